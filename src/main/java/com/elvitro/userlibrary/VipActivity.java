/*
 * Runs the VIP purchase screen. It shows the user's account and VIP state, loads purchasable
 * packages from the server into a horizontal card list, and lists fixed payment-method rows. When
 * pay is tapped it checks the agreement box and login, creates a server order, and launches WeChat
 * Pay with the server-issued parameters. The result of the payment is not taken from the SDK
 * callback. Instead, launchWechat sets waitingPay and pendingOrderNo, and the next onResume asks
 * the server for that order's status, refreshing the user and closing the screen only when the
 * order is paid.
 */
package com.elvitro.userlibrary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.userlibrary.bean.UserBean;
import com.elvitro.userlibrary.http.ApiClient;
import com.kongzue.wechatsdkhelper.WeChatPayUtil;
import com.kongzue.wechatsdkhelper.interfaces.OnWXPayListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VipActivity extends BaseActivity {

    ImageView action_back;
    OrderAdapter orderAdapter;
    PlayAdapter playAdapter;
    RecyclerView rv_order, rv_play;
    LinearLayout ll_play;
    CheckBox cb_vip;
    TextView tv_vip;
    /**
     * Set to true only in launchWechat, just before the SDK call. It is cleared by an SDK error or
     * cancel, by a launch exception, or by the onResume that consumes it, so only one status query
     * runs per launch.
     */
    private boolean waitingPay;
    /**
     * Order number of the most recently launched payment. queryPaidOrder does nothing while this
     * is empty, and it is not cleared after a query.
     */
    private String pendingOrderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        View contentRoot = ImmersiveBarUtils.getContentRoot(this);
        ImmersiveBarUtils.applyContentInsets(contentRoot, true, true, false);
        ImmersiveBarUtils.extendBehindNavigationBar(findViewById(R.id.ll_vip_bottom));
        getWindow().setNavigationBarColor(Color.WHITE);
        ImmersiveBarUtils.setAppearance(getWindow(), false, true);
        action_back = findViewById(R.id.action_back);
        rv_order = findViewById(R.id.rv_order);
        rv_play = findViewById(R.id.rv_play);
        ll_play = findViewById(R.id.ll_play);
        cb_vip = findViewById(R.id.cb_vip);
        orderAdapter = new OrderAdapter();
        rv_order.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_order.setAdapter(orderAdapter);
        bindUserState();
        findViewById(R.id.ll_vip_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(VipActivity.this, PersonageActivity.class));
                } else {
                    startActivity(new Intent(VipActivity.this, LoginActivity.class));
                }
            }
        });
        playAdapter = new PlayAdapter();
        rv_play.setLayoutManager(new LinearLayoutManager(this));
        rv_play.setAdapter(playAdapter);
        // Payment-method rows: one per entry of PlayAdapter.titles, each titled WeChat Pay, with
        // its index as playType.
        ArrayList<OrderBean> orderBeans = new ArrayList<>();
        for (int i = 0; i < PlayAdapter.titles.length; i++) {
            OrderBean orderBean = new OrderBean();
            orderBean.setTitle("微信支付");
            orderBean.setPlayType(i);
            orderBeans.add(orderBean);
        }
        playAdapter.setNewData(orderBeans);
        // Runs asynchronously. Until it returns, orderAdapter has no data, so refreshTotal shows
        // blanks and play() finds no valid package.
        loadPackages();
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the selection and then recomputes the price, savings and buy-button texts
                // for the new package.
                orderAdapter.setCurPos(position);
                refreshTotal();
            }
        });
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: agreement first, then login, and only then is an order
                // created.
                if(!cb_vip.isChecked()) {
                    Toast.makeText(VipActivity.this, "请勾选，我已同意并阅读《会员协议》", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    Toast.makeText(VipActivity.this, "您还未登录，请先登录再进行操作！", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(VipActivity.this, LoginActivity.class));
                    return;
                }
                play();
            }
        });
        tv_vip = findViewById(R.id.tv_vip);
        tv_vip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ArticleBrowserActivitys.openBrowserActicity(VipActivity.this,
                        "http://www.vendor.example/xieyi/vDays.html", "会员协议");
            }
        });
    }

    private void loadPackages() {
        ApiClient.get().packageList(new ApiClient.Callback<List<ApiClient.PayPackage>>() {
            @Override
            public void onSuccess(List<ApiClient.PayPackage> list) {
                ArrayList<OrderBean> orderBeans = new ArrayList<>();
                // Defaults to the first card. If several packages are flagged defaultSelected, the
                // last one wins.
                int select = 0;
                for (int i = 0; i < list.size(); i++) {
                    ApiClient.PayPackage pp = list.get(i);
                    OrderBean orderBean = new OrderBean();
                    orderBean.setPackageId(pp.id);
                    orderBean.setTitle(pp.title);
                    orderBean.setDayNum(pp.validDays);
                    orderBean.setMoney(pp.payPrice);
                    orderBean.setMoneyBeforeDiscount(pp.originalPrice);
                    orderBean.setHighlight(pp.highlight);
                    orderBean.setHighlightBgColor(pp.highlightBgColor);
                    orderBeans.add(orderBean);
                    if (pp.defaultSelected) {
                        select = i;
                    }
                }
                // 套餐卡片根据数量自适应宽度：最多 3 张撑满一行；超过 3 张时
                // 卡片按 ~2.6 张的宽度走，剩余一截露出即提示"往右还有"，可一眼判断可滑动。
                int n = Math.max(1, Math.min(3, orderBeans.size()));
                float density = getResources().getDisplayMetrics().density;
                // Card width comes from the screen width minus 64dp, clamped to 112–124dp. For
                // example, at density 3 and 1080px wide, avail is 888. With 5 packages, perCard is
                // round(888/2.6) = 342, which sits within 336..372, so w is 342. With 2 packages,
                // perCard is 444, which is clamped to 372. With 0 packages, n is forced to 1 so
                // nothing divides by zero.
                int avail = getResources().getDisplayMetrics().widthPixels - Math.round(64 * density);
                int perCard = orderBeans.size() > 3 ? Math.round(avail / 2.6f) : avail / n;
                int max = Math.round(124 * density);
                int min = Math.round(112 * density);
                int w = Math.max(min, Math.min(max, perCard));
                orderAdapter.setItemWidth(w);
                orderAdapter.setNewData(orderBeans);
                // The selection is set after setNewData so the index refers to the new list. With
                // an empty list it stays 0.
                orderAdapter.setCurPos(select);
                rv_order.scrollToPosition(select);
                TextView tv_plan_tip = findViewById(R.id.tv_plan_tip);
                tv_plan_tip.setText(orderBeans.isEmpty() ? "暂无可购买的套餐" : "开通后立即生效，有效期可叠加");
                // Called after the data and selection are in place, so the totals reflect the
                // default package.
                refreshTotal();
            }

            @Override
            public void onError(String msg) {
                // Earlier adapter data, if any, is left as is. Only the tip text and a toast
                // report the failure.
                TextView tv_plan_tip = findViewById(R.id.tv_plan_tip);
                tv_plan_tip.setText("套餐加载失败，请检查网络后重试");
                Toast.makeText(VipActivity.this, "套餐加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** 显示当前选中套餐的实付金额与总优惠，突出套餐原价 vs 实际支付。 */
    private void refreshTotal() {
        TextView tvPayTotal = findViewById(R.id.tv_pay_total);
        TextView tvPaySave = findViewById(R.id.tv_pay_save);
        // The emptiness check keeps getItem from being asked for position 0 of an empty list. In
        // that case both price lines are blanked and tv_buy keeps its previous text.
        OrderBean ob = orderAdapter.getData().isEmpty() ? null
                : orderAdapter.getItem(orderAdapter.getCurPos());
        if (ob == null) {
            tvPayTotal.setText("");
            tvPaySave.setText("");
            return;
        }
        tvPayTotal.setText("¥" + OrderAdapter.plain(ob.getMoney()));
        // Savings are the original price minus the paid price. The 0.009 threshold ignores float
        // noise, and the rounding keeps two decimals. For example, 30 − 19.9 gives about 10.1,
        // shown as the discount followed by the per-day text. With no discount, only the per-day
        // text is shown.
        float save = ob.getMoneyBeforeDiscount() - ob.getMoney();
        String perDay = OrderAdapter.perDay(ob);
        if (save > 0.009f) {
            float rounded = Math.round(save * 100f) / 100f;
            tvPaySave.setText("已优惠 ¥" + OrderAdapter.plain(rounded)
                    + (perDay.isEmpty() ? "" : " · " + perDay));
        } else {
            tvPaySave.setText(perDay);
        }
        ((TextView) findViewById(R.id.tv_buy)).setText("立即开通 " + ob.getTitle());
    }

    /** 绑定顶部用户信息卡：账号（手机号脱敏）/ VIP 状态。 */
    private void bindUserState() {
        TextView tvUserName = findViewById(R.id.tv_user_name);
        TextView tvUserState = findViewById(R.id.tv_user_state);
        View vipBadge = findViewById(R.id.tv_vip_badge);
        if (!UserManager.getInstance().isLogin()) {
            tvUserName.setText("未登录");
            tvUserState.setText("登录后开通，会员权益随账号同步");
            vipBadge.setVisibility(View.GONE);
            return;
        }
        String phone = ApiClient.get().getPhone();
        // Numbers of 11 or more characters keep the first 3 and last 4, so 13812345678 becomes
        // 138****5678. Shorter values are shown unmasked, and a null or empty value shows the
        // generic logged-in label.
        if (phone != null && phone.length() >= 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        tvUserName.setText(TextUtils.isEmpty(phone) ? "已登录" : phone);
        if (UserManager.getInstance().isVip()) {
            vipBadge.setVisibility(View.VISIBLE);
            String expire = ApiClient.get().getMemberExpireTime();
            // Permanent members get a fixed label. Otherwise, at most the first 10 characters of
            // the expire string are shown.
            if (ApiClient.get().isPermanentMember()) {
                tvUserState.setText("👑 终身会员 · 尊享全部权益");
            } else {
                String day = expire.length() >= 10 ? expire.substring(0, 10) : expire;
                tvUserState.setText("👑 VIP 会员 · " + day + " 到期，续费顺延");
            }
            // 已是会员：把头部文案换成续费文案
            ((TextView) findViewById(R.id.tv_vip_headline)).setText("续费会员 权益不断档");
        } else {
            vipBadge.setVisibility(View.GONE);
            tvUserState.setText("普通用户 · 开通即可解锁全部特权");
        }
    }

    private void play() {
        OrderBean selected = orderAdapter.getItem(orderAdapter.getCurPos());
        // A missing item or a packageId of 0 or less means no server package is selected, for
        // example before loading finishes or after it fails.
        if (selected == null || selected.getPackageId() <= 0) {
            Toast.makeText(this, "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed in both callbacks before anything else runs.
        showProgressDialog("支付订单正在生成中...", true);
        ApiClient.get().createOrder(selected.getPackageId(), "wx", new ApiClient.Callback<ApiClient.PayLaunch>() {
            @Override
            public void onSuccess(ApiClient.PayLaunch data) {
                dismissProgressDialog();
                launchWechat(data);
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                Toast.makeText(VipActivity.this, "订单生成失败：" + msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void launchWechat(ApiClient.PayLaunch data) {
        // Without server parameters there is nothing to pass to the SDK, so no waiting state is
        // set.
        if (data == null || TextUtils.isEmpty(data.payParams)) {
            Toast.makeText(this, "支付参数为空", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // payParams 为服务端下发的 JSON，逐字段取出传给 SDK
            JSONObject p = new JSONObject(data.payParams);
            // The JSON is parsed before these assignments, so malformed payParams leaves the
            // previous order number and flag untouched. Both values are set before the SDK call so
            // the onResume that follows returning from WeChat sees them.
            pendingOrderNo = data.orderNo;
            waitingPay = true;
            UserManager.type = 1;
            // Missing JSON keys become empty strings through optString rather than throwing.
            WeChatPayUtil.payWithServerParams(this, data.orderNo,
                    p.optString("appid"),
                    p.optString("partnerid"),
                    p.optString("prepayid"),
                    p.optString("package"),
                    p.optString("noncestr"),
                    p.optString("timestamp"),
                    p.optString("sign"),
                    new OnWXPayListener() {
                        @Override
                        public void onSuccess(String orderIdSdk) {
                            // 支付结果以 onResume 中查询的服务端订单状态为准（见 queryPaidOrder）
                        }

                        @Override
                        public void onError(int errCode) {
                            // Clearing the flag makes the next onResume rebind the user card
                            // instead of querying the order.
                            waitingPay = false;
                        }

                        @Override
                        public void onCancel() {
                            waitingPay = false;
                        }
                    });
        } catch (Exception e) {
            // Reached on a JSON parse error or on any exception from the SDK call. The flag is
            // cleared so no status query follows.
            waitingPay = false;
            Toast.makeText(this, "拉起微信支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** 支付回跳后查服务端订单状态；已支付才刷新会员信息并关闭页面。 */
    private void queryPaidOrder() {
        // Requires an order number from launchWechat, otherwise there is no order to check.
        if (TextUtils.isEmpty(pendingOrderNo)) return;
        showProgressDialog("正在查询订单状态...", true);
        ApiClient.get().payStatus(pendingOrderNo, new ApiClient.Callback<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                // Only status 1 counts as paid. Any other status just closes the dialog and leaves
                // the page open so the user can retry.
                if (status != null && status == 1) {
                    // The user is refreshed so the VIP state is current before the page closes. If
                    // the refresh fails, the page still closes with a note to reopen it.
                    ApiClient.get().refreshUser(new ApiClient.Callback<UserBean>() {
                        @Override
                        public void onSuccess(UserBean u) {
                            dismissProgressDialog();
                            Toast.makeText(VipActivity.this, "VIP开通成功", Toast.LENGTH_LONG).show();
                            finish();
                        }

                        @Override
                        public void onError(String me) {
                            dismissProgressDialog();
                            Toast.makeText(VipActivity.this, "支付成功，请重新打开页面刷新会员状态", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    });
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // The server or network message is shown as is, and waitingPay is already cleared,
                // so the next resume rebinds the card rather than retrying.
                Toast.makeText(VipActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the application label resource through the package manager. If the package lookup
     * fails it returns an empty string.
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo =
                    packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从微信支付返回时查询服务端订单状态
        if (waitingPay) {
            waitingPay = false;
            queryPaidOrder();
        } else {
            // 页面回到前台（如返回）时刷新用户状态卡
            bindUserState();
        }
    }
}
