/*
 * Static, stateless helpers for the HTTP layer: UTF-8 URL encoding and decoding, null-tolerant
 * emptiness checks, decimal formatting of numeric strings, a map-to-string encoding with its
 * inverse, a random percentage check and formatted integer division. transMapToString and
 * transStringToMap must share the ^ and apostrophe separators for a map to round-trip.
 */
package com.elvitro.userlibrary.http;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class DataUtils {

    public static String decodeString(String str) {
        // On UnsupportedEncodingException the trace is printed and the empty string is returned
        // instead of throwing.
        String result = "";
        try {
            result = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String encodeString(String str) {
        String result = "";
        try {
            result = URLEncoder.encode(str, "Utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断集合是否为空
     *
     * @param list
     * @return true 空 false 不空
     */
    public static boolean isListEmpty(List<? extends Object> list) {
        return list == null ? true : list.size() == 0 ? true : false;
    }

    /**
     * 判断集合是否为空
     *
     * @param map
     * @return true 空 false 不空
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null ? true : map.size() == 0 ? true : false;
    }

    public static String formatIntegerNumber(String todayDegrees) {
        if (TextUtils.isEmpty(todayDegrees))
            return "0";
        // The pattern keeps no fraction digits and rounds half-even, so "12.5" gives "12" and
        // "13.5" gives "14"; non-numeric input makes Float.valueOf throw NumberFormatException.
        DecimalFormat df = new DecimalFormat("###");
        double degrees = Float.valueOf(todayDegrees);
        return df.format(degrees);
    }

    public static String formatTwoNumber(String todayDegrees) {
        if (todayDegrees == null || todayDegrees.equals("0.0"))
            return "0.0";
        // The # drops a zero integer part, so 0.456 formats as ".46" and the checks below make it
        // "0.46", or "-0.46" from "-.46"; input "0" misses the "0.0" test above and returns
        // "0.00".
        DecimalFormat df = new DecimalFormat("#.00");
        double degrees = Double.valueOf(todayDegrees);
        String p = df.format(degrees);
        if (p.substring(0, 1).equals(".")) {
            return "0" + p;
        }
        if (p.startsWith("-.")) {
            return "-0" + p.substring(1);
        }
        return p;
    }

    public static String formatOneNumber(String todayDegrees) {
        if (todayDegrees == null || todayDegrees.equals("0.0"))
            return "0.0";
        DecimalFormat df = new DecimalFormat("#.0");
        double degrees = Double.valueOf(todayDegrees);
        String p = df.format(degrees);
        if (p.substring(0, 1).equals(".")) {
            return "0" + p;
        }
        if (p.startsWith("-.")) {
            return "-0" + p.substring(1);
        }
        return p;
    }

    //转Unicode
    public static String stringToUnicode(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = s.charAt(i);
            if (ch > 255) { //存入unicode字符
                str += "\\u" + Integer.toHexString(ch);
            } else { //存入非unicode字符
                str += "\\" + Integer.toHexString(ch);
            }
        }
        return str;
    }

    /**
     * Map转换String
     *
     * @param map
     * @return
     */
    public static String transMapToString(Map map) {
        StringBuffer sb = new StringBuffer();
        // 遍历map中的键
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append(entry.getKey().toString()).append("'")
                    .append(entry.getValue() == null ? "" : entry.getValue().toString())
                    .append(it.hasNext() ? "^" : "");
        }
        return sb.toString();
    }

    /**
     * String 转换Map
     *
     * @param mapString
     * @return
     */
    public static Map transStringToMap(String mapString) {
        Map map = new HashMap();
        java.util.StringTokenizer items;
        // The loop's update clause does the put after the body has split one ^ entry on
        // apostrophes: the first token is the key and the second the value, or null if absent, so
        // "b'" maps b to null; an entry made only of an apostrophe throws NoSuchElementException.
        for (StringTokenizer entrys = new StringTokenizer(mapString, "^"); entrys.hasMoreTokens();
             map.put(items.nextToken(), items.hasMoreTokens() ? items.nextToken() : null))
            items = new StringTokenizer(entrys.nextToken(), "'");
        return map;
    }

    /**
     * 按百分比概率返回true
     *
     * @param percent
     * @return
     */
    public static boolean isProbabilityClick(int percent) {
        Random random = new Random();
        // nextInt(100) yields 0 to 99, so percent 30 is true for 30 of the 100 outcomes; 0 or less
        // is never true and 100 or more always is.
        return random.nextInt(100) < percent;
    }

    /**
     * float类型相除 保留小数位数
     * @param o1 被除数
     * @param o2 除数
     * @param pattern 格式
     * @return
     */
    public static String additionfloat(int o1, int o2, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        df.setMaximumFractionDigits(4);
        // o1 is cast to float first, so a zero divisor gives Infinity or NaN rather than an
        // ArithmeticException; the cap of 4 overrides the pattern's maximum while keeping its
        // minimum, so pattern "0.00" formats 1/3 as "0.3333" and 1/2 as "0.50".
        return df.format((float) o1 / o2);
    }

}
