package com.alnolio.pitaya.im.bean;

import com.tencent.imsdk.TIMUserProfile;

import java.util.HashMap;
import java.util.Map;

/**
 * The IM profiles known for the signed-in user, by identifier. Cleared after every IM login, so
 * nothing of a previous account is kept.
 */
public class FriendshipInfo {

    private static final FriendshipInfo INSTANCE = new FriendshipInfo();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    private FriendshipInfo() {
    }

    public static FriendshipInfo getInstance() {
        return INSTANCE;
    }

    public synchronized void clear() {
        profiles.clear();
    }
}
