/*
 * Shows one certificate from a CertBean given in the intent. The course type name picks the
 * background, the QR image and the course wording. The user can send the card to WeChat or save
 * it. For sharing, the card layout goes to the presenter, which builds the image; the result comes
 * back through onBuildWxImgSuccess with the same type code, and that code picks chat or Moments
 * sharing through the injected IWXAPI. A failure comes back through onBuildWxImgFail. Saving goes
 * through the presenter's storage permission request with the same layout. findCertificateSuccess
 * overwrites the name and course fields with values from a CertResult.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.di.component.DaggerCertDetailComponent;
import com.alnolio.pitaya.sr.mvp.contract.CertDetailContract;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.presenter.CertDetailPresenter;
import com.alnolio.pitaya.sr.util.OfflineClassHelperKt;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 证书详情: one certificate, drawn from the CertBean passed as "mCertBean" by MyCertActivity and
 * NewClassDetailActivity, with sharing to WeChat and saving to the album.
 */
@Route(path = "/srjy/CertDetailActivity")
public class CertDetailActivity extends MySupportActivity<CertDetailPresenter> implements CertDetailContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_course_jieshu)
    TextView mTvTitleName;
    /**
     * The certificate card; the share image and the saved picture are drawn from it.
     */
    @BindView(R.id.cl_share)
    ViewGroup mShareLayout;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_type)
    TextView mTvCourseType;
    @BindView(R.id.tv_course_system)
    TextView mTvCourseSystem;
    @BindView(R.id.tv_course_grade)
    TextView mTvCourseGrade;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.imageView5)
    ImageView mIvQrCode;
    @BindView(R.id.flow2)
    Flow mFLow2Layout;

    @Inject
    IWXAPI mIWXAPI;

    private CertBean mCertBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component and injects the presenter and mIWXAPI, which the sharing
        // results use later.
        DaggerCertDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cert_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        mCertBean = getIntent().getParcelableExtra("mCertBean");
        // Without a certificate there is nothing to show.
        if (mCertBean == null) {
            // The toast is shown with the application context (see showMessage), so it still
            // appears after finish closes this screen.
            showMessage("证书信息为空");
            finish();
            // Returning here keeps showCert from running with a null bean.
            return;
        }
        showCert(mCertBean);
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("我的证书");
    }

    /**
     * Same rules as the certificate rows of MyCertActivity: the class type picks the background,
     * the QR code and the course wording.
     */
    private void showCert(CertBean bean) {
        // Adding "" makes a String of the name; a null name would read as the text "null".
        mTvName.setText(UnicornDataHelper.getEducationUserRealName(this) + "");
        mTvCourseName.setText(OfflineClassHelperKt.getCourseName(bean));
        mTvTitleName.setText(bean.name);
        mTvCourseType.setText(bean.courseTypeName);
        mTvCourseGrade.setText(bean.teachModeName);
        // certTime is parsed into seconds; the formatter takes milliseconds.
        mTvTime.setText(DateUtils.getDateToString10(Long.valueOf(DateUtils.date2TimeStamp(bean.certTime, "yyyy-MM-dd HH:mm:ss")) * 1000L));
        // A null type name becomes "" so that contains() can be called; it then falls to the
        // default branch.
        String typeName = bean.courseTypeName == null ? "" : bean.courseTypeName;
        // Examples: "执行班" gives the zxb background and QR, with "执行班" plus courseName; "策略班" gives
        // the clb pair with fixed text. Any other name, "" included, keeps the zxb background with
        // the default QR and puts the certificate name in 《》. A name that holds both words takes
        // this first branch.
        if (typeName.contains("执行")) {
            mIvBg.setImageResource(R.mipmap.bg_zxb);
            mIvQrCode.setImageResource(R.mipmap.qr_zxb);
            mTvCourseSystem.setText("执行班" + bean.courseName + "的课程学习");
        } else if (typeName.contains("策略")) {
            mIvBg.setImageResource(R.mipmap.bg_clb);
            mIvQrCode.setImageResource(R.mipmap.qr_clb);
            mTvCourseSystem.setText("策略班的课程学习");
        } else {
            mIvBg.setImageResource(R.mipmap.bg_zxb);
            mIvQrCode.setImageResource(R.mipmap.qr_default);
            mTvCourseSystem.setText("《" + bean.name + "》" + "的课程学习");
        }
        // The Flow row is visible only in the default branch, matching the three cases above.
        mFLow2Layout.setVisibility(typeName.contains("执行") || typeName.contains("策略") ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.ll_wx, R.id.ll_wx_circle, R.id.ll_save_gallery})
    public void wxShare(View view) {
        // 0 is a WeChat chat, 1 is Moments; both come back in onBuildWxImgSuccess.
        switch (view.getId()) {
            case R.id.ll_wx:
                // The presenter renders the current card layout, and the 0 comes back unchanged in
                // onBuildWxImgSuccess.
                mPresenter.createShareImg(mShareLayout, 0);
                break;
            case R.id.ll_wx_circle:
                mPresenter.createShareImg(mShareLayout, 1);
                break;
            case R.id.ll_save_gallery:
                // Saving first asks for storage permission, and the card layout goes along with
                // the request.
                mPresenter.askForExternalStoragePermission(mShareLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public void findCertificateSuccess(CertResult result) {
        // Replaces the name, title and course texts that showCert set. The other texts and both
        // images stay as showCert drew them.
        mTvName.setText(result.memberName);
        mTvTitleName.setText(result.classJieshu);
        mTvCourseName.setText(OfflineClassHelperKt.getCourseName(result));
    }

    @Override
    public void onBuildWxImgSuccess(String imgPath, int type) {
        // Any type other than 0 or 1 sends nothing.
        if (type == 0) {
            WxHelper.buildWxImgObj(mIWXAPI, imgPath);
        } else if (type == 1) {
            WxHelper.buildShareCircleWxObj(mIWXAPI, imgPath);
        }
    }

    @Override
    public void onBuildWxImgFail() {
        showMessage("海报生成失败");
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Each call makes a new RxPermissions bound to this activity.
        return new RxPermissions(this);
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Called after super, which finishes the screen, so the slide animations replace the
        // default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
