package com.tormevex.android.session;

import activity.IntentCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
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
import app.coroutines.SuspendLambdaDispatcher;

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
import dispatch.TypeTag;

import flow.StatusPublisher;

import java.util.concurrent.atomic.AtomicBoolean;

import jobs.IntentHolder;
import jobs.LinkingState;
import jobs.Viewport;

import runtime.Assertions;

import scope.CoroutineScope;

import tasks.StartSessionLambda;

import util.ArrayKt;

/** Foreground service that captures the screen through MediaProjection for a host session. */
public final class ScreenHostService extends Service {
    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAGS;

    public HostTicket pendingSession;
    public ImageReader imageReader;
    public MediaProjection mediaProjection;
    /**
     * Volatile because capture callbacks and coroutine work read these from other threads than the
     * main one.
     */
    public volatile MobileScreenEncoder viewer;
    public VirtualDisplay virtualDisplay;
    public ScreenLockReceiver screenOffReceiver;
    public volatile ScreenShareSession sessionConnection;
    /**
     * Set once by stopSession and never cleared, so a stopped service instance cannot be started
     * again.
     */
    public volatile boolean stopped;
    public int captureWidth;
    public int captureHeight;
    public long frameTimestamp;
    public final Viewport serviceJob = new Viewport(null);
    public final CoroutineScope serviceScope;
    public final Handler mainHandler;
    /**
     * True while the session is being set up; resize requests are deferred until it is cleared.
     */
    public final AtomicBoolean starting;

    static {
        int i = 0;
        DEFAULT_FLAGS = i;
    }

    public ScreenHostService() {
        TypeTag defaultDispatcher = IntentHolder.DEFAULT;
        // Service coroutines run on the IO dispatcher under serviceJob, so cancelling the job in
        // stopSession ends them all.
        this.serviceScope = LinkingState.createScope(ArrayKt.plus(this.serviceJob, ConstantsHolder.IO));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.starting = new AtomicBoolean(false);
    }

    /**
     * Tears down the session in order: publish the ended status, then release the receiver,
     * connection, display, reader and projection, cancel coroutines and leave the foreground.
     * Calls after the first are ignored, so the many callers may overlap. A null reason publishes
     * the status with no message.
     */
    public final void stopSession(String reason) {
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        StatusPublisher publisher = TicketStore.ticketDefaults;
        HostStatus hostStatus = new HostStatus(5, null, reason);
        publisher.getClass();
        // Status code 5 is the same code used when a ticket is missing or expired.
        publisher.publish(null, hostStatus);
        TicketStore.activeStore = null;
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
        VirtualDisplay virtualDisplay = this.virtualDisplay;
        if (virtualDisplay != null) {
            // The virtual display is released before its ImageReader is closed, so the display
            // never draws to a closed surface.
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
        Viewport job = this.serviceJob;
        job.cancel(null);
        HostTicket pendingHostTicket = this.pendingSession;
        if (pendingHostTicket != null) {
            TypeTag defaultDispatcher = IntentHolder.DEFAULT;
            // Runs on a fresh IO scope because serviceScope was just cancelled and would not start
            // new work.
            LinkingState.launch(LinkingState.createScope(ConstantsHolder.IO), null, new SuspendLambdaDispatcher(pendingHostTicket, null, 7), 3);
        }
        // 1 removes the ongoing notification together with the foreground state.
        stopForeground(1);
        stopSelf();
    }

    /**
     * Resizes capture to the given source size, scaled so the longer side is at most 1280 and both
     * sides are even, at least 2. Example: 2400x1080 gives scale 0.5333, so 1280x576; 1081x721 is
     * not scaled down and becomes 1080x720.
     */
    public final void updateCaptureSize(int width, int height) {
        if (this.stopped) {
            return;
        }
        if (this.starting.get()) {
            // Retries every 50 ms until setup finishes, checking stopped again each time.
            this.mainHandler.postDelayed(new DelayedCaptureResize(this, width, height), 50L);
            return;
        }
        double min = Math.min(1.0d, 1280.0d / Math.max(width, height));
        int max = Math.max(2, (((int) (width * min)) / 2) * 2);
        int max2 = Math.max(2, (((int) (min * height)) / 2) * 2);
        // A size equal to the current one keeps the existing reader and display.
        if (this.captureWidth == max && this.captureHeight == max2) {
            return;
        }
        this.captureWidth = max;
        this.captureHeight = max2;
        ImageReader imageReader = this.imageReader;
        // Format 1 is RGBA_8888; two buffered images let one be read while the next is written.
        ImageReader newInstance = ImageReader.newInstance(max, max2, 1, 2);
        Assertions.checkNotNullExpressionValue("newInstance(...)", newInstance);
        this.imageReader = newInstance;
        newInstance.setOnImageAvailableListener(new ImageListener(this), this.mainHandler);
        if (this.virtualDisplay == null) {
            MediaProjection mediaProjection = this.mediaProjection;
            // Fails when no projection exists, which holds only after onStartCommand has obtained
            // one.
            Assertions.checkNotNull(mediaProjection);
            // Flag 16 is VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, which mirrors the default display.
            this.virtualDisplay = mediaProjection.createVirtualDisplay("Examplecast screen", this.captureWidth, this.captureHeight, getResources().getDisplayMetrics().densityDpi, 16, newInstance.getSurface(), null, this.mainHandler);
        } else {
            VirtualDisplay virtualDisplay = this.virtualDisplay;
            virtualDisplay.resize(this.captureWidth, this.captureHeight, getResources().getDisplayMetrics().densityDpi);
            VirtualDisplay virtualDisplay2 = this.virtualDisplay;
            Assertions.checkNotNull(virtualDisplay2);
            virtualDisplay2.setSurface(newInstance.getSurface());
        }
        // The old reader is closed only after the display has moved to the new surface.
        if (imageReader != null) {
            imageReader.close();
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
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
        stopSession(null);
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (Assertions.areEqual(action, "stop")) {
            stopSession(null);
            // 2 is START_NOT_STICKY: the system does not restart the service without a new intent.
            return 2;
        }
        // Only the first start with an intent sets up a session; later starts are ignored apart
        // from "stop".
        if (this.pendingSession == null && intent != null) {
            TicketStore companion = TicketStore.instance;
            String key = intent.getStringExtra("ticket");
            if (key == null) {
                // A missing extra becomes empty, which matches no issued ticket id.
                key = "";
            }
            HostTicket ticket;
            // A matching ticket is taken only once; an expired one counts as missing
            takeTicket:
            {
                synchronized (companion) {
                    ticket = TicketStore.currentTicket;
                    if (ticket != null && Assertions.areEqual(ticket.ticketId, key)) {
                        // The ticket is cleared even when expired, so it can never be used twice.
                        TicketStore.currentTicket = null;
                        // expiresAt is on the elapsedRealtime clock, which counts time in deep
                        // sleep and ignores wall clock changes.
                        if (SystemClock.elapsedRealtime() >= ticket.expiresAt) {
                            ticket = null;
                        }
                        break takeTicket;
                    }
                }
                ticket = null;
            }
            if (ticket == null) {
                StatusPublisher publisher = TicketStore.ticketDefaults;
                HostStatus hostStatus = new HostStatus(5, null, getString(R.string.the_request_expired_accept_a_new_connection));
                publisher.getClass();
                publisher.publish(null, hostStatus);
                stopSelf();
                return 2;
            }
            this.pendingSession = ticket;
            StatusPublisher publisher2 = TicketStore.ticketDefaults;
            HostStatus hostStatus2 = new HostStatus(4, ticket.sessionId, getString(R.string.preparing_screen_sharing));
            publisher2.getClass();
            publisher2.publish(null, hostStatus2);
            // Registered before setup so that other components can reach this service while the
            // session runs.
            TicketStore.activeStore = new ServiceNotifier(this, 0);
            try {
                // Importance 2 is IMPORTANCE_LOW: the notification shows without sound.
                getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("screen-sharing", getString(R.string.screen_sharing), 2));
                // 201326592 is FLAG_UPDATE_CURRENT combined with FLAG_IMMUTABLE. The request codes
                // differ so the two PendingIntents do not replace each other.
                PendingIntent service = PendingIntent.getService(this, 1, new Intent(this, ScreenHostService.class).setAction("stop"), 201326592);
                PendingIntent activity = PendingIntent.getActivity(this, 2, new Intent(this, MainActivity.class), 201326592);
                Notification notification = new Notification.Builder(this, "screen-sharing")
                        .setSmallIcon(R.drawable.ic_launcher_monochrome)
                        .setContentTitle(getString(R.string.your_screen_is_visible_to_another_participant))
                        .setContentText(getString(R.string.tormevex_view_only)).setContentIntent(activity)
                        .setOngoing(true)
                        .addAction(new Notification.Action.Builder(null, getString(R.string.stop), service).build())
                        .build();
                Assertions.checkNotNullExpressionValue("build(...)", notification);
                // From API 29 the service must also declare a foreground service type, which
                // ForegroundCompat supplies for media projection.
                if (Build.VERSION.SDK_INT >= 29) {
                    ForegroundCompat.startForeground(this, notification);
                } else {
                    startForeground(41, notification);
                }
                // The permission result is the Intent returned by the screen capture consent
                // screen; without it no projection can be made.
                Parcelable intent2 = Build.VERSION.SDK_INT >= 33 ? (Intent) IntentCompat.getPermissionExtra(intent) : intent.getParcelableExtra("permission");
                Intent intent3 = intent2 instanceof Intent ? (Intent) intent2 : null;
                if (intent3 == null) {
                    String string8 = getString(R.string.screen_sharing_permission_was_not_granted);
                    Assertions.checkNotNullExpressionValue("getString(...)", string8);
                    throw new IllegalStateException(string8.toString());
                }
                MediaProjectionManager mediaProjectionManager = getSystemService(MediaProjectionManager.class);
                // -1 is Activity.RESULT_OK, the result code of a granted consent.
                this.mediaProjection = mediaProjectionManager.getMediaProjection(-1, intent3);
                ScreenLockReceiver screenLockReceiver = new ScreenLockReceiver(this);
                if (Build.VERSION.SDK_INT >= 33) {
                    // 4 is RECEIVER_NOT_EXPORTED, required from API 33 for receivers registered at
                    // runtime.
                    registerReceiver(screenLockReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"), 4);
                } else {
                    registerReceiver(screenLockReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
                }
                this.screenOffReceiver = screenLockReceiver;
                MediaProjection mediaProjection = this.mediaProjection;
                Assertions.checkNotNull(mediaProjection);
                // The callback must be registered before capture starts, which the platform
                // enforces from API 34.
                mediaProjection.registerCallback(new ProjectionCallback(this), this.mainHandler);
                LinkingState.launch(this.serviceScope, null, new StartSessionLambda(ticket, this, null, 2), 3);
                return 2;
            } catch (Exception e) {
                // Any setup failure ends the session and shows the exception message as the
                // reason.
                stopSession(e.getMessage());
                return 2;
            }
        }
        return 2;
    }

    @Override // android.app.Service
    public final void onTaskRemoved(Intent rootIntent) {
        // Removing the app from recents ends sharing at once.
        stopSession(null);
    }
}
