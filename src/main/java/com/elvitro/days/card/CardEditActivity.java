/*
 * Edits the look of one home-screen card: its font color, background color, background image,
 * background opacity and the events it shows. initViews looks up the card from the intent extra
 * and closes the screen if DeskCardUpdater.canUse rejects it. Otherwise it loads the card's
 * CardStyleConfig into cfg and builds the tags, preview size, swatches, image row and event
 * picker. Swatch taps, opacity changes, image pick or clear and restore all change cfg and then
 * call applyLook, which saves cfg, syncs desktop cards and redraws the panel. Event choice is
 * stored in cfg.eventIds as comma-separated ids: one id from the chips on ordinary cards, up to
 * eight from a dialog on list cards. saveStyle checks the selection, saves, syncs with true and
 * closes.
 */
package com.elvitro.days.card;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 卡片编辑页。
 * <p>
 * 2x2 / 4x2 卡的编辑面板共用这一套结构；{@link #isList} 为 true 的列表卡用弹窗多选事件，
 * 其他卡用横向药丸单选事件，药丸上显示天数。
 * <p>
 * 非会员：修改字体 / 背景 / 背景图时会跳转开通会员。
 */
public class CardEditActivity extends BaseActivity {

    /**
     * Intent extra key; its string value is passed to CardStyleCatalog.find to choose the card
     * being edited.
     */
    public static final String EXTRA_CARD_ID = "cardId";

    /**
     * Request code for the image chooser; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQ_IMAGE = 3101;

    /**
     * Eight-entry palette; withDefault may put the card's default color in front and drop the last
     * entry, so the shown row stays at eight.
     */
    private static final String[] FONT_COLORS = {"#FFFFFF", "#1A1A1A", "#3184D0", "#E85D4C", "#2EAA6B", "#F5A623", "#8E43F5", "#16324F"};
    private static final String[] BG_COLORS   = {"#3184D0", "#E85D4C", "#2EAA6B", "#F5A623", "#16324F", "#F7E7D8", "#1C1C1E", "#FFFFFF"};

    /**
     * card is the catalog entry and stays fixed; cfg is the editable config for it, which every
     * handler below changes in place and restoreDefault replaces.
     */
    private CardStyleItem card;
    private CardStyleConfig cfg;

    private ImageView ivPreview;
    private LinearLayout llEvents;
    private LinearLayout llFont;
    private LinearLayout llBg;
    private TextView tvOpacity;
    private SeekBar sbOpacity;

    /**
     * All events from CardEventFormatter.allEvents, refilled in loadEvents; chip rendering and the
     * dialog both index into this list.
     */
    private List<SortBean> events = new ArrayList<>();
    /** 非列表卡：单选的事件 id */
    private long pickedId = -1L;
    /**
     * Summary label next to the event section: the total event count on ordinary cards, or how
     * many are selected on list cards.
     */
    private TextView tvEventExtra;

    /**
     * Palettes actually shown, built once in initViews from the constant arrays and the card's
     * defaults.
     */
    private List<String> fontColors;
    private List<String> bgColors;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_edit;
    }

    @Override
    protected void initViews() {
        card = CardStyleCatalog.find(getIntent().getStringExtra(EXTRA_CARD_ID));
        // 当前不能使用的卡片：提示并跳转开通会员。
        if (!DeskCardUpdater.canUse(card)) {
            // Returning here skips all later setup, so cfg is never loaded for a card that cannot
            // be used.
            ToastUtil.showCustom(this, "开通会员后可使用该卡片");
            startActivity(new Intent(this, VipActivity.class));
            finish();
            return;
        }
        cfg = CardStyleCatalog.loadCard(this, card);

        // Example: if card.defaultFont is "#000000", it is not in FONT_COLORS, so the row becomes
        // "#000000" followed by the first seven palette colors and "#16324F" is dropped.
        fontColors = withDefault(FONT_COLORS, card.defaultFont);
        bgColors = withDefault(BG_COLORS, card.defaultBg);

        ivPreview = findViewById(R.id.iv_card_preview);
        // Clipping to the outline keeps the drawn preview inside the view's background shape.
        ivPreview.setClipToOutline(true);
        findViewById(R.id.fl_card_stage).setClipToOutline(true);
        llEvents = findViewById(R.id.ll_events);
        llFont = findViewById(R.id.ll_font_colors);
        llBg = findViewById(R.id.ll_bg_colors);
        tvOpacity = findViewById(R.id.tv_opacity);
        sbOpacity = findViewById(R.id.sb_opacity);
        tvEventExtra = findViewById(R.id.tv_event_extra);

        ((TextView) findViewById(R.id.tv_card_title)).setText(card.name);
        ((TextView) findViewById(R.id.tv_card_sub)).setText(
                sizeLabel() + (card.animated ? " · 动态卡片" : " · 静态卡片"));
        ((TextView) findViewById(R.id.tv_stage_desc)).setText(card.desc);
        ((TextView) findViewById(R.id.tv_tip)).setText(
                "ⓘ 保存后写入这张卡片，并同步到已经在桌面上的同款卡片。"
                        + (card.animated ? "动态卡片在桌面上循环播放，部分桌面锁屏或省电时会暂停。" : ""));

        // sizePreview must run before refreshPreview, because refreshPreview reads the preview's
        // layout width and height to size the rendered bitmap.
        buildTags();
        sizePreview();

        findViewById(R.id.fl_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_restore).setOnClickListener(v -> restoreDefault());
        findViewById(R.id.tv_add).setOnClickListener(v -> saveStyle());
        findViewById(R.id.tv_pick_rows).setOnClickListener(v -> pickRows());

        // Picking an image needs VIP; the copied file path comes back through onActivityResult.
        findViewById(R.id.tv_bg_pick).setOnClickListener(v -> {
            if (!requireVip()) return;
            Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
            picker.setType("image/*");
            startActivityForResult(Intent.createChooser(picker, "选择背景图片"), REQ_IMAGE);
        });
        // An empty bgImage is what renderBgImage treats as "no image", so clearing just blanks the
        // path and redraws.
        findViewById(R.id.tv_bg_clear).setOnClickListener(v -> {
            if (!requireVip()) return;
            cfg.bgImage = "";
            applyLook();
        });

        // 透明度：进度 0..80 对应 20..100。
        sbOpacity.setProgress(Math.max(0, Math.min(80, cfg.bgOpacity - 20)));
        // The label follows the drag live, but cfg changes only when the finger lifts, so each
        // drag saves and syncs once.
        sbOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                tvOpacity.setText((progress + 20) + "%");
            }
            @Override public void onStartTrackingTouch(SeekBar s) {}
            @Override public void onStopTrackingTouch(SeekBar s) {
                // Non-VIP users get the thumb put back to the stored opacity, and cfg stays
                // untouched.
                if (!requireVip()) { s.setProgress(Math.max(0, cfg.bgOpacity - 20)); return; }
                // Example: progress 55 gives bgOpacity 75, shown as "75%".
                cfg.bgOpacity = s.getProgress() + 20;
                applyLook();
            }
        });
        // The initial setProgress above ran before the listener was attached, so the label has to
        // be set here directly.
        tvOpacity.setText(cfg.bgOpacity + "%");

        // loadEvents must come before refreshPreview: it sets pickedId and may write a default id
        // into cfg.eventIds, which the preview reads.
        loadEvents();
        renderSwatches();
        renderBgImage();
        refreshPreview();
    }

    /**
     * Compares with case-sensitive String.contains, so a default that matches a palette entry only
     * when case is ignored is still inserted.
     */
    private static List<String> withDefault(String[] palette, String def) {
        List<String> list = new ArrayList<>(Arrays.asList(palette));
        if (!list.contains(def)) {
            list.add(0, def);
            list.remove(list.size() - 1);
        }
        return list;
    }

    private String sizeLabel() {
        return card.wide ? "4×2 宽卡" : "2×2 小卡";
    }

    /**
     * Theme 3 marks the list card, which shows several events as rows and uses the multi-choice
     * dialog.
     */
    private boolean isList() {
        return card.theme == 3;
    }

    /**
     * Converts dp to pixels and rounds; at density 3, dp(8) is 24 px.
     */
    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /**
     * 会员拦截。Google 渠道全免费；普通渠道要求会员。
     */
    private boolean requireVip() {
        // The Google channel or a VIP user passes. Otherwise the user sees a toast and is sent to
        // VipActivity, and callers return without touching cfg.
        if (AdConstants.isGoogle || UserManager.getInstance().isVip()) {
            return true;
        }
        ToastUtil.showCustom(this, "开通会员后可修改字体、背景和背景图");
        startActivity(new Intent(this, VipActivity.class));
        return false;
    }

    /**
     * Clears the tag row first so it can be rebuilt; the size tag is always present, and the
     * animated and VIP tags appear only when the card has those flags.
     */
    private void buildTags() {
        LinearLayout tags = findViewById(R.id.ll_tags);
        tags.removeAllViews();
        addTag(tags, sizeLabel(), 0x33FFFFFF);
        if (card.animated) {
            addTag(tags, "● 动态", 0x33FFFFFF);
        }
        if (card.vipOnly) {
            addTag(tags, "会员", 0xFFE85D4C);
        }
    }

    /**
     * The corner radius is half of the 22dp height, which gives each tag fully rounded ends.
     */
    private void addTag(LinearLayout parent, String text, int bg) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(11);
        tv.setTextColor(0xFFFFFFFF);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(8), 0, dp(8), 0);
        GradientDrawable bgd = new GradientDrawable();
        bgd.setCornerRadius(dp(11));
        bgd.setColor(bg);
        tv.setBackground(bgd);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(22));
        lp.rightMargin = dp(6);
        parent.addView(tv, lp);
    }

    /**
     * Wide cards fill the screen width less 68dp at 160dp tall; for example, a 1080 px screen at
     * density 3 gives 876×480 px. Small cards are a fixed 184dp square.
     */
    private void sizePreview() {
        ViewGroup.LayoutParams lp = ivPreview.getLayoutParams();
        if (card.wide) {
            int screen = getResources().getDisplayMetrics().widthPixels;
            lp.width = screen - dp(68);
            lp.height = dp(160);
        } else {
            lp.width = dp(184);
            lp.height = dp(184);
        }
        ivPreview.setLayoutParams(lp);
    }

    /** 按当前配置 + 事件组装预览。 */
    private void refreshPreview() {
        // Starts from cfg's colors, image and opacity, then adds event content below.
        CardFaceData data = new CardFaceData();
        data.applyConfig(cfg);
        data.battery = -1;

        // List cards fill rows only when the stored ids resolve to events. Ordinary cards fill a
        // single event only when pickedId is positive, so the -1 starting value shows a card with
        // no event.
        if (isList()) {
            List<SortBean> picked = CardEventFormatter.eventsOf(cfg.eventIds);
            if (!picked.isEmpty()) {
                CardEventFormatter.fillRows(this, data, picked);
            }
        } else if (pickedId > 0) {
            CardEventFormatter.fill(this, data, CardEventFormatter.findEvent(pickedId));
        }

        ViewGroup.LayoutParams lp = ivPreview.getLayoutParams();
        // 预览倍率上限：动态卡 2x，静态卡 2.5x。
        float density = Math.min(getResources().getDisplayMetrics().density,
                card.animated ? 2f : 2.5f);
        // scale reduces render size on dense screens. Example: at density 3, a static card caps at
        // 2.5, so scale is about 0.833 and 876×480 renders at 730×400. Animated cards use
        // LiveCardDrawable, which takes no size.
        float scale = density / getResources().getDisplayMetrics().density;
        int w = Math.round(lp.width * scale);
        int h = Math.round(lp.height * scale);

        if (card.animated) {
            ivPreview.setImageDrawable(new LiveCardDrawable(data));
        } else {
            ivPreview.setImageBitmap(CardFaceRenderer.render(data, w, h, 0f));
        }
    }

    private void loadEvents() {
        // The empty hint appears only when there are no events at all.
        events = CardEventFormatter.allEvents(this);
        findViewById(R.id.tv_event_empty).setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);

        // List cards hide the chip strip and show the summary; the pick button is hidden when
        // there is nothing to pick.
        if (isList()) {
            // 列表卡改由弹窗选择，这里只留摘要条。
            findViewById(R.id.hsv_events).setVisibility(View.GONE);
            findViewById(R.id.tv_rows_hint).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_pick_rows).setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);
            updateRowsExtra();
        } else {
            // Ordinary cards show the total count and pick one event.
            tvEventExtra.setText(events.size() + " 个");
            // 校正默认选中：有已选就用它，否则取第一个
            List<SortBean> saved = CardEventFormatter.eventsOf(cfg.eventIds);
            if (!saved.isEmpty()) {
                pickedId = saved.get(0).getId();
            } else if (!events.isEmpty()) {
                pickedId = events.get(0).getId();
                cfg.eventIds = String.valueOf(pickedId);
            }
            renderEventChips();
        }
    }

    private void updateRowsExtra() {
        // Counts ids by splitting on commas: "12,5,9" gives 3; an empty string gives 0.
        int n = TextUtils.isEmpty(cfg.eventIds) ? 0 : cfg.eventIds.split(",").length;
        tvEventExtra.setText(n == 0 ? "未选择" : "已选 " + n + " 个");
        // 按钮文案随是否已选变化
        ((android.widget.TextView) findViewById(R.id.tv_pick_rows))
                .setText(n == 0 ? "＋ 选择日子" : "＋ 重新选择");
    }

    /** 事件胶囊：选中=主色底白字，未选=浅底深字，都带天数。 */
    private void renderEventChips() {
        // Rebuilds every pill on each call so the selected styling always follows pickedId.
        llEvents.removeAllViews();
        for (SortBean bean : events) {
            boolean on = bean.getId() == pickedId;
            LinearLayout pill = new LinearLayout(this);
            pill.setGravity(Gravity.CENTER_VERTICAL);
            pill.setPadding(dp(12), 0, dp(12), 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(18));
            bg.setColor(on ? getResources().getColor(R.color.color_theme) : 0xFFF2F4F7);
            pill.setBackground(bg);

            // 圆点
            View dot = new View(this);
            GradientDrawable dbg = new GradientDrawable();
            dbg.setShape(GradientDrawable.OVAL);
            dbg.setColor(on ? 0xFFFFFFFF : CardEventFormatter.colorOf(bean));
            dot.setBackground(dbg);
            pill.addView(dot, new LinearLayout.LayoutParams(dp(8), dp(8)));

            TextView name = new TextView(this);
            name.setText(bean.getName());
            name.setTextSize(13);
            name.setMaxWidth(dp(140));
            name.setSingleLine(true);
            name.setEllipsize(android.text.TextUtils.TruncateAt.END);
            name.setTextColor(on ? 0xFFFFFFFF : 0xFF333333);
            LinearLayout.LayoutParams np = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            np.leftMargin = dp(6);
            pill.addView(name, np);

            String[] st = CardEventFormatter.daysAndState(this, bean);
            TextView days = new TextView(this);
            // Only the first entry of daysAndState is shown; an all-digit value gets the "天"
            // suffix, and other text is shown as is.
            days.setText(TextUtils.isDigitsOnly(st[0]) ? st[0] + "天" : st[0]);
            days.setTextSize(11);
            days.setTextColor(on ? 0xE6FFFFFF : 0xFF999999);
            pill.addView(days, np);

            // Fixed 36dp pill height with small margins so the pills line up in the horizontal
            // strip.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(36));
            lp.rightMargin = dp(8);
            lp.topMargin = dp(4);
            lp.bottomMargin = dp(4);
            // A tap saves the single id straight away and redraws the chips and preview. No
            // desktop sync happens here; that waits for applyLook or saveStyle.
            pill.setOnClickListener(v -> {
                pickedId = bean.getId();
                cfg.eventIds = String.valueOf(pickedId);
                CardStyleCatalog.saveCard(this, cfg);
                renderEventChips();
                refreshPreview();
            });
            llEvents.addView(pill, lp);
        }
    }

    /** 列表卡：勾选要展示的事件，最多 8 个。 */
    private void pickRows() {
        // names and checked run parallel to events. selected starts from the ids stored in cfg
        // and, as boxes are toggled, keeps the order in which ids were added.
        String[] names = new String[events.size()];
        boolean[] checked = new boolean[events.size()];
        List<Long> selected = new ArrayList<>();
        for (SortBean s : CardEventFormatter.eventsOf(cfg.eventIds)) selected.add(s.getId());
        for (int i = 0; i < events.size(); i++) {
            names[i] = events.get(i).getName();
            checked[i] = selected.contains(events.get(i).getId());
        }
        new AlertDialog.Builder(this)
                .setTitle("选择要展示的日子（最多 8 个）")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    long id = events.get(which).getId();
                    if (isChecked) {
                        // When an id would be the ninth, the row is unchecked in both the list
                        // view and the checked array, so the view and the array still agree.
                        if (selected.size() >= 8) {
                            ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                            checked[which] = false;
                            ToastUtil.showCustom(this, "最多选择 8 个日子");
                        } else {
                            selected.add(id);
                        }
                    } else {
                        // Long.valueOf makes this remove by value; with a bare long, List.remove
                        // would treat it as an index.
                        selected.remove(Long.valueOf(id));
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    StringBuilder sb = new StringBuilder();
                    for (Long id : selected) {
                        if (sb.length() > 0) sb.append(',');
                        sb.append(id);
                    }
                    cfg.eventIds = sb.toString();
                    CardStyleCatalog.saveCard(this, cfg);
                    DeskCardUpdater.syncLook(this, cfg, false);
                    updateRowsExtra();
                    refreshPreview();
                })
                .show();
    }

    /**
     * The hex labels show cfg's colors in upper case, even when a color is not in the palette.
     */
    private void renderSwatches() {
        renderSwatchRow(llFont, fontColors, true);
        renderSwatchRow(llBg, bgColors, false);
        ((TextView) findViewById(R.id.tv_font_hex)).setText(cfg.fontColor.toUpperCase());
        ((TextView) findViewById(R.id.tv_bg_hex)).setText(cfg.bgColor.toUpperCase());
    }

    /**
     * The selected cell is matched to cfg case-insensitively. It gets a 38dp ring around the 30dp
     * swatch and a check mark in CardTheme.inkOn's ink, so the mark stays readable on light or
     * dark swatches.
     */
    private void renderSwatchRow(LinearLayout row, List<String> colors, boolean isFont) {
        row.removeAllViews();
        String current = isFont ? cfg.fontColor : cfg.bgColor;
        for (String hex : colors) {
            boolean selected = hex.equalsIgnoreCase(current);
            FrameLayout cell = new FrameLayout(this);
            if (selected) {
                View ring = new View(this);
                GradientDrawable rd = new GradientDrawable();
                rd.setShape(GradientDrawable.OVAL);
                rd.setStroke(dp(2), getResources().getColor(R.color.color_theme));
                ring.setBackground(rd);
                cell.addView(ring, new FrameLayout.LayoutParams(dp(38), dp(38), Gravity.CENTER));
            }
            View swatch = new View(this);
            GradientDrawable sd = new GradientDrawable();
            sd.setShape(GradientDrawable.OVAL);
            // A hex that fails to parse is drawn as white.
            int c = CardTheme.parse(hex, 0xFFFFFFFF);
            sd.setColor(c);
            sd.setStroke(1, 0x1A000000);
            swatch.setBackground(sd);
            cell.addView(swatch, new FrameLayout.LayoutParams(dp(30), dp(30), Gravity.CENTER));
            if (selected) {
                TextView mark = new TextView(this);
                mark.setText("✓");
                mark.setTextSize(14);
                mark.setTextColor(CardTheme.inkOn(c));
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // Zero width with weight 1 shares the row equally among the cells.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1);
            cell.setOnClickListener(v -> {
                // Swatch taps require VIP, and a tap updates only the color matching this row.
                if (!requireVip()) return;
                if (isFont) {
                    cfg.fontColor = hex;
                } else {
                    cfg.bgColor = hex;
                }
                applyLook();
            });
            row.addView(cell, lp);
        }
    }

    private void renderBgImage() {
        ImageView thumb = findViewById(R.id.iv_bg_thumb);
        thumb.setClipToOutline(true);
        // The image counts as set only if the path is non-empty and the file still exists;
        // otherwise the placeholder and "选择" label are shown.
        boolean has = !TextUtils.isEmpty(cfg.bgImage) && new File(cfg.bgImage).exists();
        if (has) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A sample size of 8 decodes at one eighth of each side, which is enough for the small
            // thumbnail.
            opts.inSampleSize = 8;
            thumb.setImageBitmap(BitmapFactory.decodeFile(cfg.bgImage, opts));
        } else {
            thumb.setImageDrawable(null);
        }
        findViewById(R.id.tv_bg_placeholder).setVisibility(has ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_bg_clear).setVisibility(has ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_bg_desc)).setText(has
                ? "已设置，可调透明度让文字更清晰" : "从相册选一张，铺满卡片背景");
        ((TextView) findViewById(R.id.tv_bg_pick)).setText(has ? "更换" : "选择");
    }

    /**
     * Saves cfg, syncs it to desktop cards, then redraws swatches, image row, opacity label and
     * preview, so the panel always reflects cfg.
     */
    private void applyLook() {
        CardStyleCatalog.saveCard(this, cfg);
        DeskCardUpdater.syncLook(this, cfg);
        renderSwatches();
        renderBgImage();
        tvOpacity.setText(cfg.bgOpacity + "%");
        refreshPreview();
    }

    private void restoreDefault() {
        // The event selection is carried over; everything else comes from the card's default
        // config.
        String saved = cfg.eventIds;
        cfg = CardStyleCatalog.defaultConfig(card);
        cfg.eventIds = saved;
        // Progress 80 is the top of the slider, read as 100 by the mapping; applyLook then sets
        // the label from the restored cfg.bgOpacity.
        sbOpacity.setProgress(80);
        applyLook();
        ToastUtil.showCustom(this, "已恢复默认");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for REQ_IMAGE that carries a content URI; any other result is
        // ignored.
        if (requestCode == REQ_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String saved = copyImage(data.getData());
            if (saved == null) {
                ToastUtil.showCustom(this, "图片读取失败");
                return;
            }
            cfg.bgImage = saved;
            applyLook();
        }
    }

    /** 把所选图片下采样后以 JPEG 存入应用私有目录。 */
    private String copyImage(Uri uri) {
        // Two passes: the first reads only the bounds, and the second decodes with the sample size
        // computed from them. Each needs its own stream, since the first pass consumes it.
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, opts);
            if (in != null) in.close();

            int sample = 1;
            int max = 1080;
            // Doubles the sample while either side would still be at least 1080 after one more
            // halving. Example: for 4000×3000, sample 2 gives 1000 on the long side after a
            // further halving, so it stops at 2 and decodes about 2000×1500.
            while (opts.outWidth / (sample * 2) >= max || opts.outHeight / (sample * 2) >= max) {
                sample *= 2;
            }
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sample;

            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            if (in != null) in.close();
            // A null bitmap means the data could not be decoded, and the caller then shows the
            // read-failure toast.
            if (bitmap == null) return null;

            File dir = new File(getFilesDir(), "card_bg");
            if (!dir.exists() && !dir.mkdirs()) return null;
            // The card id plus a timestamp gives each pick its own file name in the private
            // card_bg folder.
            File out = new File(dir, card.id + "_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            // Saved as JPEG at quality 88; the stored absolute path is what cfg.bgImage holds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 88, fos);
            fos.close();
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void saveStyle() {
        // Saving is blocked only when events exist but none is selected; with no events at all,
        // the card saves empty.
        if (!events.isEmpty() && TextUtils.isEmpty(cfg.eventIds)) {
            ToastUtil.showCustom(this, "请先选择要展示的日子");
            return;
        }
        CardStyleCatalog.saveCard(this, cfg);
        // Unlike pickRows, this sync passes true; the screen closes after the toast.
        DeskCardUpdater.syncLook(this, cfg, true);
        ToastUtil.showCustom(this, "卡片样式已保存");
        finish();
    }
}
