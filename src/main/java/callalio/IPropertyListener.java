package callalio;

import java.util.EventListener;

/**
 * Listener callback interface for notifying listeners.
 */
public interface IPropertyListener extends EventListener {
}
