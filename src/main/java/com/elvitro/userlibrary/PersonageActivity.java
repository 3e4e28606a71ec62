/*
 * Shows the account screen for the current user from UserManager, with the user's objectId and VIP
 * status. It offers buttons for customer service, logout and account deletion. onCreate registers
 * the activity in UserManager's callback list and onDestroy removes it. Of the callbacks, only
 * signOut does anything: it closes the screen. Logout calls UserManager.logOut(false) and
 * finishes.
 */
package com.elvitro.userlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elvitro.userlibrary.bean.UserBean;

public class PersonageActivity extends BaseActivity implements OnUserCall {

    private ImageView action_back;
    private LinearLayout ll_out_login;
    UserBean userBean;
    private LinearLayout ll_sign_out;
    private TextView tv_user_type, tv_name;
    private ImageView action_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personage);
        UserManager.getInstance().getOnUserCalls().add(this);
        action_back = findViewById(R.id.action_back);
        ll_out_login = findViewById(R.id.ll_out_login);
        ll_sign_out = findViewById(R.id.ll_sign_out);
        tv_user_type = findViewById(R.id.tv_user_type);
        tv_name = findViewById(R.id.tv_name);
        action_right = findViewById(R.id.action_right);
        // Stores the manager's current user in the field and fills the views in one call.
        setUserBean(userBean = UserManager.getInstance().getCurrentUser());

        action_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceDialog dialog = new CustomerServiceDialog(PersonageActivity.this);
                dialog.show();
            }
        });
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_out_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes right after the logout call, without waiting for any callback.
                UserManager.getInstance().logOut(false);
                finish();
            }
        });
        ll_sign_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonageActivity.this, SignOutActivity.class));
            }
        });
    }

    /**
     * Also stores the given bean. A null bean leaves the name and type views as laid out.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;

        Log.e("setUserBean", new Gson().toJson(userBean));
        if (userBean != null) {
            tv_name.setText(userBean.getObjectId());

            // VIP status comes from UserManager's own state, not from the bean passed in; only the
            // expiry text is derived from the bean.
            if (UserManager.getInstance().isVip()) {

                tv_user_type.setText("VIP用户(" + UserManager.getInstance().getVipDate(userBean) + " 到期)");
            } else {
                tv_user_type.setText("普通用户");
            }


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the add in onCreate, so the manager stops calling back into a destroyed
        // activity.
        UserManager.getInstance().getOnUserCalls().remove(this);
    }

    @Override
    public void login(String type) {

    }

    @Override
    public void logOut(boolean b) {

    }

    @Override
    public void signOut() {
        // Lets account deletion close this screen as well.
        finish();
    }

    @Override
    public void saveDataSuccess() {

    }
}
