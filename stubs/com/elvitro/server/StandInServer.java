// Stand-in for the servers the app calls (remote config, horoscope API, daily-quote API, almanac,
// history-of-the-day pages): one JDK HTTP server on 127.0.0.1 that computes every answer from the
// request. The app is pointed at it with the system property days.server=http://127.0.0.1:PORT.
package com.elvitro.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {

    private static final String[] SIGN_PARAM = {"shuiping", "shuangyu", "baiyang", "jinniu", "shuangzi",
            "juxie", "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie"};
    private static final String[] SIGN_NAME = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
    private static final String[] PERIOD = {"day", "tomorrow", "week", "month", "year"};
    private static final String[] PERIOD_NAME = {"今日", "明日", "本周", "本月", "今年"};
    /** Index = star level - 1. */
    private static final String[] GENERAL = {"运势低迷，宜静不宜动，凡事多留余地。", "运势平平，按部就班即可，不宜冒进。",
            "运势平稳，踏实付出能看到回报。", "运势较好，思路清晰，适合推进计划。", "运势极佳，机会不断，可以放手去做。"};
    private static final String[] LOVE = {"感情上容易误会，多听少说。", "感情平淡，留一点时间给身边的人。",
            "感情稳定，相处自在。", "感情升温，适合表达心意。", "桃花旺盛，单身者有望遇到心动的人。"};
    private static final String[] WORK = {"工作阻力较多，先处理最要紧的事。", "工作进展缓慢，耐心一些。",
            "工作按计划推进，没有大的波折。", "工作效率高，容易得到认可。", "工作表现出色，适合争取新的机会。"};
    private static final String[] MONEY = {"财运偏弱，避免冲动消费。", "收支持平，理财宜保守。",
            "财运平稳，正财收入稳定。", "财运不错，有意外的小收获。", "财运旺盛，投资眼光准。"};
    private static final String[] HEALTH = {"注意休息，别熬夜。", "饮食清淡，多喝水。", "精力尚可，适当运动。",
            "状态良好，保持作息。", "精神饱满，活力十足。"};
    private static final String[] COLORS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "黑色", "金色"};
    private static final String[] DIRECTIONS = {"正东", "正南", "正西", "正北", "东南", "东北", "西南", "西北"};
    private static final String[] QUOTES = {"把今天过好，就是对明天最好的准备。", "慢一点没关系，重要的是一直在走。",
            "每一个认真生活的日子，都值得被记住。", "心里有光，脚下就有路。", "日子是自己的，按自己的节奏过。",
            "小事做好，大事自然有了底气。", "愿你所等的，都在路上。"};
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String WEEK = "一二三四五六日";
    /** 建除十二值 with their 宜 and 忌. */
    private static final String[] OFFICER = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    private static final String[] YI = {"出行 上任 求财 见贵", "扫舍 求医 沐浴 除服", "祭祀 祈福 开市 纳财",
            "修饰 涂泥 平治道涂", "嫁娶 纳畜 立券 交易", "捕捉 造屋 纳采", "求医 破屋 坏垣",
            "祭祀 安床 祈福", "开市 嫁娶 入学 立券", "纳财 收割 捕捉", "开市 求职 出行 移徙", "筑堤 安葬 补垣"};
    private static final String[] JI = {"动土 开仓 嫁娶", "嫁娶 出行 远行", "上任 栽种 诉讼", "开市 嫁娶 移徙",
            "诉讼 出行 栽种", "开市 出行 移徙", "嫁娶 开市 出行 签约", "登高 行船 冒险", "诉讼 争执",
            "安葬 出行 放债", "安葬 动土 伐木", "开市 出行 求医 上任"};
    /** Day of each Gregorian month on which its solar-term month (节) begins, index = month - 1. */
    private static final int[] JIE_DAY = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};

    private static final String APP_CODE = Long.toHexString(new SecureRandom().nextLong());
    private static final Set<String> COLA_KEYS = ConcurrentHashMap.newKeySet();
    private static final Gson GSON = new Gson();
    private static HttpServer server;

    private interface Answer {
        Object answer(String base, Map<String, String> q, HttpExchange ex) throws Exception;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8317);
        System.out.println("StandInServer: http://127.0.0.1:" + port);
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 takes a free port) and returns the bound port.
     */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("/appInfo.html", "application/json", StandInServer::config);
        route("/xingzuo", "application/json", StandInServer::horoscope);
        route("/colakey", "application/json", (base, q, ex) -> colaKey(q));
        route("/yiyan", "application/json", StandInServer::quote);
        route("/wannianli/", "application/json", (base, q, ex) -> almanac(q));
        route("/histoday/", "text/html", StandInServer::history);
        route("/img/", "image/png", (base, q, ex) -> png(ex.getRequestURI().getPath()));
        // The account and backup endpoints.
        AccountServer.register(server);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * A handler that answers 200 with the computed body, 401 on a SecurityException and 400 on any
     * other failure (bad or missing parameter).
     */
    private static void route(String path, String type, Answer answer) {
        server.createContext(path, ex -> {
            int code = 200;
            Object body;
            try {
                body = answer.answer("http://" + ex.getRequestHeaders().getFirst("Host"), params(ex), ex);
            } catch (SecurityException e) {
                code = 401;
                body = e.getMessage();
            } catch (Exception e) {
                code = 400;
                body = String.valueOf(e);
            }
            byte[] bytes = body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", code == 200 ? type + (type.startsWith("image") ? "" : ";charset=utf-8") : "text/plain;charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Query and form-body parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        return query((query == null ? "" : query) + "&" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Decodes "a=1&b=2" (null gives an empty map); the account API parses its queries with it too. */
    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : (raw == null ? "" : raw).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** The request's day: its "time" parameter (epoch seconds) when sent, else today. */
    private static LocalDate day(Map<String, String> q) {
        String time = q.get("time");
        return time == null ? LocalDate.now() : Instant.ofEpochSecond(Long.parseLong(time)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Remote config: every value a JSON string; the API addresses point back at this server. */
    private static Object config(String base, Map<String, String> q, HttpExchange ex) {
        String uid = Integer.toHexString(ex.getRemoteAddress().getAddress().hashCode());
        String appKey = Integer.toHexString((uid + APP_CODE).hashCode());
        Map<String, String> map = new LinkedHashMap<>();
        map.put("daysXingZuoOpen", "1");
        map.put("dayApiUrl", base + "/xingzuo");
        map.put("dayAppCode", APP_CODE);
        map.put("yiyanApi", base + "/yiyan");
        map.put("colaKeyApi", base + "/colakey");
        map.put("yiYanuid", uid);
        map.put("yiYanAppKey", appKey);
        map.put("ColaKey", issueKey(uid, appKey, LocalDate.now()));
        return GSON.toJson(map);
    }

    private static String issueKey(String uid, String appKey, LocalDate day) {
        String key = Integer.toHexString((uid + "|" + appKey + "|" + day).hashCode() ^ APP_CODE.hashCode());
        COLA_KEYS.add(key);
        return key;
    }

    /** The ColaKey for uid and appKey, valid on the quote API. */
    private static Object colaKey(Map<String, String> q) {
        String uid = q.get("uid");
        String appKey = q.get("appKey");
        Map<String, Object> map = new LinkedHashMap<>();
        if (uid == null || appKey == null || !appKey.equals(Integer.toHexString((uid + APP_CODE).hashCode()))) {
            map.put("code", 1);
            map.put("msg", "uid 或 appKey 错误");
        } else {
            map.put("code", 0);
            map.put("data", Map.of("cola_key", issueKey(uid, appKey, day(q))));
        }
        return GSON.toJson(map);
    }

    /** The request day's quote and picture, for a ColaKey this server issued. */
    private static Object quote(String base, Map<String, String> q, HttpExchange ex) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (!COLA_KEYS.contains(q.get("ColaKey"))) {
            map.put("code", 1);
            map.put("msg", "ColaKey 无效");
        } else {
            LocalDate day = day(q);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("note", QUOTES[(int) Math.floorMod(day.toEpochDay(), QUOTES.length)]);
            data.put("origin_img_urls", List.of(base + "/img/yiyan-" + day + ".png"));
            map.put("code", 0);
            map.put("data", data);
        }
        return GSON.toJson(map);
    }

    /** The chosen sign's fortune for the request day and each period asked for (need*=1). */
    private static Object horoscope(String base, Map<String, String> q, HttpExchange ex) {
        if (!("APPCODE " + APP_CODE).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            throw new SecurityException("APPCODE 无效");
        }
        int sign = List.of(SIGN_PARAM).indexOf(q.get("star"));
        String name = SIGN_NAME[sign];
        LocalDate day = day(q);
        String[] keys = {day.toString(), day.plusDays(1).toString(),
                day.get(IsoFields.WEEK_BASED_YEAR) + "W" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR),
                day.getYear() + "-" + day.getMonthValue(), String.valueOf(day.getYear())};
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("star", name);
        for (int p = 0; p < PERIOD.length; p++) {
            String need = "need" + Character.toUpperCase(PERIOD[p].charAt(0)) + PERIOD[p].substring(1);
            if (p > 0 && !"1".equals(q.get(need))) {
                continue;
            }
            Random r = new Random((name + keys[p]).hashCode());
            int summary = r.nextInt(5) + 1, love = r.nextInt(5) + 1, work = r.nextInt(5) + 1, money = r.nextInt(5) + 1;
            Map<String, String> info = new LinkedHashMap<>();
            info.put("summary_star", String.valueOf(summary));
            info.put("love_star", String.valueOf(love));
            info.put("work_star", String.valueOf(work));
            info.put("money_star", String.valueOf(money));
            info.put("general_txt", name + PERIOD_NAME[p] + GENERAL[summary - 1]);
            info.put("love_txt", LOVE[love - 1]);
            info.put("work_txt", WORK[work - 1]);
            info.put("money_txt", MONEY[money - 1]);
            info.put("health_txt", HEALTH[(summary + love) % 5]);
            // Lucky items come with the day-long periods only.
            if (p < 2) {
                info.put("lucky_num", String.valueOf(r.nextInt(9) + 1));
                info.put("lucky_color", COLORS[r.nextInt(COLORS.length)]);
                info.put("lucky_direction", DIRECTIONS[r.nextInt(DIRECTIONS.length)]);
                info.put("grxz", SIGN_NAME[(sign + 4 * (r.nextInt(2) + 1)) % 12]);
            }
            body.put(PERIOD[p], info);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("showapi_res_code", 0);
        map.put("showapi_res_body", body);
        return GSON.toJson(map);
    }

    /** The date parameter as y-M-d, zero padding optional. */
    private static LocalDate parseDate(String date) {
        String[] p = date.split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** Index (0 = 建) of the day's officer: the day's branch counted from the solar-term month's. */
    private static int officer(LocalDate d) {
        int m = d.getMonthValue();
        int monthBranch = (d.getDayOfMonth() >= JIE_DAY[m - 1] ? m : m + 11) % 12;
        return Math.floorMod(dayIndex(d) % 12 - monthBranch, 12);
    }

    /** Sexagenary index of the day (0 = 甲子); 2000-01-01 was 戊午 (54). */
    private static int dayIndex(LocalDate d) {
        return (int) Math.floorMod(d.toEpochDay() + 17, 60);
    }

    private static String ganzhi(LocalDate d) {
        int i = dayIndex(d);
        return "" + STEMS.charAt(i % 10) + BRANCHES.charAt(i % 12);
    }

    /** 宜/忌 of the date by its 建除十二值. */
    private static Object almanac(Map<String, String> q) {
        LocalDate d = parseDate(q.get("date"));
        int o = officer(d);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("date", d.toString());
        map.put("yi", YI[o]);
        map.put("ji", JI[o]);
        return GSON.toJson(map);
    }

    /**
     * /histoday/MMDD.html: one entry per leap year back from 2024 (so 02-29 has entries too), each
     * telling that day's weekday, day name and 宜/忌, in the markup HistoryActivity cuts apart.
     */
    private static Object history(String base, Map<String, String> q, HttpExchange ex) {
        Matcher m = Pattern.compile("/histoday/(\\d\\d)(\\d\\d)\\.html").matcher(ex.getRequestURI().getPath());
        if (!m.matches()) {
            throw new IllegalArgumentException("MMDD.html");
        }
        StringBuilder html = new StringBuilder("<html><body><div class=\"tih-list\">");
        for (int k = 0; k < 8; k++) {
            LocalDate d = LocalDate.of(2024 - 4 * k, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
            int o = officer(d);
            html.append(k == 0 ? "<dl class=\"tih-item open\">" : "<dl class=\"tih-item\">")
                    .append("<dt><em>").append(k + 1).append("</em>. ").append(d.getYear()).append("年-")
                    .append("星期").append(WEEK.charAt(d.getDayOfWeek().getValue() - 1)).append("，").append(ganzhi(d)).append("日</dt>")
                    .append("<dd><img src=\"").append(base.substring(5)).append("/img/histoday-").append(d).append(".png\">")
                    .append("<div class=\"desc\">").append(d.getYear()).append("年").append(d.getMonthValue()).append("月")
                    .append(d.getDayOfMonth()).append("日，是这一年的第").append(d.getDayOfYear()).append("天，干支纪日为")
                    .append(ganzhi(d)).append("日，值").append(OFFICER[o]).append("日，宜").append(YI[o]).append("，忌")
                    .append(JI[o]).append("。</div></dd></dl>");
        }
        return html.append("</div><div class=\"doc-ft\"></div></body></html>").toString();
    }

    /** A small solid PNG whose colour follows the path. */
    private static Object png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(new Random(path.hashCode()).nextFloat(), 0.35f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
