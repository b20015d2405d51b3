/*
 * Builds and updates a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable, with the surface shape below the main shape, and
 * its mask is a third shape drawable. updateBackground creates this whole tree from the fields and
 * hands it to the button. The getters walk back down the same tree, so they return null until it
 * exists. updateShapeAppearance, updatePadding and updateTint change fields and push them into the
 * existing drawables; updatePadding also rebuilds the tree unless backgroundPending is set.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.view.p0_2;

import com.google.android.material.button.ButtonAccess;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.music.purelymusic.R;

import java.lang.reflect.Field;

public final class MaterialButtonHelper {
    /**
     * When true, updatePadding only records the new insets and leaves the rebuild to a later
     * updateBackground call.
     */
    public boolean backgroundPending;
    public ColorStateList backgroundTint;
    public final MaterialButton button;
    public MaterialShapeDrawable rippleMask;
    public boolean checkable;
    public int cornerRadius;
    public boolean pendingDraw;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public int elevation;
    public int insetLeft;
    public int insetTop;
    public int insetBottom;
    public int insetRight;
    public ColorStateList rippleColor;
    public boolean shadowEnabled;
    public boolean useSurfaceColor;
    public PorterDuff.Mode tintMode;
    public ShapeAppearanceModel shapeAppearance;
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.useSurfaceColor = false;
        this.backgroundPending = false;
        this.pendingDraw = false;
        this.shadowEnabled = true;
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns layer 2 when the ripple has more than two layers, otherwise layer 1. A
     * RippleDrawable built with content and a mask has exactly those two layers, so this normally
     * yields the mask. Returns null when no ripple exists or it has fewer than two layers.
     */
    public final Shapeable getOuterShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        boolean hasLayers = false;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            hasLayers = true;
        }
        if (hasLayers) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.rippleDrawable.getDrawable(2);
            }
            return (Shapeable) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 of the inner layer drawable is the surface shape, layer 1 the main shape.
    public final MaterialShapeDrawable getShapeDrawable(boolean surface) {
        // Returns null before updateBackground has run. Otherwise it unwraps layer 0, the inset,
        // to its LayerDrawable and picks index 0 for surface true or 1 for false; the casts assume
        // the tree built by updateBackground.
        RippleDrawable rippleDrawable = this.rippleDrawable;
        boolean hasLayers = false;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            hasLayers = true;
        }
        if (hasLayers) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    /**
     * The field is stored first so any later rebuild uses the new model. Drawables that already
     * exist get the model directly, and when none exist only the field changes.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getOuterShape() != null) {
            getOuterShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Shifts the button's top and bottom padding by how much each inset changed, keeping start and
     * end padding. With padding top 20, old insetTop 4 and top 10, the new padding top is 20 + 10
     * - 4 = 26.
     */
    public final void updatePadding(int top, int bottom) {
        Field field = p0_2.a;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The rebuild reads insetTop and insetBottom, so it must come after those fields are
        // assigned.
        if (!this.backgroundPending) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + top) - oldTop, paddingEnd, (paddingBottom + bottom) - oldBottom);
    }

    /**
     * Discards any previous drawables and builds three new MaterialShapeDrawables from the current
     * shape model, wrapping them in the ripple tree. The getters see the new tree only after
     * rippleDrawable is assigned.
     */
    public final void updateBackground() {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        shapeDrawable.initializeElevationOverlay(materialButton.getContext());
        shapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        float radius = this.cornerRadius;
        ColorStateList colorStateList = this.rippleColor;
        // R8 inlined setStrokeWidth here; the invalidateSelf after it is left from that.
        shapeDrawable.setStrokeWidth(radius);
        shapeDrawable.invalidateSelf();
        // setStrokeColor reruns onStateChange only when the list object differs.
        shapeDrawable.setStrokeColor(colorStateList);
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // A tint of 0 is fully transparent, so the surface layer's fill does not show.
        surfaceDrawable.setTint(0);
        float surfaceRadius = this.cornerRadius;
        // The theme's colorSurface is looked up only when useSurfaceColor is set; otherwise 0,
        // transparent, is used.
        int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        surfaceDrawable.setStrokeWidth(surfaceRadius);
        surfaceDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        surfaceDrawable.setStrokeColor(valueOf);
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        this.rippleMask = maskDrawable;
        // A tint of -1 is opaque white; as the ripple mask, this drawable only bounds where the
        // ripple draws.
        maskDrawable.setTint(-1);
        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.strokeColor);
        MaterialShapeDrawable mask = this.rippleMask;
        // The surface drawable comes first in the array so it draws beneath the main shape, and
        // getShapeDrawable relies on this index order.
        this.rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), mask);
        ButtonAccess.setInternalBackground(materialButton, this.rippleDrawable);
        // Read back through the new tree so elevation and the button's current drawable state
        // apply to the main shape at once, not on the next state change.
        MaterialShapeDrawable mainShape = getShapeDrawable(false);
        if (mainShape != null) {
            mainShape.setElevation(this.elevation);
            mainShape.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke settings to the existing drawables without building new ones. It does
     * nothing before updateBackground, and the surface layer is touched only when the main layer
     * exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float radius = this.cornerRadius;
            ColorStateList colorStateList = this.rippleColor;
            shapeDrawable.setStrokeWidth(radius);
            shapeDrawable.invalidateSelf();
            shapeDrawable.setStrokeColor(colorStateList);
            if (surfaceDrawable != null) {
                float surfaceRadius = this.cornerRadius;
                int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
                surfaceDrawable.setStrokeWidth(surfaceRadius);
                surfaceDrawable.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                surfaceDrawable.setStrokeColor(valueOf);
            }
        }
    }
}
