/*
 * Static catalog of the poster styles and background options shown to the user, each returned in
 * display order. Style ids are the keys PosterCardView.render dispatches on, so an id missing
 * there renders as band. Both lists are built fresh on each call from constant entries, and a vip
 * flag marks each entry.
 */
package com.elvitro.days.share;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报风格与背景的目录。
 */
public final class PosterCatalog {
    /**
     * A private constructor with only static members keeps the class from being instantiated.
     */
    private PosterCatalog() {}

    /** 海报风格（id 为 PosterCardView 的绘制键，name 为显示名） */
    public static final class Style {
        public final String id;
        public final String name;
        public final boolean vip;
        /**
         * The constructor is package-private, so only code in this package can create entries.
         */
        Style(String id, String name, boolean vip) { this.id = id; this.name = name; this.vip = vip; }
    }

    /** 海报背景 */
    public static final class Bg {
        public final String id;
        public final String name;
        public final boolean vip;
        public final boolean darkInk;
        /** 是否为相册背景项 */
        public final boolean album;
        /**
         * The package-private constructor limits construction to this package; album marks the
         * entry that stands for the photo-album choice.
         */
        Bg(String id, String name, boolean vip, boolean darkInk, boolean album) {
            this.id = id; this.name = name; this.vip = vip; this.darkInk = darkInk; this.album = album;
        }
    }

    /** 全部海报风格，按展示顺序 */
    public static List<Style> styles() {
        // A new list is returned on each call, so callers may change it without affecting other
        // callers.
        List<Style> s = new ArrayList<>();
        // The first four styles have vip set to false; every later one is marked vip.
        s.add(new Style("band", "色条", false));
        s.add(new Style("plain", "留白", false));
        s.add(new Style("ink", "墨底", false));
        s.add(new Style("wash", "渐变", false));
        s.add(new Style("rail", "侧栏", true));
        s.add(new Style("line", "线框", true));
        s.add(new Style("ticket", "票根", true));
        s.add(new Style("seal", "圆印", true));
        s.add(new Style("glow", "光晕", true));
        s.add(new Style("split", "对开", true));
        s.add(new Style("frame", "画框", true));
        s.add(new Style("quote", "引语", true));
        s.add(new Style("dusk", "暮色", true));
        s.add(new Style("glass", "玻璃", true));
        s.add(new Style("slash", "斜切", true));
        s.add(new Style("pillar", "色柱", true));
        s.add(new Style("orbit", "轨道", true));
        s.add(new Style("stamp", "邮票", true));
        s.add(new Style("mosaic", "拼色", true));
        s.add(new Style("ribbon", "绶带", true));
        return s;
    }

    /** 全部背景，按展示顺序 */
    public static List<Bg> backgrounds() {
        // Only "wood" has vip set to false, and only the final "album" entry has album set to
        // true.
        List<Bg> b = new ArrayList<>();
        b.add(new Bg("wood", "原木", false, true, false));
        b.add(new Bg("sea", "海盐", true, true, false));
        b.add(new Bg("sunset", "晚霞", true, true, false));
        b.add(new Bg("star", "星空", true, false, false));
        b.add(new Bg("sakura", "落樱", true, true, false));
        b.add(new Bg("forest", "森语", true, false, false));
        b.add(new Bg("marble", "大理石", true, true, false));
        b.add(new Bg("silk", "墨金", true, false, false));
        b.add(new Bg("sky", "晴空", true, false, false));
        b.add(new Bg("mist", "云雾", true, true, false));
        b.add(new Bg("sand", "沙金", true, true, false));
        b.add(new Bg("haze", "雾蓝", true, true, false));
        b.add(new Bg("clay", "赤陶", true, false, false));
        b.add(new Bg("cedar", "雪松", true, false, false));
        b.add(new Bg("pearl", "珍珠", true, true, false));
        b.add(new Bg("lilac", "薰衣", true, true, false));
        b.add(new Bg("velvet", "丝绒", true, false, false));
        b.add(new Bg("paper", "纸纹", true, true, false));
        b.add(new Bg("aurora", "极光", true, false, false));
        b.add(new Bg("linen", "亚麻", true, true, false));
        b.add(new Bg("album", "相册", true, false, true));
        return b;
    }
}
