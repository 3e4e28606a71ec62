/*
 * Renders the home list of day entries for the selected tag and routes taps to the detail, add,
 * festival, drawer and membership screens. init binds views and listeners and reads the stored
 * layout choice; initData and setHomeSort then call setSort. setSort reloads entries for tagName,
 * moves the first pinned entry into the top card and hands the rest to either a list adapter or a
 * two-column grid adapter. The sortList field is shared: setSort refills it, and both item-click
 * handlers index into it. The membership banner and icon depend on the Google flag, VIP status and
 * a stored closed flag.
 */
package com.elvitro.days.module.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.adlibrary.SPUtils;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortGridAdapter;
import com.elvitro.days.adapter.SortListAdapter;
import com.elvitro.days.base.BaseFragment;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.AddSortActivity;
import com.elvitro.days.module.DayDetActivity;
import com.elvitro.days.module.FestivalActivity;
import com.elvitro.days.module.MainActivity;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.widget.TagSelDialog;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Non-pinned entries currently shown. setSort clears and refills this list in place, then
     * passes it to the active adapter through setNewData.
     */
    List<SortBean> sortList;
    private TextView tvTopSort, tvSortName, tvDate, tvState, tvMale, tvImgAn;
    private LinearLayout llEmpty, llTop, llTopSort, llAdd, llCloseVip,llCloseAd;
    private FrameLayout ivSortAdd, ivSortGrid;
    private RecyclerView rvList;
    SortListAdapter sortListAdapter;
    SortGridAdapter sortGridAdapter;
    /**
     * Tag sent as the "data" extra to the add screen. setHomeSort sets it for user tags and sets
     * it to null for the home and whole tags; it is also null before any tag is chosen.
     */
    SortBean sortBean;
    private ImageView ivSortGridIcon, ivCloseVip;
    TagSelDialog typeDialog;
    private View flHomeVip;


    //布局转变  0是列表，1是网格
    private int grid = 1;

    /**
     * Tag name used to query entries. init replaces it with the localized home-page string, and
     * setHomeSort replaces it later.
     */
    String tagName = "首页";

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    /**
     * First pinned entry found by setSort, shown in the top card. It is null when nothing is
     * pinned; the card is then hidden and tapping it does nothing.
     */
    SortBean sortTopBean = null;


    /**
     * Rechecks membership each time the fragment returns, such as after VipActivity. A VIP loses
     * both the banner and the icon; for a non-VIP the banner keeps whatever visibility it had.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isVip()) {
            llCloseVip.setVisibility(View.GONE);
        }
        refreshVipIcon();
    }

    /**
     * 非 Google 版且非会员时显示会员开通小图标，否则隐藏
     */
    private void refreshVipIcon() {
        // Skips the work before init has bound the view, or when the fragment has no activity.
        if (flHomeVip == null || getActivity() == null) {
            return;
        }
        // The icon shows only when both conditions hold: this is not the Google build, and the
        // user is not a VIP.
        boolean showVipIcon = !AdConstants.isGoogle && !UserManager.getInstance().isVip();
        flHomeVip.setVisibility(showVipIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void init(View view) {
        // Localized home tag. setHomeSort compares against this same string key to decide whether
        // a tag counts as a user tag.
        tagName= SortBeanManager.getKeyString(getActivity(), R.string.home_page);
        ivSortAdd = view.findViewById(R.id.iv_sort_add);
        tvSortName = view.findViewById(R.id.tv_sort_name);
        tvDate = view.findViewById(R.id.tv_date);
        tvState = view.findViewById(R.id.tv_state);
        tvMale = view.findViewById(R.id.tv_male);
        rvList = view.findViewById(R.id.rv_list);
        llAdd = view.findViewById(R.id.ll_add);
        llEmpty = view.findViewById(R.id.ll_empty);
        llTop = view.findViewById(R.id.ll_top);
        ivSortGrid = view.findViewById(R.id.iv_sort_grid);
        ivSortGridIcon = view.findViewById(R.id.iv_sort_grid_icon);
        tvTopSort = view.findViewById(R.id.tv_top_sort);
        llTopSort = view.findViewById(R.id.ll_top_sort);
        tvImgAn = view.findViewById(R.id.tv_img_an);
        llCloseVip = view.findViewById(R.id.ll_close_vip);
        llCloseAd = view.findViewById(R.id.ll_close_ad);
        ivCloseVip = view.findViewById(R.id.iv_close_vip);
        flHomeVip = view.findViewById(R.id.fl_home_vip);
        flHomeVip.setOnClickListener(v -> startActivity(new Intent(getActivity(), VipActivity.class)));
        refreshVipIcon();

        // The title reads app name, a middle dot, then the tag. setHomeSort later rewrites it with
        // a different prefix string.
        tvTopSort.setText(getResources().getString(R.string.app_names) +"·"+ tagName);

        // 未手动关闭过、非 Google 版且允许展示时，显示开通会员入口
        if (!SPUtils.getBoolean(getActivity(), "CLOSED_AD", false)) {
            // Once the close button has set CLOSED_AD, the banner stays hidden on every later
            // init.
            if (!AdConstants.isGoogle && AdConstants.isShowVipOpen(getActivity())) {
                llCloseVip.setVisibility(View.VISIBLE);
            }
        }
        ivCloseVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the flag stops init from showing the banner again on later launches.
                SPUtils.putBoolean(getActivity(), "CLOSED_AD", true);
                llCloseVip.setVisibility(View.GONE);
            }
        });
        llCloseAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VipActivity.class);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.fl_festival).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), FestivalActivity.class));
                    }
                });
        // The menu button reuses the tag header's handler, so both open the drawer.
        view.findViewById(R.id.fl_home_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llTopSort.performClick();
            }
        });
        // Opens the drawer with the current tag. The cast requires the host activity to be
        // MainActivity.
        llTopSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openDraw(tagName);
            }
        });
        // Both add buttons pass sortBean, so a new entry starts with the current user tag, or with
        // no tag on home or whole.
        ivSortAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddSortActivity.class);
                intent.putExtra("data", sortBean);
                startActivity(intent);
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddSortActivity.class);
                intent.putExtra("data", sortBean);
                startActivity(intent);
            }
        });
        ivSortGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between list (0) and grid (1), stores the choice so it survives
                // restarts, and rebuilds the view.
                if (grid == 0) {
                    grid = 1;
                } else {
                    grid = 0;
                }
                com.elvitro.days.utils.SPUtils.putInt(getActivity(), "ONE_LIST_SORT", grid);
                setSort();
            }
        });

        // The stored layout choice overrides the field's initial value of 1; with nothing stored,
        // the list layout (0) is used.
        grid = com.elvitro.days.utils.SPUtils.getInt(getActivity(), "ONE_LIST_SORT", 0);
        sortListAdapter = new SortListAdapter();
        sortGridAdapter = new SortGridAdapter();
        sortList = new ArrayList<>();
        // The position indexes sortList, which leaves out the pinned entry, so the top card is not
        // counted in positions.
        sortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DayDetActivity.class);
                intent.putExtra("data", sortList.get(position));
                startActivity(intent);
            }
        });
        sortGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DayDetActivity.class);
                intent.putExtra("data", sortList.get(position));
                startActivity(intent);
            }
        });


        //置顶的倒数日
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pinned entry there is nothing to open.
                if (sortTopBean == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), DayDetActivity.class);
                intent.putExtra("data", sortTopBean);
                startActivity(intent);
            }
        });
    }



    /**
     * Switches the shown tag and reloads. Home and whole count as no specific tag, so sortBean
     * becomes null and the add screen gets no preset tag. Any other name keeps the passed bean for
     * the add buttons.
     */
    public void setHomeSort(SortBean sortBean) {
        this.tagName=sortBean.getName();
        tvTopSort.setText(getResources().getString(R.string.Countdown_Home_page) + this.tagName);
        Log.e("onConfirmClick", "" + this.tagName);
        if (!SortBeanManager.getKeyString(getActivity(), R.string.home_page).equals(this.tagName) && !
                SortBeanManager.getKeyString(getActivity(), R.string.whole).equals(this.tagName)) {
            this.sortBean = sortBean;
        } else {
            this.sortBean = null;
        }
        setSort();
    }

    /**
     * Rebuilds all content from SortBeanManager.findAll for tagName. It writes to bound views and
     * adapters, so it must run after init. The pinned entry is reset on each call so that a
     * previously pinned entry does not stay in the card.
     */
    public void setSort() {
        List<SortBean> all = SortBeanManager.findAll(getActivity(),tagName);
        sortTopBean = null;
        sortList.clear();
        // The cast requires findAll to return an ArrayList.
        List<SortBean> sortList1 = (ArrayList<SortBean>) all;
        if (!DataUtils.isListEmpty(sortList1)){
            for (SortBean sort:sortList1){ //第一个置顶为顶部显示
                // Only the first entry with top == 1 goes to the card; later pinned entries stay
                // in the list. For example, pinned A and B with unpinned C give card A and list B,
                // C.
                if (sort.getTop()==1&&sortTopBean==null){
                    sortTopBean=sort;
                }else {
                    sortList.add(sort);
                }
            }
        }
        if (sortTopBean != null) {
            llTop.setVisibility(View.VISIBLE);

            // With addDay 1 the count includes the start day, and abs drops the sign. For example,
            // a difference of -5 shows 6 with addDay 1, and 5 otherwise.
            if (sortTopBean.getAddDay() == 1) {
                tvMale.setText("" + (Math.abs(sortTopBean.getDifference()) + 1));
            } else {
                tvMale.setText("" + Math.abs(sortTopBean.getDifference()));
            }
            tvSortName.setText(sortTopBean.getName());
            String dayText = SortBeanManager.getKeyString(getActivity(), R.string.dayText);
            String commonText = SortBeanManager.getKeyString(getActivity(), R.string.common);
            String startDateText = SortBeanManager.getKeyString(getActivity(), R.string.startDate);
            String diDayText = SortBeanManager.getKeyString(getActivity(), R.string.diDay);
            String alreadyText = SortBeanManager.getKeyString(getActivity(), R.string.already);
            String todayText = SortBeanManager.getKeyString(getActivity(), R.string.today);
            String alsoText = SortBeanManager.getKeyString(getActivity(), R.string.also);
            String endDateText = SortBeanManager.getKeyString(getActivity(), R.string.endDate);
            String stopDateText = SortBeanManager.getKeyString(getActivity(), R.string.stopDate);
            // There are three card layouts: a date range when an end date is on, a memorial day
            // counting up, and otherwise a countdown.
            if (sortTopBean.isOpenEndDate()){
                //开启了结束日期
                if (sortTopBean.getMale() == 1) {
                    //公历
                    tvDate.setText(startDateText + ": " + sortTopBean.getMaleDate() + " " + DateUtil.dateToWeek(sortTopBean.getMaleDate()) + "\n" + stopDateText + ": " + sortTopBean.getEndMaleDate() + " " + DateUtil.dateToWeek(sortTopBean.getEndMaleDate()));
                } else {
                    //农历
                    tvDate.setText(sortTopBean.getFarmersDate() + " ~" + sortTopBean.getEndFarmersDate() + " ");
                }
                // For ranges, the count is recomputed from the Gregorian start and end dates and
                // replaces the value set above. addDay again adds one: a result of 9 shows 10 with
                // addDay 1, and 9 without it.
                int daysBetweenDates = DateUtil.getDaysBetweenDates(sortTopBean.getMaleDate(), sortTopBean.getEndMaleDate());
                if (sortTopBean.getAddDay() == 1) {
                    tvMale.setText("" + (Math.abs(daysBetweenDates) + 1));
                } else {
                    tvMale.setText("" + Math.abs(daysBetweenDates));
                }
                tvState.setText(commonText);
            }else if (sortTopBean.isMemorialDay()) {
                if (sortTopBean.getAddDay() == 1) {
                    tvState.setText(diDayText);
                } else {
                    tvState.setText(alreadyText);
                }
                // Gregorian dates also show the weekday; other dates show only the stored lunar
                // text.
                if (sortTopBean.getMale() == 1) {
                    tvDate.setText(startDateText + ":" + sortTopBean.getMaleDate() + " " + DateUtil.dateToWeek(sortTopBean.getMaleDate()));
                } else {
                    tvDate.setText(startDateText + ":" + sortTopBean.getFarmersDate());
                }
            } else {
                // A zero difference means the target day is today; any other value gets the also
                // label.
                if (sortTopBean.getDifference() == 0) {
                    tvState.setText(todayText);
                } else {
                    tvState.setText(alsoText);
                }
                if (sortTopBean.getMale() == 1) {
                    tvDate.setText(endDateText + ":" + sortTopBean.getMaleDate() + " " + DateUtil.dateToWeek(sortTopBean.getMaleDate()));
                } else {
                    tvDate.setText(endDateText + ":" + sortTopBean.getFarmersDate());
                }
            }
        } else {
            llTop.setVisibility(View.GONE);
        }


        // The empty view appears only when there is neither a pinned entry nor any list entry.
        if (DataUtils.isListEmpty(sortList) && sortTopBean == null) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // List mode shows the grid icon, and grid mode shows the list icon.
        ivSortGridIcon.setImageResource(grid == 0 ? R.mipmap.icon_sort_grid: R.mipmap.icon_sort_list);

        // Grid mode gets 10dp of side padding, converted to pixels by screen density; for example,
        // 10dp at density 3.0 is 30px. List mode has no side padding. Turning clipping off lets
        // items draw into the padding while scrolling.
        int padHorizontalDp = grid == 0 ? 0 : 10;
        int padPx = Math.round(padHorizontalDp * getResources().getDisplayMetrics().density);
        rvList.setPadding(padPx, rvList.getPaddingTop(), padPx, rvList.getPaddingBottom());
        rvList.setClipToPadding(false);

        // Each call sets a new layout manager and adapter, so a mode switch takes effect at once.
        // The chosen adapter then receives the refilled sortList.
        if (grid == 0) {
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvList.setAdapter(sortListAdapter);
            sortListAdapter.setNewData(sortList);
        } else {
            rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvList.setAdapter(sortGridAdapter);
            sortGridAdapter.setNewData(sortList);
        }


    }

    /**
     * Loads the list after the base class has run its own data setup.
     */
    @Override
    public void initData() {
        super.initData();
        setSort();
        Log.e("initData", "主页刷新了");
    }

}
