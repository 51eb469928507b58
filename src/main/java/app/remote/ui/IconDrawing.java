/*
 * Draws small line icons and a pressed or focused highlight onto a DrawingScope canvas, as a
 * one-argument function that the drawing code calls with the scope. The kind chosen at
 * construction picks the job. With kind 0, value is an icon name, and the drawing happens on a 24
 * by 24 grid inside a canvas save that a finally block always undoes. Any other kind treats value
 * as a ButtonState and fills with color while it is pressed or focused. Both paths return
 * NoResult.INSTANCE.
 */
package app.remote.ui;

import android.graphics.Path;
import checks.Assertions;
import collections.ArrayKt;
import controls.ButtonState;
import core.NoResult;
import core.ScreenPoint;
import drawing.DrawingContext;
import drawing.DrawingScope;
import drawing.StrokeStyle;
import functions.OneArgFunction;
import render.Transforms;
import shapes.PathHandle;
import shapes.Paths;

public final class IconDrawing implements OneArgFunction {
    /**
     * Only 0 is matched explicitly; every other value, negative ones included, takes the
     * ButtonState branch in invoke.
     */
    public final int kind;
    /**
     * Holds a String for kind 0 and a ButtonState otherwise; invoke casts it without checking, so
     * a mismatched pair throws ClassCastException.
     */
    public final Object value;
    /**
     * Used unchanged as the tint of every icon stroke and as the highlight fill color.
     */
    public final long color;

    public IconDrawing(int kind, long color, Object value) {
        this.kind = kind;
        this.value = value;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to DrawingScope in both branches.
        switch (this.kind) {
            case 0: {
                String str = (String) this.value;
                DrawingScope Canvas = (DrawingScope) obj;
                Assertions.checkNotNullParameter("$this$Canvas", Canvas);
                // Icons are laid out on a 24x24 grid scaled to the canvas size
                float sx = Float.intBitsToFloat((int) (Canvas.size() >> 32)) / 24;
                float sy = Float.intBitsToFloat((int) (Canvas.size() & 4294967295L)) / 24;
                DrawingContext context = Canvas.context();
                // The size is read before save so that the finally block can hand the same value
                // back to Transforms.restore.
                long previousSize = context.size();
                context.canvas().save();
                try {
                    ((androidx.lifecycle.a0_2) context.transform).w(sx, sy, 0L);
                    // One StrokeStyle instance is shared by every outlined shape of the icon, so
                    // all icons keep the same line weight on the grid.
                    final StrokeStyle sk = new StrokeStyle(1.8f, 0.0f, 0, 0, 30);
                    long tint = this.color;
                    // Each recognised name leaves through break drawIcon, which skips the fallback
                    // circle. A plain break is reached on a hash hit whose equals check fails, or
                    // through default. It drops out of the switch into the fallback below.
                    drawIcon: {
                        // Cases match on the name's hash code, then confirm it with equals.
                        // Distinct strings can share a hash, so the equals guards are what
                        // actually select an icon.
                        switch (str.hashCode()) {
                            case -2027574035:
                                if (!str.equals("shortcuts")) {
                                    break;
                                }
                                Canvas.drawRoundRect(tint, (long) Float.floatToRawIntBits(8.0f) << 32 | (Float.floatToRawIntBits(8.0f) & 4294967295L), (long) Float.floatToRawIntBits(8.0f) << 32 | (Float.floatToRawIntBits(8.0f) & 4294967295L), (long) Float.floatToRawIntBits(1.0f) << 32 | (Float.floatToRawIntBits(1.0f) & 4294967295L), sk);
                                // Four corner circles at x and y in {5, 19}. Each loop pass also
                                // draws a short stroke from the circle to the nearest corner of
                                // the 8 to 16 square. For x = 5 and y = 5 that stroke runs (5, 8)
                                // to (8, 8). For x = 19 and y = 19 it runs (19, 16) to (16, 16).
                                for (Number number : ArrayKt.listOf(new Float[]{Float.valueOf(5.0f), Float.valueOf(19.0f)})) {
                                    float x = number.floatValue();
                                    for (Number number1 : ArrayKt.listOf(new Float[]{Float.valueOf(5.0f), Float.valueOf(19.0f)})) {
                                        float y = number1.floatValue();
                                        DrawingScope.drawCircle(Canvas, tint, 3.0f, (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), sk, 104);
                                        RemoteScreens.drawStrokeLine(Canvas, tint, x, y == 5.0f ? 8.0f : 16.0f, x == 5.0f ? 8.0f : 16.0f, y == 5.0f ? 8.0f : 16.0f);
                                    }
                                }
                                break drawIcon;
                            case -1182482706:
                            case 104461:
                                // Two names share this code path; the width and inset below are
                                // the only differences between them.
                                if (!str.equals("ipados") && !str.equals("ios")) {
                                    break;
                                }
                                // Both choices centre the device on x = 12. For "ios", 6 + 12/2 =
                                // 12, and for "ipados", 3 + 18/2 = 12, so the wider tablet outline
                                // stays symmetric.
                                float left = !str.equals("ios") ? 3.0f : 6.0f;
                                float width = !str.equals("ios") ? 18.0f : 12.0f;
                                Canvas.drawRoundRect(tint, (long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(2.0f) & 4294967295L), (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(20.0f) & 4294967295L), (long) Float.floatToRawIntBits(2.0f) << 32 | (Float.floatToRawIntBits(2.0f) & 4294967295L), sk);
                                // Short bars at y = 5 and y = 19, each spanning x 10 to 14, mark
                                // the top and bottom of the device outline.
                                RemoteScreens.drawStrokeLine(Canvas, tint, 10.0f, 5.0f, 14.0f, 5.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 10.0f, 19.0f, 14.0f, 19.0f);
                                break drawIcon;
                            case -934918565:
                            case 1557106716:
                                if (!str.equals("recent") && !str.equals("desktop")) {
                                    break;
                                }
                                // "recent" and "desktop" share the monitor outline and stand. Only
                                // "recent" adds the two content lines, which sit inside the 4 to
                                // 16 screen height.
                                Canvas.drawRoundRect(tint, (long) Float.floatToRawIntBits(3.0f) << 32 | (Float.floatToRawIntBits(4.0f) & 4294967295L), (long) Float.floatToRawIntBits(18.0f) << 32 | (Float.floatToRawIntBits(12.0f) & 4294967295L), (long) Float.floatToRawIntBits(2.0f) << 32 | (Float.floatToRawIntBits(2.0f) & 4294967295L), sk);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 8.0f, 20.0f, 16.0f, 20.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 12.0f, 16.0f, 12.0f, 20.0f);
                                if (str.equals("recent")) {
                                    RemoteScreens.drawStrokeLine(Canvas, tint, 8.0f, 9.0f, 11.0f, 9.0f);
                                    RemoteScreens.drawStrokeLine(Canvas, tint, 8.0f, 12.0f, 13.0f, 12.0f);
                                }
                                break drawIcon;
                            case -861391249:
                                if (!str.equals("android")) {
                                    break;
                                }
                                // Robot head: a rounded body split by a line at y = 11. Two
                                // antenna strokes rise from y = 7 to y = 3, and small circles
                                // without a stroke style mark the eyes at (9, 9) and (15, 9).
                                Canvas.drawRoundRect(tint, (long) Float.floatToRawIntBits(5.0f) << 32 | (Float.floatToRawIntBits(7.0f) & 4294967295L), (long) Float.floatToRawIntBits(14.0f) << 32 | (Float.floatToRawIntBits(12.0f) & 4294967295L), (long) Float.floatToRawIntBits(3.0f) << 32 | (Float.floatToRawIntBits(3.0f) & 4294967295L), sk);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 5.0f, 11.0f, 19.0f, 11.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 7.0f, 7.0f, 5.0f, 3.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 17.0f, 7.0f, 19.0f, 3.0f);
                                DrawingScope.drawCircle(Canvas, tint, 1.0f, (long) Float.floatToRawIntBits(9.0f) << 32 | (Float.floatToRawIntBits(9.0f) & 4294967295L), null, 120);
                                DrawingScope.drawCircle(Canvas, tint, 1.0f, (long) Float.floatToRawIntBits(15.0f) << 32 | (Float.floatToRawIntBits(9.0f) & 4294967295L), null, 120);
                                // Legs hang below the body from y = 19 to 22. Arms stand off the
                                // sides at x = 2 and x = 22.
                                RemoteScreens.drawStrokeLine(Canvas, tint, 8.0f, 19.0f, 8.0f, 22.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 16.0f, 19.0f, 16.0f, 22.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 2.0f, 11.0f, 2.0f, 17.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 22.0f, 11.0f, 22.0f, 17.0f);
                                break drawIcon;
                            case -566933834:
                                if (!str.equals("controls")) {
                                    break;
                                }
                                // Each pair gives a slider row, with first as its y and second as
                                // its knob x. For (5, 8), the track runs 3 to 6 and 10 to 21 at y
                                // = 5, and the knob of radius 2 is centred at (8, 5). The plus or
                                // minus 2 gaps match that radius, so the track never crosses the
                                // knob.
                                for (ScreenPoint screenPoint : ArrayKt.listOf(new ScreenPoint[]{new ScreenPoint(Float.valueOf(5.0f), Float.valueOf(8.0f)), new ScreenPoint(Float.valueOf(12.0f), Float.valueOf(16.0f)), new ScreenPoint(Float.valueOf(19.0f), Float.valueOf(10.0f))})) {
                                    float lineY = ((Number) screenPoint.first).floatValue();
                                    float knobX = ((Number) screenPoint.second).floatValue();
                                    RemoteScreens.drawStrokeLine(Canvas, tint, 3.0f, lineY, knobX - 2.0f, lineY);
                                    RemoteScreens.drawStrokeLine(Canvas, tint, knobX + 2.0f, lineY, 21.0f, lineY);
                                    DrawingScope.drawCircle(Canvas, tint, 2.0f, (long) Float.floatToRawIntBits(knobX) << 32 | (Float.floatToRawIntBits(lineY) & 4294967295L), sk, 104);
                                }
                                break drawIcon;
                            case -4708840: {
                                if (!str.equals("hideControls")) {
                                    break;
                                }
                                // Two mirrored quadratic curves through (12, 0) and (12, 24) close
                                // an eye outline from x = 2 to x = 22. The pupil circle and the
                                // diagonal slash across it are drawn after the outline.
                                PathHandle shape = Paths.create();
                                Path outline = shape.path;
                                outline.moveTo(2.0f, 12.0f);
                                outline.quadTo(12.0f, 0.0f, 22.0f, 12.0f);
                                outline.quadTo(12.0f, 24.0f, 2.0f, 12.0f);
                                Canvas.drawPath(shape, tint, sk);
                                DrawingScope.drawCircle(Canvas, tint, 3.0f, (long) Float.floatToRawIntBits(12.0f) << 32 | (Float.floatToRawIntBits(12.0f) & 4294967295L), sk, 104);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 3.0f, 3.0f, 21.0f, 21.0f);
                                break drawIcon;
                            }
                            case 3015911:
                                if (!str.equals("back")) {
                                    break;
                                }
                                // Two strokes meet at (7, 12) to form a left-pointing chevron.
                                RemoteScreens.drawStrokeLine(Canvas, tint, 14.0f, 5.0f, 7.0f, 12.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 7.0f, 12.0f, 14.0f, 19.0f);
                                break drawIcon;
                            case 3059573:
                                if (!str.equals("copy")) {
                                    break;
                                }
                                // Front sheet is the rounded rectangle. The two strokes along x =
                                // 4 and y = 3 outline the edge of the sheet behind it.
                                Canvas.drawRoundRect(tint, (long) Float.floatToRawIntBits(8.0f) << 32 | (Float.floatToRawIntBits(8.0f) & 4294967295L), (long) Float.floatToRawIntBits(12.0f) << 32 | (Float.floatToRawIntBits(13.0f) & 4294967295L), (long) Float.floatToRawIntBits(2.0f) << 32 | (Float.floatToRawIntBits(2.0f) & 4294967295L), sk);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 4.0f, 16.0f, 4.0f, 3.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 4.0f, 3.0f, 16.0f, 3.0f);
                                break drawIcon;
                            case 3198785:
                            case 3237038:
                                if (!str.equals("help") && !str.equals("info")) {
                                    break;
                                }
                                // Both names share the radius 9 outline centred on the grid. Only
                                // the mark inside differs: "info" gets a dot above a vertical bar,
                                // and "help" gets a curved hook ending in a dot at y = 17.
                                DrawingScope.drawCircle(Canvas, tint, 9.0f, (long) Float.floatToRawIntBits(12.0f) << 32 | (Float.floatToRawIntBits(12.0f) & 4294967295L), sk, 104);
                                if (str.equals("info")) {
                                    DrawingScope.drawCircle(Canvas, tint, 1.0f, (long) Float.floatToRawIntBits(12.0f) << 32 | (Float.floatToRawIntBits(7.0f) & 4294967295L), null, 120);
                                    RemoteScreens.drawStrokeLine(Canvas, tint, 12.0f, 11.0f, 12.0f, 17.0f);
                                } else {
                                    PathHandle shape = Paths.create();
                                    Path outline = shape.path;
                                    outline.moveTo(9.0f, 8.0f);
                                    // The hook curves from (9, 8) and then descends through
                                    // straight segments to (12, 14), leaving a gap above the dot
                                    // at (12, 17).
                                    outline.cubicTo(9.0f, 3.0f, 18.0f, 6.0f, 14.0f, 10.0f);
                                    outline.lineTo(12.0f, 12.0f);
                                    outline.lineTo(12.0f, 14.0f);
                                    Canvas.drawPath(shape, tint, sk);
                                    DrawingScope.drawCircle(Canvas, tint, 1.0f, (long) Float.floatToRawIntBits(12.0f) << 32 | (Float.floatToRawIntBits(17.0f) & 4294967295L), null, 120);
                                }
                                break drawIcon;
                            case 3288564:
                                if (!str.equals("keys")) {
                                    break;
                                }
                                // Square key cap. The strokes form a return arrow, running down x
                                // = 16, left along y = 13, with a head made of two diagonals
                                // meeting at (8, 13).
                                Canvas.drawRoundRect(tint, (long) Float.floatToRawIntBits(3.0f) << 32 | (Float.floatToRawIntBits(3.0f) & 4294967295L), (long) Float.floatToRawIntBits(18.0f) << 32 | (Float.floatToRawIntBits(18.0f) & 4294967295L), (long) Float.floatToRawIntBits(3.0f) << 32 | (Float.floatToRawIntBits(3.0f) & 4294967295L), sk);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 16.0f, 7.0f, 16.0f, 13.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 16.0f, 13.0f, 8.0f, 13.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 8.0f, 13.0f, 11.0f, 10.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 8.0f, 13.0f, 11.0f, 16.0f);
                                break drawIcon;
                            case 3357525:
                                if (!str.equals("more")) {
                                    break;
                                }
                                // Three dots stacked vertically at x = 12 and y = 5, 12 and 19.
                                for (Number number : ArrayKt.listOf(new Float[]{Float.valueOf(5.0f), Float.valueOf(12.0f), Float.valueOf(19.0f)})) {
                                    DrawingScope.drawCircle(Canvas, tint, 1.7f, (long) Float.floatToRawIntBits(12.0f) << 32 | (Float.floatToRawIntBits(number.floatValue()) & 4294967295L), null, 120);
                                }
                                break drawIcon;
                            case 3744723:
                                if (!str.equals("zoom")) {
                                    break;
                                }
                                // Lens circle centred at (10, 10). The handle runs from (15, 15)
                                // to (21, 21), and a plus sign of half-length 3 sits inside the
                                // lens.
                                DrawingScope.drawCircle(Canvas, tint, 6.5f, (long) Float.floatToRawIntBits(10.0f) << 32 | (Float.floatToRawIntBits(10.0f) & 4294967295L), sk, 104);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 15.0f, 15.0f, 21.0f, 21.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 7.0f, 10.0f, 13.0f, 10.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 10.0f, 7.0f, 10.0f, 13.0f);
                                break drawIcon;
                            case 94627080:
                                if (!str.equals("check")) {
                                    break;
                                }
                                RemoteScreens.drawStrokeLine(Canvas, tint, 5.0f, 12.0f, 10.0f, 17.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 10.0f, 17.0f, 20.0f, 7.0f);
                                break drawIcon;
                            case 94746189:
                                if (!str.equals("clear")) {
                                    break;
                                }
                                RemoteScreens.drawStrokeLine(Canvas, tint, 7.0f, 7.0f, 17.0f, 17.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 7.0f, 17.0f, 17.0f, 7.0f);
                                break drawIcon;
                            case 106858757:
                                if (!str.equals("power")) {
                                    break;
                                }
                                // Sweeping 270 of 360 degrees leaves a 90 degree gap. The vertical
                                // stroke along x = 12 that follows is drawn through it.
                                Canvas.drawArc(tint, -45.0f, 270.0f, (long) Float.floatToRawIntBits(4.0f) << 32 | (Float.floatToRawIntBits(3.0f) & 4294967295L), (long) Float.floatToRawIntBits(16.0f) << 32 | (Float.floatToRawIntBits(16.0f) & 4294967295L), sk);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 12.0f, 1.0f, 12.0f, 10.0f);
                                break drawIcon;
                            case 503739367:
                                if (!str.equals("keyboard")) {
                                    break;
                                }
                                Canvas.drawRoundRect(tint, (long) Float.floatToRawIntBits(2.0f) << 32 | (Float.floatToRawIntBits(5.0f) & 4294967295L), (long) Float.floatToRawIntBits(20.0f) << 32 | (Float.floatToRawIntBits(14.0f) & 4294967295L), (long) Float.floatToRawIntBits(2.0f) << 32 | (Float.floatToRawIntBits(2.0f) & 4294967295L), sk);
                                // Four columns at x = 6, 10, 14 and 18 in two rows at y = 9 and y
                                // = 12 give eight key dots. The line at y = 16 stands for the
                                // space bar.
                                for (Number number2 : ArrayKt.listOf(new Float[]{Float.valueOf(6.0f), Float.valueOf(10.0f), Float.valueOf(14.0f), Float.valueOf(18.0f)})) {
                                    DrawingScope.drawCircle(Canvas, tint, 0.8f, (long) Float.floatToRawIntBits(number2.floatValue()) << 32 | (Float.floatToRawIntBits(9.0f) & 4294967295L), null, 120);
                                    DrawingScope.drawCircle(Canvas, tint, 0.8f, (long) Float.floatToRawIntBits(number2.floatValue()) << 32 | (Float.floatToRawIntBits(12.0f) & 4294967295L), null, 120);
                                }
                                RemoteScreens.drawStrokeLine(Canvas, tint, 8.0f, 16.0f, 16.0f, 16.0f);
                                break drawIcon;
                            case 1065964361:
                                if (!str.equals("hideKeyboard")) {
                                    break;
                                }
                                // Two strokes meeting at (12, 15) form a downward chevron.
                                RemoteScreens.drawStrokeLine(Canvas, tint, 5.0f, 8.0f, 12.0f, 15.0f);
                                RemoteScreens.drawStrokeLine(Canvas, tint, 12.0f, 15.0f, 19.0f, 8.0f);
                                break drawIcon;
                            default:
                                break;
                        }
                        // Unknown icon names fall back to a plain outlined circle
                        DrawingScope.drawCircle(Canvas, tint, 8.0f, (long) Float.floatToRawIntBits(12.0f) << 32 | (Float.floatToRawIntBits(12.0f) & 4294967295L), sk, 104);
                    }
                } finally {
                    // Runs even if a drawing call throws, so the save above is always paired and
                    // the transform never leaks to later drawing on the same canvas.
                    Transforms.restore(context, previousSize);
                }
                return NoResult.INSTANCE;
            }
            default: {
                ButtonState state = (ButtonState) this.value;
                DrawingScope scope = (DrawingScope) obj;
                // Both flags are state holders whose boxed Boolean values are read on every call.
                // Either one alone is enough to draw the highlight; when neither is set, nothing
                // is drawn.
                if (((Boolean) state.pressed.getValue()).booleanValue() || ((Boolean) state.focused.getValue()).booleanValue()) {
                    DrawingScope.drawRect(scope, this.color, 0L, 126);
                }
                return NoResult.INSTANCE;
            }
        }
    }
}
