/*
 * Runs a screen-capture session as a foreground service. onStartCommand claims a one-time
 * HostTicket from TicketStore and publishes status. It then shows an ongoing notification with a
 * stop action, turns the granted permission intent into a MediaProjection, registers a screen-off
 * receiver and a projection callback, and launches session start on serviceScope.
 * updateCaptureSize keeps an ImageReader and a mirroring VirtualDisplay sized to at most 1280
 * pixels on the long side, and defers by 50 ms while start-up is flagged. stopSession is the
 * teardown path for the stop action, start failures, task removal and onDestroy. Its stopped flag
 * makes it run at most once.
 */
package com.tormevex.android.session;

import activity.IntentCompat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;

import app.coroutines.ForegroundCompat;
import app.coroutines.CleanupTask;

import app.relay.DelayedCaptureResize;
import app.relay.HostStatus;
import app.relay.HostTicket;
import app.relay.ImageListener;
import app.relay.ProjectionCallback;
import app.relay.ScreenLockReceiver;
import app.relay.ScreenShareSession;
import app.relay.ServiceNotifier;
import app.relay.TicketStore;

import com.tormevex.android.MainActivity;
import com.tormevex.android.R;
import com.tormevex.core.MobileScreenEncoder;

import dispatch.ConstantsHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import jobs.LinkingState;
import jobs.Viewport;

import runtime.Assertions;

import scope.CoroutineScope;

import tasks.StartSessionLambda;

import util.ArrayKt;

/** Foreground service that captures the screen through MediaProjection for a host session. */
public final class ScreenHostService extends Service {
    public static final int DEFAULT_FLAGS;

    /**
     * Set only in onStartCommand. Once it is non-null, later start commands skip setup, and
     * stopSession passes it to a cleanup task.
     */
    public HostTicket hostTicket;
    /**
     * Replaced on every size change. The previous reader is closed only after the display has
     * moved to the new surface.
     */
    public ImageReader imageReader;
    public MediaProjection mediaProjection;
    public volatile MobileScreenEncoder encoder;
    public VirtualDisplay virtualDisplay;
    public ScreenLockReceiver screenOffReceiver;
    /**
     * volatile, so a connection written on another thread is seen by stopSession, which
     * disconnects it and clears it.
     */
    public volatile ScreenShareSession sessionConnection;
    /**
     * Once true it never goes back to false. It makes stopSession run at most once and turns
     * updateCaptureSize into a no-op.
     */
    public volatile boolean stopped;
    /**
     * Last applied capture size. Both values are even and at least 2 after the first resize, and
     * both stay 0 before it.
     */
    public int captureWidth;
    public int captureHeight;
    public long frameTimestamp;
    /**
     * Combined with ConstantsHolder.IO to build serviceScope. stopSession cancels it.
     */
    public final Viewport serviceJob = new Viewport(null);
    public final CoroutineScope serviceScope;
    public final Handler mainHandler;
    /**
     * While true, updateCaptureSize re-posts itself after 50 ms instead of touching the reader or
     * the display.
     */
    public final AtomicBoolean starting;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ScreenHostService() {
        this.serviceScope = LinkingState.createScope(ArrayKt.plus(this.serviceJob, ConstantsHolder.IO));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.starting = new AtomicBoolean(false);
    }

    /**
     * Each resource is released only if present and then nulled, so a partly set up session tears
     * down cleanly. Ticket cleanup is launched on a new IO scope because serviceJob is cancelled
     * just before it. The reason, null or an exception message, becomes the published status text.
     */
    public final void stopSession(String reason) {
        if (this.stopped) {
            return;
        }
        // The flag is set before anything is released. onDestroy, which follows stopSelf, then
        // returns at once instead of tearing down a second time.
        this.stopped = true;
        // Mask 5 leaves the session id null and keeps the reason as the status text, as when a
        // ticket is missing or expired.
        TicketStore.hostStatus.publish(null, new HostStatus(5, null, reason));
        TicketStore.stopActiveSession = null;
        ScreenLockReceiver screenLockReceiver = this.screenOffReceiver;
        if (screenLockReceiver != null) {
            unregisterReceiver(screenLockReceiver);
        }
        this.screenOffReceiver = null;
        ScreenShareSession screenShareSession = this.sessionConnection;
        if (screenShareSession != null) {
            screenShareSession.disconnect();
        }
        this.sessionConnection = null;
        // The display is released before its reader is closed, so the display's surface is gone by
        // the time the reader shuts.
        VirtualDisplay virtualDisplay = this.virtualDisplay;
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        this.virtualDisplay = null;
        ImageReader imageReader = this.imageReader;
        if (imageReader != null) {
            imageReader.close();
        }
        this.imageReader = null;
        MediaProjection mediaProjection = this.mediaProjection;
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        this.mediaProjection = null;
        this.serviceJob.cancel(null);
        HostTicket hostTicket = this.hostTicket;
        if (hostTicket != null) {
            LinkingState.launch(LinkingState.createScope(ConstantsHolder.IO), null, new CleanupTask(hostTicket, null, 7), 3);
        }
        // The ongoing notification is removed together with the foreground state.
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    /**
     * Called with the display's pixel size. It keeps the capture size even, scaled down so neither
     * side exceeds 1280, and swaps in a new reader only when that size changes.
     */
    public final void updateCaptureSize(int width, int height) {
        if (this.stopped) {
            return;
        }
        // The same width and height are re-posted on the main handler, so the resize is applied
        // once start-up clears the flag.
        if (this.starting.get()) {
            this.mainHandler.postDelayed(new DelayedCaptureResize(this, width, height), 50L);
            return;
        }
        // The scale is capped at 1, so small displays are never enlarged. Example: 2560x1600 gives
        // a scale of 0.5, which yields 1280x800.
        double scale = Math.min(1.0d, 1280.0d / Math.max(width, height));
        // Integer halving then doubling rounds down to an even number, with 2 as the floor. For
        // example, 720x1081 at scale 1 becomes 720x1080.
        int scaledWidth = Math.max(2, (((int) (width * scale)) / 2) * 2);
        int scaledHeight = Math.max(2, (((int) (scale * height)) / 2) * 2);
        // An unchanged size returns before any reader is created, so repeated rotation callbacks
        // with the same size cost nothing.
        if (this.captureWidth == scaledWidth && this.captureHeight == scaledHeight) {
            return;
        }
        this.captureWidth = scaledWidth;
        this.captureHeight = scaledHeight;
        // The old reader stays open until the display points at the new surface, so the display
        // never writes to a closed surface.
        ImageReader oldReader = this.imageReader;
        // Two buffered images let one be read while the next is written.
        ImageReader reader = ImageReader.newInstance(scaledWidth, scaledHeight, PixelFormat.RGBA_8888, 2);
        Assertions.checkNotNullExpressionValue("newInstance(...)", reader);
        this.imageReader = reader;
        reader.setOnImageAvailableListener(new ImageListener(this), this.mainHandler);
        // The first call creates the display from the projection. Later calls resize it and swap
        // in the new reader's surface.
        if (this.virtualDisplay == null) {
            MediaProjection mediaProjection = this.mediaProjection;
            // Requires that onStartCommand has already obtained the projection. A null projection
            // fails this check.
            Assertions.checkNotNull(mediaProjection);
            // The auto-mirror flag mirrors the default display.
            this.virtualDisplay = mediaProjection.createVirtualDisplay("Examplecast screen", this.captureWidth, this.captureHeight, getResources().getDisplayMetrics().densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, this.mainHandler);
        } else {
            this.virtualDisplay.resize(this.captureWidth, this.captureHeight, getResources().getDisplayMetrics().densityDpi);
            this.virtualDisplay.setSurface(reader.getSurface());
        }
        if (oldReader != null) {
            oldReader.close();
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Start-only service: binding returns no binder.
        return null;
    }

    @Override // android.app.Service
    public final void onConfigurationChanged(Configuration newConfig) {
        // A rotation or another display change while capturing resizes the capture to the new
        // display size, once the display metrics have changed.
        if (this.virtualDisplay != null) {
            new ServiceNotifier(this, 1).a();
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // A system-initiated destroy still releases everything. After an earlier stopSession this
        // call returns at once.
        stopSession(null);
        super.onDestroy();
    }

    /**
     * Setup happens only on the first start that brings a valid ticket. A "stop" action tears the
     * session down. Every other start, including one with a null intent, returns START_NOT_STICKY
     * with no effect.
     */
    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as having no action, so it can neither stop nor start a
        // session.
        String action = intent != null ? intent.getAction() : null;
        if (Assertions.areEqual(action, "stop")) {
            stopSession(null);
            // The system does not restart the service without a new intent.
            return START_NOT_STICKY;
        }
        if (this.hostTicket == null && intent != null) {
            TicketStore ticketStore = TicketStore.instance;
            String ticketId = intent.getStringExtra("ticket");
            // A missing extra becomes an empty id rather than null, so the comparison below always
            // gets a string.
            if (ticketId == null) {
                ticketId = "";
            }
            HostTicket ticket;
            // A matching ticket is taken only once; an expired one counts as missing
            takeTicket:
            {
                // Reading and clearing currentTicket happen under the store's lock, as one step
                // with respect to other code that locks the same object.
                synchronized (ticketStore) {
                    ticket = TicketStore.currentTicket;
                    if (ticket != null && Assertions.areEqual(ticket.ticketId, ticketId)) {
                        // The stored ticket is cleared even when it proves to be expired, so an
                        // expired ticket cannot be claimed a second time.
                        TicketStore.currentTicket = null;
                        // expiresAt is compared with elapsedRealtime, so it is a time since boot
                        // that wall-clock changes do not affect.
                        if (SystemClock.elapsedRealtime() >= ticket.expiresAt) {
                            ticket = null;
                        }
                        break takeTicket;
                    }
                }
                // Reached when no ticket is stored or its id differs. In either case the stored
                // ticket is left untouched.
                ticket = null;
            }
            if (ticket == null) {
                // This bypasses stopSession because nothing has been set up yet. hostTicket stays
                // null, so a later start can still try.
                TicketStore.hostStatus.publish(null, new HostStatus(5, null, getString(R.string.the_request_expired_accept_a_new_connection)));
                stopSelf();
                return START_NOT_STICKY;
            }
            this.hostTicket = ticket;
            // The published status carries the ticket's session id together with the preparing
            // text.
            TicketStore.hostStatus.publish(null, new HostStatus(4, ticket.sessionId, getString(R.string.preparing_screen_sharing)));
            // Stored so code outside the service can end this session. stopSession sets it back to
            // null.
            TicketStore.stopActiveSession = new ServiceNotifier(this, 0);
            // Any exception from here on, including the missing-permission one below, reaches
            // stopSession with its message as the status text.
            try {
                // Low importance: the notification shows without sound.
                getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("screen-sharing", getString(R.string.screen_sharing), NotificationManager.IMPORTANCE_LOW));
                // The request codes differ so the two PendingIntents do not replace each other.
                PendingIntent stopIntent = PendingIntent.getService(this, 1, new Intent(this, ScreenHostService.class).setAction("stop"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                PendingIntent openIntent = PendingIntent.getActivity(this, 2, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Notification notification = new Notification.Builder(this, "screen-sharing")
                        .setSmallIcon(R.drawable.ic_launcher_monochrome)
                        .setContentTitle(getString(R.string.your_screen_is_visible_to_another_participant))
                        .setContentText(getString(R.string.tormevex_view_only)).setContentIntent(openIntent)
                        .setOngoing(true)
                        .addAction(new Notification.Action.Builder(null, getString(R.string.stop), stopIntent).build())
                        .build();
                Assertions.checkNotNullExpressionValue("build(...)", notification);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundCompat.startForeground(this, notification);
                } else {
                    startForeground(41, notification);
                }
                // From API 33 the extra is read through IntentCompat, and earlier versions use the
                // untyped getter. Any value that is not an Intent counts as missing.
                Parcelable permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? IntentCompat.getPermissionExtra(intent) : intent.getParcelableExtra("permission");
                Intent permissionIntent = permission instanceof Intent ? (Intent) permission : null;
                // Thrown only to reach the catch below, which stops the session with this message.
                if (permissionIntent == null) {
                    String message = getString(R.string.screen_sharing_permission_was_not_granted);
                    Assertions.checkNotNullExpressionValue("getString(...)", message);
                    throw new IllegalStateException(message);
                }
                MediaProjectionManager mediaProjectionManager = getSystemService(MediaProjectionManager.class);
                // RESULT_OK is the result code of a granted consent.
                this.mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, permissionIntent);
                // The field is assigned right after registration, so stopSession unregisters only
                // a receiver that was actually registered.
                ScreenLockReceiver screenLockReceiver = new ScreenLockReceiver(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // RECEIVER_NOT_EXPORTED is required from API 33 for receivers registered at
                    // runtime.
                    registerReceiver(screenLockReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"), RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(screenLockReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
                }
                this.screenOffReceiver = screenLockReceiver;
                MediaProjection mediaProjection = this.mediaProjection;
                Assertions.checkNotNull(mediaProjection);
                // Projection callbacks arrive on the main handler, the same thread as the image
                // listener and the display.
                mediaProjection.registerCallback(new ProjectionCallback(this), this.mainHandler);
                // Launched on serviceScope, whose job stopSession cancels.
                LinkingState.launch(this.serviceScope, null, new StartSessionLambda(ticket, this, null, 2), 3);
                return START_NOT_STICKY;
            } catch (Exception e) {
                stopSession(e.getMessage());
                return START_NOT_STICKY;
            }
        }
        // Repeat starts after a ticket has been claimed end here and change nothing.
        return START_NOT_STICKY;
    }

    @Override // android.app.Service
    public final void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task from recents ends the session the same way the stop action does.
        stopSession(null);
    }
}
