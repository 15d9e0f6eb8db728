package com.alnolio.pitaya.im.event;

import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * Passes the IM group tips (members joining or leaving a chat room...) on to its observers, each
 * as a NotifyCmd whose data is the TIMGroupTipsElem.
 */
public class GroupEvent extends Observable implements TIMGroupEventListener {

    public enum NotifyType {
        JOIN,
        QUIT,
        KICK,
        INFO_CHANGE,
        OTHER
    }

    public static class NotifyCmd {
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private static final GroupEvent INSTANCE = new GroupEvent();

    private GroupEvent() {
    }

    public static GroupEvent getInstance() {
        return INSTANCE;
    }

    /**
     * Makes this the group listener of the IM user config, before the config is set on TIMManager.
     */
    public TIMUserConfig init(TIMUserConfig config) {
        return config.setGroupEventListener(this);
    }

    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
        setChanged();
        notifyObservers(new NotifyCmd(typeOf(elem.getTipsType()), elem));
    }

    private static NotifyType typeOf(TIMGroupTipsType type) {
        if (type == TIMGroupTipsType.Join) {
            return NotifyType.JOIN;
        }
        if (type == TIMGroupTipsType.Quit) {
            return NotifyType.QUIT;
        }
        if (type == TIMGroupTipsType.Kick) {
            return NotifyType.KICK;
        }
        if (type == TIMGroupTipsType.ModifyGroupInfo || type == TIMGroupTipsType.ModifyMemberInfo) {
            return NotifyType.INFO_CHANGE;
        }
        return NotifyType.OTHER;
    }
}
