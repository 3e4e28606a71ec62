/*
 * Screen where the user types decision text and confirms it. The text is then handed on to
 * TurntableDetActivity. Back closes the screen. Confirm hides the keyboard, sends the raw input as
 * the "decideList" extra and closes this screen.
 */
package com.elvitro.days.module;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.utils.DisplayUtils;

public class AddDecideActivity extends BaseActivity {
    ImageView action_back;
    TextView tv_confirm;
    EditText et_input;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_decide;
    }


    @Override
    protected void initViews() {
        super.initViews();
        action_back = findViewById(R.id.action_back);
        tv_confirm = findViewById(R.id.tv_confirm);
        et_input = findViewById(R.id.et_input);


        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before leaving, so it does not stay up over the next screen.
                DisplayUtils.closeKeybord(AddDecideActivity.this, et_input);
                // The text goes on unchecked, so an empty field sends an empty string.
                String decideList = et_input.getText().toString();
                Log.i("decideList: 跳转", "" + decideList);
                Intent intent = new Intent(AddDecideActivity.this, TurntableDetActivity.class);
                intent.putExtra("decideList", decideList);
                startActivity(intent);
                // Finishing after the start takes this screen off the back stack, so Back from the
                // turntable screen skips it.
                finish();
            }
        });
    }
}
