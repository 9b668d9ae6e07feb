/*
 * Builds CDN image URLs, with resize query parameters for fixed aspect ratios, loads them into
 * ImageViews with Glide using fit-center and cross-fade, and maps card type names to drawable
 * resources.
 */
package com.zallera.mcom.helper;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.zallera.mcom.R;

public class ImageHelper {

    public static void loadImageFit(Context context, String url, ImageView imageView) {
        url = cdnUrl(url);
        DrawableRequestBuilder request = Glide.with(context).load(url);
        request.fitCenter();
        request.crossFade();
        request.into(imageView);
    }

    public static String cdnUrl(String url) {
        // Relative paths get the CDN host prepended; absolute URLs, including https ones since
        // they also start with "http", and null pass through unchanged.
        if (url != null && !url.startsWith("http"))
            return "https://cdn.storefront.example" + url;
        else return url;
    }

    public static String urlFromPixelHeight(String imgUrl, int imageHeight) {
        //this is 2:3 aspect
        int imageWidth2x3 = (imageHeight * 2) / 3;
        imgUrl = cdnUrl(imgUrl);
        return imgUrl + "?resize-filter=lanczos&width=" + imageWidth2x3 + "&height=" + imageHeight + "&quality=60&format=jpg";
    }

    public static String horizontalAspectByWidth(String imgUrl, int width){
        // width*2/3 runs in int arithmetic, then aWidth/1.5 is floating point and rounded, so 900
        // gives 600 by 400 and 100 gives 66 by 44.
        int aWidth = width * 2/3;
        int aHeight = (int) Math.round(aWidth/1.5);
        imgUrl = cdnUrl(imgUrl);
        return imgUrl + "?resize-filter=lanczos&width=" + aWidth + "&height=" + aHeight + "&quality=60&format=jpg";
    }

    public static void loadImageFit(Fragment fragment, String url, ImageView imageView){
        url = cdnUrl(url);
        // Glide is bound to the fragment's activity, not the fragment itself.
        DrawableRequestBuilder request = Glide.with(fragment.getActivity()).load(url);
        request.fitCenter();
        request.crossFade();
        request.into(imageView);
    }

    public static int getCardTypeDrawable(String cardType) {
        int res = 0;
        // 0 means no drawable; null and unmatched types both return it.
        if (cardType == null) {
            return res;
        }
        // Lowercasing makes matching case-insensitive. The store-card keyword is tested first, so
        // combined names pick the store drawables before the general network checks. A store name
        // without one of its three sub-keywords returns 0.
        String lowerCardType = cardType.toLowerCase();
        if (lowerCardType.contains("nordstrom")) {
            if (lowerCardType.contains("visa")) {
                res = R.drawable.card_type_nordvisa;
            } else if (lowerCardType.contains("retail")) {
                res = R.drawable.card_type_nordretail;
            } else if (lowerCardType.contains("debit")) {
                res = R.drawable.card_type_norddebit;
            }
        } else if (lowerCardType.contains("visa")) {
            res = R.drawable.card_type_visa;
        } else if (lowerCardType.contains("master")) {
            res = R.drawable.card_type_mastercard;
        } else if (lowerCardType.contains("amex")) {
            res = R.drawable.card_type_amex;
        } else if (lowerCardType.contains("discover")) {
            res = R.drawable.card_type_discover;
        } else if (lowerCardType.contains("paypal")) {
            res = R.drawable.card_type_paypal;
        }
        return res;
    }
}
