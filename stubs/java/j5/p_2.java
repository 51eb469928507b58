package j5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.internal.NopCollector (d): a collector that drops every value. */
public final class p_2 {
    public static final i5.f d = (value, continuation) -> kotlin.Unit.INSTANCE;

    private p_2() {}
}
