/*
 * Immutable pair of gain levels for the outgoing and the incoming side of a transition, readable
 * through public fields or getters, with equality based on Float.compare.
 */
package com.music.purelymusic.playback;

public final class TransitionGains {
    public final float outgoing;
    public final float incoming;
    
    public TransitionGains(float outgoing, float incoming) {
        this.outgoing = outgoing;
        this.incoming = incoming;
    }
    
    public final float getOutgoing() {
        return outgoing;
    }
    
    public final float getIncoming() {
        return incoming;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionGains)) {
            return false;
        }
        TransitionGains gains = (TransitionGains) other;
        // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, so gains of
        // 0.0f and -0.0f are unequal.
        if (Float.compare(outgoing, gains.outgoing) != 0) {
            return false;
        }
        return Float.compare(incoming, gains.incoming) == 0;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Computed as 31 * hash(outgoing) + hash(incoming), so swapped pairs such as (0.2, 0.8)
        // and (0.8, 0.2) don't collide by construction, and equals treats them as different.
        int result = Float.hashCode(outgoing) * 31;
        return Float.hashCode(incoming) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "TransitionGains(outgoing=" + outgoing + ", incoming=" + incoming + ")";
    }
}
