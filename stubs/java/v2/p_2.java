package v2;

/** Stand-in: R8 name for TextGeometricTransform (a scaleX, b skewX). */
public class p_2 {
    public final float a;
    public final float b;

    public p_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
