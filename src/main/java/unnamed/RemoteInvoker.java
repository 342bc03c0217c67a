package unnamed;

import android.os.RemoteException;

// Makes a call on the service client and settles the completer.
public interface RemoteInvoker {
   void accept(Object client, TaskCompleter completer) throws RemoteException;
}
