/*
 * Searches for a contact by mobile number and lets the user add or bind the user that is found.
 * The keyboard's search action sends a query once the input passes a simple mobile-number check,
 * and the presenter answers through onSearchContactSucc or onSearchContactFail, which update the
 * status view and the list. Tapping a result either adds the contact or starts binding, depending
 * on its added flag. The clicked user and position are kept in fields so the later add or bind
 * callback can act on them.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerSearchComponent;
import com.alnolio.pitaya.di.module.SearchModule;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;
import com.alnolio.pitaya.mvp.presenter.SearchPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchContactAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc  : 搜索联系人
 * </pre>
 */
public class SearchActivity extends MySupportActivity<SearchPresenter> implements SearchContract.View{


    @BindView(R.id.input_et2)
    EditText inputEt2;
    @BindView(R.id.recycler_view_contact)
    RecyclerView recycler_view;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @Inject
    SearchContactAdapter mAdapter;

    /**
     * Created in initData; results from successive searches are appended to it.
     */
    private List<UserListBean.UserBean> userBeanList = null;
    /**
     * Set when a request is sent and cleared by both search callbacks, so repeated search actions
     * do nothing while a request is pending.
     */
    private boolean isSearch;
    /**
     * The last tapped result and its adapter position, read later by onAddContactSucc and
     * onBindSucc.
     */
    private UserListBean.UserBean mUserBean;
    private int position;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userBeanList = new ArrayList<>();
        initViews();
        // Starts in the empty state with the "nothing" tip until a search is made.
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
    }

    private void initViews() {
        initRecyclerview();
        inputEt2.setOnEditorActionListener(( v,  actionId,  event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An invalid number only shows a toast; returning true still marks the action as
                // handled.
                if (!RegexUtils.isMobileSimple(inputEt2.getText().toString())){
                    ArmsUtils.makeText(SearchActivity.this,getString(R.string.tips_label_mobile_invalid));
                    return true;
                }

                if (!isSearch){
                    isSearch = true;
                    KeyboardUtil.hideKeyboard(v);
                    mMultipleStatusView.showLoading();
                    mPresenter.searchToAdd(inputEt2.getText().toString());
                }
                return true;
            }
            // Other editor actions fall through to default handling.
            return false;
        });
        inputEt2.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field, or leaving only spaces, returns the status view to the
                // initial empty tip, for example after del_img empties the input.
                if (inputEt2.getText().toString().trim().length() == 0){
                    mMultipleStatusView.showEmpty();
                    mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
                }
            }
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(( adapter,  view,  position) -> {
            mUserBean = (UserListBean.UserBean)adapter.getData().get(position);
            this.position = position;
            // 0: 未添加，直接加为联系人；2: 需先绑定
            if (mUserBean.getAdded() == 0){
                mPresenter.addContact(mUserBean.userId,1);
            }else if (mUserBean.getAdded() == 2){
                mPresenter.beforeBindUser(mUserBean.mobile);
            }

        });
    }

    @OnClick(R.id.cancel_tv2)
    public void onViewClicked() {
        finish();
        // Zero animation IDs close the screen with no transition; onBackPressed does the same.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.del_img)
    public void onDelClicked() {
        inputEt2.setText("");
    }
    @Override
    public void onSearchContactSucc(UserListBean userListBean) {
        // A missing or empty list shows the user-not-exist tip. Otherwise, an added value of 2 or
        // 3 on the first user triggers a binding hint toast.
        if (userListBean.userList == null || userListBean.userList.size()==0){
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.tips_user_not_exit));
        }else if (userListBean.userList != null && userListBean.userList.size()>0){
            mMultipleStatusView.showContent();
            UserListBean.UserBean userBean = userListBean.userList.get(0);
            if (userBean.getAdded() == 2 || userBean.getAdded() == 3){
                ArmsUtils.makeText(this,getString(R.string.label_bind_tips));
            }
        }
        if (userListBean.userList != null) {
            userBeanList.addAll(userListBean.userList);
        }
        mAdapter.setNewData(userBeanList);
        mAdapter.setNewData(userListBean.getUserList());
        // Cleared last, so a new search is allowed once this response has been handled.
        isSearch = false;

    }

    @Override
    public void onSearchContactFail(String msg) {
        isSearch = false;
        ArmsUtils.makeText(this,msg);
        mMultipleStatusView.showError();
    }

    @Override
    public void onAddContactSucc(AddContactBean bean) {
        // Posts an empty string on EVENT_CONTACT_REFRESH for subscribers; result code 1 tells the
        // calling activity that a contact was added.
        EventBus.getDefault().post("", "EVENT_CONTACT_REFRESH");
        ArmsUtils.makeText(this, getResources().getString(R.string.tips_add_friend_added));
        setResult(1);
        finish();
        // Uses the user and position saved by the item click.
        ChatActivity.openChatActivity(this, mUserBean.getUserId(), mUserBean.getPhoto(), mUserBean.getNickname(), position);

    }

    @Override
    public void onAddContactFail(String msg) {
        ArmsUtils.makeText(this,msg);
    }

    @Override
    public void onBindSucc(BaseResponse baseResponse) {
        // Marks the tapped user with added value 3 and redraws the list whatever errorCode is.
        // Only the toast depends on it: errorCode 0 shows the success string, and any other value
        // shows the server message.
        mUserBean.setAdded(3);
        mAdapter.notifyDataSetChanged();
        if (baseResponse.errorCode == 0){
            ArmsUtils.makeText(this, getString(R.string.tips_bind_succ));
        }else {
            ArmsUtils.makeText(this,baseResponse.errorMessage);
        }
        // Subscribers to EVENT_BEFORE_BIND are notified after every successful bind response.
        EventBus.getDefault().post(new Object(), "EVENT_BEFORE_BIND");
    }

    @Override
    public void onBindFail(String msg) {
      ArmsUtils.makeText(this,msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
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
}
