package selection;

/** Stand-in: invented name for the link-style builder holder (builder.build(block) and its result). */
public class SelectionHandle {
    /** The builder: build keeps the block as the result. */
    public static class Builder {
        public Object build(Object block) {
            return block;
        }
    }

    public final Builder builder = new Builder();
    public Object result;
}
