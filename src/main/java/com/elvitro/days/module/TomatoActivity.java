/*
 * Shows a list of LearningInfo cards read from LitePal and, for the selected card, time statistics
 * summed from its LearningBean records. initViews binds the views, builds the adapter and wires
 * the clicks. onResume, the add dialog callback and the adapter's update callback each reload the
 * list through setTaskInfo and then call setStatistical for the selected position. The selected
 * index lives in the adapter, so setTaskInfo must run before setStatistical reads getData() for
 * the two to match.
 */
package com.elvitro.days.module;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.days.R;
import com.elvitro.days.adapter.TomatoAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.LearningBean;
import com.elvitro.days.bean.LearningInfo;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.widget.BaseDialog;
import com.elvitro.days.widget.DialogTomato;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TomatoActivity extends BaseActivity {
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.action_back)
    FrameLayout actionBack;
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.action_add)
    FrameLayout actionAdd;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_7_today)
    TextView tv7Today;
    @BindView(R.id.tv_count_today)
    TextView tvCountToday;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ll_statistical)
    LinearLayout llStatistical;
    /**
     * Holds both the loaded cards and the selected position that setTaskInfo and setStatistical
     * share.
     */
    TomatoAdapter tomatoAdapter;


    /**
     * A new dialog is built on every add click; the field keeps only the latest one.
     */
    DialogTomato dialogTask;
    @Override
    protected void initViews() {
        super.initViews();
        // Binding must happen before initView and initEvent, which use the bound views.
        ButterKnife.bind(this);
        initView();
        initEvent();

    }
    /**
     * Reloads every LearningInfo into the adapter. With no rows it resets the selection to 0,
     * clears the title and hides the statistics panel; otherwise it shows the title of the card at
     * the current selection.
     */
    private void setTaskInfo(){
        List<LearningInfo> learningInfos = null;
        learningInfos = LitePal.findAll(LearningInfo.class);
        if (learningInfos == null||learningInfos.size() == 0){
            // Replaces a null or empty result with a fresh list so setNewData always receives a
            // list and the empty view can show.
            learningInfos = new ArrayList<>();
            tvTitle.setText("");
            tomatoAdapter.setCurrentPosition(0);
            llStatistical.setVisibility(View.GONE);

        }else {
            //显示与卡片相关联的数据
            tvTitle.setText(learningInfos.get(tomatoAdapter.getCurrentPosition()).getTitle());
            llStatistical.setVisibility(View.VISIBLE);
        }
        tomatoAdapter.setNewData(learningInfos);
    }


    private void initView() {
        tomatoAdapter = new TomatoAdapter();
        //设置数据为空时的提示view
        View viewNoLabel = LayoutInflater.from(this).inflate(R.layout.empty,null,false);
        tomatoAdapter.setEmptyView(viewNoLabel);

        rvTask.setLayoutManager(new LinearLayoutManager(this));
        rvTask.setAdapter(tomatoAdapter);

        tomatoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选中点击的项并刷新统计
                tomatoAdapter.setCurrentPosition(position);
                setStatistical(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload first so that setStatistical indexes the current list.
        setTaskInfo();
        setStatistical(tomatoAdapter.getCurrentPosition());
    }
    /**
     * Fills the four statistic labels for the card at position, which must lie within the adapter
     * data. On an empty list it returns early and leaves the earlier text, while the panel is
     * hidden.
     */
    public void setStatistical(int position){
        if(tomatoAdapter.getData().size()==0){
            return;
        }
        //统计详细数据
        LearningInfo item = tomatoAdapter.getData().get(position);
        tvTitle.setText(item.getTitle());
        // Matches records by the card's createDate and by its id as fatherId, both passed as
        // strings.
        ArrayList<LearningBean> itemList = (ArrayList<LearningBean>) LitePal
                .where("createDate = ? and fatherId = ?",item.getCreateDate(),item.getId()+"")
                .find(LearningBean.class);
        int today = 0;
        int today7 = 0;
        int countToday = 0;
        int size = 0;
        if (itemList != null && itemList.size() > 0 ){
            List<LearningBean> pick7Data = new ArrayList<>();
            // With 9 records in query order, subList takes indexes 2 to 8; with 4, all four are
            // copied. today is the time of the last of these and today7 is their sum.
            if (itemList.size()>=7){
                // 选出最新的七条添加到pick7Data
                pick7Data =  itemList.subList(itemList.size() - 7, itemList.size());
            }else{
                pick7Data.addAll(itemList);
            }
            for (LearningBean item1 :itemList){
                //计算总时长
                countToday += item1.getTime();
                //计算总次数
                size += item1.getSize();

            }
            //最后一个时间放到今天上面
            today = pick7Data.get(pick7Data.size() -1 ).getTime();
            //计算最近七天内的
            for (int i = 0; i < pick7Data.size(); i++) {
                today7 += pick7Data.get(i).getTime();
            }
        }
        // All four values stay 0 when nothing matched, so the labels show zero durations.
        tvToday.setText("今天坚持："+ DateUtil.secondToDay(today));
        tv7Today.setText("最近7天坚持："+ DateUtil.secondToDay(today7));
        tvCountToday.setText("累计坚持："+DateUtil.secondToDay(countToday));
        tvSize.setText("累计坚持次数："+size);

    }

    private void initEvent() {
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //添加事件
        findViewById(R.id.action_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTask = new DialogTomato(TomatoActivity.this,null);

                dialogTask
                        .setOnCallData(new BaseDialog.OnCallData() {
                            @Override
                            public void onCall(Object obj) {
                                // Reload, then select the last loaded row and show its statistics.
                                setTaskInfo();
                                //设置选中添加的项
                                tomatoAdapter.setCurrentPosition(tomatoAdapter.getData().size()-1);
                                setStatistical(tomatoAdapter.getCurrentPosition());
                            }
                        });
                dialogTask.show();

            }
        });

        tomatoAdapter.setOnUpdateListener(new TomatoAdapter.OnUpdateListener() {
            @Override
            public void onUpdate(boolean delete) {
                setTaskInfo();
                if (delete){
                    // After a delete the old index may pass the end of the shorter list, so the
                    // selection returns to the first row.
                    tomatoAdapter.setCurrentPosition(0);
                    setStatistical(tomatoAdapter.getCurrentPosition());
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tomato;
    }
}
