/*
 * Shows the downloaded videos of one course, which arrive as a list in the launching intent, and
 * plays a tapped video from its local file. The top bar's right button switches an edit mode in
 * which items can be selected and deleted. The selection bar's visibility is the edit-mode flag,
 * and the per-item isEdit and isSelected flags on each VideoDownload hold row state. changeShowAll
 * resets those flags on every mode switch, and setRightCountChange recounts selected items after
 * each change to refresh the delete label. Deleting removes each selected item's database row and
 * its downloader data, then drops it from the adapter list.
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
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.mvp.ui.adapter.ClassDownloadAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class DownloadClassActivity extends MySupportActivity {


    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_select_parent)
    ViewGroup mSelectAllLayout;
    /**显示选择数量*/
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;

    /**课程名字*/
    String courseName;

    ClassDownloadAdapter mAdapter;

    /**
     * Videos received from the intent, passed to the adapter with setNewData.
     */
    List<VideoDownload> list;

    /**
     * Tracks the select-all toggle. Deselecting any single item clears it, so the next tap on the
     * select-all row selects everything again.
     */
    private boolean isSelectAll;

    /**
     * The list is cast to Serializable, so the caller must pass a list type that implements it (an
     * ArrayList does), otherwise the cast throws before the activity starts.
     */
    public static void goDownloadClassActivity(Context context,String name,List<VideoDownload> list){
        Intent intent = new Intent(context,DownloadClassActivity.class);
        intent.putExtra(AudioDownloadMoreActivity.COURSE_NAME,name);
        intent.putExtra(RetrainHistoryActivity.COURSE_LIST, (Serializable)list);
        context.startActivity(intent);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_class;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts in browse mode: with the selection bar hidden, item taps play videos and the
        // delete label shows no count.
        mSelectAllLayout.setVisibility(View.GONE);
        mTvSelectCount.setText("删除");

        // Must run before initTopbar, which uses courseName as the title, and before
        // setNewData(list).
        getIntentdata();

        initTopbar();

        mAdapter = new ClassDownloadAdapter();
        RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mAdapter);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap flips the item's isSelected. Turning one off also clears
                // isSelectAll and resets the select-all icon. Turning one on never sets
                // isSelectAll, even if every item ends up selected.
                if(mSelectAllLayout.getVisibility()==View.VISIBLE){

                    mAdapter.getItem(position).isSelected =!mAdapter.getItem(position).isSelected;
                    if(!mAdapter.getItem(position).isSelected){
                        isSelectAll = false;
                        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                    }
                    setRightCountChange();

                    mAdapter.notifyItemChanged(position);
                }else {
                    // In browse mode the item's URL is mapped through the task manager's
                    // createPath to the local file that is played, titled with the lesson name.
                    VideoPlayerActivity.openVideoPlayerActivity(
                            DownloadClassActivity.this,
                            VideoDownloadTasksManager.getImpl().createPath(mAdapter.getItem(position).getUrl()),
                            mAdapter.getItem(position).lessonName);
                }
            }
        });

    }

    private void getIntentdata() {

        courseName = getIntent().getStringExtra(AudioDownloadMoreActivity.COURSE_NAME);
        // Unchecked cast. The extra keys are constants of other activities and must match those
        // used in goDownloadClassActivity.
        list = (List<VideoDownload>) getIntent().getSerializableExtra(RetrainHistoryActivity.COURSE_LIST);



    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> DownloadClassActivity.this.onBackPressedSupport());
        mTopBar.setTitle(courseName);

        // The button text doubles as mode state: "编辑" means browsing and "取消" means editing. The
        // exact-text comparison flips it on each tap, and changeShowAll then flips the layout, so
        // text and mode stay in step.
        final Button button = mTopBar.addRightTextButton("编辑", R.id.topbar_right_text);
        button.setTextColor(ArmsUtils.getColor(DownloadClassActivity.this, R.color.color0054A7));
        button.setOnClickListener(v -> {
            if (button.getText().equals("编辑")) {
                button.setText("取消");
            } else {
                button.setText("编辑");
            }
            changeShowAll();
        });
    }

    /**
     * Grey plain label when nothing is selected, orange with the count otherwise. For example,
     * three selected items give "删除(3)".
     */
    private void setRightCountChange() {
        if(getSelectedCount()==0){
            mTvSelectCount.setText("删除");
            mTvSelectCount.setTextColor(Color.parseColor("#999999"));
        }else {
            mTvSelectCount.setTextColor(Color.parseColor("#FF8634"));
            mTvSelectCount.setText("删除(" + getSelectedCount() + ")");
        }
    }

    /**
     * Linear scan over the adapter items, counting those whose isSelected is set. It reads the
     * flags on the item objects, not a separate set.
     */
    private int getSelectedCount() {
        int count = 0;
        for (int i= 0;i<mAdapter.getItemCount();i++) {
            if (mAdapter.getItem(i).isSelected) {
                count++;
            }
        }
        return count;
    }

    private void selectAll() {
        for (int i= 0;i<mAdapter.getItemCount();i++) {
            mAdapter.getItem(i).isSelected = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_s);
        setRightCountChange();
    }

    /**
     * Besides clearing selection, sets isEdit on every item so rows keep their edit appearance.
     */
    private void unselectAll() {

        for (int i= 0;i<mAdapter.getItemCount();i++) {
            mAdapter.getItem(i).isSelected = false;
            mAdapter.getItem(i).isEdit = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
        setRightCountChange();
    }


    /**
     * One handler for both bound views, told apart by view id.
     */
    @OnClick({R.id.ll_select_all, R.id.ll_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sure:
                // Deletion only proceeds with at least one selected item. Otherwise a toast asks
                // the user to choose.
                if(getSelectedCount()>0){
                    List<VideoDownload> deleteLists = new ArrayList<>();
                    for (int i= 0;i<mAdapter.getData().size();i++) {
                        // For each selected item, its LitePal row is deleted by id and
                        // FileDownloader clears the data for that id and path. The item is then
                        // collected for removal.
                        if (mAdapter.getItem(i).isSelected) {
                            // 删除数据库
                            LitePal.delete(VideoDownload.class, mAdapter.getItem(i).getId());
                            // 清除已下载的数据
                            FileDownloader.getImpl().clear(mAdapter.getItem(i).getId(), mAdapter.getItem(i).getPath());

                            deleteLists.add(mAdapter.getItem(i));
                        }
                    }
                    // Items are removed after the loop, not inside it. Removing during the index
                    // loop would shift later items down and skip some.
                    mAdapter.getData().removeAll(deleteLists);

                    mAdapter.notifyDataSetChanged();
                    // After deletion no remaining item is selected, so the recount resets the
                    // label to plain grey.
                    setRightCountChange();
                }else {
                    ToastUtil.showShort(this,"请选择需要删除的课程");
                }
                break;
            case R.id.ll_select_all:
                if (isSelectAll) {
                    isSelectAll = false;
                    unselectAll();
                } else {
                    isSelectAll = true;
                    selectAll();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles edit mode. Both branches clear isSelected on every item, so each switch starts with
     * nothing selected, and isEdit follows the new mode: false when leaving, true when entering.
     */
    public void changeShowAll() {
        if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
            mSelectAllLayout.setVisibility(View.GONE);
            for(int i = 0;i<mAdapter.getData().size();i++){
                mAdapter.getItem(i).isEdit = false;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mSelectAllLayout.setVisibility(View.VISIBLE);
            //点击编辑的时候遍历
            for(int i = 0;i<mAdapter.getData().size();i++){
                mAdapter.getItem(i).isEdit = true;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

}
