/*
 * Repeats one RemoteScreens.showLabeledText call with the icon, text, modifier and colour saved in
 * its fields. It passes changed through o0.x_2.y after setting bit 0, and passes defaultFlags
 * unchanged. The callback's own integer argument is read and ignored.
 */
package app.remote.ui;

public final class LabeledTextRestart implements v4.e_2 {
    public final String icon;
    public final String text;
    public final a1.t_2 modifier;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public LabeledTextRestart(String icon, String text, a1.t_2 modifier, long color, int changed, int defaultFlags) {
        this.icon = icon;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        RemoteScreens.showLabeledText(this.icon, this.text, this.modifier, this.color, (o0.q_2) obj, o0.x_2.y(this.changed | 1), this.defaultFlags);
        return i4.o_2.a;
    }
}
