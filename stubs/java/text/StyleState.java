package text;

/** Stand-in: invented name for LinkAnnotation (its styles). */
public class StyleState {
    public StyleSnapshot styles;

    public StyleSnapshot snapshot() {
        return styles;
    }
}
