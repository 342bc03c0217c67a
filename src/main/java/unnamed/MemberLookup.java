/*
 * Declares name-based lookups of variables, functions and classifiers, each tied to a lookup site,
 * plus the name sets and a filtered listing of descriptors.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface MemberLookup {
   /**
    * ALL is the same object as SharedFunction.ACCEPT_ALL.
    */
   SharedFunction ALL = SharedFunction.ACCEPT_ALL;

   Collection getContributedVariables(SymbolName name, LookupSite location);

   Set getFunctionNames();

   Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

   Set getVariableNames();

   ClassifierEntry getContributedClassifier(SymbolName name, LookupSite location);

   Collection getContributedFunctions(SymbolName name, LookupSite location);

   Set getClassifierNames();
}
