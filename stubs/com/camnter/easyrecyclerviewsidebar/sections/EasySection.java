/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar): written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar.sections;

/** A sidebar entry shown as a letter. */
public class EasySection {

    public String letter;

    public EasySection(String letter) {
        this.letter = letter;
    }
}
