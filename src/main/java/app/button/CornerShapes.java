package app.button;

public final class CornerShapes {
    public static final g7.a_2 ZERO_SIZE = new g7.a_2(0.0f);

    public final g7.c_2 topLeft;

    public final g7.c_2 topRight;

    public final g7.c_2 bottomLeft;

    public final g7.c_2 bottomRight;

    /**
     * Parameters run topLeft, bottomRight, topRight, bottomLeft, unlike the field order; callers
     * must pass corners in this order.
     */
    public CornerShapes(g7.c_2 topLeft, g7.c_2 bottomRight, g7.c_2 topRight, g7.c_2 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
