/*
 * Pages a fixed list of fragments, with optional page titles. Each page's id is its fragment's
 * hash code, taken once in the constructor. FragmentPagerAdapter keys its retained fragments by
 * item id, so a new fragment at the same position counts as a different page.
 */
package com.elvitro.days.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvitro.adlibrary.http.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mListData;
    private List<String> titles;
    private List<Integer> itemIdList;

    public ViewPageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPageFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mListData = fragments;
        this.titles = titles;
        // Ids line up with fragments by index; an empty or null fragment list leaves it empty.
        itemIdList = new ArrayList<>();
        if (!DataUtils.isListEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                itemIdList.add(fragment.hashCode());
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as there are fragments, or get throws for the
        // later pages.
        if (titles != null) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the default position-based id when no hash codes were recorded.
        if (!DataUtils.isListEmpty(itemIdList)) {
            return itemIdList.get(position);
        }
        return super.getItemId(position);
    }

}
