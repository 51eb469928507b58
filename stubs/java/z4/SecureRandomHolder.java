package z4;

/** Stand-in: holder of Kotlin's default platform random (instance). */
public final class SecureRandomHolder {
    public static final RandomSource instance = new RandomSource();

    private SecureRandomHolder() {}
}
