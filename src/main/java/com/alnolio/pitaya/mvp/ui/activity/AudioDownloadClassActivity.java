/*
 * Shows the downloaded audio lessons of one course, received through the launching intent. The
 * user can either play a lesson in the bottom audio control view or, in edit mode, select lessons
 * and delete them. The visibility of the select-all row doubles as the edit-mode flag: item clicks
 * and changeShowAll both branch on it. Selection lives in each AudioDownload's isSelected and
 * isEdit fields, which the count, select-all and delete methods read and rewrite before refreshing
 * the adapter. Playback goes through the control view's player binder, which is bound in initData
 * and unbound in killMyself.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.widget.AudioControlView;
import com.alnolio.pitaya.app.widget.SpecialColumnAudioControlView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.AudioClassDownloadAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class AudioDownloadClassActivity extends MySupportActivity implements
        SpecialColumnAudioControlView.onShowAudioList, AudioView, AudioControlView.onShowAudioList {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_select_parent)
    ViewGroup mSelectAllLayout;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @BindView(R.id.special_audio_control_view)
    SpecialColumnAudioControlView mSpecialAudioControlView;

    AudioClassDownloadAdapter mAdapter;
    List<AudioDownload> list;
    String courseName;
    /**
     * True only after the select-all row has turned every item on; deselecting any single item
     * clears it, so the next select-all tap selects everything again rather than clearing.
     */
    private boolean isSelectAll;
    private String mLastName = "";

    /**
     * @param context
     * @param courseName  课程名称
     * @param courseList  课程列表
     */
    public static void goDownloadClassActivity(Context context, String courseName, List<AudioDownload> courseList) {
        // The list is cast to Serializable for putExtra, so the caller must pass a serializable
        // List such as an ArrayList, or the cast throws ClassCastException. The extra keys are
        // shared with other activities and are read back in getIntentdata.
        Intent intent = new Intent(context, AudioDownloadClassActivity.class);
        intent.putExtra(AudioDownloadMoreActivity.COURSE_NAME, courseName);
        intent.putExtra(RetrainHistoryActivity.COURSE_LIST, (Serializable) courseList);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_class_audio;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSelectAllLayout.setVisibility(View.GONE);
        mTvSelectCount.setText("删除");
        // Intent data must be read before the top bar takes its title and before the adapter gets
        // the list.
        getIntentdata();
        initTopbar();
        // Binds the audio service before any item can be clicked, since playback goes through the
        // control view's player binder.
        initAudio();
        //设置adapter
        mAdapter = new AudioClassDownloadAdapter();
        RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mAdapter);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A visible selection row means edit mode, where a click toggles the item instead
                // of playing it. For example, with three items, selecting two of them makes the
                // delete label show a count of 2.
                if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
                    mAdapter.getItem(position).isSelected = !mAdapter.getItem(position).isSelected;
                    if (!mAdapter.getItem(position).isSelected) {
                        isSelectAll = false;
                        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                    }
                    setRightCountChange();
                    mAdapter.notifyItemChanged(position);
                }else{  // 播放所选音频
                    startPlay(mAdapter.getItem(position).getUrl(), mAdapter.getItem(position).lessonName
                            ,mAdapter.getItem(position).courseCover);
                }
            }
        });

    }

    /**
     *播放所选音频
     * @param url
     */
    public void startPlay(String url, String name,String courseCover){
        mSpecialAudioControlView.setVisibility(View.VISIBLE);
        mLastName = name;
        //开启播放
        CourseIntroResponse introResponse = new CourseIntroResponse();
        introResponse.course = new CourseBean();
        introResponse.course.courseName=name;
        introResponse.course.cover=courseCover;
        // The binder receives a course object holding only the lesson name and cover, built fresh
        // for each play; it then starts the url from position 0 under that name.
        mSpecialAudioControlView.getPlayerBinder().setCourseIntroBean(introResponse);
        mSpecialAudioControlView.getPlayerBinder().start(name,0,url);
        mSpecialAudioControlView.setUpViews(this);
        mSpecialAudioControlView.getPlayerBinder().setAudioType(AudioPlayerService.SPECIAL_COLUMN_AUDIO);
        mSpecialAudioControlView.getPlayerBinder().sendStartReciver();
    }


    private void initAudio() {
        mSpecialAudioControlView.bindAudioService();
        // The close button stops playback and hides the control bar, which also stops the periodic
        // refresh from redrawing it, since timerToUpdateUI only updates a visible view.
        mSpecialAudioControlView.findViewById(R.id.close_fl2).setOnClickListener(v -> {
            mSpecialAudioControlView.stopPlay();
            mSpecialAudioControlView.setVisibility(View.GONE);
        });
    }

    @Override
    public void goAudioListActivity() {

    }

    @Override
    public void goSpecialColumnDetail() {

    }

    private void getIntentdata() {
        courseName = getIntent().getStringExtra(AudioDownloadMoreActivity.COURSE_NAME);
        // The unchecked cast relies on the extra being a list of AudioDownload, as put by
        // goDownloadClassActivity.
        list = (List<AudioDownload>) getIntent().getSerializableExtra(RetrainHistoryActivity.COURSE_LIST);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> killMyself());
        mTopBar.setTitle(courseName);
        Button button = mTopBar.addRightTextButton("编辑", R.id.topbar_right_text);
        button.setTextColor(ArmsUtils.getColor(this, R.color.Color58B8A1));
        button.setOnClickListener(v -> {
            // The button's own label holds the edit-mode state: the first tap switches it to the
            // cancel label and the next tap switches it back. Either way, changeShowAll flips the
            // selection row.
            if (button.getText().equals("编辑")) {
                button.setText("取消");
            } else {
                button.setText("编辑");
            }
            changeShowAll();
        });
    }

    private void setRightCountChange() {
        // Recounts all items on each call. Zero shows the plain label in gray; otherwise the label
        // carries the count in parentheses in orange, so three selected items show 3.
        if (getSelectedCount() == 0) {
            mTvSelectCount.setText("删除");
            mTvSelectCount.setTextColor(Color.parseColor("#999999"));
        } else {
            mTvSelectCount.setTextColor(Color.parseColor("#FF8634"));
            mTvSelectCount.setText("删除(" + getSelectedCount() + ")");
        }
    }

    private int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getItem(i).isSelected) {
                count++;
            }
        }
        return count;
    }

    private void selectAll() {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            mAdapter.getItem(i).isSelected = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_s);
        setRightCountChange();
    }

    private void unselectAll() {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            mAdapter.getItem(i).isSelected = false;
            // Besides clearing the selection, this keeps every item flagged as being edited,
            // matching edit mode, in which the select-all row is shown.
            mAdapter.getItem(i).isEdit = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
        setRightCountChange();
    }

    @OnClick({R.id.ll_select_all, R.id.ll_sure})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.ll_select_all:
                if (isSelectAll) {
                    isSelectAll = false;
                    unselectAll();
                } else {
                    isSelectAll = true;
                    selectAll();
                }
                break;
            case R.id.ll_sure:
                // Nothing is deleted unless at least one item is selected; otherwise a toast asks
                // the user to choose lessons.
                if(getSelectedCount() > 0){
                    List<AudioDownload> tempList = new ArrayList<>();
                    for(int i = 0; i < mAdapter.getData().size(); i ++){
                        if(mAdapter.getItem(i).isSelected){
                            // Each selected lesson loses its database row by id and is cleared
                            // from FileDownloader by id and path, then is collected for removal.
                            LitePal.delete(AudioDownload.class, mAdapter.getItem(i).getId());
                            FileDownloader.getImpl().clear(mAdapter.getItem(i).getId(), mAdapter.getItem(i).getPath());
                            tempList.add(mAdapter.getItem(i));
                        }
                    }
                    // Items are removed only after the loop, because removing them inside the
                    // index loop would shift later items down and skip the item after each
                    // deletion.
                    mAdapter.getData().removeAll(tempList);
                    mAdapter.notifyDataSetChanged();
                    setRightCountChange();
                }else{
                    ToastUtil.showShort(this,"请选择需要删除的课程");
                }
        }

    }

    public void changeShowAll() {
        // Leaving edit mode hides the row and clears isEdit and isSelected; entering it shows the
        // row and sets isEdit, again with no item selected. Selections therefore never carry
        // across a mode change.
        if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
            mSelectAllLayout.setVisibility(View.GONE);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).isEdit = false;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mSelectAllLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).isEdit = true;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 定时刷新ui
     */
    private void timerToUpdateUI() {
        // Ticks every 1000 ms starting at once, with the subscription tied to the activity
        // lifecycle and results delivered on the main thread. Each tick redraws the control view
        // only while it exists and is visible.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    if (mSpecialAudioControlView != null && mSpecialAudioControlView.getVisibility() == View.VISIBLE) {
                        mSpecialAudioControlView.setUpViews(this);
                    }
                });
    }

    @Override
    public void onLast() {

    }

    @Override
    public void onNext() {

    }

    @Override
    public void onStartPlay() {
        timerToUpdateUI();
    }

    @Override
    public void onAllCompletePlay() {
        // killMyself nulls the control view, so a completion that arrives afterwards returns here.
        if (mSpecialAudioControlView == null) {
            return;
        }
        // Stops the player only when the bar is showing and the binder is present, then refreshes
        // the bar's views either way.
        if (mSpecialAudioControlView.getVisibility() == View.VISIBLE && mSpecialAudioControlView.getPlayerBinder() != null) {
            mSpecialAudioControlView.getPlayerBinder().stop();
        }
        mSpecialAudioControlView.setUpViews(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through killMyself, so playback stops and the service is unbound before the
        // activity finishes.
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // Stopping and unbinding happen once; the field is then nulled, and the timer and
        // onAllCompletePlay check for null before touching the view.
        if (mSpecialAudioControlView != null) {
            mSpecialAudioControlView.stopPlay();
            mSpecialAudioControlView.unbindService();
            mSpecialAudioControlView = null;
        }
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
