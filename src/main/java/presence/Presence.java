package presence;

/**
 * What the backend reports of a saved computer: whether it is online, and whether it can be woken
 * (reachable by a wake request) while it is not.
 */
public final class Presence {
    public final boolean online;
    public final boolean reachable;

    public Presence(boolean online, boolean reachable) {
        this.online = online;
        this.reachable = reachable;
    }

    @Override
    public boolean equals(Object other) {
        // Compares both flags; instanceof also rejects null, so equals(null) is false.
        return other instanceof Presence && ((Presence) other).online == this.online && ((Presence) other).reachable == this.reachable;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; for example, online true and reachable false gives 1231 * 31 +
        // 1237 = 39398.
        return Boolean.hashCode(this.online) * 31 + Boolean.hashCode(this.reachable);
    }
}
