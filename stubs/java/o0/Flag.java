package o0;

/** Stand-in: invented name for ProvidableCompositionLocal (a p2_2 that can be provided). */
public class Flag extends p2_2 {
    public Flag(java.util.function.Function<q_2, Object> defaultValue) {
        super(defaultValue);
    }
}
