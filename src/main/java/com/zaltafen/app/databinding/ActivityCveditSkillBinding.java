/*
 * Holds typed references to the views of the skill-editing screen and builds them either by
 * inflating its layout or by binding a root view that is already inflated. The one-argument
 * inflate delegates to the three-argument one, which inflates and then calls bind. bind looks up
 * each required child by ID and throws, naming the first ID it could not find. The root view fills
 * both the private rootView field and the public cvSkillRoot field, so both refer to one
 * ConstraintLayout.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.ExposedDropdownMenu;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityCveditSkillBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same object as cvSkillRoot, because bind passes the root
     * view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cvSkillRoot;

    @NonNull
    public final MaterialButton deleteSkill;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final ExposedDropdownMenu skillLevel;

    @NonNull
    public final AutoCompleteTextView skillName;

    @NonNull
    public final TextInputLayout skillNameLayout;

    @NonNull
    public final ComposeView skillSaveToExperiences;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityCveditSkillBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cvSkillRoot, @NonNull MaterialButton deleteSkill,
            @NonNull SmoothProgressBar progressBar, @NonNull ExposedDropdownMenu skillLevel,
            @NonNull AutoCompleteTextView skillName, @NonNull TextInputLayout skillNameLayout,
            @NonNull ComposeView skillSaveToExperiences, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cvSkillRoot = cvSkillRoot;
        this.deleteSkill = deleteSkill;
        this.progressBar = progressBar;
        this.skillLevel = skillLevel;
        this.skillName = skillName;
        this.skillNameLayout = skillNameLayout;
        this.skillSaveToExperiences = skillSaveToExperiences;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCveditSkillBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the view is left unattached, and its XML layout params
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCveditSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false so that the returned view is the layout root and not the
        // parent; attachment is done by hand below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cvedit_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCveditSkillBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the ID that was not found. Because the checks run in order, only the first
        // missing view is reported.
        missingId: {
            // Casting first means a root that is not a ConstraintLayout throws ClassCastException
            // before any child lookup takes place.
            ConstraintLayout cvSkillRoot = (ConstraintLayout) rootView;

            id = R.id.deleteSkill;
            // The lookup searches the descendants of rootView for this ID and returns null when
            // none matches, which triggers the break.
            MaterialButton deleteSkill = ViewBindings.findChildViewById(rootView, id);
            if (deleteSkill == null) {
                break missingId;
            }

            id = R.id.progressBar;
            SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.skill_level;
            ExposedDropdownMenu skillLevel = ViewBindings.findChildViewById(rootView, id);
            if (skillLevel == null) {
                break missingId;
            }

            id = R.id.skill_name;
            AutoCompleteTextView skillName = ViewBindings.findChildViewById(rootView, id);
            if (skillName == null) {
                break missingId;
            }

            id = R.id.skill_name_layout;
            TextInputLayout skillNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (skillNameLayout == null) {
                break missingId;
            }

            id = R.id.skill_save_to_experiences;
            ComposeView skillSaveToExperiences = ViewBindings.findChildViewById(rootView, id);
            if (skillSaveToExperiences == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as cvSkillRoot.
            return new ActivityCveditSkillBinding((ConstraintLayout) rootView, cvSkillRoot,
                    deleteSkill, progressBar, skillLevel, skillName, skillNameLayout,
                    skillSaveToExperiences, toolbar);
        }
        // This is reached only through a break, so id is always a real ID that failed lookup;
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
