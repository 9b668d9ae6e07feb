package com.zallera.mcom.ui.common.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.zallera.mcom.databinding.HlDialogBinding;

/**
 * The app's alert dialog (layout hl_dialog): an optional coloured title bar, an optional title, a
 * message and up to two buttons. Parts that are not set stay hidden. The setters return the
 * dialog so they can be chained. A button runs its listener, if any, and then closes the dialog,
 * so a button with a null listener simply closes it.
 */
public class HLDialog {

    private final Dialog dialog;
    private final HlDialogBinding binding;

    public HLDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = HlDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.hldialogTopColorArea.setVisibility(View.GONE);
        binding.hldialogTitle.setVisibility(View.GONE);
        binding.hldialogMessage.setVisibility(View.GONE);
        binding.hldialogBtnYes.setVisibility(View.GONE);
        binding.hldialogBtnNo.setVisibility(View.GONE);
        binding.hldialogBtnNeutral.setVisibility(View.GONE);
    }

    /**
     * The text in the coloured bar across the top.
     */
    public HLDialog setTitleBar(String title) {
        binding.hldialogTopTitle.setText(title);
        binding.hldialogTopColorArea.setVisibility(title != null ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The bold title above the message; null hides it.
     */
    public HLDialog setTitle(String title) {
        binding.hldialogTitle.setText(title);
        binding.hldialogTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        return this;
    }

    public HLDialog setMessage(String message) {
        binding.hldialogMessage.setText(message);
        binding.hldialogMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        return this;
    }

    public HLDialog setPositiveButton(String label, View.OnClickListener listener) {
        setButton(binding.hldialogBtnYes, label, listener);
        return this;
    }

    public HLDialog setNegativeButton(String label, View.OnClickListener listener) {
        setButton(binding.hldialogBtnNo, label, listener);
        return this;
    }

    private void setButton(Button button, String label, View.OnClickListener listener) {
        button.setText(label);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public void show() {
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Safe to call more than once, and on a dialog that was never shown.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
