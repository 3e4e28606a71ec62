/*
 * Shows the about screen. On view setup it fills the version label with the localized
 * current-version text, a full-width colon and the app's version name, and it makes the back
 * control close the activity. The action and data hooks are left empty.
 */
package com.elvitro.days.module.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.SystemCallUtils;

public class AboutMeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void initAction() {}

    @Override
    protected void initData() {}

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView tvVersionName = findViewById(R.id.tv_version_name);
        String versionName = SystemCallUtils.getVersionName(this);
        // The full-width colon sits between the localized label and the version name, so the label
        // reads as the label text, then '：', then the version.
        String string = SortBeanManager.getKeyString(this, R.string.current_version)+"：";
        tvVersionName.setText(string+versionName);
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
