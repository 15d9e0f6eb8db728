/* Stand-in for AlertView (com.bigkoo.alertview): written from this app's callers. */
package com.bigkoo.alertview;

/**
 * Called when a button of an {@link AlertView} is clicked; position counts the "others" buttons
 * from 0 in the order they were given.
 */
public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
