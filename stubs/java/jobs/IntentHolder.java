package jobs;

/** Stand-in: kotlinx.coroutines.Dispatchers as ScreenHostService reads it (DEFAULT = Dispatchers.Default). */
public final class IntentHolder {
    public static final dispatch.TypeTag DEFAULT = new dispatch.TypeTag(kotlinx.coroutines.Dispatchers.getDefault());

    private IntentHolder() {}
}
