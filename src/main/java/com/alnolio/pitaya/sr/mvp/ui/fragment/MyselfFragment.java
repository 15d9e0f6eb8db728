/*
 * Shows the signed-in learner's profile page: avatar and name, VIP status, account balance, coupon
 * and certificate counts, unread messages, and entry rows that open other screens. A Dagger
 * component injects the presenter. initData starts the full load, and results come back through
 * the MyselfContract.View callbacks, which fill the views and cache profile and VIP data.
 * Pull-to-refresh, the TAG_REFRESH_MINE event and the company-switch event all rerun
 * doTotalRequest. Becoming visible re-requests VIP info and, unless the first-request flag is set,
 * account and unread data, while onResume reloads certificates for a logged-in user.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalancePayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.NewAppointmentRecordActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;
import com.alnolio.pitaya.sr.di.component.DaggerMyselfComponent;
import com.alnolio.pitaya.sr.di.module.MyselfModule;
import com.alnolio.pitaya.sr.mvp.contract.MyselfContract;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.presenter.MyselfPresenter;
import com.alnolio.pitaya.sr.mvp.ui.activity.MarketingActivity;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.sr.util.SwitchCompanyEvent;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Registered under this router path so other code can open the fragment by that path string.
 */
@Route(path = "/srjy/MyselfFragment")
public class MyselfFragment extends MySupportFragment<MyselfPresenter> implements MyselfContract.View, OnRefreshListener {

    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @BindView(R.id.tv_coupon_count)
    TextView mTvCouponNum;

    @BindView(R.id.iv_default_avator)
    ImageView mIvDefaultAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_name2)
    TextView mTvUserName2;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.fl_vip)
    ViewGroup mVipGroup;
    //背景
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;

    @BindView(R.id.iv_vip_logo)
    ImageView mVipLogo;

    @BindView(R.id.tv_vip_date)
    TextView mTvVipDate;
    @BindView(R.id.iv_go_vip)
    ImageView mIvGoVip;

    @BindView(R.id.unread_num)
    TextView mUnreadNumTv;
    @BindView(R.id.tv_cert_count)
    TextView mCertificateCount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_vip)
    ViewGroup mVipCourseGroup;
    @BindView(R.id.top_view)
    ViewGroup mTopView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_vip_invite_tips)
    TextView mTvVipInviteTips;

    @BindView(R.id.ll_market)
    ViewGroup mMarkGroup;
    @BindView(R.id.ll_certificate_layout)
    ViewGroup mCertificateLayout;
    /**
     * Latest profile result from getOfflineGraduationClassSuccess; because the instance is
     * retained, it outlives configuration changes.
     */
    private MeInfoBean mMeInfoBean;
    /**
     * Latest unread-count result; it stays null until getUnreadNumSuccess runs and is handed as is
     * to the message centre when the notify icon is clicked.
     */
    private UnreadNumBean mUnreadNumBean;
    /**
     * When true, onSupportVisible clears it and skips one account and unread reload.
     */
    private boolean mIsFirstRequest;
    /**
     * Login result from isLoginSuccess, forwarded to the certificate screen as the isLogin extra;
     * false until that callback runs.
     */
    private boolean isLogin;

    public static MyselfFragment newInstance() {
        return new MyselfFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view and injects mPresenter, which
        // initData and every later callback rely on.
        DaggerMyselfComponent
                .builder()
                .appComponent(appComponent)
                .myselfModule(new MyselfModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myself, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps this fragment instance across configuration changes, so fields such as mMeInfoBean
        // and mUnreadNumBean survive when the activity is recreated.
        setRetainInstance(true);
        // Icons and the name colour are set before any data arrives.
        initIcons();
        // Only pull-down refresh is used; load-more and both overscroll effects are turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mSmartRefreshLayout.setEnableOverScrollDrag(false);
        // start() runs before the combined request, and both report back through the View
        // callbacks below.
        mPresenter.start();
        mPresenter.doTotalRequest();
        // Any scroll gives the header a white background and shows the second name label; at
        // offset 0 both revert. For example, scrollY 150 gives the solid header, and scrolling
        // back to 0 makes it transparent again with the label hidden.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int i, int i1, int i2, int i3) {
                mTopView.setBackground(getResources().getDrawable(R.color.white));
                mTvUserName2.setVisibility(View.VISIBLE);
                // i1 is the new vertical scroll offset.
                if (i1 == 0) {
                    mTopView.setBackground(null);
                    mTvUserName2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Certificates reload on every resume, but only when the education login is active and a
        // user id is stored; otherwise the count keeps its last text.
        if (UnicornDataHelper.isLoginEducationStatus(getActivity())) {
            if (!UnicornDataHelper.getUserIdEmptyStatus(getActivity())) {
                mPresenter.queryUserCerts(UnicornDataHelper.getEducationUserId(getActivity()));
            }
        }
    }

    private void initIcons() {
        // Both branches set the same background and settings images; only the name colour differs,
        // with white in the new-year theme.
        if (PitayaApp.isNewYear) {
            mIvBg.setImageResource(R.mipmap.sr_my_by);
            mIvSetting.setImageResource(R.mipmap.sr_myself_setting);
            mTvUserName.setTextColor(getResources().getColor(R.color.white));
        } else {
            mIvBg.setImageResource(R.mipmap.sr_my_by);
            mIvSetting.setImageResource(R.mipmap.sr_myself_setting);
            mTvUserName.setTextColor(getResources().getColor(R.color.color182734));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // A set flag is cleared and this pass skips the account and unread requests; otherwise
        // both are re-requested each time the fragment becomes visible.
        if (mIsFirstRequest) {
            mIsFirstRequest = false;
        } else {
            mPresenter.getAccountInfo();
            mPresenter.getUnReadNum();
        }

        // The invite tip is replaced only when the system variables are loaded and the reward text
        // is non-empty; otherwise the layout's own text stays.
        if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.SRJY_VIP_REWARD)) {
            mTvVipInviteTips.setText(SystemVariableHelper.data.SRJY_VIP_REWARD);
        }

        // VIP info is requested on every visible pass, whatever the flag says.
        mPresenter.getVipInfo();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        // Also ends the pull-to-refresh animation, so a refresh started by onRefresh stops when
        // the presenter hides loading.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the activity's application context, so getActivity() must be non-null when the
        // presenter reports a message.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @OnClick({R.id.ll_course_layout, R.id.ll_download_layout, R.id.ll_account_layout, R.id.ll_order_layout,
            R.id.ll_help_layout, R.id.rl_study_record, R.id.fl_vip, R.id.ll_vip, R.id.ll_certificate_layout,
            R.id.ll_vip_invite, R.id.iv_setting, R.id.iv_notify, R.id.rl_class_record, R.id.ll_market,
            R.id.ll_coupon_layout, R.id.iv_default_avator, R.id.tv_user_name, R.id.ll_ask_layout})
    public void onViewClicked(View view) {
        // Each case logs its label with the analytics helper before navigating; an id with no case
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_download_layout://我的下载
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[我的下载]");
                startActivity(new Intent(getActivity(), SelectDownloadActivity.class));
                break;
            case R.id.ll_account_layout://我的账户
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[我的账户]");
                startActivity(new Intent(getActivity(), AccountBalancePayBaseActivity.class));
                break;
            case R.id.ll_course_layout://我的课程
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[已购课程]");
                startActivity(new Intent(getActivity(), MineCourseActivity.class));
                break;
            case R.id.ll_order_layout://我的订单
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[我的订单]");
                startActivity(new Intent(getActivity(), OrderPayBaseActivity.class));
                break;

            case R.id.ll_help_layout://帮助与客服
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[帮助与客服]");
                ActivityHelper.goService(getActivity(), "客服与帮助");
                break;
            case R.id.ll_coupon_layout://我的优惠券
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[成长券]");
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.rl_study_record://学习记录
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[学习记录]");
                RouterHelper.launchWithAnim(getActivity(), "/study/StudyRecordActivity");
                break;
            case R.id.rl_class_record://预约记录
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[预约记录]");
                startActivity(new Intent(getActivity(), NewAppointmentRecordActivity.class));
                break;
            // The avatar, the name and the settings icon all open SettingActivity.
            case R.id.iv_default_avator:
            case R.id.tv_user_name:
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[个人信息]");
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_certificate_layout:
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[我的证书]");
                MobclickAgentUtils.trackSR_ViewCertificateListPage(getActivity(), "[我的]-[我的证书]");
                // The certificate screen receives the stored login flag, which is still false if
                // isLoginSuccess has not run.
                RouterHelper.getPostcardWithAnim("/srjy/MyCertActivity").withBoolean("isLogin", isLogin).navigation(getActivity());
                break;
            case R.id.iv_notify:
                // Passes the last unread-count result, which is null if none has arrived yet.
                MessageCenterActivity.goMessageCenter(getActivity(), mUnreadNumBean);
                break;
            case R.id.iv_setting://设置页面
                MobclickAgentUtils.trackMyPageClick(getActivity(),"[设置]");
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.fl_vip:
                //点击vip区域，直接前往支付vip详情页面
                MobclickAgentUtils.trackEnterVipOrderPage(getActivity(), getString(R.string.sa_vip_order_my_vip));
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[开通vip]");
                CourseHelperKt.makeVipPay(getActivity());
                break;
            case R.id.ll_market://全网营销
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[全网营销]");
                MarketingActivity.Launch(getActivity());
                break;
            case R.id.ll_vip_invite://会员邀请
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[会员邀请]");
                RouterHelper.launchWithAnim(getActivity(), "/srjy/VipRecordActivity");
                break;
            case R.id.ll_vip://vip课程
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[vip课程]");
                RouterHelper.launchWithAnim(getActivity(), "/srjy/VipCourseListActivity");
                break;
            case R.id.ll_ask_layout:
                MobclickAgentUtils.trackMyPageClick(getActivity(), "[我的问答]");
                // Opens the Q&A screen with the isMine extra set to true.
                RouterHelper.getPostcardWithAnim("/srjy/SRQAActivity").withBoolean("isMine", true).navigation(getActivity());
                break;
        }
    }


    /**
     * vip 信息变化
     */
    @Subscriber(tag = "TAG_REFRESH_MINE")
    public void onVipRefresh(String msg) {
        // Any message on this tag, whatever its text, reruns the full request.
        mPresenter.doTotalRequest();
    }

    @Override
    public void isLoginSuccess(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public void updateMessage(TIMMessage msg) {

    }

    @Override
    public void onEducationCertListSuccess(List<CertBean> result) {
        // Shows the count with the 张 suffix, so 3 certificates gives "3张"; an empty list clears
        // the text.
        if (result.size() > 0) {
            mCertificateCount.setText(result.size() + "张");
        } else {
            mCertificateCount.setText("");
        }
    }

    @Override
    public void getOfflineGraduationClassSuccess(MeInfoBean result) {
        mMeInfoBean = result;
        // Without userInfo nothing is cached, and both name labels fall back to 新学员.
        if (mMeInfoBean.userInfo != null) {
            // The profile is cached in preferences. The "" + concatenation stores a null field as
            // the text "null", and an isUpdate of 1 is stored as true for the name-change flag.
            UnicornDataHelper.setIntergerSF(getActivity(), "CACHE_IS_NICKNAME_UPDATE", mMeInfoBean.userInfo.isUpdate);
            GlideArms.with(this)
                    .load(mMeInfoBean.userInfo.picture)
                    .placeholder(R.mipmap.dddd)
                    .into(mIvDefaultAvatar);
            UnicornDataHelper.setStringSF(getActivity(), "CACHE_PERSONAL_USER_IMG", "" + mMeInfoBean.userInfo.picture);
            UnicornDataHelper.setStringSF(getActivity(), "CACHE_PERSONAL_USER_NAME", "" + mMeInfoBean.userInfo.name);
            UnicornDataHelper.setStringSF(getActivity(), "CACHE_PERSONAL_USER_NAME_MOBILE", "" + mMeInfoBean.userInfo.mobile);
            UnicornDataHelper.setBooleanSF(getActivity(), "CACHE_PERSONAL_USER_NAME_CHANGE", mMeInfoBean.userInfo.isUpdate == 1);
            // The main label and the scrolled-header label get the same name, or 新学员 when the name
            // is empty.
            mTvUserName.setText(!TextUtils.isEmpty(mMeInfoBean.userInfo.name) ? mMeInfoBean.userInfo.name : "新学员");
            mTvUserName2.setText(!TextUtils.isEmpty(mMeInfoBean.userInfo.name) ? mMeInfoBean.userInfo.name : "新学员");
        } else {
            mTvUserName.setText("新学员");
            mTvUserName2.setText("新学员");
        }
    }

    @Override
    public void allCertificateSuccess(List<CertResult> data) {

    }

    @Override
    public void getVipInfoSuccess(MeInfoBean.UserInfoBean data) {
        // A null result leaves the VIP views and the cache untouched.
        if (data != null) {
            VipCacheHelperKt.setVipCache(getActivity(), data);
            // Subscribers on TAG_VIP_INFO_SUCCESS are notified only after the cache is written, so
            // they can read the fresh values.
            EventBus.getDefault().post("vipInfoRefresh", "TAG_VIP_INFO_SUCCESS");
            // flag decides whether the marketing row is shown.
            if (data.flag) {
                mMarkGroup.setVisibility(View.VISIBLE);
            } else {
                mMarkGroup.setVisibility(View.GONE);
            }

            mVipGroup.setVisibility(View.VISIBLE);

            // A member sees the logo, the expiry date followed by 到期, and the renew image. A
            // non-member gets the discount tip background and the open image, while the date text
            // keeps whatever it held before.
            if (data.vip) {
                mVipLogo.setVisibility(View.VISIBLE);
                mTvVipDate.setText(DateUtils.getDateToString6(data.expireTime) + "到期");
                // Resource id 0 removes the background that the non-VIP branch may have set
                // earlier.
                mTvVipDate.setBackgroundResource(0);
                mIvGoVip.setImageResource(R.mipmap.sr_pay_continue);
            } else {
                mVipLogo.setVisibility(View.GONE);
                mTvVipDate.setBackgroundResource(R.mipmap.icon_vip_discount_text_tips);
                mIvGoVip.setImageResource(R.mipmap.sr_vip_open);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    //===========未读消息==============
    @Override
    public void getUnreadNumSuccess(UnreadNumBean result) {
        mUnreadNumBean = result;
    }

    @Override
    public void getAccountInfoSuccess(BankBean result) {
        // Each field is applied only when present, so a partial response leaves the other views as
        // they were.
        if (result.coupons != null) {
            CommonUtilKt.setUnreadBg(getActivity(), mTvCouponNum, result.coupons);
        }
        if (!TextUtils.isEmpty(result.userMobile)) {
            // The mobile number also goes into the shared current-user cache for other screens.
            CurUserInfoCache.mobile = result.userMobile;
        }
        if (result.accountBalance != null) {
            // The balance is held in hundredths and shown with two decimals, so 12345 becomes
            // "123.45"; Locale.CHINA fixes '.' as the decimal point.
            mTvAccountBalance.setText(String.format(Locale.CHINA, "%.2f", (double) result.accountBalance.balance / 100));
        }
    }

    /**
     * 刷新UI
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-down reruns the same combined request that initData started.
        mPresenter.doTotalRequest();
    }

    //===============切换机构==========
    @Subscriber(tag = "EVENT_SWITCH_COMPANY_SUCCESS")
    public void onSwitchCompanySuccess(SwitchCompanyEvent event) {
        // Reuses the pull-to-refresh path, so switching company reloads every section.
        this.onRefresh(mSmartRefreshLayout);
    }

}
