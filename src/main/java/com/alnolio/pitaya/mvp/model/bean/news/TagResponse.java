/*
 * Wrapper whose single list field holds the tags of one response.
 */
package com.alnolio.pitaya.mvp.model.bean.news;

import java.util.List;

public class TagResponse {
    public List<TagBean> tagList;
}
