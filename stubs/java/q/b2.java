package q;

/** Stand-in: R8 name for the text-selection handle's draw block (radius, image, tint); nothing is drawn. */
public class b2 {
    public final float radius;
    public final h1.f image;
    public final h1.l_2 filter;

    public b2(float radius, h1.f image, h1.l_2 filter) {
        this.radius = radius;
        this.image = image;
        this.filter = filter;
    }
}
