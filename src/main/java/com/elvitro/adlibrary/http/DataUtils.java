package com.elvitro.adlibrary.http;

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
    /**
     * 解码
     *
     * @return String
     */
    public static String decodeString(String string) {
        try {
            return URLDecoder.decode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 编码
     *
     * @return String
     */
    public static String encodeString(String string) {
        try {
            return URLEncoder.encode(string, "Utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 判断列表是否为空
     *
     * @return boolean
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 判断Map是否为空
     *
     * @return boolean
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.size() == 0;
    }

    /**
     * 输出整数
     *
     * @param f
     * @return
     */
    public static String formatIntegerNumber(String f) {
        if (TextUtils.isEmpty(f)) {
            return "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("###");
        return decimalFormat.format(Float.valueOf(f));
    }

    /**
     * 保留两位小数位
     */
    public static String formatTwoNumber(String s) {
        if (s == null || s.equals("0.0")) {
            return "0.0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String temp = decimalFormat.format(Double.valueOf(s));
        if (temp.substring(0, 1).equals(".")) {
            temp = "0" + temp;
        } else if (temp.startsWith("-.")) {
            temp = "-0" + temp.substring(1);
        }
        return temp;
    }

    /**
     * 保留1位小数位
     */
    public static String formatOneNumber(String s) {
        if (s == null || s.equals("0.0")) {
            return "0.0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String temp = decimalFormat.format(Double.valueOf(s));
        if (temp.substring(0, 1).equals(".")) {
            temp = "0" + temp;
        } else if (temp.startsWith("-.")) {
            temp = "-0" + temp.substring(1);
        }
        return temp;
    }

    /**
     * 把字符串转换成Unicode码
     *
     * @param s
     * @return
     */
    public static String stringToUnicode(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = s.charAt(i);
            if (ch > 255) {
                str += "\\u" + Integer.toHexString(ch);
            } else {
                str += "\\" + Integer.toHexString(ch);
            }
        }
        return str;
    }

    /**
     * 保留2位小数点
     *
     * @param f
     * @return
     */
    public static String formatDouble(double f) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(f);
    }


    /**
     * map转换成String
     */
    public static String transMapToString(Map map) {
        java.util.Map.Entry entry;
        StringBuffer sb = new StringBuffer();
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            entry = (java.util.Map.Entry) iterator.next();
            sb.append(entry.getKey().toString()).append("'").append(null == entry.getValue() ? "" : entry.getValue().toString()).append(iterator.hasNext() ? "^" : "");
        }

        return sb.toString();
    }

    /**
     * string转换成map
     */
    public static Map transStringToMap(String mapString) {
        Map map = new HashMap();
        java.util.StringTokenizer items;
        for (StringTokenizer entrys = new StringTokenizer(mapString, "^"); entrys.hasMoreTokens(); map
                .put(items.nextToken(), items.hasMoreTokens() ? items.nextToken() : null))
            items = new StringTokenizer(entrys.nextToken(), "'");
        return map;
    }

    /**
     * 根据概率判断是否点击
     *
     * @param rate
     * @return
     */
    public static boolean isProbabilityClick(int rate) {
        Random random = new Random();
        int r = random.nextInt(100);
        double iRate = r;
        return iRate < rate;
    }

    /**
     * 小数点除法
     *
     * @param up 分子
     * @param df 分母
     * @return
     */
    public static String additionfloat(int up, int df, String ratio) {
        DecimalFormat format = new DecimalFormat(ratio);
        format.setMaximumFractionDigits(4);
        return format.format((float) up / df);
    }

}
