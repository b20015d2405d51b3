/*
 * Immutable sample of an energy level at a time in milliseconds, compared and hashed by both
 * fields.
 */
package com.music.purelymusic.playback;

public final class EnergyFrame {
    public final long timeMs;
    public final float energy;
    
    /**
     * Takes energy first and timeMs second, the reverse of the field and toString order.
     */
    public EnergyFrame(float energy, long timeMs) {
        this.timeMs = timeMs;
        this.energy = energy;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnergyFrame)) {
            return false;
        }
        EnergyFrame frame = (EnergyFrame) other;
        if (timeMs != frame.timeMs) {
            return false;
        }
        // Float.compare makes two NaN energies equal.
        return Float.compare(energy, frame.energy) == 0;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = Long.hashCode(timeMs) * 31;
        return Float.hashCode(energy) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "EnergyFrame(timeMs=" + timeMs + ", energy=" + energy + ")";
    }
}
