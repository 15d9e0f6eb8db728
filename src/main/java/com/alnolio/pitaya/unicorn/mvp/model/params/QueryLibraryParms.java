/*
 * Paged library query with a question type string and the default page size of 20.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class QueryLibraryParms extends BaseParams {

    public QueryLibraryParms(int pageNo, String questionType ) {
        super(pageNo);
        this.questionType = questionType;
    }

    public String questionType;
}
