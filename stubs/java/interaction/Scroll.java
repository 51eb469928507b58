package interaction;

/** Stand-in: invented name for the holder of pending scroll/interaction requests. */
public class Scroll {
    public final java.util.List<ScrollRequest> requests = new java.util.ArrayList<>();

    public void remove(ScrollRequest request) {
        requests.remove(request);
    }
}
