/*
 * Packs many small callbacks into one function object: kind picks the branch that invoke runs, and
 * first and second hold the two values that branch captured, cast back to the types it expects.
 * Each branch acts on the single argument and its captured pair. Most branches return
 * Unit.INSTANCE; kinds 7, 9, 22 and 25 return a DelegateLambda over the same pair, and kind 8
 * returns a Done. Kind 11 builds a kind 12 instance as its draw step, so one branch can chain into
 * another. Branches share no state besides what their captured objects hold.
 */
package app.relay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import com.tormevex.android.R;
import com.tormevex.android.session.ScreenHostService;
import com.tormevex.core.MobileHost;
import com.tormevex.core.MobileScreenEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.remote.ui.RemoteScreens;
import base.ScreenPoint;
import base.Unit;
import blocks.Block;
import caches.Cache;
import callbacks.Callback;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import dispatch.DeferredLambda;
import drawcache.MeasureScope;
import drawing.Drawing;
import effects.Done;
import effects.Effect;
import effects.Listener;
import effects.Registration;
import effects.RegistrationHolder;
import errors.Exceptions;
import flows.MutableFlow;
import functions.ClickAction;
import functions.OneArgFunction;
import geometry.Offsets;
import geometry.PackedSize;
import geometry.Rect;
import gestures.Drag;
import gestures.Key;
import gestures.Offset;
import gestures.Orientation;
import gestures.Slider;
import gestures.SliderState;
import graphics.Brush;
import graphics.DrawTarget;
import graphics.MeasureBlock;
import graphics.Measured;
import graphics.PaintedLayer;
import graphics.Painter;
import handlers.HandlerHolder;
import input.TextFieldValue;
import interaction.Scroll;
import interaction.ScrollRequest;
import lambdas.DelegateLambda;
import lambdas.MeasureWrapper;
import layout.Insets;
import layout.InsetsListener;
import layout.ScrollView;
import nodes.DrawScope;
import placement.NodeDrawScope;
import placement.NodeKey;
import pointer.Pointer;
import providers.Provider;
import results.ActivityResult;
import runnables.RestartInputRunnable;
import runtime.Assertions;
import runtime.Holder;
import scoped.ScopedResource;
import selection.DrawState;
import selection.ListStateKt;
import selection.SelectionHandle;
import selection.SelectionManager;
import selection.SelectionOwner;
import selection.SelectionResult;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;
import state.FloatState;
import state.Flow;
import state.IntState;
import state.Job;
import state.MutableState;
import state.ObservedState;
import state.ShutdownState;
import strings.TextUtils2;
import text.AnnotatedText;
import text.ParagraphSet;
import text.StyleSnapshot;
import text.StyleState;
import text.TextLayoutCache;
import text.TextLayoutResult;
import text.TextLayoutState;
import text.TextRange;
import text.TextStyle;
import units.ValueHolder;
import viewcompat.ViewAnimationCallbacks;
import viewcompat.ViewInsetsListeners;

public final class DispatchLambda implements OneArgFunction {
    /**
     * Selects the branch of invoke. Values 0 to 27 have their own case; any other value, negative
     * ones included, runs the default branch that places two lists of nodes.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind. Each branch casts it without checking, so a pair
     * built for the wrong kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // Used only by case 24 and the second loop of the default branch. Each call runs exactly
        // one branch, so starting at 0 here is enough.
        int index = 0;
        // These start null so that, in cases 26 and 27, a missing range or a missing visited style
        // stays null through the later steps.
        SelectionResult selectionResult = null;
        TextStyle style = null;
        switch (this.kind) {
            case 0: {
                // Tears down a host session: destroys the host first, then releases the service's
                // encoder.
                MobileHost host = (MobileHost) first;
                ScreenHostService service = (ScreenHostService) second;
                host.destroy();
                MobileScreenEncoder encoder = service.encoder;
                // compareAndSet lets only the first caller flip closed and drop one reference. The
                // cleaner runs only when that decrement brings refCount to 0, so while other
                // holders keep references the resources stay alive.
                if (encoder != null && encoder.closed.compareAndSet(false, true) && encoder.refCount.decrementAndGet() == 0L) encoder.cleaner.clean();
                // Cleared whether or not the cleaner ran, so the service no longer refers to this
                // encoder.
                service.encoder = null;
                return Unit.INSTANCE;
            }
            case 1: {
                // Publishes a HostInfo to the shared hostStatus flow, built from the ticket's
                // session id, the localized sharing text and the incoming message.
                CaptureTicket ticket = (CaptureTicket) first;
                Context context = (ScreenHostService) second;
                String message = (String) argument;
                MutableFlow statusFlow = TicketStore.hostStatus;
                String sessionId = ticket.sessionId;
                String statusText = context.getString(R.string.sharing_your_screen);
                HostInfo hostInfo = new HostInfo(sessionId, statusText, message);
                // getClass() has no use here except to throw NullPointerException if the flow is
                // null, before update is reached.
                statusFlow.getClass();
                statusFlow.update(null, hostInfo);
                return Unit.INSTANCE;
            }
            case 2: {
                // Sets the accessibility content description by formatting the linking code into a
                // string resource.
                Resources resources = (Resources) first;
                String code = (String) second;
                SemanticsScope scope = (SemanticsScope) argument;
                Assertions.checkParameterNotNull("$this$semantics", scope);
                String description = resources.getString(R.string.linking_code_description, code);
                Assertions.checkExpressionNotNull("getString(...)", description);
                SemanticsProperties.setContentDescription(scope, description);
                return Unit.INSTANCE;
            }
            case 3: {
                // Filters a text-field edit through RemoteScreens.sanitize while keeping the
                // selection at the matching place in the filtered text.
                OneArgFunction onResult = (OneArgFunction) first;
                MutableState state = (MutableState) second;
                TextFieldValue candidate = (TextFieldValue) argument;
                Assertions.checkParameterNotNull("candidate", candidate);
                AnnotatedText text = candidate.text;
                String sanitized = RemoteScreens.sanitize(text.string);
                long selectionValue = candidate.selection;
                // TextRange packs start in the high 32 bits and end in the low 32 bits.
                int start = (int) (selectionValue >> 32);
                // Maps the old start by sanitizing only the text before it and taking that
                // prefix's length. For example, if the first 5 characters sanitize to 3, the new
                // start is 3.
                int mappedStart = RemoteScreens.sanitize(TextUtils2.take(start, text.string)).length();
                int sanitizedLength = sanitized.length();
                // Clamped so the cursor can never pass the end of the sanitized string, even if
                // the sanitized prefix comes out longer than the sanitized whole.
                int clampedStart = mappedStart > sanitizedLength ? sanitizedLength : mappedStart;

                int end = (int) (selectionValue & 0xFFFFFFFFL);
                int mappedEnd = RemoteScreens.sanitize(TextUtils2.take(end, text.string)).length();
                int clampedEnd = mappedEnd > sanitizedLength ? sanitizedLength : mappedEnd;

                long newSelection = TextRange.pack(clampedStart, clampedEnd);
                // The value is stored before onResult runs. onResult receives the string read back
                // from state, so it sees the sanitized text, not the raw candidate.
                state.setValue(new TextFieldValue(newSelection, 4, sanitized));
                onResult.invoke(((TextFieldValue) state.getValue()).text.string);
                return Unit.INSTANCE;
            }
            case 4: {
                // Handles an activity result for a pending linking code.
                MutableState pending = (MutableState) first;
                LinkingViewModel viewModel = (LinkingViewModel) second;
                ActivityResult resultData = (ActivityResult) argument;
                Assertions.checkParameterNotNull("result", resultData);
                String code = (String) pending.getValue();
                // When no code is pending, the result is ignored, and pending is still cleared
                // below.
                if (code != null) {
                    Intent data = resultData.data;
                    // Result code -1 is Activity.RESULT_OK. Any other code passes null instead of
                    // the intent, so completeLinking gets data only on success.
                    viewModel.completeLinking(code, resultData.resultCode != -1 ? null : data);
                }
                // Cleared in every case, so a later result cannot complete the same code again.
                pending.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                // Cancels a RestartInputRunnable posted to the holder's handler. Removing a
                // runnable that is not queued has no effect.
                HandlerHolder holder = (HandlerHolder) first;
                RestartInputRunnable runnable = (RestartInputRunnable) second;
                holder.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            case 6: {
                ClickAction action = (ClickAction) first;
                ClickAction enabledCheck = (ClickAction) second;
                ScopedResource resource = (ScopedResource) argument;
                // action always runs first. The resource is then closed unless enabledCheck is
                // present and returns false; a null enabledCheck means the resource is always
                // closed.
                action.invoke();
                if (enabledCheck == null || ((Boolean) enabledCheck.invoke()).booleanValue()) resource.close();
                return Unit.INSTANCE;
            }
            case 7: {
                // Registers the listener and marks registered true, in that order. It then returns
                // a kind 3 DelegateLambda over the same pair.
                RegistrationHolder registration = (RegistrationHolder) first;
                Registration listener = (Registration) second;
                registration.registry.register(listener);
                registration.registered.setValue(Boolean.TRUE);
                return new DelegateLambda(3, registration, listener);
            }
            case 8: {
                // Starts the effect's Block in scope and returns a Done at once, without waiting
                // for the launched work.
                CoroutineScope scope = (CoroutineScope) first;
                Effect effect = (Effect) second;
                CoroutineBuilders.launch(scope, null, new Block(effect, null), 1);
                return new Done();
            }
            case 9: {
                // Adds listener to the effect's listeners and returns a kind 4 DelegateLambda over
                // the same pair.
                Effect effect = (Effect) first;
                Listener listener = (Listener) second;
                effect.listeners.add(listener);
                return new DelegateLambda(4, effect, listener);
            }
            case 10: {
                // Scales an incoming packed size by the current scale and writes the result to
                // sizeState.
                FloatState scale = (FloatState) first;
                MutableState sizeState = (MutableState) second;
                PackedSize size = (PackedSize) argument;
                float scaleValue = ((Number) scale.getValue()).floatValue();
                // PackedSize keeps width's float bits in the high 32 bits and height's in the low
                // 32. For example, a size of 100×50 with scale 2 becomes 200×100.
                float scaledWidth = Float.intBitsToFloat((int) (size.packed >> 32)) * scaleValue;
                float scaledHeight = Float.intBitsToFloat((int) (size.packed & 0xFFFFFFFFL)) * scaleValue;
                // only store a new size when one of the scaled dimensions changed
                if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 0xFFFFFFFFL)) != scaledHeight) {
                    // Repacks in the same layout. The height bits are masked so that sign
                    // extension cannot spill into the width half.
                    long packed = (long) Float.floatToRawIntBits(scaledWidth) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(scaledHeight);
                    sizeState.setValue(new PackedSize(packed));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Measures the block with the current size and layout direction. It then registers
                // a draw step: a kind 12 DispatchLambda closing over the measured result and the
                // provider.
                MeasureBlock block = (MeasureBlock) first;
                Provider provider = (Provider) second;
                MeasureScope layout = (MeasureScope) argument;
                Measured targetRect = block.measure(layout.context.getSize(), layout.context.getLayoutDirection(), layout);
                DispatchLambda drawLambda = new DispatchLambda(12, targetRect, provider);
                return layout.onDraw(new MeasureWrapper(8, drawLambda));
            }
            case 12: {
                // The provider is read at draw time, so each draw uses its current value rather
                // than the value it had at measure time.
                Measured targetRect = (Measured) first;
                Provider provider = (Provider) second;
                Measured.draw((Drawing) argument, targetRect, provider.get());
                return Unit.INSTANCE;
            }
            case 13: {
                Painter painter = (Painter) first;
                Brush brush = (Brush) second;
                DrawScope scope = (DrawScope) argument;
                // Content is drawn first, so the painter's path with brush lands on top of it.
                scope.drawContent();
                Drawing.drawPath(scope, painter, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 14: {
                // Same steps as kind 13, except the painter comes from the layer.
                PaintedLayer layer = (PaintedLayer) first;
                Brush brush = (Brush) second;
                DrawScope scope = (DrawScope) argument;
                scope.drawContent();
                Drawing.drawPath(scope, layer.painter, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 15: {
                // Drops the request from the scroll.
                Scroll scroll = (Scroll) first;
                ScrollRequest request = (ScrollRequest) second;
                scroll.remove(request);
                return Unit.INSTANCE;
            }
            case 16: {
                // The flow receives the value before the optional callback, and both get the same
                // object.
                Flow flow = (Flow) first;
                Callback callback = (Callback) second;
                flow.send(argument);
                if (callback != null) callback.onValue(argument);
                return Unit.INSTANCE;
            }
            case 17: {
                // Records why the job shut down and moves its state flow to ShutDown, both under
                // job.lock. Readers that take the lock therefore see the cause and the state
                // change together.
                Job job = (Job) first;
                Throwable firstFailure = (Throwable) second;
                Throwable secondFailure = (Throwable) argument;
                synchronized (job.lock) {
                    if (firstFailure != null) {
                        if (secondFailure != null) {
                            // A CancellationException as the second failure is dropped instead of
                            // attached, so cancellation is not recorded on the first failure.
                            if (secondFailure instanceof CancellationException) secondFailure = null;
                            // Any other second failure is added as suppressed, and firstFailure
                            // stays the recorded cause.
                            if (secondFailure != null) Exceptions.addSuppressed(firstFailure, secondFailure);
                        }
                    } else {
                        // When there is no first failure the close cause stays null, whatever
                        // argument holds.
                        firstFailure = null;
                    }
                    job.closeCause = firstFailure;
                    MutableFlow flag = job.stateFlow;
                    ShutdownState shutdownState = ShutdownState.ShutDown;
                    flag.getClass();
                    flag.update(null, shutdownState);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Pointer pointer = (Pointer) first;
                // Evicts the node's entry from the pointer's cache.
                Key node = (Key) second;
                ((Cache) pointer.cache).remove(node);
                return Unit.INSTANCE;
            }
            case 19: {
                Slider slider = (Slider) first;
                SliderState sliderState = (SliderState) second;
                long move = ((Offset) argument).packed;
                // The copy of move and the flag passed to Offsets.copy are chosen by whether the
                // slider is horizontal, and the result is dispatched with mode 1.
                slider.dispatch(1, sliderState.orientation == Orientation.Horizontal ? Offsets.copy(move, 0.0F, 1) : Offsets.copy(move, 0.0F, 2));
                return Unit.INSTANCE;
            }
            case 20: {
                Drag drag = (Drag) first;
                OneArgFunction handler = (OneArgFunction) second;
                float deltaPx = drag.pendingDelta;
                // Cleared before handler runs, so any delta added during the call is kept for the
                // next dispatch instead of being wiped afterwards.
                drag.pendingDelta = 0.0F;
                handler.invoke(deltaPx);
                return Unit.INSTANCE;
            }
            case 21: {
                // Places the node at the view's offsets rounded to whole pixels, on its own layer
                // when useLayer is set.
                ScrollView view = (ScrollView) first;
                NodeKey node = (NodeKey) second;
                NodeDrawScope scope = (NodeDrawScope) argument;
                if (view.useLayer) {
                    NodeDrawScope.placeWithLayer(scope, node, scope.roundToPx(view.offsetX), scope.roundToPx(view.offsetY));
                } else {
                    NodeDrawScope.place(scope, node, scope.roundToPx(view.offsetX), scope.roundToPx(view.offsetY));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Reference-counts attachment of one shared insets listener. Only the call that
                // sees attachCount 0 installs it on the view; later calls only raise the count.
                Insets insets = (Insets) first;
                View view = (View) second;
                InsetsListener target = insets.listener;
                if (insets.attachCount == 0) {
                    ViewAnimationCallbacks.set(view, target);
                    // Insets are requested only if the view is already attached. For a detached
                    // view, the attach-state listener is added right after.
                    if (view.isAttachedToWindow()) view.requestApplyInsets();
                    view.addOnAttachStateChangeListener(target);
                    ViewInsetsListeners.set(view, target);
                }
                insets.attachCount++;
                // Returns a kind 5 DelegateLambda over insets and view. For example, the first
                // call moves the count from 0 to 1 and installs; the second moves it to 2 without
                // installing again.
                return new DelegateLambda(5, insets, view);
            }
            case 23: {
                TextFieldValue previous = (TextFieldValue) first;
                OneArgFunction callback = (OneArgFunction) second;
                TextFieldValue current = (TextFieldValue) argument;
                // The callback fires only when current differs from previous, so an unchanged
                // value triggers nothing.
                if (!Assertions.areEqual(previous, current)) callback.invoke(current);
                return Unit.INSTANCE;
            }
            case 24: {
                // Places each node from collectPlacements at the offset its supplier returns, or
                // at packed 0 when the supplier is null. A null result places nothing.
                List items = (List) first;
                DrawState drawState = (DrawState) second;
                NodeDrawScope scope = (NodeDrawScope) argument;
                ArrayList nodes = ListStateKt.collectPlacements(items, drawState.state);
                if (nodes != null) {
                    int size = nodes.size();
                    while (index < size) {
                        ScreenPoint screenPoint = (ScreenPoint) nodes.get(index);
                        NodeKey node = (NodeKey) screenPoint.first;
                        ClickAction offsetSupplier = (ClickAction) screenPoint.second;
                        long offset = offsetSupplier != null ? ((ValueHolder) offsetSupplier.invoke()).packed : 0L;
                        NodeDrawScope.placeAt(scope, node, offset);
                        ++index;
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MutableState stateHolder = (MutableState) first;
                Scroll scroll = (Scroll) second;
                // Only wraps stateHolder and scroll in a kind 6 DelegateLambda; neither is read or
                // changed here.
                return new DelegateLambda(6, stateHolder, scroll);
            }
            case 26: {
                // Builds the highlight path for the found range and hands it to the draw target.
                SelectionManager manager = (SelectionManager) first;
                TextLayoutResult layoutResult = (TextLayoutResult) second;
                DrawTarget target = (DrawTarget) argument;
                AnnotatedText text = manager.text;
                ObservedState stateHolder = manager.layoutState;
                TextLayoutState layoutState = (TextLayoutState) stateHolder.getValue();
                AnnotatedText layoutText = null;
                if (layoutState != null) {
                    TextLayoutCache cache = layoutState.cache;
                    if (cache != null) {
                        layoutText = cache.text;
                    }
                }
                Painter paint = null;
                // Continues only while the layout was built for the manager's current text. A
                // stale or missing layout leaves paint null and the target untouched.
                if (Assertions.areEqual(text, layoutText)) {
                    TextLayoutState layoutState2 = (TextLayoutState) stateHolder.getValue();
                    if (layoutState2 != null) {
                        ParagraphSet paragraphSet = layoutState2.paragraphs;
                        TextLayoutResult range = SelectionManager.findRange(layoutResult, layoutState2);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            Painter rangePath = layoutState2.getPathForRange(start, end);
                            Rect startBox = layoutState2.getBoundingBox(start);
                            // The end is exclusive, so end - 1 is the last selected character.
                            Rect endBox = layoutState2.getBoundingBox(end - 1);
                            int startLine = paragraphSet.getLineForOffset(start);
                            int endLine = paragraphSet.getLineForOffset(end - 1);
                            float left = 0.0F;
                            // Only a single-line range uses the smaller left edge of the two
                            // boxes. A multi-line range keeps x at 0 and is shifted only
                            // vertically. For example, single-line boxes with left 40 and 12 and
                            // start top 30 move the path by (-12, -30).
                            if (startLine == endLine) {
                                left = Math.min(endBox.left, startBox.left);
                            }
                            // packs (x, y) and negates both halves, so the path is moved back to the origin
                            long negatedOrigin = (((long) Float.floatToRawIntBits(left) << 32L) | (Float.floatToRawIntBits(startBox.top) & 0xFFFFFFFFL)) ^ 0x8000000080000000L;
                            Matrix matrix = rangePath.matrix;
                            // Reuses the painter's matrix when one exists. It is reset so that an
                            // earlier translation does not add to this one.
                            if (matrix == null) {
                                rangePath.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = rangePath.matrix;
                            Assertions.checkNotNull(translation);
                            float x = Float.intBitsToFloat((int) (negatedOrigin >> 32L));
                            float y = Float.intBitsToFloat((int) negatedOrigin & 0xFFFFFFFF);
                            translation.setTranslate(x, y);
                            Path path = rangePath.path;
                            Matrix transform = rangePath.matrix;
                            Assertions.checkNotNull(transform);
                            // Transforms the path in place, so the painter handed on carries the
                            // moved path.
                            path.transform(transform);
                            paint = rangePath;
                        }
                    }
                }
                if (paint != null) {
                    selectionResult = new SelectionResult(paint);
                }
                // apply and setActive run only when a range produced a path.
                if (selectionResult != null) {
                    target.apply(selectionResult);
                    target.setActive(true);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Builds the style for a styled range from flag bits, each part merged over the
                // one before. Bit 1 adds selectedStyle, bit 2 hyperlinkStyle and bit 4
                // visitedStyle, on top of baseStyle.
                TextLayoutResult styledRange = (TextLayoutResult) first;
                IntState flags = ((SelectionOwner) second).flags;
                SelectionHandle handle = (SelectionHandle) argument;
                StyleState styleState = (StyleState) styledRange.item;
                // A null snapshot leaves baseStyle null. Each later part calls snapshot() again.
                StyleSnapshot snapshot1 = styleState.snapshot();
                TextStyle baseStyle;
                if (snapshot1 != null) {
                    baseStyle = snapshot1.baseStyle;
                } else {
                    baseStyle = null;
                }
                TextStyle selectedStyle;
                StyleSnapshot snapshot2;
                if ((flags.getIntValue() & 1) != 0 && (snapshot2 = styleState.snapshot()) != null) {
                    selectedStyle = snapshot2.selectedStyle;
                } else {
                    selectedStyle = null;
                }
                if (baseStyle != null) {
                    // merge is called on the earlier style with the later one as argument. When
                    // the earlier style is null, the later one is kept as it is.
                    selectedStyle = baseStyle.merge(selectedStyle);
                }
                TextStyle hyperlinkStyle;
                StyleSnapshot snapshot3;
                if ((2 & flags.getIntValue()) != 0 && (snapshot3 = styleState.snapshot()) != null) {
                    hyperlinkStyle = snapshot3.hyperlinkStyle;
                } else {
                    hyperlinkStyle = null;
                }
                if (selectedStyle != null) {
                    hyperlinkStyle = selectedStyle.merge(hyperlinkStyle);
                }
                if ((flags.getIntValue() & 4) != 0) {
                    StyleSnapshot snapshot4 = styleState.snapshot();
                    if (snapshot4 != null) {
                        style = snapshot4.visitedStyle;
                    }
                }
                // For example, with flags 0 and a base present the result is
                // baseStyle.merge(null).merge(null).merge(null). With no base and flags 0 it is
                // null.
                Object mergedStyle = hyperlinkStyle != null ? hyperlinkStyle.merge(style) : style;
                Holder holder = new Holder();
                // A new Holder is made for each call, and the built result replaces whatever the
                // handle held before.
                handle.result = handle.builder.build(new DeferredLambda(holder, styledRange, mergedStyle, 13));
                return Unit.INSTANCE;
            }
            default: {
                // Places two lists of nodes, list1 before list2. list1 entries carry fixed packed
                // offsets. list2 entries carry suppliers, and a null supplier gives offset 0. A
                // null list is skipped.
                List list1 = (List) first;
                List list2 = (List) second;
                NodeDrawScope scope = (NodeDrawScope) argument;
                if (list1 != null) {
                    int size = list1.size();
                    int i = 0;
                    while (i < size) {
                        ScreenPoint screenPoint = (ScreenPoint) list1.get(i);
                        NodeKey key = (NodeKey) screenPoint.first;
                        long offset = ((ValueHolder) screenPoint.second).packed;
                        NodeDrawScope.placeAt(scope, key, offset);
                        ++i;
                    }
                }
                if (list2 != null) {
                    int size = list2.size();
                    // Reuses the method-level index, which is still 0 because only this branch
                    // ran.
                    while (index < size) {
                        ScreenPoint screenPoint = (ScreenPoint) list2.get(index);
                        NodeKey key = (NodeKey) screenPoint.first;
                        ClickAction clickAction = (ClickAction) screenPoint.second;
                        long offset = clickAction != null ? ((ValueHolder) clickAction.invoke()).packed : 0L;
                        NodeDrawScope.placeAt(scope, key, offset);
                        ++index;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** The (first, second, kind) form that ResumableTask builds. */
    public DispatchLambda(Object first, Object second, int kind) {
        this(kind, first, second);
    }

    /**
     * The first parameter is never stored; only the last three set the fields.
     */
    public DispatchLambda(Object ignored, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
