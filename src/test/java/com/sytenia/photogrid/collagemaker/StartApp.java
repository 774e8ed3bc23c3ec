/*
 * Boots the app under Robolectric and records its first real screen. main() hands the output path
 * on, starts ContentServer, runs the single test through JUnitCore and exits with 0 or 1. The test
 * builds the launcher activity and pumps the main looper until another activity is started or the
 * polling gives up. It then builds that activity, prints its view tree and draws its decor view
 * into a PNG.
 */
package com.sytenia.photogrid.collagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with no test, after the content-server stand-in: LauncherActivity from the
 * launcher intent, the splash, then the screen it opens; prints that screen's view tree and writes
 * it as a PNG (first argument, default target/start.png). Run by build-support/start.sh; main() runs this class through JUnitCore, as
 * Robolectric has no bootstrap outside JUnit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    public static void main(String[] args) throws Exception {
        // The path reaches the test through a system property, because JUnitCore creates the test
        // class itself and passes it no arguments.
        System.setProperty("start.png", args.length > 0 ? args[0] : "target/start.png");
        // ContentServer.start() returns the port printed here, and the server is already running
        // when the test starts.
        System.out.println("content server stand-in on port " + ContentServer.start());
        Result result = new JUnitCore().run(StartApp.class);
        // Failures are printed in full because the process exits right after, with status 1 if any
        // test failed.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Moves the main looper's clock forward 1.5 s so that posts the launcher has delayed run
        // before the first check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        // the splash also waits for its loads, which run on background threads
        for (int i = 0; next == null && i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
        }
        // If no activity was started in time, the launcher itself is the screen that gets
        // captured.
        Activity shown = next == null ? launcher : start(next);
        System.out.println("shown: " + shown.getClass().getName() + (launcher.isFinishing() ? " (launcher finished)" : ""));
        View root = shown.getWindow().getDecorView();
        print(root, "");
        // With the w360dp-h640dp-xxhdpi qualifiers the decor view is 1080x1920 pixels, and NATIVE
        // graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + System.getProperty("start.png") + " " + root.getWidth() + "x" + root.getHeight());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The started intent names its target class, and setup() takes that activity through
        // create, start and resume.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the posts queued during setup, so the returned activity has handled its first
        // messages.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view, String indent) {
        // An id is looked up only when its top 8 bits, the package byte, are nonzero. Small
        // generated ids therefore print without a name, because looking them up by name would
        // fail.
        String id = view.getId() > 0 && (view.getId() >>> 24) != 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hidden = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        // Prints one line per view: its class, #id, quoted text, visibility when not VISIBLE, and
        // its position within its parent with its size. Each level of children is indented two
        // more spaces.
        System.out.println(indent + view.getClass().getSimpleName() + id + text + hidden
                + " [" + view.getLeft() + "," + view.getTop() + " " + view.getWidth() + "x" + view.getHeight() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
