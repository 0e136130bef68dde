/*
 * Converts date-time strings from one SimpleDateFormat pattern to another in the default locale.
 */
package com.example.csplanproject.base.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {
    /**
     * Pattern used for RouteBean begin and end times.
     */
    public static final String DATE_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间格式转换，无法解析时原样返回
     */
    public static String timeTransFormat(String time, String fromPattern, String toPattern) {
        try {
            // For example, going from this class's pattern to yyyy.MM.dd HH:mm turns dashes into
            // dots and drops the seconds.
            return new SimpleDateFormat(toPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            // Only ParseException is caught, so a malformed pattern still throws.
            return time;
        }
    }
}
