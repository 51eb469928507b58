package gestures;

/** Stand-in: invented name for the draggable/scrollable state (its orientation). */
public class SliderState {
    public Orientation orientation = Orientation.Vertical;
}
