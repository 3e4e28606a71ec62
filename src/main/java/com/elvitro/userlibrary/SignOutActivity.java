/*
 * Account-cancellation screen that registers itself as an OnUserCall listener for its whole
 * lifetime. Tapping the cancel-account row opens a CommonDialog, and its confirm button asks
 * UserManager to cancel the account on the server. On success the screen closes. On error the
 * server's message is shown as a short toast and the screen stays open. The back icon simply
 * closes the screen.
 */
package com.elvitro.userlibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elvitro.userlibrary.http.ApiClient;

public  class SignOutActivity extends BaseActivity implements OnUserCall{
    LinearLayout ll_log_out;
   ImageView action_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_out);
        // Registered before the views are wired so UserManager broadcasts reach this screen; the
        // matching removal in onDestroy keeps the shared listener list from holding a finished
        // activity.
        UserManager.getInstance().getOnUserCalls().add(this);
        action_back=findViewById(R.id.action_back);
        ll_log_out = (LinearLayout) findViewById(R.id.ll_log_out);
        ll_log_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 注销前弹窗确认
                CommonDialog commonDialog=  new CommonDialog(SignOutActivity.this);
                commonDialog.setDialogTitleText("注销账户")
                        .setDialogContentText("注销账户将清除所有数据并解绑所有登录方式，一旦注销，不可恢复，请谨慎操作哦")
                        .setDialogConfirmText("确认注销")
                        .setDialogCancelText("我再想想")
                        .setOnDialogClickListener(new CommonDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                // On success UserManager notifies every registered listener, this
                                // screen included, before this callback runs, so finish() happens
                                // after the broadcast.
                                UserManager.getInstance().signOut(new ApiClient.Callback<Void>() {
                                    @Override
                                    public void onSuccess(Void v) {
                                        finish();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        Toast.makeText(SignOutActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }).showDialog();
            }
        });

        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The listener methods are empty; this screen reacts only through the callback passed to
     * signOut.
     */
    @Override
    public void logOut(boolean isInitiative) {

    }

    @Override
    public void login(String userId) {

    }

    @Override
    public void signOut() {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().getOnUserCalls().remove(this);
    }

    @Override
    public void saveDataSuccess() {

    }
}
