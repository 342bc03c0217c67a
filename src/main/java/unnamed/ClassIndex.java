/*
 * Answers questions about a class entry's supertypes and members as untyped collections, with
 * functions also narrowed by symbol name.
 */
package unnamed;

import java.util.Collection;

public interface ClassIndex {
   Collection getSupertypes(ClassEntry entry);

   Collection getConstructors(ClassEntry entry);

   Collection getFunctionNames(ClassEntry entry);

   Collection getFunctions(SymbolName name, ClassEntry entry);
}
