/*
 * Shows one killer question as a list of radio-button options and stores the chosen option as a
 * saved answer through ApplyController. The question travels to the fragment as JSON in its
 * arguments and is parsed back when the view is created. Each time the fragment resumes, it asks
 * the controller for any stored answer. When onAnswerLoaded fires, it checks the matching radio
 * button, looked up by answer id. The fragment registers itself as the controller's view in
 * onViewCreated, so only the last fragment to register receives the controller's callbacks.
 */
package com.zaltafen.app.apply.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zaltafen.app.R;
import com.zaltafen.app.apply.domain.model.Answer;
import com.zaltafen.app.apply.domain.model.ErrorResponse;
import com.zaltafen.app.apply.domain.model.KillerQuestion;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.zaltafen.app.apply.view.controller.ApplyController;
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment;
import com.zaltafen.base.ui.ScreenNotificator;
import com.zaltafen.base.ui.extension.ContextExtensionsKt;

import java.util.HashMap;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public class KillerQuestionFragment extends BaseFragment implements ApplyController.View {

    /**
     * Maps each answer id to its radio button, so a recovered answer id can be turned back into a
     * checked option.
     */
    private final Map<String, RadioButton> questionChecks = new HashMap<>();
    private ApplyController controller;
    private KillerQuestion question = null;
    private ScreenNotificator screenNotificator;

    public KillerQuestionFragment() {
        controller = KoinJavaComponent.get(ApplyController.class);
        screenNotificator = KoinJavaComponent.get(ScreenNotificator.class);
    }

    /**
     * The question is stored as JSON because the Bundle holds no Question type; onCreateView
     * parses it back as a KillerQuestion.
     */
    public static Fragment createFragment(String offerId, Question question) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        Fragment fragment = new KillerQuestionFragment();

        args.putString("extra_offer_id", offerId);
        args.putString("extra_question", gson.toJson(question));
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_killerquestion, container, false);

        Gson gson = new Gson();
        question = gson.fromJson(getArguments().getString("extra_question"), KillerQuestion.class);

        TextView title = view.findViewById(R.id.title);
        RadioGroup options = view.findViewById(R.id.radioGroup);

        title.setText(question.getQuestion());

        // A single SavedAnswer instance is shared by all options; each newly checked option
        // overwrites its answer id before it is stored.
        SavedAnswer answer = new SavedAnswer();
        answer.setOfferCode(question.getOfferCode());
        answer.setQuestionId(question.getId());

        int leftPadding = ContextExtensionsKt.getDp(8);
        int topPadding = ContextExtensionsKt.getDp(16);
        for (Answer optionAnswer : question.getAnswers()) {
            RadioButton radio = (RadioButton) LayoutInflater.from(requireActivity()).inflate(R.layout.item_radio_button_default,
                    options,
                    false);
            radio.setText(optionAnswer.getAnswer());
            radio.setPadding(leftPadding, topPadding, leftPadding, topPadding);

            // The listener also runs when a button becomes unchecked, but only the option turning
            // checked stores an answer with type "killer".
            radio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                radio.setChecked(isChecked);
                if (isChecked) {
                    answer.setAnswer(optionAnswer.getId());
                    answer.setType("killer");

                    controller.saveSelectedAnswer(answer);
                }
            });

            options.addView(radio);
            questionChecks.put(optionAnswer.getId(), radio);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the fragment restores the stored selection through
        // onAnswerLoaded.
        String offerId = getArguments().getString("extra_offer_id");
        controller.recoverSavedAnswer(offerId, question.getId());
    }

    @Override
    public void onQuestionsLoaded() {

    }

    @Override
    public void onAnswerLoaded() {
        // Reads the controller's shared savedAnswer, which holds the result of the most recent
        // recovery request.
        SavedAnswer answer = controller.getSavedAnswer();

        if (!SavedAnswer.NO_ANSWER.equals(answer)) {
            RadioButton check = questionChecks.get(answer.getAnswer());

            if (check != null) {
                // Checking the button here also fires its change listener, so the recovered answer
                // is stored again through the controller.
                check.setChecked(true);
            }
        }
    }

    @Override
    public void onApplyCompleted() {

    }

    @Override
    public void onApplicationError(ErrorResponse errorResponse) {

    }
}
