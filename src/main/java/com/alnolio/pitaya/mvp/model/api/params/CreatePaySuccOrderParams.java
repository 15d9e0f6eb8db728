/*
 * Body reporting a paid order with course id, deal number, book type and payment number, stored in
 * constructor order.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CreatePaySuccOrderParams {
    public String course_id;
    public String deal_number;
    public String book_type;
    public String paymentNo;

    public CreatePaySuccOrderParams(String course_id, String deal_number, String book_type,String paymentNo) {
        this.course_id = course_id;
        this.deal_number = deal_number;
        this.book_type = book_type;
        this.paymentNo = paymentNo;
    }
}
