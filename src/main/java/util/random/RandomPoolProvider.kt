/*
 * Supplies RandomSource's Random by casting whatever randomPool.get() returns.
 */
package util.random

import androidx.compose.ui.platform.q1_2

import java.util.Random

class RandomPoolProvider : RandomSource() {
    val randomPool = q1_2(3)

    override val random: Random
        get() = randomPool.get() as Random
}
