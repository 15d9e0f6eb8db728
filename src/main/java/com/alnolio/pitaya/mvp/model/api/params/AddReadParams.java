/*
 * Request body that carries only the id of an article that was read.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class AddReadParams {
    public String articleId;

    public AddReadParams(String articleId) {
        this.articleId = articleId;
    }
}
