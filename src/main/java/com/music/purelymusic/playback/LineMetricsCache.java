/*
 * Holds one of two sources: a float array built by the size constructor and read through
 * getLayout, or a Compose TextLayout that getPosition reads. Each accessor casts source to its own
 * type, so calling the wrong one throws ClassCastException. getPosition folds the offset, primary
 * versus secondary, and whether the offset sits on a line start or end into one int key, and
 * reuses cachedValue when the key repeats.
 */
package com.music.purelymusic.playback;

public final class LineMetricsCache {
    public float cachedValue;
    public final Object source;
    public int cachedKey;
    
    public LineMetricsCache(int size, float cachedValue) {
        this.cachedValue = cachedValue;
        source = new float[size];
    }

    /** The peak buffer (app half): cachedKey counts its writes, cachedValue is its rate. */
    public float[] getLayout() {
        return (float[]) source;
    }
    
    public float getPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        androidx.compose.ui.text.android.TextLayout layout = (androidx.compose.ui.text.android.TextLayout) source;
        int variant = 1;
        int atLineBoundary;
        // Boundary detection runs only for upstream lookups; downstream ones always land in a
        // non-boundary slot.
        if (upstream) {
            int lineIndex = androidx.compose.ui.text.android.LayoutCompat_androidKt.getLineForOffset(layout.getLayout(), offset, upstream);
            int lineStart = layout.getLayout().getLineStart(lineIndex);
            int lineEnd = layout.getLineEnd(lineIndex);
            if (offset == lineStart || offset == lineEnd) {
                atLineBoundary = 1;
            } else {
                atLineBoundary = 0;
            }
        } else {
            atLineBoundary = 0;
        }
        // Four cache slots per offset, one per combination of direction and boundary
        int base = offset * 4;
        if (primary) {
            if (atLineBoundary != 0) {
                variant = 0;
            }
        } else {
            // Offset 5 at a line end, upstream and primary gives key 20, and the same offset
            // mid-line and secondary gives key 23.
            variant = atLineBoundary != 0 ? 2 : 3;
        }
        int key = base + variant;
        if (cachedKey == key) {
            return cachedValue;
        }
        float position;
        if (primary) {
            position = layout.getPrimaryHorizontal(offset, upstream);
        } else {
            position = layout.getSecondaryHorizontal(offset, upstream);
        }
        // With cache false the position is computed, but the single slot keeps its previous entry.
        if (cache) {
            cachedKey = key;
            cachedValue = position;
        }
        return position;
    }
    
    public LineMetricsCache(androidx.compose.ui.text.android.TextLayout layout) {
        source = layout;
        // No key from a non-negative offset equals -1, so the first lookup always computes.
        cachedKey = -1;
    }
}
