package app.markdown2;

import androidx.compose.runtime.c0;

import app.decode.ValueSupplier;

public abstract class r_2 {
    /**
     * Created once, when the class loads, and shared by every user.
     */
    public static final c0 a = new c0(new ValueSupplier(4));
}
