/*
 * Shows the user's notes in a paginated, pull-to-refresh list and lets the user open, search or
 * delete a note. initData sets up the views and asks the presenter for the first page. The
 * presenter answers through onLoadSucc, onLoadFail and onLoadComplete, which switch the status
 * view and the adapter's load-more footer. The mIsFirst flag is cleared after the first successful
 * load, so later load-more requests append pages instead of replacing the list. Deletion relies on
 * mPosition, shared by the row click handlers and the confirm dialog, and two event-bus
 * subscribers keep the list in step with deletions and edits made elsewhere.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerMyNoteComponent;
import com.alnolio.pitaya.di.module.MyNoteModule;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.presenter.MyNotePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MyNoteActivity extends MySupportActivity<MyNotePresenter> implements MyNoteContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view_note)
    RecyclerView mRecyclerViewNote;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    MyNoteAdapter mMyNoteAdapter;
    /**
     * True until a first page arrives. The load-more listener passes it to lisNote, so paging
     * requests are sent as follow-up pages once it is false.
     */
    protected boolean mIsFirst = true;
    private AlertView mAlertView;
    /**
     * Adapter index of the row last clicked. The dialog's confirm branch reads it, so it must be
     * set before mAlertView is shown.
     */
    private int mPosition;
    private NoteResponse.NoteBean mNoteBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view given to MyNoteModule, then injects
        // the presenter, adapter and load-more view. initData uses all three, so this must run
        // first.
        DaggerMyNoteComponent.builder().appComponent(appComponent)
                .myNoteModule(new MyNoteModule(this))
                .build().inject(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        // The loading state stays until onLoadSucc or onLoadFail replaces it. Passing true
        // requests the first page.
        mMultipleStatusView.showLoading();
        mPresenter.lisNote(true);
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        initDialog();
    }

    @Override
    public void onRefresh() {
        // Skips the refresh while a load-more request is running, so a first-page and a next-page
        // response don't both feed the adapter at once.
        if (!mMyNoteAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.lisNote(true);
        }
    }

    private void initDialog() {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setMessage(getString(R.string.label_sure_delete_note))
                .setStyle(AlertView.Style.Alert)
                .setContext(this)
                .setOthers(new String[] {getString(R.string.label_cancel),getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // index 1 is the confirm button
                    if (position == 1){
                        // Deletes the bean at the stored index. The presenter reports back with
                        // deleteSuccess(position), so the row at that same index is removed.
                        NoteResponse.NoteBean bean = mMyNoteAdapter.getData().get(mPosition);
                        mPresenter.deleteNote(bean.noteId,mPosition);
                    }
                }).build();
    }

    private void initListener() {
        mTitleBarView.setBackListener(view -> finish());
        mMyNoteAdapter.setLoadMoreView(mCustomLoadMoreView);
        // After the first successful load mIsFirst is false, so each page fetched here is appended
        // in onLoadSucc's else branch.
        mMyNoteAdapter.setOnLoadMoreListener(() -> mPresenter.lisNote(mIsFirst),mRecyclerViewNote);
        mTitleBarView.setImageListener(view -> startActivity(new Intent(this,NoteSearchActivity.class)));
        // A click on any child view of a row records that row's index and asks for delete
        // confirmation.
        mMyNoteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            mAlertView.show();
        });
        // Stores the tapped index and note before opening that note's detail screen.
        mMyNoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            mNoteBean = (NoteResponse.NoteBean)adapter.getData().get(position);
            startActivity(NoteDetailActivity.goNoteDetailActivity(this, mNoteBean,false));
        });
    }

    private void initRecyclerview() {
        final LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        mRecyclerViewNote.setLayoutManager(manager);
        mRecyclerViewNote.setAdapter(mMyNoteAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    /**
     * Does nothing: loading is shown through mMultipleStatusView and the swipe spinner instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadSucc(boolean isFirst, List<NoteResponse.NoteBean> orderitems) {
        // A first-page result replaces the list. For example, 10 notes show the content view with
        // those 10, while 0 notes show the empty view with the no-notes tip. A later page finishes
        // the load-more footer and is appended.
        if (isFirst){
            // Clears mIsFirst once a first page arrives, so later load-more calls ask for
            // follow-up pages.
            mIsFirst = !isFirst;
            if (orderitems.size() > 0){
                mMultipleStatusView.showContent();
                mMyNoteAdapter.setNewData(orderitems);
            }else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_note));
            }
        }else {
            mMyNoteAdapter.loadMoreComplete();
            mMyNoteAdapter.addData(orderitems);
        }
        // Stops the pull-to-refresh spinner in both branches, because a refresh also arrives here
        // as a first-page result.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(String message, boolean isFirst) {
        // The full error view replaces the screen only when a first-page request fails with no
        // rows shown. With rows already listed, for example a failed refresh over 5 notes, the
        // footer shows a load-more failure instead.
        if (isFirst && mMyNoteAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        }else {
            mMyNoteAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        // Called when there are no further pages, so the footer stops asking for more.
        mMyNoteAdapter.loadMoreEnd();
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the row at the index captured when the delete dialog was opened.
        mMyNoteAdapter.remove(position);
    }

    @Override
    public void deleteFail(String message) {
        ArmsUtils.makeText(this,message);
    }

    @Subscriber(tag = "TAG_NOTE_DELETE")
    public void onNoteDelete(String noteId){
        // Removes every row whose noteId matches the broadcast id, then shows the empty view if no
        // rows remain.
        for (int i = 0;i < mMyNoteAdapter.getData().size();i++){
            if (noteId.equals(mMyNoteAdapter.getData().get(i).noteId)){
                mMyNoteAdapter.remove(i);
            }
        }
        if (mMyNoteAdapter.getData().size() == 0){
            mMultipleStatusView.showEmpty();
        }
    }

    @Subscriber(tag = "TAG_NOTE_UPDATE")
    public void onNoteEvent(NoteResponse.NoteBean noteBean){
        // Replaces each row that has the same noteId with the updated bean and redraws only that
        // row.
        for (int i = 0; i < mMyNoteAdapter.getData().size(); i++) {
            NoteResponse.NoteBean note = mMyNoteAdapter.getData().get(i);
            if (note.noteId.equals(noteBean.noteId)){
                mMyNoteAdapter.getData().set(i,noteBean);
                mMyNoteAdapter.notifyItemChanged(i);
            }
        }
    }
}
