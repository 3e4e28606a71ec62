/*
 * Receives WeChat SDK callbacks. Each incoming intent, whether at creation or on reuse, goes to
 * IWXAPI.handleIntent, which calls back onReq or onResp. A successful authorization response hands
 * its code to the user library's login.
 */
package com.elvitro.days.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvitro.userlibrary.LoginActivity;
import com.elvitro.userlibrary.UserManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private int errorCode;
    private boolean isReturnCode = false;
    IWXAPI iwxapi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID",  false);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity is reused, new callbacks arrive here instead of through
        // onCreate.
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses are acted on only when UserManager.type is 0; otherwise they are ignored.
        if(UserManager.type == 0){
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_OK://用户同意
                    // A successful response is treated as a SendAuth.Resp, and its code is stored
                    // in LoginActivity.accessToken before login runs.
                    SendAuth.Resp sendResp = (SendAuth.Resp)resp;
                    LoginActivity.accessToken = sendResp.code;
                    UserManager.getInstance().login("wechat");
                    finish();
                    break;
                default:
                    finish();
                    break;

            }
        }
    }


}
