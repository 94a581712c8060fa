/*
 * Marks a question as free-text; QuestionsPagerAdapter chooses the fragment by this subclass.
 */
package com.zaltafen.app.apply.domain.model;

public class OpenQuestion extends Question {

}
