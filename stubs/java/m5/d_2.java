package m5;

/** Stand-in: R8 name for kotlinx.coroutines' DefaultIoScheduler (f = Dispatchers.IO). */
public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher f = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {}
}
