/*
 * Finds each required view of the fragment_cv layout once and keeps it in a typed public field, so
 * callers use direct references instead of repeated id lookups. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up every id below the root in a fixed order,
 * stops at the first id that is absent and throws, and otherwise passes all references plus the
 * root to the private constructor. The constructor can only be reached from bind, and bind checks
 * every lookup first, so every field of a returned binding is non-null. The object holds no other
 * state, and getRoot returns the same FrameLayout that cvRoot refers to.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.LegacyIconTextView;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;
import com.zaltafen.base.ui.widget.EmptyStateView;
import com.zaltafen.cvcompleteness.ui.widget.CvCompletenessCompleteView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. An instance only holds references, so as long as it is kept, the whole view tree it
 * points into stays reachable as well.
 */
public final class FragmentCvBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. It is the view given to
     * bind, cast to FrameLayout, and is the same reference as the public cvRoot field.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like the other public fields below, it is final and assigned once by the constructor. Once
     * bind has returned, it always points at the same view object for the life of this binding.
     */
    @NonNull
    public final Button addExperienceButton;

    @NonNull
    public final Button addLanguageButton;

    @NonNull
    public final Button addSkill;

    @NonNull
    public final Button addStudyButton;

    @NonNull
    public final TextView ageText;

    /**
     * Typed as the Material ShapeableImageView, so the view under avatar must be that class or a
     * subclass; otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ShapeableImageView avatarEmptyIcon;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final TextView changeHomeText;

    @NonNull
    public final FrameLayout competenciesCvContainer;

    @NonNull
    public final LinearLayout cvCompetenciesRoot;

    @NonNull
    public final FrameLayout cvCompleteness;

    @NonNull
    public final CvCompletenessCompleteView cvCompletenessCompleteView;

    @NonNull
    public final LinearLayout cvCompletenessContainer;

    @NonNull
    public final FrameLayout cvCoverletters;

    @NonNull
    public final FrameLayout cvPersonalCvContainer;

    /**
     * Refers to the root itself, not to a descendant. bind fills it by casting rootView instead of
     * by an id lookup, so cvRoot == getRoot() always holds.
     */
    @NonNull
    public final FrameLayout cvRoot;

    /**
     * Typed as ScrollView, so the layout must place a ScrollView, or a subclass of it, under
     * cv_scroll_layout for bind to succeed.
     */
    @NonNull
    public final ScrollView cvScrollLayout;

    /**
     * Declared as plain View, so any widget class under cvSeenDivider binds here. Callers get only
     * View methods without a cast of their own.
     */
    @NonNull
    public final View cvSeenDivider;

    @NonNull
    public final TextView cvSeenText;

    @NonNull
    public final TextView cvSkillsEmpty;

    /**
     * ChipGroup from the Material library. bind requires this exact type, or a subclass, under
     * cv_skills_list.
     */
    @NonNull
    public final ChipGroup cvSkillsList;

    @NonNull
    public final LinearLayout cvSuggestion;

    @NonNull
    public final FrameLayout cvSuggestionSection;

    @NonNull
    public final TextView drivingLicensesText;

    @NonNull
    public final TextView educationEmpty;

    @NonNull
    public final LinearLayout educationLayout;

    @NonNull
    public final LinearLayout educationList;

    /**
     * Typed as the app's own LegacyIconTextView, not as TextView. A plain TextView under
     * email_text would pass the null check but fail with a ClassCastException when it is assigned.
     */
    @NonNull
    public final LegacyIconTextView emailText;

    @NonNull
    public final TextView experienceEmpty;

    @NonNull
    public final LinearLayout experienceLayout;

    @NonNull
    public final LinearLayout experienceList;

    @NonNull
    public final Button experienceSeeAllButton;

    @NonNull
    public final Button experienceSeeOneButton;

    @NonNull
    public final LinearLayout flMoreData;

    @NonNull
    public final TextView freelanceText;

    @NonNull
    public final Button futureJobCompleteButton;

    @NonNull
    public final LinearLayout futureJobLayout;

    @NonNull
    public final LinearLayout futureJobList;

    @NonNull
    public final ImageView ivCvHeader;

    @NonNull
    public final TextView languagesEmpty;

    @NonNull
    public final LinearLayout languagesLayout;

    @NonNull
    public final ChipGroup languagesList;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView nationalityText;

    @NonNull
    public final LinearLayout otherPersonalDataLayout;

    @NonNull
    public final TextView ownVehicleText;

    @NonNull
    public final LinearLayout personalDataInnerLayout;

    @NonNull
    public final FrameLayout personalDataLayout;

    @NonNull
    public final Button personalDataSeeAllButton;

    @NonNull
    public final Button personalDataSeeOneButton;

    @NonNull
    public final LegacyIconTextView phoneText;

    @NonNull
    public final TextView preferredCategoriesText;

    @NonNull
    public final TextView preferredPlacesText;

    @NonNull
    public final TextView preferredPositionText;

    /**
     * Typed as SmoothProgressBar from the castorflex smoothprogressbar library, so that library's
     * API is available on this field without a cast.
     */
    @NonNull
    public final SmoothProgressBar progressBar;

    /**
     * Declared as plain View, like cvSeenDivider, so any widget class under showMoreDivider binds
     * here.
     */
    @NonNull
    public final View showMoreDivider;

    @NonNull
    public final TextView situationText;

    @NonNull
    public final LinearLayout skillsLayout;

    @NonNull
    public final Button skillsSeeAllButton;

    @NonNull
    public final Button skillsSeeOneButton;

    @NonNull
    public final TextView skillsWebLink;

    /**
     * EmptyStateView comes from the com.zaltafen.base.ui.widget package, not from this app's own
     * packages. The view under state_cv_nologin must be that class.
     */
    @NonNull
    public final EmptyStateView stateCvNologin;

    @NonNull
    public final Button studiesSeeAllButton;

    @NonNull
    public final Button studiesSeeOneButton;

    /**
     * MaterialToolbar, kept apart from toolbarContainer. Both are looked up by id, and each must
     * exist below the root.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final TextView travelText;

    @NonNull
    public final Button updateDateButton;

    @NonNull
    public final LegacyIconTextView updateDateText;

    /**
     * The only RelativeLayout among the fields. A change of container type in the layout has to be
     * matched both here and in the local variable type in bind.
     */
    @NonNull
    public final RelativeLayout updateLayout;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final LinearLayout userReviewsLayout;

    @NonNull
    public final TextView workPermitText;

    /**
     * Last field, and also the last lookup in bind. It is reported as missing only if every
     * earlier lookup succeeded.
     */
    @NonNull
    public final ZerocaseErrorConnectionView zerocaseErrorConnection;

    private FragmentCvBinding(@NonNull FrameLayout rootView, @NonNull Button addExperienceButton,
            @NonNull Button addLanguageButton, @NonNull Button addSkill,
            @NonNull Button addStudyButton, @NonNull TextView ageText,
            @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarEmptyIcon,
            @NonNull FrameLayout avatarLayout, @NonNull TextView changeHomeText,
            @NonNull FrameLayout competenciesCvContainer, @NonNull LinearLayout cvCompetenciesRoot,
            @NonNull FrameLayout cvCompleteness,
            @NonNull CvCompletenessCompleteView cvCompletenessCompleteView,
            @NonNull LinearLayout cvCompletenessContainer, @NonNull FrameLayout cvCoverletters,
            @NonNull FrameLayout cvPersonalCvContainer, @NonNull FrameLayout cvRoot,
            @NonNull ScrollView cvScrollLayout, @NonNull View cvSeenDivider,
            @NonNull TextView cvSeenText, @NonNull TextView cvSkillsEmpty,
            @NonNull ChipGroup cvSkillsList, @NonNull LinearLayout cvSuggestion,
            @NonNull FrameLayout cvSuggestionSection, @NonNull TextView drivingLicensesText,
            @NonNull TextView educationEmpty, @NonNull LinearLayout educationLayout,
            @NonNull LinearLayout educationList, @NonNull LegacyIconTextView emailText,
            @NonNull TextView experienceEmpty, @NonNull LinearLayout experienceLayout,
            @NonNull LinearLayout experienceList, @NonNull Button experienceSeeAllButton,
            @NonNull Button experienceSeeOneButton, @NonNull LinearLayout flMoreData,
            @NonNull TextView freelanceText, @NonNull Button futureJobCompleteButton,
            @NonNull LinearLayout futureJobLayout, @NonNull LinearLayout futureJobList,
            @NonNull ImageView ivCvHeader, @NonNull TextView languagesEmpty,
            @NonNull LinearLayout languagesLayout, @NonNull ChipGroup languagesList,
            @NonNull TextView locationText, @NonNull TextView nationalityText,
            @NonNull LinearLayout otherPersonalDataLayout, @NonNull TextView ownVehicleText,
            @NonNull LinearLayout personalDataInnerLayout, @NonNull FrameLayout personalDataLayout,
            @NonNull Button personalDataSeeAllButton, @NonNull Button personalDataSeeOneButton,
            @NonNull LegacyIconTextView phoneText, @NonNull TextView preferredCategoriesText,
            @NonNull TextView preferredPlacesText,
            @NonNull TextView preferredPositionText, @NonNull SmoothProgressBar progressBar,
            @NonNull View showMoreDivider, @NonNull TextView situationText,
            @NonNull LinearLayout skillsLayout, @NonNull Button skillsSeeAllButton,
            @NonNull Button skillsSeeOneButton, @NonNull TextView skillsWebLink,
            @NonNull EmptyStateView stateCvNologin,
            @NonNull Button studiesSeeAllButton, @NonNull Button studiesSeeOneButton,
            @NonNull MaterialToolbar toolbar, @NonNull FrameLayout toolbarContainer,
            @NonNull TextView travelText, @NonNull Button updateDateButton,
            @NonNull LegacyIconTextView updateDateText, @NonNull RelativeLayout updateLayout,
            @NonNull TextView userNameText, @NonNull LinearLayout userReviewsLayout,
            @NonNull TextView workPermitText,
            @NonNull ZerocaseErrorConnectionView zerocaseErrorConnection) {
        // The assignments have no order dependency on each other. Each one only copies a reference
        // into its final field of the same name.
        this.rootView = rootView;
        this.addExperienceButton = addExperienceButton;
        this.addLanguageButton = addLanguageButton;
        this.addSkill = addSkill;
        this.addStudyButton = addStudyButton;
        this.ageText = ageText;
        this.avatar = avatar;
        this.avatarEmptyIcon = avatarEmptyIcon;
        this.avatarLayout = avatarLayout;
        this.changeHomeText = changeHomeText;
        this.competenciesCvContainer = competenciesCvContainer;
        this.cvCompetenciesRoot = cvCompetenciesRoot;
        this.cvCompleteness = cvCompleteness;
        this.cvCompletenessCompleteView = cvCompletenessCompleteView;
        this.cvCompletenessContainer = cvCompletenessContainer;
        this.cvCoverletters = cvCoverletters;
        this.cvPersonalCvContainer = cvPersonalCvContainer;
        this.cvRoot = cvRoot;
        this.cvScrollLayout = cvScrollLayout;
        this.cvSeenDivider = cvSeenDivider;
        this.cvSeenText = cvSeenText;
        this.cvSkillsEmpty = cvSkillsEmpty;
        this.cvSkillsList = cvSkillsList;
        this.cvSuggestion = cvSuggestion;
        this.cvSuggestionSection = cvSuggestionSection;
        this.drivingLicensesText = drivingLicensesText;
        this.educationEmpty = educationEmpty;
        this.educationLayout = educationLayout;
        this.educationList = educationList;
        this.emailText = emailText;
        this.experienceEmpty = experienceEmpty;
        this.experienceLayout = experienceLayout;
        this.experienceList = experienceList;
        this.experienceSeeAllButton = experienceSeeAllButton;
        this.experienceSeeOneButton = experienceSeeOneButton;
        this.flMoreData = flMoreData;
        this.freelanceText = freelanceText;
        this.futureJobCompleteButton = futureJobCompleteButton;
        this.futureJobLayout = futureJobLayout;
        this.futureJobList = futureJobList;
        this.ivCvHeader = ivCvHeader;
        this.languagesEmpty = languagesEmpty;
        this.languagesLayout = languagesLayout;
        this.languagesList = languagesList;
        this.locationText = locationText;
        this.nationalityText = nationalityText;
        this.otherPersonalDataLayout = otherPersonalDataLayout;
        this.ownVehicleText = ownVehicleText;
        this.personalDataInnerLayout = personalDataInnerLayout;
        this.personalDataLayout = personalDataLayout;
        this.personalDataSeeAllButton = personalDataSeeAllButton;
        this.personalDataSeeOneButton = personalDataSeeOneButton;
        this.phoneText = phoneText;
        this.preferredCategoriesText = preferredCategoriesText;
        this.preferredPlacesText = preferredPlacesText;
        this.preferredPositionText = preferredPositionText;
        this.progressBar = progressBar;
        this.showMoreDivider = showMoreDivider;
        this.situationText = situationText;
        this.skillsLayout = skillsLayout;
        this.skillsSeeAllButton = skillsSeeAllButton;
        this.skillsSeeOneButton = skillsSeeOneButton;
        this.skillsWebLink = skillsWebLink;
        this.stateCvNologin = stateCvNologin;
        this.studiesSeeAllButton = studiesSeeAllButton;
        this.studiesSeeOneButton = studiesSeeOneButton;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.travelText = travelText;
        this.updateDateButton = updateDateButton;
        this.updateDateText = updateDateText;
        this.updateLayout = updateLayout;
        this.userNameText = userNameText;
        this.userReviewsLayout = userReviewsLayout;
        this.workPermitText = workPermitText;
        this.zerocaseErrorConnection = zerocaseErrorConnection;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root type
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView is called
     * and a null parent throws a NullPointerException.
     */
    @NonNull
    public static FragmentCvBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted, so that inflate
        // returns the layout's own root rather than parent. Passing parent still lets the inflater
        // build layout params for that root from the parent's type; with a null parent, the root's
        // layout attributes get no such params.
        View root = inflater.inflate(R.layout.fragment_cv, parent, false);
        if (attachToParent) {
            // Attaches only after inflation, and before the lookups. A failure in bind then leaves
            // root already added to parent.
            parent.addView(root);
        }
        // Delegates all lookups to bind, so inflate fails in the same way bind does when the
        // layout lacks an id.
        return bind(root);
    }

    /**
     * Requires rootView to be a FrameLayout, because it is cast to one both for cvRoot and for the
     * constructor. Any other type ends in a ClassCastException once the lookups before the cvRoot
     * cast have succeeded.
     */
    @NonNull
    public static FragmentCvBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it stays in scope after a break. It always holds
        // the id of the last lookup attempted, which is the one that failed.
        int id;
        // Labelled block used as a single exit for every missing view. Each failed lookup breaks
        // out to the error path below, and full success returns from inside the block. The label
        // shares the name of the local String declared after the block; Java keeps labels and
        // variables in separate namespaces, so the two do not clash.
        missingId: {
            // Each step sets id first and only then searches, so that if the search returns null,
            // id already names the view that was not found.
            id = R.id.add_experience_button;
            // findChildViewById is generic in its return type, so the cast to Button happens at
            // this assignment. A view of another class under this id throws here instead of
            // returning null.
            Button addExperienceButton = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant of rootView carries this id. Breaking here skips
            // every remaining lookup, so only the first missing id in this sequence is ever
            // reported, even when several are missing.
            if (addExperienceButton == null) {
                break missingId;
            }

            id = R.id.add_language_button;
            Button addLanguageButton = ViewBindings.findChildViewById(rootView, id);
            if (addLanguageButton == null) {
                break missingId;
            }

            id = R.id.add_skill;
            Button addSkill = ViewBindings.findChildViewById(rootView, id);
            if (addSkill == null) {
                break missingId;
            }

            id = R.id.add_study_button;
            Button addStudyButton = ViewBindings.findChildViewById(rootView, id);
            if (addStudyButton == null) {
                break missingId;
            }

            id = R.id.age_text;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_empty_icon;
            ShapeableImageView avatarEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarEmptyIcon == null) {
                break missingId;
            }

            id = R.id.avatar_layout;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.change_home_text;
            TextView changeHomeText = ViewBindings.findChildViewById(rootView, id);
            if (changeHomeText == null) {
                break missingId;
            }

            id = R.id.competencies_cv_container;
            FrameLayout competenciesCvContainer = ViewBindings.findChildViewById(rootView, id);
            if (competenciesCvContainer == null) {
                break missingId;
            }

            id = R.id.cv_competencies_root;
            LinearLayout cvCompetenciesRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvCompetenciesRoot == null) {
                break missingId;
            }

            id = R.id.cv_completeness;
            FrameLayout cvCompleteness = ViewBindings.findChildViewById(rootView, id);
            if (cvCompleteness == null) {
                break missingId;
            }

            // This id is written in camel case, like cvSeenDivider and showMoreDivider, while most
            // ids here use underscores. R.id holds whichever spelling the layout uses, so renaming
            // it in the layout means changing this reference too.
            id = R.id.cvCompletenessCompleteView;
            CvCompletenessCompleteView cvCompletenessCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (cvCompletenessCompleteView == null) {
                break missingId;
            }

            id = R.id.cv_completeness_container;
            LinearLayout cvCompletenessContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvCompletenessContainer == null) {
                break missingId;
            }

            id = R.id.cv_coverletters;
            FrameLayout cvCoverletters = ViewBindings.findChildViewById(rootView, id);
            if (cvCoverletters == null) {
                break missingId;
            }

            id = R.id.cv_personal_cv_container;
            FrameLayout cvPersonalCvContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvPersonalCvContainer == null) {
                break missingId;
            }

            // No lookup and no null check, because this is the root itself, and the root cannot be
            // missing. id is left at cv_personal_cv_container here, which does not matter, since
            // this step never breaks.
            FrameLayout cvRoot = (FrameLayout) rootView;

            // Resumes the id lookups. From here on id is reassigned before each search again.
            id = R.id.cv_scroll_layout;
            ScrollView cvScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (cvScrollLayout == null) {
                break missingId;
            }

            id = R.id.cvSeenDivider;
            View cvSeenDivider = ViewBindings.findChildViewById(rootView, id);
            if (cvSeenDivider == null) {
                break missingId;
            }

            id = R.id.cv_seen_text;
            TextView cvSeenText = ViewBindings.findChildViewById(rootView, id);
            if (cvSeenText == null) {
                break missingId;
            }

            id = R.id.cv_skills_empty;
            TextView cvSkillsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (cvSkillsEmpty == null) {
                break missingId;
            }

            id = R.id.cv_skills_list;
            ChipGroup cvSkillsList = ViewBindings.findChildViewById(rootView, id);
            if (cvSkillsList == null) {
                break missingId;
            }

            id = R.id.cv_suggestion;
            LinearLayout cvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (cvSuggestion == null) {
                break missingId;
            }

            id = R.id.cv_suggestion_section;
            FrameLayout cvSuggestionSection = ViewBindings.findChildViewById(rootView, id);
            if (cvSuggestionSection == null) {
                break missingId;
            }

            id = R.id.driving_licenses_text;
            TextView drivingLicensesText = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicensesText == null) {
                break missingId;
            }

            id = R.id.education_empty;
            TextView educationEmpty = ViewBindings.findChildViewById(rootView, id);
            if (educationEmpty == null) {
                break missingId;
            }

            id = R.id.education_layout;
            LinearLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
            if (educationLayout == null) {
                break missingId;
            }

            id = R.id.education_list;
            LinearLayout educationList = ViewBindings.findChildViewById(rootView, id);
            if (educationList == null) {
                break missingId;
            }

            id = R.id.email_text;
            // Second LegacyIconTextView, after emailText. The type check at this assignment
            // applies the same way.
            LegacyIconTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.experience_empty;
            TextView experienceEmpty = ViewBindings.findChildViewById(rootView, id);
            if (experienceEmpty == null) {
                break missingId;
            }

            id = R.id.experience_layout;
            LinearLayout experienceLayout = ViewBindings.findChildViewById(rootView, id);
            if (experienceLayout == null) {
                break missingId;
            }

            id = R.id.experience_list;
            LinearLayout experienceList = ViewBindings.findChildViewById(rootView, id);
            if (experienceList == null) {
                break missingId;
            }

            id = R.id.experience_see_all_button;
            Button experienceSeeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (experienceSeeAllButton == null) {
                break missingId;
            }

            id = R.id.experience_see_one_button;
            Button experienceSeeOneButton = ViewBindings.findChildViewById(rootView, id);
            if (experienceSeeOneButton == null) {
                break missingId;
            }

            id = R.id.fl_more_data;
            LinearLayout flMoreData = ViewBindings.findChildViewById(rootView, id);
            if (flMoreData == null) {
                break missingId;
            }

            id = R.id.freelance_text;
            TextView freelanceText = ViewBindings.findChildViewById(rootView, id);
            if (freelanceText == null) {
                break missingId;
            }

            id = R.id.future_job_complete_button;
            Button futureJobCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (futureJobCompleteButton == null) {
                break missingId;
            }

            id = R.id.future_job_layout;
            LinearLayout futureJobLayout = ViewBindings.findChildViewById(rootView, id);
            if (futureJobLayout == null) {
                break missingId;
            }

            id = R.id.future_job_list;
            LinearLayout futureJobList = ViewBindings.findChildViewById(rootView, id);
            if (futureJobList == null) {
                break missingId;
            }

            id = R.id.iv_cv_header;
            ImageView ivCvHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivCvHeader == null) {
                break missingId;
            }

            id = R.id.languages_empty;
            TextView languagesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (languagesEmpty == null) {
                break missingId;
            }

            id = R.id.languages_layout;
            LinearLayout languagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (languagesLayout == null) {
                break missingId;
            }

            id = R.id.languages_list;
            ChipGroup languagesList = ViewBindings.findChildViewById(rootView, id);
            if (languagesList == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.nationality_text;
            TextView nationalityText = ViewBindings.findChildViewById(rootView, id);
            if (nationalityText == null) {
                break missingId;
            }

            id = R.id.other_personal_data_layout;
            LinearLayout otherPersonalDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherPersonalDataLayout == null) {
                break missingId;
            }

            id = R.id.own_vehicle_text;
            TextView ownVehicleText = ViewBindings.findChildViewById(rootView, id);
            if (ownVehicleText == null) {
                break missingId;
            }

            id = R.id.personal_data_inner_layout;
            LinearLayout personalDataInnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalDataInnerLayout == null) {
                break missingId;
            }

            id = R.id.personal_data_layout;
            FrameLayout personalDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalDataLayout == null) {
                break missingId;
            }

            id = R.id.personal_data_see_all_button;
            Button personalDataSeeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (personalDataSeeAllButton == null) {
                break missingId;
            }

            id = R.id.personal_data_see_one_button;
            Button personalDataSeeOneButton = ViewBindings.findChildViewById(rootView, id);
            if (personalDataSeeOneButton == null) {
                break missingId;
            }

            id = R.id.phone_text;
            LegacyIconTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.preferred_categories_text;
            TextView preferredCategoriesText = ViewBindings.findChildViewById(rootView, id);
            if (preferredCategoriesText == null) {
                break missingId;
            }

            id = R.id.preferred_places_text;
            TextView preferredPlacesText = ViewBindings.findChildViewById(rootView, id);
            if (preferredPlacesText == null) {
                break missingId;
            }

            id = R.id.preferred_position_text;
            TextView preferredPositionText = ViewBindings.findChildViewById(rootView, id);
            if (preferredPositionText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The third-party SmoothProgressBar type is enforced at this assignment, just as the
            // framework types are elsewhere.
            SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.showMoreDivider;
            View showMoreDivider = ViewBindings.findChildViewById(rootView, id);
            if (showMoreDivider == null) {
                break missingId;
            }

            id = R.id.situation_text;
            TextView situationText = ViewBindings.findChildViewById(rootView, id);
            if (situationText == null) {
                break missingId;
            }

            id = R.id.skills_layout;
            LinearLayout skillsLayout = ViewBindings.findChildViewById(rootView, id);
            if (skillsLayout == null) {
                break missingId;
            }

            id = R.id.skills_see_all_button;
            Button skillsSeeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (skillsSeeAllButton == null) {
                break missingId;
            }

            id = R.id.skills_see_one_button;
            Button skillsSeeOneButton = ViewBindings.findChildViewById(rootView, id);
            if (skillsSeeOneButton == null) {
                break missingId;
            }

            id = R.id.skills_web_link;
            TextView skillsWebLink = ViewBindings.findChildViewById(rootView, id);
            if (skillsWebLink == null) {
                break missingId;
            }

            id = R.id.state_cv_nologin;
            EmptyStateView stateCvNologin = ViewBindings.findChildViewById(rootView, id);
            if (stateCvNologin == null) {
                break missingId;
            }

            id = R.id.studies_see_all_button;
            Button studiesSeeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (studiesSeeAllButton == null) {
                break missingId;
            }

            id = R.id.studies_see_one_button;
            Button studiesSeeOneButton = ViewBindings.findChildViewById(rootView, id);
            if (studiesSeeOneButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up by id like every other view, and not through toolbarContainer. The toolbar
            // only has to lie somewhere below rootView.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.travel_text;
            TextView travelText = ViewBindings.findChildViewById(rootView, id);
            if (travelText == null) {
                break missingId;
            }

            id = R.id.update_date_button;
            Button updateDateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateDateButton == null) {
                break missingId;
            }

            id = R.id.update_date_text;
            LegacyIconTextView updateDateText = ViewBindings.findChildViewById(rootView, id);
            if (updateDateText == null) {
                break missingId;
            }

            id = R.id.update_layout;
            RelativeLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateLayout == null) {
                break missingId;
            }

            id = R.id.user_name_text;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.user_reviews_layout;
            LinearLayout userReviewsLayout = ViewBindings.findChildViewById(rootView, id);
            if (userReviewsLayout == null) {
                break missingId;
            }

            id = R.id.work_permit_text;
            TextView workPermitText = ViewBindings.findChildViewById(rootView, id);
            if (workPermitText == null) {
                break missingId;
            }

            // Final lookup. Passing this check means every required id was found, and control goes
            // on to the constructor call.
            id = R.id.zerocase_error_connection;
            ZerocaseErrorConnectionView zerocaseErrorConnection = ViewBindings.findChildViewById(rootView, id);
            if (zerocaseErrorConnection == null) {
                break missingId;
            }

            // Casts rootView a second time for the private rootView field. Both this cast and
            // cvRoot refer to the same object. The argument order must match the constructor's
            // parameter list exactly.
            return new FragmentCvBinding((FrameLayout) rootView, addExperienceButton,
                    addLanguageButton, addSkill, addStudyButton, ageText, avatar, avatarEmptyIcon,
                    avatarLayout, changeHomeText, competenciesCvContainer, cvCompetenciesRoot,
                    cvCompleteness, cvCompletenessCompleteView, cvCompletenessContainer,
                    cvCoverletters, cvPersonalCvContainer, cvRoot, cvScrollLayout, cvSeenDivider,
                    cvSeenText, cvSkillsEmpty, cvSkillsList, cvSuggestion, cvSuggestionSection,
                    drivingLicensesText, educationEmpty, educationLayout, educationList, emailText,
                    experienceEmpty, experienceLayout, experienceList, experienceSeeAllButton,
                    experienceSeeOneButton, flMoreData, freelanceText, futureJobCompleteButton,
                    futureJobLayout, futureJobList, ivCvHeader, languagesEmpty, languagesLayout,
                    languagesList, locationText, nationalityText, otherPersonalDataLayout,
                    ownVehicleText, personalDataInnerLayout, personalDataLayout,
                    personalDataSeeAllButton, personalDataSeeOneButton, phoneText,
                    preferredCategoriesText, preferredPlacesText, preferredPositionText, progressBar,
                    showMoreDivider, situationText, skillsLayout, skillsSeeAllButton,
                    skillsSeeOneButton, skillsWebLink, stateCvNologin, studiesSeeAllButton,
                    studiesSeeOneButton, toolbar, toolbarContainer, travelText, updateDateButton,
                    updateDateText, updateLayout, userNameText, userReviewsLayout, workPermitText,
                    zerocaseErrorConnection);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName returns
        // the full name in package:type/entry form. For example, if the toolbar lookup was the
        // first to return null, the name ends in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, not returned as null, so no caller ever receives a
        // partly bound object. The message holds only the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
