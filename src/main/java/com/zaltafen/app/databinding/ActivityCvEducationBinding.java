/*
 * Binds the views of the education form layout to typed fields, so a screen can read and fill the
 * form, toggle its controls and show progress without its own lookups. Either inflate method
 * builds R.layout.activity_cv_education and passes the root to bind. bind looks up twenty-two
 * child views by ID in a fixed order and hands them, with the root, to the private constructor.
 * The root is also stored a second time as cvEducationRoot. If any lookup fails, bind throws with
 * that view's resource name, so a returned binding has every field non-null.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.ExposedDropdownMenu;
import com.zaltafen.base.ui.widget.SelectorFieldView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Each instance belongs to one inflated view tree; fields are final and never reassigned, so
 * re-inflating the layout needs a new binding.
 */
public final class ActivityCvEducationBinding implements ViewBinding {
    /**
     * The same LinearLayout object is also exposed publicly as cvEducationRoot; getRoot returns
     * this private copy.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Scrolling container found as a child of the root, so it is a different view from rootView.
     */
    @NonNull
    public final ScrollView body;
    
    /**
     * Each text field has a separate field for its TextInputLayout wrapper. The same pairing holds
     * for institution, starting date and finishing date, so hints and error states go on the
     * layout field and text goes on the input field.
     */
    @NonNull
    public final TextInputEditText courseName;
    
    @NonNull
    public final TextInputLayout courseNameLayout;
    
    @NonNull
    public final SelectorFieldView courseSelector;
    
    /**
     * Not looked up by ID. bind assigns the root itself here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final LinearLayout cvEducationRoot;
    
    @NonNull
    public final MaterialButton delete;
    
    @NonNull
    public final LinearLayout educationForm;
    
    @NonNull
    public final ExposedDropdownMenu educationLevel;
    
    @NonNull
    public final TextInputEditText finishingDate;
    
    @NonNull
    public final TextInputLayout finishingDateLayout;
    
    @NonNull
    public final MaterialCheckBox hidden;
    
    /**
     * Typed as AppCompatAutoCompleteTextView rather than TextInputEditText, so it accepts an
     * adapter for completions as well as typed text.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView institution;
    
    @NonNull
    public final TextInputLayout institutionLayout;
    
    @NonNull
    public final SmoothProgressBar loading;
    
    @NonNull
    public final MaterialButton save;
    
    @NonNull
    public final SwitchMaterial specifyEducation;
    
    @NonNull
    public final TextInputEditText startingDate;
    
    @NonNull
    public final TextInputLayout startingDateLayout;
    
    @NonNull
    public final SwitchMaterial studingCurrently;
    
    /**
     * The two icons are found by ID from rootView, not from the suggestionFeedback container, so
     * they are bound wherever they sit in the layout.
     */
    @NonNull
    public final ImageView suggestionDislike;
    
    @NonNull
    public final ConstraintLayout suggestionFeedback;
    
    @NonNull
    public final ImageView suggestionLike;
    
    @NonNull
    public final MaterialToolbar toolbar;
    
    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityCvEducationBinding(@NonNull LinearLayout rootView, @NonNull ScrollView body,
            @NonNull TextInputEditText courseName, @NonNull TextInputLayout courseNameLayout,
            @NonNull SelectorFieldView courseSelector, @NonNull LinearLayout cvEducationRoot,
            @NonNull MaterialButton delete, @NonNull LinearLayout educationForm,
            @NonNull ExposedDropdownMenu educationLevel, @NonNull TextInputEditText finishingDate,
            @NonNull TextInputLayout finishingDateLayout, @NonNull MaterialCheckBox hidden,
            @NonNull AppCompatAutoCompleteTextView institution,
            @NonNull TextInputLayout institutionLayout, @NonNull SmoothProgressBar loading,
            @NonNull MaterialButton save, @NonNull SwitchMaterial specifyEducation,
            @NonNull TextInputEditText startingDate, @NonNull TextInputLayout startingDateLayout,
            @NonNull SwitchMaterial studingCurrently, @NonNull ImageView suggestionDislike,
            @NonNull ConstraintLayout suggestionFeedback, @NonNull ImageView suggestionLike,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.body = body;
        this.courseName = courseName;
        this.courseNameLayout = courseNameLayout;
        this.courseSelector = courseSelector;
        this.cvEducationRoot = cvEducationRoot;
        this.delete = delete;
        this.educationForm = educationForm;
        this.educationLevel = educationLevel;
        this.finishingDate = finishingDate;
        this.finishingDateLayout = finishingDateLayout;
        this.hidden = hidden;
        this.institution = institution;
        this.institutionLayout = institutionLayout;
        this.loading = loading;
        this.save = save;
        this.specifyEducation = specifyEducation;
        this.startingDate = startingDate;
        this.startingDateLayout = startingDateLayout;
        this.studingCurrently = studingCurrently;
        this.suggestionDislike = suggestionDislike;
        this.suggestionFeedback = suggestionFeedback;
        this.suggestionLike = suggestionLike;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, leaving placement of the returned root to the
     * caller.
     */
    @NonNull
    public static ActivityCvEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root by hand, so bind gets the
     * layout's own root rather than the parent that LayoutInflater returns when attaching.
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static ActivityCvEducationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cv_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCvEducationBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; after a break it is the ID of the missing view.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the remaining lookups and
        // the constructor, and falls through to the exception below.
        missingId: {
            id = R.id.body;
            // findChildViewById searches only beneath rootView, and its result is cast to the
            // declared type, so a view with this ID but another class fails with
            // ClassCastException, not a break.
            ScrollView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.course_name;
            TextInputEditText courseName = ViewBindings.findChildViewById(rootView, id);
            if (courseName == null) {
                break missingId;
            }

            id = R.id.course_name_layout;
            TextInputLayout courseNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseNameLayout == null) {
                break missingId;
            }

            id = R.id.course_selector;
            SelectorFieldView courseSelector = ViewBindings.findChildViewById(rootView, id);
            if (courseSelector == null) {
                break missingId;
            }

            // The root needs no lookup or null check because bind receives it as non-null. This
            // cast runs before the later lookups, so a root that is not a LinearLayout fails here
            // even when every child is present.
            LinearLayout cvEducationRoot = (LinearLayout) rootView;

            id = R.id.delete;
            MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.educationForm;
            LinearLayout educationForm = ViewBindings.findChildViewById(rootView, id);
            if (educationForm == null) {
                break missingId;
            }

            id = R.id.education_level;
            ExposedDropdownMenu educationLevel = ViewBindings.findChildViewById(rootView, id);
            if (educationLevel == null) {
                break missingId;
            }

            id = R.id.finishing_date;
            TextInputEditText finishingDate = ViewBindings.findChildViewById(rootView, id);
            if (finishingDate == null) {
                break missingId;
            }

            id = R.id.finishing_date_layout;
            TextInputLayout finishingDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (finishingDateLayout == null) {
                break missingId;
            }

            id = R.id.hidden;
            MaterialCheckBox hidden = ViewBindings.findChildViewById(rootView, id);
            if (hidden == null) {
                break missingId;
            }

            id = R.id.institution;
            AppCompatAutoCompleteTextView institution = ViewBindings.findChildViewById(rootView, id);
            if (institution == null) {
                break missingId;
            }

            id = R.id.institution_layout;
            TextInputLayout institutionLayout = ViewBindings.findChildViewById(rootView, id);
            if (institutionLayout == null) {
                break missingId;
            }

            id = R.id.loading;
            SmoothProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.save;
            MaterialButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.specifyEducation;
            SwitchMaterial specifyEducation = ViewBindings.findChildViewById(rootView, id);
            if (specifyEducation == null) {
                break missingId;
            }

            id = R.id.starting_date;
            TextInputEditText startingDate = ViewBindings.findChildViewById(rootView, id);
            if (startingDate == null) {
                break missingId;
            }

            id = R.id.starting_date_layout;
            TextInputLayout startingDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (startingDateLayout == null) {
                break missingId;
            }

            id = R.id.studing_currently;
            SwitchMaterial studingCurrently = ViewBindings.findChildViewById(rootView, id);
            if (studingCurrently == null) {
                break missingId;
            }

            id = R.id.suggestion_dislike;
            ImageView suggestionDislike = ViewBindings.findChildViewById(rootView, id);
            if (suggestionDislike == null) {
                break missingId;
            }

            id = R.id.suggestion_feedback;
            ConstraintLayout suggestionFeedback = ViewBindings.findChildViewById(rootView, id);
            if (suggestionFeedback == null) {
                break missingId;
            }

            id = R.id.suggestion_like;
            ImageView suggestionLike = ViewBindings.findChildViewById(rootView, id);
            if (suggestionLike == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The same cast is repeated here for the rootView argument; it cannot fail at this
            // point, because the earlier cast on the same object already succeeded.
            return new ActivityCvEducationBinding((LinearLayout) rootView, body, courseName,
                    courseNameLayout, courseSelector, cvEducationRoot, delete, educationForm,
                    educationLevel, finishingDate, finishingDateLayout, hidden, institution,
                    institutionLayout, loading, save, specifyEducation, startingDate,
                    startingDateLayout, studingCurrently, suggestionDislike, suggestionFeedback,
                    suggestionLike, toolbar);
        }
        // Lookups after the first failure never run, so only one missing view is reported. For
        // example, if body, course_name and course_name_layout are found but course_selector is
        // not, id holds R.id.course_selector and the message ends with a name of the form
        // package:id/course_selector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
