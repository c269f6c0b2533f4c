/*
 * Starts the shared API server, puts its URL in the api.base.url system property, then creates,
 * starts and resumes the app's launcher activity through Robolectric. It walks the laid-out view
 * tree with the recursive print and renders the same root view into a PNG. The property is set
 * before the activity is built, and the server is stopped on every exit path.
 */
package ixmelia.com.iconnect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ConferenceApiServer;

/**
 * The start command (see README): starts the app under Robolectric, its host here, with the
 * stand-in API server on 127.0.0.1, opens the launcher activity the manifest names, prints each
 * visible view's id and text and saves the screen to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ConferenceApiServer server = ConferenceApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // getLaunchIntentForPackage gives null when the manifest declares no launcher
            // activity, and the getComponent call on the next line would then throw.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // asSubclass narrows the loaded class so buildActivity accepts it, and throws
            // ClassCastException if the named class is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the decor view is
            // attached and measured before it is printed and drawn.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + launcher.getSimpleName() + " (API " + server.baseUrl() + ")");
            print(root);

            // createBitmap throws IllegalArgumentException for a width or height of 0, so this
            // relies on the layout done by setup().
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws
            // FileNotFoundException if the target directory does not exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first and prints each parent before its children. A view that is not
     * VISIBLE ends the walk for its whole subtree, so visible children of a gone group are never
     * printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id are not printed, but the walk still goes into their children below.
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            // For a TextView, such as an EditText, with the id title, the text "Hi" and the hint
            // "Name", the line reads: title (EditText) "Hi" hint "Name". Other views get no text
            // part.
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                    + (((TextView) view).getHint() != null ? " hint \"" + ((TextView) view).getHint() + "\"" : "") : "";
            try {
                System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
                        + " (" + view.getClass().getSimpleName() + ")" + text);
            } catch (android.content.res.Resources.NotFoundException ignored) {
                // a view with a generated id
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
