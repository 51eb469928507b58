package y0;

/** Stand-in: R8 name for SnapshotKt: c the lock, j the global snapshot (h its modified set), a() advances it. The stand-in recomposes on each write, so nothing is ever pending. */
public final class m_2 {
    /** The modified-set holder of the global snapshot. */
    public static final class Modified {
        public boolean h() {
            // Always false; Compose reports pending changes.
            return false;
        }
    }

    /** The global snapshot. */
    public static final class Global {
        public Modified h;
    }

    public static final Object c = new Object();
    public static final Global j = new Global();

    private m_2() {
    }

    public static void a() {
    }
}
