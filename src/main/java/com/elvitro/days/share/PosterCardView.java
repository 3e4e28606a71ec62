/*
 * Builds a share poster card as a FrameLayout whose whole child tree is rebuilt for one of many
 * named styles. Callers pass content through bind, which stores it with nulls turned into empty
 * strings, clears builtW and renders at once if the view already has a size. Otherwise
 * onSizeChanged posts render once a nonzero size arrives that differs from the last built size.
 * render clears the children and dispatches on the style id, using band for any unknown id. Each
 * style builder combines shared helpers (photo, veil, stack, text, circle) whose sizes, margins
 * and font sizes come from the current width and height, so any resize needs a full rebuild.
 */
package com.elvitro.days.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 海报卡片视图：按 style 构建子视图来「换风格」。
 * 所有字号/间距按视图宽高缩放，同一份布局在不同尺寸下比例一致。
 */
public class PosterCardView extends FrameLayout {

    /**
     * Bound content used by every builder; style starts as "band" and the strings start empty, so
     * a render before bind still produces a band card.
     */
    private String style = "band";
    /**
     * todayWord is the state value that means "today": when state equals it, titleLine shows only
     * the name and countLine shows the state itself instead of days.
     */
    private String todayWord = "就是今天", name = "", state = "", days = "", date = "";
    /**
     * Accent colour in ARGB; band, rail, pillar and ribbon use it directly, mosaic replaces its
     * alpha, and modernStack uses it for the count on light backgrounds.
     */
    private int barColor = 0xFF3184D0;
    /**
     * May be null; image() then shows a solid fill instead of a bitmap.
     */
    private Bitmap photo;
    /**
     * Size the current child tree was built for; onSizeChanged compares against it to skip
     * rebuilding for a size already built.
     */
    private int builtW, builtH;

    public PosterCardView(Context context) { super(context); init(); }
    public PosterCardView(Context context, AttributeSet attrs) { super(context, attrs); init(); }

    private void init() {
        // Clipping to the rounded outline trims children that reach past the edges, such as the
        // rotated band in slash, which is 1.5 times the view width.
        setClipToOutline(true);
        setClipChildren(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override public void getOutline(View view, Outline outline) {
                // Radius is 8% of the current height and is recomputed whenever the outline is
                // queried, e.g. height 220 gives 17.6px.
                float r = view.getHeight() * 0.08f;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
    }

    /** 设置表示「今天」的状态词，空值忽略 */
    public void setTodayWord(String todayWord) {
        // Null or empty input keeps the previous word; this does not re-render, so it only takes
        // effect on the next render.
        if (!TextUtils.isEmpty(todayWord)) this.todayWord = todayWord;
    }

    /**
     * Null strings become empty and an empty style becomes "band", so the builders never see null
     * text or a null style.
     */
    public void bind(String style, String name, String state, String days, String date, int barColor, Bitmap photo) {
        this.style = TextUtils.isEmpty(style) ? "band" : style;
        this.name = name == null ? "" : name;
        this.state = state == null ? "" : state;
        this.days = days == null ? "" : days;
        this.date = date == null ? "" : date;
        this.barColor = barColor;
        this.photo = photo;
        // With builtW at 0, a later onSizeChanged always sees a mismatch and rebuilds, even if its
        // width matches the width last built.
        this.builtW = 0; // 让下次布局按新内容重建
        // An already measured view rebuilds synchronously here; an unmeasured one is built later
        // from onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) render();
        // 否则等 onSizeChanged 触发重建
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // render is posted to run after this callback returns rather than inline; the
        // builtW/builtH check avoids a second rebuild for a size that is already built.
        if (w > 0 && h > 0 && (w != builtW || h != builtH)) post(this::render);
    }

    /** 按当前 style + 尺寸构建子视图（一个视图、换子树来「换风格」） */
    private void render() {
        int w = getWidth(), h = getHeight();
        // A posted render can run when the size is zero; in that case nothing is built and
        // builtW/builtH keep their old values.
        if (w <= 0 || h <= 0) return;
        // The size is recorded before building, so a size callback for the same dimensions during
        // the build is ignored.
        builtW = w; builtH = h;
        // Each style adds its own full layer stack; without clearing, the layers of earlier
        // renders would pile up underneath.
        removeAllViews();
        // Only band sets an opaque card background, so it is reset to transparent here; otherwise
        // band's fill would remain behind photo styles after a style switch.
        setBackgroundColor(0x00000000);

        if ("plain".equals(style)) plain();
        else if ("ink".equals(style)) ink();
        else if ("wash".equals(style)) wash();
        else if ("rail".equals(style)) rail();
        else if ("line".equals(style)) line();
        else if ("ticket".equals(style)) ticket();
        else if ("seal".equals(style)) seal();
        else if ("glow".equals(style)) glow();
        else if ("split".equals(style)) split();
        else if ("frame".equals(style)) frame();
        else if ("quote".equals(style)) quote();
        else if ("dusk".equals(style)) dusk();
        else if ("glass".equals(style)) glass();
        else if ("slash".equals(style)) slash();
        else if ("pillar".equals(style)) pillar();
        else if ("orbit".equals(style)) orbit();
        else if ("stamp".equals(style)) stamp();
        else if ("mosaic".equals(style)) mosaic();
        else if ("ribbon".equals(style)) ribbon();
        else band();
    }

    // ===================== 20 种风格 =====================

    /** 色条：浅底 + 顶部色条 + 居中信息块 */
    private void band() {
        // band draws no photo, so a bound bitmap is ignored in this style.
        setBackgroundColor(0xFFFCFDFE);
        LinearLayout column = column(Gravity.CENTER_HORIZONTAL);

        View stripe = new View(getContext());
        stripe.setBackgroundColor(barColor);
        // Stripe is 3.5% of the height with a 4px floor: height 220 gives 7px, height 80 gives
        // 2.8, which is raised to 4.
        column.addView(stripe, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(4, (int) (getHeight() * 0.035f))));

        // 色条下方剩余区域，信息块在其中居中
        FrameLayout inset = new FrameLayout(getContext());
        inset.addView(modernStack(false), new FrameLayout.LayoutParams(
                (int) (getWidth() * 0.84f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 gives the inset all the height below the stripe, so the info
        // block is centred in that area rather than in the whole card.
        column.addView(inset, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        addView(column, match());

        GradientDrawable frame = new GradientDrawable();
        frame.setColor(0);
        // Stroke width is height/180 with a 1px floor; the frame is added last so it draws over
        // the column.
        frame.setStroke(Math.max(1, getHeight() / 180), 0x18000000);
        addView(viewWithBackground(frame), match());
    }

    /** 留白：照片 + 白纱 + 浅描边框 + 居中深色字 */
    private void plain() {
        // Children draw in the order they are added: photo, white veil, border, then text on top.
        photo();
        veil(0xC7FFFFFF);
        // borderBox sets its own margined layout params, so it is added without params to keep
        // them.
        addView(borderBox(0.045f, 0x66FFFFFF));
        addView(modernStack(false), centerBox(0.82f));
    }

    /** 墨底：照片 + 深色渐变压底 + 白字 */
    private void ink() {
        photo();
        // Three colour stops darken from top to bottom across the full card.
        gradientVeil(new int[]{0x66101620, 0xB8121720, 0xE610141B});
        addView(modernStack(true), centerBox(0.84f));
    }

    /** 渐变：照片 + 自上而下加深的底部标注区（海报感） */
    private void wash() {
        photo();
        View scrim = new View(getContext());
        scrim.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x00101114, 0x55101114, 0xE6101115}));
        // The scrim covers the lower 82% of the height, anchored to the bottom, and leaves the top
        // 18% of the photo untouched.
        addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (getHeight() * 0.82f), Gravity.BOTTOM));
        FrameLayout.LayoutParams fp = centerBox(0.84f);
        // The centred box is moved to the bottom, with a margin of 7% of the height, so the text
        // sits on the darkest part of the scrim.
        fp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        fp.bottomMargin = (int) (getHeight() * 0.07f);
        addView(modernStack(true), fp);
    }

    /** 侧栏：左色条 + 右信息区版式 */
    private void rail() {
        photo();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        View rail = new View(getContext());
        rail.setBackgroundColor(barColor); rail.setAlpha(0.88f);
        // The rail takes 16% of the width, and the weighted info column fills the remaining 84%.
        row.addView(rail, new LinearLayout.LayoutParams((int) (getWidth() * 0.16f),
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout info = stack(true);
        // The params are set before addView(info), so the row keeps the weighted params rather
        // than the defaults.
        info.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        info.setGravity(Gravity.CENTER);
        row.addView(info);
        addView(row, match());
    }

    /** 线框：照片 + 居中描线框 */
    private void line() {
        photo();
        veil(0x33000000);
        LinearLayout info = stack(true);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0x00000000);
        box.setStroke(Math.max(1, getHeight() / 140), 0xF2FFFFFF);
        info.setBackground(box);
        // The outlined box has a fixed size of 78% of both width and height, with a stroke of
        // height/140 and a 1px floor.
        addView(info, new FrameLayout.LayoutParams((int) (getWidth() * 0.78f), (int) (getHeight() * 0.78f), Gravity.CENTER));
    }

    /** 票根：标题 / 数字 / 日期之间用分隔线隔开 */
    private void ticket() {
        photo();
        veil(0x40000000);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.addView(text(titleLine(), 0xFFF7F7F7, 13, false, true));
        column.addView(rule());
        column.addView(text(countLine(), 0xFFFFFFFF, countSize(), true, true));
        column.addView(rule());
        column.addView(text(date, 0xFFF2F2F2, 12, false, true));
        // centerBox(1f) spans the full width; the rules inside set their own 68% width.
        addView(column, centerBox(1f));
    }

    /** 圆印：中央圆环套住数字 */
    private void seal() {
        photo();
        veil(0x33000000);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.addView(text(titleLine(), 0xFFF7F7F7, 13, false, true));

        FrameLayout ring = new FrameLayout(getContext());
        // The ring diameter is 52% of the width, e.g. width 300 gives 156; the ring row is given
        // the same height so the circle is not squashed.
        int diameter = (int) (getWidth() * 0.52f);
        ring.addView(circle(0x00000000, 0xF5FFFFFF, Math.max(2, getHeight() / 120)),
                new FrameLayout.LayoutParams(diameter, diameter, Gravity.CENTER));
        ring.addView(text(countLine(), 0xFFFFFFFF, countSize(), true, true), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        column.addView(ring, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, diameter));
        column.addView(text(date, 0xFFF2F2F2, 12, false, true));
        addView(column, centerBox(0.88f));
    }

    /** 光晕：照片 + 居中白色圆斑托住深色字 */
    private void glow() {
        photo();
        // The size is taken from the smaller side so the circle fits in both directions.
        int size = (int) (Math.min(getWidth(), getHeight()) * 0.78f);
        addView(circle(0xCCFFFFFF, 0x00000000, 0), new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        addView(stack(false), centerBox(0.7f));
    }

    /** 对开：上下拼接（上图下文） */
    private void split() {
        // split places the photo only in the top pane through image() and never calls photo().
        LinearLayout column = column(Gravity.CENTER);

        FrameLayout top = new FrameLayout(getContext());
        top.addView(image(), match());
        View veil = new View(getContext());
        veil.setBackgroundColor(0x33000000);
        top.addView(veil, match());
        top.addView(text(titleLine(), 0xFFF7F7F7, 13, false, true),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The top pane is 42% of the height; the weighted bottom pane takes the rest.
        column.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getHeight() * 0.42f)));

        LinearLayout bottom = stack(false);
        bottom.setBackgroundColor(0xE6FFFFFF);
        bottom.setGravity(Gravity.CENTER);
        column.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, match());
    }

    /** 画框：照片 + 白色相框（双层描边） */
    private void frame() {
        photo();
        // Two nested outlines inset by 4% and 7% of the width give the double frame; the outer one
        // is more opaque.
        addView(borderBox(0.04f, 0xE6FFFFFF));
        addView(borderBox(0.07f, 0x99FFFFFF));
        addView(stack(true), centerBox(0.76f));
    }

    /** 引语：照片 + 左上大引号 */
    private void quote() {
        photo();
        veil(0x59000000);
        // The quote mark uses reference size 64 and has no shadow, unlike the info text.
        TextView f = text("“", 0x66FFFFFF, 64, false, false);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        // Only a left margin is set; top alignment comes from the gravity.
        fp.leftMargin = (int) (getWidth() * 0.04f);
        addView(f, fp);
        addView(stack(true), centerBox(0.8f));
    }

    /** 暮色：照片 + 自上而下加深的暗调 + 底部白字 */
    private void dusk() {
        photo();
        View scrim = new View(getContext());
        scrim.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x14000000, 0xE6111318}));
        addView(scrim, match());
        FrameLayout.LayoutParams fp = centerBox(0.86f);
        fp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        fp.bottomMargin = (int) (getHeight() * 0.08f);
        addView(stack(true), fp);
    }

    /** 玻璃：照片 + 半透明圆角板 */
    private void glass() {
        photo();
        LinearLayout panel = stack(false);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xC7FFFFFF);
        box.setCornerRadius(getHeight() * 0.08f);
        box.setStroke(Math.max(1, getHeight() / 180), 0xF5FFFFFF);
        panel.setBackground(box);
        // The panel has a fixed size of 82% of the width and 72% of the height, and its corner
        // radius matches the card outline ratio (8% of height).
        addView(panel, new FrameLayout.LayoutParams((int) (getWidth() * 0.82f), (int) (getHeight() * 0.72f), Gravity.CENTER));
    }

    /** 斜切：照片 + 对角半透明白带 */
    private void slash() {
        photo();
        View band = new View(getContext());
        band.setBackgroundColor(0xB3FFFFFF);
        // The band is rotated by −18°, and its 1.5× width carries its ends past the card edges,
        // where the outline clip trims them.
        band.setRotation(-18f);
        addView(band, new FrameLayout.LayoutParams((int) (getWidth() * 1.5f), (int) (getHeight() * 0.42f), Gravity.CENTER));
        addView(stack(false), centerBox(0.78f));
    }

    /** 色柱：照片 + 左侧色柱（数字）+ 右侧暗调（标题与日期） */
    private void pillar() {
        photo();
        // 底层：左色柱 + 右侧暗调
        LinearLayout strip = new LinearLayout(getContext());
        View pillar = new View(getContext());
        pillar.setBackgroundColor(barColor); pillar.setAlpha(0.88f);
        // The pillar width (40%) must match countBox at the same ratio below so the number sits
        // over the coloured pillar.
        strip.addView(pillar, new LinearLayout.LayoutParams((int) (getWidth() * 0.4f), ViewGroup.LayoutParams.MATCH_PARENT));
        View fade = new View(getContext());
        fade.setBackgroundColor(0x33000000);
        strip.addView(fade, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        addView(strip, match());

        // 上层：与底层同宽分列，左块数字、右块标题与日期
        LinearLayout contentRow = new LinearLayout(getContext());
        LinearLayout countBox = new LinearLayout(getContext());
        countBox.setGravity(Gravity.CENTER);
        countBox.addView(text(countLine(), 0xFFFFFFFF, countSize(), true, true));
        contentRow.addView(countBox, new LinearLayout.LayoutParams((int) (getWidth() * 0.4f), ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout labelBox = new LinearLayout(getContext());
        labelBox.setOrientation(LinearLayout.VERTICAL);
        labelBox.setGravity(Gravity.CENTER);
        labelBox.addView(text(titleLine(), 0xFFF7F7F7, 13, false, true));
        labelBox.addView(text(date, 0xFFF2F2F2, 12, false, true));
        contentRow.addView(labelBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        addView(contentRow, match());
    }

    /** 轨道：环形轨道 + 圆内数字 */
    private void orbit() {
        photo();
        veil(0x33000000);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.addView(text(titleLine(), 0xFFF7F7F7, 13, false, true));

        // The orbit ring is 56% of the width, with a stroke of height/100 and a 2px floor, and a
        // faint fill unlike seal's empty fill.
        int diameter = (int) (getWidth() * 0.56f);
        FrameLayout ring = new FrameLayout(getContext());
        ring.addView(circle(0x22FFFFFF, 0xF2FFFFFF, Math.max(2, getHeight() / 100)),
                new FrameLayout.LayoutParams(diameter, diameter, Gravity.CENTER));
        ring.addView(text(countLine(), 0xFFFFFFFF, countSize(), true, true), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        column.addView(ring, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, diameter));
        column.addView(text(date, 0xFFF2F2F2, 12, false, true));
        addView(column, centerBox(0.9f));
    }

    /** 邮票：虚线描边近似邮票齿边 */
    private void stamp() {
        photo();
        veil(0x40000000);
        LinearLayout column = stack(true);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0x00000000);
        // Dashed stroke: width height/90 (at least 2), dash height/40, gap height/55; e.g. height
        // 220 gives width 2, dash 5.5, gap 4.0.
        box.setStroke(Math.max(2, getHeight() / 90), 0xF2FFFFFF, getHeight() / 40f, getHeight() / 55f);
        column.setBackground(box);
        int margin = (int) (getWidth() * 0.06f);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The same width-based margin is applied on all four sides, so the inset is uniform even
        // on a non-square card.
        fp.setMargins(margin, margin, margin, margin);
        addView(column, fp);
    }

    /** 拼色：照片 + 顶部半透明主题色块 */
    private void mosaic() {
        photo();
        View coloured = new View(getContext());
        // Keeps barColor's RGB but forces alpha to 0xB8, whatever alpha barColor carries.
        coloured.setBackgroundColor(Color.argb(0xB8, Color.red(barColor), Color.green(barColor), Color.blue(barColor)));
        // No gravity is given, so the block sits at the top-left and covers the top 34% of the
        // height.
        addView(coloured, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getHeight() * 0.34f)));
        addView(stack(true), centerBox(0.86f));
    }

    /** 绶带：照片 + 顶部彩带 */
    private void ribbon() {
        photo();
        veil(0x2E000000);
        LinearLayout column = column(Gravity.CENTER_HORIZONTAL);
        // The title serves as the ribbon itself; the params that text() set are replaced by the
        // ones passed at addView.
        TextView bar = text(titleLine(), 0xFFFFFFFF, 14, true, false);
        bar.setBackgroundColor(barColor);
        bar.setGravity(Gravity.CENTER);
        bar.setAlpha(0.92f);
        // The ribbon is 22% of the height, and the weighted area below centres the count and date
        // in the rest.
        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getHeight() * 0.22f)));
        LinearLayout below = new LinearLayout(getContext());
        below.setOrientation(LinearLayout.VERTICAL);
        below.setGravity(Gravity.CENTER);
        below.addView(text(countLine(), 0xFFFFFFFF, countSize(), true, true));
        below.addView(text(date, 0xFFF2F2F2, 12, false, true));
        column.addView(below, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, match());
    }

    // ===================== 构件 =====================

    /** 三行信息块：标题（加粗）/ 数字 / 胶囊底日期；atBottom = 深底浅字 */
    private LinearLayout modernStack(boolean atBottom) {
        // atBottom picks light text with shadows for dark backdrops; otherwise the count uses
        // barColor, and its size is countSize()+2, e.g. 42 for a short count.
        LinearLayout column = column(Gravity.CENTER);
        TextView title = text(titleLine(), atBottom ? 0xFFF7F8FA : 0xFF536174, 13, true, atBottom);
        title.setLetterSpacing(0.03f);
        column.addView(title);
        TextView count = text(countLine(), atBottom ? 0xFFFFFFFF : barColor, countSize() + 2, true, atBottom);
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half-gap margins around the count separate it from the title and the chip.
        clp.topMargin = gap() / 2;
        clp.bottomMargin = gap() / 2;
        count.setLayoutParams(clp);
        column.addView(count);
        TextView dateChip = text(date, atBottom ? 0xFFF4F6F8 : 0xFF68768A, 11, false, atBottom);
        // 胶囊底：深底时半透明白底并加描边
        GradientDrawable chip = new GradientDrawable();
        chip.setColor(atBottom ? 0x24FFFFFF : 0xFFF0F4F8);
        // The chip's corner radius uses the same 8%-of-height ratio as the card outline.
        chip.setCornerRadius(getHeight() * 0.08f);
        if (atBottom) chip.setStroke(Math.max(1, getHeight() / 220), 0x38FFFFFF);
        dateChip.setBackground(chip);
        // Horizontal padding is 5% of the width and vertical padding is half a gap, so the chip
        // grows with the card.
        dateChip.setPadding((int) (getWidth() * 0.05f), gap() / 2, (int) (getWidth() * 0.05f), gap() / 2);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT width plus horizontal centring makes the chip fit the date text instead of
        // spanning the column.
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = gap() / 2;
        dateChip.setLayoutParams(lp);
        column.addView(dateChip);
        return column;
    }

    private void photo() { addView(image(), match()); }

    private ImageView image() {
        ImageView photoView = new ImageView(getContext());
        // CENTER_CROP fills the card while keeping the bitmap's aspect ratio, cropping any
        // overflow.
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (photo != null) photoView.setImageBitmap(photo); else photoView.setBackgroundColor(0xFFE4C99A);
        return photoView;
    }

    private void veil(int color) {
        View veil = new View(getContext());
        veil.setBackgroundColor(color);
        addView(veil, match());
    }

    private void gradientVeil(int[] colors) {
        View veil = new View(getContext());
        veil.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
        addView(veil, match());
    }

    private View viewWithBackground(GradientDrawable drawable) {
        View view = new View(getContext());
        view.setBackground(drawable);
        return view;
    }

    /** 居中悬浮的描边框，margin 为视图宽度的比例 */
    private View borderBox(float margin, int color) {
        // The stroke width is height/180 with a 1px floor, and the margin fraction is of the
        // width, e.g. width 300 and 0.045 give 13px on each side.
        View box = new View(getContext());
        GradientDrawable b = new GradientDrawable();
        b.setColor(0x00000000);
        b.setStroke(Math.max(1, getHeight() / 180), color);
        box.setBackground(b);
        int m = (int) (getWidth() * margin);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(m, m, m, m);
        box.setLayoutParams(lp);
        return box;
    }

    /** 圆形色斑；strokeWidth 为 0 时不描边 */
    private View circle(int fill, int stroke, int strokeWidth) {
        // The oval fills its bounds, so callers pass equal width and height to get a true circle.
        View c = new View(getContext());
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(fill);
        if (strokeWidth > 0) d.setStroke(strokeWidth, stroke);
        c.setBackground(d);
        return c;
    }

    /** 居中短分隔线（票根） */
    private View rule() {
        View line = new View(getContext());
        line.setBackgroundColor(0xD9FFFFFF);
        // The rule is 68% of the width and height/220 thick with a 1px floor, with a full gap
        // above and below.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                (int) (getWidth() * 0.68f), Math.max(1, getHeight() / 220));
        lp.topMargin = gap(); lp.bottomMargin = gap(); lp.gravity = Gravity.CENTER_HORIZONTAL;
        line.setLayoutParams(lp);
        return line;
    }

    /** 竖向三行文字块（标题 / 数字 / 日期），light = 深底白字 */
    private LinearLayout stack(boolean light) {
        LinearLayout column = column(Gravity.CENTER);
        // light selects the bright colour set and turns on text shadows for all three lines.
        column.addView(text(titleLine(), light ? 0xFFF7F7F7 : 0xFF3A3A3C, 13, false, true && light));
        column.addView(text(countLine(), light ? 0xFFFFFFFF : 0xFF1C1C1E, countSize(), true, light));
        column.addView(text(date, light ? 0xFFF2F2F2 : 0xFF5C6370, 12, false, light));
        return column;
    }

    private LinearLayout column(int gravity) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        return column;
    }

    /** 单行居中文字，字号按视图高度缩放（sizeAt220 为高 220px 时的像素字号） */
    private TextView text(String value, int color, float sizeAt220, boolean bold, boolean shadow) {
        // The pixel size scales linearly with height from the reference 220: sizeAt220 40 at
        // height 440 gives 80px.
        TextView t = new TextView(getContext());
        t.setText(value);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setIncludeFontPadding(false);
        // Single line with an end ellipsis, so long names are cut off instead of wrapping and
        // breaking the scaled layout.
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getHeight() * sizeAt220 / 220f);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        if (shadow) t.setShadowLayer(getHeight() * 0.02f, 0f, getHeight() * 0.006f, 0x99000000);
        // These LinearLayout params apply inside columns; addView with explicit FrameLayout params
        // replaces them.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each text gets a third of a gap above and below, e.g. height 220 gives a gap of 7 and
        // 2px margins.
        lp.topMargin = gap() / 3; lp.bottomMargin = gap() / 3;
        t.setLayoutParams(lp);
        return t;
    }

    /** 标题行：有状态词且不是「今天」时拼在名称后，否则只显示名称 */
    private String titleLine() {
        // The state is added directly after the name with no separator; an empty state or one
        // equal to todayWord leaves only the name.
        if (!TextUtils.isEmpty(state) && !todayWord.equals(state)) return name + state;
        return name;
    }

    /** 数字行：「今天」显示状态词本身，否则显示天数（空时为「0天」） */
    private String countLine() {
        // When state equals todayWord, the count line shows that word and days is ignored.
        if (todayWord.equals(state)) return state;
        if (TextUtils.isEmpty(days)) return "0天";
        return days;
    }

    /** 数字行越长字号越小 */
    private float countSize() {
        // Lengths up to 4 use 40, lengths 5–6 use 26, and anything longer uses 20; e.g. "365天"
        // (length 4) gets 40 and "1234天" (length 5) gets 26.
        int length = countLine().length();
        if (length > 6) return 20f;
        if (length > 4) return 26f;
        return 40f;
    }

    /**
     * The gap is height/28 with a 2px floor: height 220 gives 7, height 40 gives 1, which is
     * raised to 2.
     */
    private int gap() { return Math.max(2, getHeight() / 28); }

    private FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private FrameLayout.LayoutParams centerBox(float widthRatio) {
        // The width is a fraction of the card and the height wraps the content; the gravity
        // centres it, and callers may override it.
        return new FrameLayout.LayoutParams((int) (getWidth() * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
