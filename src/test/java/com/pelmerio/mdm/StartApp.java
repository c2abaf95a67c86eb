/*
 * Walks the app's launch chain under Robolectric: resolves the launcher intent, builds and fully
 * sets up each activity, and after each one polls the application for the next activity it
 * started, for at most twenty hops. The last activity's decor view is drawn into a bitmap and
 * written as a PNG. The polling helper drives the main looper and sleeps between tries so work
 * posted from other threads can land.
 */
package com.pelmerio.mdm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the host's part of starting the app (mvn -B test -Dtest=StartApp). Robolectric creates
 * the Application named in the manifest; this launches the manifest's launcher activity as Android would,
 * follows the activities that get started, prints each one reached and saves the last screen to
 * target/start-last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The next activity started, waiting up to 15 s for work the last one handed to other threads. */
    private static Intent nextStartedActivity(Application app) throws InterruptedException {
        // 150 tries of 100 ms each make the 15-second limit; the looper is idled before every
        // check so queued work runs first.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it from the queue, so each start is followed once.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("StartApp: application " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("StartApp: the manifest declares no launcher activity yet: the Application alone was started");
            return;
        }
        Activity last = null;
        for (int i = 0; i < 20 && intent != null; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its startup
            // code can start the next activity.
            last = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("StartApp: reached " + cls.getName());
            intent = nextStartedActivity(app);
            if (intent != null && intent.getComponent() == null) {
                intent.setComponent(intent.resolveActivity(app.getPackageManager()));
            }
        }
        // last is set here because the loop body ran at least once with the non-null launcher
        // intent.
        View root = last.getWindow().getDecorView();
        // Each side is at least 1 pixel, since createBitmap rejects a zero size, which a view not
        // laid out can report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, and its target folder must exist
        // for the stream to open.
        File png = new File("target/start-last-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: last screen saved to " + png.getPath());
    }
}
