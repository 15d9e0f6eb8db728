/*
 * A total and a list of routes, each linked to a position item and holding an index, a creation
 * time and a name.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class MapTagBean {
    public int total;
    public List<Route> list;

    public static class Route {
        public String id;

        public String positionItemId;

        public Integer idx;

        public Long createTime;

        public String routeName;
    }
}
