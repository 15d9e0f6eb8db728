/*
 * Public-field data holder: the articles sit two levels down in articleList.list, each entry four
 * strings, and any level is null when unset.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.util.List;

/**
 * One page of the NiuShang articles.
 */
public class NiuShangBean {

    public ArticleListBean articleList;

    public static class ArticleListBean {
        public List<ListBean> list;

        public static class ListBean {
            public String id;
            public String title;
            public String cover;
            public String url;
        }
    }
}
