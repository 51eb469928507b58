package v2;

/** Stand-in: R8 name for TextDecoration (a = mask: 1 underline, 2 line-through). */
public class l_2 {
    public final int a;

    public l_2(int a) {
        this.a = a;
    }
}
