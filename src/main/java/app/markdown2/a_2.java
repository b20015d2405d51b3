package app.markdown2;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Holds the activity result launcher.
 */
public final class a_2 {
    /**
     * Null until set. t_2.c0 throws IllegalStateException while it is null.
     */
    public ActivityResultLauncher a;
}
