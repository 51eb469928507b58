package l0;

/** Stand-in: R8 name for Material3 OutlinedTextField (a String or a TextFieldValue); bit 3 of defaults: enabled defaulted; a Number keyboard (KeyboardType 3) is recorded. */
public final class k1_2 {
    private k1_2() {
    }

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, o0.q_2 composer, int changed,
            int changed1, int defaults) {
        standin.Node n = standin.Material.textField(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, label,
                visualTransformation, keyboardActions, singleLine, composer);
        if (keyboardOptions instanceof y.p0_2 && ((y.p0_2) keyboardOptions).keyboardType == 3) n.set("keyboard", "number");
    }
}
