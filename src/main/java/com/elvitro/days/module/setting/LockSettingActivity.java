package com.elvitro.days.module.setting;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvitro.days.R;
import com.elvitro.days.adapter.ViewPageFragmentAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.CommLockInfo;
import com.elvitro.days.module.PremActivity;
import com.elvitro.days.module.main.SysAppFragment;
import com.elvitro.days.module.main.UserAppFragment;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.widget.DialogPermissionSetting;
import com.elvitro.days.widget.SelectLockTimeDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @action 锁机设置：快速锁机、锁机音乐（"lockMusic"）、提醒方式（"playLockMusic"）、权限引导（"show_prem"），
 * 以及第三方 / 系统应用两页的应用锁开关（MainAdapter 存为 "lock_" + 包名）
 */
public class LockSettingActivity extends BaseActivity {

    private SelectLockTimeDialog lockTimeDialog;
    private SelectLockTimeDialog lockMusicDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both fragments get every installed app and keep their own half.
        ArrayList<CommLockInfo> lockInfos = new ArrayList<>();
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            lockInfos.add(new CommLockInfo(info.packageName, (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
        }
        List<Fragment> fragments = Arrays.asList(UserAppFragment.newInstance(lockInfos), SysAppFragment.newInstance(lockInfos));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPageFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("第三方应用", "系统应用")));
        ((TabLayout) findViewById(R.id.tab_view)).setupWithViewPager(viewPager);

        Switch swPlayMusic = findViewById(R.id.sw_play_music);
        swPlayMusic.setChecked(SPUtils.getBoolean(this, "playLockMusic", false));
        swPlayMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.putBoolean(LockSettingActivity.this, "playLockMusic", isChecked);
            }
        });

        // The permission guide shows until its "不再提示" button clears "show_prem".
        if (SPUtils.getBoolean(this, "show_prem", true)) {
            new DialogPermissionSetting(this).show();
        }
    }

    @Override
    protected void initAction() {
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_lock_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lockTimeDialog == null) {
                    lockTimeDialog = new SelectLockTimeDialog(LockSettingActivity.this, "选择锁机时长");
                }
                lockTimeDialog.show();
            }
        });
        findViewById(R.id.tv_lock_music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lockMusicDialog == null) {
                    lockMusicDialog = new SelectLockTimeDialog(LockSettingActivity.this, "选择锁机音乐", true);
                }
                lockMusicDialog.show();
            }
        });
        findViewById(R.id.tv_prem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockSettingActivity.this, PremActivity.class));
            }
        });
    }
}
