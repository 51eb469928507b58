package o;

/** Stand-in: R8 name for the clickable node's press state (E = the current press interaction). */
public class s_2 {
    public Object E;
}
