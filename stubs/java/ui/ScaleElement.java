package ui;

/** Stand-in: androidx.compose.ui.MotionDurationScale under an invented name (a context element with its own key). */
public interface ScaleElement extends context.ContextElement {
    context.ContextKey KEY = new context.ContextKey() {
    };

    float scaleFactor();

    @Override
    default kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
