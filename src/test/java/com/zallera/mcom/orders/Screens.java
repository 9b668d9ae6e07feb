/*
 * Helpers the order tests use to act on Robolectric screens. They finish a sign-in that another
 * screen started, find a visible view by id or by exact text, climb from a view to its list row,
 * and walk a RecyclerView row by row. Every search skips views that are not shown, and the
 * scrolling helpers call AppStart.settle after each scroll before reading rows. Lookups assert
 * when they fail, so a test stops with a message naming what was missing instead of a null
 * pointer.
 */
package com.zallera.mcom.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.account.login.SignInActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the screens of these tests: sign in, find what is shown, tap it. */
final class Screens {

    private Screens() {
    }

    /** Fills in the sign-in screen the given activity just opened, and hands its result back. */
    static void signIn(Activity from, String email, String password) {
        // Takes the intent the activity most recently started, which removes it from Robolectric's
        // queue; it must be for SignInActivity.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no sign-in screen was opened", started);
        assertEquals(SignInActivity.class.getName(), started.getComponent().getClassName());
        // Builds the sign-in screen from that exact intent, so any extras it carries reach the
        // screen.
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, started).setup().get();
        AppStart.settle(signIn);
        ((EditText) signIn.findViewById(R.id.email)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.login_submit_button).performClick();
        // Waits up to 15 seconds for the screen to finish after submit; its result code and intent
        // are then delivered to the opener as if the system had returned them.
        assertTrue("sign-in did not finish", AppStart.waitFor(signIn::isFinishing, 15000));
        shadowOf(from).receiveResult(started, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        AppStart.settle(from);
    }

    static List<String> texts(Activity a) {
        return AppStart.texts(a.getWindow().getDecorView());
    }

    /** The first view with this id that is on screen. */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View root, int id) {
        List<View> out = new ArrayList<>();
        find(root, id, out);
        // getResourceEntryName puts the id's name, not its number, in the failure message.
        assertTrue("no view " + root.getResources().getResourceEntryName(id) + " on screen", !out.isEmpty());
        // Matches are collected in a depth-first walk, so the first is the one met earliest in
        // that walk.
        return (T) out.get(0);
    }

    static <T extends View> T shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    private static void find(View v, int id, List<View> out) {
        // isShown is false for a view under a hidden ancestor, so the whole subtree is skipped
        // here.
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), id, out);
            }
        }
    }

    /** The text view on screen that shows exactly this text. */
    static View text(Activity a, String text) {
        View v = text(a.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" is not on screen: " + texts(a), v);
        return v;
    }

    private static View text(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        // Compares the whole trimmed text, so "Orders" matches " Orders " but not "Orders
        // history".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = text(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    static View row(Activity a, String text) {
        View row = text(a, text);
        // Climbs until the parent is the RecyclerView, so the row is the list's direct child; with
        // no RecyclerView above, it stops at the top of the view tree.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The texts of every row of the list, scrolling it through. */
    static List<String> rowTexts(Activity a, RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Scrolls to each position in turn because a RecyclerView keeps views only for rows near
        // the visible area; a position with no view after scrolling is skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.settle(a);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null) {
                out.addAll(AppStart.texts(row));
            }
        }
        // Goes back to the first row so later lookups start from the top.
        list.scrollToPosition(0);
        AppStart.settle(a);
        return out;
    }

    /** Scrolls the list to the row showing this text and returns the row. */
    static View scrollTo(Activity a, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.settle(a);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && AppStart.texts(row).contains(text)) {
                return row;
            }
        }
        // Reached only when every position has been scrolled to without finding the text.
        throw new AssertionError("\"" + text + "\" is in no row of the list");
    }
}
