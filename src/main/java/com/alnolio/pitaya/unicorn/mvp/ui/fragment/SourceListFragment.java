/*
 * Shows a searchable, paged, pull-to-refresh list of resource files, opens a viewer for a tapped
 * file and offers a share dialog for a file. initData reads IS_INNER, wires the list and
 * listeners, asks for the first page and builds the dialog. Every load calls mPresenter.listFile
 * with the current queryContent, isOpen and categoryId. The presenter answers through
 * onListFileSuccess or onListFileFail, and finishLoadData then sets the status view and either
 * replaces or appends the adapter data. isFirstLoadData decides whether the status view changes;
 * first loads, retries, searches and a cleared search set it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerSourceListComponent;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class SourceListFragment extends MySupportFragment<SourceListPresenter> implements SourceListContract.View {
    /**
     * Bundle key written by newInstance and read back in initData.
     */
    private static final String IS_INNER = "IS_INNER";
    private String categoryId;
    private boolean isInner;
    @BindView(R.id.iv_delete)
    ImageView mDelete;
    @BindView(R.id.et_input)
    EditText mInputEditText;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @Inject
    SourceListAdapter mSourceListAdapter;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    private String queryContent;
    private String shareSubTitle;
    private String shareTitle;
    private String shareUrl;
    /**
     * Holds only the most recent page from the presenter, not the whole list; each success
     * replaces it.
     */
    private List<StudyHomeBean.ResourceFileBean> mResourceFileBeans = new ArrayList<>();
    /**
     * When true, finishLoadData switches the status view between content, empty and error; paging
     * and pull-to-refresh clear it so only the refresh layout reports.
     */
    private boolean isFirstLoadData = true;
    /**
     * Passed to listFile as 1 when the fragment is not inner and 0 when it is; initData derives it
     * from the same argument as isInner.
     */
    private int isOpen = 0;

    /**
     * initData calls getArguments() without a null check, so the fragment must be created through
     * this factory.
     */
    public static SourceListFragment newInstance(boolean isInner) {
        SourceListFragment fragment = new SourceListFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_INNER, isInner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter and mSourceListAdapter; the fragment itself goes to SourceListModule
        // and the host activity to WexinModule.
        DaggerSourceListComponent.builder().appComponent(appComponent).sourceListModule(new SourceListModule(this)).wexinModule(new WexinModule(getActivity())).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_activity_source_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: newInstance(true) gives isInner true and isOpen 0; newInstance(false) gives
        // isInner false and isOpen 1.
        this.isInner = getArguments().getBoolean(IS_INNER);
        this.isOpen = !getArguments().getBoolean(IS_INNER) ? 1 : 0;
        initRecyclerView();
        initListener();
        requestData(true);
        // The dialog is built after the first request; it is only used from a row's child click.
        initShareDialog();
    }

    /**
     * Event-bus handler: stores the category and reloads the first page with the current query.
     * isFirstLoadData is not reset here, so after the first load the status view keeps its state.
     */
    @Subscriber(tag = "CHANGE_FILE_TAG")
    public void changeTag(String tag) {
        this.categoryId = tag;
        this.mPresenter.listFile(true, this.queryContent, this.isOpen, this.categoryId);
    }

    private void initRecyclerView() {
        // Vertical, not reversed.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.mRecyclerView.setAdapter(this.mSourceListAdapter);
    }

    private void initListener() {
        this.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                SourceListFragment.this.isFirstLoadData = false;
                SourceListFragment.this.requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                SourceListFragment.this.isFirstLoadData = false;
                SourceListFragment.this.requestData(true);
            }
        });
        // Retry puts the status view back into loading and counts as a first load, so the result
        // can switch it to content, empty or error.
        this.mStatusView.setOnRetryClickListener(view -> {
            this.mStatusView.showLoading();
            this.isFirstLoadData = true;
            requestData(true);
        });
        this.mSourceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // bean.file must be non-null, since previewUrl is read before media is checked.
                StudyHomeBean.ResourceFileBean bean = (StudyHomeBean.ResourceFileBean) adapter.getData().get(position);
                String previewUrl = bean.file.previewUrl;
                // A row whose media is null ignores the tap.
                if (bean.media != null) {
                    if ("IMAGE".equals(bean.media.mediaType)) {
                        WebImageActivity.startActivity(SourceListFragment.this.getActivity(), previewUrl);
                    } else if ("VIDEO".equals(bean.media.mediaType) || "AUDIO".equals(bean.media.mediaType)) {
                        RouterHelper.getPostcardWithAnim("/study/WebVideoPlayActivity").withString("url", previewUrl).navigation(SourceListFragment.this.getActivity());
                    } else {
                        RouterHelper.getPostcardWithAnim("/study/WebFileDisplayActivity").withString("fileName", bean.fileName).withString("url", previewUrl).navigation(SourceListFragment.this.getActivity());
                    }
                }
            }
        });
        this.mSourceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StudyHomeBean.ResourceFileBean bean = (StudyHomeBean.ResourceFileBean) adapter.getData().get(position);
                // Stashes the share data in fields that ShareViewHolder reads when a share row is
                // tapped. The title is the cached nickname followed by a fixed phrase, and the
                // subtitle is the file name.
                SourceListFragment.this.shareUrl = bean.file.previewUrl;
                SourceListFragment.this.shareTitle = UnicornCurUserInfoCache.nickname + "给您分享一份文件";
                SourceListFragment.this.shareSubTitle = bean.fileName;
                // Guards against calling show on a dialog that is already open.
                if (!SourceListFragment.this.mShareDialog.isShowing()) {
                    SourceListFragment.this.mShareDialog.show();
                }
            }
        });
        this.mInputEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box hides the delete icon and reloads.
                // The reload runs with an empty queryContent.
                if (TextUtils.isEmpty(s)) {
                    SourceListFragment.this.mDelete.setVisibility(View.INVISIBLE);
                    SourceListFragment.this.queryContent = "";
                    SourceListFragment.this.isFirstLoadData = true;
                    SourceListFragment.this.requestData(true);
                    return;
                }
                // Typing only reveals the delete icon; a new search waits for the tv_search click.
                SourceListFragment.this.mDelete.setVisibility(View.VISIBLE);
            }
        });
    }

    public void initShareDialog() {
        // Full-screen, cancelable dialog with a transparent content area over a dimmed overlay.
        this.mShareDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(R.layout.dialog_source)).setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.color80000000).setCancelable(true).setPadding(0, 0, 0, 0).setMargin(0, 0, 0, 0).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT).setGravity(Gravity.CENTER).create();
        // Binds the dialog's content views to the holder, which attaches the click handlers.
        this.mShareViewHolder = new ShareViewHolder((ViewGroup) this.mShareDialog.getHolderView());
    }

    /**
     * Non-static so it can read the fragment's share fields and presenter.
     */
    class ShareViewHolder {
        ShareViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @OnClick({2131364065, 2131363685, 2131363686})
        public void OnItemClick(View view) {
            // The cancel view has no case and falls straight through to dismiss.
            switch (view.getId()) {
                case R.id.rl_share_wechat /* 2131363685 */:
                    // wechatShare gets 0 from the rl_share_wechat row and 1 from
                    // rl_share_wechat_friends.
                    SourceListFragment.this.mPresenter.wechatShare(0, SourceListFragment.this.shareUrl, SourceListFragment.this.shareTitle, SourceListFragment.this.shareSubTitle, null);
                    break;
                case R.id.rl_share_wechat_friends /* 2131363686 */:
                    // This row swaps the roles: the title becomes a fixed prefix plus the file
                    // name, and the nickname line becomes the description.
                    SourceListFragment.this.mPresenter.wechatShare(1, SourceListFragment.this.shareUrl, "分享" + SourceListFragment.this.shareSubTitle, SourceListFragment.this.shareTitle, null);
                    break;
            }
            // Any click on the three bound views, share or cancel, closes the dialog.
            SourceListFragment.this.mShareDialog.dismiss();
        }
    }

    private void requestData(boolean pullToRefresh) {
        this.mPresenter.listFile(pullToRefresh, this.queryContent, this.isOpen, this.categoryId);
    }

    @OnClick({2131364469, 2131362542})
    public void onClick(View view) {
        int id = view.getId();
        // setText("") fires the text watcher, and the watcher hides the icon and reloads the first
        // page as a first load.
        if (id == R.id.iv_delete) {
            this.queryContent = "";
            this.mInputEditText.setText("");
        } else if (id == R.id.tv_search) {
            // Input that is blank after trim searches with an empty query.
            this.queryContent = this.mInputEditText.getText().toString().trim();
            showLoading();
            this.isFirstLoadData = true;
            this.mPresenter.listFile(true, this.queryContent, this.isOpen, this.categoryId);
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
        // Hides the loading dialog first, so a failed search still closes the dialog that
        // tv_search opened.
        hideLoading();
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void onListFileSuccess(boolean isRefresh, List<StudyHomeBean.ResourceFileBean> resourceFileBeans) {
        hideLoading();
        this.mResourceFileBeans = resourceFileBeans;
        // Copies the fragment's isInner onto every bean in the page before the adapter sees it.
        for (int i = 0; i < this.mResourceFileBeans.size(); i++) {
            this.mResourceFileBeans.get(i).isInner = this.isInner;
        }
        this.mSourceListAdapter.notifyDataSetChanged();
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListFileFail(boolean isRefresh, String message) {
        // The list state is settled before the toast.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    /**
     * Categories are not used by this fragment.
     */
    @Override
    public void listCategorySuccess(List<FileCategoryBean> categoryBeans) {
    }

    /**
     * Example: a load-more page of 12 items ends paging with no more data and appends the 12
     * items; a page of 20 ends paging normally and leaves more pages open. A refresh that succeeds
     * replaces the adapter data and re-enables paging.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (this.isFirstLoadData) {
            if (isError) {
                this.mStatusView.showError();
            } else if (this.mResourceFileBeans == null || !this.mResourceFileBeans.isEmpty()) {
                this.mStatusView.showContent();
            } else {
                this.mStatusView.showEmpty();
            }
        }
        if (isRefresh) {
            if (!isError) {
                this.mSourceListAdapter.setNewData(this.mResourceFileBeans);
                this.mSmartRefreshLayout.finishRefresh(true);
                // Clears any earlier no-more-data state, so the user can page again after a
                // refresh.
                this.mSmartRefreshLayout.setNoMoreData(false);
                return;
            }
            this.mSmartRefreshLayout.finishRefresh(false);
        } else if (!isError) {
            // 20 is the full-page size; a shorter page is taken as the last one.
            if (this.mResourceFileBeans.isEmpty() || this.mResourceFileBeans.size() < 20) {
                this.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.mSmartRefreshLayout.finishLoadMore(true);
            }
            this.mSourceListAdapter.addData(this.mResourceFileBeans);
        } else {
            // A failed page leaves the adapter data unchanged.
            this.mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * These view-contract callbacks do nothing in this fragment.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
