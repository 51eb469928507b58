package o;

/** Stand-in: R8 name for the clickable holder: a = TapIndicationDelay (ms). */
public final class t_2 {
    public static final long a = 40L;

    private t_2() {
    }
}
