package f5;

/** Stand-in: another name for the Dispatchers holder (jobs.IntentHolder); value = Dispatchers.Default. */
public final class IntentHolder {
    public static final m5.TypeTag value = jobs.IntentHolder.DEFAULT;

    private IntentHolder() {}
}
