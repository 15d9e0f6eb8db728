/*
 * Drives a micro-course editing screen where a horizontal thumbnail strip (RecyclerView) and a
 * non-swipeable ViewPager both show the same mMicroLessonBeanList and are kept on the same
 * selected index. An image goes through a callback chain: openGallery, onActivityResult,
 * queryUploadInfo, onQueryUploadParamsSuccess, queryTempToken, onQueryTempTokenSuccess,
 * startCosFileUpload, uploadComplete, onUploadCompleteSuccess, createMicroContent and finally
 * onCreateContentSuccess. mImageState, mSelectedPosition and params are shared across that chain
 * and decide where the result lands. Text goes through sendText, and deletion goes through a
 * confirm dialog, the presenter and dealDeleteCourse. The host activity must be
 * CreateMicroCourseScondActivity, which also receives the content results.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.GlideEngine;
import com.alnolio.pitaya.mvp.ui.activity.MicroCourseActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerCreateMicroCourseTopComponent;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseTopModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseTopContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseTopPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseFirstActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseScondActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroFileAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroPageAdapter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class CreateMicroCourseTopFragment extends MySupportFragment<CreateMicroCourseTopPresenter>
        implements CreateMicroCourseTopContract.View {
    /**
     * Where the next uploaded image goes: ADD appends a new lesson page, CHANGE replaces the image
     * of the selected page, and SEND adds an image item inside the selected lesson at the host's
     * current item position.
     */
    public enum ImageState {
        ADD,
        CHANGE,
        SEND,
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewpager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tv_current_page)
    TextView mTvCurrentPage;
    @BindView(R.id.tv_totol_page)
    TextView mTvTotolPage;
    @BindView(R.id.ll_empty_layout)
    ViewGroup mEmptyLayout;

    /**
     * Filled by Dagger through the members injector before initData runs; it draws the thumbnail
     * strip from the same list object as the pager.
     */
    @Inject
    MicroFileAdapter mMicroFileAdapter;
    private MicroPageAdapter mMicroPageAdapter;
    /**
     * Both adapters share this list, so every add, remove or flag change here must be followed by
     * a refresh of the strip and the pager.
     */
    private List<MicroLessonBean> mMicroLessonBeanList = new ArrayList<>();
    /**
     * Set before the gallery opens and read again only when the upload and create callbacks
     * return, so it must not change while an upload is in flight.
     */
    private ImageState mImageState = ImageState.ADD;
    private QMUIDialog mDialog;
    /**
     * Index into mMicroLessonBeanList of the highlighted page; delete, change, send and the text
     * and audio builders all act on this lesson.
     */
    private int mSelectedPosition;
    private MicroLessonBean mCurLessonBean;
    private String mLocalCoverPath;

    /**
     * Holds the last create request; onCreateContentSuccess reads its textContent to tell a text
     * reply from an image reply, so each builder replaces it with a fresh instance.
     */
    private CreateMicroContentParams params;
    private String courseId;
    private UploadInfoBean mUploadInfoBean;
    private TempTokenBean mTempTokenBean;
    private CosServiceConfig mCosServiceConfig;
    private PutObjectRequest mPutObjectRequest;

    /**
     * When lessonList is null the key is left out and initData keeps the empty list.
     */
    public static CreateMicroCourseTopFragment newInstance(String courseId, ArrayList<MicroLessonBean> lessonList) {
        CreateMicroCourseTopFragment fragment = new CreateMicroCourseTopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        if (lessonList != null) {
            bundle.putSerializable("mMicroLessonBeanList", lessonList);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCreateMicroCourseTopComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .createMicroCourseTopModule(new CreateMicroCourseTopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_micro_course_top, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are expected to come from newInstance, since getArguments() is dereferenced
        // without a check.
        courseId = getArguments().getString("courseId");
        if (getArguments().containsKey("mMicroLessonBeanList")) {
            mMicroLessonBeanList = (ArrayList<MicroLessonBean>) getArguments().getSerializable("mMicroLessonBeanList");
        }
        // Order matters here: the list is swapped in first, and then initAdapter creates the pager
        // adapter, which setPageCount reads further down.
        initAdapter();
        initRecyclerView();
        initListener();
        // Relies on the list having at least one lesson, because setSelectUI(0) reads index 0.
        if (getCurActivity().isCanEdit()) {
            mEmptyLayout.setVisibility(View.GONE);
            setSelectUI(0);
            setPageCount(0);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mMicroFileAdapter.setNewData(mMicroLessonBeanList);
        mRecyclerView.setAdapter(mMicroFileAdapter);
    }

    private void initListener() {
        // Swiping is off, so this fires only for arrow clicks, strip clicks and programmatic
        // setCurrentItem calls; each change makes the host load that lesson's content.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getCurActivity().queryMicroLessonInfo(mMicroLessonBeanList.get(position).lessonId);
                setPageCount(position);
                setSelectUI(position);
            }
        });
        // Highlights the item first, then moves the pager; if the page really changes,
        // onPageSelected runs setSelectUI again and queries the host.
        mMicroFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelectUI(position);
                mViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * The labels are 1-based: position 2 shows "3", and the total is the pager adapter's count.
     */
    private void setPageCount(int position) {
        mTvCurrentPage.setText(getString(R.string.study_current_page, String.valueOf(position + 1)));
        mTvTotolPage.setText(getString(R.string.study_total_page, String.valueOf(mMicroPageAdapter.getCount())));
    }

    /**
     * Called only after the list becomes empty, with mSelectedPosition already 0, so it shows 0 of
     * 0.
     */
    private void resetPageCount() {
        mTvCurrentPage.setText(getString(R.string.study_current_page, String.valueOf(mSelectedPosition)));
        mTvTotolPage.setText(getString(R.string.study_total_page, String.valueOf(mMicroLessonBeanList.size())));
    }

    public boolean isNoAnyCourse() {
        return mMicroLessonBeanList.isEmpty();
    }

    /**
     * The dialog is built once and reused; the confirm action reads mSelectedPosition at click
     * time, so it always deletes the lesson that is selected then. The reply arrives in
     * onDeleteContentSuccess or onDeleteContentFail.
     */
    private void showDeleteTipsDialog() {
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_course)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        showLoading();
                        mPresenter.deleteMicroContent(mMicroLessonBeanList.get(mSelectedPosition).lessonId);
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    /**
     * Clears the host's content view, removes the lesson from the shared list and sets the pager
     * adapter again so the page count is rebuilt.
     */
    private void dealDeleteCourse() {
        getCurActivity().clearAdapter();
        mMicroLessonBeanList.remove(mSelectedPosition);
        mMicroFileAdapter.notifyItemRemoved(mSelectedPosition);
        mMicroPageAdapter.setMicroBeanList(mMicroLessonBeanList);
        mViewPager.setAdapter(mMicroPageAdapter);
        if (mMicroLessonBeanList.isEmpty()) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mSelectedPosition = 0;
            resetPageCount();
        } else {
            // The selection moves back only for a middle item. With 5 lessons, deleting index 2
            // leaves 4 and selects 1, deleting index 0 keeps 0, and deleting index 3 keeps 3,
            // which is now the former last lesson.
            if (mSelectedPosition != 0 && mSelectedPosition != mMicroLessonBeanList.size() - 1) {
                mSelectedPosition--;
            }
            setSelectUI(mSelectedPosition);
            setPageCount(mSelectedPosition);
            mViewPager.setCurrentItem(mSelectedPosition);
            getCurActivity().queryMicroLessonInfo(mMicroLessonBeanList.get(mSelectedPosition).lessonId);
        }
    }

    /**
     * Clears every selected flag, then marks position and pushes each change through setData so
     * the strip redraws. It also caches mCurLessonBean and scrolls the strip; position must be a
     * valid index.
     */
    private void setSelectUI(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < mMicroLessonBeanList.size(); i++) {
            if (mMicroLessonBeanList.get(i).selected) {
                MicroLessonBean microLessonBean = mMicroLessonBeanList.get(i);
                microLessonBean.selected = false;
                mMicroFileAdapter.setData(i, microLessonBean);
            }
        }
        mCurLessonBean = mMicroLessonBeanList.get(position);
        mCurLessonBean.selected = true;
        mMicroFileAdapter.setData(position, mCurLessonBean);
        mRecyclerView.smoothScrollToPosition(position);
    }

    private void initAdapter() {
        mMicroPageAdapter = new MicroPageAdapter(getActivity(), mMicroLessonBeanList);
        // With swiping off, the only ways to move between pages are the arrows and the strip.
        mViewPager.setSwipeable(false);
        mViewPager.setAdapter(mMicroPageAdapter);
    }

    @OnClick({R.id.iv_add_image, R.id.iv_back, R.id.iv_down_page, R.id.iv_up_page, R.id.tv_change,
            R.id.tv_delete, R.id.tv_save_draft, R.id.tv_publish})
    public void onClick(View view) {
        // Change, delete and publish do nothing useful on an empty list; save draft sends no
        // request here and only reports success before closing the creation screens.
        switch (view.getId()) {
            case R.id.iv_add_image:
                mImageState = ImageState.ADD;
                openGallery();
                break;
            case R.id.iv_back:
                getCurActivity().onBackPressedSupport();
                break;
            case R.id.iv_down_page:
                // The down arrow stops at the last page and the up arrow stops at the first, so
                // setCurrentItem never gets an out-of-range index.
                if (mViewPager.getCurrentItem() != mMicroPageAdapter.getCount() - 1) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
                break;
            case R.id.iv_up_page:
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.tv_change:
                if (mMicroLessonBeanList.isEmpty()) {
                    return;
                }
                mImageState = ImageState.CHANGE;
                openGallery();
                break;
            case R.id.tv_delete:
                if (mMicroLessonBeanList.isEmpty()) {
                    return;
                }
                showDeleteTipsDialog();
                break;
            case R.id.tv_save_draft:
                showMessage("保存成功");
                killMyself();
                break;
            case R.id.tv_publish:
                if (mMicroLessonBeanList.isEmpty()) {
                    showMessage("请添加内容后再发布");
                } else {
                    mPresenter.publishMicroContent(courseId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets the host start the upload chain with a state of its choice, such as SEND.
     */
    public void setImageState(ImageState imageState) {
        mImageState = imageState;
        openGallery();
    }

    /**
     * Single image picking with the camera allowed and compression on; the result comes back to
     * onActivityResult under request code 188.
     */
    public void openGallery(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())//设置自定义加载引擎
                .theme(R.style.user_style_my_picture)//xml设置主题
                .selectionMode(1)//单选
                .isCamera(true)//是否显示拍照按钮
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩
                .minimumCompressSize(200)//小于多少kb的图片不压缩
                .forResult(188);//结果监听
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Also hides the loading dialog, so error paths that show a message end the spinner too.
     */
    @Override
    public void showMessage(@NonNull String message) {
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    /**
     * Posts both list refresh events, then closes both creation activities by class, which
     * includes this fragment's host type.
     */
    @Override
    public void killMyself() {
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_PUBLISH_REFRESH");
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_DRAF_REFRESH");
        ArmsUtils.obtainAppComponentFromContext(getActivity()).appManager().killActivity(CreateMicroCourseFirstActivity.class);
        ArmsUtils.obtainAppComponentFromContext(getActivity()).appManager().killActivity(CreateMicroCourseScondActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        // The compressed path is used because compress(true) was requested; single
                        // selection means only index 0 exists.
                        mLocalCoverPath = selectList.get(0).getCompressPath();
                        // The first step of the upload chain; the extension is taken from the
                        // compressed file's path.
                        mPresenter.queryUploadInfo("MICROLECTURE_IMAGE",
                                FileUtils.getFileExtension(mLocalCoverPath));
                    } else {
                        showMessage(getString(R.string.user_picture_get_fail));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Casts the host, so any other host activity throws ClassCastException here.
     */
    public CreateMicroCourseScondActivity getCurActivity() {
        return (CreateMicroCourseScondActivity) getActivity();
    }

    /**
     * The index comes from the caller, and isNewLesson 0 attaches the text to the selected lesson;
     * storing it in params is what lets onCreateContentSuccess route the reply to the text branch.
     */
    public CreateMicroContentParams getSendTextContent(String content, int index) {
        params = new CreateMicroContentParams();
        params.courseId = courseId;
        params.mediaType = "TEXT";
        params.index = index;
        params.isNewLesson = 0;
        params.lessonId = mMicroLessonBeanList.get(mSelectedPosition).lessonId;
        params.textContent = content;
        return params;
    }

    /**
     * Same shape as the text builder but carries fileId with mediaType AUDIO and leaves
     * textContent unset.
     */
    public CreateMicroContentParams getSendAudioContent(String fileId, int index) {
        params = new CreateMicroContentParams();
        params.courseId = courseId;
        params.mediaType = "AUDIO";
        params.index = index;
        params.isNewLesson = 0;
        params.lessonId = mMicroLessonBeanList.get(mSelectedPosition).lessonId;
        params.fileId = fileId;
        return params;
    }


    /**
     * The second argument is passed on as the item index of the text.
     */
    public void sendText(String content, int hasText) {
        showLoading();
        mPresenter.createMicroContent(getSendTextContent(content, hasText));
    }

    /**
     * Needs mUploadInfoBean and mTempTokenBean from the two earlier callbacks; it uploads the
     * local compressed file to the given bucket and key, then reports the file name with the same
     * uploadId.
     */
    private void startCosFileUpload() {
        mCosServiceConfig = CosServiceConfig.getInstance(getActivity(), mUploadInfoBean, mTempTokenBean);
        mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalCoverPath);
        mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                mPresenter.uploadComplete(0,
                        FileUtils.getFileName(mLocalCoverPath),
                        0, 0, mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A null clientException means the failure came from the service side, so its
                // message is shown instead.
                if (clientException == null) {
                    showMessage(serviceException.getMessage());
                } else {
                    showMessage(clientException.getMessage());
                }
            }
        });
    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean mUploadInfoBean) {
        this.mUploadInfoBean = mUploadInfoBean;
        mPresenter.queryTempToken(this.mUploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean mTempTokenBean) {
        this.mTempTokenBean = mTempTokenBean;
        startCosFileUpload();
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean bean) {
        // The request is built by mode. ADD uses index = list size (3 lessons give index 3) and a
        // new lesson. CHANGE reuses the selected lesson's index and its lessonId as both itemId
        // and lessonId. SEND takes the index from the host's current item.
        params = new CreateMicroContentParams();
        params.courseId = courseId;
        params.mediaType = "IMAGE";
        params.fileId = bean.fileId;
        if (mImageState == ImageState.ADD) {
            params.index = mMicroLessonBeanList.size();
            params.isNewLesson = 1;
        } else if (mImageState == ImageState.CHANGE) {
            params.index = mMicroLessonBeanList.get(mSelectedPosition).index;
            params.itemId = mMicroLessonBeanList.get(mSelectedPosition).lessonId;
            params.isNewLesson = 0;
            params.lessonId = mMicroLessonBeanList.get(mSelectedPosition).lessonId;
        } else if (mImageState == ImageState.SEND) {
            params.index = getCurActivity().getCurItemPosition();
            params.isNewLesson = 0;
            params.lessonId = mMicroLessonBeanList.get(mSelectedPosition).lessonId;
        }
        mPresenter.createMicroContent(params);
    }

    @Override
    public void onCreateContentSuccess(MicroLessonBean bean) {
        // Only text requests set textContent, so a non-empty value marks this reply as the answer
        // to sendText.
        if (!TextUtils.isEmpty(params.textContent)) {  //如果文本信息不为空
            MicroContentBean contentBean = new MicroContentBean();
            contentBean.mediaType = "TEXT";
            contentBean.itemId = bean.itemId;
            contentBean.index = params.index;
            contentBean.textContent = params.textContent;
            getCurActivity().sendTextSuccess(contentBean);
        } else {
            // The new lesson goes at the end while the selection stays at mSelectedPosition. With
            // 2 lessons and page 0 selected, the new one becomes index 2 and the labels read 1 of
            // 3; setSelectUI then clears its selected flag.
            if (mImageState == ImageState.ADD) {
                bean.courseId = courseId;
                bean.index = params.index;
                bean.lessonId = bean.itemId;
                bean.selected = true;
                mMicroLessonBeanList.add(bean);
                mEmptyLayout.setVisibility(View.GONE);
                mTvCurrentPage.setText(getString(R.string.study_current_page, String.valueOf(mSelectedPosition + 1)));
                mTvTotolPage.setText(getString(R.string.study_total_page, String.valueOf(mMicroLessonBeanList.size())));
                mMicroPageAdapter.setMicroBeanList(mMicroLessonBeanList);
                // Setting the adapter again makes the pager rebuild with the new page count.
                mViewPager.setAdapter(mMicroPageAdapter);
                mViewPager.setCurrentItem(mSelectedPosition);
                mMicroFileAdapter.setNewData(mMicroLessonBeanList);
                setSelectUI(mSelectedPosition);
            } else if (mImageState == ImageState.CHANGE) {
                // Updates the existing bean in place so both adapters show the new image and item
                // id.
                MicroLessonBean lessonBean = mMicroLessonBeanList.get(mSelectedPosition);
                lessonBean.url = bean.url;
                lessonBean.itemId = bean.itemId;
                mMicroFileAdapter.setData(mSelectedPosition, lessonBean);
                mMicroPageAdapter.setMicroBeanList(mMicroLessonBeanList);
                mViewPager.setAdapter(mMicroPageAdapter);
                mViewPager.setCurrentItem(mSelectedPosition);
            } else if (mImageState == ImageState.SEND) {
                // The image stays inside the selected lesson; the host adds it to its own content
                // list.
                MicroContentBean contentBean = new MicroContentBean();
                contentBean.mediaType = "IMAGE";
                contentBean.itemId = bean.itemId;
                contentBean.index = params.index;
                contentBean.fileId = params.fileId;
                contentBean.url = bean.url;
                getCurActivity().sendContentSuccess(contentBean);
            }
        }
    }

    @Override
    public void onCreateContentFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDeleteContentSuccess(BaseResponse baseResponse) {
        // The list is changed only after the server confirms, so a failed delete leaves the screen
        // as it was.
        dealDeleteCourse();
    }

    @Override
    public void onPublishContentSuccess(BaseResponse baseResponse) {
        // Opens the micro course screen before killMyself closes the creation activities.
        hideLoading();
        ToastUtil.showLong(getActivity().getApplicationContext(),
                getString(R.string.study_micro_publish_success));
        startActivity(new Intent(getActivity(), MicroCourseActivity.class));
        killMyself();
    }

    @Override
    public void onDeleteContentFail(String msg) {
        showMessage(msg);
    }
}
