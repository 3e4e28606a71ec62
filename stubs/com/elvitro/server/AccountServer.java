// Stand-in for the account API that ApiClient calls (api.example: SMS code, login by SMS or WeChat
// code, user info, VIP packages, orders, backups, logout, cancel) and the backup server that
// BackupHttp calls (203.0.113.10: app login/register, backup download). State is kept in memory.
// Billing is a plain stand-in: an order is created with pay params but is never reported paid.
package com.elvitro.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountServer {

    /** An account of the account API; a VIP is a user whose memberExpireTime lies ahead. */
    static class User {
        String userId;
        String phone;
        String memberExpireTime = "";
        boolean noAd;
        String loginTime = "";
    }

    /** id, title, pay price, original price, valid days, highlight, default selected, no ads. */
    private static final Object[][] PACKAGES = {
            {1, "月度会员", 12, 18, 30, "", false, true},
            {2, "年度会员", 68, 216, 365, "超值", true, true},
            {3, "终身会员", 128, 398, 36500, "推荐", false, true}};

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger IDS = new AtomicInteger(10000);
    /** phone -> the last SMS code sent to it. */
    static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    /** phone (or "wx:" + code) -> user. */
    static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** token -> user. */
    static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    /** Sessions opened while a backup was waiting for them; cleared once they read or save one. */
    static final Set<String> RESTORE = ConcurrentHashMap.newKeySet();
    /** orderNo -> status (0 unpaid). */
    static final Map<String, Integer> ORDERS = new ConcurrentHashMap<>();
    /** phone + "|" + packageName -> backup JSON. */
    static final Map<String, String> BACKUPS = new ConcurrentHashMap<>();
    /** Backup server accounts: username -> password, token -> username, username -> userId. */
    static final Map<String, String> APP_PASSWORDS = new ConcurrentHashMap<>();
    static final Map<String, String> APP_TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> APP_IDS = new ConcurrentHashMap<>();

    public static void register(HttpServer server) {
        server.createContext("/api/", ex -> {
            try {
                answer(ex);
            } catch (Exception e) {
                send(ex, 400, String.valueOf(e));
            }
        });
    }

    private static void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = StandInServer.query(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        // The backup server's paths.
        if (path.startsWith("/api/auth/app/")) {
            send(ex, 200, appLogin(path.endsWith("/register"), str(body, "username"), str(body, "password")).toString());
            return;
        }
        if (path.equals("/api/app/backup/sync")) {
            String username = APP_TOKENS.get(token);
            String backup = username == null ? null : BACKUPS.get(username + "|" + q.get("packageName"));
            send(ex, username == null ? 401 : backup == null ? 404 : 200, username == null ? "登录已失效" : backup == null ? "暂无备份" : backup);
            return;
        }
        // The account API's paths.
        JsonElement data = null;
        switch (path) {
            case "/api/sms/sendCode":
                SMS_CODES.put(str(body, "phone"), String.format("%06d", RANDOM.nextInt(1000000)));
                break;
            case "/api/login":
                data = login(body);
                if (data == null) {
                    send(ex, 200, envelope(1, "sms".equals(str(body, "loginType")) ? "验证码错误" : "微信授权失败", null));
                    return;
                }
                break;
            case "/api/pay/packageList":
                data = packages();
                break;
            default:
                User user = TOKENS.get(token);
                if (user == null) {
                    send(ex, 401, envelope(401, "登录已失效", null));
                    return;
                }
                data = account(path, q, body, token, user);
                if (data != null && data.isJsonPrimitive()) {
                    send(ex, 200, envelope(1, data.getAsString(), null));
                    return;
                }
        }
        send(ex, 200, envelope(0, "success", data));
    }

    /** A session for the SMS code sent to the phone or for a WeChat code; null when refused. */
    private static JsonObject login(JsonObject body) {
        User user;
        if ("sms".equals(str(body, "loginType"))) {
            String phone = str(body, "phone");
            String code = SMS_CODES.get(phone);
            if (code == null || !code.equals(str(body, "code"))) {
                return null;
            }
            SMS_CODES.remove(phone);
            user = USERS.computeIfAbsent(phone, p -> newUser(p));
        } else {
            String wxCode = str(body, "wxCode");
            if (wxCode.isEmpty()) {
                return null;
            }
            user = USERS.computeIfAbsent("wx:" + wxCode, p -> newUser(""));
        }
        user.loginTime = now(0);
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        TOKENS.put(token, user);
        if (BACKUPS.containsKey(user.phone + "|" + str(body, "packageName"))) {
            RESTORE.add(token);
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", user(user, token));
        return data;
    }

    private static User newUser(String phone) {
        User user = new User();
        user.userId = String.valueOf(IDS.incrementAndGet());
        user.phone = phone;
        return user;
    }

    /** The signed-in paths; a string answer is a refusal message. */
    private static JsonElement account(String path, Map<String, String> q, JsonObject body, String token, User user) {
        switch (path) {
            case "/api/user/info":
                return user(user, token);
            case "/api/pay/createOrder":
                int packageId = body.has("packageId") ? body.get("packageId").getAsInt() : 0;
                if (packageId < 1 || packageId > PACKAGES.length) {
                    return new JsonPrimitive("套餐不存在");
                }
                String orderNo = "D" + System.currentTimeMillis() + RANDOM.nextInt(1000);
                ORDERS.put(orderNo, 0);
                String nonce = Long.toHexString(RANDOM.nextLong());
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                JsonObject pay = new JsonObject();
                pay.addProperty("appid", "wx" + Integer.toHexString(str(body, "packageName").hashCode()));
                pay.addProperty("partnerid", user.userId);
                pay.addProperty("prepayid", "wx" + orderNo);
                pay.addProperty("package", "Sign=WXPay");
                pay.addProperty("noncestr", nonce);
                pay.addProperty("timestamp", ts);
                pay.addProperty("sign", Integer.toHexString((orderNo + nonce + ts).hashCode()));
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", orderNo);
                order.add("payParams", pay);
                return order;
            case "/api/pay/status":
                Integer status = ORDERS.get(String.valueOf(q.get("orderNo")));
                if (status == null) {
                    return new JsonPrimitive("订单不存在");
                }
                JsonObject st = new JsonObject();
                st.addProperty("orderNo", q.get("orderNo"));
                st.addProperty("orderStatus", status);
                return st;
            case "/api/backup/save":
                BACKUPS.put(str(body, "phone") + "|" + str(body, "packageName"), str(body, "backupData"));
                RESTORE.remove(token);
                return null;
            case "/api/backup/get":
                JsonObject backup = new JsonObject();
                backup.addProperty("backupData", BACKUPS.get(q.get("phone") + "|" + q.get("packageName")));
                RESTORE.remove(token);
                return backup;
            case "/api/user/logout":
                TOKENS.remove(token);
                return null;
            case "/api/user/cancel":
                USERS.values().remove(user);
                TOKENS.values().removeIf(u -> u == user);
                BACKUPS.keySet().removeIf(k -> k.startsWith(user.phone + "|"));
                return null;
            default:
                return new JsonPrimitive("接口不存在");
        }
    }

    private static JsonObject user(User user, String token) {
        boolean member = !user.memberExpireTime.isEmpty() && user.memberExpireTime.compareTo(now(0)) >= 0;
        JsonObject o = new JsonObject();
        o.addProperty("userId", user.userId);
        o.addProperty("phone", user.phone);
        o.addProperty("memberExpireTime", user.memberExpireTime);
        o.addProperty("isMember", member);
        o.addProperty("noAd", member && user.noAd);
        o.addProperty("loginTime", user.loginTime);
        o.addProperty("needRestore", RESTORE.contains(token));
        return o;
    }

    private static JsonArray packages() {
        JsonArray list = new JsonArray();
        for (Object[] p : PACKAGES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) p[0]);
            o.addProperty("packageTitle", (String) p[1]);
            o.addProperty("payPrice", (Integer) p[2]);
            o.addProperty("originalPrice", (Integer) p[3]);
            o.addProperty("validDays", (Integer) p[4]);
            o.addProperty("highlight", (String) p[5]);
            o.addProperty("highlightBgColor", "#E25B4A");
            o.addProperty("defaultSelected", (Boolean) p[6]);
            o.addProperty("hasNoAd", (Boolean) p[7] ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    /** The backup server's login (or register, then login) by username and password. */
    private static JsonObject appLogin(boolean register, String username, String password) {
        JsonObject o = new JsonObject();
        if (register ? APP_PASSWORDS.putIfAbsent(username, password) != null : !password.equals(APP_PASSWORDS.get(username))) {
            o.addProperty("success", false);
            o.addProperty("code", 1);
            o.addProperty("msg", register ? "账号已存在" : "账号或密码错误");
            return o;
        }
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        APP_TOKENS.put(token, username);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", APP_IDS.computeIfAbsent(username, u -> String.valueOf(IDS.incrementAndGet())));
        data.addProperty("username", username);
        data.addProperty("type", "app");
        o.addProperty("success", true);
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.add("data", data);
        return o;
    }

    /** The time days ahead of now, as yyyy-MM-dd HH:mm:ss. */
    static String now(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
