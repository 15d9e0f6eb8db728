/*
 * Subclass of the push library's JCommonService that declares no members.
 */
package com.alnolio.pitaya.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
