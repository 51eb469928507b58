package i5;

/** Stand-in: R8 name for SharingStarted.Companion (a = Eagerly, b = Lazily), compared by identity. */
public final class x_2 {
    public static final b0_2 a = new b0_2() {
        @Override
        public String toString() {
            return "SharingStarted.Eagerly";
        }
    };
    public static final b0_2 b = new b0_2() {
        @Override
        public String toString() {
            return "SharingStarted.Lazily";
        }
    };

    private x_2() {}
}
