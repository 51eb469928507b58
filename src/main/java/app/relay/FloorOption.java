package app.relay;

/**
 * One entry of the display menu: the display index it selects and the label shown.
 */
public final class FloorOption {
    public final int level;
    public final String label;

    public FloorOption(int level, String label) {
        this.level = level;
        this.label = label;
    }
}
