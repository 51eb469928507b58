package app.layout;

/** Stand-in: unidentified Compose value passed to SlotRenderer.render (kept only). */
public class RenderTarget {
}
