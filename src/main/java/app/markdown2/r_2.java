/*
 * Holds one composition local that compares provided values with equals(), with ValueSupplier(4)
 * as its default.
 */
package app.markdown2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import app.decode.ValueSupplier;

public abstract class r_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ValueSupplier(4));
}
