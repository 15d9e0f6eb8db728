/*
 * Response wrapper holding the cart's entries as CardItem objects.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

public class CardListResponse {

    public List<CardItem> shoppingCartList;
}
