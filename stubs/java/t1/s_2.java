package t1;

/** Stand-in: R8 name for PointerInputChange (c = the position, packed). */
public class s_2 {
    public long c;

    public s_2(long position) {
        this.c = position;
    }
}
