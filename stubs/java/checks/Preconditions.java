package checks;

/** Stand-in: invented name for throwIllegalArgumentException (same as u.a_2.a). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        u.a_2.a(message);
    }
}
