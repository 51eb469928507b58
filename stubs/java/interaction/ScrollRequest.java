package interaction;

/** Stand-in: invented name for a scroll/interaction request (a type only). */
public class ScrollRequest {
}
