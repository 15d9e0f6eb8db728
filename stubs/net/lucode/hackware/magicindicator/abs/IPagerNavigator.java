/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): written from this app's callers. */
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator drives: it forwards the pager's callbacks here. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
