/*
 * Builds the SQLite SELECT that lists one catalog's products after the user's filter, price and
 * sort choices. createFilterQuery quotes each input and makes a full query for each non-empty
 * Category, Brand or Size selection through createSingle. It then appends one shared tail of
 * custom, price and grouping conditions to each of those queries. The queries are joined with
 * INTERSECT, and the ordering clause goes last. adjustPriceFilterOptions and filterPrice turn
 * price labels into the low/high pairs that the price loop reads.
 */
package com.zallera.mcom.database;

import android.text.TextUtils;

import com.zallera.android.lib.filter.NumberFilter;
import com.zallera.mcom.L;

import java.util.ArrayList;
import java.util.HashMap;

public class CatalogFilterQueryBuilder
{
	/**
	 * The left join yields one row per product_filter option of an item, and the group by added in
	 * createFilterQuery collapses those rows. The text ends at the catalog_id comparison, and
	 * every use appends the numeric catalog id right after it.
	 */
	private static final String SELECT_FILTERED = "select c._id AS _id, c.sort, c.available_status AS available_status, c.on_hold AS on_hold, c.inventory_id AS inventory_id, " +
	"c.event_tagline AS event_tagline,  c.style_num AS style_num, c.display_name AS display_name, c.display_price AS display_price, " +
	"c.sale_price_high AS sale_price_high, c.sale_price_low AS sale_price_low, c.retail_price_high AS retail_price_high, " +
	"c.retail_price_low AS retail_price_low, c.img_url AS img_url, c.style_onhold AS style_onhold, c.style_soldout AS style_soldout  " +
	"from catalogs c left join product_filter p  " +
	"on c.inventory_id = p.inventory_id  where c.catalog_id = ";
	
	private static final String TABLE_CATALOG = "catalogs";
	private static final String TABLE_PRODUCT_FILTER = "product_filter";
	
	private static final String mFilterSeperatorToken = ",";
	
	public static String FILTER_TYPE_CATEGORY = "Category";
	public static String FILTER_TYPE_BRAND = "Brand";
	public static String FILTER_TYPE_SIZE = "Size";
	
	// values end up inside double-quoted SQL strings, so embedded quotes are doubled
	private String escapeString(String s) {
        return s.replace("\"", "\"\"");
    }
	
	/**
	 * selectedColumn is appended as the catalog id. Options of one type combine as OR through IN.
	 * "S,M" gives p.option in ("S","M") via adjustFilterOptions, while a value without a comma is
	 * quoted whole.
	 */
	private String createSingle(String typeName,int selectedColumn, String selectedValues) {
		
		String sqlJoin =SELECT_FILTERED;
		sqlJoin +=selectedColumn;
		
		if (selectedValues.contains(mFilterSeperatorToken)) {
			sqlJoin += " and (p.filter_name = \""+typeName+"\" and p.option in ("+this.adjustFilterOptions(selectedValues)+")) ";
		}
		else {
			sqlJoin += " and (p.filter_name = \""+typeName+"\" and p.option in (\""+selectedValues+"\")) ";
		}
		
		return sqlJoin;
	}
	
	/**
	 * Every argument is a comma-separated label list, or an empty string for no selection. None
	 * may be null, since escapeString is called on each.
	 */
	public String createFilterQuery(int catalogId, String selectedCatergoryValues, String selectedPriceValues, String selectedSizeValues,
			String selectedBrandValues, String selectedCustomValues,String selectedSortingValues) {

		String selectedCatergoryQuery = "";
		String selectedBrandQuery= "";
		String selectedSizeQuery = "";
		String selectedCustomQuery = "";
		
		selectedCatergoryValues = escapeString(selectedCatergoryValues);
		selectedPriceValues = escapeString(selectedPriceValues);
		selectedSizeValues = escapeString(selectedSizeValues);
		selectedBrandValues = escapeString(selectedBrandValues);
		selectedCustomValues = escapeString(selectedCustomValues);
		selectedSortingValues = escapeString(selectedSortingValues);
		
		if (!selectedCatergoryValues.equalsIgnoreCase("")) {
			selectedCatergoryQuery = SELECT_FILTERED;
			selectedCatergoryQuery += catalogId;
			selectedCatergoryQuery = createSingle(FILTER_TYPE_CATEGORY, catalogId, selectedCatergoryValues);
		}
		
		if (!selectedBrandValues.equalsIgnoreCase("")) {
			selectedBrandQuery = SELECT_FILTERED;
			selectedBrandQuery += catalogId;
			selectedBrandQuery = createSingle(FILTER_TYPE_BRAND, catalogId, selectedBrandValues);
		}
		
		if (!selectedSizeValues.equalsIgnoreCase("")) {
			selectedSizeQuery = SELECT_FILTERED;
			selectedSizeQuery += catalogId;
			selectedSizeQuery = createSingle(FILTER_TYPE_SIZE, catalogId, selectedSizeValues);
		}
		
		// Only "Hide Sold Out" and "Hide On Hold", in any case, add conditions; they keep rows
		// whose available_status or on_hold is 0. Other tokens are ignored, and no token is
		// trimmed.
		if (!selectedCustomValues.equalsIgnoreCase("")) {
			
			if (selectedCustomValues.contains(mFilterSeperatorToken)) {
				String[] temp = selectedCustomValues.split(mFilterSeperatorToken);
				for (int i=0;i<temp.length;i++) {
					if (temp[i].equalsIgnoreCase("Hide Sold Out")){
						selectedCustomQuery += " and c.available_status = 0 ";
					}
					else if (temp[i].equalsIgnoreCase("Hide On Hold")) {
						selectedCustomQuery += " and c.on_hold = 0 ";
					}
				}
			}
			else {
				if (selectedCustomValues.equalsIgnoreCase("Hide Sold Out")){
					selectedCustomQuery += " and c.available_status = 0 ";
				}
				else if (selectedCustomValues.equalsIgnoreCase("Hide On Hold")) {
					selectedCustomQuery += " and c.on_hold = 0 ";
				}
			}
		}
		
		// Pairs are read two at a time and ORed inside one group, and a low bound of exactly
		// 1000.0 becomes an open range. Example: {0, 50, 1000, 1000000} gives " and (
		// (c.sale_price_low >= 0.0 and c.sale_price_low <= 50.0) or sale_price_low  >= 1000.0)".
		if (!selectedPriceValues.equalsIgnoreCase("")) {
			
			double[] prices = this.adjustPriceFilterOptions(selectedPriceValues);
			L.i("####### NUMBER OF PRICES: "+ prices.length);
			for (int i=0;i<prices.length;i++) {
				L.i("####### pruce "+prices[i]);
			}
			int i = 0;
			selectedCustomQuery += " and (";
			// The do-while reads prices[i] before any length check, so the array must hold at
			// least one pair. Its length is always even, since each label yields two entries.
			do {
				if (i==0) {
					if (prices[i]!=1000.0) {
						selectedCustomQuery += " (c.sale_price_low >= " +prices[i]+" and c.sale_price_low <= "+prices[i+1]+")";
					}
					else {
						selectedCustomQuery += " sale_price_low " + " >= "+ prices[i];
					}
				}
				else {
					if (prices[i]!=1000.0) {
						selectedCustomQuery += " or (c.sale_price_low >= " +prices[i]+" and c.sale_price_low <= "+prices[i+1]+")";
					}
					else {
						selectedCustomQuery += " or sale_price_low " + " >= "+ prices[i];
					}
				}
				i += 2;
			} while (i<prices.length);
			selectedCustomQuery += ")";
		}
		
		// This is added even when there are no conditions, so each query variant groups by item
		// and the join's duplicate rows collapse.
		selectedCustomQuery += " group by c.inventory_id";
		
		// compose the final query
        ArrayList<String> queries = new ArrayList<String>();

        if ( !TextUtils.isEmpty( selectedCatergoryQuery ) )
        {
            queries.add( selectedCatergoryQuery + selectedCustomQuery );
        }

        if ( !TextUtils.isEmpty( selectedBrandQuery ) )
        {
            queries.add( selectedBrandQuery + selectedCustomQuery );
        }

        if ( !TextUtils.isEmpty( selectedSizeQuery ) )
        {
            queries.add( selectedSizeQuery + selectedCustomQuery );
        }

        String sqlStatement = "";
        
        // INTERSECT keeps only rows present in every operand. With Category and Size both
        // selected, a product must match one chosen value of each. With no type selected, the base
        // select takes the tail alone.
        if ( queries.size() > 0 ){
            sqlStatement = TextUtils.join( " INTERSECT ", queries );
        }
        else
        {
            sqlStatement = SELECT_FILTERED +
                catalogId + selectedCustomQuery;
        }
        
        // Any value other than the two price labels, including an empty string, uses the default
        // ordering by availability and then catalog sort.
        if ( selectedSortingValues.equalsIgnoreCase( "low to high" ) )
        {
            sqlStatement += " order by c.sale_price_low asc";
        }
        else if ( selectedSortingValues.equalsIgnoreCase( "high to low" ) )
        {
        	sqlStatement += " order by c.sale_price_low desc";
        }
        else
        {
        	sqlStatement += " order by c.available_status asc, c.sort asc";
        }

        L.d( "sqlFinal: " + sqlStatement, "filter" );

        return sqlStatement;
    }

    /**
     * Turns a,b into "a","b": each token is quoted with a trailing comma, and then the last comma
     * is cut.
     */
    protected String adjustFilterOptions( String value )
    {
        String[] temp = value.split( mFilterSeperatorToken );
        String s = "";

        for ( int i = 0; i < temp.length; i++ )
        {
            s += "\"" + temp[i] + "\",";
        }

        s = s.substring( 0, s.length() - 1 );
        return s;
    }
    
    /**
     * Returns two entries per comma-separated label, in input order, so the array length is always
     * even.
     */
    protected double[] adjustPriceFilterOptions( String value )
    {
    	L.i( "filterOptions: " + value );

		double[] price;

		if ( value.contains( mFilterSeperatorToken ) )
		{
			L.v();

			String[] temp = value.split( mFilterSeperatorToken );

			price = new double[2 * temp.length];
			double[] filter;

			int j = 0;

			for ( int i = 0; i < temp.length; i++ )
			{
				filter = filterPrice( temp[i] );
				price[j] = filter[0];
				price[j + 1] = filter[1];
				j += 2;
			}
		}
		else
		{
			L.v();

			price = filterPrice( value );
		}

		return price;
    }

    /**
     * Uses the values at keys 0 and 1 of NumberFilter's map. A single number under 100 is a cap,
     * so 50 gives {0.0, 50.0}. A single number of 100 or more is a floor, so 1000 gives {1000.0,
     * 1000000.0}, which the price loop writes as an open range.
     */
    private double[] filterPrice( String inputString )
    {
		L.i( "inputString:" + inputString );

		double[] price = new double[2];
		HashMap<Integer, Integer> filter = NumberFilter.filterIntegersInString( inputString );

		if ( filter.size() == 1 )
		{

			if ( filter.get( 0 ) < 100 )
			{
				price[0] = 0.0;
				price[1] = filter.get( 0 );
			}
			else
			{
				price[0] = filter.get( 0 );
				price[1] = 1000000.0;
			}
		}
		else
		{
			// This branch is also reached when the map is empty; get then returns null and
			// unboxing throws NullPointerException.
			price[0] = filter.get( 0 );
			price[1] = filter.get( 1 );
		}

		// clean
		filter.clear();
		return price;
	}
}
