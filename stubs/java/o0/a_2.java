package o0;

/** Stand-in: R8 name for a slot-table Anchor (its location). */
public class a_2 {
    public int location;

    public a_2(int location) {
        this.location = location;
    }
}
