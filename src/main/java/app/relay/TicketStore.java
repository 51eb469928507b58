/*
 * Process-wide holder of the current HostTicket, a stop callback, and an i5.e0_2 value seeded with
 * an all-null HostStatus.
 */
package app.relay;

public final class TicketStore {

    public static final TicketStore instance = new TicketStore();
    public static final i5.e0_2 hostStatus = i5.u_2.b(new HostStatus(7, null, null));
    public static volatile ServiceNotifier stopActiveSession;
    public static HostTicket currentTicket;

    /**
     * Runs under the instance lock, so reading and clearing happen together. The ticket is cleared
     * only when its ticketId equals id, so a stale id leaves a newer ticket in place.
     */
    public final synchronized void clearTicket(String id) {
        w4.k_2.e("id", id);
        HostTicket ticket = TicketStore.currentTicket;
        if (w4.k_2.a(ticket != null ? ticket.ticketId : null, id)) {
            TicketStore.currentTicket = null;
        }
    }
}
