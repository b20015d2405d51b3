/*
 * Bundles four corner sizes for one shape and offers a shared corner size of zero.
 */
package app.button;

public final class CornerShapes {
    public static final com.google.android.material.shape.AbsoluteCornerSize ZERO_SIZE = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);

    public final com.google.android.material.shape.CornerSize topLeft;

    public final com.google.android.material.shape.CornerSize topRight;

    public final com.google.android.material.shape.CornerSize bottomLeft;

    public final com.google.android.material.shape.CornerSize bottomRight;

    /**
     * Parameters come in the order top-left, bottom-right, top-right, bottom-left, unlike the
     * fields. So new CornerShapes(a, b, c, d) sets bottomRight to b and topRight to c, and callers
     * must pass bottomRight second.
     */
    public CornerShapes(com.google.android.material.shape.CornerSize topLeft, com.google.android.material.shape.CornerSize bottomRight, com.google.android.material.shape.CornerSize topRight, com.google.android.material.shape.CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
