package i4;

/** Stand-in: R8 name for kotlin.Unit; the one Unit object, implementing each Unit name the files type it under. */
public final class o_2 implements i4.Unit, lang.Unit, base.Unit, app.base.Unit, core.Unit, core.NoResult {
    public static final o_2 a = new o_2();

    private o_2() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
