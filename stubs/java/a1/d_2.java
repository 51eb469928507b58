package a1;

/** Stand-in: R8 name for the Alignment companion constants (d TopStart, h Center, m Top, n CenterVertically, o Bottom, p Start, q CenterHorizontally). */
public final class d_2 {
    public static final standin.Align d = new standin.Align("TopStart");
    public static final standin.Align h = new standin.Align("Center");
    public static final standin.Align m = new standin.Align("Top");
    public static final standin.Align n = new standin.Align("CenterVertically");
    public static final standin.Align o = new standin.Align("Bottom");
    public static final standin.Align p = new standin.Align("Start");
    public static final standin.Align q = new standin.Align("CenterHorizontally");

    private d_2() {
    }
}
