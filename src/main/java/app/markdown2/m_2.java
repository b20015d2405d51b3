/*
 * Implements the superclass's f() by running the Function0 in c, which must be assigned first.
 */
package app.markdown2;

import kotlin.jvm.functions.Function0;

import icons.FavoriteIcons;

public final class m_2 extends androidx.compose.ui.platform.c_2 {
    public Function0 c;

    public m_2(FavoriteIcons icons) {
        super(icons);
    }

    @Override
    public final void f() {
        this.c.invoke();
    }
}
