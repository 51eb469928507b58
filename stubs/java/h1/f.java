package h1;

/** Stand-in: R8 name for ImageBitmap (its size only; nothing is drawn). */
public class f {
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
