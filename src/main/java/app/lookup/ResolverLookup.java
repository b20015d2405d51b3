/*
 * Combines a Kotlin property reference and a one-argument function with a keyed get.
 */
package app.lookup;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface ResolverLookup extends KProperty, Function1 {
    Object get(Object key);
}
