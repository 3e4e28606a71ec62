/*
 * Builds a list of built-in cities from "name,region,zone" strings and gives each one an initial
 * letter looked up in an inline table. The list is parsed on the first call to all() and then kept
 * in a static field. find() and home() both scan that list, so whichever of the three is called
 * first triggers the parse. home() picks a default city by comparing each entry's zone with the
 * JVM's default time zone.
 */
package com.elvitro.days.timer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 内置的世界城市库。
 * <p>
 * 此处仅维护「中文名 / 国家地区 / 时区 ID」三元组。
 */
public final class WorldCities {

    /**
     * Private, so the class only offers static members and is never instantiated.
     */
    private WorldCities() {
    }

    /** 一个城市条目 */
    public static final class City {
        /** 中文名（如：北京） */
        public final String name;
        /** 国家/地区（如：中国） */
        public final String region;
        /** IANA 时区 ID（如：Asia/Shanghai） */
        public final String zone;
        /** 名称拼音首字母（如：B），未收录时为 # */
        public final String letter;

        /**
         * Package-private, so entries are created by all() in this class; the letter is worked out
         * before construction and passed in, not computed here.
         */
        City(String name, String region, String zone, String letter) {
            this.name = name;
            this.region = region;
            this.zone = zone;
            this.letter = letter;
        }

        /** 唯一标识：时区ID|名称 */
        public String id() {
            // Many entries share a zone, so the name is appended to tell them apart, e.g.
            // "Asia/Shanghai|北京" and "Asia/Shanghai|上海".
            return zone + "|" + name;
        }

    }

    /** 每项格式：名称,地区,时区ID */
    private static final String[] RAW = new String[]{
        "阿巴里灵阿环礁,基里巴斯,Pacific/Tarawa",
        "阿比让,科特迪瓦,Africa/Abidjan",
        "阿布扎比,阿拉伯联合酋长国,Asia/Dubai",
        "阿德莱德,澳大利亚,Australia/Adelaide",
        "阿尔及尔,阿尔及利亚,Africa/Algiers",
        "阿克拉,加纳,Africa/Accra",
        "阿姆斯特丹,荷兰,Europe/Amsterdam",
        "安克雷奇,美国,America/Anchorage",
        "安曼,约旦,Asia/Amman",
        "澳门,中国,Asia/Macau",
        "奥克兰,新西兰,Pacific/Auckland",
        "奥斯陆,挪威,Europe/Oslo",
        "巴格达,伊拉克,Asia/Baghdad",
        "巴黎,法国,Europe/Paris",
        "巴塞罗那,西班牙,Europe/Madrid",
        "柏林,德国,Europe/Berlin",
        "班加罗尔,印度,Asia/Kolkata",
        "北京,中国,Asia/Shanghai",
        "贝鲁特,黎巴嫩,Asia/Beirut",
        "波哥大,哥伦比亚,America/Bogota",
        "波士顿,美国,America/New_York",
        "布达佩斯,匈牙利,Europe/Budapest",
        "布里斯班,澳大利亚,Australia/Brisbane",
        "布宜诺斯艾利斯,阿根廷,America/Argentina/Buenos_Aires",
        "长春,中国,Asia/Shanghai",
        "长沙,中国,Asia/Shanghai",
        "成都,中国,Asia/Shanghai",
        "重庆,中国,Asia/Shanghai",
        "达喀尔,塞内加尔,Africa/Dakar",
        "达拉斯,美国,America/Chicago",
        "大阪,日本,Asia/Tokyo",
        "丹佛,美国,America/Denver",
        "德里,印度,Asia/Kolkata",
        "迪拜,阿拉伯联合酋长国,Asia/Dubai",
        "东京,日本,Asia/Tokyo",
        "都柏林,爱尔兰,Europe/Dublin",
        "多伦多,加拿大,America/Toronto",
        "费城,美国,America/New_York",
        "斐济,斐济,Pacific/Fiji",
        "凤凰城,美国,America/Phoenix",
        "法兰克福,德国,Europe/Berlin",
        "哥本哈根,丹麦,Europe/Copenhagen",
        "广州,中国,Asia/Shanghai",
        "哈尔滨,中国,Asia/Shanghai",
        "哈瓦那,古巴,America/Havana",
        "汉堡,德国,Europe/Berlin",
        "杭州,中国,Asia/Shanghai",
        "合肥,中国,Asia/Shanghai",
        "赫尔辛基,芬兰,Europe/Helsinki",
        "胡志明市,越南,Asia/Ho_Chi_Minh",
        "华盛顿,美国,America/New_York",
        "惠灵顿,新西兰,Pacific/Auckland",
        "基辅,乌克兰,Europe/Kiev",
        "吉隆坡,马来西亚,Asia/Kuala_Lumpur",
        "济南,中国,Asia/Shanghai",
        "加德满都,尼泊尔,Asia/Kathmandu",
        "加尔各答,印度,Asia/Kolkata",
        "金边,柬埔寨,Asia/Phnom_Penh",
        "旧金山,美国,America/Los_Angeles",
        "喀布尔,阿富汗,Asia/Kabul",
        "开罗,埃及,Africa/Cairo",
        "开普敦,南非,Africa/Johannesburg",
        "堪培拉,澳大利亚,Australia/Sydney",
        "卡拉奇,巴基斯坦,Asia/Karachi",
        "科伦坡,斯里兰卡,Asia/Colombo",
        "昆明,中国,Asia/Shanghai",
        "拉各斯,尼日利亚,Africa/Lagos",
        "拉萨,中国,Asia/Shanghai",
        "拉斯维加斯,美国,America/Los_Angeles",
        "里约热内卢,巴西,America/Sao_Paulo",
        "里斯本,葡萄牙,Europe/Lisbon",
        "利马,秘鲁,America/Lima",
        "利雅得,沙特阿拉伯,Asia/Riyadh",
        "伦敦,英国,Europe/London",
        "洛杉矶,美国,America/Los_Angeles",
        "马德里,西班牙,Europe/Madrid",
        "马尼拉,菲律宾,Asia/Manila",
        "迈阿密,美国,America/New_York",
        "曼谷,泰国,Asia/Bangkok",
        "墨尔本,澳大利亚,Australia/Melbourne",
        "墨西哥城,墨西哥,America/Mexico_City",
        "莫斯科,俄罗斯,Europe/Moscow",
        "慕尼黑,德国,Europe/Berlin",
        "内罗毕,肯尼亚,Africa/Nairobi",
        "南京,中国,Asia/Shanghai",
        "纽约,美国,America/New_York",
        "珀斯,澳大利亚,Australia/Perth",
        "青岛,中国,Asia/Shanghai",
        "雷克雅未克,冰岛,Atlantic/Reykjavik",
        "日内瓦,瑞士,Europe/Zurich",
        "罗马,意大利,Europe/Rome",
        "三亚,中国,Asia/Shanghai",
        "上海,中国,Asia/Shanghai",
        "圣保罗,巴西,America/Sao_Paulo",
        "深圳,中国,Asia/Shanghai",
        "首尔,韩国,Asia/Seoul",
        "斯德哥尔摩,瑞典,Europe/Stockholm",
        "苏黎世,瑞士,Europe/Zurich",
        "台北,中国,Asia/Taipei",
        "天津,中国,Asia/Shanghai",
        "温哥华,加拿大,America/Vancouver",
        "维也纳,奥地利,Europe/Vienna",
        "乌鲁木齐,中国,Asia/Urumqi",
        "武汉,中国,Asia/Shanghai",
        "西安,中国,Asia/Shanghai",
        "西雅图,美国,America/Los_Angeles",
        "香港,中国,Asia/Hong_Kong",
        "新加坡,新加坡,Asia/Singapore",
        "悉尼,澳大利亚,Australia/Sydney",
        "休斯敦,美国,America/Chicago",
        "雅加达,印度尼西亚,Asia/Jakarta",
        "雅典,希腊,Europe/Athens",
        "仰光,缅甸,Asia/Yangon",
        "伊斯坦布尔,土耳其,Europe/Istanbul",
        "耶路撒冷,以色列,Asia/Jerusalem",
        "芝加哥,美国,America/Chicago",
        "郑州,中国,Asia/Shanghai",
    };

    /**
     * Null until the first all() call; after that, every caller receives this same list instance,
     * so changes a caller makes to it are seen by later calls.
     */
    private static List<City> cache;

    public static List<City> all() {
        if (cache == null) {
            List<City> list = new ArrayList<>();
            for (String s : RAW) {
                // Splitting "北京,中国,Asia/Shanghai" gives ["北京", "中国", "Asia/Shanghai"], and
                // letterOf("北京") yields "B". Entries with fewer than three parts are skipped, and
                // any parts after the third are ignored.
                String[] p = s.split(",");
                if (p.length < 3) continue;
                list.add(new City(p[0], p[1], p[2], letterOf(p[0])));
            }
            cache = list;
        }
        return cache;
    }

    /** 按 id 查找城市；找不到返回 null */
    public static City find(String id) {
        // Linear scan in RAW order that returns the first entry whose id matches. A null id never
        // equals an id string, so it falls through to null.
        for (City c : all()) if (c.id().equals(id)) return c;
        return null;
    }

    /** 默认城市：与本机时区一致，优先匹配常见默认城市，否则取同时区首个，再退到首个 */
    public static City home() {
        // The zone ID comes from the JVM's default TimeZone, so the result changes if that default
        // is changed at runtime.
        String sysZone = TimeZone.getDefault().getID();
        String prefer = preferName(sysZone);
        City zoneMatch = null;
        for (City c : all()) {
            if (!c.zone.equals(sysZone)) continue;
            // The preferred name matters when a zone has several entries. For "America/New_York"
            // the first entry in list order is 波士顿, but this check returns 纽约 instead. The length
            // test stops the empty "no preference" value from being compared with names.
            if (prefer.length() > 0 && prefer.equals(c.name)) return c;
            if (zoneMatch == null) zoneMatch = c;
        }
        // A zone with entries but no preferred name falls back to its first entry in RAW order,
        // e.g. "Europe/Berlin" gives 柏林.
        if (zoneMatch != null) return zoneMatch;
        List<City> all = all();
        // A system zone with no entry at all, e.g. "UTC", returns the first entry, 阿巴里灵阿环礁. Null
        // is returned only if the list is empty.
        return all.isEmpty() ? null : all.get(0);
    }

    /** 常见时区对应的默认城市名；无则返回空串 */
    private static String preferName(String zone) {
        // Returns the empty string for any other zone; home() treats that as "no preference".
        if ("Asia/Shanghai".equals(zone)) return "北京";
        if ("Asia/Urumqi".equals(zone)) return "乌鲁木齐";
        if ("Asia/Hong_Kong".equals(zone)) return "香港";
        if ("Asia/Taipei".equals(zone)) return "台北";
        if ("Asia/Tokyo".equals(zone)) return "东京";
        if ("Europe/London".equals(zone)) return "伦敦";
        if ("Europe/Paris".equals(zone)) return "巴黎";
        if ("America/New_York".equals(zone)) return "纽约";
        return "";
    }

    /** 按码表查名称拼音首字母（A-Z），未收录返回 # */
    private static String letterOf(String key) {
        // 码表：每个城市名后紧跟其首字母，条目间以空格分隔
        final String LETTERS =
            "阿巴里灵阿环礁A 阿比让A 阿布扎比A 阿德莱德A 阿尔及尔A 阿克拉A 阿姆斯特丹A 安克雷奇A 安曼A 澳门A 奥克兰A 奥斯陆A "
                + "巴格达B 巴黎B 巴塞罗那B 柏林B 班加罗尔B 北京B 贝鲁特B 波哥大B 波士顿B 布达佩斯B 布里斯班B 布宜诺斯艾利斯B "
                + "长春C 长沙C 成都C 重庆C 达喀尔D 达拉斯D 大阪D 丹佛D 德里D 迪拜D 东京D 都柏林D 多伦多D "
                + "费城F 斐济F 凤凰城F 法兰克福F "
                + "哥本哈根G 广州G "
                + "哈尔滨H 哈瓦那H 汉堡H 杭州H 合肥H 赫尔辛基H 胡志明市H 华盛顿H 惠灵顿H "
                + "基辅J 吉隆坡J 济南J 加德满都J 加尔各答J 金边J 旧金山J "
                + "喀布尔K 开罗K 开普敦K 堪培拉K 卡拉奇K 科伦坡K 昆明K "
                + "拉各斯L 拉萨L 拉斯维加斯L 里约热内卢L 里斯本L 利马L 利雅得L 伦敦L 洛杉矶L "
                + "马德里M 马尼拉M 迈阿密M 曼谷M 墨尔本M 墨西哥城M 莫斯科M 慕尼黑M "
                + "内罗毕N 南京N 纽约N "
                + "珀斯P "
                + "青岛Q "
                + "雷克雅未克L 日内瓦R 罗马L "
                + "三亚S 上海S 圣保罗S 深圳S 首尔S 斯德哥尔摩S 苏黎世S "
                + "台北T 天津T "
                + "温哥华W 维也纳W 乌鲁木齐W 武汉W "
                + "西安X 西雅图X 香港X 新加坡X 悉尼X 休斯敦X "
                + "雅加达Y 雅典Y 仰光Y 伊斯坦布尔Y 耶路撒冷Y "
                + "芝加哥Z 郑州Z";
        // Scans every occurrence of the name in the table until one is a whole entry, then returns
        // the character after it. For key 德里, its hit inside 马德里 is rejected because the character
        // before it is 马 rather than a space or the start of the table.
        int from = 0;
        while (from >= 0) {
            int idx = LETTERS.indexOf(key, from);
            if (idx < 0) break;
            // 整词命中：后面紧跟字母标记，前面是开头或空格（避免子串误匹配）
            if (idx + key.length() < LETTERS.length()) {
                char c = LETTERS.charAt(idx + key.length());
                if (c >= 'A' && c <= 'Z' && (idx == 0 || LETTERS.charAt(idx - 1) == ' ')) {
                    return String.valueOf(c);
                }
            }
            // Resumes one character after the rejected hit, so occurrences that overlap it are
            // still found.
            from = idx + 1;
        }
        // Reached when no occurrence passes the whole-entry test, e.g. a name missing from the
        // table; all() then stores "#" as that city's letter.
        return "#";
    }
}
