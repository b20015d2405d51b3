// Stand-in for R8's renamed Coil 2 compose statics: w_2.b is AsyncImage (model, modifier) cropped to its bounds.
package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object w_2 {
    @JvmStatic
    fun b(model: Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composer.compose { AsyncImage(model, null, modifier ?: Modifier, contentScale = ContentScale.Crop) }
}
