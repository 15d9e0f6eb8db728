/*
 * Shows a list of VIP invite records under a full-width banner image, and lets the user share a
 * VIP link to WeChat. setupActivityComponent injects the presenter, list adapter and WeChat API,
 * which initData then relies on to attach the list and ask the presenter for records and the
 * banner URL. The presenter answers through inviteRecordSuccess, which formats each record before
 * handing it to the adapter, and getPictureSuccess, which loads the banner. The share icon opens a
 * bottom dialog whose two WeChat options both go through wechatShare, differing only in the scene
 * flag.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.utils.WebViewHelper;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.sr.di.component.DaggerVipRecordComponent;
import com.alnolio.pitaya.sr.di.module.VipRecordModule;
import com.alnolio.pitaya.sr.mvp.adapter.VipInviteRecordAdapter;
import com.alnolio.pitaya.sr.mvp.contract.VipRecordContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipRecordResponse;
import com.alnolio.pitaya.sr.mvp.presenter.VipRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/srjy/VipRecordActivity")
public class VipRecordActivity extends MySupportActivity<VipRecordPresenter> implements VipRecordContract.View {
    @Inject
    VipInviteRecordAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_top_advert)
    ImageView mIvTopAd;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @Inject
    IWXAPI mIwxapi;

    List<VipRecordResponse> dataList = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with modules built from this activity; inject fills the
        // presenter, mAdapter and mIwxapi, so it must run before initData touches any of them.
        DaggerVipRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .vipRecordModule(new VipRecordModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Immersive status bar styling is applied here, then the returned id tells the base class
        // which layout to inflate.
        UltimateBar.newImmersionBuilder().build(this).apply();
        return R.layout.activity_vip_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is attached before either request is sent, so results arriving later land in
        // a list already on screen.
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRecyclerView, mAdapter);
        mPresenter.inviteRecord();
        mPresenter.getPicture();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(),message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The slide animation is set after the back navigation so it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @OnClick({R.id.iv_share, R.id.ll_back})
    public void onClicked(View view) {
        // Only the share icon and back area are bound to this handler; any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_share:
                onShareAppClick();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    public void onShareAppClick() {
        // Kept so the nested anonymous listeners can reach the activity, since this inside them
        // refers to the listener.
        final VipRecordActivity activity = this;
        BottomDialog.create(this.getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v, final BottomDialog dialog) {
                        v.findViewById(R.id.rl_share_wechat).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Sharing needs the system config and its VIP URL; when either is
                                // null the dialog just closes with nothing sent.
                                if(SystemVariableHelper.data != null && SystemVariableHelper.data.SHARE_VIP_URL != null) {
                                    // Flag 0 selects a chat conversation in wechatShare; the null
                                    // subName removes any course-name placeholder from the title.
                                    activity.wechatShare(0, SystemVariableHelper.data.SHARE_VIP_URL, SystemVariableHelper.data.SHARE_VIP_TITLE, SystemVariableHelper.data.SHARE_VIP_SUBTITLE, null);
                                }
                            }
                        });
                        v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if(SystemVariableHelper.data != null && SystemVariableHelper.data.SHARE_VIP_URL != null) {
                                    // Flag 1, like any non-zero flag, selects the timeline scene.
                                    activity.wechatShare(1, SystemVariableHelper.data.SHARE_VIP_URL, SystemVariableHelper.data.SHARE_VIP_TITLE, SystemVariableHelper.data.SHARE_VIP_SUBTITLE, null);
                                }
                            }
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.dialog_share_bottom_two_new)
                .show();
    }

    /**
     * Builds a web-page message from the URL, title and description, with the bundled logo as
     * thumbnail, and sends it through the injected WeChat API.
     */
    public void wechatShare(int flag, String url, String title, String description, String subName) {
        String targetUrl = WebViewHelper.replaceTargetWord(this, url);//路径
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Title placeholders are filled in, for example "{nickname} invites you" with an empty
        // cached nickname becomes the label_me string followed by " invites you", and
        // "{courseName}" is removed when subName is empty or null.
        msg.title = title.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname)?getString(R.string.label_me): CurUserInfoCache.nickname)
                .replace("{courseName}",TextUtils.isEmpty(subName)?"":subName);// 标题
        msg.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.sr_share_logo);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0 maps to a chat session; every other value maps to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIwxapi.sendReq(req);
    }

    /**
     * Loads the banner as a bitmap, keeping the decoded result in Glide's disk cache, with a
     * bundled image as the error fallback.
     */
    private void loadTopAd(String imgUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this).asBitmap().load(imgUrl)
                .apply(requestOptions)
                .error(R.mipmap.sr_vip_i_bg)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Height keeps a 414:736 ratio to the cached screen width; multiplying
                        // before dividing keeps integer precision, e.g. width 1080 gives 1080 *
                        // 736 / 414 = 1920.
                        int picHight = SystemInfoCache.width * 736 / 414;
                        ViewGroup.LayoutParams layoutParams = mIvTopAd.getLayoutParams();
                        layoutParams.height = picHight;
                        layoutParams.width = SystemInfoCache.width;

                        mIvTopAd.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void inviteRecordSuccess(List<VipRecordResponse> list) {
        // Records are changed in place: createTime must hold a numeric string, since
        // Long.parseLong throws on anything else, and each prize gets a fixed text prefix.
        for(int i = 0;i<list.size();i++) {
            list.get(i).setCreateTime(DateUtils.getDateToString6(Long.parseLong(list.get(i).getCreateTime())));
            list.get(i).setPrize("有效期+" + list.get(i).getPrize());
        }

        // An empty result shows the empty view but leaves the adapter's earlier data untouched.
        if (list.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mAdapter.setNewData(list);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void inviteRecordFail(String error) {

    }

    @Override
    public void getPictureSuccess(String url) {
        loadTopAd(url);

    }
}
