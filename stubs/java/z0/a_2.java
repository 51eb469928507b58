package z0;

/** Stand-in: R8 name for the composition-trace builder (b = the trace from a slot reader; no trace is kept here). */
public final class a_2 {
    private a_2() {
    }

    public static java.util.List<Object> b(o0.f2_2 reader, Object source, int group, Object extra) {
        return java.util.Collections.emptyList();
    }
}
