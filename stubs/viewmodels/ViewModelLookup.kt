// Stand-in for an invented name of viewModel(modelClass, owner, key, factory, extras).
package viewmodels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object ViewModelLookup {
    /**
     * The key and factory are always null here, unlike viewModel, which lets callers pass both.
     */
    fun <VM : ViewModel> obtain(modelClass: KClass<VM>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer) =
        composer.compose { viewModel(modelClass, owner, null, null, extras) }
}
