package graphics;

/** Stand-in: invented name for Shape (createOutline(size, layoutDirection, density)). */
public interface MeasureBlock {
    Measured measure(long size, Object layoutDirection, Object density);
}
