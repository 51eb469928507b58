package p0;

/** Stand-in: R8 name for the composition-trace context (f(group) = the parent source groups; none recorded here). */
public class j0_2 {
    public java.util.List<Object> f(Integer group) {
        return java.util.Collections.emptyList();
    }
}
