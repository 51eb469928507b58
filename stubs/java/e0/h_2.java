package e0;

/** Stand-in: R8 name of an unidentified library owner with suspend hooks before (u) and after (v) a call. */
public class h_2 {
    public v4.c_2 u = continuation -> kotlin.Unit.INSTANCE;
    public v4.c_2 v;
}
