/*
 * Screen for writing and submitting a question: a title cut at 50 characters, a detail of at least
 * 20 characters, one category, up to nine images and an anonymity switch. Picked images wait in a
 * queue and are uploaded one at a time to Tencent COS, each after a temporary token is fetched
 * through the presenter, and their URLs join mImageUrlList. The draft text and image URLs are
 * saved to ACache in onPause and restored on start unless an existing question arrives in item. A
 * successful addQuiz opens a pop offering a paid gift to teachers through WeChat Pay, whose order
 * is rechecked after each failure until a third failure, and payment success closes the screen.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.GlideEngine;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.bean.mine.AddQuizResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.VipQuestionResult;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherGiftListAdapter;
import com.alnolio.pitaya.sr.di.component.DaggerQaAskComponent;
import com.alnolio.pitaya.sr.mvp.adapter.QaAskImgAdapter;
import com.alnolio.pitaya.sr.mvp.contract.QaAskContract;
import com.alnolio.pitaya.sr.mvp.model.AddQuizParams;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.QaAskPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QuestionCategoryAdapter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <pre>
 *     desc   :  提问页面
 * </pre>
 */
@Route(path = "/srjy/QaAskActivity")
public class QaAskActivity extends WxPayBaseActivity<QaAskPresenter> implements QaAskContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;

    @BindView(R.id.et_question)
    EditText mEtQuestion;

    @BindView(R.id.et_question_detail)
    EditText mEtQuestionDetail;

    /**
     * Detail counter, rewritten by the detail watcher with the trimmed length against the
     * 1000-character limit and the 20-character minimum.
     */
    @BindView(R.id.tv_count_num)
    TextView mTvCountNum;

    /**
     * Title counter in the form (n/50), set by the title watcher and once at the end of initData.
     */
    @BindView(R.id.tv_title_count)
    TextView mTvTitleCountNum;

    @BindView(R.id.rv_img_select)
    RecyclerView mRvImgSelect;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.ll_tips_layout)
    ViewGroup mLLTipsLayout;

    /**
     * Scene root for the switch animation started in toggleSwitch.
     */
    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;

    @BindView(R.id.ll_toggle)
    ViewGroup mLlToggle;

    /**
     * Knob of the anonymity switch; toggleSwitch moves it by changing its FrameLayout gravity, so
     * its layout params must be FrameLayout.LayoutParams.
     */
    @BindView(R.id.view_toggle_circle)
    View mWhiteCircle;

    @BindView(R.id.tv_source_title)
    TextView mTvSourceTitle;

    /**
     * Placeholder shown while no category is picked; the two labels below replace it once one is
     * chosen.
     */
    @BindView(R.id.tv_select)
    TextView mTvSelect;

    @BindView(R.id.first_select)
    TextView mFirstSelect;

    @BindView(R.id.second_select)
    TextView mSecondSelect;

    /**
     * Each pop field holds the latest window; the show methods build a new one on every call and
     * overwrite the field.
     */
    private CommonPopupWindow mCommitSuccessPop;
    private CommonPopupWindow mCategoryPop;
    private CommonPopupWindow mHowAskPop;
    private CommonPopupWindow mPayTipPop;
    private CommonPopupWindow mPayConfirmPop;

    /**
     * Categories appended by queryAllSuccess; their isSelect flags are the picker's selection
     * state and survive reopening the picker, since the same objects go back to the adapter.
     */
    List<QACategoryResult.ListBean> kindList = new ArrayList<>();
    private QMUITipDialog mImageLoadingDialog;

    private CosServiceConfig mCosServiceConfig;
    /**
     * Bucket, region and key for the next upload; set to null after a failure, so
     * startImageUploadProcess recreates the defaults.
     */
    private UploadInfoBean mUploadInfoBean;
    /**
     * Temporary credentials for the next COS upload, fetched again for each image and cleared on
     * failure.
     */
    private TempTokenBean mTempTokenBean;
    private CommonPopupWindow mShareDialog;

    @Autowired
    boolean isFromAsk = false;

    /**
     * Sent as 1 or 0 with the question; flipped by the ll_toggle click before toggleSwitch redraws
     * the switch.
     */
    boolean isAnonymous = false;

    @Inject
    ImageLoader mImageLoader;

    /**
     * Entrance tag sent with the question; forced to MINE in initData when an existing question is
     * loaded.
     */
    @Autowired
    String entrance = "HOME";

    /**
     * When present, the screen re-asks this question: its title and content fill the fields, its
     * id goes to addQuiz, its courseId wins in getCourseId, and the cached draft is not read.
     */
    @Autowired
    QuestionResponse.QuestionBean item;

    /**
     * Course context from the intent, used when item carries no courseId; courseName also fills
     * the source label.
     */
    @Autowired
    String courseId;
    @Autowired
    String courseName;

    @Inject
    TeacherGiftListAdapter mTeacherListAdapter;

    @Inject
    QaAskImgAdapter mQaAskImgAdapter;

    @Inject
    QuestionCategoryAdapter mQuestionCategoryAdapter;

    private PutObjectRequest mPutObjectRequest;

    private static final int OBJECT_REQUEST = 55;

    private PrePayInfoBean mPrePayInfoBean;
    /**
     * Gift offer from vipQuestionSuccess, null until that reply arrives. price is in hundredths
     * and is shown divided by 100.0, so 990 displays as 9.9.
     */
    private VipQuestionResult mVipQuestionResult;
    /**
     * Order code stored by onCreateWxOrderSuccess and used for every payment recheck.
     */
    private String mWXOrderCode;

    /**
     * Draft keys: written in onPause, read by readCache, and removed by closeSuccessPop after a
     * question is submitted.
     */
    private String cacheKey1 = "AUTO_QA_QUESTION";
    private String cacheKey2 = "AUTO_QA_QUESTION_DETAIL";
    private String cacheKey3 = "AUTO_QA_QUESTION_IMAGES";

    /**
     * URLs of uploaded images in upload order. They are shown by the grid adapter, capped at nine
     * by the upload button, cached as a JSON array and sent with the question through getList.
     */
    private List<String> mImageUrlList = new ArrayList<>();
    /**
     * Picked images still waiting for upload; startCosFileUpload takes them from the head one at a
     * time, and a failure empties the queue.
     */
    private LinkedList<LocalMedia> mLinkedList = new LinkedList<>();
    private List<LocalMedia> mLocalMedia = new ArrayList<>();

    private boolean isFree = false;
    /**
     * Payment rechecks made for the current order; reset to 0 whenever a new WeChat order is
     * created.
     */
    private int mRetryCheckPayResult = 0;
    /**
     * Reply to addQuiz; its questionId is reused when the gift payment starts from the success
     * pop.
     */
    private AddQuizResponse mAddQuizResponse;
    /**
     * Selected categories, rebuilt by setSelectTypeSubmitButtonState. It stays null until the
     * category picker has opened once, which is why submit checks for null before getCategorys
     * reads it.
     */
    private ArrayList<QACategoryResult.ListBean> selectTypeList;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQaAskComponent
                .builder()
                .appComponent(appComponent)
                .wexinModule(new  WexinModule(this))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qa_ask;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The window mode hides the keyboard on entry; the keyboard is opened explicitly for the
        // title once the fields are filled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initImageLoadingDialog();
        initTopBar();
        // Watchers are attached before any setText below, so loading an item or a draft also
        // updates the counters and the submit colour.
        initListener();
        // Both requests are asynchronous: the gift offer comes back in vipQuestionSuccess and the
        // categories in queryAllSuccess.
        mPresenter.vipQuestion();
        mPresenter.queryAll();
        mTvSourceTitle.setVisibility(View.GONE);
        // Re-asking an existing question: its text fills the fields in place of the draft, and the
        // cached draft is left untouched.
        if (item != null) {
            entrance = "MINE";
            mEtQuestion.setText(item.getTitle());
            mEtQuestionDetail.setText(item.getContent());
            if (!TextUtils.isEmpty(item.courseName)) {
                mTvSourceTitle.setText("来自课程：" + item.courseName);
                mTvSourceTitle.setVisibility(View.VISIBLE);
            }
        } else {
            readCache();
        }
        // The intent's courseName is applied after the item branch, so it overrides the item's
        // course label when both exist.
        if(courseName != null){
            mTvSourceTitle.setText("来自课程：" + courseName);
            mTvSourceTitle.setVisibility(View.VISIBLE);
        }
        KeyboardUtil.showKeyboard(mEtQuestion);
        /**
         * (3/50)
         */
        mTvTitleCountNum.setText("(" + getEditTextStr(mEtQuestion).length() + "/50)");
    }



    /**
     * Restores the draft saved by onPause. Each entry is stored as JSON, so the texts are parsed
     * back to plain strings and the images to a string array; a missing or empty entry leaves its
     * field as it is.
     */
    private void readCache() {
        String cacheStr1 = ACache.get(this).getAsString(cacheKey1);
        if (!TextUtils.isEmpty(cacheStr1)) {
            String questionStr = JSON.parseObject(cacheStr1, String.class);
            mEtQuestion.setText(questionStr);
        }
        String cacheStr2 = ACache.get(this).getAsString(cacheKey2);
        if (!TextUtils.isEmpty(cacheStr2)) {
            String questionStr = JSON.parseObject(cacheStr2, String.class);
            mEtQuestionDetail.setText(questionStr);
        }
        String cacheStr3 = ACache.get(this).getAsString(cacheKey3);
        if (!TextUtils.isEmpty(cacheStr3)) {
            List<String> list = JSON.parseArray(cacheStr3, String.class);
            // Cached URLs are appended to the list rather than replacing it, and then the grid is
            // refreshed.
            mImageUrlList.addAll(list);
            mQaAskImgAdapter.setNewData(mImageUrlList);
        }
    }

    /**
     * Attaches the length limits and counters to both fields and sets up the four-column image
     * grid, where a child click removes the tapped image.
     */
    private void initListener() {
        mEtQuestion.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input past 50 characters is cut back to the first 50. That setText enters this
                // watcher again with exactly 50 characters, which passes through. The limit
                // applies to the raw length, while the counter shows the trimmed length.
                if(s.length() > 50) {
                    mEtQuestion.setText(s.subSequence(0, 50));
                    mEtQuestion.setSelection(50 - 1);
                }
                mTvTitleCountNum.setText("(" + getEditTextStr(mEtQuestion).length() + "/50)");
                checkET();
            }
        });
        mEtQuestionDetail.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cut at 1000 characters for the detail; the counter below shows the trimmed
                // length.
                if(s.length() > 1000) {
                    mEtQuestionDetail.setText(s.subSequence(0, 1000));
                }
                mTvCountNum.setText("至少20字(" + getEditTextStr(mEtQuestionDetail).length() + "/1000)");
                checkET();
            }
        });
        mRvImgSelect.setLayoutManager(new GridLayoutManager(this, 4));
        // A child click removes that position from mImageUrlList and refreshes the grid; the
        // cached copy follows at the next onPause.
        mQaAskImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mImageUrlList.remove(position);
            mQaAskImgAdapter.setNewData(mImageUrlList);
        });
        mRvImgSelect.setAdapter(mQaAskImgAdapter);
    }

    private boolean checkIsEnable() {
        return getEditTextStr(mEtQuestion).length() > 0
                && getEditTextStr(mEtQuestionDetail).length() >= 20;
    }

    /**
     * Only recolours the submit button. The same two rules are checked again, with messages, when
     * submit is tapped.
     */
    private void checkET() {
        if (getEditTextStr(mEtQuestion).length() > 0
                && getEditTextStr(mEtQuestionDetail).length() >= 20) {
            mTvSubmit.setBackground(getDrawable(R.drawable.bg_green_round2));
        } else {
            mTvSubmit.setBackground(getDrawable(R.drawable.bg_gray_round2));
        }
    }


    /**
     * Builds a new full-screen guide pop sliding from the bottom on each call; it closes through
     * its close button or an outside touch.
     */
    private void showHowAskPop() {

        mHowAskPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_how_ask)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        // A non-null background goes with setOutsideTouchable, so that a touch outside closes the
        // window.
        mHowAskPop.setBackgroundDrawable(new BitmapDrawable());
        mHowAskPop.getContentView().findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHowAskPop.dismiss();
            }
        });
        mHowAskPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mHowAskPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Shows the post-submit pop with the teachers from the addQuiz reply and, once the offer has
     * loaded, a priced gift the user can pay for.
     */
    private void showCommitSuccssPop(AddQuizResponse addQuizResponse) {

        mCommitSuccessPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_ask_success)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mCommitSuccessPop.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView commentRv = mCommitSuccessPop.getContentView().findViewById(R.id.rc_teacher);
        RecycleViewHelper.setVerticalRecycleView(this, commentRv, mTeacherListAdapter);
        // The teacher list is filled only when the reply carries one; otherwise the adapter keeps
        // whatever data it had.
        if(addQuizResponse != null && addQuizResponse.list != null) {
            mTeacherListAdapter.setNewData(addQuizResponse.list);
        }

        mCommitSuccessPop.getContentView().findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommitSuccessPop.dismiss();
            }
        });
        // Any dismissal, whether by the close button, an outside touch or a paid gift, ends in
        // closeSuccessPop, which clears the draft and finishes the activity.
        mCommitSuccessPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closeSuccessPop();
            }
        });

        TextView tvPrice = mCommitSuccessPop.getContentView().findViewById(R.id.tv_price);
        ImageView ivGift = mCommitSuccessPop.getContentView().findViewById(R.id.iv_gift);
        if (mVipQuestionResult != null) {
            // price is in hundredths: a price of 990 gives 990 / 100.0 = 9.9, written after the
            // gift name.
            tvPrice.setText("感谢老师，送" + mVipQuestionResult.name + String.valueOf(mVipQuestionResult.price.longValue() / 100.0));
            mImageLoader.loadImage(this,
                    CommonImageConfigImpl.builder().url(StringUtils.null2EmptyStr(mVipQuestionResult.picture))
                            .imageView(ivGift).build());

            // The pay button gets a listener only when the gift offer has loaded.
            mCommitSuccessPop.getContentView().findViewById(R.id.ll_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the question parameters from the current fields with the questionId
                    // from the reply stored in addQuizSuccess, so a gift can only follow a
                    // successful submit.
                    AddQuizParams params = new AddQuizParams(
                            getEditTextStr(mEtQuestion), getEditTextStr(mEtQuestionDetail),
                            isAnonymous ? 1 : 0, entrance,
                            mAddQuizResponse.questionId,
                            getCourseId(),
                            getList(), getCategorys()
                    );
                    // Starts the gift payment with the offer id, the app channel, the price and
                    // the rebuilt question.
                    mPresenter.doWxPay(mVipQuestionResult.id, ChannelUtil.getChannel(QaAskActivity.this), mVipQuestionResult.price, params);
                }
            });
        }
        mCommitSuccessPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Clears the saved draft, the image list and both fields before finishing, so the next visit
     * starts empty.
     */
    private void closeSuccessPop() {
        mCommitSuccessPop.dismiss();
        ACache.get(this).remove(cacheKey1);
        ACache.get(this).remove(cacheKey2);
        ACache.get(this).remove(cacheKey3);
        mImageUrlList.clear();
        mEtQuestion.setText("");
        mEtQuestionDetail.setText("");
        finish();
    }

    /**
     * Builds the category picker over kindList each time it opens. Selection is single-choice:
     * tapping a selected category does nothing, and tapping another clears the rest and selects
     * it, so once anything is chosen exactly one stays selected.
     */
    public void showCategoryPop() {
        KeyboardUtil.hideKeyboard(mEtQuestion);
        mCategoryPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_qa_category)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();


        /**
         * 自动换行适配器
         */
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        RecyclerView recyclerView = mCategoryPop.getContentView().findViewById(R.id.rc_category);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(mQuestionCategoryAdapter);

        TextView submitTv = mCategoryPop.getContentView().findViewById(R.id.tv_submit_interesting);
        // Called before any tap, so selectTypeList exists and the labels show earlier choices as
        // soon as the picker opens.
        setSelectTypeSubmitButtonState(kindList, submitTv);
        mQuestionCategoryAdapter.setNewData(kindList);
        mQuestionCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The early return keeps a selected category from being deselected.
                if (kindList.get(position).isSelect) {
                    return;
                }
                for (int i = 0; i < kindList.size(); i++) {
                    if (i != position)
                        kindList.get(i).isSelect = false;

                }
                // Always becomes true, because the already-selected case returned above.
                kindList.get(position).isSelect = !kindList.get(position).isSelect;
                mQuestionCategoryAdapter.notifyDataSetChanged();
                setSelectTypeSubmitButtonState(kindList, submitTv);
            }
        });

        mCategoryPop.getContentView().findViewById(R.id.iv_interesting_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCategoryPop.dismiss();
            }
        });


        // The confirm button only closes the picker; each tap has already applied the choice to
        // selectTypeList and the labels.
        mCategoryPop.getContentView().findViewById(R.id.tv_submit_interesting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCategoryPop.dismiss();
            }
        });
        mCategoryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        mCategoryPop.setBackGroundLevel(0.3f);
        mCategoryPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Rebuilds selectTypeList from the isSelect flags and mirrors it on the screen. With none
     * selected it shows the placeholder and a gray confirm button; with one or two it fills the
     * labels in list order and turns the button blue.
     */
    public void setSelectTypeSubmitButtonState(List<QACategoryResult.ListBean> list, TextView submitTv) {
        selectTypeList = new ArrayList<>();
        selectTypeList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect) {
                selectTypeList.add(list.get(i));
            }
        }
        if (selectTypeList.size() > 0) {
            if (selectTypeList.size() == 1) {
                mFirstSelect.setVisibility(View.VISIBLE);
                mSecondSelect.setVisibility(View.GONE);
                mFirstSelect.setText(selectTypeList.get(0).categoryName);
            } else if (selectTypeList.size() == 2) {
                mFirstSelect.setVisibility(View.VISIBLE);
                mSecondSelect.setVisibility(View.VISIBLE);
                mFirstSelect.setText(selectTypeList.get(0).categoryName);
                mSecondSelect.setText(selectTypeList.get(1).categoryName);
            }
            mTvSelect.setVisibility(View.GONE);
            submitTv.setBackground(getResources().getDrawable(R.drawable.shape_round_blue_4dp));
        } else {
            submitTv.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_4dp));
            mFirstSelect.setVisibility(View.GONE);
            mSecondSelect.setVisibility(View.GONE);
            mTvSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the draft each time the screen pauses. Values are stored as JSON to match the parsing
     * in readCache, and an empty field removes its key, so a cleared draft is not restored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (getEditTextStr(mEtQuestion).length() > 0) {
            ACache.get(this).put(cacheKey1, JSONHelper.toJson(getEditTextStr(mEtQuestion)));
        } else {
            ACache.get(this).remove(cacheKey1);
        }
        if (getEditTextStr(mEtQuestionDetail).length() > 0) {
            ACache.get(this).put(cacheKey2, JSONHelper.toJson(getEditTextStr(mEtQuestionDetail)));
        } else {
            ACache.get(this).remove(cacheKey2);
        }
        if (mImageUrlList.size() > 0) {
            ACache.get(this).put(cacheKey3, JSONHelper.toJson(mImageUrlList));
        } else {
            ACache.get(this).remove(cacheKey3);
        }
    }

    /**
     * Trimmed text. Every length check and counter uses it, so leading and trailing spaces never
     * count toward the 20-character minimum.
     */
    private String getEditTextStr(EditText mEditText) {
        return mEditText.getText().toString().trim();
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(R.string.label_sr_qa_ask);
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


    /**
     * One click handler for the template chips, the guide, the anonymity switch, the category row,
     * image upload and submit.
     */
    @OnClick({R.id.ll_company_what, R.id.ll_customer_what, R.id.tv_upload_img,
            R.id.ll_product_what, R.id.ll_question_what, R.id.ll_tips_layout, R.id.ll_toggle,
            R.id.rl_qa_category, R.id.tv_submit})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            // Each of the four template chips appends its prompt label to the detail through
            // setEditText.
            case R.id.ll_company_what:
                setEditText("公司做什么：");
                break;
            case R.id.ll_customer_what:
                setEditText("客户是谁：");
                break;
            case R.id.ll_product_what:
                setEditText("产品是什么：");
                break;
            case R.id.ll_question_what:
                setEditText("我的问题是：");
                break;
            case R.id.ll_tips_layout:
                showOneDialog(R.id.ll_tips_layout);
                break;
            // Submit checks, in order, a non-empty title, at least 20 detail characters and a
            // chosen category; a missing category also opens the picker. Only after all three is
            // addQuiz called, with the item's id when re-asking and null otherwise.
            case R.id.tv_submit:
                if (getEditTextStr(mEtQuestion).isEmpty()) {
                    showMessage("问题标题不能为空");
                    return;
                }

                if (getEditTextStr(mEtQuestionDetail).length() < 20) {
                    showMessage("提问详情不少于20字哦");
                    return;
                }
                if (selectTypeList != null && selectTypeList.size() > 0) {

                } else {
                    showMessage("请选择分类");
                    showCategoryPop();
                    return;
                }

                if (mImageUrlList.size() > 0 || mLocalMedia.size() > 0) {

                }

                mPresenter.addQuiz(getEditTextStr(mEtQuestion), getEditTextStr(mEtQuestionDetail),
                        isAnonymous ? 1 : 0, entrance,
                        item != null ? item.id : null,
                        getCourseId(),
                        getList(), getCategorys());
                break;
            case R.id.ll_toggle:
                // Flipped first, because toggleSwitch reads the new value to pick the side.
                isAnonymous = !isAnonymous;
                toggleSwitch();
                break;
            case R.id.rl_qa_category:
                showOneDialog(R.id.rl_qa_category);
                break;
            case R.id.tv_upload_img:
                // Counts only uploaded images; openGallery then limits the picker to the remaining
                // slots.
                if (mImageUrlList.size() == 9) {
                    showMessage("最多上传9张图片");
                    return;
                }
                openGallery();
                break;
        }
    }

    /**
     * Opens the multi-select image picker with compression on; the result comes to
     * onActivityResult under CHOOSE_REQUEST. maxSelectNum is the number of free slots: with 6
     * images uploaded, at most 9 - 6 = 3 can be picked.
     */
    public void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.user_style_my_picture)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9 - mImageUrlList.size())
                .minSelectNum(1)
                .isCamera(false)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(200)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Prefers the courseId on a re-asked item and falls back to the intent's courseId, which may
     * be null.
     */
    private String getCourseId() {
        if(item != null && item.courseId != null) {
            return item.courseId;
        }
        return courseId;
    }

    /**
     * Ids of the selected categories; requires selectTypeList to be non-null, which the submit
     * check makes sure of before addQuiz.
     */
    private List<String> getCategorys() {
        List<String> list = new ArrayList<>();
        for(int i = 0; i< selectTypeList.size(); i++) {
            list.add(selectTypeList.get(i).id);
        }
        return list;
    }

    /**
     * Copies the image URLs with the current time appended. A URL without '?' gets ?= plus the
     * millis, so a.png becomes a.png?=1700000000000; a URL that already has '?' gets the millis
     * added straight to its end.
     */
    private List<String> getList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mImageUrlList.size(); i++) {
            if (mImageUrlList.get(i).indexOf("?") == -1) {
                list.add(mImageUrlList.get(i) + "?=" + System.currentTimeMillis());
            } else {
                list.add(mImageUrlList.get(i) + System.currentTimeMillis());
            }
        }
        return list;
    }

    /**
     * Opens the guide or the category picker only when that pop is not already on screen, so
     * repeated taps do not stack windows.
     */
    private void showOneDialog(int viewId) {
        switch (viewId) {
            case R.id.ll_tips_layout:
                if (mHowAskPop == null || !mHowAskPop.isShowing()) {
                    showHowAskPop();
                }
                break;
            case R.id.rl_qa_category:
                if (mCategoryPop == null || !mCategoryPop.isShowing()) {
                    showCategoryPop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Draws the switch for the current isAnonymous value: off puts the knob left on gray, on puts
     * it right on green. beginDelayedTransition animates the move inside mRootView.
     */
    public void toggleSwitch() {
        TransitionManager.beginDelayedTransition(mRootView);
        if (!isAnonymous) {
            mLlToggle.setBackgroundResource(R.drawable.gray_bg_toggle);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWhiteCircle.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            mWhiteCircle.setLayoutParams(layoutParams);
        } else {
            mLlToggle.setBackgroundResource(R.drawable.green_bg_toggle);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWhiteCircle.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            mWhiteCircle.setLayoutParams(layoutParams);
        }
    }

    /**
     * Appends a prompt to the detail, after a blank line when text exists: abc plus prompt P
     * becomes abc, two newlines, then P. The existing text is trimmed first, and the cursor then
     * moves to the end.
     */
    private void setEditText(String content) {
        mEtQuestionDetail.setText((getEditTextStr(mEtQuestionDetail).length() > 0 ? getEditTextStr(mEtQuestionDetail) + "\n\n" : "") + content);

        mEtQuestionDetail.setSelection(getEditTextStr(mEtQuestionDetail).length());
    }

    private void showPayTipPop(View view) {

        mPayTipPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_pay_tip)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mPayTipPop.setBackgroundDrawable(new BitmapDrawable());
        mPayTipPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        mPayTipPop.getContentView().findViewById(R.id.tv_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayTipPop.dismiss();
                toggleSwitch();
                isFree = true;
            }
        });
        if (mVipQuestionResult != null) {
            TextView pay = mPayTipPop.getContentView().findViewById(R.id.tv_continue_pay);
            pay.setText("继续付费(￥" + mVipQuestionResult.price.longValue() / 100.0 + ")");
        }

        mPayTipPop.getContentView().findViewById(R.id.tv_continue_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayTipPop.dismiss();

                if (getEditTextStr(mEtQuestion).isEmpty()) {
                    return;
                }

                if (getEditTextStr(mEtQuestionDetail).length() < 20) {
                    return;
                }
                List<String> imageUrlList = getList();
                showPayConfirmPop(view, getCourseId(), imageUrlList);
            }
        });
        KeyboardUtil.hideKeyboard(view);
    }

    private void showPayConfirmPop(View view, String courseId, List<String> imageUrlList) {

        mPayConfirmPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_pay_confirm_tip)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mPayConfirmPop.setBackgroundDrawable(new BitmapDrawable());
        mPayConfirmPop.getContentView().findViewById(R.id.close_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayConfirmPop.dismiss();
            }
        });
        TextView price = mPayConfirmPop.getContentView().findViewById(R.id.tv_price);
        if (mVipQuestionResult != null) {
            price.setText("￥" + mVipQuestionResult.price.longValue() / 100.0);
        }
        mPayConfirmPop.getContentView().findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mPayConfirmPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        KeyboardUtil.hideKeyboard(view);
    }

    /**
     * Keeps the reply for the gift payment and disables submit so the same question is not sent
     * twice. It then posts TAG_ASK_SUCCESS with re-ask for an existing item or an empty string for
     * a new one, and shows the success pop.
     */
    @Override
    public void addQuizSuccess(AddQuizResponse addQuizResponse) {
        mAddQuizResponse = addQuizResponse;
        mTvSubmit.setEnabled(false);
        if (item != null) {
            EventBus.getDefault().post("re-ask", "TAG_ASK_SUCCESS");
        } else {
            EventBus.getDefault().post("", "TAG_ASK_SUCCESS");
        }
        showCommitSuccssPop(addQuizResponse);
    }

    /**
     * Appends the categories; until they arrive, the picker opens with an empty list.
     */
    @Override
    public void queryAllSuccess(QACategoryResult qaCategoryResult) {
        kindList.addAll(qaCategoryResult.list);
    }

    @Override
    public void onBackPressedSupport() {
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.dismiss();
        }
        super.onBackPressedSupport();
    }

    /**
     * Picked images are queued and the upload chain starts, while an empty result only shows a
     * message; every result is still passed on to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            Log.e("xxx", new Gson().toJson(result));
            if (result.isEmpty()) {
                showMessage(getString(R.string.user_picture_get_fail));
            } else {
                mLinkedList.addAll(result);
                startImageUploadProcess();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Prepares one upload. It shows the progress dialog, creates default upload info when none
     * exists, gives the next image a fresh key of date plus random UUID, and asks for a temporary
     * token; the chain continues in onQueryTempTokenSuccess.
     */
    private void startImageUploadProcess() {
        this.showImageLoadingDialog();
        if (mUploadInfoBean == null) {
            mUploadInfoBean = new UploadInfoBean();
            mUploadInfoBean.bucketName = "husky-image-YOUR_APP_ID";
            mUploadInfoBean.region = "ap-guangzhou";
        }
        // A new key for each image, so each image in a batch gets its own object name.
        mUploadInfoBean.key = "/question_image/" + DateUtils.getDateToString6(System.currentTimeMillis()) + "/" + UUID.randomUUID() + ".png";
        mPresenter.queryTempToken();
    }

    /**
     * Uploads the head of the queue with the current bucket, key and token. The callbacks may
     * arrive off the UI thread, so both switch to it before touching views or lists.
     */
    private void startCosFileUpload() {
        mCosServiceConfig = CosServiceConfig.getInstance(this, mUploadInfoBean, mTempTokenBean);
        if (!mLinkedList.isEmpty()) {
            LocalMedia localMedia = mLinkedList.removeFirst();
            // Uploads the compressed file, which the picker produces because openGallery sets
            // compress(true).
            mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, localMedia.getCompressPath());
            mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, final CosXmlResult cosXmlResult) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (cosXmlResult.accessUrl.contains("http://") || cosXmlResult.accessUrl.contains("https://")) {
                                onUploadFinish(cosXmlResult.accessUrl);
                            } else {
                                onUploadFinish("http://" + cosXmlResult.accessUrl);
                            }
                        }
                    });
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleImageUploadFail();
                        }
                    });
                }
            });
        } else {
            // Nothing is queued, so only the progress dialog is closed.
            this.hideImageLoadingDialog();
        }
    }

    /**
     * Created once in initData; show and hide check the dialog's state, so repeated calls along
     * the upload chain neither stack nor dismiss a closed dialog.
     */
    public void initImageLoadingDialog() {
        mImageLoadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传图片...")
                .create();
    }

    public void showImageLoadingDialog() {
        if (mImageLoadingDialog != null && !mImageLoadingDialog.isShowing()) {
            mImageLoadingDialog.show();
        }
    }

    public void hideImageLoadingDialog() {
        if (mImageLoadingDialog != null && mImageLoadingDialog.isShowing()) {
            mImageLoadingDialog.dismiss();
        }
    }

    /**
     * Replaces the upload info with the server's, including its key, and continues with the token
     * request.
     */
    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        mUploadInfoBean = uploadInfoBean;
        mPresenter.queryTempToken();
    }

    /**
     * Stores the token and starts the upload; each image asks for its own token, because
     * startImageUploadProcess runs again for every image.
     */
    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        mTempTokenBean = tempTokenBean;
        startCosFileUpload();
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
        onUploadFinish(uploadCompleteBean.previewUrl);
    }

    /**
     * Adds the finished URL and refreshes the grid, then starts the next queued image, or closes
     * the dialog when the queue is empty.
     */
    private void onUploadFinish(String imageUrl) {
        mImageUrlList.add(imageUrl);
        mQaAskImgAdapter.setNewData(mImageUrlList);
        if (!mLinkedList.isEmpty()) {
            startImageUploadProcess();
        } else {
            hideImageLoadingDialog();
        }
    }

    @Override
    public void onnQueryUploadParamsFail(String msg) {
        this.handleImageUploadFail();
    }

    /**
     * Any failure stops the whole batch: the rest of the queue is dropped, and the upload info and
     * token are cleared, so the next upload starts from defaults. Images already uploaded stay in
     * the list.
     */
    private void handleImageUploadFail() {
        mLinkedList.clear();
        mUploadInfoBean = null;
        mTempTokenBean = null;
        showMessage("图片上传失败");
        hideImageLoadingDialog();
    }

    @Override
    public void onQueryTempTokenFail(String msg) {
        this.handleImageUploadFail();
    }

    @Override
    public void onUploadCompleteFail(String msg) {
        this.handleImageUploadFail();
    }

    /**
     * Stores the new order, restarts the recheck counter for it and hands the prepay data to
     * WeChat through the presenter; a false return shows label_not_find_wechat.
     */
    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean bean) {
        mPrePayInfoBean = bean;
        mWXOrderCode = bean.orderCode;
        mRetryCheckPayResult = 0;
        if (!mPresenter.sendWxClientRequest(bean.prePayInfo)) {
            showMessage(getString(R.string.label_not_find_wechat));
        }
    }

    @Override
    public String geWXOrderCode() {
        return mWXOrderCode;
    }

    /**
     * Requires onCreateWxOrderSuccess to have run first; before that, mPrePayInfoBean is null.
     */
    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPrePayInfoBean.prePayInfo;
    }

    /**
     * Rechecks with the order code stored by onCreateWxOrderSuccess rather than with the argument.
     */
    @Override
    public void checkWXOrder(String code) {
        mPresenter.checkWxPaymentOrder(mWXOrderCode);
    }

    /**
     * Ends the payment attempt by hiding the loading dialog and showing the message; the success
     * pop stays open.
     */
    @Override
    public void onPayFail(String msg) {
        hideLoading();
        showMessage(msg);
    }

    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean payOrderBean) {
        OrderPaySuccess(payOrderBean.url);
    }

    /**
     * The counter starts again with each order. The first failure makes it 1 and rechecks, the
     * second makes it 2 and rechecks, and the third makes it 3 and only shows the message.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onOrderPaymentFail(String msg) {
        // Keeps the loading dialog up across the delayed rechecks; a success, onPayFail or the
        // third failure hides it.
        showLoading();
        // Recheck the order after a delay, up to three attempts
        Observable.just(msg)
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mRetryCheckPayResult += 1;
                    if (mRetryCheckPayResult < 3) {
                        mPresenter.checkWxPaymentOrder(mWXOrderCode);
                    } else {
                        hideLoading();
                        ToastUtil.showShort(this, s);
                    }
                });
    }

    /**
     * Stores the gift offer that the success pop and the pay-confirm texts read later.
     */
    @Override
    public void vipQuestionSuccess(VipQuestionResult vipQuestionResult) {
        mVipQuestionResult = vipQuestionResult;
    }

    @Override
    public void listTeacherByQuestionSuccess(String data) {

    }

    @Override
    public void saTrackPayResult(boolean isSucc) {

    }

    @Override
    public void creatWXPayOrder() {

    }

    /**
     * Closes the success pop, whose dismiss listener clears the draft and finishes the activity,
     * then thanks the user and calls finish again after one second.
     */
    private void OrderPaySuccess(String content) {
        hideLoading();
        if (mCommitSuccessPop != null) {
            mCommitSuccessPop.dismiss();
        }
        showMessage("感谢你的赠送");
        Observable.timer(1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public boolean getIsChargePage() {
        return false;
    }
}
