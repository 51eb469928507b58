package app.coroutines;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.share.compose.ComposeValueLambda;

import compose.ComposableLambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Node;

/** Composes the Material3 dialog box of ComposeValueLambda (kind 3) in a ComposeView and reads the screen from its dump. */
@RunWith(RobolectricTestRunner.class)
public class ComposeViewTest {

    @Test
    public void dialogBoxShowsItsContentAndRecomposesAfterAClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        o0.p1_2<Integer> clicks = new o0.p1_2<>(0);
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (composer, changed) -> {
            Node.leaf(composer, "Text", null).set("text", "Clicked " + clicks.getValue());
            Node button = Node.open(composer, "Button", null);
            button.set("onClick", (kotlin.jvm.functions.Function0<Object>) () -> {
                clicks.setValue(clicks.getValue() + 1);
                return kotlin.Unit.INSTANCE;
            });
            Node.leaf(composer, "Text", null).set("text", "Add");
            Node.close(composer);
            return kotlin.Unit.INSTANCE;
        };
        b1.a_2 dialog = new b1.a_2(a1.q_2.a, new w0.c_2(11, body, true));
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(407571983, new ComposeValueLambda(3, dialog), true));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        String screen = view.dump();
        assertTrue(screen, screen.contains("Box paneTitle=\"Dialog\""));
        assertTrue(screen, screen.contains("Text \"Clicked 0\""));
        assertTrue(screen, screen.contains("Button [clickable]"));

        view.click("Add");
        shadowOf(Looper.getMainLooper()).idle();
        screen = view.dump();
        assertTrue(screen, screen.contains("Text \"Clicked 1\""));
        assertFalse(screen, screen.contains("Clicked 0"));
    }
}
