package callalio;

import java.beans.PropertyChangeEvent;

/**
 * Listener callback interface for notifying local listeners.
 */
public interface ILocalPropertyListener extends IPropertyListener {

    /**
     * Declares no RemoteException, so callers need not handle remote call failures.
     */
    void propertyChange(PropertyChangeEvent evt);
}
