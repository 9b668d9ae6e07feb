/*
 * Declares the catalog table's columns and content URIs, and doubles as a plain data object for
 * one catalog row. The column names are the same strings that CatalogFilterQueryBuilder selects by
 * alias. That query hard-codes those strings rather than using these constants, so a name changed
 * in one place must also change in the other. Unlike the cart, filter, event and notification
 * holders, DOCatalog has no private constructor. It keeps mutable fields that are set and read
 * through accessors.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOCatalogTable
{

    public static final class DOCatalog implements BaseColumns
    {
        public static final String  CONTENT_TYPE                    = "vnd.android.cursor.dir/vnd.hlmcom.catalogs";
        public static final String  CONTENT_PATH                    = "catalogs";
        public static final String  CONTENT_PATH_UPDATE             = "catalogs/availability";
        
        public static final Uri CONTENT_URI                         = Uri.parse( "content://com.zallera.mcom.providers.HLContentProvider/" +
                                                                        CONTENT_PATH );
        /**
         * A second path nested under catalogs, which gives a distinct URI on the same authority.
         */
        public static final Uri CONTENT_URI_UPDATE                  = Uri.parse( "content://com.zallera.mcom.providers.HLContentProvider/" +
                                                                        CONTENT_PATH_UPDATE );

        /**
         * BaseColumns._ID, i.e. "_id". The filter query also aliases c._id AS _id, so its cursor
         * carries this column.
         */
        public static final String  PRIMARY_KEY                     = _ID;

        public static final String  CATALOG_ID                      = "catalog_id";
        public static final String  SORT                            = "sort";
        public static final String  INVENTORY_ID                    = "inventory_id";
        public static final String  STYLE_NUM                       = "style_num";
        public static final String  DISPLAY_NAME                    = "display_name";
        public static final String  DISPLAY_PRICE                   = "display_price";
        /**
         * Each row has two price ranges, sale and retail, each with a high and a low. The filter
         * query filters and sorts on sale_price_low only.
         */
        public static final String  SALES_PRICE_HIGH                = "sale_price_high";
        public static final String  SALES_PRICE_LOW                 = "sale_price_low";
        public static final String  RETAIL_PRICE_HIGH               = "retail_price_high";
        public static final String  RETAIL_PRICE_LOW                = "retail_price_low";
        public static final String  IMG_URL                         = "img_url";
        /**
         * The filter query's Hide Sold Out option keeps rows with available_status 0, and its
         * default ordering puts lower values first.
         */
        public static final String  AVAILABLE_STATUS                = "available_status";
        /**
         * The Hide On Hold option keeps only rows with on_hold 0.
         */
        public static final String  ON_HOLD                         = "on_hold";
        public static final String  EVENT_TAGLINE                   = "event_tagline";
        public static final String  EVENT_TITLE                     = "event_title";
        public static final String  CREATE_DATE                     = "create_date";
        public static final String  STYLE_ON_HOLD                   = "style_onhold";
        public static final String  STYLE_SOLD_OUT                  = "style_soldout";

        /**
         * The fields mirror a subset of the columns: one price pair, held in priceHeight and
         * priceLow, and no retail prices. None is filled automatically; callers set each one
         * through its setter.
         */
        private int                 catalogId;
        private int                 sort;
        private int                 inventoryId;
        private String              styleNum;
        private String              displayName;
        private String              displayPrice;
        /**
         * Paired with priceLow. Nothing here checks that priceLow is not above it.
         */
        private double              priceHeight;
        private double              priceLow;
        private String              imgUrl;
        private int                 availableStatus;
        private int                 onHold;
        private String              eventTagline;
        private String              eventTitle;
        /**
         * Held as a long; the unit is whatever the caller of setCreateDate supplies.
         */
        private long                createDate;
        /**
         * These two are kept as strings, unlike the int availableStatus and onHold.
         */
        private String              styleOnHold;
        private String              styleSoldOut;

        public int getCatalogId()
        {
            return catalogId;
        }

        public void setCatalogId( int catalogId )
        {
            this.catalogId = catalogId;
        }

        public int getSort()
        {
            return sort;
        }

        public void setSort( int sort )
        {
            this.sort = sort;
        }

        public int getInventoryId()
        {
            return inventoryId;
        }

        public void setInventoryId( int inventoryId )
        {
            this.inventoryId = inventoryId;
        }

        public String getStyleNum()
        {
            return styleNum;
        }

        public void setStyleNum( String styleNum )
        {
            this.styleNum = styleNum;
        }

        public String getDisplayName()
        {
            return displayName;
        }

        public void setDisplayName( String displayName )
        {
            this.displayName = displayName;
        }

        public String getDisplayPrice()
        {
            return displayPrice;
        }

        public void setDisplayPrice( String displayPrice )
        {
            this.displayPrice = displayPrice;
        }

        public double getPriceHeight()
        {
            return priceHeight;
        }

        /**
         * Stores the value as given with no range check, and setPriceLow does the same.
         */
        public void setPriceHeight( double priceHeight )
        {
            this.priceHeight = priceHeight;
        }

        public double getPriceLow()
        {
            return priceLow;
        }

        public void setPriceLow( double priceLow )
        {
            this.priceLow = priceLow;
        }

        public String getImgUrl()
        {
            return imgUrl;
        }

        public void setImgUrl( String imgUrl )
        {
            this.imgUrl = imgUrl;
        }

        public int getAvailableStatus()
        {
            // Returns the raw value as set; this class gives no meaning to particular values.
            return availableStatus;
        }

        public void setAvailableStatus( int availableStatus )
        {
            this.availableStatus = availableStatus;
        }

        public int getOnHold()
        {
            return onHold;
        }

        public void setOnHold( int onHold )
        {
            this.onHold = onHold;
        }

        public void setEventTagline( String eventTagline )
        {
            this.eventTagline = eventTagline;
        }

        public String getEventTagline()
        {
            return eventTagline;
        }

        public void setEventTitle( String eventTitle )
        {
            this.eventTitle = eventTitle;
        }

        public String getEventTitle()
        {
            return eventTitle;
        }

        /**
         * A plain assignment, with no conversion between time units.
         */
        public void setCreateDate( long createDate )
        {
            this.createDate = createDate;
        }

        public long getCreateDate()
        {
            return this.createDate;
        }

        public void setStyleOnHold( String styleonHold )
        {
            this.styleOnHold = styleonHold;
        }

        public String getStyleOnHold()
        {
            return styleOnHold;
        }

        /**
         * Like every accessor here, this stores or returns the reference directly, with no copy or
         * validation.
         */
        public void setStyleSoldOut( String styleSoldOut )
        {
            this.styleSoldOut = styleSoldOut;
        }

        public String getStyleSoldOut()
        {
            return styleSoldOut;
        }
    }
}
