/*
 * Note search screen: every change to the search box shows the loading state and asks the
 * presenter for the first page of matching notes, and scrolling to the end asks for the next page
 * through the adapter's load-more hook. The presenter replies through the View callbacks, which
 * switch the status view between content, empty and error and fill the adapter. Tapping a row's
 * child view opens a delete confirmation for that row. Notes changed elsewhere arrive on the event
 * bus and replace matching rows.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerNoteSearchComponent;
import com.alnolio.pitaya.di.module.NoteSearchModule;
import com.alnolio.pitaya.mvp.contract.NoteSearchContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.presenter.NoteSearchPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//  搜索笔记界面
public class NoteSearchActivity extends MySupportActivity<NoteSearchPresenter> implements NoteSearchContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.input_et2)
    EditText mSearchEdit;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    @Inject
    MyNoteAdapter mMyNoteAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;

    private AlertView mAlertView;
    /**
     * Passed to load-more requests; it starts true and is set to false once a first-page result
     * arrives in onLoadSucc.
     */
    protected boolean mIsFirst = true;
    /**
     * Adapter position of the row whose delete dialog is open; the dialog's confirm button reads
     * it later.
     */
    private int mPosition;
    private NoteResponse.NoteBean mNoteBean;


    /**
     * Dagger2注入
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteSearchComponent
                .builder()
                .appComponent(appComponent)
                .noteSearchModule(new NoteSearchModule(this))
                .build()
                .inject(this);
    }


    /**
     * 初始化视图
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_note_search;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initClicks();
    }

    //初始化对话框
    private void initDialog() {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setMessage(getString(R.string.label_sure_delete_note))
                .setStyle(AlertView.Style.Alert)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, i) -> {
                    // i indexes the others array, so 1 is the second button (label_right) and 0,
                    // cancel, does nothing.
                    if (i == 1){
                        //删除笔记
                        NoteResponse.NoteBean noteBean = mMyNoteAdapter.getData().get(mPosition);
                        mPresenter.deleteNote(noteBean.noteId,mPosition);
                    }
                })
                .build();
    }

    private void initClicks() {
        //更换加载更多View
        mMyNoteAdapter.setLoadMoreView(mCustomLoadMoreView);
        //请求笔记列表
        mMyNoteAdapter.setOnLoadMoreListener(() ->
                mPresenter.searchNoteList(mIsFirst, mSearchEdit.getText().toString().trim()),mRecyclerView);

        //监听搜索框
        mSearchEdit.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                //显示请求框
                mMultipleStatusView.showLoading();
                // Every edit restarts from page one with the trimmed text, so typing five
                // characters sends five requests, and " abc " searches the same as "abc".
                mPresenter.searchNoteList(true,s.toString().trim());
            }
        });

        //item子控件的点击事件 删除
        mMyNoteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position must be stored before the dialog shows, because the confirm handler
            // reads mPosition and not the click.
            mPosition = position;
            mAlertView.show();
        });

        //item 被点击
        mMyNoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped note is kept in mNoteBean and passed to the detail screen with false as
            // its third argument.
            mNoteBean = (NoteResponse.NoteBean) adapter.getData().get(position);
            //进入笔记详情
            startActivity(NoteDetailActivity.goNoteDetailActivity(this,mNoteBean,false));
        });
    }

    private void initViews() {
        initRecyclerview();
        initDialog();
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMyNoteAdapter);
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_note));
    }

    /**
     * Receives notes edited elsewhere; each row whose noteId equals the incoming one is replaced
     * and redrawn. The loop does not stop at the first match, and each row needs a non-null noteId
     * because equals is called on it.
     */
    @Subscriber(tag = "TAG_NOTE_UPDATE")
    public void onNoteEvent(NoteResponse.NoteBean noteBean){
        //改变列表中的当前笔记
        for (int i = 0; i < mMyNoteAdapter.getData().size(); i++) {
            if (mMyNoteAdapter.getData().get(i).noteId.equals(noteBean.noteId)){
                mMyNoteAdapter.getData().set(i,noteBean);
                mMyNoteAdapter.notifyItemChanged(i);
            }
        }
    }


    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }

    @OnClick(R.id.del_logo)
    public void clear(View v){
        // Setting empty text fires afterTextChanged, which shows loading and runs a search with an
        // empty query.
        mSearchEdit.setText("");
    }

    /***************************** 请求回调 开始 ********************************/
    @Override
    public void onLoadSucc(boolean isFirst, List<NoteResponse.NoteBean> noteBeans) {
        // A first-page reply clears mIsFirst; if it has notes, it replaces the list and shows
        // content, and if it has none, it shows the empty view with its tip.
        if (isFirst){
            //第二次请求
            mIsFirst = !isFirst;
        if (noteBeans.size() > 0){
            mMultipleStatusView.showContent();
            //第一次加载成功数据
            mMyNoteAdapter.setNewData(noteBeans);
        }else {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_note));
        }
        }else {
            //更多分页数据加载完成
            mMyNoteAdapter.loadMoreComplete();
            mMyNoteAdapter.addData(noteBeans);
        }
    }

    @Override
    public void onLoadFail(String msg, boolean isFirst) {
        // The error view appears only when a first page fails with no rows on screen; with rows
        // already shown, a first-page failure keeps the content and marks load-more as failed. The
        // message is shown in every case.
        if (isFirst && mMyNoteAdapter.getData().size() <= 0){
            mMultipleStatusView.showError();
        }else {
            if (isFirst){
                mMultipleStatusView.showContent();
            }
            //加载更多失败
            mMyNoteAdapter.loadMoreFail();
        }
        //错误提示
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        // Marks that no more pages exist, so scrolling to the end stops asking the presenter.
        mMyNoteAdapter.loadMoreEnd();
    }

    @Override
    public void deleteSuccess(int position) {
        //发送eventbus事件 删除笔记
        EventBus.getDefault().post(mMyNoteAdapter.getData().get(position).noteId,"TAG_NOTE_DELETE");
        //刪除笔记
        mMyNoteAdapter.remove(position);
    }

    @Override
    public void deleteFail(String msg) {
        //删除失败 弹出提示
        ArmsUtils.makeText(this,msg);
    }
    /***************************** 请求回调 结束 ********************************/


    @Override
    public void showLoading() {
        // Uses a modal progress dialog, which is separate from the loading state of the status
        // view.
        CustomProgressDialog.showLoading(this);
    }


    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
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

}
