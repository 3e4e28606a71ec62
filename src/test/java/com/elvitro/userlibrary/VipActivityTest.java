package com.elvitro.userlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.elvitro.server.AccountState;
import com.elvitro.userlibrary.http.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void purchaseLeavesUserNonVip() throws Exception {
        AccountState.signIn("13800138002");
        ActivityController<VipActivity> controller = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity activity = controller.get();
        AccountState.await(() -> activity.orderAdapter.getData().size() == 3);
        assertEquals("立即开通 年度会员", ((TextView) activity.findViewById(R.id.tv_buy)).getText().toString());

        int orders = AccountState.orders().size();
        activity.findViewById(R.id.ll_play).performClick();
        assertEquals("请勾选，我已同意并阅读《会员协议》", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, AccountState.orders().size());

        ((CheckBox) activity.findViewById(R.id.cb_vip)).setChecked(true);
        activity.findViewById(R.id.ll_play).performClick();
        AccountState.await(() -> !activity.progressDialog.isShowing());
        assertEquals(orders + 1, AccountState.orders().size());
        controller.pause().resume();
        AccountState.call(cb -> ApiClient.get().refreshUser(cb));
        assertFalse(UserManager.getInstance().isVip());
        assertFalse(activity.isFinishing());
        assertTrue(AccountState.orders().stream().allMatch(status -> status == 0));
    }
}
