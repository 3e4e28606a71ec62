package com.elvitro.days.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvitro.days.bean.SortBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    private View rootView;

    /**
     * 初始化布局
     *
     * @return 布局layout的id
     */
    protected abstract int getContentViewId();

    /**
     * 初始化view
     */
    protected abstract void init(View view);

    /**
     * 初始化数据，每次收到SortBean事件时也会重新调用
     */
    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewId(), container, false);
        EventBus.getDefault().register(this);//注册
        // init creates what initData fills, so it runs first.
        init(rootView);
        initData();
        return rootView;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件SortBean
    public void refresh(SortBean event) {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
