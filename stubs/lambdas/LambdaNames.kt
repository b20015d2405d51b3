// Stand-in for an invented name of rememberComposableLambda: ComposableLambdas.rememberLambda.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer) = composer.compose { rememberComposableLambda(key, true, block) }
}
