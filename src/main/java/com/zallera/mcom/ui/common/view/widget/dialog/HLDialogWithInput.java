package com.zallera.mcom.ui.common.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.zallera.mcom.databinding.HldialogSingleTextInputBinding;

/**
 * A dialog that asks for one line of text (layout hldialog_single_text_input): an optional
 * coloured title bar, an optional title and message, the input field and up to two buttons. A
 * button hands the typed text to its listener, if any, and then closes the dialog. The setters
 * return the dialog so they can be chained.
 */
public class HLDialogWithInput {

    /**
     * view is the button pressed; input is the text typed; secondInput is the text of the second
     * field, which stays hidden and empty unless a layout shows it.
     */
    public interface OnInputListener {
        void onClick(View view, String input, String secondInput);
    }

    private final Dialog dialog;
    private final HldialogSingleTextInputBinding binding;

    public HLDialogWithInput(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = HldialogSingleTextInputBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.hldialogSingleInputTopColorArea.setVisibility(View.GONE);
        binding.hldialogSingleInputTitle.setVisibility(View.GONE);
        binding.hldialogSingleInputMessage.setVisibility(View.GONE);
        binding.hldialogSingleInputErrorMessage.setVisibility(View.GONE);
        binding.hldialogSecondInputContainer.setVisibility(View.GONE);
        binding.hldialogSingleInputBtnYes.setVisibility(View.GONE);
        binding.hldialogSingleInputBtnNo.setVisibility(View.GONE);
    }

    public HLDialogWithInput setTitleBar(String title) {
        binding.hldialogSingleInputTopTitle.setText(title);
        binding.hldialogSingleInputTopColorArea.setVisibility(title != null ? View.VISIBLE : View.GONE);
        return this;
    }

    public HLDialogWithInput setTitle(String title) {
        binding.hldialogSingleInputTitle.setText(title);
        binding.hldialogSingleInputTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        return this;
    }

    public HLDialogWithInput setMessage(String message) {
        binding.hldialogSingleInputMessage.setText(message);
        binding.hldialogSingleInputMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        return this;
    }

    public HLDialogWithInput setInputHint(String hint) {
        binding.hldialogInputContainer.setHint(hint);
        return this;
    }

    /**
     * An InputType value, e.g. InputType.TYPE_CLASS_NUMBER.
     */
    public HLDialogWithInput setInputType(int inputType) {
        binding.hldialogSingleInputText.setInputType(inputType);
        return this;
    }

    /**
     * Like setInputType, but the typed characters are masked, as for a PIN or password.
     */
    public HLDialogWithInput setHiddenInputType(int inputType) {
        int variation = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
        binding.hldialogSingleInputText.setInputType(inputType | variation);
        return this;
    }

    /**
     * The most characters the field accepts.
     */
    public HLDialogWithInput setCharacterLimit(int limit) {
        binding.hldialogSingleInputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        return this;
    }

    public HLDialogWithInput setPositiveButton(String label, OnInputListener listener) {
        setButton(binding.hldialogSingleInputBtnYes, label, listener);
        return this;
    }

    public HLDialogWithInput setNegativeButton(String label, OnInputListener listener) {
        setButton(binding.hldialogSingleInputBtnNo, label, listener);
        return this;
    }

    private void setButton(Button button, String label, OnInputListener listener) {
        button.setText(label);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, binding.hldialogSingleInputText.getText().toString(),
                        binding.hldialogSecondInputText.getText().toString());
            }
            dismiss();
        });
    }

    public void show() {
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.hldialogSingleInputText.requestFocus();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
