package q0;

/** Stand-in: R8 name for MutableVector (d = the items, f = the size; a(index, item) inserts, k(index) removes). */
public class b_2 {
    public Object[] d = new Object[16];
    public int f;

    public void a(int index, Object item) {
        if (f == d.length) d = java.util.Arrays.copyOf(d, f * 2);
        System.arraycopy(d, index, d, index + 1, f - index);
        d[index] = item;
        f++;
    }

    public Object k(int index) {
        Object item = d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        return item;
    }
}
