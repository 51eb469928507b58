package o0;

/** Stand-in: R8 name for RecomposeScopeImpl (d = release). */
public class s1_2 {
    public boolean released;

    public void d() {
        released = true;
    }
}
