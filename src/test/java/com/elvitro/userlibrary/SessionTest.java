package com.elvitro.userlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.elvitro.server.AccountState;
import com.elvitro.userlibrary.http.ApiClient;
import com.elvitro.userlibrary.http.HttpRequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void logoutClearsTheSession() throws Exception {
        String phone = "13800138003";
        AccountState.signIn(phone);
        List<String> calls = new ArrayList<>();
        OnUserCall listener = new OnUserCall() {
            public void login(String type) { }
            public void logOut(boolean isInitiative) { calls.add("logOut " + isInitiative); }
            public void signOut() { }
            public void saveDataSuccess() { }
        };
        UserManager.getInstance().getOnUserCalls().add(listener);
        PersonageActivity activity = Robolectric.buildActivity(PersonageActivity.class).setup().get();
        assertEquals(ApiClient.get().getUserId(), ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("普通用户", ((TextView) activity.findViewById(R.id.tv_user_type)).getText().toString());

        activity.findViewById(R.id.ll_out_login).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        UserManager.getInstance().getOnUserCalls().remove(listener);
        assertEquals(List.of("logOut false"), calls);
        assertTrue(activity.isFinishing());
        AccountState.await(() -> !AccountState.hasSession(phone));
    }

    @Test
    public void cancelAccountAfterConfirming() throws Exception {
        String phone = "13800138004";
        AccountState.signIn(phone);
        SignOutActivity activity = Robolectric.buildActivity(SignOutActivity.class).setup().get();
        activity.findViewById(R.id.ll_log_out).performClick();
        assertTrue(UserManager.getInstance().isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        AccountState.await(activity::isFinishing);
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(AccountState.hasSession(phone));
    }

    @Test
    public void expiredSessionIsCleared() throws Exception {
        String phone = "13800138005";
        AccountState.signIn(phone);
        AccountState.expireSessions(phone);
        String[] error = {null};
        UserManager.getInstance().updateVipData(null, new HttpRequestListener() {
            public void onSuccess(Object bean) { }
            public void onError(String msg) { error[0] = msg; }
        });
        AccountState.await(() -> error[0] != null);
        assertEquals("登录已失效", error[0]);
        assertFalse(UserManager.getInstance().isLogin());
    }
}
