// Stand-in for kotlin.random.AbstractPlatformRandom (internal): a kotlin Random over `random`.
package util.random

abstract class RandomSource : kotlin.random.Random() {
    abstract val random: java.util.Random

    override fun nextBits(bitCount: Int): Int = random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
