package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that provides a saved-state registry.
 */
public interface RegistryOwner extends LifecycleOwner {
    /**
     * Returns the registry associated with this owner.
     */
    SavedStateRegistry getRegistry();
}
