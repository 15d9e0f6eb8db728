/*
 * Shows a reservation's details (student, course type, class name, time range, address) from the
 * beans set before initData, and drives booking and payment. The confirm button checks the address
 * choice and remaining capacity. It then either confirms the order directly (new-training or
 * zero-price courses) or asks the presenter for a WeChat pay order. A created pay order makes
 * onWxOrderCreateSucc launch the WeChat client, whose result arrives as an event on the
 * EVENT_WX_PAY_RESULT_LISTENER tag. A confirmed order makes onPaySuccCreateOrder open the status
 * screen, then refresh the list and finish after 2 seconds; mCanSelectCity, mCityBean,
 * mWXOrderCode and mRetryCount carry state between these steps.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerReserveDetailsComponent;
import com.alnolio.pitaya.di.module.ReserveDetailsModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ReserveDetailsContract;
import com.alnolio.pitaya.mvp.model.bean.CreatePaySuccOrderBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseOrderPayBean;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;
import com.alnolio.pitaya.mvp.presenter.ReserveDetailsPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassAddressAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Describe:预约详情页
 */

@Route(path = "/srjy/ReserveDetailsActivity")
public class ReserveDetailsActivity extends MySupportActivity<ReserveDetailsPresenter> implements View.OnClickListener, ReserveDetailsContract.View {

    /**
     * Filled from the "mDealNumber" extra by the route injector; onClick sends no order while it
     * is null, and every order request passes it as the deal number.
     */
    @Autowired
    String mDealNumber;

    /**
     * The course being reserved; can_book_type 2 is labelled retraining and 3 new training, and it
     * drives price text, capacity checks and the order type sent.
     */
    @Autowired
    SubscribeClassBean.CourseTypeBean.CourseBean mCourseBean;
    /**
     * Student shown on screen and copied into the record after a confirmed order.
     */
    @Autowired
    SubscribeClassBean.StudentBean mStudentBean;

    private ClassAddressAdapter mClassAddressAdapter;

    /**
     * Built on the first address tap and reused afterwards, so the adapter and its tapped city
     * survive between openings.
     */
    private CommonPopupWindow mAddressWindow;
    private CourseOrderPayBean mCourseOrderPayBean;
    /**
     * Created on the first confirmed order to delay finishing; onDestroy clears its pending posts.
     */
    private Handler mHandler;
    /**
     * Automatic re-requests after a WeChat failure (errCode -1); capped at 3 and reset to 0 on
     * cancel, final failure or success.
     */
    private int mRetryCount = 0;
    /**
     * Set only when the popup's confirm button accepts a city; checked together with mCityBean
     * before paying.
     */
    private boolean isSelectCity = false;
    /**
     * True only when jwxt_style is 2; decides whether the address row opens the popup and whether
     * order ids come from mCityBean or mCourseBean.
     */
    private boolean mCanSelectCity = false;
    /**
     * out_trade_no of the latest WeChat order, passed to createPaySuccOrder once the payment
     * result is 0.
     */
    private String mWXOrderCode;

    /**
     * City last tapped in the popup list; the adapter callback sets it on tap, before confirm, and
     * its id replaces the course id in order requests.
     */
    private SubscribeClassBean.CourseTypeBean.CourseBean.AllCityBean mCityBean;


    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.tv_student_name)
    TextView tv_student_name;
    @BindView(R.id.tv_student_phone)
    TextView tv_student_phone;
    @BindView(R.id.tv_course_type)
    TextView tv_course_type;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_begin_time)
    TextView tv_begin_time;
    @BindView(R.id.tv_class_address)
    TextView tv_class_address;
    @BindView(R.id.tv_confirm_pay)
    TextView tv_confirm_pay;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with the reserve-details and WeChat modules bound to this
        // activity, then injects the presenter into it.
        DaggerReserveDetailsComponent.builder()
                .appComponent(appComponent)
                .reserveDetailsModule(new ReserveDetailsModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base activity, which inflates it before initData runs.
        return R.layout.activity_reserve_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initTopbar();
        fillDataView();

    }

    private void initTopbar() {

        // The back button goes through onBackPressedSupport rather than finishing directly.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("预约详情");
    }

    private void fillDataView() {
        // Without both beans no field is filled and only an error toast asking to retry is shown.
        if (mCourseBean == null || mStudentBean == null) {
            ArmsUtils.makeText(this, "数据出错~请重试");
            return;
        }

        tv_student_name.setText(mStudentBean.student_name);
        tv_student_phone.setText(mStudentBean.student_mobile);

        // Only type 2 shows the retraining label; every other type shows new training.
        tv_course_type.setText(mCourseBean.can_book_type == 2 ? "复训" : "新训");
        tv_class_name.setText(mCourseBean.course_name);

        // start_time and end_time are second counts held as strings; each is parsed to a long and
        // multiplied by 1000 to get milliseconds before formatting.
        tv_begin_time.setText(DateUtils.getDateToString12(Long.valueOf(mCourseBean.start_time) * 1000)
                + "-" + DateUtils.getDateToString12(Long.valueOf(mCourseBean.end_time) * 1000));

        // New-training courses show a register label without price; all others show fu_price after
        // a ￥ sign with a pay label.
        if (mCourseBean.can_book_type == 3) {
            tv_confirm_pay.setText("前往报名");
        } else {
            tv_confirm_pay.setText("￥" + mCourseBean.fu_price + " 前往缴费");
        }


        // Style 2 highlights the address row and keeps its drawable, marking it as choosable.
        if (mCourseBean.jwxt_style == 2) {
            //可以选择地点
            mCanSelectCity = true;

            tv_class_address.setTextColor(getResources().getColor(R.color.Color58B8A1));

        } else {
            //不可选地点
            mCanSelectCity = false;
            // Non-selectable styles drop the row's drawables and use the plain text colour.
            tv_class_address.setCompoundDrawables(null, null, null, null);
            tv_class_address.setTextColor(getResources().getColor(R.color.color333333));

            // Style 1 shows a fixed label; any other style shows course_addr, converted to a
            // String by the empty-string concatenation.
            tv_class_address.setText(mCourseBean.jwxt_style == 1 ? "示例学堂APP" : (mCourseBean.course_addr + ""));
        }

    }


    private void initAddressWindow(View v) {
        if (mAddressWindow == null) {
            mAddressWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_class_address_select)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    .create();

            // Cancel only dismisses; a tapped mCityBean stays set.
            mAddressWindow.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(v1 -> mAddressWindow.dismiss());
            // Confirm needs a tapped city; it then marks the selection, shows that city's address
            // and closes the popup.
            mAddressWindow.getContentView().findViewById(R.id.tv_confirm).setOnClickListener(v2 -> {
                if (mCityBean != null) {

                    isSelectCity = true;

                    tv_class_address.setText(mCityBean.course_addr);

                    mAddressWindow.dismiss();
                } else {

                    ArmsUtils.makeText(ReserveDetailsActivity.this, "请选择教学地点");
                }
            });

            RecyclerView rvClassAddress = mAddressWindow.getContentView().findViewById(R.id.rv_class_address);
            rvClassAddress.setLayoutManager(new LinearLayoutManager(this));

            // Lists all_city, stores each tapped city in mCityBean, and passes can_book_type != 2
            // as the adapter's flag.
            mClassAddressAdapter = new ClassAddressAdapter(mCourseBean.all_city, (city) -> mCityBean = city, mCourseBean.can_book_type != 2);
            rvClassAddress.setAdapter(mClassAddressAdapter);

        }

        // The dim level is reapplied on every show, not only at creation.
        mAddressWindow.setBackGroundLevel(0.6f);
        mAddressWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

    }

    @OnClick({R.id.tv_class_address, R.id.tv_confirm_pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_class_address:

                // Taps on the address row do nothing for courses whose address is fixed.
                if (!mCanSelectCity) return;

                //选择地点
                if (mCourseBean != null) {
                    initAddressWindow(v);
                }

                break;
            case R.id.tv_confirm_pay:
                // With a selectable address only a city choice is required and capacity is not
                // checked; otherwise capacity is checked per type, e.g. have_retraining_num 20
                // against retraining_num 20 counts as full.
                if (mCanSelectCity) {
                    if (mCityBean == null && !isSelectCity) {
                        ArmsUtils.makeText(this, "请选择教学地点");
                        return;
                    }
                } else {

                    if (mCourseBean.can_book_type == 2) {
                        //复训
                        if (mCourseBean.have_retraining_num >= mCourseBean.retraining_num) {
                            showMessage("报名人数已满");
                            return;
                        }

                    } else if (mCourseBean.can_book_type == 3) {
                        //新训
                        if (mCourseBean.have_new_training_num >= mCourseBean.new_training_num) {
                            showMessage("报名人数已满");
                            return;
                        }

                    }

                }

                // The booking id is mCityBean.id when the address is selectable, else
                // mCourseBean.id. New training confirms at once with type "0" and an empty trade
                // code; other types go through WeChat unless the price is zero.
                if (mDealNumber == null) return;


                //请求创建支付订单
                if (mCourseBean.can_book_type == 3) {
                    //新训

                    mPresenter.createPaySuccOrder((mCanSelectCity ? mCityBean.id : mCourseBean.id) + "", mDealNumber + "", mCourseBean.can_book_type == 3 ? "0" : "1", "");
                } else {

                    // fu_price is parsed as a double, so "0" and "0.00" both take the free path
                    // that confirms with type "1" and no trade code.
                    if (Double.valueOf(mCourseBean.fu_price) != 0) {

                        mPresenter.onCourseOrderWxPay((mCanSelectCity ? mCityBean.id : mCourseBean.id) + "", mDealNumber + "", mCourseBean.fu_price, mCourseBean.can_book_type == 3 ? "0" : "1");

                    } else {
                        mPresenter.createPaySuccOrder((mCanSelectCity ? mCityBean.id : mCourseBean.id) + "", mDealNumber + "", "1", "");
                    }

                }


                // The click is tracked once the request is dispatched, whatever its later result.
                MobclickAgentUtils.trackClickToPay(this, "" + mCourseBean.id, mCourseBean.can_book_type == 3 ? "新训" : "复训");
                break;
            default:
                break;
        }
    }


    @Override
    public void onWxOrderCreateSucc(CourseOrderPayBean courseOrderPayBean) {
        mCourseOrderPayBean = courseOrderPayBean;
        // Saved so the later payment-success event can confirm the order with this trade number.
        mWXOrderCode = courseOrderPayBean.out_trade_no;
        // A false return means the WeChat client could not be invoked, so the user is told to
        // install it.
        boolean isSucc = mPresenter.sendWxClientRequest(courseOrderPayBean);
        if (!isSucc) {
            showMessage("无法调用微信支付，请先安装微信");
        }
    }

    @Override
    public void onWxOrderCreateFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onPaySuccCreateOrder(CreatePaySuccOrderBean data) {


        //创建成功，跳转到 预约记录界面

        RecordBean recordBean = new RecordBean();
        // The record is built locally for the status screen: state 0, and book type 1 for
        // retraining or 0 for new training; other types keep the bean's default.
        recordBean.state_name = 0;
        recordBean.start_time = mCourseBean.start_time;
        recordBean.end_time = mCourseBean.end_time;

        recordBean.student_name = mStudentBean.student_name;
        recordBean.student_mobile = mStudentBean.student_mobile;
        recordBean.course_name = mCourseBean.course_name;
        // The subscribe time is the moment of confirmation, formatted with the same helper as the
        // course times.
        recordBean.subscribe_time = (DateUtils.getDateToString12(System.currentTimeMillis()));

        // The address follows the same choice as the screen: the selected city, the fixed label,
        // or course_addr.
        if (mCanSelectCity) {
            recordBean.course_addr = (mCityBean.course_addr);
        } else {
            recordBean.course_addr = (mCourseBean.jwxt_style == 1 ? "示例学堂APP" : (mCourseBean.course_addr + ""));

        }

        if (mCourseBean.can_book_type == 2) {
            recordBean.book_type_name = 1;
        } else if (mCourseBean.can_book_type == 3) {
            recordBean.book_type_name = 0;
        }


        // Opens the status screen with the record as the "mRecordBean" parcel.
        RouterHelper.getPostcardWithAnim("/srjy/ClassSubscribeStatusActivity")
                .withParcelable("mRecordBean", recordBean)
                .navigation(this);


        ToastUtil.showShort(this, "支付成功");

        if (mHandler == null) {
            mHandler = new Handler();
        }
        // After 2000 ms posts true under EVENT_REFRESH_COURSE_LIST and finishes; onDestroy removes
        // this post if the activity goes first.
        mHandler.postDelayed(() -> {
            //通知列表页刷新
            EventBus.getDefault().post(true, "EVENT_REFRESH_COURSE_LIST");
            ReserveDetailsActivity.this.finish();
        }, 2000);

    }

    @Override
    public void onPayFail(String msg) {
        showMessage(msg);

    }


    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }


    /**
     * Receives the WeChat payment code from the event bus: -2 cancel, -1 failure, 0 success; any
     * other code is ignored.
     */
    @Subscriber(tag = "EVENT_WX_PAY_RESULT_LISTENER")
    public void WXpayResult(Integer errCode) {
        switch (errCode) {
            case -2:
                //用户取消
                trackPayResult(false);
                showMessage(getString(R.string.tips_payment_cancel));
                hideLoading();
                mRetryCount = 0;
                break;
            case -1:
                //支付失败，延时重试最多 3 次
                if (mRetryCount < 3) {
                    mRetryCount++;
                    Observable.just(mRetryCount)
                            .delay(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(index -> mPresenter.onCourseOrderWxPay((mCanSelectCity ? mCityBean.id : mCourseBean.id) + "", mDealNumber + "", mCourseBean.fu_price, mCourseBean.can_book_type == 3 ? "0" : "1"));
                    return;
                }
                trackPayResult(false);
                showMessage(getString(R.string.tips_payment_fail));
                hideLoading();
                mRetryCount = 0;
                break;
            case 0:
                //支付成功
                mPresenter.createPaySuccOrder((mCanSelectCity ? mCityBean.id : mCourseBean.id) + "", mDealNumber + "", mCourseBean.can_book_type == 3 ? "0" : "1", mWXOrderCode);
                hideLoading();
                trackPayResult(true);
                mRetryCount = 0;
                break;
            default:
                break;
        }
    }



    private void trackPayResult(boolean isSucc) {
        // Logs the payment outcome with the course id and a type label, where type 3 is new
        // training and any other type retraining.
        MobclickAgentUtils.trackPayResult(this, mCourseBean.id + "", mCourseBean.can_book_type == 3 ? "新训" : "复训", isSucc);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed finish so it cannot post or finish after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
