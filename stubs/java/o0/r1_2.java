package o0;

/** Stand-in: R8 name for ProvidedValue (a local and the value provided for it). */
public final class r1_2 {
    public final Object local;
    public final Object value;

    public r1_2(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
