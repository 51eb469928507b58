package q;

/** Stand-in: R8 name for UpdatableAnimationState (e = the value still to animate). */
public class d2_2 {
    public float e;
}
