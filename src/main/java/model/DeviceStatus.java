package model;

/**
 * The status of one computer: its id, whether it is online, whether it can be woken.
 */
public class DeviceStatus {
    public String id;
    public boolean online;
    /**
     * Defaults to false, so a status that was never filled reads as offline and not wakeable.
     */
    public boolean wakeable;
}
