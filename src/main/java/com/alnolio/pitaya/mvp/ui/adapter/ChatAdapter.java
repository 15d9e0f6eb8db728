/*
 * Builds list rows for chat messages. getView inflates the row layout only when no recycled row is
 * passed in. It then makes a ViewHolder, which adds three text views to the row in code, and
 * stores the holder as the row's tag, so a recycled row is rebound instead of rebuilt. bind sets
 * each view for the message and shows or hides the time and status lines. The layout's root must
 * be a LinearLayout, since getView casts it.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.im.bean.Message;

import java.util.List;

/**
 * Rows of the one-to-one chat. Each row is the given item layout (a vertical LinearLayout) holding
 * the time line when the message shows one, the message text on the sender's side (own messages on
 * the right) and the status note under it.
 */
public class ChatAdapter extends ArrayAdapter<Message> {

    /**
     * Layout id from the constructor, inflated once for each new row.
     */
    private final int mResourceId;

    public ChatAdapter(@NonNull Context context, int resource, @NonNull List<Message> objects) {
        super(context, resource, objects);
        this.mResourceId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder here, once. A recycled row already carries its holder as its
        // tag, so its text views are not added a second time.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResourceId, parent, false);
            holder = new ViewHolder((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Message message = getItem(position);
        // A null item skips binding, and the row is returned as it was.
        if (message != null) {
            holder.bind(message);
        }
        return convertView;
    }

    private static class ViewHolder {
        private final TextView mTime;
        private final TextView mContent;
        private final TextView mDesc;

        ViewHolder(LinearLayout root) {
            Context context = root.getContext();
            // The dip2px value for 10 is the side padding, and half of it is the top and bottom
            // padding: e.g. 25 gives 25 at the sides and 12 above and below, by integer division.
            int padding = ArmsUtils.dip2px(context, 10);
            root.setPadding(padding, padding / 2, padding, padding / 2);

            mTime = new TextView(context);
            mTime.setGravity(Gravity.CENTER);
            mTime.setTextSize(12);
            root.addView(mTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mContent = new TextView(context);
            mContent.setTextSize(15);
            mContent.setPadding(padding, padding / 2, padding, padding / 2);
            // Caps the message text at the dip2px width for 240, so long messages wrap.
            mContent.setMaxWidth(ArmsUtils.dip2px(context, 240));
            root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mDesc = new TextView(context);
            mDesc.setTextSize(12);
            root.addView(mDesc, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(Message message) {
            // Rows are reused, so visibility is set in both branches; otherwise a row would keep
            // the time line of the message it showed before.
            if (message.hasTime()) {
                mTime.setVisibility(View.VISIBLE);
                // timestamp() is in seconds.
                mTime.setText(DateUtils.getDateToString(message.getMessage().timestamp() * 1000L));
            } else {
                mTime.setVisibility(View.GONE);
            }
            // A child's LinearLayout.LayoutParams gravity places it across the vertical row: END
            // puts own messages at the right edge, START puts others at the left.
            int side = message.isSelf() ? Gravity.END : Gravity.START;
            ((LinearLayout.LayoutParams) mContent.getLayoutParams()).gravity = side;
            ((LinearLayout.LayoutParams) mDesc.getLayoutParams()).gravity = side;
            mContent.setText(message.getSummary());
            // TextUtils.isEmpty treats null and "" alike, so either one hides the status line.
            if (TextUtils.isEmpty(message.getDesc())) {
                mDesc.setVisibility(View.GONE);
            } else {
                mDesc.setVisibility(View.VISIBLE);
                mDesc.setText(message.getDesc());
            }
        }
    }
}
