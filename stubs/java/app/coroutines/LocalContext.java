package app.coroutines;

/** Stand-in: LocalContext (Compose UI platform package, renamed); the default is the host view's context. */
public final class LocalContext {
    /**
     * With nothing provided, this gives the host's context, unlike Compose, which throws.
     */
    public static final o0.Flag current = new o0.Flag(standin.Platform::context);

    private LocalContext() {
    }
}
