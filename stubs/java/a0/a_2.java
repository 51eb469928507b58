package a0;

/** Stand-in: R8 name for the text context-menu builder (a = its item list, with a(item) to add). */
public class a_2 {
    /** The builder's item list. */
    public static final class Items {
        public final java.util.List<Object> items = new java.util.ArrayList<>();

        public void a(Object item) {
            items.add(item);
        }
    }

    public final Items a = new Items();
}
