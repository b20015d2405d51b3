/*
 * Invokes ValueSupplier for several kinds and checks the type or default each returns; r_2.a is
 * only required to be non-null.
 */
package app.decode

import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import app.markdown2.r_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueSupplierTest {
    @Test
    fun kindsGiveTheirDefaultsAndR2IsANullLocal() {
        assertNotNull(r_2.a)
        assertNull(ValueSupplier(4).invoke())
        // Kind 2 gives a fresh value on each call, so two calls are not equal.
        assertNotEquals(ValueSupplier(2).invoke(), ValueSupplier(2).invoke())
        assertSame(Unit, ValueSupplier(3).invoke())
        (ValueSupplier(6).invoke() as SnapshotStateObserver).stop()
        assertTrue(ValueSupplier(7).invoke() is Indication)
        // Kinds 9 and 11 start their scroll state at position zero.
        assertEquals(0, (ValueSupplier(9).invoke() as ScrollState).value)
        assertEquals(0, (ValueSupplier(11).invoke() as LazyListState).firstVisibleItemIndex)
        assertTrue(ValueSupplier(19).invoke() is TextSelectionColors)
        assertTrue(ValueSupplier(23).invoke() is ColorScheme)
        assertEquals(true, ValueSupplier(24).invoke())
    }
}
