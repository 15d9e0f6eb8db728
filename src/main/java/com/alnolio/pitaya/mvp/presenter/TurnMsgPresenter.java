package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.pitaya.mvp.model.bean.clerk.ContactsBean;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 转发消息: loads the contacts, gives each one its pinyin and letter header for the indexed list,
 * and sends a text to the chosen users.
 */
@ActivityScope
public class TurnMsgPresenter extends BasePresenter<TurnMsgContract.Model, TurnMsgContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Chinese characters to Latin letters, e.g. "张三" to "zhang san".
     */
    private Transliterator mTransliterator;

    @Inject
    public TurnMsgPresenter(TurnMsgContract.Model model, TurnMsgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 联系人列表
     */
    public void contactList() {
        mModel.contactList()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ContactsBean>(mErrorHandler) {
                    @Override
                    public void onNext(ContactsBean contactsBean) {
                        mRootView.onContactListSucc(contactsBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onContactListFail(e.message());
                    }
                });
    }

    /**
     * Sets each contact's pinyin (of its remark, else its name) and its header: the upper-case
     * first letter, or "#" when the name does not start with a letter.
     */
    public List<Contact> filledData(List<Contact> contactList) {
        for (Contact contact : contactList) {
            String name = !TextUtils.isEmpty(contact.getContactRemark()) ? contact.getContactRemark() : contact.getContactName();
            String pinyin = toPinyin(name);
            contact.setPinyin(pinyin);
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            contact.setHeader(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        return contactList;
    }

    /**
     * Marks the last contact of each letter group (and of the list) as bottom, so its row draws
     * no divider.
     */
    public void dealItemDecoraction(List<Contact> contactList) {
        for (int i = 0; i < contactList.size(); i++) {
            Contact contact = contactList.get(i);
            boolean last = i == contactList.size() - 1
                    || !TextUtils.equals(contact.getHeader(), contactList.get(i + 1).getHeader());
            contact.setBottom(last);
        }
    }

    /**
     * Sends the text to each user as a one-to-one message. The view hears of it once every
     * message has been answered; the first failure is shown.
     */
    public void sendMultiUsers(List<String> userIds, String text) {
        if (userIds == null || userIds.isEmpty() || TextUtils.isEmpty(text)) {
            return;
        }
        mRootView.showLoading();
        final int[] remaining = {userIds.size()};
        final boolean[] failed = {false};
        for (String userId : userIds) {
            TIMMessage message = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText(text);
            message.addElement(elem);
            TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId)
                    .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
                            if (!failed[0]) {
                                failed[0] = true;
                                if (mRootView != null) {
                                    mRootView.showMessage(desc);
                                }
                            }
                            onAnswered();
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            onAnswered();
                        }

                        private void onAnswered() {
                            remaining[0]--;
                            if (remaining[0] == 0 && mRootView != null) {
                                mRootView.hideLoading();
                                if (!failed[0]) {
                                    mRootView.onTurnSucc();
                                }
                            }
                        }
                    });
        }
    }

    private String toPinyin(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // The Han-Latin transliterator exists from Android 10; before that the name itself is
        // used, so Latin names still sort by letter and the others fall under "#".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return name.toLowerCase(Locale.ROOT);
        }
        if (mTransliterator == null) {
            mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return mTransliterator.transliterate(name).replace(" ", "").toLowerCase(Locale.ROOT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
