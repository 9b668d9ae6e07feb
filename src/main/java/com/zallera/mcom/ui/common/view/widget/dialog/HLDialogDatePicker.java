package com.zallera.mcom.ui.common.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import com.zallera.mcom.databinding.HldialogExpirationDateInputBinding;

/**
 * Asks for a card's expiration month and year (layout hldialog_expiration_date_input). The day
 * column of the picker is hidden, since cards expire by month. The picker starts at today.
 */
public class HLDialogDatePicker {

    /**
     * month is 1 for January to 12 for December (unlike DatePicker, which counts from 0); day is
     * the picker's day, which the user cannot see.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int day);
    }

    private final Dialog dialog;
    private final HldialogExpirationDateInputBinding binding;

    public HLDialogDatePicker(Context context, OnDateSetListener listener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = HldialogExpirationDateInputBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        DatePicker picker = binding.hldialogDatepickerPicker;
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        View day = dayId != 0 ? picker.findViewById(dayId) : null;
        if (day != null) {
            day.setVisibility(View.GONE);
        }

        binding.hldialogDatepickerBtnYes.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSet(picker, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            }
            dismiss();
        });
        binding.hldialogDatepickerBtnNo.setOnClickListener(v -> dismiss());
    }

    public void show() {
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
