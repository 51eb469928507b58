package state;

/** The event list of an EventSink, one line each. */
public final class EventList {
    private EventList() {
    }

    public static void render(sinks.EventSink sink, boolean enabled, o0.q_2 composer, int changed) {
        // Prints one text line per message, in list order, so the newest is last.
        for (String message : sink.messages.getValue()) {
            l0.j2_2.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
    }
}
