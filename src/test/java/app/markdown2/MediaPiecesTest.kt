/*
 * Checks time-to-sample mapping for a 48 kHz FLAC stream, and that an insets callback notifies its
 * listeners only when the insets change.
 */
package app.markdown2

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.media3.extractor.FlacStreamMetadata
import insets.InsetsListener
import insets.InsetsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaPiecesTest {
    @Test
    fun flacSeekMapsTimeToSampleAndInsetsNotifyOnlyOnChange() {
        val flac = FlacStreamMetadata(4096, 4096, 0, 0, 48_000, 2, 16, 100_000L, ArrayList(), ArrayList())
        // One second at 48,000 Hz is sample 48,000.
        assertEquals(48_000L, c_2(0, flac).a(1_000_000L))
        // 2.5 s would be sample 120,000, past the 100,000 total, so it clamps to the last sample,
        // 99,999.
        assertEquals(99_999L, c_2(0, flac).a(2_500_000L))

        val tracker = InsetsTracker()
        var changes = 0
        tracker.listeners += object : InsetsListener() { override fun onChanged() { changes++ } }
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0)).build()
        val view = View(RuntimeEnvironment.getApplication())
        // The same insets are applied twice; the second call finds no change, so changes stays at
        // 1.
        repeat(2) { c_2(0, tracker).onApplyWindowInsets(view, insets) }
        assertEquals(1, changes)
        assertEquals(24, tracker.listeners[0].systemInsets.top)
    }
}
