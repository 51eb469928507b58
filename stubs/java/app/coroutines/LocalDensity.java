package app.coroutines;

/** Stand-in: LocalDensity (Compose UI platform package, renamed); the default reads the host view's resources. */
public final class LocalDensity {
    /**
     * With nothing provided, this derives a Density, unlike Compose, which throws.
     */
    public static final o0.Flag current = new o0.Flag(c -> {
        android.view.View view = c.composition.view;
        if (view == null) return new density.Density(1f, 1f);
        android.content.res.Resources r = view.getResources();
        return new density.Density(r.getDisplayMetrics().density, r.getConfiguration().fontScale);
    });

    private LocalDensity() {
    }
}
