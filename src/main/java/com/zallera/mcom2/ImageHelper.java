package com.zallera.mcom2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zallera.api.data.HLSku;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.data.HLGOEvent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Builds resizer URLs whose size and quality come from integer resources or screen density.
 */
public class ImageHelper {

    // singleton instance
    private static ImageHelper mInstance;

    // app context
    private Context mContext;

    /**
     * Cached "WxH" string. When it is null or empty, getEventImageDim recomputes it.
     */
    public String mEventImageDim;

    /**
     * 0 means not yet computed.
     */
    public int mEventImageQuality;

    private ImageHelper(Context context) {
        mContext = context;
    }

    /**
     * Gets the ImageHelper singleton instance. Call ImageHelper.initialize() first.
     *
     * @return The ImageHelper singleton instance
     */
    public static ImageHelper getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Did you call ImageHelper.initialize()?");
        }

        return mInstance;
    }

    /**
     * Initializes the ImageHelper singleton instance.
     *
     * @param context The application context.
     */
    public static void initialize(Context context) {
        if (mInstance != null) {
            throw new IllegalStateException("You already called ImageHelper.initialize()!");
        }

        mInstance = new ImageHelper(context);
    }

    /**
     * Gets the url for the event image
     *
     * @param event the event for the image
     * @return the url for the event image
     */
    public String getEventImageUrl(HLGOEvent event) {
        return getEventImageUrlFromResource(event);
    }

    /**
     * Gets the url for the upcoming event image
     *
     * @return the url for the event image
     */
    public String getUpcomingEventImageUrlFromResource() {
        int width = mContext.getResources().getInteger(R.integer.event_image_width);
        int height = mContext.getResources().getInteger(R.integer.event_image_height);
        int quality = mContext.getResources().getInteger(R.integer.event_image_quality);
        String path = "/mobile-apps/android/upcoming.jpg";
        // This URL is the same on every call because it depends only on resource values.
        String imageUrl = "https://images.example/resizer/" + width + "x" + height + path + "?quality=" + quality;
        L.d("upcoming image url: "+imageUrl, "IMAGE");
        return imageUrl;
    }

    /**
     * Gets the resized and resampled url for the event image
     *
     * @param event the event for the image
     * @return the url for the event image
     */
    private String getEventImageUrlFromResource(HLGOEvent event) {
        int width = mContext.getResources().getInteger(R.integer.event_image_width);
        int height = mContext.getResources().getInteger(R.integer.event_image_height);
        int quality = mContext.getResources().getInteger(R.integer.event_image_quality);
        // The event path is appended straight after the dimensions. With 700, 500 and 80, a path
        // "/e/event-square.jpg" becomes ".../resizer/700x500/e/event-main.jpg?quality=80".
        String imageUrl = "https://images.example/resizer/" + width + "x" + height + event.links.eventImage.url;
        // String.replace rewrites every occurrence anywhere in the URL, not just the first.
        imageUrl = imageUrl.replace("event-square", "event-main");
        imageUrl += "?quality=" + quality;
        L.d("event image url: "+imageUrl, "IMAGE");

        return imageUrl;
    }

    /**
     * Gets the url for the catalog sku image
     *
     * @param sku the catalog sku
     * @return the url for the catalog sku image
     */
    public String getCatalogImageUrl(HLSku sku) {
        return getCatalogImageUrlFromResource(sku);
    }

    /**
     * Gets the product image url
     * @param url original product image url
     * @return product image url with resize and crop
     */
    public String getProductImageUrl (String url){
        // Removes the origin so the path can follow the dimensions. A URL on any other host is
        // appended whole.
        url = url.replace("https://images.example", "");
        return getProductImageUrlFromResource(url);
    }

    /**
     * Get the resized and resampled url for the product page image
     * Uses the catalog size regardless of the screen density
     * @param urlPath The image url
     * @return the product image url with resize and crop
     */
    private String getProductImageUrlFromResource(String urlPath) {
        int width = mContext.getResources().getInteger(R.integer.catalog_image_width);
        int height = mContext.getResources().getInteger(R.integer.catalog_image_height);
        int quality = mContext.getResources().getInteger(R.integer.catalog_image_quality);
        String imageUrl = "https://images.example/resizer/" + width + "x" + height + urlPath + "?quality=" + quality;
        L.d("product image url: " + imageUrl, "IMAGE");
        return imageUrl;
    }

    /**
     * Gets the image path by screen density
     *
     * @param sku hl catalog sku
     * @return the image path without origin
     */
    private String getRawCatalogImagePathByDensity(HLSku sku) {
        String imagePath = sku.getLinks().getImage().getHref();
        int density = DeviceUtils2.getInstance().getScreenDensity();

        // A density above 320 selects large, 214 to 320 selects medium, and 213 or below keeps the
        // path. So 320 itself maps to medium.
        if (density > 320) { // above xhdpi
            imagePath = imagePath.replace("catalog", "large");
        } else if (density > 213) { // hdpi and xhdpi
            imagePath = imagePath.replace("catalog", "medium");
        } else { // mdpi and lower
            // default imagePath
        }

        return imagePath;
    }

    /**
     * Gets the url for the sku image without resize
     *
     * @return the url for the sku image
     */
    private String getNoResizeCatalogImageUrl(HLSku sku) {
        String imageUrl = "https://images.example" + getRawCatalogImagePathByDensity(sku);
        L.d("catalog image url: " + imageUrl, "IMAGE");
        return imageUrl;
    }

    /**
     * Gets the resized and resampled url for the catalog sku image
     *
     * @param sku the catalog sku
     * @return the url for the catalog sku image
     */
    private String getCatalogImageUrlFromResource(HLSku sku) {
        int width = mContext.getResources().getInteger(R.integer.catalog_image_width);
        int height = mContext.getResources().getInteger(R.integer.catalog_image_height);
        int quality = mContext.getResources().getInteger(R.integer.catalog_image_quality);
        // Always swaps in "large", whatever the screen density.
        String imageUrl = "https://images.example/resizer/" + width + "x" + height + sku.getLinks().getImage().getHref().replace("catalog", "large") + "?quality=" + quality;
        L.d("catalog image url: " + imageUrl, "IMAGE");
        return imageUrl;
    }

    /**
     * Gets the event image url sized to the event view, with quality per screen density
     *
     * @return the url for the event image
     */
    private String getEventImageUrlExactFitView(HLGOEvent event) {
        int quality = mContext.getResources().getInteger(R.integer.event_image_quality);
        // The size comes from the view dimension, not the event_image resources, and the quality
        // comes from screen density.
        String imageUrl = "https://images.example/resizer/" + getEventImageDim() + event.links.eventImage.url;
        imageUrl = imageUrl.replace("event-square", "event-main");
        imageUrl += "?quality=" + getQualityPerDeviceDensity();
        L.d("event image url: "+imageUrl, "IMAGE");

        return imageUrl;
    }

    /**
     * Gets the image dimension for the event image
     *
     * @return Image dimension eg. 700x500
     */
    private String getEventImageDim() {
        if (!TextUtils.isEmpty(mEventImageDim)) {
            return mEventImageDim;
        } else {
            // getDimension returns device pixels. A 0 result falls back to 500.
            float pixelHeight = mContext.getResources().getDimension(R.dimen.event_hero_image_height);
            int imageViewHeight = pixelHeight != 0 ? (int) pixelHeight : 500;
            // The width is 1.4 times the height, truncated. A height of 300 gives 420x300, and 357
            // gives 499x357 because 499.8 is cut down.
            int imageViewWidth = (int) (1.4 * imageViewHeight);
            mEventImageDim = imageViewWidth + "x" + imageViewHeight;
            return mEventImageDim;
        }
    }

    /**
     * Gets Image quality per screen density. Denser screens get a lower
     * quality value.
     *
     * @return The quality value
     */
    private int getQualityPerDeviceDensity() {
        // The result is computed once and then reused for every later call.
        if (mEventImageQuality != 0) {
            return mEventImageQuality;
        } else {
            mEventImageQuality = 80; // default value
            int density = DeviceUtils2.getInstance().getScreenDensity();

            // 480 and above gives 40, 241 to 479 gives 60, and 240 or below keeps 80. For example,
            // 320 dpi gives 60.
            if (density >= 480) { // xxhdpi
                mEventImageQuality = 40;
            } else if (density > 240) { // xhdpi
                mEventImageQuality = 60;
            } else {
                // default value
            }
            return mEventImageQuality;
        }
    }

    /** Universal Image Loader Display Options */
    public DisplayImageOptions getUILDisplayOptions() {

        // RGB_565 uses 2 bytes per pixel with no alpha. Resetting the view before loading keeps a
        // recycled view from showing its old image.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        return defaultOptions;
    }

}
