package p0;

/** Stand-in: R8 name for ComposerChangeListWriter (b = the change list written to, e = its implicit-root flag). */
public class b_2 {
    public a_2 b = new a_2();
    public boolean e;
}
