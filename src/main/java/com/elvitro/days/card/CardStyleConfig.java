package com.elvitro.days.card;

/**
 * 单张控件/卡片的样式配置（个性化背景/颜色 Theme）。
 * 颜色以 #RRGGBB 存储，不透明度单独存百分比。
 */
public class CardStyleConfig {
    /** 所属卡片风格 id */
    public String cardId = "";
    /** 样式 Theme */
    public int theme;
    /** 字体最终颜色 #RRGGBB */
    public String fontColor = "#FFFFFF";
    /** 背景最终颜色 #RRGGBB */
    public String bgColor = "#3184D0";
    /** 背景不透明度（百分比） */
    public int bgOpacity = 100;
    /** 自定义背景图，空=无 */
    public String bgImage = "";
    /** 事件列表卡：选中的事件 id */
    public String eventIds = "";
    /** 保存时间（凭据有效期判定） */
    public long savedAt;

    /**
     * Copies every field, savedAt included. The strings are immutable, so a field copy suffices.
     * Add new fields here too.
     */
    public CardStyleConfig copy() {
        CardStyleConfig c = new CardStyleConfig();
        c.cardId = cardId;
        c.theme = theme;
        c.fontColor = fontColor;
        c.bgColor = bgColor;
        c.bgOpacity = bgOpacity;
        c.bgImage = bgImage;
        c.eventIds = eventIds;
        c.savedAt = savedAt;
        return c;
    }
}
