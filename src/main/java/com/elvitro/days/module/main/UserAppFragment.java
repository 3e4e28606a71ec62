/*
 * Lists only the non-system apps from a list of CommLockInfo entries. newInstance stores the full
 * list in the arguments Bundle; init reads it back, keeps the entries whose isSysApp is false and
 * hands them to a MainAdapter on the RecyclerView.
 */
package com.elvitro.days.module.main;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.adapter.MainAdapter;
import com.elvitro.days.base.BaseFragment;
import com.elvitro.days.bean.CommLockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @action 第三方应用
 */

public class UserAppFragment extends BaseFragment {

    private MainAdapter mMainAdapter;
    private RecyclerView mRecyclerView;
    private List<CommLockInfo> data;
    private List<CommLockInfo> list;

    /**
     * 创建 Fragment 实例
     */
    public static UserAppFragment newInstance(List<CommLockInfo> lockInfos) {
        UserAppFragment fragment = new UserAppFragment();
        Bundle args = new Bundle();
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) lockInfos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view) {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // init depends on these arguments, so the fragment has to be created through newInstance.
        data = getArguments().getParcelableArrayList("data");
        mMainAdapter = new MainAdapter(getContext());
        mRecyclerView.setAdapter(mMainAdapter);
        list = new ArrayList<>();
        // Keeps only the entries that fail the test; SysAppFragment uses the test unnegated, so it
        // gets the rest. An empty list leaves the adapter empty.
        for (CommLockInfo lockInfo : data) {
            if (!lockInfo.isSysApp()) {
                list.add(lockInfo);
            }
        }
        mMainAdapter.setLockInfos(list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_app_list;
    }
}
