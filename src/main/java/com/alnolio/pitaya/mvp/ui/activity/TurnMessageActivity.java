/*
 * Lets the user pick contacts from an alphabetically sorted list and forward a message to all of
 * them. Contacts come from the local LitePal table when it has rows; otherwise the presenter
 * fetches them, and the result is sorted, shown and written back to the table. Tapping a row
 * toggles its checkbox and updates mSelectDatas and mUserIdList together. The right-hand title
 * action opens a dialog pre-filled with the message from the intent, and Send passes the chosen
 * ids and the edited text to the presenter. A letter sidebar, shown only for more than ten items,
 * scrolls the list to a section.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.EasyRecyclerView;
import com.alnolio.pitaya.app.widget.PinyinComparator;
import com.alnolio.pitaya.di.component.DaggerTurnMsgComponent;
import com.alnolio.pitaya.di.module.TurnMsgModule;
import com.alnolio.pitaya.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.pitaya.mvp.model.bean.clerk.ContactsBean;
import com.alnolio.pitaya.mvp.presenter.TurnMsgPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TurnMsgAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

public class TurnMessageActivity extends MySupportActivity<TurnMsgPresenter> implements TurnMsgContract.View,
		EasyRecyclerViewSidebar.OnTouchSectionListener {

	@BindView(R.id.total_contact)
	TextView mTotalContact;

	/**
	 * Injected in setupActivityComponent; initSideBar attaches it to the list and adds the footer
	 * to it.
	 */
	@Inject
	TurnMsgAdapter mTurnMsgAdapter;

	@Inject
	TurnDialogAdapter mDialogAdapter;

	@BindView(R.id.section_sidebar)
	EasyRecyclerViewSidebar mSectionSidebar;
	@BindView(R.id.section_floating_iv)
	EasyFloatingImageView mSectionFloatingIv;
	@BindView(R.id.section_floating_tv)
	TextView mSectionFloatingTv;
	@BindView(R.id.section_floating_rl)
	AutoRelativeLayout mSectionFloatingRl;
	@BindView(R.id.tv_finish)
	TextView mFinish;
	@BindView(R.id.section_rv)
	EasyRecyclerView mSectionRv;
	@BindView(R.id.multiple_status_view)
	AutoMultiStatusView mMultipleStatusView;
	/**
	 * Intent extra key for the message text; openTurnMsgActivity writes it, and initData reads it
	 * into mTurnMsg.
	 */
	public static final String KEY_MSG = "contact_msg";

	@BindView(R.id.ll_root_view)
	ViewGroup mRootView;

	/**
	 * Views of the forwarding dialog, assigned again each time showTurnDialog builds a new dialog.
	 */
	private TextView     mTurnCount;
	private EditText     mDialogEditText;
	private RecyclerView mDialogRecyclerView;

	/**
	 * Contacts behind the list: loaded from LitePal in initData, or replaced in onContactListSucc.
	 */
	private List<Contact> mDatas = new ArrayList<>();
	/**
	 * The selected contacts and their user ids, both changed in the row click listener;
	 * mUserIdList is what Send passes to the presenter.
	 */
	private List<Contact> mSelectDatas = new ArrayList<>();
	private List<String>  mUserIdList = new ArrayList<>();

	public static void openTurnMsgActivity(Activity activity, String msg) {
		Intent intent = new Intent(activity, TurnMessageActivity.class);
		intent.putExtra(KEY_MSG, msg);
		activity.startActivity(intent);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerTurnMsgComponent.builder().appComponent(appComponent).turnMsgModule(new TurnMsgModule(this)).build().inject(this);
	}

	/**
	 * Message used to pre-fill the dialog; initData overwrites it with the intent extra, which is
	 * null when the extra is absent.
	 */
	String mTurnMsg = "";

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_turn_msg;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		mTurnMsg = getIntent().getStringExtra(KEY_MSG);
		mDatas = DataSupport.findAll(Contact.class);
		// An empty table shows the loading state, and initDatas then asks the presenter to fetch
		// the contacts.
		if (mDatas.size() > 0) {
			mMultipleStatusView.showContent();
		} else {
			mMultipleStatusView.showLoading();
		}
		// initSideBar has to run first, because it attaches the adapter and points mTotalContact
		// at the footer that initDatas writes the count into.
		initSideBar();
		initDatas();
		initClicks();
	}

	private void initClicks() {
		// The toggle follows the checkbox's current state. If it is checked, the contact is
		// removed from both selection lists (only if present) and unchecked. If not, the contact
		// is added to both lists and checked. The finish label then shows the count; two picks
		// format label_right_count with "2".
		mTurnMsgAdapter.setOnItemClickListener((adapter, view, i) -> {
			CheckBox checkbox = view.findViewById(R.id.checkbox);
			Contact contact = mDatas.get(i);
			if (checkbox.isChecked()) {
				if (mSelectDatas.contains(contact)) {
					mSelectDatas.remove(contact);
					mUserIdList.remove(contact.getContactUserId());
				}
				checkbox.setChecked(false);
			} else {
				mSelectDatas.add(contact);
				mUserIdList.add(contact.getContactUserId());
				checkbox.setChecked(true);
			}
			// Animates the label's change of size inside mRootView.
			TransitionManager.beginDelayedTransition(mRootView);
			mFinish.setText(getString(R.string.label_right_count, mSelectDatas.size() + ""));
		});
	}

	private void initDatas() {
		if (mDatas.size() > 0) {
			List<Contact> infoBeanList = resetData(mDatas);
			// The adapter receives the sorted list returned by resetData.
			mTurnMsgAdapter.setNewData(infoBeanList);
			mTotalContact.setText(infoBeanList.size() + getString(R.string.label_contact_unit));
			// The sidebar gets sections only once the adapter has built them.
			if (mTurnMsgAdapter.getSections() != null) {
				mSectionSidebar.setSections(mTurnMsgAdapter.getSections());
			}
			// The sidebar shows only when the item count is above ten: 11 shows it, 10 hides it.
			if (mTurnMsgAdapter.getItemCount() > 10) {
				mSectionSidebar.setVisibility(View.VISIBLE);
			} else {
				mSectionSidebar.setVisibility(View.GONE);
			}
		} else {
			mPresenter.contactList();
		}
	}

	@Override
	public void onContactListSucc(ContactsBean contactsBean) {
		mMultipleStatusView.showContent();
		List<Contact> infoBeanList = resetData(contactsBean.getContactList());
		mDatas.clear();
		mDatas.addAll(infoBeanList);
		mTurnMsgAdapter.setNewData(mDatas);
		mTotalContact.setText(mDatas.size() + getString(R.string.label_contact_unit));
		if (mTurnMsgAdapter.getSections() != null) {
			mSectionSidebar.setSections(mTurnMsgAdapter.getSections());
		}
		if (mTurnMsgAdapter.getItemCount() > 10) {
			mSectionSidebar.setVisibility(View.VISIBLE);
		} else {
			mSectionSidebar.setVisibility(View.GONE);
		}
		saveData();
	}

	public void saveData() {
		// Deletes every row first, so the table ends up holding only the current list; an empty
		// list leaves the table empty.
		DataSupport.deleteAll(Contact.class);
		if (mDatas != null && mDatas.size() > 0) {
			for (Contact contact : mDatas) {
				contact.save();
			}
		}
	}

	@Override
	public void onTurnSucc() {
		finish();
	}

	@Override
	public void onContactListFail(String msg) {
		// Switches the status view to its error state and shows the message as a toast.
		mMultipleStatusView.showError();
		showMessage(msg);
	}

	@NonNull
	private List<Contact> resetData(List<Contact> contactList) {
		List<Contact> contactBeans = mPresenter.filledData(contactList);
		Collections.sort(contactBeans, new PinyinComparator());
		mPresenter.dealItemDecoraction(contactBeans);
		return contactBeans;
	}

	private void initSideBar() {
		if (mSectionRv != null) {
			mSectionRv.setAdapter(mTurnMsgAdapter);
		}
		// The footer is inflated without a parent and attached through the adapter. mTotalContact
		// is then pointed at the footer's TextView in place of the bound view, so contact counts
		// appear in the footer.
		View footer = LayoutInflater.from(this).inflate(R.layout.layout_contact_footer, null);
		mTurnMsgAdapter.addFooterView(footer);
		mTotalContact = footer.findViewById(R.id.total_contact);

		// The sidebar shows the floating view while it is touched and reports section touches to
		// this activity.
		mSectionSidebar.setFloatView(mSectionFloatingRl);
		mSectionSidebar.setOnTouchSectionListener(this);
	}

	@OnClick({R.id.tv_finish})
	public void closeActivity() {
		finish();
	}

	@OnClick(R.id.tv_right)
	public void sumbit() {
		// With nothing selected, the tap does nothing.
		if (mSelectDatas.size() > 0) {
			showTurnDialog();
		}
	}


	@Override
	public void onTouchLetterSection(int position, EasySection section) {
		// Shows the touched letter in the floating view and scrolls to that section's first item.
		mSectionFloatingTv.setVisibility(View.VISIBLE);
		mSectionFloatingIv.setVisibility(View.INVISIBLE);
		mSectionFloatingTv.setText(section.letter);
		scrollToPosition(mTurnMsgAdapter.getPositionForSection(position));
	}

	@Override
	public void onTouchImageSection(int position, EasyImageSection section) {

	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	//移动到指定位置
	private void scrollToPosition(int n) {
		// An offset of 0 puts the item at the top edge instead of only scrolling it into view.
		mSectionRv.getLinearLayoutManager().scrollToPositionWithOffset(n, 0);
	}

	@Override
	public void showLoading() {
		CustomProgressDialog.showLoading(this);
	}

	@Override
	public void hideLoading() {
		CustomProgressDialog.stopLoading();
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.makeText(this, message);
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

	private void showTurnDialog() {
		// The dialog cannot be cancelled, so only Cancel or Send close it.
		DialogPlus dialog = DialogPlus.newDialog(this)
				.setContentHolder(new ViewHolder(R.layout.dialog_turn_msg))
				.setContentBackgroundResource(R.color.transparent)
				.setOverlayBackgroundResource(R.color.color80000000)
				.setCancelable(false)
				.setPadding(0, 0, 0, 0)
				.setMargin(0, 0, 0, 0)
				.setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
				.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(DialogPlus dialog, View view) {
						switch (view.getId()) {
							case R.id.tv_cancel:
								dialog.dismiss();
								break;
							case R.id.tv_send:
								//消息转发
								mPresenter.sendMultiUsers(mUserIdList, mDialogEditText.getText().toString().trim());
								dialog.dismiss();
								break;
							default:
								break;
						}
					}
				})
				.setGravity(Gravity.CENTER)
				.create();

		// Views are looked up after create, so the fields point at this dialog's own views.
		ViewGroup holderView = (ViewGroup) dialog.getHolderView();
		mTurnCount = holderView.findViewById(R.id.tv_turn_count);
		mDialogEditText = holderView.findViewById(R.id.et_turn_content);
		mDialogEditText.setText(mTurnMsg);
		mTurnCount.setText(getString(R.string.label_turn_count, "" + mSelectDatas.size()));
		mDialogRecyclerView = holderView.findViewById(R.id.rcyclerview_turn);
		mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		mDialogRecyclerView.setAdapter(mDialogAdapter);
		// The dialog's horizontal list shows the selected contacts.
		mDialogAdapter.setNewData(mSelectDatas);

		dialog.show();
	}
}
