/*
 * Runs a decision wheel for the default QuestionBean, putting the titles of its DecideBeans on a
 * RotatePan. The go button starts a spin through LuckPanLayout. The animation callbacks write the
 * current choice into tv_decide. When the ConfigBean enables sound, a tick sound plays on each
 * update and a closing sound plays at the end. When it enables broadcast, the final choice is
 * spoken after a short delay. The reset button is disabled from spin start until the end callback
 * re-enables it. ConfigBean and QuestionBean events reload config and question. onDestroy drops
 * pending callbacks and stops both sound pools and speech.
 */
package com.elvitro.days.module;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.ConfigBean;
import com.elvitro.days.bean.DecideBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.play.SoundPoolService;
import com.elvitro.days.utils.play.SystemTTS;
import com.elvitro.days.widget.turntable.LuckPanLayout;
import com.elvitro.days.widget.turntable.RotatePan;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class TurntableActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_back;
    ImageView iv_decide;
    ImageView iv_go;
    TextView tv_question;
    TextView tv_decide;
    TextView tv_rested;
    LuckPanLayout luckpan_layout;
    RotatePan rotatePan;
    LinearLayout ll_edit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshConfig(ConfigBean configBean) {
        this.configBean = SortBeanManager.getConfig();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_decide) {
            startActivity(new Intent(this, TurntableListActivity.class));
        } else if (v.getId() == R.id.iv_go) {
            // The reset button stays dimmed and disabled during the spin, so initData cannot swap
            // the wheel names while the animation is still indexing into them.
            tv_rested.setAlpha(0.5f);
            tv_rested.setEnabled(false);
            rotatePan.setCurInitAngle(-1);
            luckpan_layout.rotate(-1, 100);
        } else if (v.getId() == R.id.tv_rested) {
            // Reset re-runs initData, which reloads the default question and puts "? ? ?" back as
            // the result.
            initData();
        } else if (v.getId() == R.id.ll_edit) {
            Intent intent = new Intent(TurntableActivity.this, TurntableDetActivity.class);
            // questionBean is null here if no default question was found in any load so far.
            intent.putExtra("data", questionBean);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_turntable;
    }

    ConfigBean configBean;


    protected void initViews() {
        super.initViews();

        SystemTTS.getInstance(this);
        // The config must be loaded before a spin, because both animation callbacks read its flags
        // without a null check.
        this.configBean = SortBeanManager.getConfig();
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_decide = (ImageView) findViewById(R.id.iv_decide);
        iv_go = (ImageView) findViewById(R.id.iv_go);
        ll_edit = (LinearLayout) findViewById(R.id.ll_edit);
        tv_question = (TextView) findViewById(R.id.tv_question);
        tv_decide = (TextView) findViewById(R.id.tv_decide);
        tv_rested = (TextView) findViewById(R.id.tv_rested);
        luckpan_layout = (LuckPanLayout) findViewById(R.id.luckpan_layout);
        rotatePan = (RotatePan) findViewById(R.id.rotatePan);

        iv_back.setOnClickListener(this);
        iv_decide.setOnClickListener(this);
        iv_go.setOnClickListener(this);
        tv_rested.setOnClickListener(this);
        ll_edit.setOnClickListener(this);


        luckpan_layout.setAnimationEndListener(new LuckPanLayout.AnimationEndListener() {
            @Override
            public void updateAnimation(int position) {
                // position indexes rotatePan.mNames, the list set in initData, so the names must
                // not change during a spin.
                tv_decide.setText(rotatePan.mNames.get(position));
                Log.i("endAnimation: ", "UPDATE Position = " + position);

                if (configBean.isOpenSound()) {
                    updateSoundPool.playSound();
                }
            }

            @Override
            public void endAnimation(int position) {
                rotatePan.setCurInitAngle(position);

                tv_decide.setText(rotatePan.mNames.get(position));
                Log.i("endAnimation: ", "END Position = " + position);

                if (configBean.isOpenSound()) {
                    endSoundPool.playSound();
                }

                if (configBean.isOpenBroadcast()) {
                    // The reset button is re-enabled and speech starts only after this 50 ms
                    // delay. The runnable is dropped if onDestroy clears the handler first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_rested.setAlpha(1f);
                            tv_rested.setEnabled(true);
                            SystemTTS.getInstance(TurntableActivity.this).playText(TurntableActivity.this, tv_decide.getText().toString());
                        }
                    }, 50);
                } else {
                    // Re-enable the reset button even when the result is not spoken
                    tv_rested.setAlpha(1f);
                    tv_rested.setEnabled(true);
                }
            }
        });

        updateSoundPool = new SoundPoolService();
        // Both pools are assigned before any spin can start, because spins only begin from a click
        // and the callbacks read these fields at that time.
        updateSoundPool.initSound(this, "pc.mp3");

        endSoundPool = new SoundPoolService();
        endSoundPool.initSound(this, "se.mp3");

    }

    SoundPoolService updateSoundPool;
    SoundPoolService endSoundPool;

    /**
     * The handler is bound to the looper of the thread that creates the activity, and it is used
     * only for the delayed post in endAnimation.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    public void initData() {
        // This cast needs LitePal.findAll to return an ArrayList at runtime.
        ArrayList<QuestionBean> questionBeans = (ArrayList<QuestionBean>) LitePal.findAll(QuestionBean.class);

        for (QuestionBean questionBean : questionBeans) {
            if (questionBean.isDefault()) {
                this.questionBean = questionBean;
                break;
            }
        }

        if (this.questionBean != null) {

            tv_question.setText(questionBean.getTitle());
            tv_decide.setText("? ? ?");
            rotatePan.setCurInitAngle(-1);
            // The wheel's name order follows the order of the DecideBeans returned for the
            // question.
            rotatePan.setNames(getNames(SortBeanManager.getDecideBeans(this.questionBean)));
        }

    }

    /**
     * Builds the list of choice titles in the same order as the input; an empty input gives an
     * empty wheel name list.
     */
    private List<String> getNames(ArrayList<DecideBean> decideBeans) {

        List<String> strings = new ArrayList<>();

        for (int i = 0; i < decideBeans.size(); i++) {
            strings.add(decideBeans.get(i).getTitle());
        }

        return strings;
    }

    QuestionBean questionBean = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuestionData(QuestionBean questionBean) {
        initData();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Pending callbacks are cleared before speech is stopped, so the delayed speak
            // runnable cannot start speaking after stopSpeak.
            handler.removeCallbacksAndMessages(null);
        }

        updateSoundPool.stopSound();
        endSoundPool.stopSound();
        SystemTTS.getInstance(this).stopSpeak();

        super.onDestroy();
    }
}
