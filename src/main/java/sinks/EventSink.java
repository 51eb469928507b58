package sinks;

import java.util.List;

/** The device events shown under the saved computers: the latest messages, newest last. */
public final class EventSink {
    /**
     * Starts as an immutable empty list, so add a message by replacing the whole list.
     */
    public final o0.a1_2<List<String>> messages = new o0.p1_2<>(java.util.Collections.emptyList());
}
