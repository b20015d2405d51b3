/*
 * Holds an equalizer snapshot: the per-band levels, the band frequencies, the allowed level range
 * and the preset name.
 */
package com.music.purelymusic.playback

data class EqualizerState(
    val levels: List<Short>,
    val frequencies: List<Int>,
    val levelRange: Pair<Short, Short>,
    val preset: String
) {
    /**
     * The no-argument form has no bands, a level range of -1500 to 1500 and the preset "Flat".
     */
    constructor() : this(emptyList(), emptyList(), Pair((-1500).toShort(), 1500.toShort()), "Flat")

    override fun toString(): String =
        "State(levels=$levels, frequencies=$frequencies, levelRange=$levelRange, preset=$preset)"
}
