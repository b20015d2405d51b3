/*
 * Runs DispatchFunction kind 29 over a decoder built from an in-memory PNG and checks the Coil
 * DecodeResult it returns.
 */
package app.decode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import org.robolectric.RuntimeEnvironment
import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.decode.e_2
import coil.request.Options
import coil.size.Scale
import coil.size.Size
import java.io.ByteArrayOutputStream
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DispatchFunctionTest {
    @Test
    fun bitmapDecodeSamplesDownToTheTargetSize() {
        val context = RuntimeEnvironment.getApplication()
        // A 40×20 solid red image, so any pixel of the sampled result should still be red.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val source = ImageSource(Buffer().write(png), context)
        // Fitting 40×20 into 10×10 scales by 10/40 = 0.25, which gives the 10×5 the asserts
        // expect, with the 2:1 ratio kept.
        val options = Options(context, size = Size(10, 10), scale = Scale.FIT)

        val result = DispatchFunction(29, e_2(source, options, ExifOrientationPolicy.RESPECT_PERFORMANCE)).invoke() as DecodeResult

        val bitmap = (result.drawable as BitmapDrawable).bitmap
        assertEquals(10, bitmap.width)
        assertEquals(5, bitmap.height)
        assertEquals(Color.RED, bitmap.getPixel(2, 2))
        // isSampled reports that the decoded bitmap is smaller than the source.
        assertTrue(result.isSampled)
    }
}
