package e1;

/** Stand-in: R8 name for CacheDrawScope (d = its cache parameters, whose d() is the packed size; a = onDrawWithContent). */
public class c_2 {
    /** BuildDrawCacheParams: the packed size (width and height as float bits). */
    public static final class Params {
        public final long size;

        public Params(long size) {
            this.size = size;
        }

        public long d() {
            return size;
        }
    }

    public final Params d;

    public c_2(long size) {
        this.d = new Params(size);
    }

    /** onDrawWithContent(block): nothing is drawn; the block is kept as the draw result. */
    public Object a(Object block) {
        return block;
    }
}
