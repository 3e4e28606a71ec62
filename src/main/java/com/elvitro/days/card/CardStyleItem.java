/*
 * Describes one card style. The constructor is package-private, so instances are made within this
 * package, as the catalog does. Default font and background colours are looked up from the theme
 * number when the item is built, so a theme outside CardTheme's tables gets the entry-0 colours.
 */
package com.elvitro.days.card;

/**
 * 一个「卡片风格」：对应一个卡片主题。
 */
public class CardStyleItem {

    /**
     * Unique key that the catalog matches in find and uses to build the "card_" preference key.
     */
    public String id;
    /** 显示名称 */
    public String name;
    /** 一句话描述 */
    public String desc;
    /** 是否 VIP 会员专属 */
    public boolean vipOnly;
    /** 动画风格：true=动态样式，false=静态样式 */
    public boolean animated;
    /** 对应 CardTheme 主题常量 */
    public int theme;
    /** 是否为宽卡片 */
    public boolean wide;
    /** 是否为钟表类主题 */
    public boolean clock;
    /** 默认字体色 #RRGGBB */
    public String defaultFont;
    /** 默认背景色 #RRGGBB */
    public String defaultBg;

    CardStyleItem(String id, String name, String desc, boolean vipOnly, boolean animated,
                  int theme, boolean wide, boolean clock) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.vipOnly = vipOnly;
        this.animated = animated;
        this.theme = theme;
        this.wide = wide;
        this.clock = clock;
        this.defaultFont = CardTheme.themeFont(theme);
        this.defaultBg = CardTheme.themeBg(theme);
    }
}
