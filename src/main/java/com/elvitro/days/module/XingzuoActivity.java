/*
 * Shows a tabbed screen of five XingzuoFragment pages, one per time range, with tab titles meaning
 * today, tomorrow, this week, this month and this year. Each fragment is created once with its tab
 * index. A FragmentPagerAdapter built over the parallel fragment and title lists feeds the
 * ViewPager, and TabLayout mirrors the ViewPager as tabs.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.module.fragment.XingzuoFragment;

import java.util.ArrayList;
import java.util.List;

public class XingzuoActivity extends BaseActivity {
   private ImageView ivBack;
   private TabLayout mTabLayout;
   private ViewPager mViewPager;
    private TextView tvTitleName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xingzuo;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ivBack = findViewById(R.id.iv_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewpager);
        final List<Fragment> mFragmentList = new ArrayList<>();
        final List<String> mTitle = new ArrayList<>();
        // Titles and fragments are matched by index: position i gets
        // XingzuoFragment.newInstance(i) and mTitle.get(i) as its label, so the title count sets
        // the page count.
        mTitle.add("今天");
        mTitle.add("明天");
        mTitle.add("本周");
        mTitle.add("本月");
        mTitle.add("今年");
        for (int i = 0; i < mTitle.size(); i++) {
            mFragmentList.add(XingzuoFragment.newInstance(i));
        }
        // getItem hands back the prebuilt fragment from the list rather than creating one on each
        // call.
        PagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }


            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };
        // A limit of 5 pages on either side covers all five tabs, so every page stays created
        // while the user switches between them.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        super.initData();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
