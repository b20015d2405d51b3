package app.savedstate;

import androidx.lifecycle.u_2;

import app.savedstate.e_2;

/**
 * A lifecycle owner that provides a saved-state registry.
 */
public interface RegistryOwner extends u_2 {
    /**
     * Returns the registry associated with this owner.
     */
    e_2 getRegistry();
}
