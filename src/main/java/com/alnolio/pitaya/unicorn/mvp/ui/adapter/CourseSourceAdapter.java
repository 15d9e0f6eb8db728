/*
 * Drives a multi-type course material list in which each entry is a platform resource file, an
 * exam or an assignment, and each kind is bound by its own handler. The constructor maps SOURCE to
 * the source layout and maps both TEST and WORK to the shared test layout. convert then dispatches
 * on the holder's view type. A study progress value set from outside decides whether exam and
 * assignment rows look unlocked or greyed out. It is read only while binding, so rows already
 * drawn change only when rebound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;

import java.util.List;

public class CourseSourceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Progress threshold input for exam and assignment rows: null, or anything below 70, gives the
     * grey state. It stays null until setStudyProgress is called.
     */
    private Integer studyProgress;

    /**
     * TEST and WORK share one layout, so a recycled view may carry the other type's last bind. For
     * that reason handleTest and handleWork each set the divider, title, status image, time line,
     * margin, colour and icon every time.
     */
    public CourseSourceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(PlatformSourceResponse.SOURCE, R.layout.study_item_course_source);
        addItemType(PlatformSourceResponse.TEST, R.layout.study_item_course_test);
        addItemType(PlatformSourceResponse.WORK, R.layout.study_item_course_test);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // The cases must match the types registered in the constructor. SOURCE must be a
        // PlatformSourceBean, TEST an ExamBean and WORK a WorkBean, or a ClassCastException
        // follows.
        // Unknown types bind nothing.
        switch (holder.getItemViewType()) {
            case PlatformSourceResponse.SOURCE:
                PlatformSourceResponse.PlatformSourceBean source = (PlatformSourceResponse.PlatformSourceBean) multiItemEntity;
                handleSource(holder, source);
                break;
            case PlatformSourceResponse.TEST:
                CourseSourceBean.ExamBean test = (CourseSourceBean.ExamBean) multiItemEntity;
                handleTest(holder, test);
                break;
            case PlatformSourceResponse.WORK:
                CourseSourceBean.WorkBean work = (CourseSourceBean.WorkBean) multiItemEntity;
                handleWork(holder, work);
                break;
            default:
                break;
        }
    }

    /**
     * Binds an assignment row. It counts as finished only when isFinish equals 1, which shows the
     * finished badge; a null or any other value clears the status image, because resource 0 leaves
     * the ImageView with no drawable.
     */
    private void handleWork(BaseViewHolder holder, CourseSourceBean.WorkBean work) {
        // Only the last row of mData hides its divider; every other row shows it.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setGone(R.id.view_divider, false);
        } else {
            holder.setGone(R.id.view_divider, true);
        }

        TextView workTitle = (TextView) holder.getView(R.id.tv_test_title);
        workTitle.setText(StringUtils.null2EmptyStr(work.name));

        if (work.isFinish != null && work.isFinish == 1) {
            holder.setImageResource(R.id.iv_test_status, R.mipmap.icon_work_finish);
        } else {
            holder.setImageResource(R.id.iv_test_status, 0);
        }

        // At 70 or above the time line is shown, the title gets a 20dp bottom margin and dark
        // text, and the coloured icon is used; e.g. 70 unlocks, while 69 or null does not. The
        // else branch resets the margin to 0 and greys the row, so a reused view does not keep the
        // unlocked look.
        if (studyProgress != null && studyProgress >= 70) {
            holder.setGone(R.id.tv_test_time, true);

            // The cast assumes the title's parent in this layout is a RelativeLayout.
            // setLayoutParams is called again so the changed margin takes effect.
            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) workTitle.getLayoutParams();
            ll.bottomMargin = QMUIDisplayHelper.dp2px(mContext, 20);
            workTitle.setLayoutParams(ll);
            workTitle.setTextColor(ArmsUtils.getColor(mContext, R.color.color333333));
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_work);
        } else {
            holder.setGone(R.id.tv_test_time, false);
            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) workTitle.getLayoutParams();
            ll.bottomMargin = 0;
            workTitle.setLayoutParams(ll);

            workTitle.setTextColor(ArmsUtils.getColor(mContext, R.color.color999999));
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_work_gray);
        }
    }

    /**
     * Binds an exam row the same way as handleWork, but with three possible status images.
     * Finished and isPass 1 gives the pass badge; finished with isPass 0 or null gives the fail
     * badge; not finished gives none.
     */
    private void handleTest(BaseViewHolder holder, CourseSourceBean.ExamBean test) {

        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setGone(R.id.view_divider, false);
        } else {
            holder.setGone(R.id.view_divider, true);
        }


        TextView testTitle = (TextView) holder.getView(R.id.tv_test_title);
        testTitle.setText(StringUtils.null2EmptyStr(test.paperTitle));

        if (test.isFinish != null && test.isFinish == 1) {
            if (test.isPass != null && test.isPass == 1) {
                holder.setImageResource(R.id.iv_test_status, R.mipmap.icon_test_pass);
            } else {
                holder.setImageResource(R.id.iv_test_status, R.mipmap.icon_test_no_pass);
            }
        } else {
            //没做试卷的不显示
            holder.setImageResource(R.id.iv_test_status, 0);
        }


        // Same 70 threshold as for assignments; only the unlocked and greyed icons differ from
        // handleWork.
        if (studyProgress != null && studyProgress >= 70) {
            holder.setGone(R.id.tv_test_time, true);

            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) testTitle.getLayoutParams();
            ll.bottomMargin = QMUIDisplayHelper.dp2px(mContext, 20);
            testTitle.setLayoutParams(ll);
            testTitle.setTextColor(ArmsUtils.getColor(mContext, R.color.color333333));
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_kaoshi);
        } else {
            holder.setGone(R.id.tv_test_time, false);

            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) testTitle.getLayoutParams();
            ll.bottomMargin = 0;
            testTitle.setLayoutParams(ll);

            testTitle.setTextColor(ArmsUtils.getColor(mContext, R.color.color999999));
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_test_gray);
        }
    }

    /**
     * Chooses a file icon from fileType, matched case-sensitively against five names. Unlike the
     * other handlers it sets no divider, status or time views, because the source layout is bound
     * only by this method.
     */
    private void handleSource(BaseViewHolder holder, PlatformSourceResponse.PlatformSourceBean source) {
        holder.setText(R.id.tv_source_title, StringUtils.null2EmptyStr(source.fileName));

        if ("IMAGE".equals(source.fileType)) {
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_image);
        } else if ("VIDEO".equals(source.fileType)) {
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_video);
        } else if ("PDF".equals(source.fileType)) {
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_pdf);
        } else if ("AUDIO".equals(source.fileType)) {
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_audio);
        } else if ("PPT".equals(source.fileType)) {
            holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_ppt);
        } else {
            //其他类型的图标
            if ("PDF".toLowerCase().equals(source.suffix)) {
                // Reached only when fileType matched none of the five names, null included. suffix
                // must equal "pdf" exactly, so for example "PDF", ".pdf" or a null suffix gets the
                // PPT icon.
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_pdf);
            } else {
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.w_ppt);
            }
        }
    }

    /**
     * Only stores the value. Rows already on screen keep their old styling until they are bound
     * again, because handleTest and handleWork read the field only during convert.
     */
    public void setStudyProgress(Integer studyProgress) {
        this.studyProgress = studyProgress;
    }
}
