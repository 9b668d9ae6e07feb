/*
 * Parses and formats date strings, mostly in DATE_FORMAT, and checks whether the current time lies
 * within a start/expiry window. Parsing goes through formatDate(String), which returns null on
 * null or unparseable input. The window checks and the day-shift and expiry helpers build on it.
 */
package com.zallera.mcom.helper;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

  /**
   * A parse error is logged and gives null, as does null input. Patterns created without a locale
   * use the device's default locale and time zone.
   */
  @SuppressLint("SimpleDateFormat")
  public static Date formatDate(String date, String dateFormat) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
    Date convertedDate = null;
    try {
      if (date != null) {
        convertedDate = simpleDateFormat.parse(date);
      }
    } catch (ParseException e) {
      HLLog.e(e, "DateParser");
    }

    return convertedDate;
  }

  @SuppressLint("SimpleDateFormat")
  public static Date formatDate(String date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
    Date convertedDate = null;
    try {
      if (date != null) {
        convertedDate = simpleDateFormat.parse(date);
      }
    } catch (ParseException e) {
      HLLog.e(e, "DateParser");
    }

    return convertedDate;
  }

  public static String getDate() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    return dateFormat.format(new Date());
  }

  public static String getDateAndTime() {
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
    return dateFormat.format(Calendar.getInstance().getTime());
  }

  public static boolean isWithinTimeFrame(String startDateString, String expirationDateString) {
    return hasValidStartDate(startDateString) && hasValidExpirationDate(expirationDateString);
  }

  /**
   * Null means invalid and an empty string means no start limit. Otherwise the parsed start must
   * be strictly before now, and unparseable text counts as invalid.
   */
  public static boolean hasValidStartDate(String startDateString) {
    if (startDateString == null) {
      return false;
    }

    if ("".equals(startDateString)) {
      return true;
    }

    boolean validStartDate = false;
    Date startDate = formatDate(startDateString);
    Date currentDate = new Date();
    if (startDate != null && startDate.before(currentDate)) {
      validStartDate = true;
    }
    return validStartDate;
  }

  /**
   * Uses the same null and empty rules as the start check. A date equal to now still counts as
   * valid, because only dates before now fail.
   */
  public static boolean hasValidExpirationDate(String expirationDateString) {
    if (expirationDateString == null) {
      return false;
    }

    if ("".equals(expirationDateString)) {
      return true;
    }

    boolean validExpirationDate = false;
    Date expirationDate = formatDate(expirationDateString);
    Date currentDate = new Date();
    if (expirationDate != null && !expirationDate.before(currentDate)) {
      validExpirationDate = true;
    }
    return validExpirationDate;
  }

  public static String get30DayLater(String currentDateString) {
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    Calendar endDate = Calendar.getInstance();
    endDate.setTime(formatDate(currentDateString));
    endDate.add(Calendar.DAY_OF_MONTH, 30);
    return dateFormat.format(endDate.getTime());
  }

  /**
   * currentDateString must parse with DATE_FORMAT, since a null from formatDate would make setTime
   * fail. Adding to DAY_OF_MONTH rolls over into later months or years, and a negative daysLater
   * moves back.
   */
  public static String getXDayLater(String currentDateString, int daysLater) {
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    Calendar endDate = Calendar.getInstance();
    endDate.setTime(formatDate(currentDateString));
    endDate.add(Calendar.DAY_OF_MONTH, daysLater);
    return dateFormat.format(endDate.getTime());
  }

  @SuppressWarnings("SimpleDateFormat")
  public static String formatDate(long currentTimeInMillis) {
    Date currentTime = new Date(currentTimeInMillis);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
    return simpleDateFormat.format(currentTime);
  }

  /**
   * Gives an English month abbreviation, a two-digit day and a four-digit year.
   */
  public static String setReviewDateFormat(Date date) {
    SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    return df.format(date);
  }

  /**
   * Reformats a DATE_FORMAT string as MM/dd/yy, and returns null when the input is null or fails
   * to parse.
   */
  public static String getExpiryDate(String expDate) {
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH);
    Date date = formatDate(expDate);
    return date == null ? null : sdf.format(date);
  }
}
