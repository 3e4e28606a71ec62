/*
 * Process-wide holder for login state that delegates nearly everything to the ApiClient singleton:
 * login, VIP status, phone, expiry and current user are all read from ApiClient. This class itself
 * keeps the WeChat API handle, an optional UserBean and a lazily created list of OnUserCall
 * listeners. init must run first, because it initializes ApiClient and registers the WeChat app.
 * login, logOut and signOut fan out to the listeners in list order, and logOut and signOut first
 * call the server side through ApiClient. isStart combines the login and VIP checks into a single
 * gate.
 */
package com.elvitro.userlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elvitro.userlibrary.bean.UserBean;
import com.elvitro.userlibrary.http.ApiClient;
import com.elvitro.userlibrary.http.HttpRequestListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class UserManager {
    private static UserManager onUserCallManager;
    private ArrayList<OnUserCall> onUserCalls;
    public  static int type=0;
    // 微信登录
    private IWXAPI iwxapi;
    private UserBean userBean;
    /**用户协议地址*/
    public static String USER_AGREEMENT;
    /**隐私协议地址*/
    public static String PRIVACY_AGREEMENT;
    public static final int LOGIN = 0;
    public static final int PLAY = 1;
    public static final String SUCCESS = "SUCCESS";
    public static final String CLOSED = "CLOSED";
    public static final String CLOSED_AD = "CLOSED_AD";
    public static final String REFUND = "REFUND";

    /**
     * Creates the single instance on the first call; later calls return the same object.
     */
    public static UserManager getInstance() {
        if (onUserCallManager == null) {
            onUserCallManager = new UserManager();
        }
        return onUserCallManager;
    }
    
    /** 初始化：初始化 ApiClient、设置用户协议与隐私协议地址，并注册微信。 */
    public void init(Context context, String userAgreement, String privacyAgreement) {
        // ApiClient is initialized first, because every other method here reads its state from
        // ApiClient.
        ApiClient.get().init(context);
        USER_AGREEMENT=userAgreement;
        PRIVACY_AGREEMENT=privacyAgreement;
        // The same app id string is used both to create the API handle and to register the app.
        iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }
    
    /** 当前用户手机号。 */
    public String getPhone() {
        return ApiClient.get().getPhone();
    }

    /**
     * 已登录时拉取后端最新用户/会员信息，结果交给 listener。
     */
    public void updateVipData(Activity mActivity, HttpRequestListener listener) {
        // When not logged in this returns without touching the listener, so the caller gets
        // neither onSuccess nor onError.
        if (!isLogin()) {
            return;
        }
        ApiClient.get().refreshUser(new ApiClient.Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                if (listener != null) {
                    listener.onSuccess(bean);
                }
            }
            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    /**
     * The list is created on first access, so callers get a non-null list; listeners add and
     * remove themselves through this getter.
     */
    public ArrayList<OnUserCall> getOnUserCalls() {
        if (onUserCalls == null) {
            onUserCalls = new ArrayList<>();
        }
        return onUserCalls;
    }
    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public  void login(String userId){
        if(getOnUserCalls()!=null  && getOnUserCalls().size()>0){
            // Listeners are called one by one in registration order, synchronously on the caller's
            // thread.
            for (OnUserCall onUserCall:getOnUserCalls()) {
                onUserCall.login(userId);
            }
        }
    }

    public  void logOut( boolean isInitiative){
        // 退出登录后广播 OnUserCall.logOut。
        ApiClient.get().logoutRemote();
        if(getOnUserCalls()!=null  && getOnUserCalls().size()>0){
            for (OnUserCall onUserCall:getOnUserCalls()) {
                onUserCall.logOut(isInitiative);
            }
        }
    }
    /** 注销账号。 */
    public void signOut() {
        // With no callback, a failure is dropped and only the listeners learn of a success.
        signOut(null);
    }

    public void signOut(final ApiClient.Callback<Void> callback) {
        // 服务端注销成功后广播 OnUserCall.signOut；成功/失败均回调上层。
        ApiClient.get().cancelAccount(new ApiClient.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Listeners are notified before the caller's callback, so the broadcast is already
                // done when the caller hears of success.
                if (getOnUserCalls() != null && getOnUserCalls().size() > 0) {
                    for (OnUserCall onUserCall : getOnUserCalls()) {
                        onUserCall.signOut();
                    }
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }
    /** 是否已登录。 */
    public boolean isLogin() {
        return ApiClient.get().isLoggedIn();
    }

    public UserBean getCurrentUser() {
        // Returns null when logged out; otherwise the bean comes from ApiClient.toUserBean, not
        // from the userBean field set through setUserBean.
        return ApiClient.get().isLoggedIn() ? ApiClient.get().toUserBean() : null;
    }

    public String getVipDate(UserBean user) {
        // 优先使用后端返回的会员到期时间，否则由 DateUtil 按下单日期与天数计算。
        if (ApiClient.get().isLoggedIn() && !TextUtils.isEmpty(ApiClient.get().getMemberExpireTime())) {
            return ApiClient.get().getMemberExpireTime();
        }
        return user == null ? "" : DateUtil.getDayBefore(user.getPayOrderDate(), user.getDayNum(), "天");
    }

    /** 是否为有效会员。 */
    public boolean isVip() {
        // Both checks must pass; isMemberActive is not consulted when logged out.
        return ApiClient.get().isLoggedIn() && ApiClient.get().isMemberActive();
    }

    /** 若未登录跳登录页；不是 VIP 则弹窗引导开通；全部 OK 才返回 true。 */
    public boolean isStart(Context context) {
        // Not logged in: opens LoginActivity and returns false without checking VIP status.
        if (!isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        // Logged in but not VIP: shows a dialog that cannot be dismissed by cancel, whose confirm
        // opens VipActivity. False is returned at once, because showing the dialog does not block.
        if (!isVip()) {
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.setDialogConfirmText("立即开通")
                    .setDialogTitleText("开通会员")
                    .setDialogContentText("当前功能需要开通VIP会员服务才能正常使用！")
                    .setDialogCancelable(false)
                    .setOnDialogClickListener(new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            context.startActivity(new Intent(context, VipActivity.class));
                        }
                    }).showDialog();
            return false;
        }
        return true;
    }
}
