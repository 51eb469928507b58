package drawcache;

/** Stand-in: invented name for CacheDrawScope (context: size and layout direction; onDraw keeps the draw block). */
public class MeasureScope {
    /** Its draw context. */
    public static class Context {
        public long size;
        public app.geometry.LayoutDirection layoutDirection;

        public long getSize() {
            return size;
        }

        public app.geometry.LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }

    public final Context context = new Context();

    public Object onDraw(Object block) {
        return block;
    }
}
