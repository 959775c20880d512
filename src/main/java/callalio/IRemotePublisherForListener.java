package callalio;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Publisher interface to be used by other domains (via RMI)---to subscribe/unsubscribe for properties.
 */
public interface IRemotePublisherForListener extends Remote {

    /**
     * Subscribe remote listener for a property.
     */
    void subscribeRemoteListener(IRemotePropertyListener remoteListener, String propertyName)
            throws RemoteException;

    /**
     * Takes the same listener and property name pair that subscribeRemoteListener received, to end
     * that subscription.
     */
    void unsubscribeRemoteListener(IRemotePropertyListener remoteListener, String propertyName)
            throws RemoteException;
}
