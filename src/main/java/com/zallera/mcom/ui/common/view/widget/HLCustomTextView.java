/*
 * Text view that can take its typeface from a layout attribute. When it is created with
 * attributes, init reads the first attribute of the HLCustomTextView styleable as a font name and
 * applies the typeface HLTypeface returns for that name.
 */
package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.HLTypeface;

public class HLCustomTextView extends AppCompatTextView {
    public HLCustomTextView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public HLCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HLCustomTextView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        if( attrs != null ) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HLCustomTextView);

            String fontstyle = a.getString(0);
            // When the attribute is absent, the typeface set by the normal TextView attributes is
            // kept.
            if(fontstyle != null) {
                String fontName = fontstyle;
                setTypeface(HLTypeface.getTypeFace(getContext(), fontName));
            }
            a.recycle();
        }
    }
}
