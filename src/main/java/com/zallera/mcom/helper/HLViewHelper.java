package com.zallera.mcom.helper;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.zallera.mcom.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

public class HLViewHelper {

    public static int hideIfEmpty(String string) {
        return (null == string || string.isEmpty()) ? View.GONE : View.VISIBLE;
    }

    /**
     * Zero also hides the view, not only null.
     */
    public static int hideIfEmpty(Double value) {
        return (null == value || value == 0) ? View.GONE : View.VISIBLE;
    }

    /**
     * A null Boolean throws NullPointerException when unboxed.
     */
    public static int hide(Boolean value) {
        return value ? View.GONE : View.VISIBLE;
    }

    /**
     * Relative paths get the CDN host prefixed before loading.
     */
    public static void loadImageFade(ImageView imageView, String url) {
        url = ImageHelper.cdnUrl(url);
        DrawableRequestBuilder request = Glide.with(imageView.getContext()).load(url);
        request.fitCenter();
        request.crossFade();
        request.into(imageView);
    }

    /**
     * A value missing from the list is appended to the caller's list, which must therefore be
     * modifiable, and then selected. With duplicates, the first match is selected.
     */
    public static void bindSpinnerData(MaterialSpinner spinner, List<String> list, String value) {
        int index = list.indexOf(value);
        if (index < 0) {
            list.add(value);
            index = list.size() - 1;
        }
        spinner.setItems(list);
        spinner.setSelectedIndex(index);
    }

    /**
     * Same rules as bindSpinnerData, for a platform Spinner.
     */
    public static void bindSpinnerData1(Spinner spinner, List<String> list, String value) {
        int index = list.indexOf(value);
        if (index < 0) {
            list.add(value);
            index = list.size() - 1;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_option_item, list);
        adapter.setDropDownViewResource(R.layout.spinner_option_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(index);
    }

    /**
     * Both animations start together. For the first 100 ms their scales multiply, starting at 1 ×
     * 0.9 = 0.9. The second then ends at 1, and the first goes on to 1.25 at 200 ms.
     */
    public static void scaleView(View v) {
        Animation anim = new ScaleAnimation(
                1f, 1.25f, // Start and end values for the X axis scaling
                1f, 1.25f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setDuration(200);

        Animation anim2 = new ScaleAnimation(
                0.9f, 1f, // Start and end values for the X axis scaling
                0.9f, 1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim2.setDuration(100);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(anim);
        set.addAnimation(anim2);

        v.startAnimation(set);
    }
}
