// Stand-in for an invented name of LocalViewModelStoreOwner.current.
package owners

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object LocalOwners {
    fun current(composer: Composer) = composer.compose { LocalViewModelStoreOwner.current }
}
