/*
 * Routes the lifecycle callbacks of the provider classes in PROVIDERS into one rendering path.
 * Each widget id resolves to a Kind, and configOf picks a stored, default or fallback style
 * config. buildData turns that config into CardFaceData, and update then chooses a list,
 * flip-clock, time-overlay, animated or static RemoteViews layout and pushes it to
 * AppWidgetManager. Per-widget configs live in CardStyleCatalog keyed by widget id, and per-widget
 * types live in AppWeightBean. A repeating whole-minute alarm re-renders time and animated cards,
 * and it is re-evaluated after adds, deletes, pins and full refreshes. Pinning saves a pending
 * config first, so either onUpdate or the pin callback can attach it to the new id.
 */
package com.elvitro.days.card;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.FourAppWidget;
import com.elvitro.days.NewAppWidget;
import com.elvitro.days.R;
import com.elvitro.days.ThreeAppWidget;
import com.elvitro.days.TwoAppWidget;
import com.elvitro.days.bean.AppWeightBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.WeightListActivity;
import com.elvitro.days.module.splash.SplashActivity;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.http.ApiClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 桌面卡片刷新中枢：六个 AppWidgetProvider 共用一套渲染。
 * <p>
 * 只要存在时间类或动效类卡片，就挂一个整分钟对齐的重复闹钟推进刷新，否则撤掉。
 */
public final class DeskCardUpdater {

    /**
     * 一种桌面卡片的分类标识，由 provider 类决定。
     */
    public static final class Kind {
        /** AppWidgetProvider 子类。 */
        final Class<?> provider;
        /** 默认样式 id。 */
        final String defaultCard;
        /** 类型值，点击进入 App 时随 Intent 传递。 */
        final int type;
        /** 是否对应宽排版。 */
        final boolean wide;

        Kind(Class<?> provider, String defaultCard, int type, boolean wide) {
            this.provider = provider;
            this.defaultCard = defaultCard;
            this.type = type;
            this.wide = wide;
        }
    }

    /** 常规定时：整分钟对齐的闹钟。 */
    public static final String ACTION_TICK = "com.elvitro.days.card.TICK";
    /** 固定到桌面成功后的回调，携带所选样式配置。 */
    public static final String ACTION_PINNED = "com.elvitro.days.card.PINNED";
    /**
     * Key for the Gson JSON form of a CardStyleConfig carried by the ACTION_PINNED broadcast;
     * requestPin writes it and onReceive parses it back.
     */
    public static final String EXTRA_CONFIG = "card_config";

    /**
     * One shared Gson instance serves both directions of that JSON round trip.
     */
    private static final Gson GSON = new Gson();

    /** StyleCardWidget / StyleWideCardWidget 的类型值。 */
    public static final int TYPE_STYLE = 5;
    public static final int TYPE_STYLE_WIDE = 6;
    /**
     * Number of bitmaps rendered per animated card. Each becomes one ViewFlipper child, so memory
     * grows with this count and with the square of the render density.
     */
    private static final int WIDGET_FRAMES = 10;
    /** 静态卡渲染倍率上限。 */
    private static final float MAX_DENSITY = 2.5f;
    /** 动效卡渲染倍率上限：多帧位图更占内存。 */
    private static final float ANIM_DENSITY = 1.5f;
    /** 时钟卡秒针颜色。 */
    private static final int SECOND_HAND_COLOR = 0xFFD7263D;

    /**
     * Scan order for every id lookup: providerOf returns the first class whose id list contains
     * the widget, and updateAll, refreshAnimated and the tick methods walk the same classes.
     */
    private static final Class<?>[] PROVIDERS = {
            NewAppWidget.class, TwoAppWidget.class, ThreeAppWidget.class, FourAppWidget.class,
            StyleCardWidget.class, StyleWideCardWidget.class
    };

    private DeskCardUpdater() {
    }

    // ============================== 类型映射 ==============================

    public static Kind kindOf(Class<?> provider) {
        // These are identity checks on the class object, so a subclass, null or any other class
        // falls through to the StyleCardWidget kind at the end, and that Kind then names
        // StyleCardWidget rather than the class passed in.
        if (provider == NewAppWidget.class) {
            return new Kind(provider, "classic", 1, false);
        }
        if (provider == TwoAppWidget.class) {
            return new Kind(provider, "solid", 2, false);
        }
        if (provider == ThreeAppWidget.class) {
            return new Kind(provider, "date", 3, false);
        }
        if (provider == FourAppWidget.class) {
            return new Kind(provider, "event_list", 4, true);
        }
        if (provider == StyleWideCardWidget.class) {
            return new Kind(provider, "rocket", TYPE_STYLE_WIDE, true);
        }
        return new Kind(StyleCardWidget.class, "calendar", TYPE_STYLE, false);
    }

    /** 选中样式对应的 provider（原四个样式各自对应自己的旧卡）。 */
    public static Class<?> providerFor(CardStyleItem item) {
        // The four legacy ids map to their own providers. Every other style id is split by its
        // wide flag, so a wide style goes to StyleWideCardWidget and a narrow one to
        // StyleCardWidget.
        switch (item.id) {
            case "classic":
                return NewAppWidget.class;
            case "solid":
                return TwoAppWidget.class;
            case "date":
                return ThreeAppWidget.class;
            case "event_list":
                return FourAppWidget.class;
            default:
                return item.wide ? StyleWideCardWidget.class : StyleCardWidget.class;
        }
    }

    /**
     * 能否使用：非 VIP 专属样式直接可用；VIP 专属样式按 {@link UserManager#isVip()} 判定。
     */
    public static boolean canUse(CardStyleItem item) {
        // When AdConstants.isGoogle is true every style passes. Otherwise a VIP-only style depends
        // on the live VIP flag, unlike canUseOnDesktop, which asks ApiClient about membership up
        // to now.
        if (item.vipOnly && !AdConstants.isGoogle) {
            return UserManager.getInstance().isVip();
        }
        return true;
    }

    // ============================== 入口：系统回调 ==============================

    public static void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds,
                                Class<?> provider) {
        // One Kind is used for the whole batch, so callers must pass the provider whose onUpdate
        // delivered these ids.
        Kind kind = kindOf(provider);
        for (int widgetId : appWidgetIds) {
            // 按 id 记下类型
            AppWeightBean.saveWeight(widgetId, kind.type);
            // 尚未登记的新卡认领一次待生效配置
            if (CardStyleCatalog.loadWidget(context, widgetId) == null) {
                // The pending config is fetched for this kind's width and attached only when its
                // style maps back to this exact provider. Otherwise the widget keeps no stored
                // config, and configOf supplies the kind's default on every render.
                CardStyleConfig pending = CardStyleCatalog.takePending(context, kind.wide);
                if (pending != null && providerFor(CardStyleCatalog.find(pending.cardId)) == provider) {
                    CardStyleCatalog.saveWidget(context, widgetId, pending);
                }
            }
            update(context, appWidgetManager, widgetId, kind);
        }
        // This runs after the loop, so the alarm check sees the configs saved above.
        scheduleTick(context);
    }

    public static void onReceive(Context context, Intent intent, Class<?> provider) {
        String action = intent.getAction();
        if (ACTION_PINNED.equals(action)) {
            // getIntExtra defaults to 0, so 0 means no id was sent. Such a PINNED broadcast falls
            // through to the tick check, which does not match, and nothing happens.
            int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            if (widgetId != 0) {
                String json = intent.getStringExtra(EXTRA_CONFIG);
                if (!TextUtils.isEmpty(json)) {
                    // Malformed JSON is swallowed. The widget then renders from whatever config it
                    // already has, or from the default.
                    try {
                        CardStyleConfig config = GSON.fromJson(json, CardStyleConfig.class);
                        if (config != null) {
                            CardStyleCatalog.saveWidget(context, widgetId, config);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // This path records the type, renders and reschedules just as onUpdate does, so
                // the new widget is set up whichever of the two runs.
                Kind kind = kindOf(provider);
                AppWeightBean.saveWeight(widgetId, kind.type);
                update(context, AppWidgetManager.getInstance(context), widgetId, kind);
                scheduleTick(context);
                return;
            }
        }
        if (ACTION_TICK.equals(action)) {
            updateTimeCards(context);
        }
    }

    /**
     * Each deleted id's stored config is dropped, and then the minute alarm is re-evaluated
     * against the widgets that remain.
     */
    public static void onDeleted(Context context, int[] widgetIds) {
        for (int id : widgetIds) {
            CardStyleCatalog.removeWidget(context, id);
        }
        scheduleTick(context);
    }

    // ============================== 刷新 ==============================

    /** 全量重渲。 */
    public static void updateAll(Context context) {
        // Null id arrays are skipped. The method ends with scheduleTick, so a style change that
        // adds or removes a time display also starts or stops the alarm.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (Class<?> provider : PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids == null) {
                continue;
            }
            Kind kind = kindOf(provider);
            for (int id : ids) {
                update(context, manager, id, kind);
            }
        }
        scheduleTick(context);
    }

    /** 单个卡片重渲。 */
    public static void update(Context context, int widgetId) {
        // Ids hosted by no class in PROVIDERS are ignored without any error.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        Class<?> provider = providerOf(context, widgetId);
        if (provider != null) {
            update(context, manager, widgetId, kindOf(provider));
        }
    }

    /** 定位某个 appWidgetId 当前属于哪个 provider。 */
    public static Class<?> providerOf(Context context, int widgetId) {
        // This is a linear scan across the provider id arrays on each call; update, typeOf,
        // eventsForList and bindEvent all pay this cost.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (Class<?> provider : PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids != null) {
                for (int id : ids) {
                    if (id == widgetId) {
                        return provider;
                    }
                }
            }
        }
        return null;
    }

    /** 某个 widgetId 的类型值，未知返回 0。 */
    public static int typeOf(Context context, int widgetId) {
        // For example, an id hosted by FourAppWidget yields 4, and an id that is not found yields
        // 0.
        Class<?> provider = providerOf(context, widgetId);
        return provider == null ? 0 : kindOf(provider).type;
    }

    /**
     * 某个 widget 的有效配置。渲染前校验会员状态，不可用的 VIP 样式回落到默认样式。
     */
    static CardStyleConfig configOf(Context context, int widgetId, Kind kind) {
        // ApiClient is initialised here because canUseOnDesktop below queries it for membership.
        ApiClient.get().init(context);
        CardStyleConfig cached = CardStyleCatalog.loadWidget(context, widgetId);
        CardStyleConfig config = cached;
        // With nothing stored for this widget, the kind's default style is loaded. Its event
        // selection is cleared unless the theme is 3, so a fresh single-event card falls back to
        // the bound event in buildData.
        if (config == null) {
            CardStyleItem base = CardStyleCatalog.find(kind.defaultCard);
            config = CardStyleCatalog.loadCard(context, base);
            // 主题 3 为事件列表
            if (config.theme != 3) {
                config.eventIds = "";
            }
        }
        // A stored config may name a VIP style the user can no longer use. In that case the config
        // is replaced by event_list for wide kinds or calendar otherwise, and eventIds are kept.
        // The fallback is not saved, so the stored style returns once membership passes again.
        if (!canUseOnDesktop(CardStyleCatalog.find(config.cardId))) {
            // 回落样式时保留已勾选的事件。
            String preservedIds = config.eventIds;
            String fallbackCard = kind.wide ? "event_list" : "calendar";
            config = CardStyleCatalog.loadCard(context, CardStyleCatalog.find(fallbackCard));
            config.eventIds = preservedIds;
        }
        return config;
    }

    /** 桌面上能否使用：VIP 专属样式按会员是否持续到现在判定。 */
    static boolean canUseOnDesktop(CardStyleItem item) {
        // This is the same gate as canUse, but membership comes from ApiClient.wasMemberUntilNow,
        // and configOf re-runs it on every render.
        if (item.vipOnly && !AdConstants.isGoogle) {
            return ApiClient.get().wasMemberUntilNow();
        }
        return true;
    }

    private static void update(Context context, AppWidgetManager manager, int widgetId, Kind kind) {
        ApiClient.get().init(context);
        CardStyleConfig config = configOf(context, widgetId, kind);
        CardFaceData data = buildData(context, widgetId, config);
        // Seconds are off by default; only the flip-clock branch and the theme 6 overlay turn them
        // back on.
        data.showSeconds = false;

        CardStyleItem item = CardStyleCatalog.find(config.cardId);
        // 主题 5、6、15 不走多帧动画
        boolean animated = item.animated && config.theme != 6 && config.theme != 15
                && config.theme != 5;
        // Example: an animated item with theme 21 is flagged animated here, but the overlay branch
        // passes false for 21, so it renders a single frame. Themes 5, 6 and 15 never reach
        // renderFrames.
        int timeLayout = timeLayout(config.theme);
        boolean list = (config.theme == 3);

        // Branch order matters. Theme 3 always gets the list even if its item is animated, and
        // theme 5 gets the flip clock before the overlay table is consulted. Only themes without
        // an overlay layout reach the plain animated or static paths.
        RemoteViews rv;
        if (list) {
            rv = listViews(context, widgetId, kind, data);
        } else if (config.theme == 5) {
            rv = flipClockViews(context, manager, widgetId, kind, data);
        } else if (timeLayout != 0) {
            rv = timeOverlayViews(context, manager, widgetId, kind, data, timeLayout,
                    animated && config.theme != 21);
        } else if (animated) {
            rv = animatedViews(context, manager, widgetId, kind, data);
        } else {
            rv = staticViews(context, manager, widgetId, kind, data, MAX_DENSITY);
        }
        // 整卡点击；事件列表由列表模板与标题单独处理。
        if (!list) {
            rv.setOnClickPendingIntent(R.id.card_root, clickIntent(context, widgetId, kind, data.hasEvent));
        }

        // A RuntimeException from the push is answered by rendering one static bitmap and pushing
        // that instead. For a list card, this replaces the list with a flat image.
        try {
            manager.updateAppWidget(widgetId, rv);
            if (list) {
                // 通知列表数据刷新
                manager.notifyAppWidgetViewDataChanged(widgetId, R.id.lv_events);
            }
        } catch (RuntimeException ignored) {
            // 更新失败时降为静态图层兜底。
            RemoteViews fallback = staticViews(context, manager, widgetId, kind, data, MAX_DENSITY);
            fallback.setOnClickPendingIntent(R.id.card_root, clickIntent(context, widgetId, kind, data.hasEvent));
            manager.updateAppWidget(widgetId, fallback);
        }
    }

    /** 事件列表卡：标题 + 数量 + 远程滚动列表（空态由 setEmptyView 接管）。 */
    private static RemoteViews listViews(Context context, int widgetId, Kind kind, CardFaceData data) {
        // The count prefers the size from eventsForList and uses data.rows only when that list is
        // empty. A total of zero leaves the count text empty, and seven events show 7 followed by
        // the unit.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_event_list);
        int total = data.rows == null ? 0 : data.rows.size();
        List<SortBean> all = eventsForList(context, widgetId);
        if (!all.isEmpty()) {
            total = all.size();
        }
        rv.setTextViewText(R.id.tv_list_count, total > 0 ? (total + " 个") : "");

        Intent service = new Intent(context, EventListWidgetService.class);
        service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // 用 id 作数据 Uri：不同 widgetId 得到不同适配器实例
        service.setData(Uri.parse("days://event-list/" + widgetId));
        // Row taps are built from the template set two lines below, merged with each row's fill-in
        // intent. The title instead gets the regular card click.
        rv.setRemoteAdapter(widgetId, R.id.lv_events, service);
        rv.setEmptyView(R.id.lv_events, R.id.tv_list_empty);
        rv.setPendingIntentTemplate(R.id.lv_events, listClick(context, widgetId));
        // 标题区点击
        rv.setOnClickPendingIntent(R.id.tv_list_title, clickIntent(context, widgetId, kind, data.hasEvent));
        return rv;
    }

    private static PendingIntent listClick(Context context, int widgetId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The offset keeps this PendingIntent from matching the card click for the same widget,
        // which also targets SplashActivity with request code widgetId. FLAG_MUTABLE on API 31+
        // lets row fill-in intents be merged into the template.
        return PendingIntent.getActivity(context, widgetId + 50000, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** 列表卡服务调：该卡的事件集合（无勾选回落绑定/全部）。 */
    public static List<SortBean> eventsForList(Context context, int widgetId) {
        // An id that is not found is treated as the FourAppWidget kind, so its default config and
        // wide fallback apply.
        Class<?> provider = providerOf(context, widgetId);
        Kind kind = kindOf(provider == null ? FourAppWidget.class : provider);
        return eventsForList(context, widgetId, configOf(context, widgetId, kind));
    }

    static List<SortBean> eventsForList(Context context, int widgetId, CardStyleConfig config) {
        // Explicit picks are returned as they are. Otherwise the bound event, if any, goes first
        // and every other event follows with that id skipped; for example, bound id 7 and events
        // 3, 7, 9 give 7, 3, 9. With no bound event this is simply all events, possibly none.
        List<SortBean> picked = CardEventFormatter.eventsOf(config.eventIds);
        if (picked != null && !picked.isEmpty()) {
            return picked;
        }
        // 未自选：绑定事件优先（若有），其余事件补齐
        SortBean bound = boundEvent(widgetId);
        List<SortBean> rest = new ArrayList<>();
        if (bound != null) {
            rest.add(bound);
        }
        for (SortBean sb : CardEventFormatter.allEvents(context)) {
            if (bound == null || sb.getId() != bound.getId()) {
                rest.add(sb);
            }
        }
        return rest;
    }

    /** 静态卡：一张按栏位尺寸渲染的图铺满。 */
    private static RemoteViews staticViews(Context context, AppWidgetManager manager, int widgetId, Kind kind,
                                           CardFaceData data, float density) {
        // This renders one bitmap at the slot's pixel size. phase is set to -1 before every
        // single-frame render in this class, while the multi-frame paths do not set it.
        int[] size = sizeOf(context, manager, widgetId, kind.wide, density);
        data.phase = -1f;
        Bitmap bitmap = CardFaceRenderer.render(data, size[0], size[1], 16f);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_card_face);
        rv.setImageViewBitmap(R.id.iv_card, bitmap);
        return rv;
    }

    /**
     * 翻页时钟：背景为正方形位图，冒号与铰链由布局控件显示。
     */
    private static RemoteViews flipClockViews(Context context, AppWidgetManager manager, int widgetId, Kind kind,
                                              CardFaceData data) {
        data.showSeconds = true;
        data.clockOverlay = true;
        data.phase = -1f;
        int[] size = sizeOf(context, manager, widgetId, kind.wide, MAX_DENSITY);
        // The background is always square at the larger slot side; for example, 375 by 300 px is
        // rendered as 375 by 375.
        int side = Math.max(size[0], size[1]);
        Bitmap background = CardFaceRenderer.render(data, side, side, 16f);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_flip_clock);
        rv.setImageViewBitmap(R.id.iv_card, background);

        // 冒号字号按栏位短边缩放，限制在 12~26dp
        float colonSize = Math.max(12f, Math.min(26f, shortSideDp(manager, widgetId) / 160f * 26f));
        // The colon size scales with the short side: 110 dp gives 110 / 160 * 26 ≈ 17.9 dp, the
        // unknown default of 150 gives about 24.4 dp, and anything from 160 dp up is clamped to
        // 26. All four colon views get the size, but only the two on views get the font colour.
        int[] colonIds = {R.id.tv_colon_1_on, R.id.tv_colon_1_off, R.id.tv_colon_2_on, R.id.tv_colon_2_off};
        for (int i = 0; i < colonIds.length; i++) {
            rv.setTextViewTextSize(colonIds[i], TypedValue.COMPLEX_UNIT_DIP, colonSize);
        }
        rv.setTextColor(R.id.tv_colon_1_on, data.fontColor);
        rv.setTextColor(R.id.tv_colon_2_on, data.fontColor);
        // 铰链分割线用半透明背景色
        int dividerColor = CardTheme.withAlpha(data.bgColor, 0.66f);
        int[] dividerIds = {R.id.v_hinge_hour, R.id.v_hinge_minute, R.id.v_hinge_second};
        for (int id : dividerIds) {
            rv.setInt(id, "setBackgroundColor", dividerColor);
        }
        return rv;
    }

    /**
     * 带时间显示的卡片：位图帧放进 ViewFlipper，时间由叠加布局显示。
     */
    private static RemoteViews timeOverlayViews(Context context, AppWidgetManager manager, int widgetId, Kind kind,
                                                CardFaceData data, int layoutId, boolean animated) {
        // Seconds show only for theme 6. The animated flag picks the lower density cap because
        // that path renders WIDGET_FRAMES bitmaps instead of one.
        data.showSeconds = (data.theme == 6);
        data.clockOverlay = true;
        int[] size = sizeOf(context, manager, widgetId, kind.wide, animated ? ANIM_DENSITY : MAX_DENSITY);
        int frameWidth;
        int frameHeight;
        // Example: a 375 px tall slot gives theme 6 frames of round(375 * 340 / 160) = 797 by 375.
        // Other themes use a square of the larger side, whatever the wide flag.
        if (data.theme == 6) {
            // 宽幅构图：宽度按高度 340:160 展开
            frameHeight = size[1];
            frameWidth = Math.round(frameHeight * 340f / 160f);
        } else {
            frameHeight = Math.max(size[0], size[1]);
            frameWidth = frameHeight;
        }
        Bitmap[] frames;
        if (animated) {
            frames = CardFaceRenderer.renderFrames(data, frameWidth, frameHeight, 16f, WIDGET_FRAMES);
        } else {
            data.phase = -1f;
            frames = new Bitmap[]{CardFaceRenderer.render(data, frameWidth, frameHeight, 16f)};
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(), layoutId);
        // Any children the layout declares are cleared, so the flipper holds exactly the frames
        // added below, which is one frame for a static render.
        rv.removeAllViews(R.id.vf_card);
        for (Bitmap bmp : frames) {
            RemoteViews frameView = new RemoteViews(context.getPackageName(), R.layout.widget_card_frame_xy);
            frameView.setImageViewBitmap(R.id.iv_frame, bmp);
            rv.addView(R.id.vf_card, frameView);
        }
        // Each theme gets extra settings on the overlay views. Theme 8 dims the time to 70% alpha,
        // 15 adds the second hand, and 29 colours hour and minute. Theme 21 sizes its colons
        // between 12 and 24 dp, so a 150 dp short side gives 150 / 160 * 22 ≈ 20.6 dp.
        switch (data.theme) {
            case 8:
                rv.setTextColor(R.id.tc_time, CardTheme.withAlpha(data.fontColor, 0.7f));
                break;
            case 15:
                addSecondHand(context, rv, manager, widgetId);
                break;
            case 21: {
                float colonSize = Math.max(12f, Math.min(24f, shortSideDp(manager, widgetId) / 160f * 22f));
                rv.setTextViewTextSize(R.id.tv_colon_on, TypedValue.COMPLEX_UNIT_DIP, colonSize);
                rv.setTextViewTextSize(R.id.tv_colon_off, TypedValue.COMPLEX_UNIT_DIP, colonSize);
                rv.setTextColor(R.id.tv_colon_on, CardTheme.withAlpha(data.fontColor, 0.9f));
                break;
            }
            case 29:
                rv.setTextColor(R.id.tc_hour, data.fontColor);
                rv.setTextColor(R.id.tc_minute, data.fontColor);
                break;
            default:
                break;
        }
        return rv;
    }

    /** 时钟表盘秒针：从当前秒起预绘 60 帧秒针放进 ViewFlipper 轮播。 */
    private static void addSecondHand(Context context, RemoteViews rv, AppWidgetManager manager, int widgetId) {
        // Density is capped at 1.25 because 60 bitmaps are created. At a 150 dp short side and
        // density 3, the side is round(150 * 116 / 160 * 1.25) = 136 px, and it is never below 48.
        float density = Math.min(context.getResources().getDisplayMetrics().density, 1.25f);
        int side = Math.max(48, Math.round(shortSideDp(manager, widgetId) * 116f / 160f * density));
        float sideF = side;
        // All hand geometry is laid out on a 116-unit square and multiplied by scale, here 136 /
        // 116 ≈ 1.17.
        float scale = sideF / 116f;
        // Frames start at the current second, so the flipper's first child matches the clock at
        // render time. Frame i shows second (s + i) mod 60; for example, s = 45 and i = 20 gives
        // 5, drawn at 30 degrees.
        int second = Calendar.getInstance().get(Calendar.SECOND);
        Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handPaint.setStyle(Paint.Style.STROKE);
        handPaint.setStrokeCap(Paint.Cap.ROUND);
        handPaint.setStrokeWidth(Math.max(1f, 1.2f * scale));
        handPaint.setColor(SECOND_HAND_COLOR);
        Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(SECOND_HAND_COLOR);
        rv.removeAllViews(R.id.vf_second);
        for (int i = 0; i < 60; i++) {
            Bitmap bmp = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The rotation is wrapped in save and restore so only the hand turns; the centre dot
            // is drawn afterwards in unrotated space.
            canvas.save();
            float angle = (second + i) % 60 * 6f;
            float center = sideF / 2f;
            canvas.rotate(angle, center, center);
            float x = 58f * scale;
            // At 0 degrees the hand points straight up through the 58-unit centre, from 66 units
            // down to 14.5, so a short tail extends past the dot.
            canvas.drawLine(x, 66f * scale, x, scale * 14.5f, handPaint);
            canvas.restore();
            canvas.drawCircle(center, center, 3f * scale, dotPaint);
            RemoteViews frameView = new RemoteViews(context.getPackageName(), R.layout.widget_card_frame);
            frameView.setImageViewBitmap(R.id.iv_frame, bmp);
            rv.addView(R.id.vf_second, frameView);
        }
    }

    /** 栏位短边（dp），未知时取 150。 */
    private static float shortSideDp(AppWidgetManager manager, int widgetId) {
        // Both sizes must be positive. For example, 180 by 110 dp gives 110, while a missing
        // bundle or a zero value gives 150.
        Bundle options = manager.getAppWidgetOptions(widgetId);
        int minWidth = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int minHeight = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        if (minWidth > 0 && minHeight > 0) {
            return Math.min(minWidth, minHeight);
        }
        return 150f;
    }

    /** 按主题取时间叠加布局，无则返回 0。 */
    private static int timeLayout(int theme) {
        // A non-zero result sends update to timeOverlayViews. Theme 5 is absent because it has its
        // own flip-clock branch.
        switch (theme) {
            case 6:
                return R.layout.widget_time_subway;
            case 7:
                return R.layout.widget_time_tv;
            case 8:
                return R.layout.widget_time_space;
            case 15:
                return R.layout.widget_time_clock;
            case 21:
                return R.layout.widget_time_flip_lite;
            case 26:
                return R.layout.widget_time_lcd;
            case 29:
                return R.layout.widget_time_cat_flip;
            case 30:
                return R.layout.widget_time_neon;
            default:
                return 0;
        }
    }

    /** 动效卡：多帧位图交给 ViewFlipper 轮播。 */
    private static RemoteViews animatedViews(Context context, AppWidgetManager manager, int widgetId, Kind kind, CardFaceData data) {
        // This keeps the slot's own aspect ratio, unlike the overlay path, and uses the lower
        // animation density cap.
        int[] size = sizeOf(context, manager, widgetId, kind.wide, ANIM_DENSITY);
        Bitmap[] frames = CardFaceRenderer.renderFrames(data, size[0], size[1], 16f, WIDGET_FRAMES);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_card_anim);
        rv.removeAllViews(R.id.vf_card);
        for (Bitmap bmp : frames) {
            RemoteViews frameView = new RemoteViews(context.getPackageName(), R.layout.widget_card_frame);
            frameView.setImageViewBitmap(R.id.iv_frame, bmp);
            rv.addView(R.id.vf_card, frameView);
        }
        return rv;
    }

    // ============================== 数据与尺寸 ==============================

    public static CardFaceData buildData(Context context, int widgetId, CardStyleConfig config) {
        // Battery is -1 when it is unavailable. For theme 3, the rows and the headline event come
        // from the same ordered list. Otherwise the headline is the first picked event or, with no
        // picks, the bound event, which may be null.
        CardFaceData data = new CardFaceData();
        data.applyConfig(config);
        data.battery = batteryLevel(context);
        List<SortBean> picked = CardEventFormatter.eventsOf(config.eventIds);
        SortBean primary = picked.isEmpty() ? boundEvent(widgetId) : picked.get(0);
        if (config.theme == 3) {
            List<SortBean> all = eventsForList(context, widgetId, config);
            CardEventFormatter.fillRows(context, data, all);
            CardEventFormatter.fill(context, data, all.isEmpty() ? null : all.get(0));
        } else {
            CardEventFormatter.fill(context, data, primary);
        }
        return data;
    }

    /** 该栏位绑定的目标事件（无绑定时为 null，走空态）。 */
    private static SortBean boundEvent(int widgetId) {
        // Takes the first entry SortBeanManager returns for this widget id, or null when there is
        // none.
        List<SortBean> show = SortBeanManager.findPhoneShow(widgetId);
        return (show == null || show.isEmpty()) ? null : show.get(0);
    }

    /**
     * 按栏位宽高渲染，像素密度不超过 maxDensity。
     */
    private static int[] sizeOf(Context context, AppWidgetManager manager, int widgetId, boolean wide, float maxDensity) {
        // Uses the min width and max height from the host options. If either is missing, 150 by
        // 150 dp is assumed, or 320 by 150 for wide cards.
        Bundle options = manager.getAppWidgetOptions(widgetId);
        int minWidth = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int maxHeight = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
        if (minWidth <= 0 || maxHeight <= 0) {
            minWidth = wide ? 320 : 150;
            maxHeight = 150;
        }
        if (!wide) {
            // 非宽卡宽高接近时归一为正方形。
            if (Math.abs(minWidth - maxHeight) < 30) {
                // Example: 150 by 170 dp differ by 20, so both become 150; 150 by 200 stays as it
                // is.
                minWidth = Math.min(minWidth, maxHeight);
                maxHeight = minWidth;
            }
        }
        int[] size = new int[2];
        // Example: 150 dp becomes 375 px on a density 3.0 screen with a 2.5 cap, and 300 px on a
        // density 2.0 screen.
        float density = Math.min(context.getResources().getDisplayMetrics().density, maxDensity);
        // minWidth/maxHeight 是 dp，按受限密度换算成 px。
        size[0] = Math.round(minWidth * density);
        size[1] = Math.round(maxHeight * density);
        return size;
    }

    /**
     * With an event, a tap opens SplashActivity. Without one, it opens WeightListActivity carrying
     * the widget id and type. Request code widgetId keeps each widget's PendingIntent separate,
     * and FLAG_UPDATE_CURRENT refreshes its extras on every render.
     */
    private static PendingIntent clickIntent(Context context, int widgetId, Kind kind, boolean hasEvent) {
        Intent intent;
        if (hasEvent) {
            intent = new Intent(context, SplashActivity.class);
        } else {
            intent = new Intent(context, WeightListActivity.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            intent.putExtra("appWidgetType", kind.type);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, widgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static int batteryLevel(Context context) {
        try {
            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // Returns -1 when the service is missing or any exception is thrown; otherwise it
            // returns the capacity percentage.
            return bm == null ? -1 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
            return -1;
        }
    }

    // ============================== 常规定时（整分钟） ==============================

    /** 该卡是否需要定时推进：显示时间或带动效的卡返回 true。 */
    private static boolean needsTick(CardStyleConfig config) {
        // updateTimeCards and hasTimeCard share this test, so the decisions to schedule and to
        // cancel the alarm agree.
        return CardTheme.showsTime(config.theme) || CardStyleCatalog.find(config.cardId).animated;
    }

    /**
     * 重渲所有动效样式的卡片。
     */
    public static void refreshAnimated(Context context) {
        // Re-renders only widgets whose effective style is animated, deciding per widget through
        // configOf. A RuntimeException ends the remaining loop quietly instead of reaching the
        // caller.
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            for (Class<?> provider : PROVIDERS) {
                int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
                if (ids == null) continue;
                Kind kind = kindOf(provider);
                for (int id : ids) {
                    CardStyleConfig config = configOf(context, id, kind);
                    if (CardStyleCatalog.find(config.cardId).animated) update(context, manager, id, kind);
                }
            }
        } catch (RuntimeException ignored) {
            // 渲染失败不影响调用方。
        }
    }

    /** 分钟 Tick：重渲需要定时推进的卡；一张都没有时撤掉闹钟。 */
    private static void updateTimeCards(Context context) {
        // Each tick renders every qualifying widget. If none qualifies, the alarm is cancelled
        // here and resumes only after a later scheduleTick.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        boolean any = false;
        for (Class<?> provider : PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids == null) continue;
            Kind kind = kindOf(provider);
            for (int id : ids) {
                if (needsTick(configOf(context, id, kind))) {
                    update(context, manager, id, kind);
                    any = true;
                }
            }
        }
        if (!any) {
            cancelTick(context);
        }
    }

    /** 当前是否有任何需要分钟 Tick 的卡。 */
    private static boolean hasTimeCard(Context context) {
        // Stops at the first widget that needs the tick, so it can return before rendering or
        // scanning every widget.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (Class<?> provider : PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids == null) continue;
            Kind kind = kindOf(provider);
            for (int id : ids) {
                if (needsTick(configOf(context, id, kind))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static PendingIntent tickIntent(Context context) {
        // Ticks are addressed to StyleCardWidget whichever providers host time cards. The fixed
        // request code 1001 and action make every call return a matching PendingIntent, which lets
        // cancel find the scheduled alarm.
        Intent intent = new Intent(context, StyleCardWidget.class); // 显式发给 StyleCardWidget
        intent.setAction(ACTION_TICK);
        return PendingIntent.getBroadcast(context, 1001, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** 按需挂/撤整分钟闹钟。 */
    public static void scheduleTick(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarm == null) return;
        PendingIntent intent = tickIntent(context);
        // Cancels the alarm when no widget needs ticks. Otherwise setRepeating below replaces any
        // earlier alarm with the same PendingIntent.
        if (!hasTimeCard(context)) {
            alarm.cancel(intent);
            return;
        }
        long now = System.currentTimeMillis();
        // Example: at now = 125,000 ms, 125,000 / 60,000 = 2, so the first tick is at 180,000 ms,
        // the next whole minute. RTC does not wake a sleeping device, so ticks wait until it is
        // awake.
        long nextMinute = (now / 60_000 + 1) * 60_000;
        alarm.setRepeating(AlarmManager.RTC, nextMinute, 60_000, intent);
    }

    private static void cancelTick(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarm != null) {
            alarm.cancel(tickIntent(context));
        }
    }

    // ============================== 引导加卡（requestPin） ==============================

    public static boolean isPinSupported(Context context) {
        // Pinning exists from API 26. Below that, or when the launcher does not support it, this
        // returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = context.getSystemService(AppWidgetManager.class);
        return manager != null && manager.isRequestPinAppWidgetSupported();
    }

    /**
     * 弹系统"固定到桌面"对话框。先存 pending 配置，
     * 落位后由 onUpdate 或 PINNED 回调登记到新分配的 widgetId 上。
     */
    public static boolean requestPin(Activity activity, CardStyleItem item, CardStyleConfig config) {
        // The pending config is saved before any check, so it is stored even when this method
        // returns false. The same config also travels as JSON in the callback, so either onUpdate
        // through takePending or onReceive through ACTION_PINNED can attach it to the new id.
        CardStyleCatalog.savePending(activity, config);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = activity.getSystemService(AppWidgetManager.class);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        Class<?> provider = providerFor(item);
        Intent intent = new Intent(activity, provider); // 显式发给该 provider
        intent.setAction(ACTION_PINNED);
        // 随回调带上选中样式的配置
        intent.putExtra(EXTRA_CONFIG, GSON.toJson(config));
        // For a given provider, request code 2002 with FLAG_UPDATE_CURRENT means a newer request
        // replaces the extras of an earlier one. FLAG_MUTABLE on API 31+ lets the system add
        // EXTRA_APPWIDGET_ID, which onReceive needs.
        PendingIntent callback = PendingIntent.getBroadcast(activity, 2002, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
        return manager.requestPinAppWidget(new ComponentName(activity, provider), null, callback);
    }

    /**
     * 把样式改动同步到桌面上使用同一样式的卡片并重渲。
     * <p>
     * 已绑定的 eventIds 默认保留，批量换样式不清空卡片的事件勾选。
     */
    public static void syncLook(Context context, CardStyleConfig base) {
        // Bindings are preserved unless the base style uses the theme 3 list.
        syncLook(context, base, base.theme != 3);
    }

    public static void syncLook(Context context, CardStyleConfig base, boolean preserveCurrentBindings) {
        // Each widget recorded with this cardId gets a copy of base. Its eventIds come from its
        // own stored config, or are empty if it has none, when preserving or when base carries
        // none; otherwise it receives base's eventIds. updateAll then re-renders every widget, not
        // only these.
        for (int id : CardStyleCatalog.widgetsOfCard(context, base.cardId)) {
            CardStyleConfig existing = CardStyleCatalog.loadWidget(context, id);
            CardStyleConfig updated = base.copy();
            // 不带事件选择时沿用各卡原有的 eventIds。
            if (preserveCurrentBindings || TextUtils.isEmpty(base.eventIds)) {
                updated.eventIds = existing == null ? "" : existing.eventIds;
            }
            CardStyleCatalog.saveWidget(context, id, updated);
        }
        updateAll(context);
    }

    /**
     * 把一张桌面卡绑定到指定事件并重渲。
     */
    public static void bindEvent(Context context, int widgetId, SortBean sortBean) {
        // Ids that are not found are ignored. Without a stored config, the kind's default style is
        // loaded and saved now, so binding also records a config. A null event saves empty
        // eventIds, which makes buildData fall back to the bound event or the empty state.
        Class<?> provider = providerOf(context, widgetId);
        if (provider == null) {
            return;
        }
        Kind kind = kindOf(provider);
        CardStyleConfig config = CardStyleCatalog.loadWidget(context, widgetId);
        if (config == null) {
            config = CardStyleCatalog.loadCard(context, CardStyleCatalog.find(kind.defaultCard));
        }
        // 单绑到此事件
        config.eventIds = sortBean == null ? "" : String.valueOf(sortBean.getId());
        CardStyleCatalog.saveWidget(context, widgetId, config);
        update(context, widgetId);
    }
}
