/*
 * Runs the VIP course page. A kind list of categories sits on one side and a paged course list on
 * the other. The two default categories come first, and the presenter's categories are appended
 * after them. The selected label in category drives every presenter.listCourse call. The
 * presenter's callbacks land in finishLoadData, which uses isFirstLoadData to decide whether the
 * second status view shows loading, empty or error, or whether only the refresh layout's
 * indicators change. A one-time interest popup is built from the later categories. Choices made
 * there are saved through the presenter, their status is copied back onto the category list, and
 * the courses are reloaded.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.di.component.DaggerVipCourseChildComponent;
import com.alnolio.pitaya.di.module.VipCourseChildModule;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.CourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseKindAdapter;
import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;
import com.alnolio.pitaya.sr.mvp.model.bean.CategoryBean;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.SRCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.presenter.VipCourseChildPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SRCourseTypeAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Presenter results come back through the AllKindCourseContract.View methods below. The presenter
 * and the three adapters are injected in setupFragmentComponent.
 */
public class VipCourseChildFragment extends MySupportFragment<VipCourseChildPresenter> implements AllKindCourseContract.View, View.OnClickListener {

    /**
     * Used both as a display label and as the key compared with kind items' content.
     * checkCanShowDialog and getCurrentCourseType test for this exact string.
     */
    public static final String RECOMMEND_WORDS = "推荐课程";
    private static final String NEWCOURSE_WORDS = "最新课程";
    private static final String VIP_WORDS = "VIP课程";
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerViewCourse;
    @BindView(R.id.recyclerview_kind)
    RecyclerView mRecyclerViewKind;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.status_view2)
    MultipleStatusView mStatusView2;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_content)
    ViewGroup mContentGroup;

    @Inject
    CourseKindAdapter mKindAdapter;
    @Inject
    CourseAdapter mCourseAdapter;
    @Inject
    SRCourseTypeAdapter mPopInterestingAdapter;

    /**
     * Holds only the latest page from listCourseSuccess, which finishLoadData reads.
     */
    private List<OnlineCourseBean.OnlineCourseChildBean> mCourseInfoBeanList;

    private String teacherName;
    /**
     * Accumulates every page. A refresh clears it and hands it to the adapter, while load more
     * only appends and notifies, relying on the list passed at refresh.
     */
    private ArrayList<OnlineCourseBean.OnlineCourseChildBean> mAllDatalist = new ArrayList<>();
    /**
     * True when a load should drive mStatusView2's loading, empty or error state. Pull gestures
     * set it to false so the status view is left alone.
     */
    protected boolean isFirstLoadData = true;
    private int mFromType = 0;
    /**
     * The label of the selected kind item. It is empty until onSupportVisible or a category
     * response sets it.
     */
    private String category = "";
    private CommonPopupWindow mDialog;
    private ViewGroup headView;
    /**
     * The two defaults first, then the server categories, rebuilt on every category response.
     */
    private ArrayList<CategoryBean> mCategoryList = new ArrayList<>();
    /**
     * The entries of typeList with status 1, rebuilt by setSelectTypeSubmitButtonState.
     */
    private ArrayList<CategoryBean> selectTypeList = new ArrayList<>();
    /**
     * Copies of the categories shown in the interest popup, so toggling them leaves mCategoryList
     * unchanged until a save succeeds.
     */
    private ArrayList<CategoryBean> typeList = new ArrayList<>();
    /**
     * Index into the kind adapter, read when the banner is clicked.
     */
    private int mSelectPosition = 0;
    private boolean isVip;
    private boolean isFirstVisible = true;
    /**
     * Set when a jump request arrives before any categories are in the adapter. getCategorySuccess
     * then applies the jump instead of the default selection.
     */
    private boolean isChangeAppointItem = false;

    /**
     * Decides in onAppointCourseShow whether the jump runs now or after a delay.
     */
    private boolean isAttach = false;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isAttach = true;
    }
    public static VipCourseChildFragment newInstance() {
        return new VipCourseChildFragment();
    }

    /**
     * The Dagger component injects the presenter and the three adapters, so this must run before
     * initData touches them.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVipCourseChildComponent.builder()
                .appComponent(appComponent)
                .vipCourseChildModule(new VipCourseChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_child_vip_course, container, false);
    }

    /**
     * Listeners are attached before any request is made. The default list built here is not yet
     * given to the kind adapter; that happens only in getCategorySuccess.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListeners();
        isVip = VipCacheHelperKt.isVip(getActivity());
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerViewKind, mKindAdapter);
        RecycleViewHelper.setOnSlideClickConflict(mRecyclerViewKind);
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerViewCourse, mCourseAdapter);
        RecycleViewHelper.setOnSlideClickConflict(mRecyclerViewCourse);
        loadCategory();
        mStatusView.showLoading();
        initDefaultData();
        addHeadView();
    }

    /**
     * Marks that a category request is in flight so onHomeJumpAppointItem does not start a second
     * one.
     */
    public void loadCategory(){
        isRequestCategory = true;
        mPresenter.getCategory();
    }

    @Override
    public void onSupportVisible() {
        // Runs only on the first visibility, so coming back later keeps the user's choice. The
        // default is VIP_WORDS for VIP users and RECOMMEND_WORDS otherwise.
        if(isFirstVisible){
            isFirstLoadData = true;
            if(VipCacheHelperKt.isVip(getActivity())){
                category = VIP_WORDS;
            }else{
                category = RECOMMEND_WORDS;
            }
            //设置推荐列表显隐性
            ((SRCourseFragment)getParentFragment()).setRecommendViewVisibility(category);
            mKindAdapter.notifyDataSetChanged();
        }
        isFirstVisible = false;
        super.onSupportVisible();
    }

    private void initListeners() {
        mStatusView2.showLoading();
        // Pull gestures clear isFirstLoadData so finishLoadData updates only the refresh layout's
        // indicators. The first argument of listCourse tells refresh (true) from load more
        // (false).
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listCourse(false, mFromType, category, teacherName, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listCourse(true, mFromType, category, teacherName, null);
            }
        });
        // A category failure shows on mStatusView. Retrying refetches categories, and
        // getCategorySuccess then requests courses.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.getCategory();
        });
        // A course failure retries only the current category as a fresh first load.
        mStatusView2.setOnRetryClickListener(v -> {
            mStatusView2.showLoading();
            isFirstLoadData = true;
            mPresenter.listCourse(true, mFromType, category, teacherName, null);
        });
        mKindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected category does nothing. For example, tapping
                // position 1 while on RECOMMEND_WORDS sets category to NEWCOURSE_WORDS and
                // mSelectPosition to 1, then reloads with refresh true.
                if(category.equals(mKindAdapter.getItem(position).content)){
                    return;
                }
                showLoading();
                isFirstLoadData = true;
                //列表取消选中状态
                for (int i=0;i<mKindAdapter.getData().size();i++){
                    mKindAdapter.getItem(i).isSelect = false;
                }
                category = mKindAdapter.getItem(position).content;
                //设置选中状态
                mKindAdapter.getItem(position).isSelect = true;
                //设置推荐列表显隐性
                ((SRCourseFragment)getParentFragment()).setRecommendViewVisibility(category);
                mSelectPosition = position;
                mKindAdapter.notifyDataSetChanged();
                isFirstLoadData = true;
                mStatusView2.showLoading();
                // Scrolling to the top keeps the new list from opening at the old scroll offset.
                mRecyclerViewCourse.scrollToPosition(0);
                mPresenter.listCourse(isFirstLoadData, mFromType, category, teacherName, null);
                setHeadView(mKindAdapter.getItem(position).picture);
                // Selecting RECOMMEND_WORDS may open the one-time interest popup.
                checkCanShowDialog();
                MobclickAgentUtils.trackClickOnlinePageColumn(getActivity(),
                        false,
                        "["+category+"]");
            }
        });
        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackEnterCourse(getActivity(),
                        getString(R.string.sa_click_online_course),
                        null,
                        mCourseAdapter.getData().get(position).courseCode);
                // isLive picks between the live page and the recorded page for the tapped course.
                ActivityHelper.goLiveOrRecordPage(mCourseAdapter.getData().get(position).isLive
                        , getActivity()
                        , mCourseAdapter.getData().get(position).courseCode
                        , mCourseAdapter.getData().get(position).courseName
                        , "在线课程页-直播");
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The cache flag is read before anything is written, so the write inside the first branch does
     * not stop the popup from opening this time. The flag is written only for RECOMMEND_WORDS, so
     * the popup opens at most once until the cache entry is gone, and only from that category.
     */
    public void checkCanShowDialog() {
        String isDefineCourseAlreadyShow = ACache.get(getActivity()).getAsString(Constants.VIP_IS_SHOW_DEFINE_COURSE);
        boolean needShowDialog = TextUtils.isEmpty(isDefineCourseAlreadyShow);
        if (TextUtils.isEmpty(isDefineCourseAlreadyShow)) {
            if (category.equals(RECOMMEND_WORDS)) {
                ACache.get(getActivity()).put(Constants.VIP_IS_SHOW_DEFINE_COURSE, "showed");
            }
        }
        if(needShowDialog) {
            if (category.equals(RECOMMEND_WORDS)) {
                showDialog();
            }
        }
    }

    /**
     * True only while RECOMMEND_WORDS is the selected category.
     */
    public boolean getCurrentCourseType() {
        return category.equals(RECOMMEND_WORDS);
    }

    /**
     * Rebuilding the list from scratch means repeated category responses never duplicate entries.
     * pictureType 2 makes a banner click on a default entry start VIP payment. With only these two
     * entries, setUpTypelist leaves typeList empty.
     */
    private void initDefaultData() {
        CategoryBean content = new CategoryBean();
        content.content = RECOMMEND_WORDS;//如果没有，使用默认的banner图
        content.pictureResource = R.mipmap.banner_recommend;
        content.pictureType = 2;

        CategoryBean content1 = new CategoryBean();
        content1.content = NEWCOURSE_WORDS;//如果没有，使用默认的banner图
        content1.pictureResource = R.mipmap.banner_new;
        content1.pictureType = 2;

        mCategoryList = new ArrayList<>();
        mCategoryList.add(content);
        content.isSelect = true;
        mCategoryList.add(content1);
        setUpTypelist();

    }

    //判断是否需要跳转首页的指定Item
    private String onAppointCategory = "";
    private boolean isRequestCategory = false;
    private Handler mHandler = new Handler();
    /**
     * The label is stored in both fields. category is used by later paging calls, and
     * onAppointCategory is used for matching and for the first request.
     */
    public void onAppointCourseShow(String category){
        this.category = category;
        onAppointCategory = category;
        if(isAttach){
            onHomeJumpAppointItem();
        }else{
            // When the fragment is not attached yet, the jump is retried once a second later.
            // onDestroy removes this pending callback.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onHomeJumpAppointItem();
                }
            }, 1000);
        }

    }
    private void onHomeJumpAppointItem(){
        //判断是否有请求到分类列表
        if(mKindAdapter.getData().size() <= 0){
            isChangeAppointItem = true;
            if(!isRequestCategory){
                loadCategory();
            }
        }else {
            //有分类列表并设置到指定item
            for (int i=0;i<mKindAdapter.getData().size();i++){
                if(onAppointCategory.equals(mKindAdapter.getItem(i).content)){
                    mSelectPosition = i;
                    mKindAdapter.getItem(mSelectPosition).isSelect = true;
                }else {
                    mKindAdapter.getItem(i).isSelect = false;
                }
            }
            showLoading();
            isFirstLoadData = true;
            //设置推荐列表显隐性
            ((SRCourseFragment)getParentFragment()).setRecommendViewVisibility(onAppointCategory);
            mKindAdapter.notifyDataSetChanged();
            isFirstLoadData = true;
            mStatusView2.showLoading();
            mRecyclerViewCourse.scrollToPosition(0);
            mPresenter.listCourse(isFirstLoadData, mFromType, onAppointCategory, teacherName, null);
            // The banner is hidden after a jump instead of showing the target category's picture.
            if(headView != null){
                headView.setVisibility(View.GONE);
            }
        }

    }

    //第一次进入VIP课程获取全部课程
    public void requestKindCourse(){
        // Index 0 is always RECOMMEND_WORDS here, because getCategorySuccess rebuilds the defaults
        // first. This overrides the category chosen in onSupportVisible.
        category = mCategoryList.get(0).content;
        mCategoryList.get(0).isSelect = true;
        mKindAdapter.notifyDataSetChanged();
        mPresenter.listCourse(isFirstLoadData, mFromType, category, teacherName, null);
    }

    /**
     * A non-empty URL shows the banner and loads it with Glide behind a placeholder. Otherwise the
     * banner is hidden if it exists.
     */
    private void setHeadView(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            headView.setVisibility(View.VISIBLE);
            GlideArms.with(this)
                    .load(imgUrl)
                    .placeholder(R.mipmap.place_holder_loading_horizonal)
                    .into(((ImageView) headView.findViewById(R.id.iv_banner)))
            ;
        }else{
            if(headView != null){
                headView.setVisibility(View.GONE);
            }
        }
    }
    private void setHeadViewLocal(int resID) {
        if (headView != null) {
            headView.setVisibility(View.VISIBLE);
            ((ImageView) headView.findViewById(R.id.iv_banner)).setImageResource(resID);
        }
    }

    /**
     * Skips the first three entries of mCategoryList, which are the two defaults and the first
     * server category. For example, with 2 defaults plus 4 server categories, typeList gets copies
     * of indices 3 to 5. The copies take status, content, title and type.
     */
    private void setUpTypelist() {
        if (typeList == null && selectTypeList == null) {
            typeList = new ArrayList<>();
            selectTypeList = new ArrayList<>();
        }else {
            typeList.clear();
            selectTypeList.clear();
        }
        for (int i = 3; i < mCategoryList.size(); i++) {

            CategoryBean temp = new CategoryBean();
            temp.status = mCategoryList.get(i).status;
            temp.content = mCategoryList.get(i).content;
            temp.title = mCategoryList.get(i).title;
            temp.type = mCategoryList.get(i).type;

            typeList.add(temp);
        }
    }

    private void addHeadView() {
        // The banner stays hidden until setHeadView gets an image URL. It is added as a header, so
        // the course adapter's rows come after it.
        headView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.layout_course_header, null, false);
        headView.findViewById(R.id.iv_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pictureType 1 opens the item's pictureData as a web page, and 2 starts VIP
                // payment. A null type opens nothing, but the column click is still tracked.
                if (mKindAdapter.getItem(mSelectPosition).pictureType != null) {
                    if (mKindAdapter.getItem(mSelectPosition).pictureType == 1) {
                        ActivityHelper.goH5(getActivity(), mKindAdapter.getItem(mSelectPosition).pictureData, "在线课程banner", false);
                    } else if (mKindAdapter.getItem(mSelectPosition).pictureType == 2) {
                        if (!TextUtils.isEmpty(category)) {
                            MobclickAgentUtils.trackEnterVipOrderPage(getActivity(), "[在线课程]-["+category+"]");
                        }
                        CourseHelperKt.makeVipPay(getActivity());
                    }
                }
                MobclickAgentUtils.trackClickOnlinePageColumn(getActivity(),
                        true,
                        "["+mKindAdapter.getItem(mSelectPosition).content+"]");

            }
        });
        headView.setVisibility(View.GONE);
        mCourseAdapter.addHeaderView(headView);
    }

    /**
     * isRefresh selects between replacing and appending. isFailed selects between the success and
     * failure indicators. isFirstLoadData adds mStatusView2 states on top of both.
     */
    private void finishLoadData(boolean isRefresh, boolean isFailed) {
        if (!isFailed) {
            // Any successful course response also clears the category status view.
            mStatusView.showContent();
        }
        if (isFirstLoadData) {
            if (isFailed) {
                mStatusView2.showError();
            } else {
                // An empty page shows the empty state. A null list counts as content here.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView2.showEmpty();
                } else {
                    mStatusView2.showContent();
                }
            }
        }

        if (isRefresh) {
            if (!isFailed) {
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mCourseAdapter.setNewData(mAllDatalist);
                mCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // A successful refresh re-enables load more after an earlier no-more-data state.
                mSmartRefreshLayout.setNoMoreData(false);
                mStatusView2.showContent();
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }

        } else {
            if (!isFailed) {
                //不足20条时视为没有更多数据
                if (mCourseInfoBeanList == null || mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);

                }
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mCourseAdapter.notifyDataSetChanged();
                mStatusView2.showContent();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);

            }

        }
    }

    public void saveOrUpdateSRJY(ArrayList<CategoryBean> selectedlist ){
        mPresenter.saveOrUpdateSRJY(selectedlist);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getCategorySuccess(SRCategoryResult categoryResult) {
        // The presenter's categories are appended after the two defaults, and typeList is rebuilt
        // from the result.
        initDefaultData();//先用默认数据填充列表
        if (categoryResult.categorys != null && categoryResult.categorys.size() > 0) {
            mCategoryList.addAll(categoryResult.categorys);
        }
        setUpTypelist();
        mKindAdapter.setNewData(mCategoryList);
        // A pending jump takes precedence over selecting the first category, and the flag is
        // cleared once used.
        if(isChangeAppointItem){
            onHomeJumpAppointItem();
            isChangeAppointItem = false;
        }else{
            requestKindCourse();
        }
        mStatusView.showContent();
        mStatusView2.showLoading();
        mContentGroup.setVisibility(View.VISIBLE);
        int selected = 0;
        // If any popup category already has status 1 from the server, the cache flag is set, so
        // checkCanShowDialog never opens the popup.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).status == 1) {
                selected++;
            }
        }

        if (selected > 0) {
            ACache.get(getActivity()).put(Constants.VIP_IS_SHOW_DEFINE_COURSE, "showed");
        }
    }

    @Override
    public void getCategoryFail(String errMsg) {
        mStatusView.showError();
    }

    @Override
    public void listCourseSuccess(boolean isRefreash, OnlineCourseBean data) {
        // Stored before finishLoadData, which reads it.
        mCourseInfoBeanList = data.list;
        finishLoadData(isRefreash, false);
    }

    @Override
    public void listCourseFail(String errMsg, boolean isRefresh) {
        finishLoadData(isRefresh, true);
        showMessage(errMsg);
    }

    @Override
    public void loadAllDataComplete() {
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void saveOrUpdateSRJYSuccess(BaseResponse baseResponse) {
        // The popup's saved choices are copied back by content match. Every entry is reset to 0
        // first, so deselected categories end up at 0.
        for (int i = 0; i < mCategoryList.size(); i++) {
            mCategoryList.get(i).status = 0;//初始化
            for (int j = 0; j < selectTypeList.size(); j++) {
                if (mCategoryList.get(i).content.equals(selectTypeList.get(j).content)) {
                    mCategoryList.get(i).status = 1;
                }
            }
        }
        mStatusView2.showLoading();
        // Reloads the current category. Whether mStatusView2 updates depends on the current
        // isFirstLoadData value.
        mPresenter.listCourse(isFirstLoadData, mFromType, category, teacherName, null);
    }

    /**
     * The event bus calls this when another screen posts the home-ad-close tag. It reapplies the
     * dim level while the interest popup is open.
     */
    @Subscriber(tag = "TAG_CLOSE_HOME_AD")
    public void onHomeADClose(String tag) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setBackGroundLevel(0.3F);
        }
    }

    /**
     * An inner class, because the click handler uses the fragment's mDialog, selectTypeList and
     * mPresenter.
     */
    class DialogViewHolder {
        @BindView(R.id.iv_interesting_close)
        ImageView ivInterestingClose;
        @BindView(R.id.rcv_interesting)
        RecyclerView rcvInteresting;
        @BindView(R.id.tv_submit_interesting)
        TextView tvSubmitInteresting;

        DialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_interesting_close, R.id.tv_submit_interesting})
        public void OnViewClick(View view) {
            switch (view.getId()) {
                case R.id.iv_interesting_close:
                    mDialog.dismiss();
                    break;
                case R.id.tv_submit_interesting:
                    // Submitting does nothing until at least one interest is selected. Each
                    // non-empty label is tracked, and the whole selectTypeList is sent to the
                    // presenter.
                    if (!selectTypeList.isEmpty()) {
                        mDialog.dismiss();
                        List<String> seletecClassifyList = new ArrayList<>();
                        for (int i = 0; i < selectTypeList.size(); i++) {
                            if (!TextUtils.isEmpty(selectTypeList.get(i).content)) {
                                seletecClassifyList.add(selectTypeList.get(i).content);
                                MobclickAgentUtils.trackChooseInterest(getActivity(), selectTypeList.get(i).content);
                            }
                        }
                        mPresenter.saveOrUpdateSRJY(selectTypeList);
                    }
                    break;
            }
        }
    }

    private DialogViewHolder mDialogViewHolder;

    public void showDialog() {
        // Nothing opens when typeList is empty, which is the case until the server returns more
        // than one category.
        if (typeList != null && typeList.size() > 0) {
            // The popup covers the screen and ignores outside touches, so it closes only through
            // its own close or submit button.
            mDialog = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.dialog_pop_interesting)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchable(false)
                    .setAnimationStyle(R.style.DialogAnim)
                    .create();
            mDialogViewHolder = new DialogViewHolder(mDialog.getContentView());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//设置为行时有效，指在侧轴方向上的对齐方式
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mDialogViewHolder.rcvInteresting.setLayoutManager(flexboxLayoutManager);
            mDialogViewHolder.rcvInteresting.setAdapter(mPopInterestingAdapter);
            // Rebuilding typeList drops unsaved toggles from an earlier opening. The submit button
            // state is set only after mDialogViewHolder exists, because it styles that button.
            setUpTypelist();
            setSelectTypeSubmitButtonState(typeList);
            mPopInterestingAdapter.setNewData(typeList);


            mPopInterestingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Toggles between 0 and 1. Any status other than 0 becomes 0.
                    typeList.get(position).status = typeList.get(position).status == 0 ? 1 : 0;
                    mPopInterestingAdapter.notifyItemChanged(position);
                    setSelectTypeSubmitButtonState(typeList);
                }
            });
            mDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

            mDialog.setBackGroundLevel(0.3F);
            mDialog.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Rebuilds selectTypeList from entries with status 1. The button turns blue when at least one
     * is chosen and gray otherwise. mDialogViewHolder must already be set.
     */
    public void setSelectTypeSubmitButtonState(List<CategoryBean> categoryList) {
        selectTypeList.clear();
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).status == 1) {
                selectTypeList.add(categoryList.get(i));
            }
        }
        if (selectTypeList.size() > 0) {
            mDialogViewHolder.tvSubmitInteresting.setBackground(getResources().getDrawable(R.drawable.shape_round_blue_4dp));
        } else {
            mDialogViewHolder.tvSubmitInteresting.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_4dp));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops a delayed jump from running after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
