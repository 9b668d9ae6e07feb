/*
 * Stand-in for the lapism SearchView library (com.lapism:searchview), which no registry serves
 * here. SearchView is a real search bar view: a text field on a card, a suggestions list under
 * it (a RecyclerView showing the adapter given to setAdapter) and a shadow over the rest of the
 * view that closes it when tapped. It starts closed (GONE); open() shows it, focuses the field
 * and raises the keyboard, close() hides it again.
 *
 * Typing calls OnQueryTextListener.onQueryTextChange; when that returns false (or there is no
 * listener) the view does its own handling: it filters the adapter with the text, if the adapter
 * is Filterable. The keyboard's search/enter key calls onQueryTextSubmit; when that returns false
 * the view closes itself. The static getters give the text and icon style that suggestion rows
 * use, the same style the text field is drawn with.
 */
package com.lapism.searchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchView extends FrameLayout {

    public interface OnQueryTextListener {

        /**
         * @return true when the listener handled the submit; false lets the view close itself
         */
        boolean onQueryTextSubmit(String query);

        /**
         * @return true when the listener handled the change; false lets the view filter its adapter
         */
        boolean onQueryTextChange(String newText);
    }

    private static final long ANIMATION_DURATION = 200;

    private static int iconColor = Color.argb(0x8A, 0, 0, 0);
    private static int textColor = Color.argb(0xDE, 0, 0, 0);
    private static int textHighlightColor = Color.rgb(0x19, 0x76, 0xD2);
    private static Typeface textFont = Typeface.DEFAULT;
    private static int textStyle = Typeface.NORMAL;

    private final View shadowView;
    private final EditText editText;
    private final RecyclerView recyclerView;
    private OnQueryTextListener onQueryTextListener;

    public SearchView(@NonNull Context context) {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        shadowView = new View(context);
        shadowView.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        shadowView.setOnClickListener(v -> close(true));
        addView(shadowView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setElevation(dp(4));
        // Taps on the card must not reach the shadow under it.
        card.setClickable(true);
        addView(card, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint(android.R.string.search_go);
        editText.setTextColor(textColor);
        editText.setTypeface(Typeface.create(textFont, textStyle));
        editText.setPadding(dp(16), dp(12), dp(16), dp(12));
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                onQueryChanged(s);
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                submit();
                return true;
            }
            return false;
        });
        card.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        card.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setVisibility(View.GONE);
    }

    public static int getIconColor() {
        return iconColor;
    }

    public static int getTextColor() {
        return textColor;
    }

    public static int getTextHighlightColor() {
        return textHighlightColor;
    }

    public static Typeface getTextFont() {
        return textFont;
    }

    public static int getTextStyle() {
        return textStyle;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.onQueryTextListener = listener;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * Colour of the shadow drawn over the screen around the open search bar.
     */
    public void setShadowColor(@ColorInt int color) {
        shadowView.setBackgroundColor(color);
    }

    /**
     * Text size of the search field, in sp.
     */
    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Puts the text in the search field (which reports the change as typing does) and, when
     * submit is true, submits it.
     */
    public void setQuery(CharSequence query, boolean submit) {
        editText.setText(query);
        if (query != null) {
            editText.setSelection(editText.length());
        }
        if (submit) {
            submit();
        }
    }

    public void open(boolean animate) {
        animate().cancel();
        setVisibility(View.VISIBLE);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(ANIMATION_DURATION);
        } else {
            setAlpha(1f);
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void close(boolean animate) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
        animate().cancel();
        if (animate && getVisibility() == View.VISIBLE) {
            animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(() -> {
                setVisibility(View.GONE);
                setAlpha(1f);
            });
        } else {
            setVisibility(View.GONE);
        }
    }

    private void onQueryChanged(CharSequence text) {
        String newText = text.toString();
        boolean handled = onQueryTextListener != null && onQueryTextListener.onQueryTextChange(newText);
        if (!handled && recyclerView.getAdapter() instanceof Filterable) {
            ((Filterable) recyclerView.getAdapter()).getFilter().filter(newText);
        }
    }

    private void submit() {
        String query = editText.getText().toString();
        boolean handled = onQueryTextListener != null && onQueryTextListener.onQueryTextSubmit(query);
        if (!handled) {
            close(true);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
