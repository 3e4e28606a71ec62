/*
 * Holds the fixed list of card styles and stores card and widget settings as JSON strings in one
 * private preferences file. The style list is built once on first use and kept, and lookups by id
 * or theme fall back to its first entry. Keys are built by prefix: one saved setting per style,
 * one snapshot per home-screen widget id, and one single pending entry. savePending and
 * takePending hand a setting from the setup screen to a new widget: the entry is returned only
 * within 30 minutes and only to a request of the same width, and only then is it deleted.
 */
package com.elvitro.days.card;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 万能卡片目录 + 持久化 + 控件注册表。
 *
 * 持久化模型：
 *   card_<id>     —— 卡片上次保存的配置
 *   widget_<wid>  —— 每个桌面控件的配置快照
 *   pending       —— 待匹配凭据：配置阶段写入，取用时删除
 */
public final class CardStyleCatalog {

    private static final String PREF = "card_style";
    private static final String CARD_KEY = "card_";
    private static final String WIDGET_KEY = "widget_";
    private static final String PENDING_KEY = "pending";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, so a pending entry counts as valid for 30 minutes after
     * savePending stamps it.
     */
    private static final long PENDING_TTL = 30 * 60 * 1000L;

    private static final Gson GSON = new Gson();
    /**
     * Set once inside all() and then kept for the life of the process; every caller gets this same
     * list object.
     */
    private static List<CardStyleItem> cache;

    private CardStyleCatalog() {
    }

    private static CardStyleItem item(String id, String name, String desc, boolean vip, boolean animated,
                                      int theme, boolean wide, boolean clock) {
        return new CardStyleItem(id, name, desc, vip, animated, theme, wide, clock);
    }

    /**
     * The class lock stops two threads from building the list at once. Later calls return the kept
     * list without rebuilding it.
     */
    public static synchronized List<CardStyleItem> all() {
        if (cache != null) {
            return cache;
        }
        List<CardStyleItem> list = new ArrayList<>();
        // Order matters: find and findByTheme return entry 0 ("classic") when nothing matches, so
        // this must stay first. The first five entries are neither VIP nor animated; all later
        // ones are both.
        list.add(item("classic", "经典方卡", "标题栏与大字倒数", false, false, CardTheme.CLASSIC, false, false));
        list.add(item("solid", "纯色大字", "纯色渐变·醒目数字", false, false, CardTheme.SOLID, false, false));
        list.add(item("date", "简约日期", "环形倒数·一眼看清", false, false, CardTheme.RING, false, false));
        list.add(item("calendar", "清新日历", "年月日倒数·今日星期", false, false, CardTheme.CALENDAR, false, true));
        list.add(item("event_list", "事件列表", "多个日子一屏展示", false, false, CardTheme.LIST, true, false));

        list.add(item("vinyl", "复古唱片", "旋转唱片与动态音律", true, true, CardTheme.VINYL, false, false));
        list.add(item("flip", "翻页时钟", "深夜翻页·复古时刻", true, true, CardTheme.FLIP, false, true));
        list.add(item("subway", "地铁站台", "线路与到站倒数", true, true, CardTheme.SUBWAY, true, true));
        list.add(item("tv", "复古电视", "动态无信号雪花", true, true, CardTheme.TV, false, true));
        list.add(item("space", "太空终端", "雷达扫描·任务倒数", true, true, CardTheme.SPACE, false, true));
        list.add(item("game", "像素掌机", "8-BIT 像素游戏主题", true, true, CardTheme.GAME, false, false));
        list.add(item("player", "便携播放", "音频跳动·播放进度", true, true, CardTheme.PLAYER, false, false));
        list.add(item("rocket", "星空火箭", "星空穿梭·启程倒数", true, true, CardTheme.ROCKET, true, false));
        list.add(item("dog", "摇尾陪伴", "治愈小狗·摇尾陪伴", true, true, CardTheme.DOG, false, false));
        list.add(item("eyes", "灵动之眼", "旋转勾玉·左右张望", true, true, CardTheme.EYES, false, false));
        list.add(item("clock", "经典表盘", "实时指针·猫咪表盘", true, true, CardTheme.CLOCK, false, true));
        list.add(item("heart", "心动纪念", "漂浮爱心·心跳动效", true, true, CardTheme.HEART, false, false));
        list.add(item("matrix", "数字矩阵", "科技代码雨", true, true, CardTheme.MATRIX, true, false));
        list.add(item("sky", "浪漫天空", "云朵漂移·治愈场景", true, true, CardTheme.SKY, false, false));
        list.add(item("bubble", "梦幻气泡", "轻盈上浮的气泡", true, true, CardTheme.BUBBLE, false, false));
        list.add(item("radio", "复古收音机", "调频指针·喇叭律动", true, true, CardTheme.RADIO, true, false));
        list.add(item("flip_lite", "极简翻页", "日期电量·翻页时刻", true, true, CardTheme.FLIP_LITE, false, true));
        list.add(item("lcd", "任务终端", "数码管秒级倒数", true, true, CardTheme.LCD, false, true));

        list.add(item("cat_flip", "猫步翻页", "翻页秒钟·猫咪漫步", true, true, CardTheme.CAT_FLIP, false, true));
        list.add(item("neon", "霓虹时钟", "未来 HUD 仪表", true, true, CardTheme.NEON, false, true));
        list.add(item("desk_cal", "桌面台历", "萌宠日期提醒", true, true, CardTheme.DESK_CAL, false, true));
        list.add(item("earth", "旋转地球", "环游主题动画", true, true, CardTheme.EARTH, false, false));
        list.add(item("cats", "猫咪同行", "萌宠动态场景", true, true, CardTheme.CATS, false, false));
        list.add(item("starry", "清新几何", "星空几何·简洁倒数", true, true, CardTheme.STARRY, false, false));
        list.add(item("vinyl_wide", "复古唱片机", "旋转唱片与动态音律", true, true, CardTheme.VINYL_WIDE, true, false));
        list.add(item("mp3", "便携 MP3", "播放器动态界面", true, true, CardTheme.MP3, true, false));
        list.add(item("bunny", "兔兔收容所", "锁链动态倒数", true, true, CardTheme.BUNNY, true, false));
        cache = list;
        return list;
    }

    /**
     * Linear scan by id. An unknown or null id matches nothing (String.equals(null) is false), and
     * the classic style is returned, so callers never get null.
     */
    public static CardStyleItem find(String id) {
        for (CardStyleItem s : all()) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return all().get(0);
    }

    /**
     * Returns the first style whose theme matches. An unknown theme number also falls back to the
     * classic style.
     */
    public static CardStyleItem findByTheme(int theme) {
        for (CardStyleItem s : all()) {
            if (s.theme == theme) {
                return s;
            }
        }
        return all().get(0);
    }

    /**
     * Colours come from the style's theme defaults, opacity is 100 (fully opaque), image and event
     * ids are empty, and savedAt stays 0.
     */
    public static CardStyleConfig defaultConfig(CardStyleItem style) {
        CardStyleConfig config = new CardStyleConfig();
        config.cardId = style.id;
        config.theme = style.theme;
        config.fontColor = style.defaultFont;
        config.bgColor = style.defaultBg;
        config.bgOpacity = 100;
        config.bgImage = "";
        config.eventIds = "";
        return config;
    }

    private static SharedPreferences pref(Context context) {
        // Every read and write here goes through this one "card_style" file, whichever Context the
        // caller passes.
        return context.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    /**
     * Empty text and JSON that Gson cannot read both yield null, so callers treat a damaged entry
     * the same as a missing one.
     */
    private static CardStyleConfig parse(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            return GSON.fromJson(raw, CardStyleConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static CardStyleConfig loadCard(Context context, CardStyleItem style) {
        // A style never saved, or whose entry cannot be parsed, gets a fresh defaultConfig, so
        // this never returns null.
        CardStyleConfig config = parse(pref(context).getString(CARD_KEY + style.id, ""));
        return config == null ? defaultConfig(style) : config;
    }

    public static void saveCard(Context context, CardStyleConfig config) {
        // The key comes from config.cardId, so the config must have its card id set. Saving again
        // for the same id overwrites the old entry.
        pref(context).edit().putString(CARD_KEY + config.cardId, GSON.toJson(config)).apply();
    }

    public static CardStyleConfig loadWidget(Context context, int widgetId) {
        // Unlike loadCard, this returns null when the widget has no snapshot, and gives no
        // default.
        return parse(pref(context).getString(WIDGET_KEY + widgetId, ""));
    }

    public static void saveWidget(Context context, int widgetId, CardStyleConfig config) {
        pref(context).edit().putString(WIDGET_KEY + widgetId, GSON.toJson(config)).apply();
    }

    public static void removeWidget(Context context, int widgetId) {
        pref(context).edit().remove(WIDGET_KEY + widgetId).apply();
    }

    /** 把当前配置（带保存时间）暂存为待匹配凭据。 */
    public static void savePending(Context context, CardStyleConfig config) {
        // The copy is stamped and saved, so the caller's own config keeps its old savedAt.
        CardStyleConfig copy = config.copy();
        copy.savedAt = System.currentTimeMillis();
        pref(context).edit().putString(PENDING_KEY, GSON.toJson(copy)).apply();
    }

    /** 读取并删除在有效期内、宽窄与请求一致的待匹配凭据。 */
    public static CardStyleConfig takePending(Context context, boolean wideRequest) {
        String raw = pref(context).getString(PENDING_KEY, "");
        CardStyleConfig config = parse(raw);
        if (config == null) {
            return null;
        }
        // Example: saved at t and read at t + 31 min gives 1,860,000 > 1,800,000, so null. An
        // expired or wrong-width entry is left in place, not deleted.
        if (System.currentTimeMillis() - config.savedAt > PENDING_TTL) {
            return null;
        }
        // An unknown cardId resolves to the classic style, which is not wide.
        CardStyleItem style = find(config.cardId);
        if (style.wide != wideRequest) {
            return null;
        }
        // The entry is removed only on a successful match, so one stored setting is handed out at
        // most once.
        pref(context).edit().remove(PENDING_KEY).apply();
        return config;
    }

    public static List<Integer> widgetsOfCard(Context context, String cardId) {
        List<Integer> ids = new ArrayList<>();
        // Walks every key in the file, keeps those with the widget prefix, and parses each value
        // again to compare its cardId.
        for (String key : pref(context).getAll().keySet()) {
            if (!key.startsWith(WIDGET_KEY)) {
                continue;
            }
            CardStyleConfig c = parse(pref(context).getString(key, ""));
            if (c != null && cardId.equals(c.cardId)) {
                try {
                    // "widget_42" gives 42. A key whose suffix is not a number is skipped quietly.
                    ids.add(Integer.parseInt(key.substring(WIDGET_KEY.length())));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return ids;
    }
}
