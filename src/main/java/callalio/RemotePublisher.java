/*
 * Keeps one listener list per registered property name and forwards each change given to inform to
 * that property's listeners in subscription order. A property must be registered first, because
 * every subscribe, unsubscribe and inform call goes through listenersOf, which throws
 * IllegalArgumentException for an unregistered name.
 */
package callalio;

import java.beans.PropertyChangeEvent;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Publisher that hands property changes from domains to their listeners.
 */
public class RemotePublisher extends UnicastRemoteObject implements IRemotePublisherForDomain, IRemotePublisherForListener {

    /**
     * The lists are CopyOnWriteArrayList, so inform loops over a snapshot and can remove a failing
     * listener while it loops.
     */
    private final Map<String, List<IPropertyListener>> listeners = new ConcurrentHashMap<>();

    public RemotePublisher() throws RemoteException {
    }

    public static void main(String[] args) throws RemoteException {
        // Starts an RMI registry on the default port 1099 and binds a new publisher in it under
        // the name "publisher".
        LocateRegistry.createRegistry(Registry.REGISTRY_PORT).rebind("publisher", new RemotePublisher());
    }

    public void registerProperty(String propertyName) {
        // putIfAbsent keeps the existing list, so registering a name a second time keeps its
        // current subscribers.
        listeners.putIfAbsent(propertyName, new CopyOnWriteArrayList<>());
    }

    public void unregisterProperty(String propertyName) {
        // Drops the property together with its subscribers, and later calls for this name throw.
        listeners.remove(propertyName);
    }

    public List<String> getProperties() {
        return new ArrayList<>(listeners.keySet());
    }

    public void subscribeRemoteListener(IRemotePropertyListener remoteListener, String propertyName) {
        // The list allows duplicates, so a listener subscribed twice gets each event twice, and
        // one unsubscribe removes only one of its entries.
        listenersOf(propertyName).add(remoteListener);
    }

    public void unsubscribeRemoteListener(IRemotePropertyListener remoteListener, String propertyName) {
        listenersOf(propertyName).remove(remoteListener);
    }

    public void subscribeLocalListener(ILocalPropertyListener listener, String propertyName) {
        listenersOf(propertyName).add(listener);
    }

    public void inform(String propertyName, Object oldValue, Object newValue) {
        PropertyChangeEvent event = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
        for (IPropertyListener listener : listenersOf(propertyName)) {
            if (listener instanceof ILocalPropertyListener) {
                ((ILocalPropertyListener) listener).propertyChange(event);
            } else try {
                ((IRemotePropertyListener) listener).propertyChange(event);
            } catch (RemoteException e) {
                // A remote listener whose call fails with RemoteException is unsubscribed, while
                // an exception from a local listener reaches the caller of inform.
                listenersOf(propertyName).remove(listener);
            }
        }
    }

    private List<IPropertyListener> listenersOf(String propertyName) {
        List<IPropertyListener> propertyListeners = listeners.get(propertyName);
        if (propertyListeners == null) {
            throw new IllegalArgumentException("Property not registered: " + propertyName);
        }
        return propertyListeners;
    }
}
