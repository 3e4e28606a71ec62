/*
 * Turns a CardFaceData into pixels, either straight onto a caller's Canvas (draw) or into new ARGB
 * bitmaps (render, renderFrames). Each entry point builds a short-lived renderer that fixes the
 * pixel scale, the animation phase and one clock reading, then draw() picks a face method from
 * data.theme. Face methods lay out in base units and go through small primitives (rect, circle,
 * text, days, flipCard and others) that convert to pixels and share one Paint. A user background
 * image is decoded through a one-entry static cache that all renderers share. renderFrames writes
 * data.phase for each frame and restores it at the end.
 */
package com.elvitro.days.card;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.io.File;
import java.util.Calendar;

/**
 * 卡片"表盘"矢量渲染器，共 32 款表盘。
 *
 * - 以高 160 为基准坐标绘制，按实际像素高度等比缩放
 * - 动效：phase ∈ [0,1) 为一个周期，phase < 0 时静态绘制
 * - 色彩：字色/底色/透明度/背景图由 CardFaceData 下发
 */
public final class CardFaceRenderer {

    /**
     * Base-unit height: every face is laid out in a space this tall and as wide as the width field
     * below.
     */
    private static final float HEIGHT = 160f;

    private final Canvas canvas;
    private final CardFaceData data;
    /**
     * Pixels per base unit, taken from the height alone, so a 320-pixel-tall target gives 2.0
     * whatever its width.
     */
    private final float scale;
    /**
     * Card width in base units: with scale 2 and 600 pixels it is 300, so wider cards get more
     * horizontal room rather than larger shapes.
     */
    private final float width;
    /**
     * False when data.phase is negative; faces then draw their still pose, and the phase field
     * below is held at 0.
     */
    private final boolean anim;
    /**
     * Fractional part of data.phase, so any non-negative value maps into one cycle [0,1); for
     * example 2.3 becomes 0.3.
     */
    private final float phase;
    /**
     * Shared Paint for all shapes; each helper sets the shader, style and colour it needs before
     * drawing, and the stroke helpers switch back to fill afterwards.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read once per renderer, so every time string, flip tile and clock hand in one frame comes
     * from the same instant.
     */
    private final Calendar now = Calendar.getInstance();

    private CardFaceRenderer(Canvas canvas, CardFaceData data, int w, int h) {
        this.canvas = canvas;
        this.data = data;
        this.scale = h / HEIGHT;
        this.width = w / this.scale;
        this.anim = data.phase >= 0f;
        this.phase = this.anim ? (data.phase - (float) Math.floor(data.phase)) : 0f;
    }

    /**
     * Draws onto a canvas the caller owns. save, clip and restore keep the face inside the
     * width×height box and leave the caller's clip and matrix as they were. A zero or negative
     * size returns without drawing.
     */
    public static void draw(Canvas canvas, CardFaceData data, int width, int height) {
        if (width <= 0 || height <= 0) return;
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        new CardFaceRenderer(canvas, data, width, height).draw();
        canvas.restore();
    }

    /**
     * Renders frameCount bitmaps whose phases step evenly through one cycle: 4 frames get 0, 0.25,
     * 0.5 and 0.75, so playing the array in a loop repeats without a jump. data.phase is
     * overwritten for each frame and restored afterwards, so other users of the same object see it
     * change while this runs. A frameCount of 0 yields an empty array.
     */
    public static Bitmap[] renderFrames(CardFaceData data, int width, int height, float radius, int frameCount) {
        Bitmap[] frames = new Bitmap[frameCount];
        float origin = data.phase;
        for (int i = 0; i < frameCount; i++) {
            data.phase = i / (float) frameCount;
            frames[i] = render(data, width, height, radius);
        }
        data.phase = origin;
        return frames;
    }

    /**
     * Returns a new bitmap of at least 48×48 pixels. radius is in base units and is multiplied by
     * the renderer's scale: on a 96-pixel-tall bitmap (scale 0.6), a radius of 10 gives 6-pixel
     * corners. With a positive radius, the square render is painted through a BitmapShader into a
     * second bitmap as a rounded rectangle, so the corners stay transparent.
     */
    public static Bitmap render(CardFaceData data, int width, int height, float radius) {
        int w = Math.max(width, 48);
        int h = Math.max(height, 48);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        CardFaceRenderer renderer = new CardFaceRenderer(new Canvas(bitmap), data, w, h);
        renderer.draw();
        if (radius <= 0f) return bitmap;
        Bitmap rounded = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Paint mask = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.FILTER_BITMAP_FLAG);
        mask.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, w, h),
                radius * renderer.scale, radius * renderer.scale, mask);
        // The square intermediate is recycled here, so only the rounded copy reaches the caller.
        bitmap.recycle();
        return rounded;
    }

    /**
     * Maps data.theme to a face. Values 4 and 22 share vinyl, using the small and large layouts,
     * and any value outside 0–31 falls back to the classic face.
     */
    private void draw() {
        switch (data.theme) {
            case 0: classic(); break;
            case 1: solid(); break;
            case 2: ring(); break;
            case 3: list(); break;
            case 4: vinyl(false); break;
            case 5: flip(); break;
            case 6: subway(); break;
            case 7: tv(); break;
            case 8: space(); break;
            case 9: game(); break;
            case 10: player(); break;
            case 11: dog(); break;
            case 12: eyes(); break;
            case 13: matrix(); break;
            case 14: rocket(); break;
            case 15: watch(); break;
            case 16: sky(); break;
            case 17: bubble(); break;
            case 18: calendar(); break;
            case 19: radio(); break;
            case 20: heart(); break;
            case 21: flipLite(); break;
            case 22: vinyl(true); break;
            case 23: mp3(); break;
            case 24: earth(); break;
            case 25: cats(); break;
            case 26: lcd(); break;
            case 27: bunny(); break;
            case 28: starry(); break;
            case 29: catFlip(); break;
            case 30: neon(); break;
            case 31: deskCal(); break;
            default: classic(); break;
        }
    }

    // ------------------------------------------------------------------
    // 基础工具
    // ------------------------------------------------------------------
    private float s(float v) {
        // Converts base units to pixels; every primitive passes its coordinates, radii and stroke
        // widths through here.
        return v * scale;
    }

    /**
     * Background opacity as a factor from a percentage, clamped to [0.2, 1]: 50 gives 0.5, 10
     * gives 0.2 and 150 gives 1.
     */
    private float alpha() {
        return Math.max(0.2f, Math.min(1f, data.bgOpacity / 100f));
    }

    /**
     * Shorthand that faces use for the font colour combined with an alpha factor through
     * CardTheme.withAlpha, as in fg(0.7f).
     */
    private int fg(float a) {
        return CardTheme.withAlpha(data.fontColor, a);
    }

    /**
     * Fills the whole card: the optional background image first, then a tint of color on top. With
     * an image the tint factor drops to 35 % of alpha(), so an opacity of 80 gives 0.28 and the
     * picture shows through. Without an image the tint uses alpha() directly.
     */
    private void base(int color) {
        paint.setShader(null);
        boolean hasImage = drawImage();
        paint.setColor(CardTheme.withAlpha(color, hasImage ? alpha() * 0.35f : alpha()));
        canvas.drawRect(0, 0, s(width), s(HEIGHT), paint);
    }

    /**
     * Most faces start here, tinting with the user's background colour; classic and list call base
     * with white instead.
     */
    private void base() {
        base(data.bgColor);
    }

    /**
     * Key and bitmap of the last decoded background image. They are static, so one entry is shared
     * by all renderers and replaced when a different path, size or file time is requested.
     */
    private static String imageKey;
    private static Bitmap imageCache;

    /** 用户自选的背景图层 */
    private boolean drawImage() {
        if (TextUtils.isEmpty(data.bgImage)) return false;
        File file = new File(data.bgImage);
        if (!file.exists()) return false;
        // The decode target is the larger pixel side, so the downsampled image stays at least that
        // large on both sides before cover scaling.
        int max = (int) Math.max(s(width), s(HEIGHT));
        Bitmap bitmap = loadImage(data.bgImage, max);
        if (bitmap == null) return false;
        // This local scale is an image-to-pixel factor that hides the field; the s() calls around
        // it still use the field.
        float scale = Math.max(s(width) / bitmap.getWidth(), s(HEIGHT) / bitmap.getHeight());
        float dw = bitmap.getWidth() * scale;
        float dh = bitmap.getHeight() * scale;
        RectF target = new RectF((s(width) - dw) / 2f, (s(HEIGHT) - dh) / 2f,
                (s(width) + dw) / 2f, (s(HEIGHT) + dh) / 2f);
        android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, null, target, p);
        return true;
    }

    /**
     * Returns the cached bitmap when path, target size and the file's last-modified time all match
     * and the bitmap has not been recycled; otherwise it decodes a downsampled copy and stores it.
     * Synchronized on the class because the cache fields are static.
     */
    private synchronized static Bitmap loadImage(String path, int target) {
        // Including lastModified in the key means a file edited in place at the same path misses
        // the cache.
        String key = path + "@" + target + "@" + new File(path).lastModified();
        if (key.equals(imageKey)
                && imageCache != null
                && !imageCache.isRecycled()) {
            return imageCache;
        }
        // The first pass reads only the image bounds and allocates no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while the next doubling would still keep both sides at or above
        // target. For a 4000×3000 image and target 300 it goes 2 (2000×1500), 4 (1000×750), 8
        // (500×375); 16 would give 250 wide, so 8 is used. An image already smaller than target
        // keeps 1.
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A failed decode leaves the previous cache entry untouched.
        if (bitmap == null) return null;
        imageKey = key;
        imageCache = bitmap;
        return bitmap;
    }

    /**
     * Filled rounded rectangle from left, top, right, bottom and corner radius, all in base units;
     * r = 0 gives square corners.
     */
    private void rect(float l, float t, float ri, float b, float r, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRoundRect(new RectF(s(l), s(t), s(ri), s(b)), s(r), s(r), paint);
    }

    /**
     * Outline form of rect. The stroke is centred on the edge, so half of sw lies outside the box,
     * and the style is put back to fill afterwards.
     */
    private void stroke(float l, float t, float ri, float b, float r, float sw, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(s(sw));
        paint.setColor(color);
        canvas.drawRoundRect(new RectF(s(l), s(t), s(ri), s(b)), s(r), s(r), paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rounded rectangle filled with a two-colour linear gradient, top to bottom when vertical,
     * else left to right. The colour is set to opaque first because the paint's alpha also scales
     * shader output, and a leftover translucent colour would fade the gradient.
     */
    private void grad(float l, float t, float ri, float b, float r, int from, int to, boolean vertical) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF000000);
        paint.setShader(new LinearGradient(
                s(l), s(t), vertical ? s(l) : s(ri), vertical ? s(b) : s(t),
                from, to, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(s(l), s(t), s(ri), s(b)), s(r), s(r), paint);
        paint.setShader(null);
    }

    /**
     * Rectangle with a gradient running from its top-left to bottom-right corner; with no
     * positions given, the colours are spread evenly along that diagonal.
     */
    private void diag(float l, float t, float ri, float b, int[] colors) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF000000);
        paint.setShader(new LinearGradient(s(l), s(t), s(ri), s(b),
                colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(s(l), s(t), s(ri), s(b), paint);
        paint.setShader(null);
    }

    private void circle(float cx, float cy, float r, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(s(cx), s(cy), s(r), paint);
    }

    /**
     * Circle outline of radius r and stroke width sw; like stroke(), it restores fill style.
     */
    private void ringStroke(float cx, float cy, float r, float sw, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(s(sw));
        paint.setColor(color);
        canvas.drawCircle(s(cx), s(cy), s(r), paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Round-capped line; the cap and style are set back to butt and fill so later shapes drawn
     * with the shared paint are unaffected.
     */
    private void line(float x1, float y1, float x2, float y2, float sw, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(s(sw));
        paint.setColor(color);
        canvas.drawLine(s(x1), s(y1), s(x2), s(y2), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    /**
     * Filled closed polygon from x,y pairs. The first pair is read unconditionally, so at least
     * two values are required, and a trailing unpaired value is ignored.
     */
    private void poly(int color, float... pts) {
        Path path = new Path();
        path.moveTo(s(pts[0]), s(pts[1]));
        for (int i = 2; i + 1 < pts.length; i += 2) {
            path.lineTo(s(pts[i]), s(pts[i + 1]));
        }
        path.close();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /**
     * Two mirrored cubic curves meet at the tip (cy + 0.35·size) and at the dip between the lobes
     * (cy − 0.3·size); their control points reach 0.9·size sideways and 0.75·size upward, which
     * sets the lobe shape.
     */
    private void heartShape(float cx, float cy, float size, int color) {
        Path path = new Path();
        path.moveTo(s(cx), s(cy + size * 0.35f));
        path.cubicTo(s(cx - size * 0.9f), s(cy - size * 0.15f),
                s(cx - size * 0.45f), s(cy - size * 0.75f),
                s(cx), s(cy - size * 0.3f));
        path.cubicTo(s(cx + size * 0.45f), s(cy - size * 0.75f),
                s(cx + size * 0.9f), s(cy - size * 0.15f),
                s(cx), s(cy + size * 0.35f));
        path.close();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    /** 由几个圆叠成的云 */
    private void cloud(float x, float y, float size, int color) {
        // size multiplies every offset, so at size 1 the cloud spans x + 2 to x + 58 horizontally
        // and y to y + 32 vertically.
        circle(x + 18 * size, y + 20 * size, 12 * size, color);
        circle(x + 33 * size, y + 15 * size, 15 * size, color);
        circle(x + 48 * size, y + 20 * size, 10 * size, color);
        rect(x + 2 * size, y + 16 * size, x + 58 * size, y + 32 * size, 8 * size, color);
    }

    /**
     * Builds a fresh Paint per call, so text size, colour and typeface never leak into the shared
     * paint; size is in base units.
     */
    private Paint textPaint(float size, int color, boolean bold) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(s(size));
        p.setColor(color);
        p.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return p;
    }

    /**
     * Text width in base units: it is measured in pixels and divided back by scale. A null string
     * counts as 0.
     */
    private float textW(String text, float size, boolean bold) {
        if (text == null) return 0f;
        return textPaint(size, 0, bold).measureText(text) / scale;
    }

    /**
     * Drops one trailing character per pass until the text plus "…" fits max base units. A max of
     * 0 or less means no limit, and null becomes "". The loop stops at one character, so a very
     * narrow max can still return one character plus the ellipsis, wider than max.
     */
    private String fit(String text, float size, boolean bold, float max) {
        if (text == null) return "";
        if (max <= 0 || textW(text, size, bold) <= max) return text;
        String value = text;
        while (value.length() > 1 && textW(value + "…", size, bold) > max) {
            value = value.substring(0, value.length() - 1);
        }
        return value + "…";
    }

    /** @return 实际绘制宽度（基准单位） */
    private float text(String text, float x, float baseline, float size, int color, boolean bold, int align, float max) {
        String value = fit(text, size, bold, max);
        Paint p = textPaint(size, color, bold);
        float w = p.measureText(value) / scale;
        float left = x;
        // align 1 centres on x, align 2 puts the right edge at x, and any other value keeps x as
        // the left edge, using the width of the possibly shortened string; a 40-unit string
        // centred at x = 150 starts at 130.
        if (align == 1) left = x - w / 2f;
        else if (align == 2) left = x - w;
        canvas.drawText(value, s(left), s(baseline), p);
        return w;
    }

    /**
     * Same as above with no width limit, so the text is never shortened.
     */
    private float text(String text, float x, float baseline, float size, int color, boolean bold, int align) {
        return text(text, x, baseline, size, color, bold, align, 0);
    }

    /** 天数大字 + 次一级单位后缀，基线对齐，返回总宽（基准单位） */
    private float days(float x, float baseline, float size, int color, int align) {
        String unit = data.unit();
        // The unit suffix is 32 % of the number size but at least 8: size 40 gives 12.8, and size
        // 22 would give 7.04, which is raised to 8.
        float unitSize = Math.max(8f, size * 0.32f);
        float numW = textW(data.days, size, true);
        // The 2-unit gap is counted only when there is a unit, so an empty unit lets the number
        // alone be aligned.
        float unitW = unit.length() > 0 ? (textW(unit, unitSize, false) + 2f) : 0f;
        float total = numW + unitW;
        float left = x;
        if (align == 1) left = x - total / 2f;
        else if (align == 2) left = x - total;
        // Neither the number nor the unit gets a width limit, so a long days string is drawn at
        // its full width.
        text(data.days, left, baseline, size, color, true, 0);
        if (unit.length() > 0) {
            text(unit, left + numW + 2f, baseline, unitSize, color, false, 0);
        }
        return total;
    }

    /**
     * A capsule whose top edge is at the y passed as baseline (not a text baseline), with height
     * size + 6 and 6 units of padding on each side; align works as in text(). The label is fitted
     * to max before the capsule is sized.
     */
    private void pill(String text, float x, float baseline, float size, int fg, int bg, int align, float max) {
        String value = fit(text, size, false, max);
        float tw = textW(value, size, false) + 12f;
        float h = size + 6f;
        float left = x;
        if (align == 1) left = x - tw / 2f;
        else if (align == 2) left = x - tw;
        rect(left, baseline, left + tw, baseline + h, h / 2f, bg);
        // The text baseline sits at the capsule's middle plus 0.36·size, which places the glyph
        // body near the vertical centre.
        text(value, left + 6f, baseline + h / 2f + size * 0.36f, size, fg, false, 0);
    }

    // ------------------------------------------------------------------
    // 时间片段
    // ------------------------------------------------------------------
    private String hours() {
        return pad(now.get(Calendar.HOUR_OF_DAY));
    }

    private String minutes() {
        return pad(now.get(Calendar.MINUTE));
    }

    private String seconds() {
        return pad(now.get(Calendar.SECOND));
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private String week() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK from its
        // first entry.
        return "周" + WEEK[now.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private String monthDay() {
        // Calendar months are zero-based, hence the + 1; 5 March gives "03.05".
        return pad(now.get(Calendar.MONTH) + 1) + "." + pad(now.get(Calendar.DATE));
    }

    /**
     * Left-pads 0–9 with one zero; larger values pass through unchanged.
     */
    private static String pad(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /** 按 phase 周期的正弦，取值 [-1,1] */
    private float wave(float offset, int speed) {
        // speed is the number of full sine cycles per animation cycle, and offset shifts by a
        // fraction of a cycle. When anim is false, phase is 0 and the result is the constant
        // sin(2π·offset), e.g. wave(0.25) = 1. Faces that call wave without checking anim
        // therefore still get a fixed displacement in the still frame.
        return (float) Math.sin((phase * speed + offset) * Math.PI * 2);
    }

    private float wave(float offset) {
        return wave(offset, 1);
    }

    private float pulse(float offset, int speed) {
        // wave rescaled to [0, 1]: pulse(0) is 0.5 at phase 0 and 1 at phase 0.25.
        return 0.5f + 0.5f * wave(offset, speed);
    }

    private float pulse(float offset) {
        return pulse(offset, 1);
    }

    /**
     * Modulo that stays in [0, range) for negative input too: wrap(-0.2, 1) is 0.8 and wrap(1.3,
     * 1) is 0.3.
     */
    private static float wrap(float v, float range) {
        float r = v % range;
        return r < 0 ? r + range : r;
    }

    /** 经典：白底卡片，标题条 + 大号天数 */
    private void classic() {
        base(0xFFFFFFFF);
        // The white base sits under a header strip whose horizontal gradient takes the background
        // colour from alpha() down to 0.78·alpha().
        grad(0, 0, width, 36, 0, CardTheme.withAlpha(data.bgColor, alpha()), CardTheme.withAlpha(data.bgColor, alpha() * 0.78f), false);
        text(data.name, 12, 23, 14, 0xFFFFFFFF, true, 0, width - 62);
        pill("Days", width - 10, 11, 9, 0xFFFFFFFF, 0x33FFFFFF, 2, 0);
        text(data.state, width / 2f, 69, 12, 0xFF8A8F99, false, 1);
        days(width / 2f, 105, 40, data.fontColor, 1);
        rect(0, 130, width, 160, 0, 0xFFF4F6F9);
        // The date and its dot are centred as one group. dw is the date width capped at width −
        // 40, and the dot takes 12 units before it, so with width 300 and a 100-unit date the
        // group starts at 150 − 56 = 94.
        float dw = Math.min(textW(data.date, 11, false), width - 40);
        float left = width / 2f - (dw + 12) / 2f;
        circle(left + 3, 145, 3, data.bgColor);
        text(data.date, left + 12, 149, 11, 0xFF7A808A, false, 0, width - 40);
    }

    /** 纯色：撞色底 + 装饰圆 */
    private void solid() {
        base();
        // A diagonal sheen goes over the tint, then two large translucent circles are placed
        // partly outside the card, where the canvas clip cuts them off.
        diag(0, 0, width, HEIGHT, new int[]{
                0x26FFFFFF,
                0x00FFFFFF,
                0x26000000});
        circle(width + 24, 20, 64, 0x1AFFFFFF);
        circle(14, 170, 32, 0x12FFFFFF);
        circle(17, 20, 3, data.fontColor);
        text(data.name, 26, 24, 13, data.fontColor, true, 0, width - 40);
        text(data.state, 14, 88, 12, fg(0.8f), false, 0);
        days(14, 130, 46, data.fontColor, 0);
        pill(data.date, 14, 136, 10, data.fontColor, 0x26FFFFFF, 0, width - 28);
    }

    /** 环形：进度环 + 居中 */
    private void ring() {
        base();
        grad(0, 0, width, HEIGHT, 0, 0x1FFFFFFF, 0x14000000, true);
        float cx = width / 2f;
        // A sweep-gradient disc of radius 49 is covered by an opaque circle of radius 43, so only
        // a 6-unit ring of the gradient remains. Around the turn the ring goes from full font
        // colour to 20 % at 72 % of the way, then back to full. The disc relies on the shared
        // paint being in fill style.
        paint.setShader(new SweepGradient(s(cx), s(62), new int[]{
                fg(1f), fg(0.2f), fg(1f)}, new float[]{0f, 0.72f, 1f}));
        canvas.drawCircle(s(cx), s(62), s(49), paint);
        paint.setShader(null);
        // The inner cover passes factor 1 rather than alpha(), so the gradient never shows through
        // the middle whatever the opacity setting.
        circle(cx, 62, 43, CardTheme.withAlpha(data.bgColor, 1f));
        circle(cx, 13, 4, data.fontColor);
        text(data.state, cx, 50, 10, fg(0.8f), false, 1);
        days(cx, 76, 24, data.fontColor, 1);
        text(data.name, cx, 131, 13, data.fontColor, true, 1, width - 20);
        text(data.date, cx, 147, 10, fg(0.7f), false, 1, width - 20);
    }

    /** 列表：最多三行日子；无数据时显示示例或当前日子 */
    private void list() {
        base(0xFFFFFFFF);
        float lx = 12, rx = width - 12;
        // 头部：日历图标 + 标题 + 条数
        text("\uD83D\uDCC5", lx, 24, 13, data.fontColor, false, 0);
        text("我的日子", lx + 20, 24, 14, data.fontColor, true, 0);
        // The right-hand header shows "N 个" when rows exist, a sample label in sample mode, and an
        // empty string otherwise.
        text(data.rows.isEmpty()
                ? (data.sample ? "示例" : "")
                : (data.rows.size() + " 个"), rx, 24, 11, 0xFF9AA0A8, false, 2);

        // At most three rows fit: they start at 34 and step by 40, so the third spans 114 to 148,
        // inside the 160 bottom.
        int maxLines = 3;
        // With no rows, sample mode shows two fixed example lines followed by the current day;
        // otherwise the current day is the single line.
        if (data.rows.isEmpty()) {
            if (data.sample) {
                listLine(34, "我的生日", "今天", "就是今天", 0xFFF5A623);
                listLine(74, "交房租", "54", "还有", 0xFF3184D0);
                listLine(114, data.name, data.days, data.state, 0xFFE85D4C);
            } else {
                listLine(34, data.name, data.days, data.state, 0xFF3184D0);
            }
        } else {
            for (int i = 0; i < data.rows.size() && i < maxLines; i++) {
                CardFaceData.Row row = data.rows.get(i);
                listLine(34 + i * 40, row.name, row.days, row.state, row.color);
            }
        }
    }

    /** 列表行：彩色竖条 + 彩色天数 pill + 右对齐灰字状态 + 名字 */
    private void listLine(float t, String name, String day, String state, int color) {
        // Each row is 34 units tall: a faint tinted backing and a 4-unit colour bar at x 22–26,
        // then, from right to left, the day capsule, the grey state text and the name, which gets
        // whatever width is left.
        rect(12, t, width - 12, t + 34, 10, CardTheme.withAlpha(color, 0.07f));
        rect(22, t + 9, 26, t + 25, 2, color);
        // A purely numeric day such as "54" becomes "54天"; an empty or non-numeric value is shown
        // as given.
        String value = !TextUtils.isEmpty(day) && TextUtils.isDigitsOnly(day) ? day + "天" : day;
        float dw = textW(value, 12, true) + 16;
        rect(width - 18 - dw, t + 6, width - 18, t + 28, 11, color);
        text(value, width - 18 - dw / 2f, t + 21.5f, 12, 0xFFFFFFFF, true, 1);
        // rightEdge moves left: first 6 units clear of the capsule, then past the state text plus
        // 6 more. The name starts at 34, so its limit of rightEdge − 38 leaves 4 units before
        // whatever lies to its right.
        float rightEdge = width - 18 - dw - 6;
        // The state is left out when it equals the literal used by the sample "today" row, so that
        // row shows only the name and the capsule.
        if (!TextUtils.isEmpty(state) && !"就是今天".equals(state)) {
            float sw = text(state, rightEdge, t + 21, 10, 0xFF9AA0A8, false, 2)
                    + 6;
            rightEdge -= sw;
        }
        text(name, 34, t + 22, 13, data.fontColor, true, 0, rightEdge - 38);
    }

    /** 黑胶：旋转唱片 + 唱臂 + 暗纹 + 飞音符 */
    private void vinyl(boolean big) {
        // big selects a record of radius 62 at 80,80 on a grey panel spanning 10–170, as used by
        // theme 22; otherwise the record has radius 52 at 62,64.
        base();
        grad(0, 0, width, HEIGHT, 0, 0x1AFFFFFF, 0x14000000, true);
        float r = big ? 62f : 52f;
        float cx = big ? 80f : 62f;
        float cy = big ? 80f : 64f;
        if (big) rect(10, 10, 170, 150, 14, 0x26000000);   // 灰色背景
        circle(cx, cy, r, 0xFF151515);
        // Four concentric rings 8 units apart are drawn before the rotation, so they stay still
        // under the turning arcs and label.
        for (int i = 1; i <= 4; i++) {
            ringStroke(cx, cy, r - i * 8, 1f, 0xFF2E2E2E);
        }
        // Only the highlight arcs and the red label between this save and the matching restore
        // turn; the spindle dot, sheen and tone arm come after restore and stay fixed.
        canvas.save();
        canvas.rotate(phase * 720f, s(cx), s(cy));   // 2 圈 / 周期
        // Each entry gives a radius, a start angle and a sweep in degrees for one short highlight
        // arc.
        float[][] grooves = {{r - 5, 20, 55}, {r - 13, 150, 40}, {r - 21, 255, 60},
                {r - 29, 75, 35}, {r - 9, 300, 25}};
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(s(1.3f));
        paint.setColor(0x3DFFFFFF);
        for (float[] groove : grooves) {
            canvas.drawArc(new RectF(s(cx - groove[0]), s(cy - groove[0]),
                    s(cx + groove[0]), s(cy + groove[0])), groove[1], groove[2], false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.BUTT);
        circle(cx, cy, r * 0.36f, 0xFFD7263D);
        ringStroke(cx, cy, r * 0.36f - 2.5f, 0.8f, 0x66FFFFFF);
        text("MY DAYS", cx, cy - 4, 5, 0xFFFFFFFF, true, 1);
        text("SIDE A", cx, cy + 9, 4, 0xCCFFFFFF, false, 1);
        canvas.restore();
        circle(cx, cy, 2.5f, 0xFFF4F4F4);
        // 唱片表面高光
        paint.setShader(new SweepGradient(s(cx), s(cy), new int[]{
                0x00FFFFFF, 0x22FFFFFF, 0x00FFFFFF, 0x00FFFFFF,
                0x1AFFFFFF, 0x00FFFFFF, 0x00FFFFFF}, null));
        // The sheen is the sweep-gradient shader over the whole record, drawn after restore, so
        // its highlights stay put while the arcs underneath turn.
        canvas.drawCircle(s(cx), s(cy), s(r), paint);
        paint.setShader(null);
        // 唱臂
        float px = cx + r + 6, py = cy - r + 4;
        // The tone arm pivots at px,py, just outside the record's upper right. When animated it
        // rocks by up to 1.6° four times per cycle.
        canvas.save();
        canvas.rotate(anim ? wave(0, 4) * 1.6f : 0f, s(px), s(py));
        line(px, py, cx + r - 12, cy - 8, 4f, 0xFFD9D9D9);
        rect(cx + r - 17, cy - 13, cx + r - 7, cy - 1, 2, 0xFFBDBDBD);
        canvas.restore();
        circle(px, py, 8, 0xFFE6E6E6);
        ringStroke(px, py, 6.5f, 3f, 0xFFBDBDBD);
        // 飞出音符
        if (anim) {
            String[] notes = {"♪", "♫", "♪"};
            for (int i = 0; i < 3; i++) {
                // Three notes share one rising path, offset by a third of a cycle each and looping
                // twice per cycle. As t runs from 0 to 1, a note rises 34 units, sways up to 5
                // units sideways, and its alpha factor falls from 0.9 to 0.
                float t = wrap(phase * 2 + i / 3f, 1f);
                float x = cx + r * 0.62f + i * 7 + (float) Math.sin(t * Math.PI * 2) * 5;
                text(notes[i], x, cy - r * 0.3f - t * 34, 10, fg((1 - t) * 0.9f), true, 1);
            }
        }
        float rx = width - 12;
        // The big layout limits text to width − 200, since the record panel and the level bars
        // take up about the first 200 units; the small layout allows 60 % of the width.
        float textMax = big ? width - 200 : width * 0.6f;
        text("NOW PLAYING", rx, 106, 7, 0xFFD7263D, true, 2);
        text(data.name + " · " + data.state, rx, 120, 10, data.fontColor, false, 2, textMax);
        days(rx, 146, big ? 30 : 22, data.fontColor, 2);
        if (big) {
            text(data.dateLine, rx, 28, 10, fg(0.7f), false, 2, textMax);
        }
        // Five level bars stand on y 148. When animated, each pulses four times per cycle between
        // 0.25 and 1 of 14 units, offset by 0.23 per bar; still frames use the fixed heights in
        // bars.
        float[] bars = {0.5f, 1f, 0.6f, 0.9f, 0.4f};
        for (int i = 0; i < 5; i++) {
            float x = (big ? 186 : 12) + i * 5;
            float level = anim ? (0.25f + 0.75f * pulse(i * 0.23f, 4)) : bars[i];
            rect(x, 148 - level * 14, x + 3, 148, 1.5f, 0xFFD7263D);
        }
    }

    /** 翻页：分页时钟卡片 + 翻页动画 */
    private void flip() {
        base();
        circle(width + 20, 10, 70, 0x0DFFFFFF);
        circle(13, 13, 3, 0xFFF5C26B);
        text("FLIP CLOCK", 20, 16, 8, fg(0.8f), true, 0);
        text(week() + " " + monthDay(), width - 10, 16, 8, fg(0.8f), false, 2);
        // Digit size is 30 with seconds and 36 without, so three tiles still hold their digits.
        float cardSize = data.showSeconds ? 30 : 36;
        // This Face paints cream tiles through flipFace and dark centred digits whose baseline is
        // 0.36·cardSize below the tile middle. flipCard calls it both for whole tiles and for
        // clipped halves during a flip.
        Face face = new Face() {
            @Override
            public void background(float l, float t, float w, float h) {
                flipFace(l, t, w, h);
            }

            @Override
            public void digits(float l, float t, float w, float h, String value) {
                text(value, l + w / 2f, t + h / 2f + cardSize * 0.36f, cardSize, 0xFF1B2838, true, 1);
            }
        };
        // In clock-overlay mode no tiles or colon dots are drawn at all; only the header and the
        // info panel remain.
        if (!data.clockOverlay) {
        if (data.showSeconds) {
            // Three tiles share width − 40 after four 10-unit margins, so each is about 86.7 wide
            // for width 300. Each colon pair sits 5 units past a tile's right edge, in the middle
            // of the 10-unit gap.
            float cardW = (width - 40) / 3f;
            flipClockTile(10, 28, cardW, 64, 0, face);
            circle(15 + cardW, 50, 2, fg(1f));
            circle(15 + cardW, 70, 2, fg(1f));
            flipClockTile(20 + cardW, 28, cardW, 64, 1, face);
            circle(25 + cardW * 2, 50, 2, fg(1f));
            circle(25 + cardW * 2, 70, 2, fg(1f));
            flipClockTile(30 + cardW * 2, 28, cardW, 64, 2, face);
        } else {
            // Two tiles of (width − 32)/2: the first ends at width/2 − 6 and the second starts at
            // width/2 + 6, so the colon at width/2 is centred in the 12-unit gap.
            float cardW = (width - 32) / 2f;
            flipClockTile(10, 26, cardW, 70, 0, face);
            circle(width / 2f, 52, 2, fg(1f));
            circle(width / 2f, 70, 2, fg(1f));
            flipClockTile(6 + width / 2f, 26, cardW, 70, 1, face);
        }
        }
        rect(10, 104, width - 10, 150, 10, 0x1AFFFFFF);
        text(data.name, 18, 122, 11, data.fontColor, true, 0, width - 90);
        text(data.date, 18, 138, 8, fg(0.6f), false, 0, width - 90);
        days(width - 18, 128, 17, 0xFFF5C26B, 2);
        text(data.state, width - 18, 142, 8, fg(0.6f), false, 2);
    }

    /**
     * Draws an hour, minute or second tile (kind 0, 1, other) through flipCard, then a thin split
     * line and two dark notches on the side edges. Notch height is 14 % of the tile height, capped
     * at 10, e.g. 8.96 for a 64-unit tile.
     */
    private void flipClockTile(float x, float y, float w, float h, int kind, Face face) {
        flipCard(x, y, w, h, unitValue(kind), unitPrev(kind), unitProgress(kind), face);
        float notch = Math.min(10, h * 0.14f);
        float cy = y + h / 2f;
        rect(x, cy - 0.75f, x + w, cy + 0.75f, 0, CardTheme.withAlpha(data.bgColor, 0.66f));
        rect(x - 1, cy - notch / 2f, x + 2, cy + notch / 2f, 1.5f, 0x55000000);
        rect(x + w - 2, cy - notch / 2f, x + w + 1, cy + notch / 2f, 1.5f, 0x55000000);
    }

    /**
     * Four stops with two at 0.5 make a hard colour step at the middle instead of a smooth blend,
     * splitting the tile into upper and lower leaves. The corner radius is 18 % of the height,
     * capped at 8.
     */
    private void flipFace(float l, float t, float w, float h) {
        paint.setShader(new LinearGradient(0, s(t), 0, s(t + h),
                new int[]{0xFFFFF8EA, 0xFFF1E2C6, 0xFFE7D5B4, 0xFFF3E6CC},
                new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        float radius = Math.min(8, h * 0.18f);
        canvas.drawRoundRect(new RectF(s(l), s(t), s(l + w), s(t + h)),
                s(radius), s(radius), paint);
        paint.setShader(null);
    }

    /**
     * kind 0 gives hours, 1 minutes, and any other value seconds.
     */
    private String unitValue(int kind) {
        return kind == 0 ? hours() : kind == 1 ? minutes() : seconds();
    }

    /**
     * The value shown before the last change, wrapping at the boundary: hour 0 gives "23" and
     * minute 0 gives "59".
     */
    private String unitPrev(int kind) {
        if (kind == 0) return pad((now.get(Calendar.HOUR_OF_DAY) + 23) % 24);
        if (kind == 1) return pad((now.get(Calendar.MINUTE) + 59) % 60);
        return pad((now.get(Calendar.SECOND) + 59) % 60);
    }

    /**
     * How far a unit's flip has gone, from 0 to 1. Outside live mode, and for a unit that did not
     * just change, the result is 1, meaning no flip. Seconds change every second, minutes only at
     * second 0, and hours only at minute 0, second 0. Within that second the flip takes 360 ms: at
     * 180 ms progress is 0.5, and from 360 ms on it stays 1.
     */
    private float unitProgress(int kind) {
        if (!data.live) return 1f;
        int sec = now.get(Calendar.SECOND);
        int min = now.get(Calendar.MINUTE);
        if ((kind == 1 && sec != 0) || (kind == 0 && (sec != 0 || min != 0))) return 1f;
        float t = now.get(Calendar.MILLISECOND) / 360f;
        return Math.min(1f, t);
    }

    /**
     * The tile is drawn whole when there is nothing to animate: no previous value, progress at or
     * past 1, or a previous value equal to the new one.
     */
    private void flipCard(float x, float y, float w, float h, String next,
                          String prev, float progress, Face face) {
        if (prev == null || progress >= 1f || prev.equals(next)) {
            face.background(x, y, w, h);
            face.digits(x, y, w, h, next);
            return;
        }
        // 底层先画新值上半、旧值下半，再画正在翻转的一叶
        flipLeaf(x, y, w, h, next, true, 1f, face);
        flipLeaf(x, y, w, h, prev, false, 1f, face);
        // In the first half, the top leaf of the old value folds toward the midline, its height
        // going from 1 to 0 (progress 0.25 gives 0.5). In the second half, the bottom leaf of the
        // new value unfolds from 0 back to 1. The still halves drawn just before show wherever the
        // moving leaf no longer covers.
        if (progress < 0.5f) {
            float angle = progress / 0.5f;
            flipLeaf(x, y, w, h, prev, true, 1 - angle, face);
        } else {
            float angle = (progress - 0.5f) / 0.5f;
            flipLeaf(x, y, w, h, next, false, angle, face);
        }
    }

    /** 翻页牌的一半（上半或下半），sy < 1 时绕中线纵向压缩 */
    private void flipLeaf(float l, float t, float w, float h, String value,
                          boolean convex, float sy, Face face) {
        // The clip keeps the upper half when convex is true and the lower half otherwise, extended
        // one unit past the tile on its outer sides. The vertical squash is centred on the midline
        // so the leaf hinges there, and sy is held at 0.02 or more so the scale never reaches
        // zero.
        float cy = t + h / 2f;
        canvas.save();
        canvas.clipRect(s(l - 1), s(convex ? t - 1 : cy), s(l + w + 1), s(convex ? cy : t + h + 1));
        if (sy < 1f) canvas.scale(1, Math.max(0.02f, sy), s(l + w / 2f), s(cy));
        face.background(l, t, w, h);
        face.digits(l, t, w, h, value);
        canvas.restore();
    }

    /**
     * Styling callbacks for a flip tile. flipCard and flipLeaf call background first and then
     * digits with the tile rectangle in base units, once for a whole tile or several times under
     * different clips during a flip.
     */
    private interface Face {
        void background(float l, float t, float w, float h);

        void digits(float l, float t, float w, float h, String value);
    }

    /** 地铁：换乘顶条 + 出口标识 + 翻页时钟 + 信息格 */
    private void subway() {
        base();
        // 站台警示顶条
        rect(0, 0, width, 32, 0, 0xFFC8102E);
        text("←", 10, 22, 18, 0xFFFFFFFF, true, 0);
        rect(30, 5, 52, 27, 5, 0xFFFFFFFF);
        text("🚇", 41, 21, 12, 0xFF000000, false, 1);
        text("换乘 1 号线", 58, 16, 12, 0xFFFFFFFF, true, 0);
        text("TRANSFER TO LINE 1", 58, 26, 6, 0xE6FFFFFF, false, 0);
        // 出口标识（绿底）
        float exitLeft = width - 128;
        // The green exit block starts 128 units from the right edge; the four lettered boxes after
        // it step by 19, so the last one ends 1 unit short of the right edge.
        rect(exitLeft, 0, exitLeft + 48, 32, 0, 0xFF0B8F4D);
        text("↗", exitLeft + 24, 15, 12, 0xFFFFFFFF, true, 1);
        text("EXIT", exitLeft + 24, 27, 7, 0xFFFFFFFF, true, 1);
        // 出口编号
        String[] dots = {"A", "B", "C", "D"};
        for (int i = 0; i < 4; i++) {
            float dx = exitLeft + 54 + i * 19;
            stroke(dx, 7, dx + 16, 25, 3, 1, 0xFFFFFFFF);
            text(dots[i], dx + 8, 20, 9, 0xFFFFFFFF, false, 1);
        }
        // 线路标识
        rect(width * 0.3f, 29, width * 0.3f + 36, 31, 1, 0xB3FFFFFF);
        circle(16, 44, 3, 0xFFC8102E);
        text("1 号线 · 换乘时刻", 23, 47, 9, data.fontColor, false, 0);
        text((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日 " + week(),
                width - 12, 47, 8, 0xFF8A8A8A, false, 2);
        // 翻页时钟
        if (data.showSeconds) {
            float x0 = width / 2f - 86;
            subwayTile(x0, 56, 0);
            subwayColon(x0 + 52);
            subwayTile(x0 + 62, 56, 1);
            subwayColon(x0 + 114);
            subwayTile(x0 + 124, 56, 2);
        } else {
            float x0 = width / 2f - 55;
            subwayTile(x0, 56, 0);
            subwayColon(x0 + 52);
            subwayTile(x0 + 62, 56, 1);
        }
        // 分隔线 + 信息格
        rect(12, 100, width - 12, 102, 0, 0xFFC8102E);
        // Three equal columns across width − 24 hold the destination, the target date, and the
        // status light with the day count right-aligned in the last. The thin separators sit 4
        // units left of the second and third column starts.
        float cell = (width - 24) / 3f;
        subwayCell(12, "目的地 DESTINATION", data.name, cell - 12);
        rect(12 + cell - 4, 110, 12 + cell + 1 - 4, 134, 0, 0xFFDDD3C4);
        subwayCell(14 + cell, "目标日期 TARGET DATE", data.date, cell - 12);
        rect(12 + cell * 2 - 4, 110, 12 + cell * 2 + 1 - 4, 134, 0, 0xFFDDD3C4);
        // 状态灯 + 大天数
        float statTop = width - 12;
        // statTop is the right edge of the status label. The label's returned width places the
        // blinking dot 5 units left of its text.
        float statW = text("倒数中 ARRIVING", statTop, 118, 7, 0xFF8A8A8A, false, 2);
        circle(statTop - statW - 5, 115.5f, 2.2f, colonOn() ? 0xFFC8102E : 0x33C8102E);
        days(width - 12, 140, 15, 0xFFC8102E, 2);
    }

    /**
     * A 36-unit-tall dark tile that flips like the flip face. The line from y + 17.6 to 18.4 marks
     * its middle.
     */
    private void subwayTile(float x, float y, int kind) {
        flipCard(x, y, 48, 36, unitValue(kind), unitPrev(kind), unitProgress(kind), subwayFace);
        rect(x, y + 17.6f, x + 48, y + 18.4f, 0, 0x99000000);
    }

    private void subwayColon(float x) {
        circle(x + 5, 68, 1.5f, 0xFF2A2A2A);
        circle(x + 5, 80, 1.5f, 0xFF2A2A2A);
    }

    private void subwayCell(float x, String label, String value, float max) {
        text(label, x, 118, 7, 0xFF8A8A8A, false, 0, max);
        text(value, x, 134, 11, data.fontColor, true, 0, max);
    }

    /**
     * The same hard middle colour step as flipFace, in dark greys with 4-unit corners; the digits
     * are left out in clock-overlay mode.
     */
    private final Face subwayFace = new Face() {
        @Override
        public void background(float l, float t, float w, float h) {
            paint.setShader(new LinearGradient(0, s(t), 0, s(t + h),
                    new int[]{0xFF3A3A3A, 0xFF2A2A2A, 0xFF1F1F1F, 0xFF2C2C2C},
                    new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(s(l), s(t), s(l + w), s(t + h)), s(4), s(4), paint);
            paint.setShader(null);
        }

        @Override
        public void digits(float l, float t, float w, float h, String value) {
            if (!data.clockOverlay) {
                text(value, l + w / 2f, t + h / 2f + 9, 24, 0xFFF7F1E8, true, 1);
            }
        }
    };

    /**
     * Live cards show the colon on even seconds, animated frames in the first half of the cycle,
     * and a still frame keeps it on.
     */
    private boolean colonOn() {
        if (data.live) return now.get(Calendar.SECOND) % 2 == 0;
        return !anim || phase < 0.5f;
    }

    /** 小电视：机身 + CRT 雪花屏 + 扫描线 + 旋钮 */
    private void tv() {
        base();
        grad(0, 0, width, HEIGHT, 0, 0x1AFFFFFF, 0x26000000, true);
        // 天线
        line(width * 0.44f, 2, width * 0.5f - 4, 20, 2, 0xFF4A3423);
        line(width * 0.56f, 2, width * 0.5f + 4, 20, 2, 0xFF4A3423);
        rect(8, 18, width - 8, 152, 14, 0x26000000);
        stroke(8, 18, width - 8, 152, 14, 3, 0xFF5A3E28);
        // 屏幕
        float sl = 17, st = 26, sr = width - 37, sb = 144;
        // The screen stops 37 units from the right to leave room for the knobs, and everything up
        // to the matching restore is clipped to its rounded shape.
        Path screen = new Path();
        screen.addRoundRect(new RectF(s(sl), s(st), s(sr), s(sb)), s(12), s(12), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(screen);
        rect(sl, st, sr, sb, 0, 0xFF141414);
        // 雪花点
        int cols = 11, rows = 7;
        float cw = (sr - sl) / cols, ch = (sb - st) / rows;
        // phase scaled to 0–23, so the noise changes 24 times per cycle and repeats each cycle; a
        // still frame uses frame 0.
        int frame = (int) (phase * 24);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                // Each cell picks a NOISE entry from its column, its row and the frame number, so
                // neighbouring cells differ and the pattern shifts as the frame advances. The
                // modulo keeps the index within the table.
                int bucket = (x * 3 + y * 5 + (x * y) % 4 + (frame * (x * 2 + y + 3))) % NOISE.length;
                rect(sl + x * cw, st + y * ch, sl + (x + 1) * cw, st + (y + 1) * ch, 0,
                        CardTheme.withAlpha(NOISE[bucket], 0.55f));
            }
        }
        // 扫描线
        float scanY = st + 4 + phase * ((sb - st) - 14);
        // The 10-unit scan band moves down once per cycle, from 4 units below the screen top until
        // its lower edge reaches the screen bottom.
        grad(sl, scanY, sr, scanY + 10, 0, 0x00FFFFFF, 0x40FFFFFF, true);
        // NO SIGNAL
        float mx = (sl + sr) / 2f;
        rect(mx - 40, 46, mx + 40, 88, 6, 0x73000000);
        if (!data.clockOverlay) {
            text(hours() + ":" + minutes(), mx, 57, 9, 0xCCFFFFFF, false, 1);
        }
        text("NO SIGNAL", mx, 74, 16, 0xFFFFFFFF, true, 1);
        circle(mx - 14, 82, 2.5f, 0xFFD7263D);
        text("CH 00", mx - 9, 85, 8, 0xFFFFFFFF, false, 0);
        // 屏内底部渐变 + 文字
        grad(sl, sb - 34, sr, sb, 0, 0x00000000, 0xCC000000, true);
        text(data.name, sl + 6, sb - 18, 9, data.fontColor, true, 0, sr - sl - 60);
        text(data.date, sl + 6, sb - 6, 7, fg(0.7f), false, 0, sr - sl - 60);
        days(sr - 6, sb - 6, 15, 0xFFFF5A6A, 2);
        canvas.restore();
        // 旋钮（常驻）
        float kx = width - 22;
        // The knobs and vent slots are drawn after restore, so the screen clip does not cut them.
        circle(kx, 50, 7, 0xFF3A2A1C);
        rect(kx - 1, 44, kx + 1, 50, 0, 0xFFE6D3B8);
        circle(kx, 72, 7, 0xFF3A2A1C);
        rect(kx - 1, 66, kx + 1, 72, 0, 0xFFE6D3B8);
        for (int i = 0; i < 3; i++) {
            rect(kx - 7, 90 + i * 6, kx + 7, 92 + i * 6, 1, 0xFF4A3423);
        }
    }

    private static final int[] NOISE = {
            0xFF262626, 0xFF5C5C5C, 0xFF8F8F8F, 0xFF3D3D3D,
            0xFFB8B8B8, 0xFF1A1A1A, 0xFF707070
    };

    /** 雷达：网格 + 目标环 + 旋转扫光 */
    private void space() {
        base();
        // 网格线
        for (int y = 1; y <= 5; y++) {
            // Five horizontal lines at 18 % steps of the height (28.8, 57.6 … 144), then seven
            // vertical ones at 13 % steps of the width.
            rect(0, HEIGHT * y * 0.18f, width, HEIGHT * y * 0.18f + 0.5f, 0, fg(0.07f));
        }
        for (int x = 1; x <= 7; x++) {
            rect(width * x * 0.13f, 0, width * x * 0.13f + 0.5f, HEIGHT, 0, fg(0.05f));
        }
        // 目标环 + 十字
        float cx = 46, cy = 60;
        // Ring radii 34, 22.44 and 11.22 are 34 × 1, 0.66 and 0.33.
        ringStroke(cx, cy, 34, 1.2f, fg(0.6f));
        ringStroke(cx, cy, 22.44f, 1, fg(0.35f));
        ringStroke(cx, cy, 11.22f, 1, fg(0.35f));
        line(cx - 34, cy, cx + 34, cy, 0.6f, fg(0.3f));
        line(cx, cy - 34, cx, cy + 34, 0.6f, fg(0.3f));
        // 旋转扫光
        canvas.save();
        // The sweep shader stays transparent for three quarters of its turn, then brightens to 45
        // % of the font colour. The canvas rotates it one full turn per cycle, so the bright edge
        // circles the target.
        canvas.rotate(phase * 360f, s(cx), s(cy));
        paint.setShader(new SweepGradient(s(cx), s(cy), new int[]{
                0x00000000, fg(0f), fg(0.45f)}, new float[]{0f, 0.75f, 1f}));
        canvas.drawCircle(s(cx), s(cy), s(34), paint);
        paint.setShader(null);
        canvas.restore();
        // Two blips pulse at different offsets when animated and use fixed colours in still
        // frames.
        circle(cx + 14, cy - 12, 2.5f, anim ? fg(pulse(0.1f) * 0.7f + 0.3f) : data.fontColor);
        circle(cx - 18, cy + 9, 2.0f, anim ? fg(pulse(0.6f) * 0.6f + 0.2f) : fg(0.7f));
        // 文案
        text("MISSION", 90, 32, 8, fg(0.7f), true, 0);
        if (!data.clockOverlay) {
            text(hours() + ":" + minutes(), width - 10, 32, 8, fg(0.7f), false, 2);
        }
        text(data.name, 90, 50, 11, data.fontColor, true, 0, width - 100);
        text("T-MINUS", 90, 70, 7, fg(0.6f), false, 0);
        days(90, 96, 24, data.fontColor, 0);
        rect(10, 112, width - 10, 113, 0, fg(0.3f));
        text("> " + data.state + " " + data.days + data.unit(), 12, 128, 9, data.fontColor, false, 0, width - 24);
        text("> " + data.date, 12, 144, 8, fg(0.7f), false, 0, width - 24);
    }

    /** 掌机：屏幕 + 扫描线 + HUD + 十字键 + A/B 键 */
    private void game() {
        base();
        // 机身 + 屏幕
        rect(10, 8, width - 10, 92, 10, 0xFF8B8B7A);
        rect(18, 14, width - 18, 86, 4, 0xFF9BBC0F);
        for (int y = 0; y < 18; y++) {
            rect(18, 14 + y * 4, width - 18, 14 + y * 4 + 0.5f, 0, 0x140F380F);
        }
        // HUD
        boolean heartOn = anim && phase >= 0.5f;
        text((heartOn ? "♡ " : "♥ ") + data.state, 24, 28, 8, 0xFF0F380F, true, 0);
        text("LV." + monthDay(), width - 24, 28, 8, 0xFF0F380F, true, 2);
        // 主文字
        days(width / 2f, 64 - (anim ? Math.abs(wave(0)) * 3 : 0), 26, 0xFF0F380F, 1);
        text(data.name, width / 2f, 80, 9, 0xFF306230, true, 1, width - 48);
        // 移动的像素块
        if (anim) {
            // The pixel block slides from x 22 to width − 30 and back once per cycle.
            float bx = 22 + pulse(0) * (width - 52);
            rect(bx, 32, bx + 6, 38, 1, 0xFF306230);
        }
        // 十字键
        rect(20, 112, 44, 120, 2, 0xFF2B2B2B);
        rect(28, 104, 36, 128, 2, 0xFF2B2B2B);
        // A/B 键 + 选择/开始键
        circle(width - 44, 120, 8, heartOn ? 0xFF8E0B20 : 0xFFC8102E);
        circle(width - 24, 110, 8, anim && !heartOn ? 0xFF8E0B20 : 0xFFC8102E);
        text("B", width - 44, 123, 7, 0xFFFFFFFF, true, 1);
        text("A", width - 24, 113, 7, 0xFFFFFFFF, true, 1);
        rect(width / 2f - 22, 140, width / 2f - 6, 144, 2, 0xFF6B6B5E);
        rect(width / 2f + 6, 140, width / 2f + 22, 144, 2, 0xFF6B6B5E);
        text("8-BIT", width / 2f, 154, 6, CardTheme.inkOn(data.bgColor), true, 1);
    }

    /** 播放器：旋转唱片 + 音谱 + 进度条 + 播放按键 */
    private void player() {
        base();
        // 封面渐变 + 旋转唱片
        diag(12, 12, 60, 60, new int[]{0xFF6A6CF0, 0xFFE85D4C});
        canvas.save();
        // The cover record turns two full turns per cycle about 36,36; the spindle dot is drawn
        // after restore, so it stays still.
        canvas.rotate(phase * 720f, s(36), s(36));
        circle(36, 36, 18, 0xF0151515);
        ringStroke(36, 36, 14, 0.7f, 0x33FFFFFF);
        ringStroke(36, 36, 10.5f, 0.7f, 0x33FFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(s(1.2f));
        paint.setColor(0x4DFFFFFF);
        canvas.drawArc(new RectF(s(20), s(20), s(52), s(52)), 200, 50, false, paint);
        paint.setStyle(Paint.Style.FILL);
        circle(36, 36, 6.5f, 0xFFE85D4C);
        circle(39.5f, 34.5f, 1.3f, 0xFFFFFFFF);
        canvas.restore();
        circle(36, 36, 1.6f, 0xFFFFFFFF);
        // 文案跟随底色取前景色
        int ink = CardTheme.inkOn(data.bgColor);
        text(data.name, 68, 30, 12, ink, true, 0, width - 78);
        text(data.state + " · " + data.date, 68, 46, 8, CardTheme.withAlpha(ink, 0.6f), false, 0, width - 78);
        // 音谱
        for (int i = 0; i < 9; i++) {
            // Nine spectrum bars, each pulsing four times per cycle between 0.2 and 1 of 10 units,
            // offset by 0.17 per bar; still frames use the fixed heights in the array.
            float h = anim ? (0.2f + 0.8f * pulse(i * 0.17f, 4)) : (new float[]{0.4f, 0.8f, 0.55f, 1f, 0.35f, 0.7f, 0.5f, 0.9f, 0.6f})[i];
            float x = 68 + i * 6;
            rect(x, 60 - h * 10, x + 3, 60, 1.5f, 0xFF6A6CF0);
        }
        // 天数 + 进度条 + 播放按键
        days(width / 2f, 98, 26, data.fontColor == 0xFFFFFFFF ? ink : data.fontColor, 1);
        int sec = now.get(Calendar.SECOND);
        // In live mode the progress is the position within the current minute: 30.5 s gives 0.508
        // and the label reads "0:30". Otherwise it is a fixed 0.62 with "0:37".
        float progR = data.live ? (sec + now.get(Calendar.MILLISECOND) / 1000f) / 60f : 0.62f;
        int shownSec = data.live ? sec : 37;
        rect(14, 108, width - 14, 111, 1.5f, CardTheme.withAlpha(ink, 0.15f));
        rect(14, 108, 14 + (width - 28) * progR, 111, 1.5f, 0xFF6A6CF0);
        circle(14 + (width - 28) * progR, 109.5f, 4, 0xFF6A6CF0);
        text("0:" + pad(shownSec), 14, 122, 7, CardTheme.withAlpha(ink, 0.55f), false, 0);
        text("1:00", width - 14, 122, 7, CardTheme.withAlpha(ink, 0.55f), false, 2);
        text("◀◀", width / 2f - 34, 142, 11, ink, false, 1);
        if (anim) {
            // A ripple around the play button grows by 6 units and fades out, twice per cycle.
            float ring = wrap(phase * 2, 1f);
            ringStroke(width / 2f, 137, 11 + ring * 6, 1.5f, CardTheme.withAlpha(0xFF6A6CF0, (1 - ring) * 0.55f));
        }
        circle(width / 2f, 137, 11, 0xFF6A6CF0);
        poly(0xFFFFFFFF, width / 2f - 3, 131, width / 2f - 3, 143, width / 2f + 6, 137);
        text("▶▶", width / 2f + 34, 142, 11, ink, false, 1);
    }

    /** 小狗：摇尾巴 */
    private void dog() {
        base();
        // 耳
        circle(22, 56, 14, 0xFF8B5A3C);
        circle(74, 56, 14, 0xFF8B5A3C);
        // 头
        circle(48, 78, 32, 0xFFF3D2A8);
        circle(48, 92, 16, 0xFFFFF3E2);
        // 眼
        circle(37, 72, 4, 0xFF2B1B12);
        circle(59, 72, 4, 0xFF2B1B12);
        circle(38, 71, 1.2f, 0xFFFFFFFF);
        circle(60, 71, 1.2f, 0xFFFFFFFF);
        // 鼻 + 舌
        circle(48, 84, 4.5f, 0xFF2B1B12);
        rect(43, 92, 53, 104, 5, 0xFFF06D7A);
        // 腮
        circle(28, 86, 5, 0x40F06D7A);
        circle(68, 86, 5, 0x40F06D7A);
        // 尾
        double tail = Math.toRadians(-40 + (anim ? wave(0, 4) * 35 : 0));
        // The tail is an 18-unit line from 78,112 at −40°, which points up and to the right
        // because screen y grows downward. When animated it swings ±35° four times per cycle.
        line(78, 112, 78 + (float) Math.cos(tail) * 18, 112 + (float) Math.sin(tail) * 18, 5, 0xFFF3D2A8);
        // The text column is right-aligned to width − 12, and its width limits leave about 100
        // units on the left for the dog.
        text(data.name, width - 12, 34, 12, data.fontColor, true, 2, width - 100);
        text(data.state, width - 12, 60, 10, CardTheme.withAlpha(data.fontColor, 0.7f), false, 2);
        days(width - 12, 96, 30, data.fontColor, 2);
        pill(data.date, width - 12, 124, 8, data.fontColor, 0x1A000000, 2, width - 100);
        for (int i = 0; i < 3; i++) {
            circle(96 + i * 12, 148, 3, 0x33A0522D);
        }
    }

    /** 眼睛：左右对称眼球滚动 */
    private void eyes() {
        base();
        eye(width / 2f - 34, 58);
        eye(width / 2f + 34, 58);
        text(data.name, width / 2f, 112, 12, data.fontColor, true, 1, width - 24);
        days(width / 2f, 142, 22, 0xFFD7263D, 1);
    }

    private void eye(float cx, float cy) {
        circle(cx, cy, 28, 0xFFF5F0E6);
        // The iris sways up to 7 units sideways once per cycle; still frames fix it 4 units right
        // of the eye centre. Three dark dots 120° apart circle the pupil at radius 10, one full
        // turn per cycle.
        float mx = cx + (anim ? wave(0) * 7 : 4);
        float my = cy + 2;
        circle(mx, my, 16, 0xFFB31212);
        circle(mx, my, 6, 0xFF000000);
        for (int i = 0; i < 3; i++) {
            double a = Math.toRadians(i * 120 + 20 + phase * 360f);
            circle(mx + (float) Math.cos(a) * 10, my + (float) Math.sin(a) * 10, 2.6f, 0xFF000000);
        }
        circle(cx - 4, cy - 8, 3, 0xCCFFFFFF);
    }

    /** 黑客帝国：文字雨 + 目标卡片 */
    private void matrix() {
        base();
        // This local paint hides the field; the glyph loop draws directly with it, leaving the
        // shared paint's colour and size untouched.
        Paint paint = textPaint(9, 0xFF00FF66, true);
        String glyphs = "アイウエオカキクケコサシ0123456789ZXDAYS";
        // 18 columns are spread across the width with 14 glyphs each. Each glyph's y wraps in [0,
        // 172), past the 160 bottom, so glyphs leave the card before reappearing at the top,
        // moving 172 units per cycle. The value named speed ranges from 0.3 to 0.8 and only scales
        // alpha, which also fades down each column as j grows.
        for (int i = 0; i < 18; i++) {
            float cx = width * i / 18 + 4;
            float speed = (i * 5 % 6) / 10f + 0.3f;
            float offset = (i * 37) % 30;
            for (int j = 0; j < 14; j++) {
                float y = wrap(j * 12 + offset + phase * 172, 172);
                paint.setColor(CardTheme.withAlpha(0xFF00FF66, speed * (1 - j / 16f)));
                canvas.drawText(String.valueOf(glyphs.charAt((i * 11 + j * 7) % glyphs.length())),
                        s(cx), s(y), paint);
            }
        }
        // The target card is centred, at most 220 wide, with at least 20 units of margin on each
        // side.
        float cw = Math.min(width - 40, 220);
        float cl = width / 2f - cw / 2f;
        rect(cl, 36, cl + cw, 124, 10, 0xD9000000);
        stroke(cl, 36, cl + cw, 124, 10, 1, 0x8000FF66);
        text("> TARGET: " + data.name, cl + 12, 56, 10, 0xFF00FF66, true, 0, cw - 24);
        days(width / 2f, 96, 32, data.fontColor, 1);
        text(data.state + " · " + data.date, width / 2f, 114, 9, 0xB300FF66, false, 1, cw - 24);
    }

    /** 火箭倒计时：星空 + 喷火火箭 */
    private void rocket() {
        base();
        diag(0, 0, width, HEIGHT, new int[]{0x00000000, 0x335B3FC4});
        // 星
        int[][] stars = {{4, 18}, {14, 70}, {22, 34}, {31, 84}, {38, 12}, {47, 56},
                {56, 26}, {63, 78}, {72, 44}, {80, 10}, {88, 64}, {95, 32}};
        // Star positions are percentages of width and height, and every third star is larger. When
        // animated, each twinkles twice per cycle in both size and alpha, at its own offset.
        for (int i = 0; i < stars.length; i++) {
            float t = anim ? pulse(i * 0.13f, 2) : 1f;
            circle(width * stars[i][0] / 100f, HEIGHT * stars[i][1] / 100f,
                    (i % 3 == 0 ? 1.4f : 0.9f) * (0.6f + 0.6f * t),
                    CardTheme.withAlpha(0xFFFFFFFF, 0.35f + 0.55f * t));
        }
        // 火箭
        float rx = 70, ry = 80 + (anim ? wave(0) * 3 : 0);
        // The flame length scales between 0.75 and 1 three times per cycle, while the body bobs ±3
        // units once per cycle.
        float flame = anim ? (0.75f + 0.25f * pulse(0, 3)) : 1f;
        canvas.save();
        // The whole rocket is drawn in a canvas tilted 35° about its centre point rx,ry.
        canvas.rotate(35f, s(rx), s(ry));
        poly(0xFFFF9F0A, rx - 7, ry + 30, rx + 7, ry + 30, rx, ry + 30 + flame * 22);
        poly(0xFFFFE08A, rx - 4, ry + 30, rx + 4, ry + 30, rx, ry + 30 + flame * 12);
        rect(rx - 12, ry - 22, rx + 12, ry + 30, 12, 0xFFF2F4F8);
        poly(0xFFE85D4C, rx - 12, ry - 12, rx + 12, ry - 12, rx, ry - 40);
        circle(rx, ry - 4, 6, 0xFF4C8CEB);
        ringStroke(rx, ry - 4, 6, 2, 0xFFB0B8C8);
        poly(0xFFE85D4C, rx - 12, ry + 14, rx - 22, ry + 30, rx - 12, ry + 30);
        poly(0xFFE85D4C, rx + 12, ry + 14, rx + 22, ry + 30, rx + 12, ry + 30);
        canvas.restore();
        // 文案放在火箭右侧
        float tx = Math.max(width * 0.45f, 140f);
        // The text column starts at 45 % of the width or at 140 units, whichever is larger,
        // keeping it clear of the tilted rocket.
        text("LAUNCH COUNTDOWN", tx, 40, 8, fg(0.7f), true, 0);
        text(data.name, tx, 62, 14, data.fontColor, true, 0, width - tx - 12);
        days(tx, 108, 36, data.fontColor, 0);
        text(data.dateLine, tx, 132, 9, fg(0.7f), false, 0, width - tx - 12);
    }

    /** 手表：表盘刻度 + 指针 */
    private void watch() {
        base();
        float cx = width / 2f, cy = 82, r = 58;
        // 表耳
        poly(0xFFF2F2F2, cx - r + 6, cy - 28, cx - r + 14, cy - 64, cx - r + 38, cy - 46);
        poly(0xFFF2F2F2, cx + r - 6, cy - 28, cx + r - 14, cy - 64, cx + r - 38, cy - 46);
        // 表盘
        circle(cx, cy, r, 0xFFF7F7F7);
        ringStroke(cx, cy, r - 2, 3, 0xFF2A2A2A);
        // Sixty ticks, 6° apart, go clockwise from 12 o'clock, because x adds the sine and y
        // subtracts the cosine; every fifth tick is 7 units long and thicker.
        for (int i = 0; i < 60; i++) {
            double a = Math.toRadians(i * 6);
            float outer = r - 6;
            float len = i % 5 == 0 ? 7 : 3;
            line(cx + (float) Math.sin(a) * outer, cy - (float) Math.cos(a) * outer,
                    cx + (float) Math.sin(a) * (outer - len), cy - (float) Math.cos(a) * (outer - len),
                    i % 5 == 0 ? 1.6f : 0.7f, data.fontColor);
        }
        text(data.name, cx, cy - 18, 8, data.fontColor, true, 1, r);
        days(cx, cy + 28, 14, 0xFFD7263D, 1);
        // Clock-overlay mode returns here, so no hands and no centre cap are drawn.
        if (data.clockOverlay) {
            return;
        }
        // HOUR is the 12-hour field (0–11). The hour hand moves 30° per hour plus the minute
        // fraction, so 3:30 gives 105°; the minute hand moves 6° per minute plus the second
        // fraction.
        int h = now.get(Calendar.HOUR);
        int m = now.get(Calendar.MINUTE);
        int sec = now.get(Calendar.SECOND);
        line(cx, cy, cx + (float) Math.sin(Math.toRadians(30 * (h + m / 60f))) * (r * 0.45f),
                cy - (float) Math.cos(Math.toRadians(30 * (h + m / 60f))) * (r * 0.45f), 3, data.fontColor);
        line(cx, cy, cx + (float) Math.sin(Math.toRadians(6 * (m + sec / 60f))) * (r * 0.68f),
                cy - (float) Math.cos(Math.toRadians(6 * (m + sec / 60f))) * (r * 0.68f), 2, data.fontColor);
        if (data.showSeconds) {
            float sa = 6 * sec;
            line(cx, cy, cx + (float) Math.sin(Math.toRadians(sa)) * (r * 0.75f),
                    cy - (float) Math.cos(Math.toRadians(sa)) * (r * 0.75f), 1, 0xFFD7263D);
        }
        circle(cx, cy, 3, 0xFFD7263D);
    }

    /** 晴空：渐变天 + 太阳 + 三层飘云 */
    private void sky() {
        base();
        grad(0, 0, width, HEIGHT, 0, 0x33FFFFFF, 0x00FFFFFF, true);
        // 太阳
        circle(width - 30, 30, 16, 0xFFFFE9A8);
        // The sun's halo grows by up to 4 units once per cycle.
        circle(width - 30, 30, 22 + (anim ? pulse(0) * 4 : 0), 0x33FFE9A8);
        // 云
        cloud(8 + wave(0) * 10, 18, 0.9f, 0xE6FFFFFF);
        cloud(width - 80 + wave(0.33f) * 8, 72, 0.7f, 0xCCFFFFFF);
        cloud(18 + wave(0.66f) * 12, 116, 1.1f, 0xB3FFFFFF);
        text(data.name, width / 2f, 78, 13, data.fontColor, true, 1, width - 24);
        days(width / 2f, 116, 34, data.fontColor, 1);
        text(data.date, width / 2f, 138, 9, fg(0.7f), false, 1, width - 24);
    }

    /** 泡泡：七个浮动泡泡 */
    private void bubble() {
        base();
        float[][] bubbles = {{8, 70, 14}, {22, 20, 9}, {70, 80, 20}, {84, 30, 12},
                {48, 92, 10}, {90, 60, 7}, {4, 36, 18}};
        for (int i = 0; i < bubbles.length; i++) {
            // Bubble centres are percentages of width and height, with fixed radii. When animated,
            // each sways up to 3 units and rises up to 7 units, offset per bubble so they move out
            // of step.
            float x = width * bubbles[i][0] / 100f + (anim ? wave(i * 0.21f) * 3 : 0);
            float y = HEIGHT * bubbles[i][1] / 100f - (anim ? pulse(i * 0.17f) * 7 : 0);
            float r = bubbles[i][2];
            circle(x, y, r, 0x33FFFFFF);
            ringStroke(x, y, r, 1, 0x80FFFFFF);
            circle(x - r * 0.35f, y - r * 0.35f, r * 0.22f, 0xB3FFFFFF);
        }
        text(data.name, width / 2f, 60, 13, data.fontColor, true, 1, width - 24);
        days(width / 2f, 102, 36, data.fontColor, 1);
        // The pill's top edge is at 114 (see pill()), just below the day baseline at 102.
        pill(data.state + " · " + data.date, width / 2f, 114, 9, data.fontColor, 0x66FFFFFF, 1, width - 24);
    }

    /** 日历卡：日历页 + 事件 */
    private void calendar() {
        base();
        // 纸面 + 顶部色带
        rect(12, 12, width - 12, 148, 14, 0xFFFFFFFF);
        // The header band is a rounded rectangle; the square rect from y 30 to 42 then covers its
        // lower rounded corners, so only the top corners stay round.
        rect(12, 12, width - 12, 42, 14, data.fontColor);
        rect(12, 30, width - 12, 42, 0, data.fontColor);
        circle(36, 12, 4, 0xFF8A8F99);
        circle(width - 36, 12, 4, 0xFF8A8F99);
        text(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月",
                width / 2f, 33, 12, 0xFFFFFFFF, true, 1);
        text(String.valueOf(now.get(Calendar.DATE)), width / 2f, 84, 38, 0xFF1A1A1A, true, 1);
        text("星期" + WEEK[now.get(Calendar.DAY_OF_WEEK) - 1], width / 2f, 100, 10, 0xFF8A8F99, false, 1);
        rect(24, 108, width - 24, 108.5f, 0, 0x1A000000);
        // With an event, the line joins name, state, days and unit; otherwise it shows the name
        // alone.
        text(data.hasEvent ? (data.name + " " + data.state + " " + data.days + data.unit()) : data.name,
                width / 2f, 128, 11, data.fontColor, true, 1, width - 36);
        text(data.date, width / 2f, 142, 8, 0xFF9AA0A8, false, 1, width - 36);
    }

    /** 收音机：频率刻度盘 + 指针 */
    private void radio() {
        base();
        rect(8, 8, width - 8, 152, 16, 0xFF8B5A3C);
        rect(14, 14, width - 14, 146, 12, 0xFFF4E3C3);
        rect(22, 24, 118, 136, 10, 0xFF3A2A1C);
        // An 8×8 grid of dots, 11 units apart across and 12 down, fills the dark panel on the
        // left.
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                circle(32 + x * 11, 34 + y * 12, 2.2f, 0xFF6B5444);
            }
        }
        float dl = 130, dr = width - 26, dt = 26, db = 58;
        rect(dl, dt, dr, db, 6, 0xFFFFF8E7);
        stroke(dl, dt, dr, db, 6, 1, 0xFF8B5A3C);
        String[] labels = {"88", "92", "96", "100", "104", "108"};
        for (int i = 0; i < labels.length; i++) {
            // Six labels are spread evenly across the dial with 10-unit insets: x = dl + 10 + (dr
            // − dl − 20)·i/5.
            float x = dl + 10 + (dr - dl - 20) * i / (labels.length - 1f);
            line(x, dt + 4, x, dt + 12, 1, 0xFF8B5A3C);
            text(labels[i], x, dt + 24, 7, 0xFF8B5A3C, false, 1);
        }
        // The needle position is a fraction of the dial width: fixed at 0.62 when still, sweeping
        // 0.18–0.82 once per cycle when animated.
        float progress = anim ? 0.5f + 0.32f * wave(0) : 0.62f;
        float nx = dl + (dr - dl) * progress;
        line(nx, dt + 2, nx, db - 2, 2, 0xFFC8102E);
        if (anim) {
            float ring = phase;
            ringStroke(70, 80, 18 + ring * 14, 2, CardTheme.withAlpha(0xFFE6D3B8, (1 - ring) * 0.6f));
        }
        text("FM " + data.name, dl, 78, 11, data.fontColor, true, 0, dr - dl);
        days(dl, 116, 30, data.fontColor, 0);
        text(data.state + " · " + data.date, dl, 134, 8, CardTheme.withAlpha(data.fontColor, 0.6f), false, 0, dr - dl);
        circle(dr - 8, 112, 9, 0xFF3A2A1C);
        circle(dr - 8, 112, 3, 0xFFE6D3B8);
    }

    /** 心形卡：浮动心群 */
    private void heart() {
        base();
        float[][] mini = {{8, 20, 14}, {84, 14, 18}, {16, 74, 11}, {76, 70, 22},
                {46, 6, 10}, {92, 46, 12}, {4, 50, 9}};
        for (int i = 0; i < mini.length; i++) {
            // Seven small hearts at percentage positions drift up to 2 units sideways and up to 6
            // units upward, each at its own offset.
            float x = width * mini[i][0] / 100f + (anim ? wave(i * 0.3f) * 2 : 0);
            float y = HEIGHT * mini[i][1] / 100f - (anim ? pulse(i * 0.19f) * 6 : 0);
            heartShape(x, y, mini[i][2], 0x40FF6C8B);
        }
        // The main heart beats up to 7 % larger, twice per cycle.
        float size = 72 * (anim ? (1 + 0.07f * pulse(0, 2)) : 1);
        heartShape(width / 2f, 74, size, 0xFFFF6B8B);
        text(data.state, width / 2f, 56, 9, 0xE6FFFFFF, false, 1);
        days(width / 2f, 84, 24, 0xFFFFFFFF, 1);
        text(data.name, width / 2f, 128, 12, data.fontColor, true, 1, width - 24);
        text(data.date, width / 2f, 144, 8, CardTheme.withAlpha(data.fontColor, 0.7f), false, 1, width - 24);
    }

    /** 翻页迷你：大翻页钟 + 电量 */
    private void flipLite() {
        base();
        text(monthDay() + " " + week(), 14, 22, 9, CardTheme.withAlpha(data.fontColor, 0.6f), false, 0);
        battery(width - 14, 14);
        // Two equal tiles of (width − 40)/2 leave a 12-unit gap, and the colon at 20 + cardW sits
        // in its middle.
        float cardW = (width - 40) / 2f;
        liteTile(14, 32, cardW, 60, hours());
        liteTile(26 + cardW, 32, cardW, 60, minutes());
        if (!data.clockOverlay) {
            // The colon blinks through colonOn(), switching between 0.9 and 0.2 of the font
            // colour.
            float colonAlpha = colonOn() ? 0.9f : 0.2f;
            circle(20 + cardW, 54, 1.8f, CardTheme.withAlpha(data.fontColor, colonAlpha));
            circle(20 + cardW, 70, 1.8f, CardTheme.withAlpha(data.fontColor, colonAlpha));
        }
        text(data.name, 14, 118, 11, data.fontColor, true, 0, width - 80);
        text(data.state, 14, 134, 8, CardTheme.withAlpha(data.fontColor, 0.5f), false, 0);
        days(width - 14, 132, 20, data.fontColor, 2);
    }

    /**
     * A tile that never flips: its digits are centred with the baseline 12 units below the middle
     * and are left out in clock-overlay mode, while the faint split line is drawn either way.
     */
    private void liteTile(float x, float y, float w, float h, String value) {
        rect(x, y, x + w, y + h, 10, 0xFFF2F3F5);
        if (!data.clockOverlay) {
            text(value, x + w / 2f, y + h / 2f + 12, 32, 0xFF1A1A1A, true, 1);
        }
        rect(x, y + h / 2f - 0.5f, x + w, y + h / 2f + 0.5f, 0, 0x14000000);
    }

    /**
     * A negative battery value is drawn as 80 %. The 16-unit fill scales with the level (50 gives
     * 8) and turns red at 20 % or below; the percentage text ends 26 units left of right.
     */
    private void battery(float right, float top) {
        int level = data.battery < 0 ? 80 : data.battery;
        int fgc = CardTheme.withAlpha(data.fontColor, 0.6f);
        stroke(right - 22, top, right - 3, top + 10, 2, 1, fgc);
        rect(right - 2.5f, top + 3, right, top + 7, 1, fgc);
        rect(right - 21, top + 1.5f, right - 21 + level * 16 / 100f, top + 8.5f, 1,
                level > 20 ? 0xFF34C759 : 0xFFE5484D);
        text(level + "%", right - 26, top + 8.5f, 8, fgc, false, 2);
    }

    /** MP3：左侧屏幕 + 右侧转盘按键 */
    private void mp3() {
        base();
        grad(8, 8, width - 8, 152, 18, 0xFFF4F5F7, 0xFFC9CDD4, true);
        // The screen takes the left 58 % of the width; its text limits subtract the 20-unit left
        // inset and 24 more.
        float cardW = width * 0.58f;
        rect(20, 20, cardW, 140, 10, 0xFF1C1F26);
        text("NOW PLAYING", 32, 38, 7, 0xFF7DD3FC, true, 0);
        text(data.name, 32, 58, 13, data.fontColor, true, 0, cardW - 20 - 24);
        days(32, 100, 30, data.fontColor, 0);
        text(data.dateLine, 32, 118, 8, CardTheme.withAlpha(data.fontColor, 0.6f), false, 0, cardW - 20 - 24);
        rect(32, 126, cardW - 12, 129, 1.5f, 0x33FFFFFF);
        // The progress bar is a fixed 40 % of the track and does not follow time or phase.
        rect(32, 126, 32 + (cardW - 20 - 24) * 0.4f, 129, 1.5f, 0xFF7DD3FC);
        // 环形按键
        float cx = (cardW + width - 8) / 2f, cy = 80;
        // The control wheel is centred between the screen's right edge and the body's right edge
        // at x = width − 8.
        circle(cx, cy, 46, 0xFFE9EBEF);
        ringStroke(cx, cy, 46, 1, 0x1A000000);
        if (anim) {
            // When animated, a highlight dot orbits the wheel at radius 31, once per cycle
            // clockwise from the top.
            double a = phase * Math.PI * 2;
            circle(cx + (float) Math.sin(a) * 31, cy - (float) Math.cos(a) * 31, 4, 0x337DD3FC);
        }
        circle(cx, cy, 16, 0xFFD3D6DC);
        text("MENU", cx, 52, 8, 0xFF5C6370, true, 1);
        text("▶‖", cx, 116, 9, 0xFF5C6370, true, 1);
        text("◀◀", cx - 32, 83, 8, 0xFF5C6370, true, 1);
        text("▶▶", cx + 32, 83, 8, 0xFF5C6370, true, 1);
    }

    /** 地球：滚动大陆 + 环绕航线 + 飞机 */
    private void earth() {
        base();
        float cx = width / 2f, cy = 62, r = 38;
        // 球体
        paint.setColor(0xFF000000);
        // The radial gradient is centred 10 units left of and 12 units above the globe centre,
        // with radius 53.2, so the colour shifts from that point outward.
        paint.setShader(new RadialGradient(s(cx - 10), s(50), s(53.2f),
                0xFF5AB0FF, 0xFF1F5FBF, Shader.TileMode.CLAMP));
        canvas.drawCircle(s(cx), s(cy), s(r), paint);
        paint.setShader(null);
        // 大陆（裁圆内滚动）
        Path clip = new Path();
        clip.addCircle(s(cx), s(cy), s(r), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        // The continents are drawn twice, 96 units apart, and shifted left by up to 96 per cycle.
        // At phase 1 the second copy stands where the first began, so the loop joins without a
        // jump.
        float scroll = phase * 96;
        for (int k = 0; k < 2; k++) {
            float o = k * 96 - scroll;
            circle(cx - 14 + o, 50, 13, 0xFF4CC38A);
            circle(cx - 4 + o, 58, 9, 0xFF4CC38A);
            circle(cx + 18 + o, 72, 12, 0xFF4CC38A);
            circle(cx + 6 + o, 86, 7, 0xFF4CC38A);
            circle(cx - 22 + o, 80, 6, 0xFF4CC38A);
        }
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(s(1.2f));
        paint.setColor(0x803184D0);
        // The orbit ellipse reaches 14 units beyond the globe on each side and 12 units above and
        // below its centre.
        canvas.drawOval(new RectF(s(cx - r - 14), s(cy - 12), s(cx + r + 14), s(cy + 12)), paint);
        paint.setStyle(Paint.Style.FILL);
        // The plane moves on an ellipse with radius r + 8 across and 12 vertically, once per
        // cycle; a still frame puts it at the right-hand point.
        text("✈", cx + (anim ? (float) Math.cos(phase * Math.PI * 2) * (r + 8) : r + 8), cy + 4 + (anim ? (float) Math.sin(phase * Math.PI * 2) * 12 : 0), 11, 0xFF3184D0, false, 1);
        text(data.name, cx, 124, 12, data.fontColor, true, 1, width - 24);
        days(cx, 150, 18, data.fontColor, 1);
    }

    /** 猫咪：三只跳动的猫 */
    private void cats() {
        base();
        rect(0, 124, width, HEIGHT, 0, 0xFFF4F1EA);
        // Three cats stand on the ground line at y 124, each smaller than the last and a third of
        // a cycle apart in their hops.
        cat(30, 124, 1.0f, 0xFF2B2B2B, 0);
        cat(78, 124, 0.8f, 0xFFF5A623, 0.33f);
        cat(118, 124, 0.65f, 0xFF9AA0A8, 0.66f);
        text(data.name, 14, 32, 12, data.fontColor, true, 0, width - 28);
        text(data.state, 14, 50, 9, CardTheme.withAlpha(data.fontColor, 0.6f), false, 0);
        days(14, 88, 32, data.fontColor, 0);
        text(data.date, width - 14, 50, 8, CardTheme.withAlpha(data.fontColor, 0.5f), false, 2, width / 2f);
    }

    /**
     * The parameter scale hides the field only inside this method; s() still uses the renderer's
     * scale. left is the body's horizontal anchor and baseline is the ground the legs reach. The
     * bounce uses the absolute sine at speed 4, giving eight hops per cycle of up to 2.5·scale
     * units.
     */
    private void cat(float left, float baseline, float scale, int color, float phaseOffset) {
        float bounce = anim ? 2.5f * scale * Math.abs(wave(phaseOffset, 4)) : 0;
        float top = baseline - 14 * scale - bounce;
        // 身 + 头
        rect(left - 16 * scale, top - 10 * scale, left + 12 * scale, top + 6 * scale, 9 * scale, color);
        circle(left + 14 * scale, top - 12 * scale, 9 * scale, color);
        // 耳
        poly(color, left + 7 * scale, top - 18 * scale, left + 10 * scale, top - 28 * scale,
                left + 14 * scale, top - 20 * scale);
        poly(color, left + 15 * scale, top - 20 * scale, left + 20 * scale, top - 28 * scale,
                left + 21 * scale, top - 17 * scale);
        // 眼
        circle(left + 17 * scale, top - 13 * scale, 1.4f * scale, 0xFFFFFFFF);
        // 尾
        line(left - 16 * scale, top - 4 * scale,
                left - 26 * scale + (anim ? wave(phaseOffset, 4) * 7 * scale : 0),
                top - 20 * scale, 3 * scale, color);
        // 腿
        float tw = anim ? wave(phaseOffset, 4) * 2 * scale : 0;
        // Front and back legs shift opposite ways by tw, up to 2·scale, in step with the tail
        // swing.
        rect(left - 13 * scale + tw, top + 2 * scale, left - 9 * scale + tw, baseline, 2 * scale, color);
        rect(left + 5 * scale - tw, top + 2 * scale, left + 9 * scale - tw, baseline, 2 * scale, color);
    }

    /** LCD：七段数码管天数 + 扫描线 */
    private void lcd() {
        base();
        rect(10, 10, width - 10, 150, 14, 0xFFDADDE2);
        rect(18, 30, width - 18, 104, 8, 0xFF1F2A1F);
        if (data.clockOverlay) {
            text("MISSION", 18, 24, 8, 0xFF5C6370, true, 0);
        } else {
            text("MISSION · " + hours() + ":" + minutes() + (data.showSeconds ? (":" + seconds()) : ""),
                    18, 24, 8, 0xFF5C6370, true, 0, width - 36);
        }
        // Non-numeric days show "00"; longer values keep only the last four characters, so "12345"
        // shows "2345".
        String value = data.numeric() ? data.days : "00";
        if (value.length() > 4) value = value.substring(value.length() - 4);
        float digitW = 24, gap = 6;
        // The digit row is centred: four digits take 4·24 + 3·6 = 114 units.
        float total = value.length() * digitW + (value.length() - 1) * gap;
        float x0 = width / 2f - total / 2f;
        for (int i = 0; i < value.length(); i++) {
            // Characters become digits by subtracting '0'; segment() treats anything outside 0–9
            // as 0.
            segment(x0 + i * (digitW + gap), 42, 24, 50, value.charAt(i) - '0');
        }
        // 扫描线
        if (anim) {
            // When animated, a scan line runs down the display once per cycle, and a small
            // indicator is lit during the first half.
            float sy = 30 + phase * 74;
            rect(18, sy, width - 18, sy + 1.5f, 0, 0x339BFF7A);
            if (phase < 0.5f) {
                rect(width - 30, 94, width - 24, 98, 1, 0xFF9BFF7A);
            }
        }
        text(data.name, 18, 124, 11, 0xFF1A1A1A, true, 0, width - 80);
        // The state is followed by " · 天" for numeric days, and by the days text itself otherwise,
        // since the display then reads "00".
        text(data.state + (data.numeric() ? " · 天" : (" " + data.days)), width - 18, 124, 9, 0xFF5C6370, false, 2);
        text(data.date, 18, 140, 8, 0xFF8A8F99, false, 0, width - 36);
    }

    /**
     * One seven-character string per digit 0–9; character k tells segment() whether to light the
     * k-th bar, in the order that method draws them.
     */
    private static final String[] SEG = {
            "1111110", "0110000", "1101101", "1111001", "0110011",
            "1011011", "1011111", "1110000", "1111111", "1111011"
    };

    /**
     * Draws a w×h seven-segment digit from 4-unit bars in the order top, upper right, lower right,
     * bottom, lower left, upper left, middle. Unlit bars are still drawn, in the same colour at
     * low alpha, so the full digit outline shows.
     */
    private void segment(float x, float y, float w, float h, int digit) {
        if (digit < 0 || digit > 9) digit = 0;
        String seg = SEG[digit];
        float midY = y + h / 2f;
        rect(x + 4, y, x + w - 4, y + 4, 1, seg.charAt(0) == '1' ? 0xFF9BFF7A : 0x1A9BFF7A);
        rect(x + w - 4, y + 4, x + w, midY - 1, 1, seg.charAt(1) == '1' ? 0xFF9BFF7A : 0x1A9BFF7A);
        rect(x + w - 4, midY + 1, x + w, y + h - 4, 1, seg.charAt(2) == '1' ? 0xFF9BFF7A : 0x1A9BFF7A);
        rect(x + 4, y + h - 4, x + w - 4, y + h, 1, seg.charAt(3) == '1' ? 0xFF9BFF7A : 0x1A9BFF7A);
        rect(x, midY + 1, x + 4, y + h - 4, 1, seg.charAt(4) == '1' ? 0xFF9BFF7A : 0x1A9BFF7A);
        rect(x, y + 4, x + 4, midY - 1, 1, seg.charAt(5) == '1' ? 0xFF9BFF7A : 0x1A9BFF7A);
        rect(x + 4, midY - 2, x + w - 4, midY + 2, 1, seg.charAt(6) == '1' ? 0xFF9BFF7A : 0x1A9BFF7A);
    }

    /** 兔子：铁丝网 + 兔子 + 倒数 */
    private void bunny() {
        base();
        // 铁丝网（上下两排）
        float shift = anim ? phase * 13 : 0;
        // The fence shifts 13 units per cycle, exactly the link spacing, so it repeats seamlessly;
        // the top row moves right and the bottom row left. The extra link at i = −1 fills the gap
        // that opens at the left edge.
        for (int i = -1; i < 10; i++) {
            float x = width * 0.08f + i * 13;
            stroke(x + shift, 8, x + 10 + shift, 18, 5, 2, 0xFF6B6F7A);
            stroke(x - shift + 6, 140, x - shift + 16, 150, 5, 2, 0xFF6B6F7A);
        }
        // 兔子
        float nod = anim ? wave(0, 2) * 3 : 0;
        // The ears lean in opposite directions by nod, ±3 units twice per cycle, while the head
        // stays still.
        rect(48 - nod, 24, 62 - nod, 68, 7, 0xFFF2F2F5);
        rect(78 + nod, 24, 92 + nod, 68, 7, 0xFFF2F2F5);
        rect(52 - nod, 30, 58 - nod, 64, 3, 0xFFFFB6C8);
        rect(82 + nod, 30, 88 + nod, 64, 3, 0xFFFFB6C8);
        circle(70, 86, 30, 0xFFF2F2F5);
        circle(60, 82, 3.5f, 0xFF1C1C21);
        circle(80, 82, 3.5f, 0xFF1C1C21);
        poly(0xFFFF8FAB, 67, 92, 73, 92, 70, 96);
        // 腮
        circle(52, 94, 4, 0x40FF8FAB);
        circle(88, 94, 4, 0x40FF8FAB);
        // 斜线装饰
        for (int i = 0; i < 6; i++) line(30 + i * 16, 120, 30 + i * 16 + 10, 130, 2.5f, 0xFF9AA0A8);
        // 文字
        float tx = Math.max(130f, width * 0.42f);
        // The text column starts at 130 units or 42 % of the width, whichever is larger, clear of
        // the bunny.
        text("CONTAINMENT · 收容倒数", tx, 46, 8, fg(0.6f), true, 0);
        text(data.name, tx, 70, 14, data.fontColor, true, 0, width - tx - 12);
        days(tx, 112, 34, data.fontColor, 0);
        text(data.dateLine, tx, 132, 9, fg(0.6f), false, 0, width - tx - 12);
    }

    /** 星空：星座连线 + 闪烁星点 */
    private void starry() {
        base();
        float[][] stars = {{12, 20}, {40, 12}, {70, 30}, {88, 18}, {20, 70}, {60, 64}, {92, 80}, {10, 92}};
        // 连线（固定图案）
        for (int i = 0; i + 1 < stars.length; i++) {
            // Consecutive stars are joined, giving seven segments for eight stars in a fixed path.
            line(width * stars[i][0] / 100f, HEIGHT * stars[i][1] / 100f,
                    width * stars[i + 1][0] / 100f, HEIGHT * stars[i + 1][1] / 100f,
                    0.6f, fg(0.25f));
        }
        for (int i = 0; i < stars.length; i++) {
            // Each star twinkles twice per cycle in radius and alpha at its own offset; still
            // frames use the middle value 0.5.
            float t = anim ? pulse(i * 0.19f, 2) : 0.5f;
            circle(width * stars[i][0] / 100f, HEIGHT * stars[i][1] / 100f,
                    1.4f + 1.4f * t, fg(0.4f + 0.6f * t));
        }
        // 角落淡色三角光
        poly(fg(0.08f), width * 0.6f, 0, width, 0, width, HEIGHT * 0.5f);
        poly(fg(0.06f), 0, HEIGHT * 0.6f, 0, HEIGHT, width * 0.4f, HEIGHT);
        text(data.name, width / 2f, 62, 12, data.fontColor, true, 1, width - 24);
        days(width / 2f, 104, 36, data.fontColor, 1);
        text(data.state + " · " + data.date, width / 2f, 128, 9, fg(0.7f), false, 1, width - 24);
    }

    /** 猫咪翻页钟：翻页时钟 + 地面走过一只猫 */
    private void catFlip() {
        base();
        // Two or three tiles of equal height; unlike flip and subway, these tiles never animate,
        // because catTile passes no previous value to flipCard.
        if (data.showSeconds) {
            float cardW = (width - 44) / 3f;
            catTile(12, 18, cardW, 54, 0);
            catTile(22 + cardW, 18, cardW, 54, 1);
            catTile(32 + cardW * 2, 18, cardW, 54, 2);
        } else {
            float cardW = (width - 34) / 2f;
            catTile(12, 18, cardW, 54, 0);
            catTile(22 + cardW, 18, cardW, 54, 1);
        }
        int ink = CardTheme.inkOn(data.bgColor);
        text(data.name, 14, 94, 11, ink, true, 0, width - 80);
        text(data.state, 14, 108, 8, CardTheme.withAlpha(ink, 0.6f), false, 0);
        days(width - 14, 106, 18, ink, 2);
        // 地平线 + 小猫走过
        rect(0, 138, width, HEIGHT, 0, 0x14000000);
        // The cat walks from x −25 to width + 25 once per cycle and then starts over; still frames
        // place it at 35 % of the width.
        float px = anim ? wrap(phase * (width + 50), width + 50) - 25 : width * 0.35f;
        cat(px, 138, 0.6f, 0xFF2B2B2B, 0);
        for (int i = 0; i < 4; i++) {
            circle(width * 0.5f + i * 12, 150, 2, 0x332B2B2B);
        }
    }

    /**
     * A flip tile with no previous value and progress 1, so flipCard draws it whole, followed by a
     * dark split line across its middle.
     */
    private void catTile(float x, float y, float w, float h, int kind) {
        flipCard(x, y, w, h, unitValue(kind), null, 1f, catFace);
        float cy = y + h / 2f;
        rect(x, cy - 0.6f, x + w, cy + 0.6f, 0, 0xFF1A1A1C);
    }

    /**
     * Two rounded rectangles, the full tile and then a lighter upper half over it; digits use the
     * font colour and are left out in clock-overlay mode.
     */
    private final Face catFace = new Face() {
        @Override
        public void background(float l, float t, float w, float h) {
            rect(l, t, l + w, t + h, 8, 0xFF2B2B2E);
            rect(l, t, l + w, t + h / 2f, 8, 0xFF333337);
        }

        @Override
        public void digits(float l, float t, float w, float h, String value) {
            if (!data.clockOverlay) {
                text(value, l + w / 2f, t + h / 2f + 10, 28, data.fontColor, true, 1);
            }
        }
    };

    /** 霓虹：光晕 + 旋转弧 + 时钟 */
    private void neon() {
        base();
        float cx = width / 2f, cy = 64;
        paint.setColor(0xFF000000);
        // A translucent glow fills a 60-unit radius around the clock centre before the thin ring
        // at radius 48.
        paint.setShader(new RadialGradient(s(cx), s(cy), s(60), 0x3300E5FF, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawCircle(s(cx), s(cy), s(60), paint);
        paint.setShader(null);
        ringStroke(cx, cy, 48, 1.5f, 0xB300E5FF);
        // 旋转弧
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(s(3));
        paint.setColor(0xFFFF3DCB);
        // A 220° arc that starts at the top (−90°) and turns one full turn per cycle.
        canvas.drawArc(new RectF(s(cx - 42), s(22), s(cx + 42), s(106)),
                phase * 360f + -90, 220, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // 时间
        if (!data.clockOverlay) {
            text(hours() + ":" + minutes(), cx, 74, 28, 0xFF7DF9FF, true, 1);
        }
        text("HUD · " + week(), cx, 44, 7, 0xB37DF9FF, true, 1);
        text(data.name + " " + data.state, cx, 128, 10, data.fontColor, true, 1, width - 24);
        days(cx, 150, 16, 0xFFFF3DCB, 1);
    }

    /** 台历：纸面 + 日期 + 眨眼的小家伙 */
    private void deskCal() {
        base();
        // 底座 + 纸面 + 装订孔
        poly(0xFFE3E6EA, 20, 148, width - 20, 148, width - 30, 134, 30, 134);
        rect(22, 20, width - 22, 134, 10, 0xFFFFFFFF);
        stroke(22, 20, width - 22, 134, 10, 1, 0x1A000000);
        // Six binding holes are spread evenly between x 36 and width − 36 along the top edge of
        // the page.
        for (int i = 0; i < 6; i++) {
            circle(36 + i * (width - 72) / 5f, 20, 3, 0xFF8A8F99);
        }
        text((now.get(Calendar.MONTH) + 1) + "月 · " + week(), width / 2f, 40, 9, 0xFF8A8F99, false, 1);
        // 大日期
        text(String.valueOf(now.get(Calendar.DATE)), width / 2f, 82, 36, data.fontColor, true, 1);
        // 眨眼的小家伙
        float lx = width - 44, ly = 96;
        // When animated, the figure bobs up to 3 units, twice per cycle.
        float bob = anim ? Math.abs(wave(0, 2)) * 3 : 0;
        circle(lx, ly - bob, 11, 0xFFF5A623);
        poly(0xFFF5A623, lx - 9, ly - 6 - bob, lx - 6, ly - 16 - bob, lx - 1, ly - 8 - bob);
        poly(0xFFF5A623, lx + 1, ly - 8 - bob, lx + 6, ly - 16 - bob, lx + 9, ly - 6 - bob);
        // During the last 15 % of each animated cycle the eyes shrink to dots, giving a blink.
        boolean blink = anim && phase > 0.85f;
        circle(lx - 4, ly - 1 - bob, blink ? 0.5f : 1.5f, 0xFF2B1B12);
        circle(lx + 4, ly - 1 - bob, blink ? 0.5f : 1.5f, 0xFF2B1B12);
        // 备忘
        String line = data.hasEvent ? (data.name + " " + data.state + data.days + data.unit()) : data.name;
        // With an event, the memo joins name, state, days and unit (with no space between state
        // and days); otherwise it shows the name alone.
        text(line, width / 2f, 116, 9, 0xFF1A1A1A, true, 1, width - 60);
    }

    // ==================================================================
    // 预览工具
    // ==================================================================

    /** 按主题样例数据生成预览用的 CardFaceData */
    public static CardFaceData preview(int theme, String fontHex, String bgHex, int opacity, String image) {
        // Starts from the theme's sample data, then replaces colours, opacity and image. The
        // colour strings go through CardTheme.parse with the sample colours as the fallback
        // argument. A null image becomes an empty string, which drawImage treats as no image.
        CardFaceData data = CardFaceData.sample(theme);
        data.fontColor = CardTheme.parse(fontHex, data.fontColor);
        data.bgColor = CardTheme.parse(bgHex, data.bgColor);
        data.bgOpacity = opacity;
        data.bgImage = image == null ? "" : image;
        return data;
    }
}
