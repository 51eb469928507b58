package material;

/** Stand-in: invented name for Material3 Typography (R8 fields on l0.k2_2); heading = titleLarge. */
public class ProvidedTextStyles extends l0.k2_2 {
    public final k2.n0_2 heading = g;
}
