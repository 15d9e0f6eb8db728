/*
 * Holds a list of retrain strings and one recommendShop string, both null until set.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.util.List;

public class RecentStudyResult {

    public List<String> retrainList;
    public String recommendShop;
}
