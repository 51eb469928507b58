package t;

/** Stand-in: R8 name for BoxScope (INSTANCE is passed to box content). */
public class c_2 {
    public static final c_2 INSTANCE = new c_2();

    protected c_2() {
    }
}
