package com.zaltafen.app.apply.domain.model;

/**
 * One selectable option of a killer question.
 */
public class Answer {

    /**
     * Both fields stay null until their setters run; no constructor fills them.
     */
    private String id;
    private String answer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
