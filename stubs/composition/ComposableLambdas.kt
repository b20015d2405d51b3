// Stand-in for invented names of rememberComposableLambda (ComposableLambdas.rememberLambda, LambdaFactory.create).
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compose
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    /**
     * The tracked flag is always true here, while rememberComposableLambda itself takes it as an
     * argument.
     */
    fun rememberLambda(key: Int, block: Any, composer: Composer) = composer.compose { rememberComposableLambda(key, true, block) }
}

object LambdaFactory {
    fun create(key: Int, block: Any, composer: Composer) = composer.compose { rememberComposableLambda(key, true, block) }
}
