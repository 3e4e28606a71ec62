/*
 * Signs a phone number in to a backup server over HTTP and then uploads and downloads backup JSON
 * with that session. The token, user id and username are kept in fields and saved to SPUtils
 * preferences. ensureLogin or init must run before syncUploadJson or syncDownload, because both
 * refuse to send while token or userId is empty. Requests go through postJson or a direct GET on
 * the OkGo client, and Gson decodes the replies into the nested result classes. getInstance hands
 * out one shared object, and each successful login or register overwrites its fields.
 */
package com.elvitro.days.backup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elvitro.days.LockApplication;
import com.elvitro.days.utils.SPUtils;
import com.lzy.okgo.OkGo;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 备份服务器HTTP客户端
 * 负责：登录/注册、上传JSON、下载JSON。
 */
public class BackupHttp {

    private static final String TAG = "BackupHttp";

    /**
     * Read from the days.server system property, with the built-in default used when the property
     * is unset; every endpoint path is appended to it.
     */
    public static final String BACKUP_BASE_URL = System.getProperty("days.server", "http://203.0.113.10");
    /**
     * Sent as the password for every login and register, so an account is told apart by the phone
     * number alone.
     */
    public static final String BACKUP_DEFAULT_PASSWORD = "123456";

    private static final MediaType JSON_MEDIA = MediaType.parse("application/json;charset=UTF-8");

    private static BackupHttp instance;

    public static synchronized BackupHttp getInstance() {
        if (instance == null) instance = new BackupHttp();
        return instance;
    }

    private String token = "";
    private String userId = "";
    private String username = "";

    private static final String KEY_TOKEN = "backup_token";
    private static final String KEY_USER_ID = "backup_user_id";
    private static final String KEY_USERNAME = "backup_username";

    private final Gson gson = new Gson();

    /**
     * Reloads the session from preferences and replaces any in-memory values; a null read becomes
     * an empty string.
     */
    public void init(Context context) {
        token = SPUtils.getString(context, KEY_TOKEN, "");
        userId = SPUtils.getString(context, KEY_USER_ID, "");
        username = SPUtils.getString(context, KEY_USERNAME, "");
        if (token == null) token = "";
        if (userId == null) userId = "";
        if (username == null) username = "";
    }

    public String getUserId() { return userId; }
    public String getUsername() { return username; }
    public String getToken() { return token; }

    /**
     * Reuses the OkGo client so its settings apply to these calls; a plain OkHttpClient is built
     * only when OkGo returns none.
     */
    private OkHttpClient client() {
        OkHttpClient c = OkGo.getInstance().getOkHttpClient();
        if (c != null) return c;
        return new OkHttpClient();
    }

    /**
     * Writes the in-memory session back to preferences; ensureLogin calls it only after a login or
     * register has succeeded.
     */
    private void persist(Context context) {
        SPUtils.putString(context, KEY_TOKEN, token);
        SPUtils.putString(context, KEY_USER_ID, userId);
        SPUtils.putString(context, KEY_USERNAME, username);
    }

    private void applyLogin(BackupLoginResp resp) {
        this.token = resp.token;
        this.userId = resp.userId;
        this.username = resp.username;
    }

    /**
     * 使用手机号登录，不存在则自动注册。
     */
    public BackupLoginResp ensureLogin(Context context, String phone) throws Exception {
        // Numbers shorter than five characters are rejected before any network call; for example
        // "1234" throws here.
        if (TextUtils.isEmpty(phone) || phone.length() < 5) {
            throw new Exception("手机号无效");
        }
        init(context);
        // A stored session for the same phone is returned as a new object without contacting the
        // server; a different phone falls through to a fresh sign-in.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId) && phone.equals(username)) {
            BackupLoginResp exists = new BackupLoginResp();
            exists.token = token;
            exists.userId = userId;
            exists.username = username;
            return exists;
        }

        // Tries login, then register if login fails, then one last login if register also fails.
        // Only that final login's exception reaches the caller. Each success is persisted because
        // parseLoginBody has already copied the new session into the fields.
        try {
            BackupLoginResp login = login(phone, BACKUP_DEFAULT_PASSWORD);
            persist(context);
            return login;
        } catch (Exception e) {
            Log.w(TAG, "login fail, try register: " + e.getMessage());
            try {
                BackupLoginResp reg = register(phone, BACKUP_DEFAULT_PASSWORD);
                persist(context);
                return reg;
            } catch (Exception e2) {
                Log.w(TAG, "register fail, retry login: " + e2.getMessage());
                BackupLoginResp again = login(phone, BACKUP_DEFAULT_PASSWORD);
                persist(context);
                return again;
            }
        }
    }

    private BackupLoginResp login(String phone, String password) throws Exception {
        AuthReq req = new AuthReq(phone, password);
        String resp = postJson(BACKUP_BASE_URL + "/api/auth/app/login", gson.toJson(req), null);
        return parseLoginBody(resp);
    }

    private BackupLoginResp register(String phone, String password) throws Exception {
        AuthReq req = new AuthReq(phone, password);
        String resp = postJson(BACKUP_BASE_URL + "/api/auth/app/register", gson.toJson(req), null);
        return parseLoginBody(resp);
    }

    /**
     * Accepts a reply only when it parses, code is 0, data is present and data.token is non-empty.
     * Otherwise the server's msg, or a generic failure text, becomes the exception message. On
     * success the session fields are overwritten before data is returned.
     */
    private BackupLoginResp parseLoginBody(String body) throws Exception {
        if (TextUtils.isEmpty(body)) throw new Exception("登录失败");
        ApiResultLogin resp = gson.fromJson(body, ApiResultLogin.class);
        if (resp == null || resp.code != 0 || resp.data == null || TextUtils.isEmpty(resp.data.token)) {
            String msg = (resp != null && !TextUtils.isEmpty(resp.msg)) ? resp.msg : "登录失败";
            throw new Exception(msg);
        }
        applyLogin(resp.data);
        return resp.data;
    }

    /**
     * 上传备份JSON到备份服务器
     *
     * @param json 备份数据的 JSON
     * @return 服务器返回的文件信息
     */
    public SyncUploadData syncUploadJson(String json) throws Exception {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            throw new Exception("未登录备份服务器");
        }

        String packageName = LockApplication.getContext().getPackageName();
        // The user id and this app's package name travel URL-encoded in the query string, and the
        // backup JSON is the request body.
        String url = BACKUP_BASE_URL + "/api/app/backup/syncJson?userId=" + encode(userId) + "&packageName=" + encode(packageName);
        String resp = postJson(url, json, "Bearer " + token);
        ApiResultSync result = gson.fromJson(resp, ApiResultSync.class);
        // Success needs only code 0, so the returned data is null if the server sends none.
        if (result == null || result.code != 0) {
            String msg = (result != null && !TextUtils.isEmpty(result.msg)) ? result.msg : "上传失败";
            throw new Exception(msg);
        }
        return result.data;
    }

    /**
     * 从备份服务器下载备份JSON
     */
    public String syncDownload(String packageName) throws Exception {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            throw new Exception("未登录备份服务器");
        }
        String url = BACKUP_BASE_URL + "/api/app/backup/sync?userId=" + encode(userId) + "&packageName=" + encode(packageName);
        Request req = new Request.Builder()
                .url(url)
                .get()
                .addHeader("Authorization", "Bearer " + token)
                .build();
        // The GET runs synchronously, so callers must be off the main thread; an unsuccessful
        // status closes the response before throwing.
        Response resp = client().newCall(req).execute();
        if (resp == null || !resp.isSuccessful() || resp.body() == null) {
            if (resp != null) resp.close();
            throw new Exception("下载失败");
        }
        String body = resp.body().string();
        // A successful HTTP reply can still hold an error envelope instead of backup data, so the
        // body is checked before it is returned unchanged.
        assertNotErrorResult(body);
        return body;
    }

    /**
     * Posts JSON synchronously and returns the body text. A non-2xx status or a missing body
     * closes the response and throws. Authorization is added only when a header value is given.
     */
    private String postJson(String url, String json, String authHeader) throws Exception {
        Request.Builder b = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON_MEDIA, json))
                .addHeader("Content-Type", "application/json;charset=UTF-8");
        if (!TextUtils.isEmpty(authHeader)) {
            b.addHeader("Authorization", authHeader);
        }
        Request req = b.build();
        Response resp = client().newCall(req).execute();
        if (resp == null || !resp.isSuccessful() || resp.body() == null) {
            if (resp != null) resp.close();
            throw new Exception("网络请求失败");
        }
        return resp.body().string();
    }

    private void assertNotErrorResult(String body) throws Exception {
        if (TextUtils.isEmpty(body)) throw new Exception("下载数据为空");
        String t = body.trim();
        // Only a JSON object that mentions both success and code is inspected; any other text
        // passes through.
        if (t.startsWith("{") && t.contains("\"success\"") && t.contains("\"code\"")) {
            try {
                JsonObject o = new JsonParser().parse(t).getAsJsonObject();
                if (o.has("code") && o.get("code").getAsInt() != 0) {
                    String msg = o.has("msg") ? o.get("msg").getAsString() : "下载失败";
                    throw new Exception(msg);
                }
            } catch (Exception ignore) {
                if (ignore.getClass() == Exception.class || (ignore.getMessage() != null && (ignore.getMessage().contains("下载") || ignore.getMessage().contains("失败") || ignore.getMessage().contains("空")))) {
                    throw ignore;
                }
            }
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    public static class AuthReq {
        public String username;
        public String password;

        public AuthReq(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /**
     * Reply envelopes decoded by Gson, where code 0 means success; the success field is not
     * consulted by this class.
     */
    public static class ApiResultLogin {
        public Boolean success;
        public int code;
        public String msg;
        public BackupLoginResp data;
    }

    public static class ApiResultSync {
        public Boolean success;
        public int code;
        public String msg;
        public SyncUploadData data;
    }

    public static class SyncUploadData {
        public String backupId;
        public String userId;
        public String fileMd5;
        public String filePath;
        public long fileSize;
        public String appVersion;
    }

    public static class BackupLoginResp {
        public String token;
        public String userId;
        public String username;
        public String type;
    }
}
