/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar): written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar.helper;

import com.camnter.easyrecyclerviewsidebar.sections.EasySection;

import java.util.List;

/** An adapter that splits its rows into sidebar sections. */
public interface EasyRecyclerSectionIndexer<T extends EasySection> {

    List<T> getSections();

    int getPositionForSection(int sectionIndex);

    int getSectionForPosition(int position);
}
