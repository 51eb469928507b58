package a1;

/** Stand-in: R8 name for the Modifier companion (the empty Modifier); a = the instance. */
public final class q_2 extends standin.Mod {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
