package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's orders. Money is in fen.
 */
public class OrderListResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order and the goods in it. isFinished 0 waits for payment; once finished, isPayed tells
     * paid (1) from cancelled (0). itemType is the goods type sent back when the order is paid.
     */
    public static class ListBean {
        public String itemType;
        public long createTime;         // seconds
        public List<ItemPackageDTO> itemPackageDTOS;
        private String id;
        private String orderCode;
        private Long realPayment;
        private int isFinished;
        private int isPayed;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Long getRealPayment() {
            return realPayment;
        }

        public void setRealPayment(Long realPayment) {
            this.realPayment = realPayment;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }

        public int getIsPayed() {
            return isPayed;
        }

        public void setIsPayed(int isPayed) {
            this.isPayed = isPayed;
        }

        /**
         * The courses of the order, in order. Not named as a getter, so the JSON converters do
         * not take it for a property.
         */
        public List<CourseDTO> listCourses() {
            List<CourseDTO> courses = new ArrayList<>();
            if (itemPackageDTOS != null) {
                for (ItemPackageDTO item : itemPackageDTOS) {
                    if (item.courseDTO != null) {
                        courses.add(item.courseDTO);
                    }
                }
            }
            return courses;
        }

        /**
         * One bought item: the order it belongs to and its course.
         */
        public static class ItemPackageDTO {
            public String orderId;
            public CourseDTO courseDTO;
        }

        public static class CourseDTO {
            public String name;
            public String image;
            public long currentPrice;   // fen
        }
    }
}
