package e0;

/** Stand-in: R8 name of an unidentified library owner whose t is a suspend hook (a Function1 taking the continuation). */
public class g_2 {
    public v4.c_2 t = continuation -> kotlin.Unit.INSTANCE;
}
