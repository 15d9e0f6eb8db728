/*
 * Holds the fields of a question post that is sent as a request body. The first constructor fills
 * the fields for a new or edited question. The second fills only the content and the links for a
 * follow-up reply and leaves every other field null.
 */
package com.alnolio.pitaya.sr.mvp.model;

import java.util.List;

public class AddQuizParams {
    public String id;
    public String title;
    public String content;
    public Integer isAnonymous;
    public String entrance;
    public String courseId;
    public List<String> questionImageListUrl;
    public List<String> categories;
    public String parentAnswerId;
    public String questionId;
    public String type;

    public AddQuizParams(String title, String content, int isAnonymous, String entrance, String id, String courseId, List<String> questionImageListUrl, List<String> categories) {
        this.title = title;
        this.content = content;
        // The int argument is boxed into the Integer field, so this constructor never leaves
        // isAnonymous null; the reply constructor does.
        this.isAnonymous = isAnonymous;
        this.entrance = entrance;
        this.id = id;
        this.courseId = courseId;
        this.questionImageListUrl = questionImageListUrl;
        this.categories = categories;
    }

    public AddQuizParams(String content, String parentAnswerId, String questionId) {
        this.content = content;
        this.parentAnswerId = parentAnswerId;
        this.questionId = questionId;
        // Sets the fixed "CHASE" marker. The first constructor leaves type null, so this field is
        // what tells the two kinds of post apart.
        this.type = "CHASE";
    }
}
