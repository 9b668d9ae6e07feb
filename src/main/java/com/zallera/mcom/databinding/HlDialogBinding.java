/*
 * Inflates or wraps the dialog layout and keeps references to its three buttons, two title views,
 * message view and top color area, all under a LinearLayout root. inflate loads R.layout.hl_dialog
 * and delegates to bind, which looks up every view by ID and throws, naming the first missing one,
 * before any binding is created. Callers then configure the dialog through the public fields and
 * place it using getRoot.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class HlDialogBinding {

    @NonNull
    public final Button hldialogBtnNeutral;
    @NonNull
    public final Button hldialogBtnNo;
    @NonNull
    public final Button hldialogBtnYes;
    @NonNull
    public final HLCustomTextView hldialogMessage;
    /**
     * Declared as a plain TextView, so any TextView subclass under this ID satisfies the cast in
     * bind.
     */
    @NonNull
    public final TextView hldialogTitle;
    @NonNull
    public final LinearLayout hldialogTopColorArea;
    @NonNull
    public final HLCustomTextView hldialogTopTitle;
    /**
     * Kept private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Private so that only bind, after checking every lookup, can create an instance.
     */
    private HlDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button hldialogBtnNeutral, @NonNull Button hldialogBtnNo,
            @NonNull Button hldialogBtnYes, @NonNull HLCustomTextView hldialogMessage,
            @NonNull TextView hldialogTitle, @NonNull LinearLayout hldialogTopColorArea,
            @NonNull HLCustomTextView hldialogTopTitle) {
        this.rootView = rootView;
        this.hldialogBtnNeutral = hldialogBtnNeutral;
        this.hldialogBtnNo = hldialogBtnNo;
        this.hldialogBtnYes = hldialogBtnYes;
        this.hldialogMessage = hldialogMessage;
        this.hldialogTitle = hldialogTitle;
        this.hldialogTopColorArea = hldialogTopColorArea;
        this.hldialogTopTitle = hldialogTopTitle;
    }

    @NonNull
    public static HlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HlDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off here so that root is the layout's own top view. parent, if
        // given, only supplies layout params, and attaching is done below, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.hl_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HlDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // The block ends in a return, so leaving it means a break, and id holds the first ID, in
        // field-name order, that was not found.
        missingId: {
            id = R.id.hldialog_btn_neutral;
            Button hldialogBtnNeutral = rootView.findViewById(id);
            if (hldialogBtnNeutral == null) {
                break missingId;
            }

            id = R.id.hldialog_btn_no;
            Button hldialogBtnNo = rootView.findViewById(id);
            if (hldialogBtnNo == null) {
                break missingId;
            }

            id = R.id.hldialog_btn_yes;
            Button hldialogBtnYes = rootView.findViewById(id);
            if (hldialogBtnYes == null) {
                break missingId;
            }

            id = R.id.hldialog_message;
            HLCustomTextView hldialogMessage = rootView.findViewById(id);
            if (hldialogMessage == null) {
                break missingId;
            }

            id = R.id.hldialog_title;
            TextView hldialogTitle = rootView.findViewById(id);
            if (hldialogTitle == null) {
                break missingId;
            }

            id = R.id.hldialog_top_color_area;
            LinearLayout hldialogTopColorArea = rootView.findViewById(id);
            if (hldialogTopColorArea == null) {
                break missingId;
            }

            id = R.id.hldialog_top_title;
            HLCustomTextView hldialogTopTitle = rootView.findViewById(id);
            if (hldialogTopTitle == null) {
                break missingId;
            }

            // Cast after all seven lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here rather than the missing-view error.
            return new HlDialogBinding((LinearLayout) rootView, hldialogBtnNeutral, hldialogBtnNo,
                hldialogBtnYes, hldialogMessage, hldialogTitle, hldialogTopColorArea,
                hldialogTopTitle);
        }
        // Builds a readable package:type/entry name; if hldialog_btn_yes were missing, the message
        // would end in id/hldialog_btn_yes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
