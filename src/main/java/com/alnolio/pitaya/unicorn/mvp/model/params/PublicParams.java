/*
 * Paged request carrying a sort order list; each QueryOrder sorts on the watchCount field unless
 * changed, in the direction given as orderType.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import java.util.List;

public class PublicParams extends BaseParams {

    /**
     * ASC:升序, DESC:降序
     */
    public static final String DESC = "DESC";




    /**
     * DESC is the only direction constant here; pass it to QueryOrder for descending order.
     */
    public PublicParams(int pageNo, List<QueryOrder> order) {
        super(pageNo);
        this.order = order;
    }


    public List<QueryOrder> order;

    public static class QueryOrder {
        /**
         * 字段
         */
        public String field = "watchCount";

        public QueryOrder(String orderType) {
            this.orderType = orderType;
        }

        /**
         * ASC:升序, DESC:降序
         */
        public String orderType;
    }
}
