package app.markdown2;

import functions.Action;

import icons.FavoriteIcons;

public final class m_2 extends androidx.compose.ui.platform.c_2 {
    public Action c;

    public m_2(FavoriteIcons icons) {
        super(icons);
    }

    /**
     * Throws NullPointerException if the action field is still unset.
     */
    @Override
    public final void f() {
        this.c.run();
    }
}
