/*
 * Dialog that lists either auto-lock durations or lock sounds in a RecyclerView, depending on the
 * flag passed to the constructor. init builds LockAutoTime entries from string-array resources,
 * hands them to SelectTimeAdapter, and wires the item clicks and both buttons. In duration mode,
 * submit starts LockWindowService's floating window with the chosen seconds, while the last item
 * opens DialogSelectedTime for a custom length. In sound mode, item clicks preview the sound
 * through MediaPlayerService, and submit stores the chosen index under "lockMusic" with SPUtils.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.adapter.SelectTimeAdapter;
import com.elvitro.days.bean.LockAutoTime;
import com.elvitro.days.service.LockWindowService;
import com.elvitro.days.service.MediaPlayerService;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectLockTimeDialog extends BaseDialog {


    private RecyclerView mRecyclerView;
    private TextView tv_cancel;
    private TextView tv_submit;
    private String title;
    private List<LockAutoTime> mTimeList;
    private SelectTimeAdapter mSelectTimeAdapter;
    private Context context;
    private DialogSelectedTime dialogSelectedTime;
    /**
     * False selects duration mode and true selects sound mode; only the three-argument constructor
     * sets it, before init reads it.
     */
    boolean isLockSelectedMusic;

    /**
     * Leaves isLockSelectedMusic false, so this dialog shows the duration list.
     */
    public SelectLockTimeDialog(Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

 public SelectLockTimeDialog(Context context, String title,boolean isLockSelectedMusic) {
        super(context);
        this.context = context;
        this.title = title;
        this.isLockSelectedMusic = isLockSelectedMusic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        tv_submit = findViewById(R.id.tv_submit);
        tv_cancel = findViewById(R.id.tv_cancel);

        String[] lockTimes = context.getResources().getStringArray(R.array.lock_time_array);
        String[] lockMusics = context.getResources().getStringArray(R.array.lock_music_array);
        // Seconds are matched by index to lock_time_array entries, from 15 s up to 2*3600 = 7200
        // s; the trailing 0 pairs with the last, custom entry, which has no fixed length.
        int[] lockTimeInt = {15, 30, 60, 180, 300, 600,1800,3600,2*3600, 0};
        mTimeList = new ArrayList<>();

        if(!isLockSelectedMusic){
            for (int i = 0; i < lockTimes.length; i++) {
                LockAutoTime lockAutoTime = new LockAutoTime();
                lockAutoTime.setTitle(lockTimes[i]);
                lockAutoTime.setTime(lockTimeInt[i]);
                mTimeList.add(lockAutoTime);
            }
        }else {
            tv_submit.setText("保存");
            tv_cancel.setText("取消");
            // Sound entries carry no time, because their list position is the value that gets
            // saved and passed to setMediaName.
            for (int i = 0; i < lockMusics.length; i++) {
                LockAutoTime lockAutoTime = new LockAutoTime();
                lockAutoTime.setTitle(lockMusics[i]);
                mTimeList.add(lockAutoTime);
            }
        }


        mSelectTimeAdapter = new SelectTimeAdapter(mTimeList, context);
        mRecyclerView.setAdapter(mSelectTimeAdapter);

        mSelectTimeAdapter.setTitle(title);

        if(isLockSelectedMusic){
            // Restores the saved sound index, which defaults to 0 when nothing has been stored
            // yet.
            mSelectTimeAdapter.setPosition(SPUtils.getInt(getContext(),"lockMusic",0));
        }
        // Stopping here keeps a preview started by an item click from playing on after the dialog
        // closes.
        tv_cancel.setOnClickListener(view -> {
            if(isLockSelectedMusic){
                MediaPlayerService.getInstance().stop();
            }

            dismiss();
        });

        tv_submit.setOnClickListener(view -> {
            if(!isLockSelectedMusic){
                // If the custom last item is the selection, submit does nothing and the dialog
                // stays open.
                if (mSelectTimeAdapter.getPosition() == mTimeList.size() - 1) {
                    return;
                }
                // For example, position 2 maps to 60, so the lock window runs for 60 seconds.
                LockWindowService.showFloatingWindow(getContext(), (int) mTimeList.get(mSelectTimeAdapter.getPosition()).getTime());
            }else {
                MediaPlayerService.getInstance().stop();

                SPUtils.putInt(getContext(),"lockMusic",mSelectTimeAdapter.getPosition());
                ToastUtil.showToast("保存成功");
            }

            dismiss();
        });
        mSelectTimeAdapter.setListener(new SelectTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LockAutoTime lockAutoTime, boolean isSelected, int position) {
                if(!isLockSelectedMusic){
                    if (position == mTimeList.size() - 1) {
                        // This dialog closes before the time picker appears; the picker is created
                        // once on first use and reused on later clicks.
                        dismiss();

                        if(dialogSelectedTime == null){
                            dialogSelectedTime = new DialogSelectedTime(getContext());
                            // Its "开始锁机" button starts the lock window for the picked length.
                            dialogSelectedTime.setOnCallData(new OnCallData() {
                                @Override
                                public void onCall(int type, String result) {
                                    LockWindowService.showFloatingWindow(getContext(), DateUtil.hourToSecond(result));
                                }
                            });
                        }
                        dialogSelectedTime.show();

                        return;
                    }
                }else {
                    // Plays the clicked sound as a preview, identified by its list position, with
                    // a sound count of 2.
                    MediaPlayerService.getInstance().initMedia(getContext()).setSoundCount(2).setMediaName(position).setNoPlayMedia(false).start();
                }

                // The custom-item path returns before this line, so the highlighted selection
                // stays on the previous choice.
                mSelectTimeAdapter.setPosition(position);
            }
        });
    }

    @Override
    public void show() {
        // Re-reading the stored index on every show discards a sound picked but not saved last
        // time; the null check covers a show before init has created the adapter.
        if(isLockSelectedMusic){
            if(mSelectTimeAdapter !=null)
                mSelectTimeAdapter.setPosition(SPUtils.getInt(getContext(),"lockMusic",0));
        }

        super.show();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_lock_select_time;
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }
}
