/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar): written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar.sections;

/** A sidebar entry shown as an image (a drawable resource) instead of a letter. */
public class EasyImageSection extends EasySection {

    public int resId;
    public int imageType;
    public int position;

    public EasyImageSection(int resId, int imageType, int position) {
        super("");
        this.resId = resId;
        this.imageType = imageType;
        this.position = position;
    }
}
