/*
 * Receives WeChat SDK callbacks. On creation or on a new intent it hands the intent to the IWXAPI,
 * which calls back onReq or onResp. onResp turns the result into an EventBus post under a string
 * tag and then always finishes, so the activity only relays one result.
 */
package com.work.srjy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.work.srjy.R;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  IWXAPI mIWXAPI;

  protected void onCreate(Bundle bundle) {

    super.onCreate(bundle);
    String pitayaId = "WX_APP_ID_PLACEHOLDER";
    // The same app id creates and registers the API; true asks the SDK to check the app signature.
    mIWXAPI = WXAPIFactory.createWXAPI(this, pitayaId, true);
    mIWXAPI.registerApp(pitayaId);
    handleIntent(getIntent());
  }

  private void handleIntent(Intent intent) {

    setIntent(intent);
    this.mIWXAPI.handleIntent(getIntent(), this);
  }

  /**
   * Needed when the activity is reused, so that a later callback is still handled.
   */
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    handleIntent(getIntent());
  }

  public void onReq(BaseReq req) {

    Logger.d(req.toString());
  }

  public void onResp(BaseResp resp) {
    switch (resp.errCode) {
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
      // Denied and cancelled share this branch, but only share responses are posted; a cancelled
      // login posts nothing before finishing.
      case BaseResp.ErrCode.ERR_USER_CANCEL://授权取消
        if (resp instanceof SendMessageToWX.Resp) {
          EventBus.getDefault().post((SendMessageToWX.Resp) resp, "EVENT_WX_ERR_USER_CANCEL_OR_DENY");
        }
        break;
      case BaseResp.ErrCode.ERR_OK://授权成功
        if (resp instanceof SendMessageToWX.Resp) {
          if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享成功;
            EventBus.getDefault().post(getString(R.string.tips_share_success), "EVENT_WX_ERROR");
          }
        }else{//登录
          SendAuth.Resp sendResp = (SendAuth.Resp) resp;
          String code_value = sendResp.state;
          EventBus.getDefault().post(sendResp, "EVENT_WX_SUCCESS");
        }
        break;
      default:
        EventBus.getDefault().post(getString(R.string.tips_unknow_fail), "EVENT_WX_DEFAULT");
        break;
    }

    finish();
  }
}
