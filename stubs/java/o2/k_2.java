package o2;

/** Stand-in: R8 name for FontWeight (h Bold, f Normal); equal by weight. */
public class k_2 {
    public static final k_2 f = new k_2(400);
    public static final k_2 h = new k_2(700);

    public final int weight;
    /** The weight under its R8 name. */
    public final int d;

    public k_2(int weight) {
        this.weight = weight;
        this.d = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
