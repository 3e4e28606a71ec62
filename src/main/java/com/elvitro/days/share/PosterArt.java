/*
 * Generates square background bitmaps for posters, chosen by a string key and cached by key and
 * size. get clamps the size and returns a cached bitmap when one is still usable. Otherwise it
 * draws a new one through draw, which dispatches to a shared gradient wash or to a dedicated
 * pattern routine. Random-looking details use fixed seeds, so the same key and size always redraw
 * to the same picture.
 */
package com.elvitro.days.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.LruCache;

/** Built-in poster backgrounds and texture patterns, drawn as Bitmaps. */
public final class PosterArt {

    /**
     * LruCache counts each entry as size 1 by default, so at most 28 bitmaps stay cached and the
     * least recently used is evicted beyond that.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(28);

    private PosterArt() {
    }

    /** @param size pixels of the square pattern to generate */
    public static Bitmap get(String key, int size) {
        // Sizes below 64 are raised to 64, which also keeps s / 3 positive for marble; for example
        // key sea with size 40 is cached as sea@64.
        int s = Math.max(64, size);
        String ck = key + "@" + s;
        Bitmap bm = CACHE.get(ck);
        // Callers share the cached instance; a bitmap that has been recycled is redrawn and
        // replaces the old entry.
        if (bm != null && !bm.isRecycled()) return bm;
        // ARGB_8888 uses four bytes per pixel, so a 1024 pixel square takes 4 MiB.
        bm = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        draw(key, c, s);
        CACHE.put(ck, bm);
        return bm;
    }

    /**
     * Any key not listed, including null, falls through to the wood texture.
     */
    private static void draw(String key, Canvas c, int s) {
        // ---- abstract colour-wash patterns ----
        if ("sea".equals(key)) { wash(c, s, 0xFFD7F1F4, 0xFF7ECAE0, 0xFF2E8CA8, 0x66FFFFFF); }
        else if ("sunset".equals(key)) { wash(c, s, 0xFFFFE0C2, 0xFFF7A06A, 0xFFD85A78, 0x55FFE7A0); }
        else if ("star".equals(key)) { night(c, s, 0xFF14182B, 0xFF2A2458, 0xFFE8E6FF); }
        else if ("sakura".equals(key)) { wash(c, s, 0xFFFFF1F4, 0xFFF6C3D0, 0xFFE48AA6, 0x66FFFFFF); }
        else if ("forest".equals(key)) { wash(c, s, 0xFF123226, 0xFF1E5C40, 0xFF0C2418, 0x332E8B57); }
        else if ("marble".equals(key)) { marble(c, s); }
        else if ("silk".equals(key)) { wash(c, s, 0xFF1A140C, 0xFF3A2A16, 0xFF0E0C0A, 0x66C9A15B); }
        else if ("sky".equals(key)) { wash(c, s, 0xFF8EC8F5, 0xFF4AA0E0, 0xFF1E6BB5, 0x55FFFFFF); }
        else if ("mist".equals(key)) { wash(c, s, 0xFFF4F6F8, 0xFFD5DDE6, 0xFFB7C3D0, 0x66FFFFFF); }
        else if ("sand".equals(key)) { wash(c, s, 0xFFF6E7C4, 0xFFE4C27A, 0xFFC8964A, 0x44FFFFFF); }
        else if ("haze".equals(key)) { wash(c, s, 0xFFE7EEF6, 0xFFC5D4E6, 0xFF8EACC8, 0x55FFFFFF); }
        else if ("clay".equals(key)) { wash(c, s, 0xFF8C3B2A, 0xFFC26545, 0xFF5C2418, 0x33FFD0B0); }
        else if ("cedar".equals(key)) { wash(c, s, 0xFF1C2E24, 0xFF3E5C40, 0xFF102018, 0x3368A060); }
        else if ("pearl".equals(key)) { wash(c, s, 0xFFF8F4EE, 0xFFE7E0D6, 0xFFD4CBBE, 0x77FFFFFF); }
        else if ("lilac".equals(key)) { wash(c, s, 0xFFF3E9F8, 0xFFD7C2EA, 0xFFB79AD4, 0x55FFFFFF); }
        else if ("velvet".equals(key)) { wash(c, s, 0xFF3A1024, 0xFF6E1E3C, 0xFF1A0812, 0x44E8A0B8); }
        else if ("aurora".equals(key)) { wash(c, s, 0xFF102038, 0xFF1E6B62, 0xFF3A2E78, 0x663CE08A); }
        // ---- texture patterns ----
        else if ("paper".equals(key)) { paper(c, s); }
        else if ("linen".equals(key)) { linen(c, s); }
        else { wood(c, s); } // default
    }

    /** Three-stop wash + light blobs — a clean abstract watercolour gradient. */
    private static void wash(Canvas c, int s, int c1, int c2, int c3, int blob) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The gradient runs from the top-left corner to a point one fifth across the bottom edge,
        // putting the middle colour at 55 percent.
        p.setShader(new LinearGradient(0, 0, s * 0.2f, s * 1f, new int[]{c1, c2, c3},
                new float[]{0f, 0.55f, 1f}, Shader.TileMode.CLAMP));
        c.drawRect(0, 0, s, s, p);
        // soft light blobs for depth (abstract, not a scene)
        p.setShader(new RadialGradient(s * 0.72f, s * 0.28f, s * 0.45f, blob, 0x00FFFFFF, Shader.TileMode.CLAMP));
        c.drawCircle(s * 0.72f, s * 0.28f, s * 0.45f, p);
        p.setShader(new RadialGradient(s * 0.2f, s * 0.8f, s * 0.36f, blob, 0x00FFFFFF, Shader.TileMode.CLAMP));
        c.drawCircle(s * 0.2f, s * 0.8f, s * 0.36f, p);
    }

    /** Dark night-sky gradient + scattered stars. */
    private static void night(Canvas c, int s, int top, int bottom, int starColor) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new LinearGradient(0, 0, 0, s, top, bottom, Shader.TileMode.CLAMP));
        c.drawRect(0, 0, s, s, p);
        p.setShader(null);
        java.util.Random r = new java.util.Random(11);
        for (int i = 0; i < 70; i++) {
            float x = r.nextInt(s), y = r.nextInt(s), rr = 1f + r.nextFloat() * 2.2f;
            // setColor resets the alpha, so setAlpha must follow it; stars get alpha 140 to 239
            // and a radius from 1 up to 3.2 pixels.
            p.setColor(starColor); p.setAlpha(140 + r.nextInt(100));
            c.drawCircle(x, y, rr, p);
        }
    }

    /** Grey veins on a marble base. */
    private static void marble(Canvas c, int s) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new LinearGradient(0, 0, s, s, 0xFFF7F5F2, 0xFFD9D4CE, Shader.TileMode.CLAMP));
        c.drawRect(0, 0, s, s, p);
        p.setShader(null); p.setStyle(Paint.Style.STROKE); p.setStrokeWidth(s * 0.012f);
        java.util.Random r = new java.util.Random(3);
        for (int i = 0; i < 8; i++) {
            p.setColor(0xFFB7B1A8); p.setAlpha(70 + r.nextInt(50));
            float y0 = r.nextInt(s);
            // Veins start and end 20 pixels beyond the edges so no end shows, and the far end
            // drifts by about s/6 up or down; with s = 64 the offset runs from -10.67 to 9.33.
            c.drawLine(-20, y0, s + 20, y0 + r.nextInt(s / 3) - s / 6f, p);
        }
        p.setStyle(Paint.Style.FILL);
    }

    private static void wood(Canvas c, int s) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // base gradient
        p.setShader(new LinearGradient(0, 0, 0, s, 0xFFF0D7B0, 0xFFC49262, Shader.TileMode.CLAMP));
        c.drawRect(0, 0, s, s, p);
        p.setShader(null);
        // flowing wood grain: one soft wavy line per row
        for (int i = 0; i < s; i += 1) {
            // Nested sines keep wobble in -1 to 1; rows with positive wobble get dark grain and
            // the rest light, with alpha 10 to 32 and the far end shifted up to 3 pixels. Row 0
            // gives wobble 0, a flat light line at alpha 10.
            float wobble = (float) Math.sin(i * 0.07 + Math.sin(i * 0.013) * 2.4);
            p.setColor(wobble > 0 ? 0xFF8C5A30 : 0xFFF6E4C6);
            p.setAlpha(10 + (int)(Math.abs(wobble) * 22));
            c.drawLine(0, i, s, i + wobble * 3, p);
        }
        // soft rings
        java.util.Random r = new java.util.Random(7);
        for (int i = 0; i < 4; i++) {
            // Four knots with a radius of 4 to 9 percent of s fade from a translucent brown centre
            // to fully transparent.
            float cx = r.nextInt(s), cy = r.nextInt(s), rad = s * (0.04f + r.nextFloat() * 0.05f);
            p.setShader(new RadialGradient(cx, cy, rad, 0x668A5430, 0x008A5430, Shader.TileMode.CLAMP));
            c.drawCircle(cx, cy, rad, p);
            p.setShader(null);
        }
    }

    private static void paper(Canvas c, int s) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFFF6F1E6);
        c.drawRect(0, 0, s, s, p);
        // fibre dots
        java.util.Random r = new java.util.Random(5);
        // Dot count scales with width: s = 64 draws 512 dots, each at alpha 30.
        for (int i = 0; i < s * 8; i++) {
            p.setColor(r.nextBoolean() ? 0xFFD9CDB4 : 0xFFFFFFFF);
            p.setAlpha(30);
            c.drawPoint(r.nextInt(s), r.nextInt(s), p);
        }
    }

    private static void linen(Canvas c, int s) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFFE7D7BE);
        c.drawRect(0, 0, s, s, p);
        p.setStrokeWidth(1f);
        // One horizontal and one vertical thread every 4 pixels; s = 64 gives 16 of each.
        for (int i = 0; i < s; i += 4) {
            p.setColor(0xFFCDB892); p.setAlpha(50);
            c.drawLine(0, i, s, i, p);
            p.setColor(0xFFF4E8D2); p.setAlpha(40);
            c.drawLine(i, 0, i, s, p);
        }
    }

}
