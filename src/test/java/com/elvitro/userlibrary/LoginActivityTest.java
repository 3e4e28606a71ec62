package com.elvitro.userlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.elvitro.server.AccountState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.UnaryOperator;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138001";
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        AccountState.startServer();
        UserManager.getInstance().init(RuntimeEnvironment.getApplication(), "", "");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
    }

    /** Asks for the SMS code, then logs in with code. */
    private void logIn(UnaryOperator<String> code) {
        activity.findViewById(R.id.tv_sms_code).performClick();
        AccountState.await(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_password)).setText(code.apply(AccountState.smsCode(PHONE)));
        activity.findViewById(R.id.ll_login).performClick();
    }

    @Test
    public void smsCodeLogsIn() {
        logIn(code -> code);
        AccountState.await(activity::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(PHONE, UserManager.getInstance().getPhone());
    }

    @Test
    public void wrongCodeStaysLoggedOut() {
        logIn(code -> code.equals("000000") ? "111111" : "000000");
        AccountState.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wechatLoginShowsTheSdkAnswer() {
        activity.findViewById(R.id.ll_wechat).performClick();
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
    }
}
