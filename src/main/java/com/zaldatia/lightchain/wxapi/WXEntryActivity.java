/*
 * Receives callbacks from the WeChat app while showing the splash layout. onCreate and onNewIntent
 * hand each incoming intent to the IWXAPI, which calls back onReq for requests that WeChat starts
 * and onResp for results of calls this app made. A show-message request carries JSON in its app
 * extension object; that JSON is parsed into a WXModel, which decides whether to open only
 * MainActivity or to also route to a detail screen. Responses are only logged.
 */
package com.zaldatia.lightchain.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.WXModel;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Dispatches the launching intent, which leads to a synchronous call of onReq or onResp on
        // this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so later getIntent calls see the latest WeChat
        // message.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Request types not listed here fall through to default and are ignored.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                handleGetMessageCommand();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                // The cast matches the command type checked in this case.
                handleShowMessage((ShowMessageFromWX.Req) baseReq);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                Toast.makeText(this, "COMMAND_LAUNCH_BY_WX", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }



    @Override
    public void onResp(BaseResp baseResp) {
        // The openid is logged for every response type, but for an auth response only whether a
        // code arrived is logged, never the code itself.
        Log.i("WXEntryActivity", "openid = " + baseResp.openId);

        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // the auth code is a credential and is not written to the log
            Log.i("WXEntryActivity", "code received: " + (((SendAuth.Resp) baseResp).code != null));
        }

        String result = "";

        // The label is a plain string that is only logged; it does not change any control flow.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "R.string.errcode_success";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "R.string.errcode_cancel";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "R.string.errcode_deny";
                break;
            default:
                result = "R.string.errcode_unknown";
                break;
        }
        Log.i("WXEntryActivity",result);

    }

    public final void handleGetMessageCommand() {
        Toast.makeText(this, "goToGetMsg", Toast.LENGTH_SHORT).show();
    }

    public final void handleShowMessage(ShowMessageFromWX.Req req) {
        Gson gson = new Gson();
        WXModel wxModel = null;
        // Only an app extension object carries extInfo; any other media type leaves wxModel null,
        // which leads to the MainActivity-only path.
        if (req.message.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject appObject = (WXAppExtendObject) req.message.mediaObject;
            try {
                // Malformed JSON is logged and leaves wxModel null instead of aborting the
                // handler.
                wxModel = gson.fromJson(appObject.extInfo, WXModel.class);
            } catch (JsonParseException e) {
                Log.w("WXEntryActivity", "extInfo could not be parsed", e);
            }
        }
        // A type of 0 or a missing model opens the main screen only.
        if (wxModel == null || wxModel.getType() == 0) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // MainActivity is started first and the route is built afterwards, so the detail
            // screen for the given dynamicId is launched after the main screen.
            ARouter.getInstance().build("/designer/attention/detail").withString("dynamicId", wxModel.getDynamicId()).navigation();
        }
        // The activity closes itself after a show-message request so it does not stay on the back
        // stack.
        finish();
    }
}
