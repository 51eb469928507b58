package v2;

/** Stand-in: R8 name for TextForegroundStyle (b = its colour). */
public interface o_2 {
    long b();
}
