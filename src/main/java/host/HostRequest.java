package host;

import app.relay.HostTicket;

import ffi.SessionOffer;

/**
 * An incoming request the user accepted, as the host session starts it: the address its handshake
 * goes to, and the ticket with the offer (session id, secret, host key), this phone's host id and
 * the ticket ScreenHostService took for it.
 */
public final class HostRequest {
    public final Ticket ticket;
    public final String address;

    public HostRequest(Ticket ticket, String address) {
        this.ticket = ticket;
        this.address = address;
    }

    /**
     * Holds what the session start needs besides the address: the offer from the accept answer,
     * this phone's host id and the original ticket.
     */
    public static final class Ticket {
        public final SessionOffer offer;
        public final String hostId;
        public final HostTicket hostTicket;

        public Ticket(SessionOffer offer, String hostId, HostTicket hostTicket) {
            this.offer = offer;
            this.hostId = hostId;
            this.hostTicket = hostTicket;
        }
    }
}
