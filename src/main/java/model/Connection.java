package model;

import presence.PresenceClient;

/**
 * The phone's link to the backend as the device home reads it: the client that asks about and
 * wakes the saved computers.
 */
public final class Connection {
    public final PresenceClient client;

    public Connection(PresenceClient client) {
        // Stored as given; the device home calls wake and refresh through this client.
        this.client = client;
    }
}
