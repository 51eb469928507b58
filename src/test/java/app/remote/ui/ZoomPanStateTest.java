package app.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ZoomPanStateTest {

    /**
     * Container 1000x1000 with content 2000x1000: the content is twice as wide as the container.
     */
    private static ZoomPanState state(float scale) {
        ZoomPanState s = new ZoomPanState();
        s.containerWidth = 1000f;
        s.containerHeight = 1000f;
        s.contentWidth = 2000f;
        s.contentHeight = 1000f;
        s.scale = scale;
        return s;
    }

    @Test
    public void fitsContentInsideTheContainer() {
        ZoomPanState s = state(1f);
        // fitScale 0.5 fits the content at 1000x500, leaving 250 above and below it.
        assertEquals(0.5f, s.fitScale(), 0f);
        assertEquals(1000f, s.scaledWidth(), 0f);
        assertEquals(500f, s.scaledHeight(), 0f);
        assertEquals(250f, s.centeredY(), 0f);
    }

    @Test
    public void clampsOffsetsToHalfTheOverflowAndCentresSmallContent() {
        // At scale 1.2 the content is 1200 wide, 200 more than the container, so offsetX clamps to
        // ±100; 600 high fits, so offsetY goes to 0.
        ZoomPanState s = state(1.2f);
        s.offsetX = 500f;
        s.offsetY = -400f;
        s.clampOffsets();
        assertEquals(100f, s.offsetX, 0.001f);
        assertEquals(0f, s.offsetY, 0f);
        s.offsetX = -500f;
        s.clampOffsets();
        assertEquals(-100f, s.offsetX, 0.001f);
    }

    @Test
    public void hitTestMapsToNormalisedContentAndMissesOutside() {
        ZoomPanState s = state(1f);
        // The container centre maps to (0.5, 0.5); y 100 lies above the content, which starts at
        // 250, so it misses.
        i4.g_2 hit = s.hitTest(500f, 500f);
        assertEquals(0.5, ((Number) hit.d).doubleValue(), 1e-6);
        assertEquals(0.5, ((Number) hit.e).doubleValue(), 1e-6);
        assertNull(s.hitTest(500f, 100f));
        // With zero content width nothing can be hit.
        s.contentWidth = 0f;
        assertNull(s.hitTest(500f, 500f));
    }
}
