/*
 * Converts between Date objects, epoch timestamps and date-time strings through SimpleDateFormat,
 * and re-pads loosely written date strings by splitting them on spaces, dashes and colons. Each
 * call builds its own SimpleDateFormat, so no formatter is shared between calls or threads.
 * strFormat2 pads each single-character part to two characters, and the three string reshaping
 * methods all go through it.
 */
package util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormateUtil {

	/**
	 * Default pattern used when timeStamp2Date or timeStampDate receives a null or empty format.
	 */
	public static final String formatString = "yyyy-MM-dd HH:mm:ss";
	public static final String formatString2 = "yyyy.MM.dd HH:mm";
	public static final String formatString3 = "yyyy-MM";
	public static final String formatString4 = "yyyy-MM-dd";
	/**
	 * 获取按照formatString格式转换后的字符串
	 * 
	 * @return
	 */
	public static String getFormatDateString(Date date) {
		return getFormatDateString(date, formatString);
	}
	/**
	 * 
	 * 按照formatString格式转换后的字符串
	 * 
	 * @param formatStr
	 * @return
	 */
	public static String getFormatDateString(Date date, String formatStr) {
		// A new formatter on every call, using the default locale and time zone; an invalid
		// pattern throws IllegalArgumentException.
		SimpleDateFormat dataFormat = new SimpleDateFormat(formatStr);
		return dataFormat.format(date);

	}

	/**
	 * 秒级时间戳转Date字符串
	 * 
	 * @param ts
	 *            时间戳
	 * @return String "" 如果没有传入时间戳，默认返回yyyy-MM-dd HH:mm:ss格式的时间
	 */
	public static String timeStamp2Date(long ts) {
		return timeStamp2Date(ts, "");
	}

	/**
	 * 秒级时间戳转Date字符串
	 * 
	 * @param ts
	 *            时间戳
	 * @return String "" 如果没有传入时间戳，默认返回yyyy-MM-dd HH:mm:ss格式的时间
	 */
	public static String timeStamp2Date(long ts, String format) {
		// 无效的时间戳返回空字符串
		if (ts <= 0) {
			return "";
		}

		// format为空返回默认格式yyyy-MM-dd HH:mm:ss
		String formatStr = formatString;
		if (format != null && !format.isEmpty()) {
			formatStr = format;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
		// Seconds become milliseconds, e.g. ts 1 gives 1000 ms; the product is a long, so it
		// overflows only above about 9.2e15 seconds.
		Long time = Long.valueOf(ts * 1000);
		Date date = new Date(time);
		return sdf.format(date);
	}

	/**
	 * 毫秒级时间戳转Date字符串
	 * 
	 * @param ts
	 *            时间戳
	 * @return String "" 如果没有传入时间戳，默认返回yyyy-MM-dd HH:mm:ss格式的时间
	 */
	public static String timeStampDate(long ts, String format) {
		// 无效的时间戳返回空字符串
		if (ts <= 0) {
			return "";
		}

		// format为空返回默认格式yyyy-MM-dd HH:mm:ss
		String formatStr = formatString;
		if (format != null && !format.isEmpty()) {
			formatStr = format;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
		// Unlike timeStamp2Date, the value is already in milliseconds and is used as is.
		Long time = Long.valueOf(ts);
		Date date = new Date(time);
		return sdf.format(date);
	}

	/**
	 * 多长日期类型转换，默认显示年月日时分秒
	 * 
	 * @param str
	 * @return String
	 */
	public static String dateTimeFormat(String str) {
		StringBuilder sb = new StringBuilder();
		try {

			if (com.lsemtmf.genersdk.tools.commen.StringUtils.isEmpty(str)) {
				return null;
			}
			// Splits on single spaces. Tokens with a dash are treated as the date part and tokens
			// with a colon as the time part, each piece padded by strFormat2. A time token is
			// preceded by a space, and tokens with neither sign are dropped, so "1-5 8:3" becomes
			// "01-05 08:03". Input the library isEmpty check rejects, or any exception, returns
			// null.
			String[] arr = str.split(" ");
			if (arr.length > 0) {
				for (int i = 0; i < arr.length; i++) {
					if (arr[i].indexOf("-") != -1) {
						String[] ds = arr[i].split("-");
						for (int j = 0; j < ds.length; j++) {
							sb.append(strFormat2(ds[j]));
							if (j < ds.length - 1) {
								sb.append("-");
							}
						}
					} else {
						if (arr[i].indexOf(":") != -1) {
							sb.append(" ");
							String[] ds = arr[i].split(":");
							for (int j = 0; j < ds.length; j++) {
								sb.append(strFormat2(ds[j]));
								if (j < ds.length - 1) {
									sb.append(":");
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return sb.toString();
	}

	/**
	 * 
	 * yyyy-MM-DD hh:mm:ss > hh:mm
	 * 
	 * @param str
	 * @return String
	 */
	public static String dategetTime(String str) {
		StringBuilder sb = new StringBuilder();
		try {

			if (com.lsemtmf.genersdk.tools.commen.StringUtils.isEmpty(str)) {
				return null;
			}
			String[] arr = str.split(" ");
			if (arr.length > 0) {
				for (int i = 0; i < arr.length; i++) {
					if (arr[i].indexOf(":") != -1) {
						// The last colon-separated piece is skipped, so "8:3:9" gives "08:03" and
						// "8:3" gives just "08".
						String[] ds = arr[i].split(":");
						for (int j = 0; j < ds.length - 1; j++) {
							sb.append(strFormat2(ds[j]));
							if (j < ds.length - 2) {
								sb.append(":");
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return sb.toString();
	}

	/**
	 * 
	 * yyyy-MM-DD hh:mm:ss > MM-DD
	 * 
	 * @param str
	 * @return String
	 */
	public static String dateGetDate(String str) {
		StringBuilder sb = new StringBuilder();
		try {

			if (com.lsemtmf.genersdk.tools.commen.StringUtils.isEmpty(str)) {
				return null;
			}
			String[] arr = str.split(" ");
			if (arr.length > 0) {
				for (int i = 0; i < arr.length; i++) {
					if (arr[i].indexOf("-") != -1) {
						String[] ds = arr[i].split("-");
						// Starting at j = 1 drops the first dash-separated piece, so "Y-1-5" gives
						// "01-05".
						for (int j = 1; j < ds.length; j++) {
							sb.append(strFormat2(ds[j]));
							if (j < ds.length - 1) {
								sb.append("-");
							}
						}
					}
				}
			}
		} catch (Exception e) {
			Log.e("错误", e.toString());
			e.printStackTrace();
			return null;
		}

		return sb.toString();
	}
	/**
	 * 字符串日期转换为 date类型 时间戳格式
	 * @param strTime
	 * @param formatType
	 * @return
	 */
	public static long getStringToDate(String strTime, String formatType) {
		SimpleDateFormat formatter = new SimpleDateFormat(formatType);
		Date date = new Date();
		try {
			// If parsing fails, the date keeps its initial value, so the method returns the
			// current time in milliseconds rather than signalling an error.
			date = formatter.parse(strTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}

	public static String strFormat2(String str) {
		try {
			// Pads only strings of length 0 or 1, so "7" gives "07" and "" gives "0"; longer
			// strings pass unchanged. A null str throws inside the try and is returned as null.
			if (str.length() <= 1) {

				str = "0" + str;

			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		return str;
	}
}
