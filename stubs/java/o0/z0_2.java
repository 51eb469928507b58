package o0;

/** Stand-in: R8 name for a runtime internal passed to ActionRunner and not kept (a type only). */
public class z0_2 {
}
