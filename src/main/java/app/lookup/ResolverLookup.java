package app.lookup;

import functions.Callback;

/**
 * Combines Lookup and Callback so one object can serve both roles.
 */
public interface ResolverLookup extends Lookup, Callback {
    Object get(Object key);
}
