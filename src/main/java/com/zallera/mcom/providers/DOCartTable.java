/*
 * Names the cart table's columns and its content URI, so other code can query and write cart rows
 * through the app's content provider without repeating strings.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOCartTable
{
    public static final class DOCartItem implements BaseColumns
    {
        public static final String  CONTENT_TYPE        = "vnd.android.cursor.dir/vnd.hlmcom.cart";
        public static final String  CONTENT_PATH        = "cart";
        
        /**
         * The URI is the provider authority plus CONTENT_PATH. CONTENT_TYPE is the matching
         * directory MIME type, for cursors of many rows returned from this URI.
         */
        public static final Uri CONTENT_URI = Uri.parse( "content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
                
        /**
         * Aliases BaseColumns._ID, the "_id" column that Android cursor adapters expect.
         */
        public static final String  PRIMARY_KEY         = _ID;
        
        public static final String  CART_ID             = "cart_id";
        public static final String  EXPIRE_DATE         = "expires_at";
        public static final String  INVENTORY_ID        = "inventory_id";
        public static final String  PRODUCT_TITLE       = "product_title";
        public static final String  BRAND_NAME          = "brand_name";
        public static final String  SIZE                = "size";
        public static final String  QUANTITY            = "quantity";
        public static final String  COLOR               = "color";
        public static final String  IMAGE_URL           = "image_url";
        public static final String  PRICE               = "price";
        public static final String  SIZE_REMAINING      = "size_remaining";
        public static final String  MEMBER_ID           = "member_id";

        /**
         * Private, so this holder of constants is never instantiated.
         */
        private DOCartItem()
        {
            // do nothing
        }
    }
}
