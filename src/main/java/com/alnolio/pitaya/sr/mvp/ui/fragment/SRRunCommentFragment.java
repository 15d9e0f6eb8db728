/*
 * Shows the comment list for one lesson, lets a logged-in user post a new comment and like
 * existing ones, and reports its scroll position to the surrounding pager. The lesson id and a
 * page index arrive in the arguments set by newInstance. initData reads them, wires the list and
 * listeners, then asks the presenter for the comments, which come back through onSuccess. A like
 * keeps the tapped comment in mCommentBean so praiseSuccess can update that entry. Scroll state
 * travels over EventBus tagged with the index, so only the matching page answers a
 * TAG_CHANGE_VIEWPAGER query.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;
import com.alnolio.pitaya.sr.di.component.DaggerSRRunCommentComponent;
import com.alnolio.pitaya.sr.di.module.SRRunCommentModule;
import com.alnolio.pitaya.sr.mvp.adapter.SRRunCommentAdapter;
import com.alnolio.pitaya.sr.mvp.contract.SRRunCommentContract;
import com.alnolio.pitaya.sr.mvp.model.ScrollTarget;
import com.alnolio.pitaya.sr.mvp.presenter.SRRunCommentPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.work.srjy.wxapi.LoginActivity;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class SRRunCommentFragment extends MySupportFragment<SRRunCommentPresenter> implements SRRunCommentContract.View {
    /**
     * Bundle key for the lesson id; the page index is stored under the literal key connectionIndex
     * instead.
     */
    private final static String LESSON_ID = "LESSON_ID";
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @BindView(R.id.et_comment)
    EditText mETcomment;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Inject
    SRRunCommentAdapter mAdapter;

    private String lessonId;
    /**
     * Set once the first comment request has been sent, so later initData calls on this instance
     * do not send it again.
     */
    private boolean isReadLoadData;
    /**
     * Position of this page among its siblings, copied from the arguments; it tags every
     * ScrollTarget posted and filters incoming TAG_CHANGE_VIEWPAGER events.
     */
    private int index;
    /**
     * Whether the list was at its top when scrolling last came to rest; it starts false and is
     * re-sent whenever the pager asks.
     */
    private boolean isTop;

    private KeyboardUtils.SoftKeyboardToggleListener keyboardListener;
    /**
     * Comment whose like button was last tapped; praiseSuccess changes this object and redraws the
     * row at the position it receives.
     */
    private CourseIntroResponse.CommentBean mCommentBean;
    private View praiseItemView;

    /**
     * Packs the page index and lesson id into the arguments, which survive fragment re-creation,
     * so initData can read them back.
     */
    public static SRRunCommentFragment newInstance(int index,String lessonId) {
        SRRunCommentFragment fragment = new SRRunCommentFragment();
        Bundle args = new Bundle();
        args.putString(LESSON_ID, lessonId);
        args.putInt("connectionIndex",index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSRRunCommentComponent.builder()
                .appComponent(appComponent)
                .sRRunCommentModule(new SRRunCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_srrun_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; without them getArguments() returns null.
        lessonId = getArguments().getString(LESSON_ID);
        index = getArguments().getInt("connectionIndex");
        RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecycleView, mAdapter);
        initListener();
        if (!isReadLoadData) {
            mPresenter.getLookOverList(lessonId,null);
            //首次加载完成
            isReadLoadData = true;
        }
    }

    private void initListener() {
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the settled state is reported, so a drag or fling produces one post rather
                // than one per frame. canScrollVertically(-1) is false when nothing lies above the
                // first row, and that case counts as top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //如果第一项未被完全显示 说明未滑动到顶部
                    if (!mRecycleView.canScrollVertically(-1)) {
                        isTop = true;
                        EventBus.getDefault().post(new ScrollTarget(index,true),"TAG_VIEW_GO_TOP");
                    } else {
                        isTop = false;
                        EventBus.getDefault().post(new ScrollTarget(index,false),"TAG_VIEW_GO_TOP");
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped comment and passes its list position
                // along.
                CourseCommentDetailActivity.goCommentActivity(getActivity(), mAdapter.getItem(position), position,true);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the login check, so praiseSuccess has the bean to change whichever
                // branch reaches it.
                mCommentBean = mAdapter.getItem(position);
                if (CurUserInfoCache.isAlreadyLogin()) {
                    // An isApproval of 1 marks a comment this user already liked; then only a
                    // toast is shown and no request is sent.
                    if (mAdapter.getItem(position).isApproval == 1) {
                        //已经点过赞
                        ArmsUtils.makeText(getActivity(), ArmsUtils.getString(getActivity(), R.string.toast_praised));
                    } else {
                        // 没点过赞
                        praiseItemView = view;
                        // Sends a like for the comment's id along with its row position, which
                        // praiseSuccess uses to redraw that one row.
                        mPresenter.praiseOrComment(null, mAdapter.getItem(position).id, 1, position);
                    }
                } else {
                    praiseItemView = view;
                    praiseSuccess(position);
                }
            }
        });

        keyboardListener = new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisiable) {
                // Opening the keyboard posts TAG_GOUP with an empty payload for listeners
                // elsewhere and shows the send button. Closing it hides the button again, so a
                // comment can only be sent while the keyboard is up.
                if (isVisiable) {
                    EventBus.getDefault().post("", "TAG_GOUP");
                    mTvRelease.setVisibility(View.VISIBLE);
                } else {
                    mTvRelease.setVisibility(View.GONE);
                }
            }
        };
        // Registered against the activity; onDestroyView removes it, so each view creation leaves
        // one listener at most.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), keyboardListener);


    }


    @OnClick({R.id.tv_release})
    public void releaseComment(View view) {
        /*隐藏键盘*/
        KeyboardUtil.hideKeyboard(view);
        // Logged-out users are sent to login instead of posting. The text is trimmed first, so
        // input of only spaces counts as empty and gets a toast.
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (!TextUtils.isEmpty(mETcomment.getText().toString().trim())) {
                // The trimmed text, the lesson id and a fixed third argument go to the presenter;
                // onReviewSuccess follows when the post succeeds.
                mPresenter.review(mETcomment.getText().toString().trim(),lessonId,"5");
            } else {
                ArmsUtils.makeText(getActivity(), getString(R.string.label_comment_not_null));
            }
        } else {
            LoginActivity.openWXEntryActivity(getActivity());
        }
    }

    @Subscriber(tag = "TAG_CHANGE_VIEWPAGER")
    public void onViewGoTop(int connectionIndex) {
        // Answers only when the event names this page, re-posting the stored isTop without
        // measuring the list again.
        if(connectionIndex == index) {
            EventBus.getDefault().post(new ScrollTarget(connectionIndex,isTop),"TAG_VIEW_GO_TOP");
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Switches to another lesson by replacing the id, emptying the list and fetching again.
        // The cast means any value other than a String throws ClassCastException. Before
        // injection, mAdapter is null and only the id is stored.
        lessonId = (String) data;
        if(mAdapter != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.getLookOverList(lessonId,null);
        }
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
    @Override
    public void onReviewSuccess() {
        ArmsUtils.makeText(getActivity(),"评论成功");
        mETcomment.setText("");
        // Clears the input box and reloads the whole list so the new comment appears.
        mPresenter.getLookOverList(lessonId,null);
    }

    @Override
    public void onSuccess(List<CourseIntroResponse.CommentBean> commentList) {
        // A null or empty result shows the empty-state text instead of the list.
        if (commentList != null && commentList.size() != 0) {
            //数据请求成功
            mAdapter.setNewData(commentList);
            mStatusView.showContent();
        } else {
            mStatusView.showEmpty("暂时没有任何评论");
        }
        // Scrolls back to the first row in both cases, so a reload or a fresh post starts at the
        // top.
        mRecycleView.smoothScrollToPosition(0);
    }

    /**
     * 点赞成功
     *
     * @param position
     */
    @Override
    public void praiseSuccess(int position) {
        // Marks the remembered comment as liked and adds one to its count, so 4 becomes 5, then
        // redraws only that row.
        mCommentBean.isApproval = 1;
        /*点赞数+1*/
        mCommentBean.approvalCount = mCommentBean.approvalCount + 1;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void praiseFail(String message) {
        ArmsUtils.makeText(getActivity(),message);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the activity-level keyboard listener when the view goes, so it no longer touches
        // the destroyed mTvRelease. Nulling it turns a repeat call into a no-op.
        if (null != keyboardListener) {
            KeyboardUtils.removeKeyboardToggleListener(keyboardListener);
            keyboardListener = null;
        }
    }

    @Override
    public void commentSuccess(String message) {

    }

    @Override
    public void commentFail(String message) {

    }
}
