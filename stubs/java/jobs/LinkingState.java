package jobs;

/** Stand-in: holder of kotlinx.coroutines CoroutineScope(context) and launch as ScreenHostService calls them (not app.relay.LinkingState). */
public final class LinkingState {
    private LinkingState() {}

    public static m4.Bridge.Scope createScope(kotlin.coroutines.CoroutineContext context) {
        return m4.Bridge.scope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(m4.Bridge.unwrap(context)));
    }

    public static f5.LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return f5.y_2.r(scope, context, block, mask);
    }
}
