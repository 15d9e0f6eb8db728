/*
 * Wrapper whose single list field holds the news items of one response.
 */
package com.alnolio.pitaya.mvp.model.bean.news;

import java.util.List;

public class NewsResponse {
    public List<NewsBean> newsList;
}
