package model;

/**
 * The status of one computer: its id, whether it is online, whether it can be woken.
 */
public class DeviceLabelContent {
    public String text;
    public boolean firstFlag;
    public boolean secondFlag;
}
