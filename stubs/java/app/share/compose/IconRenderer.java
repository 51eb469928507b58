package app.share.compose;

/** Stand-in: a library object (here under an app package) that draws a Drawable icon as a composable: an Image node. */
public class IconRenderer {
    public void render(android.graphics.drawable.Drawable drawable, o0.q_2 composer, int changed) {
        standin.Material.image(drawable, null, null, composer);
    }
}
