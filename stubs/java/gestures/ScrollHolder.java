package gestures;

/** Stand-in: invented name for the holder of a ScrollingLogic (the scrollable node). */
public class ScrollHolder {
    public ScrollLogic logic;
}
