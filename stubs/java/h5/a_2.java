package h5;

/** Stand-in: R8 name for kotlinx.coroutines.channels.BufferOverflow (SUSPEND = the real constant). */
public final class a_2 {
    public static final kotlinx.coroutines.channels.BufferOverflow SUSPEND = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;

    private a_2() {}
}
