package app.ui;

import app.coroutines.TextClassificationHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.textclassifier.TextClassificationManager;

import app.relay.StateUpdate;
import app.relay.WallpaperResult;

import app.errors.UnknownKindException;

import com.tormevex.core.MobileFfiKt;
import com.tormevex.core.RustBuffer;
import com.tormevex.core.StringConverter;
import com.tormevex.core.UniffiLib;
import com.tormevex.core.UniffiRustCallStatus;
import com.tormevex.core.UnexpectedErrorHandler;

import app.api.ApiException;
import app.text.Encodings;
import app.scope.CoroutineScope;
import app.ffi.UniffiLibProvider;
import app.base.Unit;
import app.classifier.TextClassifierHost;
import app.classifier.ViewKind;
import app.continuation.Continuation;
import app.suspend.SuspendLambdaBase;
import app.http.HttpResponse;
import app.http.ResponseBody;
import app.functions.ComposableFunction2;
import app.functions.NoArgFunction;
import app.util.ResultKt;
import app.util.StreamsKt;
import app.closeable.DimensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * One coroutine body shared by five actions; kind selects both the target's type and what
 * invokeSuspend does.
 */
public final class SuspendAction extends SuspendLambdaBase implements ComposableFunction2 {

    public final int kind;

    public final Object target;

    public SuspendAction(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        // Kinds 0 and 3 discard the body's result and return Unit; the other kinds return whatever
        // invokeSuspend produces.
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0: {
                SuspendAction action = (SuspendAction) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((SuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                SuspendAction action = (SuspendAction) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((SuspendAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per start keeps the same kind and target; any kind above 3 is treated
        // as 4, the text classifier case.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new SuspendAction((ViewHost) target, continuation, 0);
            case 1:
                return new SuspendAction((HttpResponse) target, continuation, 1);
            case 2:
                return new SuspendAction((StateUpdate) target, continuation, 2);
            case 3:
                return new SuspendAction((NoArgFunction) target, continuation, 3);
            default:
                return new SuspendAction((TextClassifierHost) target, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Each branch first rethrows a failure passed in as the resumed result before
                    // doing its own work.
                    ResultKt.throwOnFailure(result);
                    ((ViewHost) target).show();
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(result);
                    HttpResponse httpResponse = (HttpResponse) target;
                    // Reads the body; a code outside 2xx becomes an ApiException with a native error message.
                    try {
                        // A missing body counts as no response and fails with IOException.
                        ResponseBody responseBody = httpResponse.body;
                        int code = httpResponse.code;
                        if (responseBody == null) {
                            throw new IOException("The server did not respond.");
                        }
                        // At most 1048576 bytes (1 MiB) of the body are read and then decoded as
                        // UTF-8.
                        byte[] readLimited = StreamsKt.readLimited(responseBody.source().inputStream(), 1048576);
                        str = new String(readLimited, Encodings.UTF_8);
                        if (200 > code || code >= 300) {
                            // The status is narrowed to short for the native call; HTTP codes fit
                            // in that range.
                            short statusCode = (short) code;
                            StringConverter stringConverter = StringConverter.INSTANCE;
                            UnexpectedErrorHandler unexpectedErrorHandler = UnexpectedErrorHandler.INSTANCE;
                            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                            UniffiLib.Companion companion = UniffiLib.Companion;
                            companion.getClass();
                            RustBuffer.ByValue errorMessage = UniffiLibProvider.get().uniffi_tormevex_mobile_ffi_fn_func_api_error_message(statusCode, stringConverter.lowerString(str), uniffiRustCallStatus);
                            // Checks the native call status before using the returned buffer, so a
                            // native failure surfaces instead of the API error.
                            MobileFfiKt.checkCallStatus(unexpectedErrorHandler, uniffiRustCallStatus);
                            throw new ApiException(code, stringConverter.liftString(errorMessage));
                        }
                    } catch (Throwable th) {
                        // On any failure the response is closed with the error attached and the
                        // error is rethrown, so the response never leaks.
                        DimensionsKt.closeFinally(httpResponse, th);
                        throw th;
                    }
                    // Success path closes the response itself and returns the body text.
                    httpResponse.close();
                    return str;
                case 2:
                    ResultKt.throwOnFailure(result);
                    StateUpdate stateUpdate = (StateUpdate) target;
                    byte[] bytes = ((WallpaperResult) stateUpdate).bytes;
                    int length = bytes.length;
                    str = null;
                    // Only JPEG data (starting with FF D8) within the size limit is scaled down and re-encoded.
                    if (4 <= length && length < 262145 && bytes[0] == -1 && bytes[1] == -40) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // First pass reads only the dimensions, allocating no pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        int width = options.outWidth;
                        // Width and height must each be 1 to 16384; other sizes return null.
                        if (1 <= width && width < 16385) {
                            int height = options.outHeight;
                            if (1 <= height && height < 16385) {
                                int max = Math.max(width, height);
                                int sampleSize = 1;
                                // Doubles the sample size until the longer side is at most 960.
                                // Example: 4000 px gives 4000/4 = 1000, so the size becomes 8,
                                // giving 500.
                                while (max / sampleSize > 960) {
                                    sampleSize *= 2;
                                }
                                BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                                sampleOptions.inSampleSize = sampleSize;
                                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sampleOptions);
                                if (decoded != null) {
                                    // Shrinks so the longer side is at most 480 and never
                                    // enlarges; each side stays at least 1 pixel.
                                    double scale = Math.min(1.0d, 480.0d / Math.max(decoded.getWidth(), decoded.getHeight()));
                                    Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, (int) (decoded.getWidth() * scale)), Math.max(1, (int) (decoded.getHeight() * scale)), true);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    scaled.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                                    // The scaled bitmap may be the decoded one itself, so it is
                                    // recycled only when it is a distinct object.
                                    if (scaled != decoded) {
                                        scaled.recycle();
                                    }
                                    decoded.recycle();
                                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                                    // A re-encoded JPEG over 256 KiB is dropped and null is
                                    // returned.
                                    if (byteArray.length > 262144) {
                                        byteArray = null;
                                    }
                                    if (byteArray != null) {
                                        // NO_WRAP: the string has no line breaks.
                                        str = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                                    }
                                }
                            }
                        }
                    }
                    return str;
                case 3:
                    ResultKt.throwOnFailure(result);
                    ((NoArgFunction) target).invoke();
                    return unit;
                default:
                    ResultKt.throwOnFailure(result);
                    TextClassifierHost textClassifierHost = (TextClassifierHost) target;
                    Context context = textClassifierHost.context;
                    ViewKind viewKind = textClassifierHost.kind;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    // Only the first two view kinds map to a classification widget type; any other
                    // throws UnknownKindException.
                    int ordinal = viewKind.ordinal();
                    if (ordinal == 0) {
                        str = "edittext";
                    } else {
                        if (ordinal != 1) {
                            throw new UnknownKindException();
                        }
                        str = "textview";
                    }
                    TextClassificationHelper.ensureSupported();
                    // The new session is stored on the host and also returned.
                    return textClassifierHost.session = systemService.createTextClassificationSession(TextClassificationHelper.newContextBuilder(context.getPackageName(), str).build());
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without wrapping them.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
