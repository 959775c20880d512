/*
 * Declares a listener reachable over RMI, so property-change events can be delivered to it through
 * remote calls.
 */
package callalio;

import java.beans.PropertyChangeEvent;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Listener callback interface for notifying remote listeners.
 */
public interface IRemotePropertyListener extends IPropertyListener, Remote {

    /**
     * Each call is a remote invocation, so delivery can fail with RemoteException.
     */
    public void propertyChange(PropertyChangeEvent evt) throws RemoteException;

    int getAuctionId() throws RemoteException;
}
