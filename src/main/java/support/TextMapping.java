package support;

/**
 * Cursor mapping of the ID field shown regrouped by threes (kind 5): "123456789" is shown as
 * "123 456 789", so raw offset 4 is shown at 5 and shown offset 5 is raw offset 4.
 */
public final class TextMapping implements j0.b1_2.Mapping {
    public final int kind;
    public final text.AnnotatedString original;
    public final String transformed;

    public TextMapping(int kind, text.AnnotatedString original, String transformed) {
        this.kind = kind;
        this.original = original;
        this.transformed = transformed;
    }

    /** originalToTransformed */
    @Override
    public int k(int offset) {
        // Adds one space for each full group before the offset: 4 gives 4 + 1 = 5, and 9 gives 11,
        // the full shown length.
        return Math.min(offset + (offset > 0 ? (offset - 1) / 3 : 0), transformed.length());
    }

    /** transformedToOriginal */
    public int transformedToOriginal(int offset) {
        // Each shown group is four characters wide: 5 gives 5 - 1 = 4, and 11 gives 9.
        return Math.min(offset - offset / 4, original.text.length());
    }
}
