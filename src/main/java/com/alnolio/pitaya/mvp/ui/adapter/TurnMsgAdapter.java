/*
 * Binds Contact rows for a contact list with a letter side bar, and also feeds that side bar its
 * sections. convert fills in the name, the divider and a rounded avatar, and through
 * setHeaderLogic it shows a letter header only where the letter changes from the row above.
 * getSections rebuilds three shared caches from the current data: the section list, a
 * position-to-section map and a section-to-position map. getPositionForSection and
 * getSectionForPosition only read those maps, so getSections must run after each data change and
 * before either of them; until its first call the maps are null. Top items get image sections, and
 * other items get one letter section per run of equal headers.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.camnter.easyrecyclerviewsidebar.helper.EasyRecyclerSectionIndexer;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class TurnMsgAdapter extends BaseQuickAdapter<Contact, BaseViewHolder>
        implements EasyRecyclerSectionIndexer<EasySection> {

    private ImageView sectionIv;
    private List<EasySection> easySections;
    /**
     * Maps a data position to the index of its section in easySections; only getSections fills it.
     */
    private SparseIntArray sectionOfPosition;
    /**
     * Maps a section index to the first data position of that section; only getSections fills it.
     */
    private SparseIntArray positionOfSection;

    @Inject
    public TurnMsgAdapter() {
        super(R.layout.item_turn_msg);
    }


    /**
     * 设置滑动的标题逻辑
     */
    public void setHeaderLogic(Contact item1, TextView tvLetter, BaseViewHolder helper, int position) {
        // Position 0 always shows its header. A later row shows one only when its header differs
        // from the previous item's, so headers A, A, B show on rows 0 and 2. getHeader() must not
        // return null, because equals is called on it.
        if (position == 0) {
            setHeader(true, tvLetter, item1.getHeader());
        } else {
            Contact contact = getItem(position - 1);
            if (!item1.getHeader().equals(contact.getHeader())) {
                setHeader(true, tvLetter, item1.getHeader());
            } else {
                setHeader(false, tvLetter, null);
            }
        }
    }

    /**
     * 设置header
     */
    public void setHeader(boolean show, TextView tvLetter, String letter) {
        // GONE removes the header's space, so rows without a header sit flush under the row above.
        if (show) {
            tvLetter.setText(letter);
            tvLetter.setVisibility(View.VISIBLE);
        } else
            tvLetter.setVisibility(View.GONE);

    }


    @Override
    public List<EasySection> getSections() {
        // Empties the caches so that each call builds them from scratch; the existing list and
        // maps are reused, not replaced.
        this.resetSectionCache();
        int itemCount = this.getItemCount();
        // With no items, the empty list is returned and both maps stay empty.
        if (itemCount < 1) {
            return this.easySections;
        }
        for (int i = 0; i < itemCount - 1; i++) {
            Contact item = this.getItem(i);
            String header = item.getHeader();
            int sectionIndex;
            // sectionIndex starts at the index of the last section added so far, or at 0 when none
            // exists yet.
            if (this.easySections.size() == 0) {
                sectionIndex = 0;
            } else {
                sectionIndex = this.easySections.size() - 1;
            }
            //添加置顶数据
            if (item.isTop()) {
                // A top item opens its own image section one past the last section, except at
                // position 0 where the list is still empty; top items at 0 and 1 get sections 0
                // and 1.
                if (i != 0) {
                    sectionIndex += 1;
                }
                this.positionOfSection.put(sectionIndex, i);
                this.easySections.add(
                        new EasyImageSection(item.getResId(), getEasyImageSection(), i));
                // 否则添加字母section
            } else {
                // sectionIndex is size-1 whenever sections exist, so this test fails only on an
                // empty list; in that case the first letter section is created at index 0.
                if (sectionIndex < this.easySections.size()) {
                    Object easySection = this.easySections.get(sectionIndex);
                    // A letter row that comes right after a top item always starts a new letter
                    // section, even when its letter matches an earlier one.
                    if (easySection instanceof EasyImageSection) {
                        this.easySections.add(new EasySection(header));
                        sectionIndex += 1;
                        this.positionOfSection.put(sectionIndex, i);
                    } else {
                        // A new letter section starts only when the header differs from the last
                        // section's letter. After top items at 0 and 1, headers A, A, B at 2, 3
                        // and 4 give sections 2, 2, 3, and positionOfSection maps 2 to 2 and 3 to
                        // 4.
                        if (!this.easySections.get(sectionIndex).letter.equals(header)) {
                            this.easySections.add(new EasySection(header));
                            sectionIndex += 1;
                            this.positionOfSection.put(sectionIndex, i);
                        }
                    }
                } else {
                    if (sectionIndex == 0) {
                        this.easySections.add(new EasySection(header));
                        this.positionOfSection.put(sectionIndex, i);
                    }
                }

            }
            // Records the section of every visited position, including positions that opened no
            // new section.
            this.sectionOfPosition.put(i, sectionIndex);
        }
        return this.easySections;
    }


    private void resetSectionCache() {
        if (this.easySections == null) this.easySections = new ArrayList<>();
        if (this.easySections.size() > 0) this.easySections.clear();
        if (this.sectionOfPosition == null) this.sectionOfPosition = new SparseIntArray();
        if (this.sectionOfPosition.size() > 0) this.sectionOfPosition.clear();
        if (this.positionOfSection == null) this.positionOfSection = new SparseIntArray();
        if (this.positionOfSection.size() > 0) this.positionOfSection.clear();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // SparseIntArray.get returns 0 for an unknown key, so a section index with no entry maps
        // to position 0.
        return this.positionOfSection.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // An unknown position likewise yields section 0.
        return this.sectionOfPosition.get(position);
    }

    /**
     * Fixed value passed as the second constructor argument of each EasyImageSection that
     * getSections creates.
     */
    public int getEasyImageSection() {
        return 2602;
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        // A null item binds nothing and leaves the recycled row with its previous content.
        if (item == null) {
            return;
        }

        TextView tvLetter = ((TextView) helper.getView(R.id.section_header_tv));
        helper.setText(R.id.section_name_tv, StringUtils.null2Length0(item.getChatName()));
        // Both branches set visibility because rows are recycled; items marked isBottom drop their
        // divider.
        if (item.isBottom()) {
            helper.getView(R.id.divider).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.divider).setVisibility(View.VISIBLE );
        }
        sectionIv = helper.getView(R.id.section_iv);
        // The avatar gets rounded corners with head_other as its placeholder, loaded at the source
        // size.
        GlideArms.with(mContext)
                .load(item.getPhoto())
                .transform(new RoundedCornersTransformation(10,  0))
                .placeholder(R.mipmap.head_other)
                .override(SIZE_ORIGINAL)
                .into((ImageView) helper.getView(R.id.section_iv));

        // Runs last, and the adapter position is used directly as the data index for getItem when
        // comparing with the previous row.
        setHeaderLogic(item, tvLetter, helper, helper.getAdapterPosition());
    }
}
