package callalio;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Publisher interface to be used by other domains (via RMI)---to register/unregister properties and inform listeners.
 */
public interface IRemotePublisherForDomain extends Remote {

    /**
     * Every method here can throw RemoteException, since calls go through RMI.
     */
    void registerProperty(String propertyName) throws RemoteException;

    void unregisterProperty(String propertyName) throws RemoteException;

    /**
     * Inform listeners of a property change.
     */
    void inform(String propertyName, Object oldValue, Object newValue)
            throws RemoteException;

    /**
     * Lists the property names held by this publisher.
     */
    List<String> getProperties() throws RemoteException;
}
