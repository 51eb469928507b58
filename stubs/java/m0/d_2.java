package m0;

/** Stand-in: R8 name for the Material3 getString(Strings): the string resource from the host's resources. */
public final class d_2 {
    private d_2() {
    }

    public static String c(int resId, o0.q_2 composer) {
        return standin.Platform.resources(composer).getString(resId);
    }
}
