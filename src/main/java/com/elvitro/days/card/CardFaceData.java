/*
 * Holds everything one card draws: the resolved style, the event text, the multi-event rows and
 * decoration flags. The field defaults make a ready-made sample face, which sample(theme)
 * recolours for a theme and applyConfig overrides with a saved style.
 */
package com.elvitro.days.card;

import java.util.ArrayList;
import java.util.List;

/** 一张卡片的全部可绘制数据。 */
public class CardFaceData {

    // --- 生效样式（两层解析后的最终结果） ---
    /** 是否为实时绘制模式 */
    public boolean live;
    public int theme;
    public int fontColor = 0xffffffff;
    public int bgColor = 0xff3184d0;
    public int bgOpacity = 100;
    public String bgImage = "";

    // --- 内容 ---
    public boolean hasEvent = true;
    /**
     * These defaults are the content that sample(theme) previews display until CardEventFormatter
     * replaces them.
     */
    public String name = "纪念日";
    public String days = "352";
    public String state = "还有";
    public String dateLine = "目标日: 每年10月1日";
    public String date = "每年10月1日";
    /** 多事件卡片模板的列表行 */
    public List<Row> rows = new ArrayList<>();
    public boolean sample = true;

    // --- 装饰 ---
    public int battery = -1;
    public float phase = -1f;
    public boolean showSeconds = true;
    /** 是否叠加时钟 */
    public boolean clockOverlay;

    public static class Row {
        public String name = "";
        public String days = "";
        public String state = "";
        public int color = 0xff3184d0;
    }

    /**
     * True only when days is non-empty and made only of digits, so values such as 今天 or -- are not
     * numeric.
     */
    public boolean numeric() {
        if (days == null || days.length() == 0) return false;
        for (int i = 0; i < days.length(); i++) {
            if (!Character.isDigit(days.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Appends 天 only after digit counts, never after words such as 今天.
     */
    public String unit() {
        return numeric() ? "天" : "";
    }

    public static CardFaceData sample(int theme) {
        CardFaceData data = new CardFaceData();
        data.theme = theme;
        data.fontColor = CardTheme.parse(CardTheme.themeFont(theme), 0xffffffff);
        data.bgColor = CardTheme.parse(CardTheme.themeBg(theme), 0xff3184d0);
        return data;
    }

    /** 把样式配置套用上来，未配置的颜色回落到主题色 */
    public void applyConfig(CardStyleConfig config) {
        // A null config leaves every value as it was. theme is assigned first because both colour
        // fallbacks read it: a colour the config does not supply falls back to the theme colour,
        // then to the fixed default. An opacity of zero or less becomes 100.
        if (config == null) return;
        theme = config.theme;
        fontColor = CardTheme.parse(config.fontColor,
                CardTheme.parse(CardTheme.themeFont(theme), 0xffffffff));
        bgColor = CardTheme.parse(config.bgColor,
                CardTheme.parse(CardTheme.themeBg(theme), 0xff3184d0));
        bgOpacity = config.bgOpacity <= 0 ? 100 : config.bgOpacity;
        bgImage = config.bgImage == null ? "" : config.bgImage;
    }
}
