package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.HLTypeface;

/**
 * A check box that takes its font from the customFont attribute, like HLCustomTextView.
 */
public class HLCustomCheckbox extends AppCompatCheckBox {
    public HLCustomCheckbox(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public HLCustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HLCustomCheckbox(Context context) {
        super(context);
        init(null);
    }

    /**
     * Views built in code, or with no customFont set, keep the default typeface.
     */
    private void init(AttributeSet attrs) {
        if( attrs != null ) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HLCustomTextView);
            String fontstyle = a.getString(0);
            if(fontstyle != null) {
                setTypeface(HLTypeface.getTypeFace(getContext(), fontstyle));
            }
            a.recycle();
        }
    }
}
