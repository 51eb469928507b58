package j1;

/** Stand-in: R8 name for the typeface dirty-tracker holder (f = the resolved typeface). */
public class b_2 {
    public final Object f;
    public final Object previous;

    public b_2(Object resolved, Object previous) {
        this.f = resolved instanceof o2.r_2 ? ((o2.r_2) resolved).d : resolved;
        this.previous = previous;
    }
}
