/*
 * Runs one of seven small coroutine bodies chosen by kind: saving an encrypted identity, stopping
 * a host session, updating held state, decoding a Base64 image and swapping a running job. invoke
 * builds a fresh instance through create, which copies kind, target and argument, and then runs
 * invokeSuspend on it with Unit. Kinds 4 and 6 return the body's result to the caller, while the
 * others return Unit.
 */
package app.relay;

import app.coroutines.SecureStorage;
import app.coroutines.CleanupTask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AtomicFile;
import android.util.Base64;

import com.tormevex.android.session.ScreenHostService;

import e4.EncodedImage;
import e4.StoredIdentity;

import e5.Charsets;

import f5.ActiveJob;
import f5.CoroutineBuilders;
import f5.CoroutineScope;
import f5.LaunchedJob;

import h0.JobHolder;

import h4.Device;
import h4.SessionInfo;

import i4.Failure;
import i4.Unit;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import k2.TextRanges;

import m4.Continuation;

import o0.MutableState;

import o4.SuspendLambdaBase;

import org.json.JSONObject;

import p2.InputState;

import v4.ComposableFunction2;
import v4.OneArgFunction;

import w4.Assertions;

import w5.ResultUtil;

public final class SessionJob extends SuspendLambdaBase implements ComposableFunction2 {
    /**
     * Selects both which fields create expects and which branch invokeSuspend runs. Values from 6
     * upward fall through to the job-swap branch.
     */
    public final int kind;
    /**
     * Not final because, for kinds 4 and 6, create fills it with the scope value after
     * construction.
     */
    public Object target;
    public final Object argument;

    public SessionJob(Object target, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public SessionJob(Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    @Override // v4.ComposableFunction2
    public final Object invoke(Object scope, Object continuation) {
        // Each case makes a new instance first, so the same SessionJob can be invoked repeatedly
        // without sharing progress.
        switch (this.kind) {
            case 0: {
                SessionJob sessionJob = (SessionJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                sessionJob.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SessionJob sessionJob = (SessionJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                sessionJob.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SessionJob sessionJob = (SessionJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                sessionJob.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SessionJob sessionJob = (SessionJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                sessionJob.invokeSuspend(unit);
                return unit;
            }
            // The decoded bitmap, or null, is passed back to the caller instead of Unit.
            case 4:
                return ((SessionJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                SessionJob sessionJob = (SessionJob) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                sessionJob.invokeSuspend(unit);
                return unit;
            }
            // Kind 6 returns the Boolean from the job swap.
            default:
                return ((SessionJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SessionJob((RemoteViewModel) this.target, (StoredIdentity) this.argument, continuation, 0);
            case 1:
                return new SessionJob((ScreenHostService) this.target, (SessionInfo) this.argument, continuation, 1);
            case 2:
                return new SessionJob((ConnectionState) this.target, (MutableState) this.argument, continuation, 2);
            case 3:
                return new SessionJob((String) this.target, (MutableState) this.argument, continuation, 3);
            case 4: {
                SessionJob sessionJob = new SessionJob((EncodedImage) this.argument, continuation, 4);
                // The value given to create becomes the target, and invokeSuspend casts it to
                // CoroutineScope.
                sessionJob.target = value;
                return sessionJob;
            }
            case 5:
                return new SessionJob((MutableState) this.target, (MutableState) this.argument, continuation, 5);
            default: {
                SessionJob sessionJob = new SessionJob((JobHolder) this.argument, continuation, 6);
                sessionJob.target = value;
                return sessionJob;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome;
            Object arg = this.argument;
            boolean stored = false;
            Object bitmapOrNull = null;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // Each branch rethrows any failure carried in result before doing its work.
                    ResultUtil.throwOnFailure(result);
                    SecureStorage secureStorage = ((RemoteViewModel) this.target).store;
                    StoredIdentity storedIdentity = (StoredIdentity) arg;
                    secureStorage.getClass();
                    Assertions.checkNotNullParameter("value", storedIdentity);
                    // Builds the plain-text form of the identity: key, pending flag and plan, plus
                    // the device only when one is set.
                    JSONObject json = new JSONObject().put("privateKey", storedIdentity.privateKey).put("pending", storedIdentity.pending).put("plan", storedIdentity.plan);
                    Device device = storedIdentity.device;
                    if (device != null) {
                        // The key version is masked to its low 32 bits as a long, so it is stored
                        // unsigned. For example, -1 is saved as 4294967295.
                        json.put("device", new JSONObject().put("id", device.id).put("number", device.number).put("token", device.token).put("keyVersion", device.keyVersion & 4294967295L));
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE. secretKey(true) is passed the flag true.
                    cipher.init(1, secureStorage.secretKey(true));
                    AtomicFile atomicFile = (AtomicFile) secureStorage.file;
                    // Stored layout: version byte 1, then the IV, then the ciphertext.
                    byte[] iv = cipher.getIV();
                    // With no IV supplied, init generates a fresh IV for each save, so it must be
                    // read back and stored with the data for decryption.
                    Assertions.checkNotNullExpressionValue("getIV(...)", iv);
                    // copyOf keeps the leading 1 and pads with zeros to 1 + IV length. The IV is
                    // then copied in from index 1, so an n-byte IV gives an (n+1)-byte header.
                    byte[] header = Arrays.copyOf(new byte[]{1}, 1 + iv.length);
                    System.arraycopy(iv, 0, header, 1, iv.length);
                    Assertions.checkNotNull(header);
                    String text = json.toString();
                    Assertions.checkNotNullExpressionValue("toString(...)", text);
                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                    Assertions.checkNotNullExpressionValue("getBytes(...)", bytes);
                    // For AES/GCM, doFinal returns the ciphertext with the authentication tag
                    // appended.
                    byte[] encrypted = cipher.doFinal(bytes);
                    Assertions.checkNotNullExpressionValue("doFinal(...)", encrypted);
                    // The final bytes are the header followed by the ciphertext. For example, a
                    // 13-byte header and 40 encrypted bytes give 53 bytes.
                    byte[] payload = Arrays.copyOf(header, header.length + encrypted.length);
                    System.arraycopy(encrypted, 0, payload, header.length, encrypted.length);
                    Assertions.checkNotNull(payload);
                    // AtomicFile writes to a new file and only replaces the old one on
                    // finishWrite, so a failed write leaves the previous identity in place.
                    FileOutputStream stream = atomicFile.startWrite();
                    try {
                        stream.write(payload);
                        atomicFile.finishWrite(stream);
                        return unit;
                    } catch (Exception e) {
                        // failWrite discards the partial file before the error is rethrown to the
                        // caller.
                        atomicFile.failWrite(stream);
                        throw e;
                    }
                case 1:
                    ResultUtil.throwOnFailure(result);
                    ScreenHostService screenHostService = (ScreenHostService) this.target;
                    String sessionId = ((SessionInfo) arg).sessionId;
                    // Ends the host session, passing the session id from the SessionInfo.
                    screenHostService.stopSession(sessionId);
                    return unit;
                case 2:
                    ResultUtil.throwOnFailure(result);
                    // The flag is cleared only when the connection state has no plan. Otherwise it
                    // is left as it is.
                    if (((ConnectionState) this.target).plan == null) {
                        ((MutableState) arg).setValue(Boolean.FALSE);
                    }
                    return unit;
                case 3:
                    ResultUtil.throwOnFailure(result);
                    String newText = (String) this.target;
                    MutableState textState = (MutableState) arg;
                    // The state is replaced only when the text really differs, which avoids
                    // resetting the selection on every call.
                    if (!Assertions.areEqual(newText, ((InputState) textState.getValue()).value.text)) {
                        int length = newText.length();
                        // The selection is collapsed at the end of the new text. For example,
                        // "abc" gives the range 3 to 3.
                        textState.setValue(new InputState(TextRanges.of(length, length), 4, newText));
                    }
                    return unit;
                case 4:
                    // The scope is read but not used in this branch.
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    ResultUtil.throwOnFailure(result);
                    EncodedImage encodedImage = (EncodedImage) arg;
                    try {
                        String data = encodedImage.data;
                        Bitmap bitmap = null;
                        if (data != null) {
                            // Flag 2 is Base64.NO_WRAP, which expects the encoded text without
                            // line breaks.
                            byte[] decoded = Base64.decode(data, 2);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first pass only reads the size. No pixel memory is allocated, so
                            // oversized images can be rejected cheaply.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(decoded, 0, decoded.length, options);
                            // Only decode images between 1 and 960 pixels on each side.
                            if (1 <= options.outWidth && options.outWidth < 961 && 1 <= options.outHeight && options.outHeight < 961) {
                                // A 960x540 image is decoded, while a 1920x1080 one is skipped and
                                // stays null. If the bounds pass cannot read the data, the sizes
                                // are not positive and the image is skipped.
                                bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                            }
                        }
                        outcome = bitmap;
                    } catch (Throwable error) {
                        outcome = ResultUtil.failure(error);
                    }
                    if (!(outcome instanceof Failure)) {
                        bitmapOrNull = outcome;
                    }
                    return bitmapOrNull;
                case 5:
                    // The stored one-argument function is called with the opposite of the current
                    // Boolean, so true is passed as false and false as true.
                    ResultUtil.throwOnFailure(result);
                    ((OneArgFunction) ((MutableState) this.target).getValue()).invoke(Boolean.valueOf(!((Boolean) ((MutableState) arg).getValue()).booleanValue()));
                    return unit;
                default:
                    ResultUtil.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.target;
                    JobHolder jobHolder = (JobHolder) arg;
                    // Kind 6 takes the previous job out first so the new job's CleanupTask receives
                    // it, then tries to publish the new job into the emptied slot.
                    ActiveJob activeJob = (ActiveJob) jobHolder.job.getAndSet(null);
                    // The new job is launched with the previous job, which may be null, and the
                    // holder, before the slot is filled.
                    AtomicReference jobRef = jobHolder.job;
                    LaunchedJob launched = CoroutineBuilders.launch(scope, null, new CleanupTask(activeJob, jobHolder, null, 16), 3);
                    // Publish the new job unless another one was stored concurrently.
                    while (true) {
                        // Succeeds only if the slot is still empty, and then reports true.
                        if (jobRef.compareAndSet(null, launched)) {
                            stored = true;
                            return Boolean.valueOf(stored);
                        }
                        // Another job got there first, so this one is not stored and false is
                        // returned. If the slot reads empty again, the loop retries.
                        if (jobRef.get() != null) {
                            return Boolean.valueOf(stored);
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from the cipher or file I/O, leave unwrapped even
            // though invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as it is. The RuntimeException return
     * type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
