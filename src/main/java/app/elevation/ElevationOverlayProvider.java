/*
 * Reads the theme's elevation overlay settings and the display density once, at construction, into
 * final fields. These are whether the overlay is enabled, the overlay, accent and surface colors,
 * and the density.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.music.purelymusic.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1000000000000005) gives the long 5, so the scale is 5.
     */
    public static final int ELEVATION_SCALE = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final float density;
    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // Enabled only when the attribute resolves, has type 18 and holds nonzero data; a missing
        // attribute, any other type or zero data leave it disabled.
        boolean enabled = (enabledValue == null || enabledValue.type != 18 || enabledValue.data == 0) ? false : true;
        // Each color falls back to 0 when the theme does not resolve the attribute.
        int overlay = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accent = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }
}
