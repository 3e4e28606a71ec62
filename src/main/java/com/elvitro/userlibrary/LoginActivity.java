/*
 * Runs the login screen, which offers WeChat authorization and a phone-number-plus-SMS-code login,
 * each gated on the agreement checkbox. onCreate registers the activity in UserManager's callback
 * list and onDestroy removes it. A WeChat tap only sends an authorization request; the server
 * login starts when login(WECHAT) is later called on this activity. That call reads the static
 * accessToken field and calls ApiClient.loginWx. The SMS path requests a code, runs a 120 second
 * resend countdown, then sends phone and code to ApiClient.loginSms. On success either path
 * reports to the static onUserCall listener and finishes the activity.
 */
package com.elvitro.userlibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvitro.userlibrary.bean.UserBean;
import com.elvitro.userlibrary.http.ApiClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LoginActivity extends BaseActivity implements OnUserCall {
    /**
     * These type strings are what this class passes to OnUserCall.login and what it compares
     * against in its own login(type).
     */
    public static final String WECHAT = "wechat";
    public static final String PHONE_SMS = "phoneSms";
    public static final String ACCOUNT_PASSWORD = "accountPassword";
    /**
     * Static and shared by every instance. It must already hold the authorization token when
     * login(WECHAT) arrives, because that call sends it to loginWx.
     */
    public static String accessToken;
    public static String expiresIn;
    public static String userId;
    private LinearLayout ll_wechat;
    private LinearLayout ll_login;
    private CheckBox cb_check;
    private TextView tv_content;
    private ImageView action_back;
    private EditText et_phone, et_password;
    private TextView tv_sms_code;
    /**
     * Created only after sendSms succeeds. onDestroy cancels and clears it so no tick reaches the
     * views of a destroyed activity.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tv_content = findViewById(R.id.tv_content);
        ll_login = findViewById(R.id.ll_login);
        cb_check = findViewById(R.id.cb_check);
        action_back = findViewById(R.id.action_back);
        tv_sms_code = findViewById(R.id.tv_sms_code);
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);
        ll_wechat = findViewById(R.id.ll_wechat);
        // Starts disabled; the two text watchers below enable it only while both the phone field
        // and the code field are non-empty.
        ll_login.setEnabled(false);
        // Lets UserManager call login() on this activity; it must stay paired with the remove in
        // onDestroy.
        UserManager.getInstance().getOnUserCalls().add(this);


        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("我已阅读并同意《隐私政策》与《用户协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ArticleBrowserActivitys.openBrowserActicity(LoginActivity.this, UserManager.PRIVACY_AGREEMENT, "隐私政策");
            }
        };
        // Offsets count characters of the sentence above: 7 to 13 covers indices 7 through 12, the
        // first bracketed title with both brackets. Editing the sentence means recomputing every
        // offset.
        sb.setSpan(clickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ArticleBrowserActivitys.openBrowserActicity(LoginActivity.this, UserManager.USER_AGREEMENT, "用户协议");
            }
        };
        // Covers indices 15 through 19, the second title's text and its closing bracket.
        sb.setSpan(clickableSpan2, 15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A single colour span runs from index 7 to the end, so both titles and the character
        // joining them share the link colour.
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff1e80ff")), 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped link from getting a painted background.
        tv_content.setHighlightColor(Color.parseColor("#00000000"));
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(sb);
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The install check comes before the checkbox check, so a missing client is
                // reported even when the box is unticked.
                if (!UserManager.getInstance().getIwxapi().isWXAppInstalled()) {
                    Toast.makeText(LoginActivity.this, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!cb_check.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请阅读并勾选《隐私政策》和《用户协议》", Toast.LENGTH_SHORT).show();
                    return;
                }
                UserManager.type = 0;
                //发起微信授权请求
                SendAuth.Req req = new SendAuth.Req();
                //用于保持请求和回调的状态，授权请求或原样带回
                req.scope = "snsapi_userinfo";
                req.state = "app_wechat";
                // The request is only sent here; nothing in this listener waits for the result.
                UserManager.getInstance().getIwxapi().sendReq(req);
            }
        });

        ll_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cb_check.isChecked()) {
                    Toast.makeText(LoginActivity.this, "请阅读并勾选《隐私政策》和《用户协议》", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress dialog opened here is dismissed in both callbacks of signOrLogin.
                closeKeybord(LoginActivity.this, et_password);
                showProgressDialog("正在登录中...");
                // The text of the second field is sent as the SMS code.
                signOrLogin(et_phone.getText().toString(), et_password.getText().toString());
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tests the new phone text s together with the current password field; the watcher
                // on et_password mirrors this, so an edit to either field re-evaluates both.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(et_password.getText().toString())) {
                    ll_login.setAlpha(1f);
                    ll_login.setEnabled(true);
                } else {
                    ll_login.setAlpha(0.5f);
                    ll_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(et_phone.getText().toString())) {
                    ll_login.setAlpha(1f);
                    ll_login.setEnabled(true);
                } else {
                    ll_login.setAlpha(0.5f);
                    ll_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tv_sms_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Format is checked locally before any network request is made.
                if (!isMobileNumber(et_phone.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                showProgressDialog("短信验证码发送中...");
                ApiClient.get().sendSms(et_phone.getText().toString(), new ApiClient.Callback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        dismissProgressDialog();
                        Toast.makeText(LoginActivity.this, "发送验证码成功", Toast.LENGTH_LONG).show();
                        // 120 000 ms in total with one tick every 1000 ms. With 45 500 ms left the
                        // label shows 45, because the integer division drops the fraction.
                        countDownTimer = new CountDownTimer(1000 * 120, 1000) {
                            public void onTick(long millisUntilFinished) {
                                int time = (int) (millisUntilFinished / 1000);
                                // Disabling on every tick keeps the button inert for the whole
                                // countdown.
                                tv_sms_code.setEnabled(false);
                                tv_sms_code.setText(time + "秒后重新获取");
                            }

                            public void onFinish() {
                                tv_sms_code.setEnabled(true);
                                tv_sms_code.setText("获取验证码");
                            }
                        }.start();
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgressDialog();
                        Toast.makeText(LoginActivity.this, "发送验证码失败 " + msg, Toast.LENGTH_LONG).show();

                    }
                });

            }
        });

    }

    /**
     * Of its parameters, only accessToken is passed to loginWx. On success it notifies the static
     * listener with WECHAT and closes the screen; on failure it shows the message and stays open.
     */
    private void thirdSingupLogin(String type, String accessToken, String expires, String uid) {
        showProgressDialog("正在登录中...");
        ApiClient.get().loginWx(accessToken, new ApiClient.Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                dismissProgressDialog();
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                if (getOnUserCall() != null) {
                    getOnUserCall().login(WECHAT);
                }
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                Toast.makeText(LoginActivity.this, "登录失败：" + msg, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * 关闭输入法
     */
    public static void closeKeybord(Context mContext, View mView) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the soft keyboard of the window that holds mView, using that view's window token.
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);

    }

    /**
     * Both callbacks dismiss the dialog that the login click opened, so the dialog never stays up
     * after the request ends.
     */
    private void signOrLogin(String mobilePhoneNumber, String smsCode) {
        ApiClient.get().loginSms(mobilePhoneNumber, smsCode, new ApiClient.Callback<UserBean>() {

            @Override
            public void onSuccess(UserBean bean) {
                dismissProgressDialog();
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                if (getOnUserCall() != null) {
                    getOnUserCall().login(PHONE_SMS);
                }
                // Called after the static listener, with the same PHONE_SMS type.
                UserManager.getInstance().login(PHONE_SMS);
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // Appending "" turns a null message into the text "null" instead of passing null
                // to the toast.
                Toast.makeText(LoginActivity.this, msg + "", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 手机号验证
     *
     * @param str 手机号
     * @return 验证通过返回true
     */
    public boolean isMobileNumber(String str) {
        // Accepts exactly 11 digits that start with 1 and have 3 to 9 second: "13812345678"
        // passes, "12812345678" and "1381234567" fail.
        return str.matches("^1[3-9]\\d{9}$");
    }

    /**
     * A single global listener, separate from UserManager's list; callers in this class null-check
     * it before use.
     */
    public static OnUserCall onUserCall;

    public static OnUserCall getOnUserCall() {
        return onUserCall;
    }

    public static void setOnUserCall(OnUserCall onUserCall) {
        LoginActivity.onUserCall = onUserCall;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().getOnUserCalls().remove(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public void login(String type) {

        // Other type values are ignored, so only a WeChat result starts a server login here.
        if (WECHAT.equals(type)) {
            thirdSingupLogin("wx", accessToken, expiresIn + "", userId);
        }

    }

    @Override
    public void logOut(boolean toLogin) {

    }

    @Override
    public void saveDataSuccess() {

    }

    @Override
    public void signOut() {

    }
}
