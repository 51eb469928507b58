package ffi;

/**
 * This device's profile: first the device id, second the plan, third the linked account (or
 * null), flag whether the device is linked (null when not told).
 */
public class DeviceProfile {
    public String first;
    public String second;
    public String third;
    /**
     * Boxed so that null can mean the linked state was not told.
     */
    public Boolean flag;
}
