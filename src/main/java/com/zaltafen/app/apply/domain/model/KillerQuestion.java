package com.zaltafen.app.apply.domain.model;

import java.util.List;

/**
 * Question answered by picking one of its options.
 */
public class KillerQuestion extends Question {

    /**
     * Equality still comes from Question and ignores these options.
     */
    private List<Answer> answers;

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }
}
