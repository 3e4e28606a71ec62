/*
 * Wraps a signed JSON-over-HTTP API for SMS and WeChat login, user info, pay packages and orders,
 * ad checks and backups, keeping one session (token plus SessionUser) in memory and mirrored to
 * SharedPreferences. Public callback methods hand a Callable to async, which runs it on a new
 * thread and posts onSuccess or onError to the main looper. adCheck, backupSave, backupGet and
 * refreshUserSync block and must run off the main thread. Every call goes through request, which
 * signs timestamp, method, path, query and body with HMAC-SHA256, adds a Bearer token when asked,
 * and turns a 401, a bad body or a non-zero code into ApiException. init should run first: without
 * a context nothing is persisted, the expiry cache can't be read, and packageName falls back to a
 * fixed name.
 */
package com.elvitro.userlibrary.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elvitro.userlibrary.bean.UserBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 开放平台 API 客户端
 * <p>
 * 所有请求自动携带 X-Timestamp / X-Sign，登录后带 Authorization: Bearer Token。
 * 回调在主线程，业务代码无需再切线程。
 */
public class ApiClient {

    /**
     * Read once at class load from the system property "days.server", with the default used when
     * that property is unset.
     */
    public static final String BASE_URL = System.getProperty("days.server", "https://api.example");
    /**
     * Its UTF-8 bytes key the HMAC-SHA256 signature that hmac computes for every X-Sign header.
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String PREF_NAME = "dly_network";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    /**
     * Holds the member expiry as epoch millis, with 0 meaning none. Only clearMemberCache removes
     * it and clearLocal does not, so it outlives the session wipe a 401 causes.
     */
    private static final String KEY_MEMBER_UNTIL = "member_until";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static ApiClient instance;

    /**
     * Shared by all requests. Calls use execute, so each blocks its calling thread for up to these
     * 8-second limits per phase.
     */
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .build();
    /**
     * async posts every callback through this handler, so callbacks run on the main thread
     * whatever thread did the work.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final JsonParser parser = new JsonParser();

    private Context appContext;
    /**
     * An empty string means logged out. isLoggedIn tests only this field, not the user fields.
     */
    private String token = "";
    /**
     * Kept non-null: saveSession, clearLocal, applyLogin and parseUser each substitute a fresh
     * SessionUser rather than null.
     */
    private SessionUser user = new SessionUser();

    /**
     * Lazily creates the single instance; synchronized so two threads racing on the first call
     * still get one object. It does not call init.
     */
    public static synchronized ApiClient get() {
        if (instance == null) instance = new ApiClient();
        return instance;
    }

    /** 初始化：Application 启动时调用 */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        token = sp.getString(KEY_TOKEN, "");
        // Guards against a stored null value, which getString returns instead of the default, so
        // later isEmpty and equals checks never see null.
        if (token == null) token = "";
        // A missing or unparseable stored user yields an empty SessionUser, which makes every
        // member and ad check false.
        user = parseUser(sp.getString(KEY_USER, ""));
        // 尚无到期时间缓存且会员有效时，按会员到期时间补记
        if (!sp.contains(KEY_MEMBER_UNTIL) && isMemberActive()) {
            // Backfill runs only while the key is absent. If the expiry text fails every pattern
            // in parseDate, nothing is written and the key stays absent.
            java.util.Date d = parseDate(user.memberExpireTime);
            if (d != null) sp.edit().putLong(KEY_MEMBER_UNTIL, d.getTime()).apply();
        }
    }

    // ===================== 状态查询 =====================

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }

    public String getUserId() {
        return user.userId == null ? "" : user.userId;
    }

    public String getPhone() {
        return user.phone == null ? "" : user.phone;
    }

    public String getMemberExpireTime() {
        return user.memberExpireTime == null ? "" : user.memberExpireTime;
    }

    /** 是否免广告（服务端判定） */
    public boolean isNoAd() {
        // Requires a token as well, so a stale noAd flag left in the user object after logout
        // can't count.
        return isLoggedIn() && user.noAd;
    }

    /**
     * 会员是否仍在缓存的到期时间之内。
     * <p>缓存记录的到期时间点 ≥ 「现在」即判已开通。
     * 缓存是持久化的，断网照样读得到，不依赖网络刷新。
     */
    public boolean wasMemberUntilNow() {
        if (isMemberActive()) return true; // 当前已开通一定算开通过
        if (appContext == null) return false;
        long until = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getLong(KEY_MEMBER_UNTIL, 0);
        // A missing key or a stored 0 (non-member at the last save) is always below the current
        // time, so both read as not a member.
        return until >= System.currentTimeMillis();
    }

    /** 会员是否在有效期内（按本地当前时间判断） */
    public boolean isMemberActive() {
        // Any empty field short-circuits to false before parsing. A date-only expiry parses to
        // midnight local time at the start of that day, so membership ends as that day begins.
        if (!isLoggedIn() || !user.isMember || TextUtils.isEmpty(user.memberExpireTime)) return false;
        java.util.Date exp = parseDate(user.memberExpireTime);
        // An expiry that matches none of the patterns counts as inactive rather than throwing.
        return exp != null && exp.getTime() >= System.currentTimeMillis();
    }

    /**
     * 生成 {@link UserBean}，供既有 UI 直接复用
     * （会员判断/免广告/有效期展示等）。未登录返回 null。
     */
    public UserBean toUserBean() {
        // Callers of loginSms, loginWx and refreshUser receive this null through onSuccess
        // whenever the session ends up without a token.
        if (!isLoggedIn()) return null;
        UserBean b = new UserBean();
        b.setObjectId(user.userId);
        b.setUsername(user.phone);
        b.setMobilePhoneNumber(user.phone);
        b.setPlaySuccess(user.isMember);             // 会员状态
        b.setPayOrderDate(user.memberExpireTime);    // 到期时间
        // noAd is carried in the day count: 10000 when set, 0 otherwise.
        b.setDayNum(user.noAd ? 10000 : 0);
        b.setLoginType("sms");
        return b;
    }

    // ===================== 登录 =====================

    /** 发送短信验证码 */
    public void sendSms(final String phone, Callback<Void> callback) {
        async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                JsonObject body = new JsonObject();
                body.addProperty("phone", phone);
                // Sent without an Authorization header. Any ApiException or network error reaches
                // callback.onError with its message.
                request("POST", "/api/sms/sendCode", "", body.toString(), false);
                return null;
            }
        }, callback);
    }

    /** 短信登录，成功后自动保存 token 并补拉用户信息；回调得到 UserBean */
    public void loginSms(final String phone, final String code, Callback<UserBean> callback) {
        async(new Callable<UserBean>() {
            @Override
            public UserBean call() throws Exception {
                JsonObject body = new JsonObject();
                body.addProperty("loginType", "sms");
                body.addProperty("phone", phone);
                body.addProperty("code", code);
                body.addProperty("packageName", packageName());
                JsonObject res = request("POST", "/api/login", "", body.toString(), false);
                // If the response has no token, applyLogin stores an empty one, so the refresh
                // below returns at once and onSuccess receives null.
                applyLogin(res.get("data"));
                // A failed refresh is swallowed, leaving the user exactly as the login response
                // described it.
                try { refreshUserSync(); } catch (Exception ignored) {} // 补拉完整信息
                return toUserBean();
            }
        }, callback);
    }

    // ===================== 用户 =====================

    /** 刷新用户信息 */
    public void refreshUser(Callback<UserBean> callback) {
        async(new Callable<UserBean>() {
            @Override
            public UserBean call() throws Exception {
                // When logged out this makes no request, and the callback gets null from
                // toUserBean.
                refreshUserSync();
                return toUserBean();
            }
        }, callback);
    }

    /** 同步刷新用户信息（需在工作线程调用） */
    public void refreshUserSync() throws Exception {
        if (!isLoggedIn()) return;
        // Sent with the current token. A 401 here clears the session inside request before the
        // exception propagates.
        JsonObject res = request("GET", "/api/user/info", "", "", true);
        // Replaces the whole user. A response without a data object leaves an empty user while the
        // token is kept.
        this.user = sessionFrom(res.get("data"));
        // Also rewrites the expiry cache, so a refresh that reports a non-member writes 0 and ends
        // offline membership at once.
        saveSession(token, this.user);
    }

    // ===================== 套餐 / 支付 =====================

    /** 获取套餐列表 */
    public void packageList(Callback<List<PayPackage>> callback) {
        async(new Callable<List<PayPackage>>() {
            @Override
            public List<PayPackage> call() throws Exception {
                JsonObject res = request("GET", "/api/pay/packageList",
                        "packageName=" + packageName(), "", false);
                List<PayPackage> list = new ArrayList<>();
                JsonElement data = res.get("data");
                if (data != null && data.isJsonArray()) {
                    for (JsonElement e : data.getAsJsonArray()) {
                        // Entries that are not objects are skipped, and a missing or non-array
                        // data yields an empty list.
                        if (e.isJsonObject()) list.add(toPackage(e.getAsJsonObject()));
                    }
                }
                return list;
            }
        }, callback);
    }

    /** 获取支付渠道 */
    public void payMethods(Callback<List<PayMethod>> callback) {
        async(new Callable<List<PayMethod>>() {
            @Override
            public List<PayMethod> call() throws Exception {
                JsonObject res = request("GET", "/api/pay/methods",
                        "packageName=" + packageName(), "", false);
                List<PayMethod> list = new ArrayList<>();
                JsonElement data = res.get("data");
                if (data != null && data.isJsonObject()) {
                    // Methods sit one level down under data.methods; any other shape gives an
                    // empty list.
                    JsonElement methods = data.getAsJsonObject().get("methods");
                    if (methods != null && methods.isJsonArray()) {
                        for (JsonElement e : methods.getAsJsonArray()) {
                            if (!e.isJsonObject()) continue;
                            JsonObject m = e.getAsJsonObject();
                            PayMethod pm = new PayMethod();
                            pm.payType = text(m, "payType");
                            pm.name = text(m, "name");
                            pm.icon = text(m, "icon");
                            pm.defaultSelected = bool(m.get("defaultSelected"));
                            list.add(pm);
                        }
                    }
                }
                return list;
            }
        }, callback);
    }

    /** 创建订单 */
    public void createOrder(final int packageId, final String payType, Callback<PayLaunch> callback) {
        async(new Callable<PayLaunch>() {
            @Override
            public PayLaunch call() throws Exception {
                JsonObject body = new JsonObject();
                body.addProperty("packageName", packageName());
                body.addProperty("packageId", packageId);
                // An empty or null payType is sent as "wx".
                body.addProperty("payType", TextUtils.isEmpty(payType) ? "wx" : payType);
                JsonObject res = request("POST", "/api/pay/createOrder", "", body.toString(), true);
                return toLaunch(res.get("data"));
            }
        }, callback);
    }

    /** 查询订单状态，无数据时返回 0 */
    public void payStatus(final String orderNo, Callback<Integer> callback) {
        async(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                JsonObject res = request("GET", "/api/pay/status", "orderNo=" + orderNo, "", true);
                JsonElement data = res.get("data");
                if (data != null && data.isJsonObject()) {
                    // The status is truncated to int, so a non-numeric or missing value becomes 0,
                    // the same as having no data.
                    return (int) number(data.getAsJsonObject().get("orderStatus"));
                }
                return 0;
            }
        }, callback);
    }

    /**
     * 广告接口：同步调用（请在工作线程使用）。
     * <p>包名为空时使用本应用包名；返回 showAd / useLocal。
     */
    public AdCheck adCheck(String packageName, String phone, String clientDate) throws Exception {
        // Parameters are appended as given. request signs this exact string, so X-Sign covers this
        // order: packageName, then currentDate, then phone.
        String query = "packageName=" + (TextUtils.isEmpty(packageName) ? packageName() : packageName);
        if (!TextUtils.isEmpty(clientDate)) query += "&currentDate=" + clientDate;
        if (!TextUtils.isEmpty(phone)) query += "&phone=" + phone;
        // The token is attached only while logged in, so the ad check also works anonymously.
        JsonObject res = request("GET", "/api/ad/check", query, "", isLoggedIn());
        AdCheck ac = new AdCheck();
        JsonElement data = res.get("data");
        if (data != null && data.isJsonObject()) {
            JsonObject d = data.getAsJsonObject();
            ac.showAd = bool(d.get("showAd"));
            ac.useLocal = bool(d.get("useLocal"));
        }
        return ac;
    }

    /** 微信登录，成功后自动保存 token 并补拉用户信息；回调得到 UserBean */
    public void loginWx(final String wxCode, Callback<UserBean> callback) {
        async(new Callable<UserBean>() {
            @Override
            public UserBean call() throws Exception {
                JsonObject body = new JsonObject();
                body.addProperty("loginType", "wx");
                body.addProperty("wxCode", wxCode);
                body.addProperty("packageName", packageName());
                JsonObject res = request("POST", "/api/login", "", body.toString(), false);
                applyLogin(res.get("data"));
                try { refreshUserSync(); } catch (Exception ignored) {}
                return toUserBean();
            }
        }, callback);
    }

    /** 服务端标记的是否需要恢复资料（仅已登录时有效）。 */
    public boolean needRestore() {
        return isLoggedIn() && user.needRestore;
    }

    /**
     * 无限会员：到期年份 ≥ 2090，或剩余有效期不少于 3000 天。
     */
    public boolean isPermanentMember() {
        // Returns false for inactive members, so a past expiry never counts even if its year is
        // 2090 or later.
        if (!isMemberActive()) return false;
        java.util.Date exp = parseDate(user.memberExpireTime);
        if (exp == null) return false;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(exp);
        if (cal.get(java.util.Calendar.YEAR) >= 2090) return true;
        // Integer division truncates. An expiry 2999.9 days ahead gives 2999 and fails the test
        // below, unless its year already passed the 2090 check.
        long diffDays = (exp.getTime() - System.currentTimeMillis()) / (1000L * 60L * 60L * 24L);
        return diffDays >= 3000L;
    }

    /** 上传备份（登录后）；同步，需在工作线程。 */
    public void backupSave(String phone, String backupData) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("packageName", packageName());
        body.addProperty("backupData", backupData);
        // Sent with the current token. A non-zero code or HTTP failure throws to the caller.
        request("POST", "/api/backup/save", "", body.toString(), true);
    }

    /**
     * 下载备份（登录后）。同步调用，需在工作线程；请求失败抛 {@link ApiException}；无数据返回空串。
     */
    public String backupGet(String phone) throws Exception {
        JsonObject res = request("GET", "/api/backup/get",
                "phone=" + phone + "&packageName=" + packageName(), "", true);
        JsonElement data = res.get("data");
        if (data != null && data.isJsonObject()) {
            JsonElement v = data.getAsJsonObject().get("backupData");
            if (v == null || v.isJsonNull()) return "";
            // A string value is returned as stored. An object or array is returned as its JSON
            // text.
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }
        return "";
    }

    /** 退出登录：清本地 token/用户信息，并向后台上报登出 */
    public void logoutRemote() {
        // Captured before clearLocal empties the field, so the logout request still carries the
        // old token.
        final String t = token;
        clearLocal();                  // 先清本地保证立即生效
        clearMemberCache();            // 登出后清到期缓存
        // With no previous token there is nothing to report remotely; the local clearing above has
        // already happened.
        if (TextUtils.isEmpty(t)) return;
        // 后台线程请求，失败不影响本地退出
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Passes the captured token directly. If this returns 401, the token no longer
                // matches the field, so request won't wipe a session created after logout.
                try { request("POST", "/api/user/logout", "", "{}", t); } catch (Exception ignored) {}
            }
        }).start();
    }

    /**
     * 注销账号：先向后台注销，成功后才清本地 token。
     */
    public void cancelAccount(Callback<Void> callback) {
        if (TextUtils.isEmpty(token)) {
            clearLocal(); // 未登录，直接清本地
            // This error is delivered at once on the calling thread, not posted through the main
            // handler like async results.
            if (callback != null) callback.onError("请先登录");
            return;
        }
        async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Local state is cleared only after the server accepts the request. A failure
                // keeps the session, and the error goes to onError.
                request("POST", "/api/user/cancel", "", "{}", true);
                clearLocal();
                clearMemberCache(); // 注销后清到期缓存
                return null;
            }
        }, callback);
    }

    // ===================== 内部实现 =====================

    private void applyLogin(JsonElement data) {
        // Without a data object both token and user are reset, so a malformed login response logs
        // the user out and persists that.
        String tk = "";
        SessionUser u = new SessionUser();
        if (data != null && data.isJsonObject()) {
            JsonObject o = data.getAsJsonObject();
            tk = text(o, "token");
            u = sessionFrom(o.get("user"));
        }
        this.token = tk;
        this.user = u;
        saveSession(tk, u);
    }

    /**
     * Every field defaults to an empty string or false when the element is missing or not an
     * object.
     */
    private SessionUser sessionFrom(JsonElement el) {
        SessionUser u = new SessionUser();
        if (el != null && el.isJsonObject()) {
            JsonObject o = el.getAsJsonObject();
            u.userId = text(o, "userId");
            u.phone = text(o, "phone");
            u.memberExpireTime = text(o, "memberExpireTime");
            u.isMember = bool(o.get("isMember"));
            u.noAd = bool(o.get("noAd"));
            u.loginTime = text(o, "loginTime");
            u.needRestore = bool(o.get("needRestore"));
        }
        return u;
    }

    private PayPackage toPackage(JsonObject o) {
        PayPackage p = new PayPackage();
        // number maps missing or non-numeric ids to 0, and the casts truncate fractions.
        p.id = (int) number(o.get("id"));
        p.title = text(o, "packageTitle");
        p.payPrice = (float) number(o.get("payPrice"));
        p.originalPrice = (float) number(o.get("originalPrice"));
        p.validDays = (int) number(o.get("validDays"));
        p.highlight = text(o, "highlight");
        p.highlightBgColor = text(o, "highlightBgColor");
        // An empty server color falls back to the same default the field starts with.
        if (TextUtils.isEmpty(p.highlightBgColor)) p.highlightBgColor = "#E25B4A";
        p.defaultSelected = bool(o.get("defaultSelected"));
        // Accepts numbers and strings: 1 or "1" passes the first test, true or "true" the second;
        // 2 also passes because bool treats any non-zero number as true, while 0 and missing fail.
        p.hasNoAd = number(o.get("hasNoAd")) == 1 || bool(o.get("hasNoAd"));
        return p;
    }

    private PayLaunch toLaunch(JsonElement data) {
        PayLaunch l = new PayLaunch();
        if (data != null && data.isJsonObject()) {
            JsonObject o = data.getAsJsonObject();
            l.orderNo = text(o, "orderNo");
            JsonElement pp = o.get("payParams");
            if (pp != null && !pp.isJsonNull()) {
                // payParams is kept as a string even when the server sends a JSON object, which is
                // serialised to its text.
                l.payParams = pp.isJsonPrimitive() ? pp.getAsString() : pp.toString();
            } else {
                l.payParams = "";
            }
        }
        return l;
    }

    /** 发送签名请求并返回完整响应对象；code 非 0 抛 ApiException */
    private JsonObject request(String method, String path, String query, String body, boolean auth) throws Exception {
        // A false flag passes a null token, so no Authorization header is added.
        return request(method, path, query, body, auth ? token : null);
    }

    private JsonObject request(String method, String path, String query, String body, String tk) throws Exception {
        String ts = String.valueOf(System.currentTimeMillis());
        // Fields are joined with newlines and empty ones still count: a GET with no query or body
        // signs the timestamp, "GET", the path, then two empty lines.
        String signStr = ts + "\n" + method + "\n" + path + "\n" + query + "\n" + body;
        // The query is appended as built, so the URL and the signed string carry the same text.
        String url = BASE_URL + path + (TextUtils.isEmpty(query) ? "" : "?" + query);

        Request.Builder b = new Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .header("X-Timestamp", ts)
                .header("X-Sign", hmac(signStr));
        if (!TextUtils.isEmpty(tk)) {
            b.header("Authorization", "Bearer " + tk);
        }
        if ("GET".equals(method)) {
            b.get();
        } else {
            // Any method other than GET is sent as POST, and a null body is posted as an empty
            // string.
            b.post(RequestBody.create(JSON, body == null ? "" : body));
        }

        // Blocks the current thread. Network failures propagate as IOException and reach onError
        // through async.
        Response resp = http.newCall(b.build()).execute();
        String text = resp.body() == null ? "" : resp.body().string();
        if (resp.code() == 401) {
            // Clears only when the failing token is the current one or none was sent, so a late
            // 401 for an old token can't wipe a newer login.
            if (TextUtils.isEmpty(tk) || tk.equals(token)) clearLocal();
            throw new ApiException("登录已失效");
        }
        // An empty response body parses to an empty object. Its missing "code" reads as 0, so it
        // counts as success only for a 2xx status. A non-object or unparseable body yields null
        // and fails.
        JsonObject obj = parseObject(text);
        if (obj == null || (!resp.isSuccessful() && codeOf(obj) == 0)) throw new ApiException("请求失败");

        // For example, a 200 response with code 1001 and a msg throws ApiException carrying that
        // msg. A non-2xx response with a non-zero code lands here as well.
        int code = codeOf(obj);
        if (code != 0) {
            String msg = text(obj, "msg");
            throw new ApiException(TextUtils.isEmpty(msg) ? "请求失败" : msg);
        }
        return obj;
    }

    private JsonObject parseObject(String text) {
        // Empty text becomes an empty object, whose missing code reads as 0.
        if (TextUtils.isEmpty(text)) return new JsonObject();
        try {
            JsonElement el = parser.parse(text);
            // A JSON array or primitive gives null, which request reports as a failed request.
            return el.isJsonObject() ? el.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private int codeOf(JsonObject obj) {
        // A missing code reads as 0 and a numeric string is parsed, so a code of "0" also counts
        // as success.
        return (int) number(obj.get("code"));
    }

    private void saveSession(String tk, SessionUser u) {
        // Null arguments are normalised first, so the in-memory session is set even when no
        // context exists for persisting.
        this.token = tk == null ? "" : tk;
        this.user = u == null ? new SessionUser() : u;
        if (appContext == null) return;
        JsonObject o = new JsonObject();
        o.addProperty("userId", this.user.userId);
        o.addProperty("phone", this.user.phone);
        o.addProperty("memberExpireTime", this.user.memberExpireTime);
        o.addProperty("isMember", this.user.isMember);
        o.addProperty("noAd", this.user.noAd);
        o.addProperty("loginTime", this.user.loginTime);
        o.addProperty("needRestore", this.user.needRestore);
        SharedPreferences.Editor ed = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER, o.toString());
        // 缓存会员到期时间，供 wasMemberUntilNow 离线判定
        java.util.Date exp = (this.user.isMember && !TextUtils.isEmpty(this.user.memberExpireTime))
                ? parseDate(this.user.memberExpireTime) : null;
        // A non-member, an empty expiry or an unparseable date stores 0, which wasMemberUntilNow
        // reads as expired.
        ed.putLong(KEY_MEMBER_UNTIL, exp == null ? 0 : exp.getTime());
        ed.apply();
    }

    /**
     * Once removed, init backfills the key on the next start only if a logged-in active member is
     * found, which is never the case right after logout or cancellation.
     */
    private void clearMemberCache() {
        if (appContext == null) return;
        appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(KEY_MEMBER_UNTIL).apply();
    }

    /**
     * Leaves the member-until key in place; callers that must drop it also call clearMemberCache.
     */
    private void clearLocal() {
        token = "";
        user = new SessionUser();
        if (appContext == null) return;
        appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
    }

    private SessionUser parseUser(String json) {
        if (TextUtils.isEmpty(json)) return new SessionUser();
        try {
            JsonElement el = parser.parse(json);
            return sessionFrom(el);
        } catch (Exception e) {
            return new SessionUser();
        }
    }

    private String packageName() {
        // This fixed name is used only while init has not supplied a context.
        return appContext != null ? appContext.getPackageName() : "com.elvitro.decide";
    }

    private String hmac(String data) throws Exception {
        // A new Mac per call means the request threads started by async share no Mac state.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SIGN_KEY.getBytes("UTF-8"), "HmacSHA256"));
        byte[] raw = mac.doFinal(data.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder(raw.length * 2);
        // Masking with 0xff prints each signed byte as two lowercase hex digits, so the 32-byte
        // digest becomes 64 characters.
        for (byte x : raw) sb.append(String.format(Locale.US, "%02x", x & 0xff));
        return sb.toString();
    }

    private static String text(JsonObject o, String key) {
        // A missing key or JSON null gives "". A number such as 12 gives "12", and objects or
        // arrays give their JSON text.
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Missing, null and empty values give 0, and so do failures: "abc" fails to parse, and a
     * boolean or object can't convert, each landing in the catch.
     */
    private static double number(JsonElement e) {
        try {
            if (e == null || e.isJsonNull()) return 0;
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                String s = e.getAsString();
                if (TextUtils.isEmpty(s)) return 0;
                return Double.parseDouble(s);
            }
            return e.getAsDouble();
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * true, any non-zero number, "1" and "true" in any case give true. Other strings such as
     * "yes", objects and arrays give false.
     */
    private static boolean bool(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsDouble() != 0;
        String s = e.getAsString();
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }

    /** 解析会员时间（兼容 yyyy-MM-dd / yyyy-MM-dd HH:mm:ss 等格式） */
    private static java.util.Date parseDate(String s) {
        // Formats are tried in this order because parse may stop before the end of the text. With
        // the date-only form first, a full timestamp would match it and lose its time of day.
        String[] pats = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd"};
        for (String p : pats) {
            try {
                // Built fresh for each attempt, so the worker and main threads that call this
                // share no formatter state. Non-lenient mode rejects out-of-range fields such as
                // month 13.
                SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Each call starts its own thread, with no pooling or cancellation. A null callback is
     * allowed: the task still runs and its result is dropped.
     */
    private <T> void async(final Callable<T> task, final Callback<T> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.call();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    // Exceptions with no message, such as some network errors, are reported with
                    // the generic failure text.
                    final String msg = TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onError(msg);
                        }
                    });
                }
            }
        }).start();
    }

    // ===================== 回调 =====================

    public interface Callback<T> {
        void onSuccess(T result);
        void onError(String msg);
    }

    /**
     * Its message is either the server's msg or a fixed text, and async passes that message on to
     * onError unchanged.
     */
    public static class ApiException extends Exception {
        public ApiException(String msg) { super(msg); }
    }

    // ===================== 数据模型 =====================

    public static class SessionUser {
        /**
         * Text fields start empty rather than null, so an empty SessionUser reads as logged-out
         * data everywhere.
         */
        public String userId = "";
        public String phone = "";
        public String memberExpireTime = "";
        public boolean isMember;
        public boolean noAd;
        public String loginTime = "";
        public boolean needRestore;
    }

    public static class PayPackage {
        public int id;
        public String title = "";
        public float payPrice;
        public float originalPrice;
        public int validDays;
        public String highlight = "";
        public String highlightBgColor = "#E25B4A";
        public boolean defaultSelected;
        public boolean hasNoAd;
    }

    public static class PayMethod {
        public String payType = "";
        public String name = "";
        public String icon = "";
        public boolean defaultSelected;
    }

    public static class PayLaunch {
        /**
         * Both stay empty when the response lacks a data object.
         */
        public String orderNo = "";
        public String payParams = "";
    }

    /** 广告接口返回：showAd 是否展示；useLocal 是否走本地逻辑。 */
    public static class AdCheck {
        /**
         * Both stay false when the response has no data object, the same as a server answer of
         * false.
         */
        public boolean showAd;
        public boolean useLocal;
    }
}
