/*
 * Shows a shopping cart: a list of cart items that can be selected, a running total with a
 * checkout button, and a two-column grid of recommended courses. initData sets up the top bar and
 * both lists, reads an optional course code from the intent, and asks the presenter for data. The
 * presenter answers through the contract callbacks, which fill the adapters, show or hide the
 * bottom balance bar, and recompute the total. Every selection change goes through countAllMoney,
 * so the total and the checkout count follow the isSelect flags. EventBus events tagged
 * "CAR_AGAIN" and "CAR_CHANGE" move a course to the top of the list or reload the cart.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.di.component.DaggerShoppingCarComponent;
import com.alnolio.pitaya.di.module.ShoppingCarModule;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.bean.course.CardItem;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.presenter.ShoppingCarPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CardItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

// 购物车暂时不用该
@Deprecated
public class ShoppingCarActivity extends MySupportActivity<ShoppingCarPresenter> implements
        ShoppingCarContract.View {

    /**
     * Intent extra key for the course code; both goShoppingCar and initData use it.
     */
    private static String COURSE_CODE = "COURSE_CODE";
    @BindView(R.id.tv_select_all_text)
    TextView mSelectAllText;
    @BindView(R.id.iv_selector)
    ImageView ivSelector;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.recycler_view_car)
    NoScrollRecycleView mRecyclerViewCar;
    @BindView(R.id.recycler_view_like)
    NoScrollRecycleView mRecyclerViewLike;
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.ll_balance)
    RelativeLayout llBalance;
    @BindView(R.id.bottom_line)
    View mBottomline;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_decimal)
    TextView tvTotalDecimal;
    @BindView(R.id.tv_go_total)
    TextView tvGoTotal;

    /**
     * Null when the screen is opened with the one-argument goShoppingCar. Otherwise the cart item
     * with this code is selected and moved to the first row once the list arrives.
     */
    private String mCourseCode;

    /**
     * Filled by ShoppingCarActivity_MembersInjector during setupActivityComponent, so it is null
     * before that injection has run.
     */
    @Inject
    CardItemAdapter mCardItemAdapter;

    @Inject
    TradeItemAdapter mGuessAdapter;


    public static void goShoppingCar(Context context) {
        context.startActivity(new Intent(context, ShoppingCarActivity.class));
    }

    /**
     * Puts the course code in the intent so initData can read it back into mCourseCode.
     */
    public static void goShoppingCar(Context context, String courseCode) {
        Intent intent = new Intent(context, ShoppingCarActivity.class);
        intent.putExtra(COURSE_CODE, courseCode);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view in ShoppingCarModule, then
        // injects mPresenter and both adapters.
        DaggerShoppingCarComponent
                .builder()
                .appComponent(appComponent)
                .shoppingCarModule(new ShoppingCarModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns only the layout id; the base class inflates it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shopping_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists are set up before the query, so callbacks find their adapters attached.
        // mCourseCode is read before queryData is issued so the cart callback can match against
        // it.
        initTopbar();
        setUpCarRecycle();
        setUpGuessRecycle();
        mCourseCode = getIntent().getStringExtra(COURSE_CODE);
        mPresenter.queryData();
    }

    /***
     * 初始化TopBar
     */
    private void initTopbar() {
        // The back button goes through onBackPressedSupport, so it gets the same slide-out
        // animation as the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_car);
    }

    /***
     * 设置CardItem RecyclerView
     * 推荐: setNestedScrollingEnabled(false) 禁止外层滑动
     */
    private void setUpCarRecycle() {
        mRecyclerViewCar.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCar.setAdapter(mCardItemAdapter);
        mRecyclerViewCar.setNestedScrollingEnabled(false);
        // The adapter shows this view while the cart has no items, and tapping it opens the full
        // course list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_car, null);
        mCardItemAdapter.setEmptyView(emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCourseListActivity.openCourseList(ShoppingCarActivity.this);
            }
        });
        mCardItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mCardItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // fl_del asks for confirmation before deleting, while ll_select toggles the row's
                // selection at once.
                switch (view.getId()) {
                    case R.id.fl_del:
                        new IOSDialog.Builder(ShoppingCarActivity.this)
                                .setTitle(ShoppingCarActivity.this.getString(R.string.label_del_car_item))
                                .setCancelText(ShoppingCarActivity.this.getString(R.string.label_think_later))
                                .setCancelTextColor(ShoppingCarActivity.this.getResources().getColor(R.color.color0054A7))
                                .setConfirmText(ShoppingCarActivity.this.getString(R.string.label_right))
                                .setConfirmTextColor(ShoppingCarActivity.this.getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                    @Override
                                    public void confirm() {
                                        // Reads the cart id from the row when the user confirms.
                                        // The position is also passed on so deleteCartSuccess can
                                        // remove that same row.
                                        mPresenter.deleteCart(mCardItemAdapter.getItem(position).shoppingCartDTO.id, position);
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                }).build().show(view);
                        break;
                    case R.id.ll_select:
                        changeOneSelect(position);
                        break;
                }
            }
        });
    }

    /***
     * 设置猜你喜欢 RecyclerView
     * 1. setNestedScrollingEnabled(false) 禁止外层滑动
     * 2. GridSpacingItemDecoration(2, ArmsUtils.dip2px(this, 3), true, ArmsUtils.dip2px(this, 7))
     */
    private void setUpGuessRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerViewLike.setLayoutManager(gridLayoutManager);
        mRecyclerViewLike.setNestedScrollingEnabled(false);
        // Spacing of 3dp between cells and 7dp at the top, converted to pixels. The first argument
        // of 2 matches the two-column GridLayoutManager.
        int margin = ArmsUtils.dip2px(this, 3);
        topMargin = ArmsUtils.dip2px(this, 7);
        mRecyclerViewLike.addItemDecoration(new GridSpacingItemDecoration(2, margin, true, topMargin));
        mRecyclerViewLike.setAdapter(mGuessAdapter);
        // Glide requests are paused while the grid moves and resumed once it settles, so images
        // load only when scrolling stops.
        mRecyclerViewLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(ShoppingCarActivity.this).resumeRequests();
                } else {
                    Glide.with(ShoppingCarActivity.this).pauseRequests();
                }
            }
        });
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_car_guess, null);
        mGuessAdapter.setEmptyView(emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCourseListActivity.openCourseList(ShoppingCarActivity.this);
            }
        });
        mGuessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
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
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The slide animation runs after the base back handling, as this activity finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick({R.id.ll_select_all, R.id.tv_go_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_total:
                // Only selected items go to checkout; if none is selected, the tap does nothing.
                if (mCardItemAdapter != null && mCardItemAdapter.getData().size() > 0) {
                    List<CardItem> orderItems = new ArrayList<>();
                    for (int i = 0; i < mCardItemAdapter.getData().size(); i++) {
                        CardItem cardItem = mCardItemAdapter.getItem(i);
                        if (cardItem != null && cardItem.isSelect) {
                            orderItems.add(cardItem);
                        }
                    }
                    if (orderItems.size() > 0) {
                        ConfirmOrderPayBaseActivity.goConfirmOrderActivity(this, orderItems);
                    }
                }
                break;
            case R.id.ll_select_all:
                // mIsSelectAll flips only here, and single-row toggles in changeOneSelect leave it
                // unchanged. The icon is swapped before the loop so it shows the new state.
                if (mIsSelectAll) {
                    ivSelector.setImageResource(R.mipmap.icon_dialog_circle);
                    deSelectAll();
                } else {
                    ivSelector.setImageResource(R.mipmap.icon_car_select);
                    selectAll();
                }
                mIsSelectAll = !mIsSelectAll;
                break;
        }
    }

    /**
     * topMargin gets its value in setUpGuessRecycle. mQueryNum counts successful cart and
     * recommendation callbacks.
     */
    private int topMargin;
    private boolean mIsSelectAll;
    private int mQueryNum;


    private void selectAll() {
        // Marks every row, refreshes the whole list, then recomputes the total; deSelectAll
        // mirrors this with false.
        for (int i = 0; i < mCardItemAdapter.getData().size(); i++) {
            mCardItemAdapter.getData().get(i).isSelect = true;
        }
        mCardItemAdapter.notifyDataSetChanged();
        countAllMoney();
    }

    private String totalString;

    /**
     * Sums currentPrice over the selected rows and shows it split into an integer part and two
     * decimals, with the count on the checkout button.
     */
    private void countAllMoney() {
        int totalCount = 0;
        int totalMoney = 0;
        for (int i = 0; i < mCardItemAdapter.getData().size(); i++) {
            if (mCardItemAdapter.getItem(i).isSelect) {
                // Prices are summed as integers and divided by 100 only when formatted.
                totalMoney += mCardItemAdapter.getItem(i).courseDTO.currentPrice;
                totalCount++;
            }
        }
        // Locale.US makes the separator a dot, so the split below always yields two parts.
        // Example: a total of 12345 formats to "123.45" and shows "123." plus "45"; a total of 0
        // shows "0." plus "00".
        totalString = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(totalMoney / 100.0);
        String[] split = totalString.split("[.]");
        tvTotal.setText(split[0] + ".");
        tvTotalDecimal.setText(split[1]);
        // The button reads "去结算(n)", where n is the number of selected rows.
        tvGoTotal.setText("去结算" + "(" + totalCount + ")");
    }

    private void deSelectAll() {
        for (int i = 0; i < mCardItemAdapter.getData().size(); i++) {
            mCardItemAdapter.getData().get(i).isSelect = false;
        }
        mCardItemAdapter.notifyDataSetChanged();
        countAllMoney();
    }

    private void changeOneSelect(int position) {
        // Flips one row, redraws only that row, then recomputes the total.
        mCardItemAdapter.getItem(position).isSelect = !mCardItemAdapter.getItem(position).isSelect;
        mCardItemAdapter.notifyItemChanged(position);
        countAllMoney();
    }

    private void scrollToTargetPosition() {
    }

    private List<CardItem> mTempList;

    /****
     * 1. 如果有mCourseCode，匹配到的商品置顶
     * 2. scrollToTargetPosition
     * 3. setBottomViewVisibleOrNot
     * 4. countAllMoney
     */
    @Override
    public void listShoppingCartSuccess(CardListResponse listResponse) {
        mQueryNum++;
        mTempList = listResponse.shoppingCartList;
        // Each row whose course code matches is selected and swapped into the first slot. Example:
        // for [A, B, C] with C matching, the list becomes [C, B, A].
        if (mCourseCode != null) {
            for (int i = 0; i < mTempList.size(); i++) {
                if (mTempList.get(i).courseDTO.courseCode.equals(mCourseCode)) {
                    mTempList.get(i).isSelect = true;
                    setTop(mTempList, i);
                }
            }
        }
        // The list is handed to the adapter after reordering, and the total is computed last so it
        // includes a row that was just selected.
        mCardItemAdapter.setNewData(mTempList);
        scrollToTargetPosition();
        setBottomViewVisibleOrNot();
        countAllMoney();
    }

    /**
     * Swaps the row at position with the first row instead of shifting the others down, then
     * scrolls the outer ScrollView to the top so the first row is visible. Example: position 2 in
     * [A, B, C] gives [C, B, A].
     */
    private void setTop(List<CardItem> mTempList, int position) {
        CardItem first = mTempList.get(0);
        CardItem target = mTempList.get(position);
        mTempList.set(position, first);
        mTempList.set(0, target);
        mCardItemAdapter.notifyDataSetChanged();
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void listShoppingCartFail(String msg) {

    }

    @Subscriber(tag = "CAR_AGAIN")
    public void onRefreshUI(String courseCode) {
        // Does the same matching and swap as listShoppingCartSuccess, but on mTempList without
        // fetching again; it does not call countAllMoney, so the total is left as it was.
        if (courseCode != null) {
            for (int i = 0; i < mTempList.size(); i++) {
                if (mTempList.get(i).courseDTO.courseCode.equals(courseCode)) {
                    mTempList.get(i).isSelect = true;
                    setTop(mTempList, i);
                }
            }
        }

    }

    @Override
    public void recommendCourseSuccess(CartRecommendResponse listResponse) {
        mQueryNum++;
        mGuessAdapter.setNewData(listResponse.recommendCourseList);
        scrollToTargetPosition();
    }

    @Override
    public void recommendCourseFail(String msg) {

    }

    @Override
    public void deleteCartSuccess(int position) {
        // The course code is read and posted under "EVENT_DELETE_CAR" before remove, because
        // afterwards that position holds another row or none.
        EventBus.getDefault().post(mCardItemAdapter.getItem(position).courseDTO.courseCode, "EVENT_DELETE_CAR");
        mCardItemAdapter.remove(position);
        setBottomViewVisibleOrNot();
        countAllMoney();
    }

    private void setBottomViewVisibleOrNot() {
        // The balance bar and its divider line show only while the cart has at least one item.
        if (mCardItemAdapter.getData().size() > 0) {
            llBalance.setVisibility(View.VISIBLE);
            mBottomline.setVisibility(View.VISIBLE);
        } else {
            llBalance.setVisibility(View.GONE);
            mBottomline.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteCartFail(String msg) {
        showMessage(msg);
    }

    @Subscriber(tag = "CAR_CHANGE")
    public void refreshCar(boolean isSuccess) {
        mPresenter.queryCar();
    }

}
