/*
 * Shows a stored horoscope record for one forecast period, and lets the user pick a different
 * sign. setData re-reads the record from SortBeanManager.getXingZuoBean(), parses its cached JSON
 * with Gson, takes the day, tomorrow, week, month or year section chosen by the "pos" argument,
 * and fills the icon, rating bars, lucky-item rows and a list of titled texts. Picking a sign in
 * the dialog calls getXingZuoData, which requests fresh content, saves it on the record and posts
 * a XingZuoBean event. refreshXingzuo receives that event on the main thread and runs setData
 * again, so the screen always reflects the saved record rather than the raw response.
 */
package com.elvitro.days.module.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.elvitro.adlibrary.LogUtil;
import com.elvitro.adlibrary.http.HttpAsyncTaskRequest;
import com.elvitro.adlibrary.http.HttpConfig;
import com.elvitro.adlibrary.http.HttpRequestListener;
import com.elvitro.days.R;
import com.elvitro.days.adapter.HoroscopeAdapter;
import com.elvitro.days.adapter.XingZuoAdapter;
import com.elvitro.days.base.BaseFragment;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.bean.XingZuoListBean;
import com.elvitro.days.bean.XingzuoDataBean;
import com.elvitro.days.bean.XingzuoInfoBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.DisplayUtils;
import com.elvitro.days.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XingzuoFragment extends BaseFragment {
    LinearLayout llXingzuoDirection;
    TextView tvXingzuoDirection;
    LinearLayout llXingzuoName;
    TextView tvXingzuoName;
    XingZuoAdapter zuoAdapter;
    private ArrayList<XingZuoListBean> listBeans;
    RatingBar rbXingzuoExponent;
    RatingBar rbCaiyunExponent;
    RatingBar rbShiyeExponent;
    RatingBar rbJiankangExponent;
    RatingBar rbAiqingExponent;
    LinearLayout llXingzuoNum;
    TextView tvXingzuoNum;
    LinearLayout llXingzuoColor;
    TextView tvXingzuoColor;
    LinearLayout xingzuo;
    TextView tvXingzuo;
    TextView tvXingzuoDate;
    RecyclerView rvList;
    LinearLayout llXingyun;
    AppCompatImageView ivXingzuoIcon;
    LinearLayout llExponent;
    ImageView ivSwitchXingzuo;
    /**
     * Forecast period index read from the arguments on every setData call: 0 day, 1 tomorrow, 2
     * week, 3 month, 4 year; any other value matches no switch case, so the previous infoBean is
     * used.
     */
    private int mPos;
    private static final String TYPE_ID = "pos";
    Dialog xingzuoDialog;
    private XingZuoBean xingZuoBean;
    /**
     * Index of the sign last picked in the dialog, or -1 if none was picked; only when it is set
     * does a successful response overwrite the record's name, param, character, icon and date
     * range.
     */
    int pos = -1;


    /**
     * Puts the period index under the "pos" key; setData reads that key from the arguments, so the
     * fragment needs them set before its view is built.
     */
    public static XingzuoFragment newInstance(int pos) {
        Bundle bundle = new Bundle();

        bundle.putInt(TYPE_ID, pos);
        XingzuoFragment fragment = new XingzuoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_xingzuo;
    }

    @Override
    protected void init(View view) {
        ivXingzuoIcon = view.findViewById(R.id.iv_xingzuo_icon);
        tvXingzuo = view.findViewById(R.id.tv_xingzuo);
        ivSwitchXingzuo = view.findViewById(R.id.iv_switch_xingzuo);
        tvXingzuoDate = view.findViewById(R.id.tv_xingzuo_date);
        xingzuo = view.findViewById(R.id.xingzuo);
        rbAiqingExponent = view.findViewById(R.id.rb_aiqing_exponent);
        rbJiankangExponent = view.findViewById(R.id.rb_jiankang_exponent);
        rbShiyeExponent = view.findViewById(R.id.rb_shiye_exponent);
        rbCaiyunExponent = view.findViewById(R.id.rb_caiyun_exponent);
        rbXingzuoExponent = view.findViewById(R.id.rb_xingzuo_exponent);
        llExponent = view.findViewById(R.id.ll_exponent);
        tvXingzuoColor = view.findViewById(R.id.tv_xingzuo_color);
        tvXingzuoNum = view.findViewById(R.id.tv_xingzuo_num);
        tvXingzuoName = view.findViewById(R.id.tv_xingzuo_name);
        llXingyun = view.findViewById(R.id.ll_xingyun);
        rvList = view.findViewById(R.id.rv_list);
        llXingzuoColor = view.findViewById(R.id.ll_xingzuo_color);
        tvXingzuoDirection = view.findViewById(R.id.tv_xingzuo_direction);
        llXingzuoNum = view.findViewById(R.id.ll_xingzuo_num);
        llXingzuoDirection = view.findViewById(R.id.ll_xingzuo_direction);
        llXingzuoName = view.findViewById(R.id.ll_xingzuo_name);
        setData();
        xingzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXingZuo();
            }
        });
    }

    /**
     * Builds the picker dialog on first use only and reuses it afterwards, so the adapter and
     * listener are created once.
     */
    public void showXingZuo(){

        if (xingzuoDialog == null) {

            View mBottomSheetDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_horoscope, null);
            xingzuoDialog = new Dialog(getActivity(), R.style.DialogTransparent);
            xingzuoDialog.setContentView(mBottomSheetDialogView);
            xingzuoDialog.setCancelable(true);
            xingzuoDialog.setCanceledOnTouchOutside(true);
            //获取dialog对话框的布局参数
            WindowManager.LayoutParams attributes = xingzuoDialog.getWindow().getAttributes();
            // Width is 90% of the screen width, truncated to int, e.g. 1080 px gives 972 px.
            attributes.width = (int) (DisplayUtils.getScreenWidth(getActivity()) * 0.9);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            RecyclerView recyclerView = mBottomSheetDialogView.findViewById(R.id.recyclerView);
            HoroscopeAdapter adapter = new HoroscopeAdapter();
            // The clicked position is used as an index into SortBeanManager.xingzuoParam and the
            // other parallel arrays, so the adapter items from getXingZuoBeans must be in the same
            // order as those arrays.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    xingzuoDialog.dismiss();
                    pos = position;
                    getXingZuoData(SortBeanManager.xingzuoParam[position]);
                }
            });
            // Two-column grid of signs.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(SortBeanManager.getXingZuoBeans());
        }
        xingzuoDialog.show();

    }

    /**
     * Requests horoscope content for a sign parameter and stores it on the persisted record; a
     * null parameter means the record's current sign.
     */
    public void getXingZuoData(String xingzuoParam){

        xingZuoBean = SortBeanManager.getXingZuoBean();
        // When the stored date is not today, the cached content is cleared and saved, so setData
        // will not show an earlier day's text as current.
        if (!DateUtil.getCurrentDate(DateUtil.FORMAT_YMD).equals(xingZuoBean.getDate())) {
            xingZuoBean.setContentData(""); //历史的日期没数据
            xingZuoBean.saveOrUpdate("id = ?", xingZuoBean.getId() + "");
        }

        // The reset above still runs when this switch is off, but no request is sent.
        if (!xingZuoBean.isOpenXingzuo()) {
            return;
        }
        if (xingzuoParam == null)
            xingzuoParam = xingZuoBean.getParam();
        String needMonth = "1";//是否returnmonth(月运势)字段
        String needTomorrow = "1";//是否returntomorrow(明日运势)字段
        String needWeek = "1";//	是否returnweek(周运势)字段
        String needYear = "1";//是否returnyear(年运势)字段
        String star = xingzuoParam;//	星座参数值
        // The four "1" flags ask for the month, tomorrow, week and year sections, so one stored
        // response can serve every period tab.
        Map<String, Object> mapParameter = new HashMap<>();
        mapParameter.put("needMonth", needMonth);
        mapParameter.put("needTomorrow", needTomorrow);
        mapParameter.put("needWeek", needWeek);
        mapParameter.put("needYear", needYear);
        mapParameter.put("star", star);

        Log.e("HttpAsyncTaskRequest", new Gson().toJson(mapParameter));
        // URL and app code come from the stored record; the listener receives either the raw
        // result or an error message.
        HttpAsyncTaskRequest.onWeatherGet(getActivity(), new HttpConfig.Builder()
                .setUrl(xingZuoBean.getApiUrl())
                .setAppCode(xingZuoBean.getAppCode())
                .setMapParameter(mapParameter)
                .build(), new HttpRequestListener() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.e("HttpAsyncTaskRequest result", result.toString());
                if (result.toString() != null) {
                    //刷新当前请求接口的时间（天）
                    xingZuoBean = SortBeanManager.getXingZuoBean();
                    xingZuoBean.setDate(DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
                    xingZuoBean.setContentData(result.toString());
                    // Copies the same index from each parallel array, e.g. pos 3 takes element 3
                    // of xingzuoName, xingzuoParam, xingzuoXingge and xingzuoDate; the icon is
                    // saved as the index itself, which setData later looks up in xingzuoIcon.
                    if (pos != -1) {
                        xingZuoBean.setName(SortBeanManager.xingzuoName[pos]);
                        xingZuoBean.setParam(SortBeanManager.xingzuoParam[pos]);
                        xingZuoBean.setCharacter(SortBeanManager.xingzuoXingge[pos]);
                        xingZuoBean.setIcon(pos);
                        xingZuoBean.setXingZuodate(SortBeanManager.xingzuoDate[pos]);
                    }
                    // Saves by id before posting, because subscribers re-read the record instead
                    // of using the event object, which is an empty XingZuoBean used only as a
                    // signal.
                    xingZuoBean.saveOrUpdate("id = ?", xingZuoBean.getId() + "");
                    EventBus.getDefault().post(new XingZuoBean());

                }
            }

            @Override
            public void onError(String msg) {
                // Shows the message as a toast; the stored record and the views are left
                // unchanged.
                ToastUtil.showToast(msg);

            }
        });
    }

    /**
     * Section of the response picked for the current period; kept as a field, so it survives
     * between setData calls.
     */
    XingzuoInfoBean infoBean;


    /**
     * Event handler run on the main thread; the payload is ignored and the view is rebuilt from
     * the saved record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshXingzuo(XingZuoBean bus) {
        setData();
    }


    /**
     * Fills the views from the saved record; the icon, name and date range are set before parsing,
     * so they update even when the content is empty or cannot be parsed.
     */
    private void setData() {
        xingZuoBean = SortBeanManager.getXingZuoBean();
        mPos = getArguments().getInt(TYPE_ID);
        // getIcon() is an index into xingzuoIcon, stored by the success handler from the picked
        // position.
        this.ivXingzuoIcon.setImageResource(SortBeanManager.xingzuoIcon[xingZuoBean.getIcon()]);
        this.tvXingzuo.setText(xingZuoBean.getName());
        this.tvXingzuoDate.setText(xingZuoBean.getXingZuodate());

        // A fresh list is built on every call, so items from an earlier call never carry over.
        listBeans = new ArrayList<>();

        try {
            Gson gson = new Gson();
            XingzuoDataBean dataBean = gson.fromJson(xingZuoBean.getContentData(), XingzuoDataBean.class);
            // Only a result code of 0 is treated as success; for any other code the lists and
            // ratings keep their previous values.
            if (dataBean.getShowapi_res_code() == 0) {
                LogUtil.e("HttpAsyncTaskRequest start", dataBean.getShowapi_res_body().getStar());
                XingZuoListBean bean = new XingZuoListBean();
                switch (mPos) {
                    case 0:
                        infoBean = dataBean.getShowapi_res_body().getDay();
                        bean.setTitle("今日概述");
                        break;
                    case 1:
                        infoBean = dataBean.getShowapi_res_body().getTomorrow();
                        bean.setTitle("明日概述");
                        break;
                    case 2:
                        infoBean = dataBean.getShowapi_res_body().getWeek();
                        bean.setTitle("本周概述");
                        break;
                    case 3:
                        infoBean = dataBean.getShowapi_res_body().getMonth();
                        bean.setTitle("本月概述");
                        break;
                    case 4:
                        infoBean = dataBean.getShowapi_res_body().getYear();
                        bean.setTitle("今年概述");
                        break;
                }

                if (infoBean != null) {
                    // The lucky block is shown only when the grxz value is present; each row
                    // inside it is hidden when its own value is null.
                    if (infoBean.getGrxz() != null) {
                        llXingyun.setVisibility(View.VISIBLE);
                        if (infoBean.getLucky_num() == null) {
                            llXingzuoNum.setVisibility(View.GONE);
                        } else {
                            llXingzuoNum.setVisibility(View.VISIBLE);
                            tvXingzuoNum.setText(infoBean.getLucky_num());
                        }
                        if (infoBean.getLucky_color() == null) {
                            llXingzuoColor.setVisibility(View.GONE);
                        } else {
                            llXingzuoColor.setVisibility(View.VISIBLE);
                            tvXingzuoColor.setText(infoBean.getLucky_color());
                        }
                        if (infoBean.getGrxz() == null) {
                            llXingzuoName.setVisibility(View.GONE);
                        } else {
                            llXingzuoName.setVisibility(View.VISIBLE);
                            tvXingzuoName.setText(infoBean.getGrxz());
                        }
                        if (infoBean.getLucky_direction() == null) {
                            llXingzuoDirection.setVisibility(View.GONE);
                        } else {
                            llXingzuoDirection.setVisibility(View.VISIBLE);
                            tvXingzuoDirection.setText(infoBean.getLucky_direction());
                        }
                    } else {
                        llXingyun.setVisibility(View.GONE);
                    }
                    // The ratings are parsed from strings with Integer.valueOf; a non-numeric
                    // value throws, and the catch below then skips the rest of this method,
                    // including the text list.
                    if (infoBean.getSummary_star() != null) {
                        llExponent.setVisibility(View.VISIBLE);
                        rbAiqingExponent.setRating(Integer.valueOf(infoBean.getLove_star()));
                        rbShiyeExponent.setRating(Integer.valueOf(infoBean.getWork_star()));
                        rbCaiyunExponent.setRating(Integer.valueOf(infoBean.getMoney_star()));
                        rbXingzuoExponent.setRating(Integer.valueOf(infoBean.getSummary_star()));
                    } else {
                        llExponent.setVisibility(View.GONE);
                    }
                    // The overview entry always comes first, followed by the love, health, money
                    // and work entries in that fixed order, each only if its text is non-null;
                    // with only love and work text present, the list holds 3 items.
                    bean.setContent(infoBean.getGeneral_txt());
                    listBeans.add(bean);
                    if (infoBean.getLove_txt() != null) {
                        XingZuoListBean listBean = new XingZuoListBean();
                        listBean.setTitle("感情运势");
                        listBean.setContent(infoBean.getLove_txt());
                        listBeans.add(listBean);
                    }
                    if (infoBean.getHealth_txt() != null) {
                        XingZuoListBean listBean = new XingZuoListBean();
                        listBean.setTitle("健康运势");
                        listBean.setContent(infoBean.getHealth_txt());
                        listBeans.add(listBean);
                    }
                    if (infoBean.getMoney_txt() != null) {
                        XingZuoListBean listBean = new XingZuoListBean();
                        listBean.setTitle("财富运势");
                        listBean.setContent(infoBean.getMoney_txt());
                        listBeans.add(listBean);
                    }
                    if (infoBean.getWork_txt() != null) {
                        XingZuoListBean listBean = new XingZuoListBean();
                        listBean.setTitle("事业运势");
                        listBean.setContent(infoBean.getWork_txt());
                        listBeans.add(listBean);
                    }

                    // A new adapter and layout manager are attached on each call, replacing
                    // whatever the RecyclerView showed before.
                    zuoAdapter = new XingZuoAdapter();
                    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvList.setAdapter(zuoAdapter);
                    zuoAdapter.setNewData(listBeans);

                }
            }
        } catch (Exception ignored) {

        }

    }
}
