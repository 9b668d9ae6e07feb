package com.zallera.mcom.ui.common.view.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallera.mcom.databinding.HldialogProgressBinding;

/**
 * A progress overlay (layout hldialog_progress) with a message. It is not a window: showIn lays it
 * over the whole of a given container, where it also takes the touches meant for the views
 * underneath, until dismiss removes it.
 */
public class HLDialogProgress {

    private final HldialogProgressBinding binding;

    public HLDialogProgress(Context context) {
        binding = HldialogProgressBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setClickable(true);
    }

    public HLDialogProgress setMessage(String message) {
        binding.hldialogProgressMessage.setText(message);
        return this;
    }

    /**
     * Moves the overlay to parent if it is already shown elsewhere.
     */
    public void showIn(ViewGroup parent) {
        View root = binding.getRoot();
        if (root.getParent() != parent) {
            dismiss();
            parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        root.bringToFront();
        root.setVisibility(View.VISIBLE);
    }

    public boolean isVisible() {
        View root = binding.getRoot();
        return root.getParent() != null && root.getVisibility() == View.VISIBLE;
    }

    /**
     * Safe to call when the overlay is not shown.
     */
    public void dismiss() {
        View root = binding.getRoot();
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
