package app.ui;

/** Stand-in: Compose PopupLayoutHelperImpl (base of the API 29 gesture-exclusion helper) under an invented name. */
public abstract class GestureExclusion {
    public abstract void updateExclusion(HostView hostView, int width, int height);
}
