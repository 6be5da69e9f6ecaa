/*
 * Receives WeChat payment results. Each launching or new intent is passed to the IWXAPI, which
 * calls onResp; a pay-type response is posted as-is to the default EventBus for subscribers
 * elsewhere, and the activity then closes. Requests are ignored, and other response types are only
 * logged.
 */
package com.zaldatia.lightchain.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldatia.lightchain.R;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_pay_entry);
        
        // Both intent entry points reuse this api, so onCreate must run before onNewIntent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@SuppressLint("LongLogTag")
    @Override
	public void onResp(BaseResp resp) {
		// The error code is logged for every response type before filtering.
		Log.d("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
		
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The whole BaseResp is posted, so subscribers read errCode and the other fields
            // themselves.
            EventBus.getDefault().post(resp);
            // Finishing only inside this branch means a non-pay response leaves the activity open.
            WXPayEntryActivity.this.finish();
		}
	}
}
