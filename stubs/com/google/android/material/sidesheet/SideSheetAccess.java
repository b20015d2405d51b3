// Stand-in for package-private calls into Material: SideSheetBehavior.getViewDragHelper and setStateInternal.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Exposes two package-private SideSheetBehavior calls.
 */
public final class SideSheetAccess {
    public static ViewDragHelper viewDragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
