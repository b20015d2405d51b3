/*
 * Immutable value that pairs a tempo in beats per minute with an anchor time in milliseconds, with
 * equality, hashing and toString based on both fields.
 */
package com.music.purelymusic.playback;

public final class BeatEstimate {
    public final float bpm;
    public final long anchorMs;
    
    public BeatEstimate(float bpm, long anchorMs) {
        this.bpm = bpm;
        this.anchorMs = anchorMs;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeatEstimate)) {
            return false;
        }
        BeatEstimate estimate = (BeatEstimate) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(bpm, estimate.bpm) != 0) {
            return false;
        }
        return anchorMs == estimate.anchorMs;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Computed as 31 * hash(bpm) + hash(anchorMs) from the same fields equals uses, so equal
        // estimates hash alike.
        int result = Float.hashCode(bpm) * 31;
        return Long.hashCode(anchorMs) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "BeatEstimate(bpm=" + bpm + ", anchorMs=" + anchorMs + ")";
    }
}
