/*
 * Stand-in for the Android host: starts the app the way Android would (the Application, then the
 * launcher activity, then the activity it opens), under Robolectric, against the replacement server
 * on this machine, and reports what the screen shows. Run by the README's start command:
 *     mvn -B test -Dtest=AppStart
 * It prints the texts of the home screen and of each bottom tab (lists scrolled through; a screen a
 * tab opens over its first one is closed with the back key, as a user would; an activity a tab
 * starts is named), and writes screenshots to target/screens/. AppStart.launch() is also how the tests start the app.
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

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ncapdevi.fragnav.FragNavController;
import com.zallera.mcom.ui.MainActivity;
import com.zallera.mcom.ui.common.BaseActivity;
import com.zallera.server.ReplacementServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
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

    /**
     * Recreates a started activity from its saved state, as Android does when the device turns;
     * returns the new one, settled.
     */
    public static Activity recreated(Activity activity) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        settle(controller.get());
        return controller.get();
    }

    /** Runs the main looper until the activity's texts stop changing (network answers included). */
    public static void settle(Activity activity) {
        final String[] last = {null};
        final int[] same = {0};
        waitFor(() -> {
            // digits left out: a countdown changes every second
            String now = String.join("|", texts(activity.getWindow().getDecorView())).replaceAll("[0-9]", "");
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
            String name = "tab-" + i + "-" + tabs.getItem(i).getTitle(home).toLowerCase();
            report(home, name);
            Intent started = shadowOf(home).getNextStartedActivity();
            if (started != null) {
                System.out.println("  -> started " + started.getComponent().getShortClassName());
            }
            if (!tabNavigation(home).isRootFragment()) {
                // a screen the tab opened over its first one: the back key closes it, as a user would
                home.onBackPressed();
                settle(home);
                report(home, name + "-back");
            }
        }
    }

    private static FragNavController tabNavigation(Activity home) {
        try {
            Field field = BaseActivity.class.getDeclaredField("fragNavController");
            field.setAccessible(true);
            return (FragNavController) field.get(home);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void report(Activity activity, String name) throws IOException {
        File png = screenshot(activity, name);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ", screenshot " + png + ")");
        View root = activity.getWindow().getDecorView();
        List<String> shown = texts(root);
        for (String text : shown) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        // the rest of each list, scrolled through
        List<RecyclerView> lists = new ArrayList<>();
        findLists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                settle(activity);
                for (String text : texts(list)) {
                    if (!shown.contains(text)) {
                        shown.add(text);
                        System.out.println("  (scrolled) " + text.replace('\n', ' '));
                    }
                }
            }
            list.scrollToPosition(0);
        }
    }

    private static void findLists(View view, List<RecyclerView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
