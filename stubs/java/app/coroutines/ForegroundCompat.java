package app.coroutines;

/** Stand-in: ServiceCompat.startForeground as an R8 outline (API 29): notification 41, media-projection type. */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(android.app.Service service, android.app.Notification notification) {
        service.startForeground(41, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }
}
