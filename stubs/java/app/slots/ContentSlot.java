package app.slots;

/** Stand-in: unidentified Compose value passed to SlotRenderer.render (kept only). */
public class ContentSlot {
}
