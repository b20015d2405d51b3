// Stand-in for a package-private call into Material: MaterialButton.setInternalBackground.
package com.google.android.material.button;

import android.graphics.drawable.Drawable;

public final class ButtonAccess {
    public static void setInternalBackground(MaterialButton button, Drawable background) {
        button.setInternalBackground(background);
    }
}
