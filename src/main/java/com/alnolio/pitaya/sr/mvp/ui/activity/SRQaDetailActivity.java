/*
 * Shows one question-and-answer thread in three stacked sections: a header with the question, its
 * tags, images and student file; a list of answers with voting, ratings, follow-ups and gifts; and
 * related questions from the question's first category. Each user action goes to the presenter.
 * Results come back through the SRQaDetailContract.View callbacks, which update the shared model
 * lists and refresh one of three section adapters chained in a single DelegateAdapter. Loading
 * runs in a fixed order: permissions first, then the detail, then related questions and the
 * student file. The viewer's role (watcher, answerer or asker) is fixed when the detail arrives
 * and decides which row actions are offered. Gifts are paid through WeChat, and the order code and
 * a retry counter are held in fields between callbacks.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.rw.keyboardlistener.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.AnimationUtils;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.sr.di.component.DaggerSRQaDetailComponent;
import com.alnolio.pitaya.sr.mvp.adapter.NameListAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaGifAdapter;
import com.alnolio.pitaya.sr.mvp.contract.SRQaDetailContract;
import com.alnolio.pitaya.sr.mvp.holder.SRQAShareHolder;
import com.alnolio.pitaya.sr.mvp.holder.SRRunShareViewHolder;
import com.alnolio.pitaya.sr.mvp.model.bean.GifResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.QATagBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.StudentFileBean;
import com.alnolio.pitaya.sr.mvp.presenter.SRQaDetailPresenter;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.GridFileAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HistoryFileAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ImageAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudentTagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import indi.liyi.viewer.ImageViewer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 问答详情
 */
@Route(path = "/srjy/SRQaDetailActivity")
public class SRQaDetailActivity extends WxPayBaseActivity<SRQaDetailPresenter> implements SRQaDetailContract.View {

    /**
     * 围观者
     */
    private static final int ROLE_WATCHER = 0;
    /**
     * 回答者
     */
    private static final int ROLE_ANSWER = 1;
    /**
     * 提问者
     */
    private static final int ROLE_ASKER = 2;
    /**
     * Index of the answer row whose gift icon was tapped last. OrderPaySuccess reads it after
     * payment to know which row gets the new gift entry, so it must be set before showGifListPop
     * opens.
     */
    int mCurrentIndex;
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    /**
     * Question id injected by ARouter from the route extras; the list, attention and answer calls
     * all send it to the presenter.
     */
    @Autowired
    String id;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    /**
     * The injected adapters below come from the Dagger component built in setupActivityComponent.
     * They are single instances, reused and refilled on every header bind or popup open.
     */
    @Inject
    NameListAdapter mNameListAdapter;

    @Inject
    StudentTagAdapter mStudentTagAdapter;
    @Inject
    QATagAdapter mTagAdapter;
    @Inject
    ImageAdapter mImageAdapter;

    @Inject
    QaGifAdapter mQaGifAdapter;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Root adapter of the RecyclerView. The three section adapters are added to it in the order
     * header, answers, related questions, and that order fixes their order on screen.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mTopDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    private BaseDelegateAdapter mRelativeAdapter;
    @Inject
    GridFileAdapter mGridFileAdapter;
    @Inject
    HistoryFileAdapter mHistoryFileAdapter;
    /**
     * Holder of the last-bound header view. notifyHead, notifyHeaderStudentLayout and
     * setFileButtonVisibility write to it directly; it stays null until the header has been bound
     * once.
     */
    private BaseViewHolder mTopHoloder;
    /**
     * The same list object as resultBean.answerList from the latest detail response. The answer
     * section binds from it, and the vote callbacks edit its items in place.
     */
    private List<QuestionResponse.QuestionBean.AnswerInfo> mCourseInfoBeanList;
    /**
     * Copy of the answer rows kept by finishLoadData: replaced on refresh and appended on
     * load-more. Follow-up entries, the rating comment popup and gift results index into this list
     * by row position.
     */
    ArrayList<QuestionResponse.QuestionBean.AnswerInfo> mAllDatalist = new ArrayList<>();
    private BottomDialog mContinueAnswerDialog;
    private List<PermissionResult> permissionList;
    private ArrayList<QuestionResponse.QuestionBean> mRelativeDataList = new ArrayList<>();

    private CommonPopupWindow mCommentPop;
    private CommonPopupWindow mNameListPop;
    private CommonPopupWindow mContinueAnswerPop;
    private CommonPopupWindow mContinueAskPop;
    private CommonPopupWindow mEditDialog;
    /**
     * True while the status view still shows the initial loading or error state. finishLoadData
     * changes the status view only when this is set; pull-to-refresh and external refreshes clear
     * it.
     */
    private boolean isFirstLoadData = true;
    private CommonPopupWindow mGifPop;
    private CommonPopupWindow mCommentsPop;
    private CommonPopupWindow mStudentFileDialog;
    private CommonPopupWindow mShareDialog;
    private SRQAShareHolder mShareViewHolder;
    private GifResult.ListBean mGiftItem;
    private StudentFileBean mStudentFileBean;
    /**
     * Latest detail response, null until onSuccess runs. Handlers that read it for answers,
     * sharing, editing and the answer button assume the detail has loaded.
     */
    QADetailResponse resultBean;
    @Inject
    IWXAPI mIWXAPI;
    /**
     * Order code, prepay data and check counter of the WeChat gift payment in progress.
     * onCreateWxOrderSuccess sets all three, and the payment-check callbacks read them.
     */
    private String mWXOrderCode;
    private PrePayInfoBean mPrePayInfoBean;
    private int mRetryCheckPayResult = 0;
    /**
     * Answer id passed in by the router. After loading, the screen jumps to that answer and opens
     * its follow-up dialog. It is cleared once a follow-up is sent or the keyboard closes, so a
     * later refresh does not reopen the dialog.
     */
    @Autowired
    String againAnswerId;
    /**
     * Draft text of a follow-up answer. It is prefilled into the follow-up editor and emptied
     * after a successful send.
     */
    String mContinueContent = "";
    private String mStudentName;// 学员姓名
    private String mStudentPost;// 学员职位

    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.image_viewer)
    ImageViewer imageViewer;

    /**
     * Views of the row whose like control was tapped last. praiseSuccess animates these through
     * playAnimation, so the animation plays on the most recently tapped row.
     */
    View mLikeButton;
    ImageView mLikeImage;
    TextView mLikeTxt;

    //0为围观者，1为回答者，2为提问者
    int roleType = ROLE_WATCHER;
    /**
     * Set by getUserPermissionSuccess when the permission list holds "question:answer". onSuccess
     * reads it to decide whether a viewer who did not ask is an answerer, which is why the detail
     * is requested only after permissions finish.
     */
    private boolean mHasAnswerPermission;// 是否有回答、追答权限
    private boolean isVipQuestion;// 是否VIP问答

    /**
     * Builds the Dagger component for this screen, passing the activity as the contract view
     * together with a WexinModule. It then injects the presenter, adapters, image loader and
     * IWXAPI fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSRQaDetailComponent.builder().appComponent(appComponent)
                .view(this).wexinModule(new WexinModule(this)).build().inject(this);
    }

    /**
     * Returns the layout resource the framework base class inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_s_r_qa_detail;
    }

    /**
     * Builds the list sections and listeners, then starts loading with the permission and gift
     * requests. The answer list itself is requested from userPermissionFinish once the permissions
     * are known.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // initRecyclerView must run before the three section builders, because they add themselves
        // to the DelegateAdapter it creates. The call order of the builders also sets the section
        // order.
        initRecyclerView();
        setTopAdapter();
        initAdapter();
        setUpRelativeAdapter();
        initListeners();
        isFirstLoadData = true;
        mPresenter.getUserPermission();
        mPresenter.getGifList();

    }

    /**
     * Wires the back button to the support back handling and sets the screen title.
     */
    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(R.string.label_sr_qa_detail);
    }

    /**
     * 展示响应名单列表
     */
    final void showNameListPop(List<QuestionResponse.QuestionBean.GiftItem> list) {
        // Opens a full-screen list of everyone who sent a gift to an answer. It reuses the shared
        // name-list adapter and replaces its data on each open.
        mNameListPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_name_list)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f   值越小越暗
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        // Giving the popup a background drawable is the usual way to let PopupWindow react to
        // outside touches and the back key.
        mNameListPop.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView rc = mNameListPop.getContentView().findViewById(R.id.rc_name_list);
        RecycleViewHelper.setVerticalRecycleView(this, rc, mNameListAdapter);
        mNameListAdapter.setNewData(list);
        mNameListPop.getContentView().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNameListPop.dismiss();
            }
        });
        mNameListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        int[] location = new int[2];
        mSmartRefreshLayout.getLocationInWindow(location);
        // Shown centred over the activity's content root. Since the popup is match-parent both
        // ways, it covers the whole content area.
        mNameListPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    boolean isShowStatus = false;

    /**
     * 显示追答底部对话框
     *
     * @param position
     */
    final void showmContinueAnswerDialog(int position) {
        // isShowStatus stays true from here until the keyboard is raised 500 ms later. During that
        // window the keyboard listener in initListeners does not dismiss this dialog on a
        // keyboard-closed event.
        isShowStatus = true;
        mContinueAnswerDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    EditText etComment = view.findViewById(R.id.et_comment);
                    // Prefills the unsent draft and puts the caret at its end, so typing continues
                    // the draft.
                    etComment.setText(mContinueContent + "");
                    if (etComment.getText().length() > 0) {
                        etComment.setSelection(etComment.getText().length());
                    }
                    // isShowStatus is cleared only after the delayed keyboard request, which
                    // re-enables dismissal of the dialog when the keyboard closes.
                    etComment.postDelayed(() -> {
                        KeyboardUtil.showKeyboard(etComment);
                        isShowStatus = false;
                    }, 500);
                    etComment.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    // Done on the keyboard submits. For empty input the true result consumes the
                    // action; after a send, the false result lets the editor apply its default
                    // Done handling.
                    etComment.setOnEditorActionListener((v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            return doContinueAnswer(etComment, position);
                        }
                        return false;
                    });
                    // The submit button ignores the return value; validation and sending are the
                    // same as for the Done key.
                    view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
                        doContinueAnswer(etComment, position);

                    });

                })
                .setLayoutRes(R.layout.dialog_comment_continue_answer);
        mContinueAnswerDialog.show();
    }

    /**
     * Popup-window form of the follow-up answer editor. Unlike the bottom dialog, it writes the
     * trimmed text back to mContinueContent when dismissed, so closing it keeps the draft.
     */
    private void showmContinueAnswerPop(View view, int position) {
        isShowStatus = true;
        mContinueAnswerPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_comment_continue_answer)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f   值越小越暗
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mContinueAnswerPop.setBackgroundDrawable(new BitmapDrawable());
        mContinueAnswerPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
        EditText mETCommentContent = mContinueAnswerPop.getContentView().findViewById(R.id.et_comment);
        mETCommentContent.setText(mContinueContent + "");

        if (mETCommentContent.getText().length() > 0) {
            mETCommentContent.setSelection(mETCommentContent.getText().length());
        }

        mETCommentContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus is requested after 500 ms, and toggleKeyboardVisibility flips the keyboard
                // state instead of forcing it open.
                mETCommentContent.requestFocus();
                KeyboardUtils.toggleKeyboardVisibility(SRQaDetailActivity.this);
                isShowStatus = false;
            }
        }, 500);

        mContinueAnswerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowStatus = false;
                // Stores the trimmed draft; whitespace-only text is stored as an empty string.
                mContinueContent = mETCommentContent.getText().toString().trim().length() > 0 ? mETCommentContent.getText().toString().trim() : "";
            }
        });
        mContinueAnswerPop.getContentView().findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doContinueAnswer(mETCommentContent, position);

            }
        });

        mETCommentContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doContinueAnswer(mETCommentContent, position);
                }
                return false;
            }
        });
    }

    private String getEditTextStr(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 追答
     */
    final boolean doContinueAnswer(EditText mETCommentContent, int position) {
        // Sends a follow-up answer for the answer at position. The keyboard is closed before
        // validation, so it goes down even when the empty-text toast appears. Returns true on
        // empty input and false once the request is made; the presenter reports back through
        // answerSuccess.
        String content = mETCommentContent.getText().toString();
        KeyboardUtils.forceCloseKeyboard(mETCommentContent);

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(this, "请输入追答内容");
            return true;
        }

        // position indexes resultBean.answerList, the same list the answer rows bind from, so it
        // matches the tapped row.
        QuestionResponse.QuestionBean.AnswerInfo item = resultBean.answerList.get(position);
        mPresenter.answer(content, id, item.id, position);
        return false;
    }

    /**
     * 追问
     */
    private boolean doContinueAsk(EditText mETCommentContent, int position) {
        // Sends a follow-up question for the answer at position, with the same return rule as
        // doContinueAnswer. TextUtils.isEmpty checks length only, so whitespace counts as content.
        // Success comes back through addQuizSuccess.
        String content = mETCommentContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(this, "请输入追问内容");
            return true;
        }
        QuestionResponse.QuestionBean.AnswerInfo item = resultBean.answerList.get(position);
        mPresenter.addQuiz(content, item.id, id, position);
        return false;
    }

    /**
     * 追问
     */
    final void showmContinueAskPop(View view, int position, int daysLeft) {
        // Opens the asker's follow-up question editor. daysLeft comes from the row bind, which
        // routes here only when at least one day remains.
        mContinueAskPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_comment_continue_ask)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f   值越小越暗
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mContinueAskPop.setBackgroundDrawable(new BitmapDrawable());
        mContinueAskPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
        EditText mETCommentContent = mContinueAskPop.getContentView().findViewById(R.id.et_comment);
        mETCommentContent.post(new Runnable() {
            @Override
            public void run() {
                mETCommentContent.requestFocus();
                KeyboardUtil.showKeyboard(mETCommentContent);
            }
        });
        TextView tvLeftTime = mContinueAskPop.getContentView().findViewById(R.id.tv_left_time);
        // Example: daysLeft 3 shows "3天后过期", meaning it expires in 3 days.
        tvLeftTime.setText(daysLeft + "天后过期");
        mContinueAskPop.getContentView().findViewById(R.id.tv_submit)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doContinueAsk(mETCommentContent, position);
                    }
                });
    }

    /**
     * 展示评价内容
     *
     * @param view
     */

    final void showCommentsPop(View view, int position) {
        // Reads the rating comment from the mAllDatalist row and returns without a popup when it
        // is empty, so tapping a row without a comment does nothing.
        QuestionResponse.QuestionBean.AnswerInfo item = mAllDatalist.get(position);
        if (TextUtils.isEmpty(item.comment)) {
            return;
        }
        mCommentsPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_comments_ask)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f   值越小越暗
                .setOutsideTouchable(true)
                .create();
        mCommentsPop.setBackgroundDrawable(new BitmapDrawable());
        // 解决api 24 popWindow 依附于view兼容问题
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            mCommentsPop.getContentView().getMeasuredWidth();
            mCommentsPop.getContentView().getMeasuredHeight();
            mCommentsPop.showAsDropDown(view, 0, 0);
        } else {
            // On API 24 the popup drops straight below the anchor. Elsewhere it is shifted left by
            // half of the anchor's measured width.
            mCommentsPop.showAsDropDown(view, -(view.getMeasuredWidth() / 2), 0, Gravity.BOTTOM);
        }

        // Hides any open keyboard so it does not cover the comment popup.
        KeyboardUtil.hideKeyboard(view);
        TextView tvContent = mCommentsPop.getContentView().findViewById(R.id.tv_content);
        tvContent.setText(item.comment);
        // A tap anywhere on the popup closes it.
        mCommentsPop.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommentsPop.dismiss();
            }
        });
    }

    /**
     * 评论对话框
     */

    final void showCommentDialog(View view, int position, int type) {

        // Opens the rating editor for one answer. type picks the face and the stored score: 1 is
        // useless, 3 average and 5 useful. Any other type leaves the score at 0, which doCommentQa
        // rejects.
        mCommentPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_comment_qa)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f   值越小越暗
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mCommentPop.setBackgroundDrawable(new BitmapDrawable());
        ImageView ivFace = mCommentPop.getContentView().findViewById(R.id.iv_face);
        TextView tvFace = mCommentPop.getContentView().findViewById(R.id.tv_face);
        EditText mETCommentContent = mCommentPop.getContentView().findViewById(R.id.et_comment);
        // A one-element array acts as a mutable holder that the anonymous listeners below can
        // capture.
        int[] point = new int[]{0};
        switch (type) {
            case 1:
                point[0] = 1;
                ivFace.setImageResource(R.mipmap.qa_useless);
                tvFace.setText("没用");
                mETCommentContent.setHint("可以说说您的评价吗(必填)");

                break;
            case 3:
                point[0] = 3;
                ivFace.setImageResource(R.mipmap.qa_yiban);
                tvFace.setText("一般");
                mETCommentContent.setHint("可以说说您的评价吗(必填)");
                break;
            case 5:
                point[0] = 5;
                ivFace.setImageResource(R.mipmap.qa_good_use);
                tvFace.setText("有用");
                // Only the useful rating marks the text as optional. This matches doCommentQa,
                // which lets score 5 through with empty text.
                mETCommentContent.setHint("可以说说您的评价吗(选填)");

                break;
            default:
                break;
        }
        mCommentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        mCommentPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
        mETCommentContent.post(new Runnable() {
            @Override
            public void run() {
                mETCommentContent.requestFocus();
                KeyboardUtil.showKeyboard(mETCommentContent);
            }
        });
        mCommentPop.getContentView().findViewById(R.id.tv_submit)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doCommentQa(mETCommentContent, point, position);
                    }
                });
        mETCommentContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doCommentQa(mETCommentContent, point, position);
                }
                return false;
            }
        });
    }

    /**
     * 提交评价
     */
    private boolean doCommentQa(EditText mETCommentContent, int[] point, int position) {
        // Validates and submits a rating. Text is required unless the score is 5, and the text
        // check runs first, so a score of 0 with empty text reports the missing text. Example:
        // score 3 with "" shows a toast and returns true; score 5 with "" is sent.
        // commentQaSuccess then reloads the list.
        String content = mETCommentContent.getText().toString();
        if (point[0] != 5 && TextUtils.isEmpty(content)) {
            ToastUtil.showShort(this, "请输入评价内容");
            return true;
        }
        if (point[0] == 0) {
            ToastUtil.showShort(this, "请选择评分类型");
            return true;
        }
        QuestionResponse.QuestionBean.AnswerInfo item = resultBean.answerList.get(position);
        mPresenter.commentQa(item.id, point[0], content);
        return false;
    }

    /**
     * 展示Gif列表
     */

    final void showGifListPop(String answerId) {
        // Opens the gift picker for the answer with answerId. Tapping an item only moves the
        // selection. Tapping a child view inside an item starts a WeChat payment for that gift and
        // remembers it in mGiftItem for OrderPaySuccess.
        mGifPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_gif)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f   值越小越暗
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mGifPop.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView rc = mGifPop.getContentView().findViewById(R.id.rc_name_list);
        RecycleViewHelper.setHorizontalRecycleView(this, rc, mQaGifAdapter);
        mQaGifAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GifResult.ListBean itemData = mQaGifAdapter.getItem(position);
                resetItemSelected(position);
            }
        });
        // Both listeners are set again on every open. This replaces the ones bound to the previous
        // answer id, because the adapter instance is shared.
        mQaGifAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GifResult.ListBean item = mQaGifAdapter.getItem(position);
                mGiftItem = item;
                // The order request carries the app channel and the gift's price. The answer id is
                // the one captured by this call of showGifListPop.
                mPresenter.doWxPay(item.id, answerId, ChannelUtil.getChannel(SRQaDetailActivity.this), item.price);
            }
        });
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("11");
        }
        mGifPop.getContentView().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGifPop.dismiss();
            }
        });
        mGifPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        int[] location = new int[2];
        mSmartRefreshLayout.getLocationInWindow(location);
        // Anchored to the bottom of the content root, unlike the centred popups.
        mGifPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Clears isSelected on every gift, sets it on the tapped one, then redraws all items, so at
     * most one gift shows as selected.
     */
    private void resetItemSelected(int position) {
        for (int i = 0; i < mQaGifAdapter.getData().size(); i++) {
            GifResult.ListBean item = mQaGifAdapter.getItem(i);
            item.isSelected = false;
        }
        GifResult.ListBean item = mQaGifAdapter.getItem(position);
        item.isSelected = true;
        mQaGifAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        // VirtualLayoutManager lets the sections, each with its own layout helper, share one
        // RecyclerView through the DelegateAdapter.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        //设置recyclerView的适配器
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off above, so rows refreshed with notifyItemChanged after
        // votes or gifts redraw without the default fade.
        layoutManager.setInitialPrefetchItemCount(4);
        mRecyclerView.setNestedScrollingEnabled(false);
        // A cache of 200 views keeps many scrolled-away rows bound. Each row carries many
        // listeners and nested lists that a rebind would rebuild.
        mRecyclerView.setItemViewCacheSize(200);


    }

    /**
     * Header section: exactly one item, rebuilt from resultBean on every bind and left blank until
     * the detail has arrived.
     */
    private void setTopAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        mTopDelegateAdapter = new BaseDelegateAdapter(this, R.layout.layout_qa_head_3, singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Stored so later callbacks can patch the header without a full rebind.
                mTopHoloder = holder;
                if (resultBean != null) {
                    QuestionResponse.QuestionBean.AnswerInfo bestInfo = null;
                    boolean haveBestAnswer = false;
                    // Scans every answer for isBest == 1. If several are marked, the last one
                    // wins, because the loop does not stop early.
                    for (int i = 0; i < resultBean.answerList.size(); i++) {
                        if (resultBean.answerList.get(i).isBest == 1) {
                            bestInfo = resultBean.answerList.get(i);
                            haveBestAnswer = true;
                        }
                    }
                    // The reward banner is hidden for watchers. For the asker and the answerer it
                    // shows only on VIP questions, with wording from each side's point of view.
                    if (roleType == ROLE_WATCHER) {
                        holder.setGone(R.id.banner_group, false);
                    } else if (roleType == ROLE_ASKER) {
                        holder.setGone(R.id.banner_group, resultBean.quizData.type.equals("VIP"));
                        // Without a best answer the banner says the gift has not been sent yet;
                        // with one, it names the teacher who received it.
                        if (!haveBestAnswer) {
                            holder.setText(R.id.tv_red_pack1, "您的" + resultBean.giftName + "还未送出");
                            holder.setText(R.id.tv_red_pack2, "该" + resultBean.giftName + "将送给您最先觉得有用的回答");
                        } else if (bestInfo != null) {
                            holder.setText(R.id.tv_red_pack1, "您的" + resultBean.giftName + "已送出");
                            holder.setText(R.id.tv_red_pack2, bestInfo.getAnswerName() + " 老师获得您的" + resultBean.giftName + "奖励");
                        } else {
                            holder.setGone(R.id.banner_group, false);
                        }
                    } else if (roleType == ROLE_ANSWER) {
                        holder.setGone(R.id.banner_group, resultBean.quizData.type.equals("VIP"));
                        if (!haveBestAnswer) {
                            holder.setText(R.id.tv_red_pack1, "学员送出" + resultBean.giftName);
                            holder.setText(R.id.tv_red_pack2, "该" + resultBean.giftName + "将送给学员最先觉得有用的回答");
                        } else if (bestInfo != null) {
                            holder.setText(R.id.tv_red_pack1, "学员送出" + resultBean.giftName);
                            holder.setText(R.id.tv_red_pack2, bestInfo.getAnswerName() + " 老师获得学员的" + resultBean.giftName + "奖励");
                        } else {
                            holder.setGone(R.id.banner_group, false);
                        }
                    }

                    // Counts and texts of the question; createTime is narrowed to int before it is
                    // formatted.
                    holder.setText(R.id.tv_total_answer, resultBean.count + "个回答")
                            .setText(R.id.tv_watch_count, resultBean.quizData.getWatchCount() + " 浏览")
                            .setText(R.id.tv_ask_name, resultBean.quizData.getQuizName())
                            .setText(R.id.tv_ask_time, DateUtils.getFormatDate(resultBean.quizData.getCreateTime().intValue()))
                            .setText(R.id.tv_ask_title, resultBean.quizData.getTitle())
                            .setText(R.id.expand_tv, resultBean.quizData.getContent());
                    // isMyAttention is boxed and may be null; only the value 1 counts as followed.
                    if (resultBean.quizData.isMyAttention != null && resultBean.quizData.isMyAttention == 1) {
                        holder.setImageResource(R.id.iv_attention, R.mipmap.qa_attention_2);
                    } else {
                        holder.setImageResource(R.id.iv_attention, R.mipmap.qa_attention);
                    }
                    holder.setText(R.id.tv_approve_count, resultBean.quizData.attentionCount + " 关注");
                    // The course origin line appears only when courseName is present. Tapping it
                    // opens the course player with courseId.
                    if (resultBean.quizData.courseName != null) {
                        holder.setGone(R.id.tv_source_title, true);
                        holder.setText(R.id.tv_source_title, "来自课程：" + resultBean.quizData.courseName);
                    } else {
                        holder.setGone(R.id.tv_source_title, false);
                    }
                    // The follow icon toggles: a followed question sends cancelAttention,
                    // otherwise attentionQuiz. The success callbacks update resultBean and call
                    // notifyHead.
                    holder.getView(R.id.iv_attention).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (resultBean.quizData.isMyAttention != null && resultBean.quizData.isMyAttention == 1) {
                                mPresenter.cancelAttention(id);
                            } else {
                                mPresenter.attentionQuiz(id);
                            }
                        }
                    });
                    holder.getView(R.id.tv_source_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Postcard postcard = RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity");
                            postcard.withString("mCourseId", resultBean.quizData.courseId)//课程ID
                                    .navigation(SRQaDetailActivity.this);
                        }
                    });
                    setFileButtonVisibility(holder);
                    holder.getView(R.id.tv_student_file).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the student record page in a web view, built from Api.URL and
                            // the asker's identityId, with cookies passed through goH5Cookie.
                            String url = Api.URL + "/ask/ask/record?identityId=" + resultBean.quizData.identityId;
                            ActivityHelper.goH5Cookie(SRQaDetailActivity.this,
                                    url, "学员档案", true, true);
                        }
                    });

                    RecycleViewHelper.setHorizontalRecycleView(SRQaDetailActivity.this, (RecyclerView) holder.getView(R.id.tag_rc), mTagAdapter);
                    // Student tags wrap into rows that start from the left, using the flexbox
                    // layout manager.
                    final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(SRQaDetailActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
                    layoutManager.setAlignItems(AlignItems.STRETCH);
                    layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    ((RecyclerView) holder.getView(R.id.student_tag_rc)).setLayoutManager(layoutManager);
                    ((RecyclerView) holder.getView(R.id.student_tag_rc)).setAdapter(mStudentTagAdapter);
                    // The tag list is built with categories first (type 1) and keywords after
                    // (type 2); the type decides where a tap goes.
                    if (resultBean.keywordsDetails != null) {
                        List<QATagBean> tagBeans = new ArrayList<>();

                        for (int i = 0; i < resultBean.categoryDetails.size(); i++) {
                            QATagBean item = new QATagBean();
                            item.type = 1;
                            item.name = resultBean.categoryDetails.get(i).categoryName;
                            item.id = resultBean.categoryDetails.get(i).id;
                            tagBeans.add(item);
                        }
                        for (int i = 0; i < resultBean.keywordsDetails.size(); i++) {
                            QATagBean item = new QATagBean();
                            item.type = 2;
                            item.name = resultBean.keywordsDetails.get(i).keyword;
                            item.id = resultBean.keywordsDetails.get(i).id;
                            tagBeans.add(item);
                        }
                        mTagAdapter.setNewData(tagBeans);

                        mTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                QATagBean item = mTagAdapter.getData().get(position);
                                // Keyword tags open the question home page filtered by that
                                // keyword, and category tags open the category list. Each branch
                                // sends its tracking event before navigating.
                                if (item.type == 2) {
                                    MobclickAgentUtils.trackSR_ViewQATagListPage(SRQaDetailActivity.this, "[问答详情]", adapter.getItem(position).toString());//行为统计
                                    Postcard postcard = RouterHelper.getPostcardWithAnim("/srjy/QaHomePageActivity");
                                    postcard.withString("keyWord", item.name)
                                            .withString("name", item.name)
                                            .navigation(SRQaDetailActivity.this);
                                } else if (item.type == 1) {
                                    MobclickAgentUtils.trackClickQAHomePage(SRQaDetailActivity.this, item.name, "[分类]");//行为统计点击
                                    ActivityHelper.goCategoryList(SRQaDetailActivity.this, item.name);
                                }
                            }
                        });
                    }

                    // Question images are shown in a four-column grid.
                    RecycleViewHelper.setGridRecycleView(SRQaDetailActivity.this, (RecyclerView) holder.getView(R.id.image_rc), mImageAdapter, 4);
                    mImageAdapter.setNewData(resultBean.quizData.questionImageListUrl);
                    mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap opens the full-screen viewer at the tapped index, animating
                            // from the grid cells, with Glide loading each image at its original
                            // size.
                            imageViewer.overlayStatusBar(false)
                                    .imageData(resultBean.quizData.questionImageListUrl)
                                    .bindViewGroup((ViewGroup) holder.getView(R.id.image_rc))
                                    .imageLoader(new indi.liyi.viewer.ImageLoader() {
                                        @Override
                                        public void displayImage(Object index, ImageView imageView, LoadCallback callback) {

                                            GlideArms.with(SRQaDetailActivity.this).load(index)
                                                    .placeholder(R.mipmap.public_rect_load_bg)
                                                    .override(Target.SIZE_ORIGINAL)
                                                    .into(imageView);
                                        }
                                    })
                                    .loadProgressUI(null)
                                    .playEnterAnim(true)
                                    .playExitAnim(true)
                                    .showIndex(false)
                                    .watch(position);
                        }
                    });
                }

            }

            @Override
            public int getItemCount() {
                // The header counts as one row whether or not data has loaded.
                return 1;
            }
        };
        mDelegateAdapter.addAdapter(mTopDelegateAdapter);
    }

    /**
     * 根据权限决定问答学员档案展示隐藏
     */
    private void setFileButtonVisibility(@NonNull BaseViewHolder holder) {
        // getUserPermissionSuccess can call this with a null holder before the header is bound;
        // the next header bind then applies the rule.
        if (holder == null) {
            return;
        }
        // Hides the student-file block, then shows it if any permission entry equals
        // "question:answer". A null list leaves it hidden.
        holder.setGone(R.id.layout_student, false);
        if (permissionList != null) {
            for (int j = 0; j < permissionList.size(); j++) {
                if (permissionList.get(j).permission != null && permissionList.get(j).permission.equals("question:answer")) {
                    holder.setGone(R.id.layout_student, true);
                }
            }
        } else {
            holder.setGone(R.id.layout_student, false);
        }
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Answer section: one row for each entry of mCourseInfoBeanList.
        mMicroCourseAdapter = new BaseDelegateAdapter(this, R.layout.layout_item_qa, linearLayoutHelper, 1) {

            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
                QuestionResponse.QuestionBean.AnswerInfo questionInfo = mCourseInfoBeanList.get(position);
                // The edit icon (编辑回答) shows only on the viewer's own answer.
                holder.setGone(R.id.iv_follow, CurUserInfoCache.identityId != null && CurUserInfoCache.identityId.equals(questionInfo.identityId));
                // Optional areas are hidden first because holders are recycled. The code below
                // turns on only what this answer needs, so no area carries over from a previously
                // bound answer.
                holder.setGone(R.id.ll_comment, false);
                holder.setGone(R.id.ll_chase_question, false);
                holder.setGone(R.id.ll_chase_answer, false);
                holder.setGone(R.id.line, false);
                holder.setGone(R.id.ll_qa_rewards, false);
                holder.setGone(R.id.tv_red_pack_tips, false);

                holder.setGone(R.id.tv_approve_count, false);
                holder.setGone(R.id.tv_negative_count, false);
                // Answers that already have gifts show the red reward label; the others invite a
                // gift in gray.
                if (questionInfo.getRewardView() != null && questionInfo.getRewardView().size() > 0) {
                    holder.setImageResource(R.id.iv_awards, R.mipmap.awards);
                    holder.setText(R.id.tv_awards, "打赏");
                    holder.setTextColor(R.id.tv_awards, getResources().getColor(R.color.red1));
                    holder.setText(R.id.tv_nice, "好评");
                } else {
                    holder.setImageResource(R.id.iv_awards, R.mipmap.awards_gray);
                    holder.setText(R.id.tv_awards, "赠送礼物");
                    holder.setTextColor(R.id.tv_awards, getResources().getColor(R.color.gray3));
                    holder.setText(R.id.tv_nice, " 好评");
                }
                setFileButtonVisibility(holder);
                // 设置回答话语区域
                holder.setGone(R.id.answer_view_group, !TextUtils.isEmpty(questionInfo.getAnswerValue()));
                holder.setText(R.id.tv_professor, questionInfo.getAnswerValue());
                // Same student-record link as in the header, opened for the asker's identityId.
                holder.getView(R.id.layout_student).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = Api.URL + "/ask/ask/record?identityId=" + resultBean.quizData.identityId;
                        ActivityHelper.goH5Cookie(SRQaDetailActivity.this,
                                url, "学员档案", true, true);
                    }
                });
                // 设置标签区域
                holder.setGone(R.id.tag_group, questionInfo.tagList.size() > 0);
                // 设置互动区域
                if (questionInfo.chaseList != null) {
                    // point is boxed and may be null, in which case it is treated as 0. 0 hides
                    // the divider, scores 1 to 5 show it with the prefix text, and other values
                    // leave it as it was.
                    switch (questionInfo.point != null ? questionInfo.point : 0) {
                        case 0:
                            holder.setGone(R.id.line_1, false);
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            holder.setGone(R.id.line_1, true);
                            holder.setText(R.id.tv_red_pack_tips2, "问答：");
                        default:
                    }
                    holder.setGone(R.id.tv_red_pack_tip, questionInfo.point != null && questionInfo.point != 0);
                    if (questionInfo.point != null) {
                        swithFace(holder, questionInfo);
                    }
                    // chaseType sets how many follow-up entries are shown. 1 shows the first entry
                    // in the nickname and link fields; 2 also shows the second entry in the
                    // teacher fields. chaseList must hold at least that many entries.
                    switch (questionInfo.chaseType) {
                        case 0:
                            break;
                        case 1:
                            holder.setGone(R.id.line, true);
                            holder.setGone(R.id.ll_comment, true);
                            holder.setGone(R.id.ll_chase_question, true);
                            holder.setText(R.id.tv_nickname, questionInfo.chaseList.get(0).nickname);
                            holder.setText(R.id.tv_q_url, questionInfo.chaseList.get(0).pvUrl);
                            break;
                        case 2:
                            holder.setGone(R.id.line, true);
                            holder.setGone(R.id.ll_comment, true);
                            holder.setGone(R.id.ll_chase_question, true);
                            holder.setGone(R.id.ll_chase_answer, true);
                            holder.setText(R.id.tv_teacher_nickname, questionInfo.chaseList.get(1).nickname);
                            holder.setText(R.id.tv_teacher_msg, questionInfo.chaseList.get(1).qcontent);
                            holder.setText(R.id.tv_nickname, questionInfo.chaseList.get(0).nickname);
                            holder.setText(R.id.tv_q_url, questionInfo.chaseList.get(0).pvUrl);
                            break;
                        default:
                    }
                }
                // 判断本身状态是好评，一般，没用
                if (questionInfo.point == null || questionInfo.point == 0) {
                    holder.setGone(R.id.tv_red_pack_tip, false);
                    holder.setGone(R.id.tv_red_pack_tips, false);
                    holder.setGone(R.id.tv_red_pack_tips2, false);
                } else {
                    holder.setGone(R.id.tv_red_pack_tip, true);
                    holder.setGone(R.id.tv_red_pack_tips, true);
                    holder.setGone(R.id.tv_red_pack_tips2, true);
                }
                // 判断本身状态是否有赞同
                if (questionInfo.approve == 1) {
                    // approve is 1 for a like, -1 for a dislike and anything else for neutral. The
                    // chosen control is drawn red and disabled.
                    holder.setImageResource(R.id.iv_praise, R.mipmap.index_course_praise_red);
                    holder.setTextColor(R.id.tv_praise, getResources().getColor(R.color.red1));
                    holder.getView(R.id.iv_praise).setEnabled(false);
                    holder.setEnabled(R.id.tv_praise, false);
                } else {
                    holder.setEnabled(R.id.iv_praise, true);
                    holder.setEnabled(R.id.tv_praise, true);

                    holder.setImageResource(R.id.iv_praise, R.mipmap.index_course_praise);
                    holder.setTextColor(R.id.tv_praise, getResources().getColor(R.color.gray6));
                }
                // 判断本身状态是否有反对
                if (questionInfo.approve == -1) {
                    holder.setImageResource(R.id.iv_negative, R.mipmap.index_course_praise_red);
                    holder.setTextColor(R.id.tv_negative, getResources().getColor(R.color.red1));
                    holder.getView(R.id.iv_negative).setEnabled(false);
                    holder.setEnabled(R.id.tv_negative, false);

                } else {
                    holder.setEnabled(R.id.iv_negative, true);
                    holder.setEnabled(R.id.tv_negative, true);
                    holder.setImageResource(R.id.iv_negative, R.mipmap.index_course_praise);
                    holder.setTextColor(R.id.tv_negative, getResources().getColor(R.color.gray6));
                }
                // Gift avatars: one to three gifts show that many icon slots. More than three show
                // the first sender's nickname and the total count, and the third icon opens the
                // full sender list. Example: 5 gifts sets tv_nice_1 to "5". An empty list falls to
                // the default branch without passing its size test, so the area stays hidden by
                // the reset above.
                if (questionInfo.rewardView != null) {
                    switch (questionInfo.rewardView.size()) {

                        case 1:
                            holder.setGone(R.id.ll_qa_rewards, true);
                            holder.setGone(R.id.iv_nice_1, false);
                            holder.setGone(R.id.tv_nickname, false);
                            holder.setGone(R.id.iv_awards_2, false);
                            holder.setGone(R.id.iv_awards_3, false);
                            holder.setGone(R.id.tv_red_pack_tips, questionInfo.point != null && questionInfo.point != 0);

                            break;
                        case 2:
                            holder.setGone(R.id.ll_qa_rewards, true);
                            holder.setGone(R.id.iv_nice_1, false);
                            holder.setGone(R.id.tv_nickname, false);
                            holder.setGone(R.id.iv_awards_2, false);
                            holder.setGone(R.id.iv_awards_3, true);
                            holder.setGone(R.id.tv_red_pack_tips, questionInfo.point != null && questionInfo.point != 0);
                            break;
                        case 3:
                            holder.setGone(R.id.ll_qa_rewards, true);
                            holder.setGone(R.id.iv_nice_1, false);
                            holder.setGone(R.id.tv_nickname, false);
                            holder.setGone(R.id.iv_awards_2, true);
                            holder.setGone(R.id.iv_awards_3, true);
                            holder.setGone(R.id.tv_red_pack_tips, questionInfo.point != null && questionInfo.point != 0);
                            break;
                        default:
                            if (questionInfo.rewardView.size() > 3) {
                                holder.setText(R.id.tv_nickname, questionInfo.rewardView.get(0).getNickname());
                                holder.setGone(R.id.ll_qa_rewards, true);
                                holder.setText(R.id.tv_nice_1, questionInfo.rewardView.size() + "");
                                holder.setGone(R.id.iv_nice_1, true);
                                holder.setGone(R.id.tv_nickname, true);
                                holder.setGone(R.id.iv_awards_2, true);
                                holder.setGone(R.id.iv_awards_3, true);
                                holder.setGone(R.id.tv_red_pack_tips, questionInfo.point != null && questionInfo.point != 0);
                                holder.getView(R.id.iv_awards_3).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showNameListPop(questionInfo.rewardView);
                                    }
                                });
                            }

                            break;
                    }
                } else {
                    holder.setGone(R.id.ll_qa_rewards, false);
                    holder.setGone(R.id.tv_red_pack_tips, false);
                }
                // Like and dislike counts are drawn from approveCount and badCount as text.
                holder.setText(R.id.tv_praise, StringUtils.null2EmptyStr(String.valueOf(questionInfo.approveCount)));
                holder.setText(R.id.tv_negative, StringUtils.null2EmptyStr(String.valueOf(questionInfo.badCount)));
                // 设置只有回答者或提问者才能操作
                if (roleType == ROLE_ANSWER) {
                    holder.setGone(R.id.line_tips, true);
                    // An answerer may rewrite only when interactType is 2; for the asker the
                    // rewrite control is disabled and gray.
                    if (questionInfo.interactType == 2) {
                        holder.setEnabled(R.id.tv_rewrite, true);
                        holder.setTextColor(R.id.tv_rewrite, ContextCompat.getColor(mContext, R.color.red1));
                    } else {
                        holder.setEnabled(R.id.tv_rewrite, false);
                        holder.setTextColor(R.id.tv_rewrite, ContextCompat.getColor(mContext, R.color.gray6));
                    }
                    holder.setGone(R.id.tv_negative_count, false);
                    holder.setGone(R.id.tv_negative_count, false);
                }
                if (roleType == ROLE_ASKER) {
                    holder.setGone(R.id.line_tips, true);
                    holder.setEnabled(R.id.tv_rewrite, false);
                    holder.setTextColor(R.id.tv_rewrite, ContextCompat.getColor(mContext, R.color.gray6));
                }
                // 判断是否被赞了
                if (questionInfo.approve.intValue() == 1) {
                    // A liked answer locks both vote icons; any other state enables them.
                    holder.setEnabled(R.id.iv_praise, false);
                    holder.setEnabled(R.id.iv_negative, false);
                    holder.getView(R.id.iv_praise).setEnabled(false);
                    holder.getView(R.id.iv_negative).setEnabled(false);
                } else {
                    holder.setEnabled(R.id.iv_praise, true);
                    holder.setEnabled(R.id.iv_negative, true);

                    holder.getView(R.id.iv_praise).setEnabled(true);
                    holder.getView(R.id.iv_negative).setEnabled(true);
                }

                // Tapping the row only adds a like. It records this row's views first, so
                // praiseSuccess animates this row.
                holder.getView(R.id.row_praise).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The like animation of praiseSuccess plays on the views of the row last
                        // tapped.
                        mLikeButton = holder.getView(R.id.row_praise);
                        mLikeImage = holder.getView(R.id.iv_praise);
                        mLikeTxt = holder.getView(R.id.tv_praise);
                        if (questionInfo.approve != 1) {
                            mPresenter.thumbsUpAnswer(questionInfo.id, position);
                        }
                    }
                });
                // The icon itself toggles: a liked answer is un-liked through cancelPositive,
                // otherwise it is liked.
                holder.getView(R.id.iv_praise).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLikeButton = holder.getView(R.id.row_praise);
                        mLikeImage = holder.getView(R.id.iv_praise);
                        mLikeTxt = holder.getView(R.id.tv_praise);
                        if (questionInfo.approve == 1) {
                            mPresenter.cancelPositive(questionInfo.id, position);

                        } else {
                            mPresenter.thumbsUpAnswer(questionInfo.id, position);
                        }
                    }
                });
                // A dislike is sent only when the answer is not liked. negativeSuccess still
                // removes a like from the count if one was set.
                holder.getView(R.id.iv_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (questionInfo.approve != 1) {
                            mPresenter.negative(questionInfo.id, position);
                        }
                    }
                });
                // Opens the linked live room page when the answer carries params; empty params do
                // nothing.
                holder.getView(R.id.iv_details).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String params = questionInfo.getParams();
                        if (!TextUtils.isEmpty(params)) {
                            ActivityHelper.h5_locate_course(SRQaDetailActivity.this, params, "直播间", true, false);
                        }
                    }
                });
                // 追问的时间
                long mExpireDays = 7;
                // Days left in the 7-day follow-up window, starting from the answer's createTime
                // times 1000 (seconds to milliseconds). Integer division drops the fraction: 2.9
                // days gives 2, and 0.9 gives 0, which already counts as expired below. Negative
                // results are clamped to 0.
                long daysLeft = (DateUtils.getCurrentAndDayFinalSecond(questionInfo.createTime * 1000L, (int) mExpireDays) - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
                if (daysLeft < 0) {
                    daysLeft = 0;
                }
                final int leftDays = (int) daysLeft;
                // 追问按钮判断
                if (daysLeft <= 0) {
                    // With no days left, all four follow-up controls just report that it has
                    // expired.
                    holder.getView(R.id.iv_continue_answer).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessage("已过期");
                        }
                    });
                    holder.getView(R.id.tv_continue_answer).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessage("已过期");
                        }
                    });

                    holder.getView(R.id.tv_continue_ask).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessage("已过期");
                        }
                    });
                    holder.getView(R.id.iv_continue_ask).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessage("已过期");
                        }
                    });
                } else {

                    // Otherwise a tap opens the follow-up answer dialog for an answerer and the
                    // follow-up question popup for the asker; a watcher gets no action.
                    holder.getView(R.id.iv_continue_answer).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (roleType == ROLE_ANSWER) {
                                showmContinueAnswerDialog(position);
                            } else if (roleType == ROLE_ASKER) {
                                showmContinueAskPop(v, position, leftDays);
                            }

                        }
                    });
                    holder.getView(R.id.tv_continue_answer).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (roleType == ROLE_ANSWER) {
                                showmContinueAnswerDialog(position);
                            } else if (roleType == ROLE_ASKER) {
                                showmContinueAskPop(v, position, leftDays);
                            }
                        }
                    });

                    holder.getView(R.id.tv_continue_ask).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (roleType == ROLE_ANSWER) {
                                showmContinueAnswerDialog(position);
                            } else if (roleType == ROLE_ASKER) {
                                showmContinueAskPop(v, position, leftDays);
                            }

                        }
                    });
                    holder.getView(R.id.iv_continue_ask).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (roleType == ROLE_ANSWER) {
                                showmContinueAnswerDialog(position);
                            } else if (roleType == ROLE_ASKER) {
                                showmContinueAskPop(v, position, leftDays);
                            }

                        }
                    });
                }

                // Gifting requires login. A logged-in user gets the gift picker for this answer,
                // with mCurrentIndex recording the row for OrderPaySuccess.
                holder.getView(R.id.iv_awards).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!CurUserInfoCache.isLogin) {
                            // 跳转登录
                            RouterHelper.getPostcardWithAnim("/login/LoginActivity")
                                    .navigation(SRQaDetailActivity.this);
                        } else {
                            mCurrentIndex = position;
                            showGifListPop(questionInfo.id);
                        }

                    }
                });
                // The three face buttons open the rating editor with scores 5 (useful), 1
                // (useless) and 3 (average).
                holder.getView(R.id.ll_very_use).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showCommentDialog(view, position, 5);
                    }
                });
                holder.getView(R.id.ll_no_use).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCommentDialog(view, position, 1);
                    }
                });
                holder.getView(R.id.ll_common_use).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCommentDialog(view, position, 3);
                    }
                });
                // Both the follow-up question text and the teacher's reply open the rating comment
                // popup for this row.
                holder.getView(R.id.tv_question_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCommentsPop(view, position);
                    }
                });
                holder.getView(R.id.tv_chase_answer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCommentsPop(view, position);
                    }
                });
                // 编辑回答
                holder.getView(R.id.iv_follow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showEditDialog(position);

                    }
                });
                // Users who are not logged in go to login. After login, only the asker starts an
                // answer-permit check from this area.
                holder.getView(R.id.rl_single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!CurUserInfoCache.isLogin) {
                            // 跳转登录
                            RouterHelper.getPostcardWithAnim("/login/LoginActivity")
                                    .navigation(SRQaDetailActivity.this);
                        } else {
                            if (roleType == ROLE_ASKER) {
                                mPresenter.checkAnswerPermit(resultBean.quizData.identityId, id, position);
                            }
                        }

                    }
                });
            }


            @Override
            public int getItemCount() {
                // Zero rows until the first detail response sets the list.
                return mCourseInfoBeanList == null ? 0 : mCourseInfoBeanList.size();
            }


        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    /**
     * Related-questions section, filled by onCategorySuccess with questions from the detail's
     * first category.
     */
    private void setUpRelativeAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        mRelativeAdapter = new BaseDelegateAdapter(this, R.layout.item_qa_index2, linearLayoutHelper, 1) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                QuestionResponse.QuestionBean item = mRelativeDataList.get(position);
                CommonUtilKt.setTagView(holder, item);
                holder.setGone(R.id.tag_rc, false);
                // The section title sits on the first row only.
                holder.setGone(R.id.top_layout, position == 0);

                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping opens another detail screen for that question through this same
                        // route.
                        RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                .withString("id", item.getId())
                                .navigation(SRQaDetailActivity.this);

                    }
                });
                holder.setText(R.id.tv_answer, item.getAnswerCount() + "个回答");
                if (item.getAnswerInfo().content != null) {
                    holder.setText(R.id.tv_content, item.getAnswerInfo().content);
                }
                holder.setText(R.id.tv_watch_count, StringUtils.null2EmptyStr(String.valueOf(item.getWatchCount())) + " 浏览");
                holder.setText(R.id.tv_approve_count, StringUtils.null2EmptyStr(String.valueOf(item.getAnswerInfo().approveCount)) + " 赞同");
                // Rows with two or more answers show how many remain beyond the shown one.
                // Example: 5 answers gives "还有4个回答", four more answers.
                if (item.getAnswerCount() >= 2) {
                    holder.setGone(R.id.ll_qa_nums, true);
                    holder.setText(R.id.tv_left_answer_count, "还有" + ((item.getAnswerCount() - 1) >= 0 ? item.getAnswerCount() - 1 : 0) + "个回答");
                } else {
                    holder.setGone(R.id.ll_qa_nums, false);

                }
                holder.setText(R.id.tv_answer_name, StringUtils.null2EmptyStr(item.getAnswerInfo().getAnswerName()) + "  " + "回答:");
                // The answer time shows "--" when absent. Otherwise it is the formatted date,
                // followed by "∙" and the teacher title when one exists.
                holder.setText(R.id.tv_answer_time, item.getAnswerInfo().getCreateTime() == null ? "--" :
                        DateUtils.getFormatDate(item.getAnswerInfo().getCreateTime().longValue())
                                + (TextUtils.isEmpty(item.getAnswerInfo().teacherTitle) ? "" : "∙" + item.getAnswerInfo().teacherTitle));
                mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder().url(StringUtils.null2EmptyStr(item.getAnswerInfo().getAvatarUrl()))
                        .placeholder(R.mipmap.w_default_yellow).
                        imageView((ImageView) holder.getView(R.id.iv_answer_avatar)).build());


                // A fresh tag adapter is made on each bind, with category names as type 1 and
                // keywords as type 2. Unlike the header, a keyword tap here goes to the tag list.
                QATagAdapter adapter = new QATagAdapter();
                RecycleViewHelper.setHorizontalRecycleView(mContext, (RecyclerView) holder.getView(R.id.tag_rc), adapter);
                List<QATagBean> tagBeans = new ArrayList<>();
                for (int i = 0; i < item.categoryList.size(); i++) {
                    QATagBean tag = new QATagBean();
                    tag.type = 1;
                    tag.name = item.categoryList.get(i);
                    tagBeans.add(tag);
                }
                for (int i = 0; i < item.keywords.size(); i++) {
                    QATagBean tag = new QATagBean();
                    tag.type = 2;
                    tag.name = item.keywords.get(i);
                    tagBeans.add(tag);
                }
                adapter.setNewData(tagBeans);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        QATagBean item = (QATagBean) adapter.getItem(position);
                        if (item.type == 1) {
                            ActivityHelper.goCategoryList(mContext, item.name);
                        } else if (item.type == 2) {
                            ActivityHelper.goTagList(mContext, item.name);
                        }
                    }
                });

            }


            @Override
            public int getItemCount() {
                return mRelativeDataList.size();
            }


        };
        mDelegateAdapter.addAdapter(mRelativeAdapter);
    }

    /**
     * Maps a score to a face: 4 and 5 show useful, 2 and 3 average, 1 useless; other values leave
     * the icon as it was. point must be non-null because the switch unboxes it, and the caller
     * checks this.
     */
    final void swithFace(@NonNull final BaseViewHolder holder, QuestionResponse.QuestionBean.AnswerInfo questionInfo) {
        // 点好评、一般、没用
        switch (questionInfo.point) {
            case 5:
                holder.setImageResource(R.id.iv_comment_icon, R.mipmap.qa_good_use);
                holder.setText(R.id.tv_comment_text, "有用");
                break;
            case 4:
                holder.setImageResource(R.id.iv_comment_icon, R.mipmap.qa_good_use);
                holder.setText(R.id.tv_comment_text, "有用");
                break;
            case 3:
                holder.setImageResource(R.id.iv_comment_icon, R.mipmap.qa_yiban);
                holder.setText(R.id.tv_comment_text, "一般");
                break;
            case 2:
                holder.setImageResource(R.id.iv_comment_icon, R.mipmap.qa_yiban);
                holder.setText(R.id.tv_comment_text, "一般");
                break;
            case 1:
                holder.setImageResource(R.id.iv_comment_icon, R.mipmap.qa_useless);
                holder.setText(R.id.tv_comment_text, "没用");
                break;
            default:
                break;
        }
    }

    /**
     * 显示重新编辑回答对话框
     */
    final void showEditDialog(int position) {
        // An edit popup still showing is closed first, so only one exists at a time.
        if (mEditDialog != null) {
            mEditDialog.dismiss();
        }

        // position indexes resultBean.answerList. The chosen answer is passed whole to the answer
        // screen for editing.
        QuestionResponse.QuestionBean.AnswerInfo answerInfo = resultBean.answerList.get(position);
        mEditDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_reedit)
                .setBackGroundLevel(0.3f)// 背景灰色
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mEditDialog.getContentView().findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit opens the answer editor with the question id, title, content and the
                // existing answer. The plain answer button in OnViewClick opens the same screen
                // without answerInfo.
                RouterHelper.getPostcardWithAnim("/srjy/SRQAAnswerActivity")
                        .withString("questionId", id)
                        .withString("questionTitle", resultBean.quizData.getTitle())
                        .withString("questionContent", resultBean.quizData.getContent())
                        .withObject("answerInfo", answerInfo)
                        .navigation(SRQaDetailActivity.this);
                mEditDialog.dismiss();
            }
        });
        mEditDialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditDialog.dismiss();
            }
        });
        mEditDialog.showAtLocation((android.view.View) this.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Calls AnimationUtils.doScaleAnimate on the last tapped like views with scales 1 and 1.1, 500
     * ms and two like icons. It relies on mLikeButton, mLikeImage and mLikeTxt having been set by
     * a row click.
     */
    public void playAnimation() {
        AnimationUtils.doScaleAnimate(this, mLikeButton, mLikeImage, mLikeTxt, 1f, 1.1f, 500,
                R.mipmap.icon_like_red, R.mipmap.ic_like_bb);
    }

    /**
     * 展示分享对话框
     *
     * @param position
     */
    public void showShareDialog(int position) {
        //分享功能
        mPresenter.generateQrCode(resultBean.quizData.shareUrl + "&answerId=" + resultBean.answerList.get(position).id, position);
    }

    /**
     * 分享到微信
     *
     * @param type
     */
    public void wechatShare(int type, int position) {
        // Shares the answer link (shareUrl plus the answer id) with the question title and a line
        // naming the answerer. It then closes the share dialog, which must exist by this point.
        WxHelper.wechatShare(type,
                resultBean.quizData.shareUrl + "&answerId=" + resultBean.answerList.get(position).id,
                resultBean.quizData.title,
                "这个问题已由@" + resultBean.answerList.get(position).getAnswerName() + " 解答，快来看看吧！",
                null,
                this, mIWXAPI
        );
        mShareDialog.dismiss();
    }


    private void initListeners() {

        // Load-more is switched off, so the list is fetched through refresh; onLoadMore stays
        // wired to the paged request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listQuestion(false, id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A user refresh sets isFirstLoadData to false, so the status view is not changed.
                isFirstLoadData = false;
                mPresenter.listQuestion(true, id);
            }
        });

        // Retry from the error view shows loading and marks the next result as a first load, so
        // finishLoadData updates the status view again.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listQuestion(true, id);
        });
        QMUIKeyboardHelper.setVisibilityEventListener(this, new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean isOpen, int keyboardHeight) {
                // When the keyboard closes, the jump-to answer id is dropped, the rating popup is
                // closed, and the follow-up answer dialog and question popup are closed. If the
                // answer dialog is still opening (isShowStatus), the method returns early, and the
                // question popup stays open as well.
                if (!isOpen) {
                    // 键盘收起时清除追答定位并关闭输入弹窗
                    againAnswerId = null;
                    if (null != mCommentPop) {
                        mCommentPop.dismiss();
                    }
                    if (mContinueAnswerDialog != null) {
                        if (isShowStatus) {
                            return false;
                        }
                        mContinueAnswerDialog.dismiss();
                    }

                    if (mContinueAskPop != null) {
                        mContinueAskPop.dismiss();
                    }
                }
                return false;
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
    public void onFail(boolean isRefresh, String message) {
        // Reports a failed load to the status view and the refresh layout before showing the
        // message.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void praiseSuccess(int position) {
        // Marks the answer liked, adds one to its count, redraws only that row and plays the like
        // animation on the last tapped views.
        mCourseInfoBeanList.get(position).approve = 1;
        mCourseInfoBeanList.get(position).approveCount += 1;
        mMicroCourseAdapter.notifyItemChanged(position);
        playAnimation();
    }

    @Override
    public void onSuccess(boolean isRefresh, QADetailResponse resultBean) {

        // Stores the detail, asks for related questions from the first category, decides the role,
        // parses each answer's tags, asks for the student file, refreshes the header and then
        // hands off to finishLoadData.
        this.resultBean = resultBean;
        if (resultBean.categoryDetails.size() > 0) {
            // 查询相关问题
            mPresenter.queryCategoryQuestion(resultBean.categoryDetails.get(0).categoryName);
        }
        // The role rule is the same for VIP and other questions. If the asker's identityId equals
        // the current user's, the viewer is the asker; otherwise answer permission makes an
        // answerer, and anyone else is a watcher. Only isVipQuestion differs between the branches.
        if (resultBean.quizData.type.equals("VIP")) {
            isVipQuestion = true;
            if (this.resultBean.quizData.identityId.equals(CurUserInfoCache.identityId)) {
                roleType = ROLE_ASKER;
            } else if (mHasAnswerPermission) {
                roleType = ROLE_ANSWER;
            } else {
                roleType = ROLE_WATCHER;
            }
        } else {
            isVipQuestion = false;
            if (this.resultBean.quizData.identityId.equals(CurUserInfoCache.identityId)) {
                roleType = ROLE_ASKER;
            } else if (mHasAnswerPermission) {
                roleType = ROLE_ANSWER;
            } else {
                roleType = ROLE_WATCHER;
            }
        }
        hideLoading();
        mCourseInfoBeanList = resultBean.answerList;
        // Each answer's eventData is parsed as a JSON array of LinkBean; a parse exception falls
        // back to an empty list.
        for (int i = 0; i < mCourseInfoBeanList.size(); i++) {
            try {
                mCourseInfoBeanList.get(i).tagList = JSON.parseArray(mCourseInfoBeanList.get(i).eventData, LinkBean.class);
            } catch (Exception e) {
                mCourseInfoBeanList.get(i).tagList = new ArrayList();
            }
        }
        mPresenter.queryStudentInfo(this.resultBean.quizData.identityId);
        mTopDelegateAdapter.notifyDataSetChanged();
        // finishLoadData copies mCourseInfoBeanList into mAllDatalist, so it must run after the
        // list has been set above.
        finishLoadData(isRefresh, false);

        // If the screen was opened for a specific answer, the matching row is scrolled to after
        // layout. While its follow-up window is open, the follow-up answer dialog opens for it.
        if (!TextUtils.isEmpty(againAnswerId)) {
            for (int i = 0; i < mCourseInfoBeanList.size(); i++) {
                // 根据回答id判断
                if (mCourseInfoBeanList.get(i).getId().equals(againAnswerId)) {
                    if (mRecyclerView != null) {
                        final int finalI = i;
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                mRecyclerView.smoothScrollToPosition(finalI);
                                int mExpireDays = 7;
                                // Unlike the row bind, one day is added after the division.
                                // Example: 2.5 days left gives 2 + 1 = 3, and a remaining span
                                // under one day still counts as 1.
                                long daysLeft = (DateUtils.getCurrentAndDayFinalSecond(SRQaDetailActivity.this.resultBean.answerList.get(finalI).createTime * 1000L, mExpireDays) - System.currentTimeMillis()) / (24 * 60 * 60 * 1000) + 1;
                                if (daysLeft < 0) {
                                    daysLeft = 0;
                                }
                                // 追答是否过期
                                if (daysLeft <= 0) {
                                    showMessage("已过期");
                                } else {
                                    showmContinueAnswerDialog(finalI);
                                }

                            }
                        });
                    }
                }

            }
        }

    }

    @Override
    public void cancelPositiveSuccess(int position) {
        // A like is taken off the count only if the answer was liked, and the state then becomes
        // neutral. Example: count 7 with approve 1 becomes 6 with approve 0.
        if (mCourseInfoBeanList.get(position).approve == 1) {
            mCourseInfoBeanList.get(position).approveCount -= 1;

        }
        mCourseInfoBeanList.get(position).approve = 0;
        mMicroCourseAdapter.notifyItemChanged(position);
    }

    @Override
    public void negativeSuccess(int position) {
        // Same count rule as cancelPositiveSuccess, but the state becomes -1; no dislike count is
        // changed here.
        if (mCourseInfoBeanList.get(position).approve == 1) {
            mCourseInfoBeanList.get(position).approveCount -= 1;

        }
        mCourseInfoBeanList.get(position).approve = -1;
        mMicroCourseAdapter.notifyItemChanged(position);

    }

    @Override
    public void cancelAttentionSuccess() {
        // The follower count is floored at 0, so an unfollow does not push it below zero.
        resultBean.quizData.isMyAttention = 0;
        resultBean.quizData.attentionCount -= 1;
        if (resultBean.quizData.attentionCount < 0) {
            resultBean.quizData.attentionCount = 0;
        }
        notifyHead();
        showMessage("取消关注成功");
    }

    private void notifyHead() {
        // Patches the follow icon and count in the bound header directly; does nothing before the
        // header has been bound.
        if (mTopHoloder != null) {
            if (resultBean.quizData.isMyAttention != null && resultBean.quizData.isMyAttention == 1) {
                mTopHoloder.setImageResource(R.id.iv_attention, R.mipmap.qa_attention_2);
            } else {
                mTopHoloder.setImageResource(R.id.iv_attention, R.mipmap.qa_attention);
            }
            mTopHoloder.setText(R.id.tv_approve_count, resultBean.quizData.attentionCount + " 关注");
        }
    }

    @Override
    public void attentionQuizSuccess() {
        resultBean.quizData.isMyAttention = 1;
        resultBean.quizData.attentionCount += 1;
        notifyHead();
        showMessage("关注成功");
    }

    @Override
    public void getUserPermissionFail(String message) {
        showMessage("没有权限");
    }

    @Override
    public void getUserPermissionSuccess(List<PermissionResult> permissionList) {
        // Keeps the list for setFileButtonVisibility and hides the answer button. If
        // "question:answer" is present, it shows the button and gives the list a 44 dp bottom
        // margin.
        this.permissionList = permissionList;
        mTvAnswer.setVisibility(View.GONE);
        for (int i = 0; i < permissionList.size(); i++) {
            if (permissionList.get(i).permission != null && permissionList.get(i).permission.equals("question:answer")) {
                mHasAnswerPermission = true;// 是否有回答、追答权限
                mTvAnswer.setVisibility(View.VISIBLE);
                ((ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams()).bottomMargin = UIUtil.dip2px(this, 44);
            }
        }
        // Applies the same permission rule to the header's student-file block if the header
        // already exists.
        setFileButtonVisibility(mTopHoloder);
    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap, int position) {

        // Builds the share card with the current user's name and avatar, the question title, the
        // chosen answer's teacher title, avatar, name and text, and the generated QR bitmap.
        hideLoading();
        mShareDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share_qa)
                .setBackGroundLevel(0.3f)// 背景灰色
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mShareViewHolder = new SRQAShareHolder(mShareDialog.getContentView());
        mShareViewHolder.tvAskName.setText(CurUserInfoCache.nickname);
        mShareViewHolder.tvAskTitle.setText(resultBean.quizData.title);
        mImageLoader.loadImage(this, CommonImageConfigImpl.builder().url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                .placeholder(R.mipmap.w_default_yellow).
                        imageView(mShareViewHolder.ivAskAvatar).build());

        QuestionResponse.QuestionBean.AnswerInfo answerInfo = resultBean.answerList.get(position);
        mShareViewHolder.tvAnswerPosition.setText(answerInfo.teacherTitle);
        mImageLoader.loadImage(this, CommonImageConfigImpl.builder().url(StringUtils.null2EmptyStr(answerInfo.avatarUrl))
                .placeholder(R.mipmap.w_default_yellow).
                        imageView(mShareViewHolder.ivAnswerAvatar).build());
        mShareViewHolder.tvAnswerName.setText(answerInfo.getAnswerName());
        mShareViewHolder.tvAnswerContent.setText(answerInfo.content);
        mShareViewHolder.setHolderClickListener(new SRRunShareViewHolder.HolderClickListener() {
            @Override
            public void OnItemClick(View view) {
                // Copy puts the answer link on the clipboard, also using the link as the clip
                // label. Save asks for storage permission. The two WeChat options build a poster
                // image, with target 0 for a chat and 1 for moments. Every choice closes the
                // dialog afterwards.
                switch (view.getId()) {
                    case R.id.ll_copy_link:
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText(resultBean.quizData.shareUrl + "&answerId=" + resultBean.answerList.get(position).id,
                                resultBean.quizData.shareUrl + "&answerId=" + resultBean.answerList.get(position).id));
                        showMessage(getString(R.string.label_copy_success));
                        break;
                    case R.id.ll_save_gallery:
                        mPresenter.askForExternalStoragePermission(mShareViewHolder.llShareLayout);
                        break;
                    case R.id.ll_wx:
                        mPresenter.createShareImg(mShareViewHolder.llShareLayout, 0);
                        break;
                    case R.id.ll_wx_circle:

                        mPresenter.createShareImg(mShareViewHolder.llShareLayout, 1);
                        break;
                    default:
                        break;
                }
                mShareDialog.dismiss();
            }
        });
        mShareViewHolder.ivQRcode.setImageBitmap(bitmap);
        mShareDialog.showAtLocation((android.view.View) this.findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);

    }

    @Override
    public void onBuildWxImgSuccess(String filePath, int target) {
        dismissShareDialog();
        // target is the value given to createShareImg: 0 sends to a chat, 1 to moments; other
        // values only close the dialog.
        if (target == 0) {
            WxHelper.buildWxImgObj(mIWXAPI, filePath);
        } else if (target == 1) {
            WxHelper.buildShareCircleWxObj(mIWXAPI, filePath);
        }
    }

    private void dismissShareDialog() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        hideLoading();
    }

    @Override
    public void onBuildWxImgFail() {
        dismissShareDialog();
        showMessage("海报生成失败");

    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions bound to this activity on each call.
        return new RxPermissions(this);
    }

    @Override
    public void generateQRCodeFail() {
        hideLoading();
        dismissShareDialog();
        showMessage("二维码生成失败");
    }

    @Override
    public void queryStudentInfoSuccess(StudentFileBean studentFileBean) {
        // Student tags come from the class-type codes mapped by getName. Unknown codes map to null
        // and are dropped, duplicates merge in the set, and VIP questions add a member tag.
        // Example: codes "1", "1", "zxb" give two tags. A HashSet has no fixed order, so the tag
        // order may vary.
        this.mStudentFileBean = studentFileBean;
        mHistoryFileAdapter.setNewData(studentFileBean.list);
        mStudentName = studentFileBean.getUserName();
        mStudentPost = studentFileBean.post;
        // Rebinding the header lets it pick up the new student data.
        mTopDelegateAdapter.notifyDataSetChanged();
        Set<String> stringSet = new HashSet<>();
        for (int j = 0; j < studentFileBean.classType.size(); j++) {
            String name = getName(studentFileBean.classType.get(j));
            if(name != null){
                stringSet.add(name);
            }
        }
        if (resultBean.quizData.isVip == 1) {
            stringSet.add("课程会员");
        }
        ArrayList<String> list = new ArrayList<>(stringSet);
        mStudentTagAdapter.setNewData(list);
        notifyHeaderStudentLayout();

    }

    @Override
    public void getGifSuccess(GifResult result) {
        // Fills the gift picker's adapter; initData requests this once.
        mQaGifAdapter.setNewData(result.list);
    }

    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean rxBundle) {
        // Stores the order for later checks, resets the retry counter and launches WeChat with the
        // prepay data. A false result means the request could not be sent to WeChat, and a toast
        // says so.
        mPrePayInfoBean = rxBundle;
        mWXOrderCode = rxBundle.orderCode;
        mRetryCheckPayResult = 0;
        boolean checkResult = mPresenter.sendWxClientRequest(rxBundle.prePayInfo);
        if (!checkResult) {
            showMessage(getString(R.string.label_not_find_wechat));
        }
    }

    @Override
    public String geWXOrderCode() {
        return mWXOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {

        // Valid only after onCreateWxOrderSuccess has stored mPrePayInfoBean.
        return mPrePayInfoBean.prePayInfo;
    }

    @Override
    public void checkWXOrder(String orderCode) {
        // The status check uses the order code saved in mWXOrderCode.
        mPresenter.checkWxPaymentOrder(mWXOrderCode);
    }

    @Override
    public void onPayFail(String msg) {
        hideLoading();

        showMessage(msg);
    }

    @Override
    public void creatWXPayOrder() {
    }

    @Override
    public boolean getIsChargePage() {
        return false;
    }


    @Override
    public void saTrackPayResult(boolean flag) {


    }

    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean response) {
        OrderPaySuccess(response.url);
    }

    @Override
    public void onOrderPaymentFail(String msg) {
        // Each failed check waits one second, then retries while fewer than three failures have
        // been counted since the order was created. Failures 1 and 2 trigger another check; the
        // third shows the message, hides loading and closes the gift picker.
        showLoading();
        Observable.just(msg).delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> {
                    mRetryCheckPayResult++;
                    if (mRetryCheckPayResult < 3) {
                        mPresenter.checkWxPaymentOrder(mWXOrderCode);
                    } else {
                        hideLoading();
                        ToastUtil.showShort(SRQaDetailActivity.this, string);
                        mGifPop.dismiss();
                    }
                });

    }

    @Override
    public void onFail(String message) {
    }

    @Override
    public void commentQaSuccess() {
        // Reloads the detail so the new rating and its comment show.
        showMessage("评价成功");
        mPresenter.listQuestion(true, id);

    }

    @Override
    public void userPermissionFinish() {
        // 权限请求完成时，拉取列表
        hideLoading();
        // Permissions are known by now, so the detail request that decides the role can be made.
        mPresenter.listQuestion(true, id);
    }

    @Override
    public void answerSuccess(int position, String content) {
        // Closes the popup editor, clears the draft and the keyboard, appends the teacher's
        // follow-up to the row, drops the jump-to id and posts a "REFRESH_H5" event for other
        // subscribers.
        if (mContinueAnswerPop != null) {
            mContinueAnswerPop.dismiss();
        }
        mContinueContent = "";
        KeyboardUtils.forceCloseKeyboard(this.findViewById(android.R.id.content));
        addChaseItem(position, content, "老师追答:");
        againAnswerId = null;
        EventBus.getDefault().post("", "REFRESH_H5");
    }

    @Override
    public void addQuizSuccess(int position, String content) {
        // Appends the user's follow-up question to the row locally, without reloading.
        addChaseItem(position, content, "用户追问:");
    }

    /** Appends a chase entry to the local row, giving a row without follow-ups its list first. */
    private void addChaseItem(int position, String content, String label) {
        // position indexes mAllDatalist, which finishLoadData keeps in step with the bound rows.
        if (mAllDatalist.get(position).chaseList == null) {
            mAllDatalist.get(position).chaseList = new ArrayList<>();
        }
        mAllDatalist.get(position).chaseList.add(new QuestionResponse.QuestionBean.ChaseItem(content, label));
        mMicroCourseAdapter.notifyItemChanged(position);
    }

    @Override
    public void onCategorySuccess(List<QuestionResponse.QuestionBean> questionBeans) {
        // Replaces the related list with the new result and redraws that section.
        mRelativeDataList.clear();
        mRelativeDataList.addAll(questionBeans);
        mRelativeAdapter.notifyDataSetChanged();
    }

    private void OrderPaySuccess(String msg) {
        // After payment, closes the picker, thanks the user and appends a gift entry to the answer
        // at mCurrentIndex. The entry holds the paid gift's name and picture plus the current
        // user's avatar and nickname, and that row is then redrawn. mGiftItem and mCurrentIndex
        // must still refer to this purchase.
        hideLoading();
        mGifPop.dismiss();
        showMessage( "赠送成功,感谢您的支持");
        QuestionResponse.QuestionBean.AnswerInfo answerInfo = mAllDatalist.get(mCurrentIndex);
        QuestionResponse.QuestionBean.GiftItem item = new QuestionResponse.QuestionBean.GiftItem();
        item.giftName = mGiftItem.name;
        item.giftPicture = mGiftItem.picture;
        item.avatar = CurUserInfoCache.avatar;
        item.setNickname(CurUserInfoCache.nickname);
        if (answerInfo.rewardView == null) {
            answerInfo.rewardView = new ArrayList<>();
        }
        answerInfo.rewardView.add(item);

        mMicroCourseAdapter.notifyItemChanged(mCurrentIndex);
    }

    private void notifyHeaderStudentLayout() {
        // Shows the student's name and post in the header when known. A missing post leaves the
        // post tag INVISIBLE, so its space stays reserved.
        if (mTopHoloder != null) {
            if (!TextUtils.isEmpty(mStudentName)) {
                mTopHoloder.setText(R.id.tv_student_name, mStudentName);
                mTopHoloder.setGone(R.id.layout_student, true);
            }
            if (!TextUtils.isEmpty(mStudentPost)) {
                mTopHoloder.setText(R.id.tv_pos_name, mStudentPost);
                mTopHoloder.setGone(R.id.layout_student, true);
                mTopHoloder.setGone(R.id.tv_pos_tag, true);
            } else {
                mTopHoloder.getView(R.id.tv_pos_tag).setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Maps a class-type code to its display name: "1" to "9" are three levels each of paid, free
     * and resale classes, and "zxb", "dtb" and "clb" are named classes. Any other code returns
     * null.
     */
    private String getName(String value) {
        switch (value) {
            case "1":
                return "付费初阶";
            case "2":
                return "付费中阶";
            case "3":
                return "付费高阶";
            case "4":
                return "免费初阶";
            case "5":
                return "免费中阶";
            case "6":
                return "免费高阶";
            case "7":
                return "转销初阶";
            case "8":
                return "转销中阶";
            case "9":
                return "转销高阶";
            case "zxb":
                return "执行班";
            case "dtb":
                return "地图班";
            case "clb":
                return "策略班";
        }
        return null;
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        // On a first load the status view moves to error or to content; empty and non-empty lists
        // both show content.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                mStatusView.showContent();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {// 准备刷新完成
            // A successful refresh replaces mAllDatalist and allows loading more again; a failed
            // one only ends the refresh.
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);

            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // Pages hold 20 rows. A page with fewer, say 12, ends loading and marks that there
                // is no more data; a full page allows another. The page is then appended to
                // mAllDatalist.
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {// 加载完成
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();// 完成加载并标记没有更多数据
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @OnClick({R.id.tv_answer})
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_answer:
                // Opens the answer editor for a new answer to this question; resultBean must
                // already be loaded.
                RouterHelper.getPostcardWithAnim("/srjy/SRQAAnswerActivity")
                        .withString("questionId", id)
                        .withString("questionTitle", resultBean.quizData.getTitle())
                        .withString("questionContent", resultBean.quizData.getContent())
                        .navigation(this);
                break;

        }
    }

    /**
     * Reloads the detail from the first page without changing the status view.
     */
    public void refreshData() {
        isFirstLoadData = false;
        mPresenter.listQuestion(true, id);
    }

    /**
     * EventBus subscriber for the "TAG_ANSWER_SUCCESS" tag. The received string is not used; the
     * reload uses this screen's question id.
     */
    @Subscriber(tag = "TAG_ANSWER_SUCCESS")
    public void refreshDataForAnswer(String id) {
        refreshData();
    }
}
