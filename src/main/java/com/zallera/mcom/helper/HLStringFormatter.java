/*
 * Formats prices with grouping and two decimals, and turns ISO 8601 date strings or Date objects
 * into text by a SimpleDateFormat pattern, returning null when parsing or formatting fails.
 */
package com.zallera.mcom.helper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HLStringFormatter {
	
	/**
	 * e.g. 1234.5 gives "1,234.50" and 0.5 gives "0.50"; the zeros in the pattern keep at least
	 * one integer digit.
	 */
	private static DecimalFormat priceFormatter = new DecimalFormat("###,##0.00");
	
	public static String formatPrice(Double amt) {
		return formatPrice(amt, "");
	}
	
	public static String formatPrice(Double amt, String curPre) {
		// A null amount prints as the prefix plus "0.00", the same as zero.
		if (amt == null) {
			return curPre + "0.00";
		}
		
		return curPre + priceFormatter.format(amt.doubleValue());
	}
	
	public static String formatDate(String pattern, String dateStr) {
		Date date = null;
		
		try {
			date = ISO8601DateParser.parse(dateStr);
		} catch (ParseException e) {
			HLLog.e(e,"HLStringFormatter.dateParser");
		}
		
		if (date != null) {
			return formatDate(pattern, date);
		} else {
			return null;
		}
	}
	
	/**
	 * Like formatDate(pattern, dateStr), but in Pacific time, for labels that say "Pacific".
	 */
	public static String formatPacificDate(String pattern, String dateStr) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			// Only this method fixes the time zone; the formatDate overloads use the device's
			// default zone.
			sdf.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
			return sdf.format(ISO8601DateParser.parse(dateStr));
		} catch (ParseException e) {
			HLLog.e(e, "HLStringFormatter.dateParser");
			return null;
		}
	}
	
	public static String formatDate(String pattern, Date date){
		String strDate = null;
		if (date != null) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(pattern);
				// formatting date
				strDate = sdf.format(date);

			} catch (Exception e) {
				HLLog.e(e, "HLStringFormatter.date");
				strDate = null;
			}
		}

		return strDate;
	}
}
