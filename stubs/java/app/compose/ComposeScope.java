package app.compose;

/** Stand-in: invented name for DisposableEffectScope (the receiver of a DisposableEffect block). */
public final class ComposeScope {
    public static final ComposeScope INSTANCE = new ComposeScope();

    private ComposeScope() {
    }

    /** onDispose { block }. */
    public runtime.DisposableEffectResult onDispose(Object block) {
        return () -> standin.Fn.call(block);
    }
}
