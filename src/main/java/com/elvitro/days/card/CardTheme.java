/*
 * Theme numbers are plain int constants, and each number is also the index into the two parallel
 * tables of default background and text colours. The remaining static helpers convert and compare
 * colours: hex parsing with a fallback, alpha replacement, a brightness test, picking a readable
 * text colour, and formatting back to "#RRGGBB".
 */
package com.elvitro.days.card;

import android.graphics.Color;

/**
 * 卡片风格主题参数（按 Theme 索引取背景色 / 字色）。
 */
public final class CardTheme {

    public static final int CLASSIC = 0;
    public static final int SOLID = 1;
    public static final int RING = 2;
    public static final int LIST = 3;
    public static final int VINYL = 4;
    public static final int FLIP = 5;
    public static final int SUBWAY = 6;
    public static final int TV = 7;
    public static final int SPACE = 8;
    public static final int GAME = 9;
    public static final int PLAYER = 10;
    public static final int DOG = 11;
    public static final int EYES = 12;
    public static final int MATRIX = 13;
    public static final int ROCKET = 14;
    public static final int CLOCK = 15;
    /**
     * The constants are not listed in numeric order; the value, not the position here, selects the
     * colour table entry.
     */
    public static final int HEART = 20;
    public static final int SKY = 16;
    public static final int BUBBLE = 17;
    public static final int CALENDAR = 18;
    public static final int RADIO = 19;
    public static final int FLIP_LITE = 21;
    public static final int LCD = 26;
    public static final int CAT_FLIP = 29;
    public static final int NEON = 30;
    public static final int DESK_CAL = 31;
    public static final int EARTH = 24;
    public static final int CATS = 25;
    public static final int STARRY = 28;
    public static final int VINYL_WIDE = 22;
    public static final int MP3 = 23;
    public static final int BUNNY = 27;

    /**
     * Indexed by theme number: entry n is the default background for the theme whose constant is
     * n.
     */
    private static final String[] THEME_BG = {
            "#3184D0", "#3184D0", "#4C9BE6", "#FFFFFF", "#F6EDE3",
            "#1B2838", "#F7F1E8", "#C9A27A", "#07141A", "#E7DCC6",
            "#E9EBEF", "#F8E6D4", "#120A0E", "#020805", "#0B1433",
            "#0E0E10", "#B9BEF0", "#BDEFE2",
            "#FBE4E7", "#F4F1EA",
            "#FFD9E3", "#FFFFFF", "#F3ECE3", "#E4E6EA", "#FFFFFF", "#FFFFFF"
            , "#F2F3F5", "#1C1C21", "#0E2A2B", "#EFEFEF", "#070B1E", "#FFFFFF"
    };
    /**
     * Parallel to THEME_BG: same index, default text colour.
     */
    private static final String[] THEME_FONT = {
            "#1A1A1A", "#FFFFFF", "#FFFFFF", "#1A1A1A", "#2B1B12",
            "#F4E4C4", "#1A1A1A", "#FFFFFF", "#7DFFB3", "#E8F5C8",
            "#FFFFFF", "#5C3A2E", "#FFFFFF", "#FFFFFF", "#FFFFFF",
            "#1A1A1A", "#4B3F8F",
            "#2F7D6D", "#C8102E", "#1A1A1A",
            "#D6336C", "#1A1A1A", "#2B1B12", "#FFFFFF", "#1A1A1A", "#1A1A1A", "#1A1A1A"
            , "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#C8102E"
    };

    private CardTheme() {
    }

    public static String themeBg(int theme) {
        // A negative theme or one past the table gets entry 0 rather than throwing.
        return theme >= 0 && theme < THEME_BG.length ? THEME_BG[theme] : THEME_BG[0];
    }

    public static String themeFont(int theme) {
        return theme >= 0 && theme < THEME_FONT.length ? THEME_FONT[theme] : THEME_FONT[0];
    }

    public static int parse(String hex, int fallback) {
        if (hex == null || hex.length() == 0) {
            return fallback;
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws on
            // anything else; that throw is caught below and turned into the fallback.
            return Color.parseColor(hex);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static int withAlpha(int color, float alpha) {
        // Alpha is clamped to 0..1 and scaled to 0..255, replacing the colour's alpha byte.
        // Example: 0.5 gives round(127.5) = 128 = 0x80.
        float a = Math.max(0f, Math.min(1f, alpha));
        int aa = Math.round(a * 255);
        return (color & 0x00FFFFFF) | (aa << 24);
    }

    /** 按亮度判断颜色是否偏深 */
    public static boolean isDark(int color) {
        // Weighted brightness, where 150 or more counts as light. Example: #3184D0 gives 49·0.299
        // + 132·0.587 + 208·0.114 ≈ 115.8, so it is dark and inkOn picks white.
        double lum = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
        return lum < 150;
    }

    /** 背景较深时用白字，较亮时用深色字 */
    public static int inkOn(int bgColor) {
        return isDark(bgColor) ? 0xFFFFFFFF : 0xFF1A1A1A;
    }

    public static String toHex(int color) {
        // Drops the alpha byte: 0x803184D0 formats as "#3184D0".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /** 该主题是否显示钟表 / 计时器 */
    public static boolean showsTime(int theme) {
        return theme == FLIP || theme == SUBWAY || theme == TV || theme == SPACE
                || theme == CLOCK || theme == FLIP_LITE || theme == LCD
                || theme == CAT_FLIP || theme == NEON || theme == DESK_CAL || theme == CALENDAR;
    }
}
