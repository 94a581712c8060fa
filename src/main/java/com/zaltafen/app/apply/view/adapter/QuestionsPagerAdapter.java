/*
 * Feeds a pager with one page per question, followed by a final confirmation page. Each question
 * page is a fragment chosen by the question's subclass and built for the offer id. The page index
 * equals the question's index in the list, which matches the validator's error positions.
 */
package com.zaltafen.app.apply.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaltafen.app.apply.domain.model.KillerQuestion;
import com.zaltafen.app.apply.domain.model.OpenQuestion;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.app.apply.view.fragment.KillerQuestionFragment;
import com.zaltafen.app.apply.view.fragment.OpenQuestionFragment;

import java.util.List;

public class QuestionsPagerAdapter extends FragmentPagerAdapter {

    private final List<Question> questions;
    private final String offerId;
    private final Fragment lastPageFragment;

    public QuestionsPagerAdapter(FragmentManager fragmentManager, List<Question> questions, String offerId, Fragment confirmationFragment) {
        super(fragmentManager);
        this.questions = questions;
        this.offerId = offerId;
        this.lastPageFragment = confirmationFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the last question go to the confirmation fragment. With 3 questions,
        // position 3 returns lastPageFragment.
        if (position >= questions.size()) {
            return lastPageFragment;
        }

        Question question = questions.get(position);

        if (question instanceof KillerQuestion) {
            return KillerQuestionFragment.createFragment(offerId, question);
        } else if (question instanceof OpenQuestion) {
            return OpenQuestionFragment.createFragment(offerId, question);
        } else {
            // A Question that is neither subclass gets no fragment.
            return null;
        }
    }

    @Override
    public int getCount() {
        // The extra page is the confirmation fragment, so 3 questions give 4 pages and an empty
        // list still gives 1.
        return (questions.size() + 1);
    }
}
