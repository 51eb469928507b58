package j0;

/** Stand-in: R8 name for the SelectionHandleInfoKey holder (c = the semantics key). */
public final class g0_2 {
    public static final h2.u_2 c = new h2.u_2("SelectionHandleInfo");

    private g0_2() {
    }
}
