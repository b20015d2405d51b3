/*
 * Returns done divided by total as a boxed Float; for example, 3 done out of 4 gives 0.75.
 */
package com.music.purelymusic.ui;

public final class ProgressFractionProvider implements kotlin.jvm.functions.Function0 {
    public final int total;
    public final int done;

    public ProgressFractionProvider(int total, int done) {
        this.total = total;
        this.done = done;
    }

    @Override
    public final Object invoke() {
        int total = this.total;
        // A total of zero or below gives 0 instead of dividing.
        return total > 0 ? (float) this.done / total : 0.0F;
    }
}
