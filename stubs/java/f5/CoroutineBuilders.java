package f5;

/** Stand-in: another name for kotlinx.coroutines launch (with default mask); hands on to f5.y_2.r. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    public static f5.LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return f5.y_2.r(scope, context, block, mask);
    }
}
