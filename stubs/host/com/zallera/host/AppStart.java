/*
 * Stand-in for the Android host: starts the app the way Android would (the Application, then the
 * launcher activity, then the activity it opens), under Robolectric, against the replacement server
 * on this machine, and reports what the screen shows. Run by the README's start command:
 *     mvn -B test -Dtest=AppStart
 * It prints the texts of the home screen and of each bottom tab, and writes screenshots to
 * target/screens/. AppStart.launch() is also how the tests start the app.
 */
package com.zallera.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zallera.mcom.ui.MainActivity;
import com.zallera.server.ReplacementServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class AppStart {

    /** The one setting that points the app at a server (read by NetModule). */
    public static final String SERVER_URL_PROPERTY = "mcom.server.url";

    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ReplacementServer.start(0);
        System.setProperty(SERVER_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Starts the launcher activity (with a deep link, if one is given), lets it load, and starts the
     * activity it opens; returns that one.
     */
    public static Activity launch(String deepLink) {
        Intent start = new Intent(Intent.ACTION_MAIN);
        if (deepLink != null) {
            start.putExtra(MainActivity.EXTRA_DEEP_LINK, deepLink);
        }
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        Intent next = waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null, 20000)
                ? shadowOf(launcher).getNextStartedActivity() : null;
        if (next == null) {
            throw new IllegalStateException("the launcher opened no screen");
        }
        Activity home;
        try {
            home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle(home);
        return home;
    }

    /** Runs the main looper until the activity's screen stops changing (network answers included). */
    public static void settle(Activity activity) {
        final String[] last = {null};
        final int[] same = {0};
        waitFor(() -> {
            String now = String.join("|", texts(activity.getWindow().getDecorView()));
            same[0] = now.equals(last[0]) ? same[0] + 1 : 0;
            last[0] = now;
            return same[0] >= 5;
        }, 15000);
    }

    /** Runs the main looper, with pauses for the network, until the condition holds or time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // runs what is due on the main thread, and the frames (layout, drawing) of the next 50 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The texts shown under the view, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void start() throws IOException {
        System.out.println("Replacement server: " + server.baseUrl());
        Activity home = launch(null);
        report(home, "home");
        AHBottomNavigation tabs = home.findViewById(com.zallera.mcom.R.id.bottom_navigation);
        for (int i = 0; i < tabs.getItemsCount(); i++) {
            tabs.setCurrentItem(i, true);
            settle(home);
            report(home, "tab-" + i + "-" + tabs.getItem(i).getTitle(home).toLowerCase());
        }
    }

    private static void report(Activity activity, String name) throws IOException {
        File png = screenshot(activity, name);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ", screenshot " + png + ")");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
