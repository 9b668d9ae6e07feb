/*
 * Wraps a Material BottomSheetDialog built from one fixed layout, with a fluent API. setTitle,
 * setSubTitle and setButton each fill a view and make it visible before show is called. The
 * button's listener is wrapped so that any click also closes the sheet.
 */
package com.zallera.mcom.ui.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Deals with the display of a {@link BottomSheetDialog}.
 *
 * Constructs a dialog with amy optional:
 * <p><ul>
 * <li>title</li>
 * <li>sub-title</li>
 * <li>button</li>
 * </ul></p>
 */
public class HLBottomSheetDialog {

    private BottomSheetDialog bottomSheetDialog;

    private HLCustomTextView title;
    private HLCustomTextView subTitle;
    private HLCustomButton submit;

    /**
     * The layout must contain bottom_filler, otherwise findViewById returns null and the
     * constructor throws a NullPointerException; the filler is always hidden here.
     */
    public HLBottomSheetDialog(@NonNull Context context) {
        bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout);

        title = bottomSheetDialog.findViewById(R.id.title);
        subTitle = bottomSheetDialog.findViewById(R.id.sub_title);
        submit = bottomSheetDialog.findViewById(R.id.btn_start_shopping);

        View filler = bottomSheetDialog.findViewById(R.id.bottom_filler);
        filler.setVisibility(View.GONE);
    }

    /**
     * Title, subtitle and button become visible only through their setters, so parts that are
     * never set keep whatever visibility the layout gives them.
     */
    public HLBottomSheetDialog setTitle(String title) {
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
        return this;
    }

    public HLBottomSheetDialog setSubTitle(String subTitle) {
        this.subTitle.setText(subTitle);
        this.subTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The listener may be null; the button then only closes the sheet.
     */
    public HLBottomSheetDialog setButton(String buttonTitle, View.OnClickListener onClickListener) {
        submit.setText(buttonTitle);
        submit.setOnClickListener(new CloseOnClickDecorator(onClickListener));
        submit.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        bottomSheetDialog.show();
    }

    public void dismiss() {
        bottomSheetDialog.dismiss();
    }

    /**
     * Decorator that runs the wrapped listener first and only then calls the outer dialog's
     * dismiss, so the caller's action runs while the sheet is still open.
     */
    protected class CloseOnClickDecorator implements View.OnClickListener {
        private View.OnClickListener clickListener;

        CloseOnClickDecorator(@Nullable View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dismiss();
        }
    }
}
