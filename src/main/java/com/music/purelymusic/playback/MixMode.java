package com.music.purelymusic.playback;

/**
 * Style of automatic transition between two adjacent deck items.
 */
public enum MixMode {
    /**
     * Reordering or inserting constants changes ordinal() values and values() order.
     */
    BEAT_MIX,
    DROP_MIX,
    SOFT_BLEND
}
