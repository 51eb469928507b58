package material;

/** Stand-in: invented name for LocalTypography (same local as l0.l2_2.a). */
public final class LocalTextStyleKey {
    public static final o0.Flag LOCAL = l0.l2_2.a;

    private LocalTextStyleKey() {
    }
}
