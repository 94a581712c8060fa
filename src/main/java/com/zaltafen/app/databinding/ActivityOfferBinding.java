/*
 * Binds the offer screen's layout to one typed field per required view, so an activity can reach
 * every part of the page without doing its own lookups. inflate loads the layout and passes its
 * root to bind. bind checks thirty child ids one by one in alphabetical order and takes the root
 * itself as offerDetailRoot. It then either builds the binding through the private constructor or
 * throws an error naming the first id it could not find. Every field is final and set once, so a
 * binding reflects the view tree as it was when bound.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.offer.OfferCompanyCardView;
import com.zaltafen.app.baselegacy.view.offer.OfferHowYouMatchView;
import com.zaltafen.app.baselegacy.view.offer.OfferJobDescriptionView;
import com.zaltafen.app.baselegacy.view.offer.OfferQuestionsView;
import com.zaltafen.app.base.view.offer.OfferRequirementsView;
import com.zaltafen.app.baselegacy.view.offer.OfferSummaryView;
import com.zaltafen.base.ui.widget.Divider;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class ActivityOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as offerDetailRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * applyButton and applyButtonContainer are bound separately, so code can act on the button and
   * on the frame that holds it independently.
   */
  @NonNull
  public final Button applyButton;

  @NonNull
  public final FrameLayout applyButtonContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialCardView offerAdvertising;

  @NonNull
  public final FrameLayout offerAlert;

  /**
   * Each card view and the view inside it, such as offerCompany and offerCompanyCard, carry
   * separate ids and are checked separately, so either one missing makes binding fail.
   */
  @NonNull
  public final OfferCompanyCardView offerCompany;

  @NonNull
  public final MaterialCardView offerCompanyCard;

  @NonNull
  public final LinearLayout offerContent;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final CoordinatorLayout offerDetailRoot;

  @NonNull
  public final EmptyStateView offerEmptySection;

  @NonNull
  public final ImageView offerHeaderImage;

  @NonNull
  public final OfferHowYouMatchView offerHowYouMatch;

  @NonNull
  public final MaterialCardView offerHowYouMatchCard;

  @NonNull
  public final OfferJobDescriptionView offerJobDescription;

  @NonNull
  public final MaterialCardView offerJobDescriptionCard;

  @NonNull
  public final ProgressBar offerLoadingProgressBar;

  @NonNull
  public final OfferQuestionsView offerQuestions;

  @NonNull
  public final MaterialCardView offerQuestionsCard;

  @NonNull
  public final OfferRequirementsView offerRequirements;

  @NonNull
  public final MaterialCardView offerRequirementsCard;

  @NonNull
  public final NestedScrollView offerScrollContent;

  @NonNull
  public final OfferSummaryView offerSummary;

  @NonNull
  public final MaterialCardView offerSummaryCard;

  /**
   * recommendationsContent, recommendationsList, recommendationsTitle and
   * recommendationsTitleSeparator are all required by bind; a layout that leaves any of them out
   * fails binding.
   */
  @NonNull
  public final MaterialCardView recommendationsContent;

  @NonNull
  public final RecyclerView recommendationsList;

  @NonNull
  public final TextView recommendationsTitle;

  @NonNull
  public final Divider recommendationsTitleSeparator;

  @NonNull
  public final LinearLayout saitamaContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityOfferBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button applyButton, @NonNull FrameLayout applyButtonContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ComposeView composeView,
      @NonNull MaterialCardView offerAdvertising, @NonNull FrameLayout offerAlert,
      @NonNull OfferCompanyCardView offerCompany, @NonNull MaterialCardView offerCompanyCard,
      @NonNull LinearLayout offerContent, @NonNull CoordinatorLayout offerDetailRoot,
      @NonNull EmptyStateView offerEmptySection, @NonNull ImageView offerHeaderImage,
      @NonNull OfferHowYouMatchView offerHowYouMatch, @NonNull MaterialCardView offerHowYouMatchCard,
      @NonNull OfferJobDescriptionView offerJobDescription,
      @NonNull MaterialCardView offerJobDescriptionCard,
      @NonNull ProgressBar offerLoadingProgressBar, @NonNull OfferQuestionsView offerQuestions,
      @NonNull MaterialCardView offerQuestionsCard,
      @NonNull OfferRequirementsView offerRequirements,
      @NonNull MaterialCardView offerRequirementsCard,
      @NonNull NestedScrollView offerScrollContent, @NonNull OfferSummaryView offerSummary,
      @NonNull MaterialCardView offerSummaryCard,
      @NonNull MaterialCardView recommendationsContent,
      @NonNull RecyclerView recommendationsList, @NonNull TextView recommendationsTitle,
      @NonNull Divider recommendationsTitleSeparator, @NonNull LinearLayout saitamaContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyButton = applyButton;
    this.applyButtonContainer = applyButtonContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.composeView = composeView;
    this.offerAdvertising = offerAdvertising;
    this.offerAlert = offerAlert;
    this.offerCompany = offerCompany;
    this.offerCompanyCard = offerCompanyCard;
    this.offerContent = offerContent;
    this.offerDetailRoot = offerDetailRoot;
    this.offerEmptySection = offerEmptySection;
    this.offerHeaderImage = offerHeaderImage;
    this.offerHowYouMatch = offerHowYouMatch;
    this.offerHowYouMatchCard = offerHowYouMatchCard;
    this.offerJobDescription = offerJobDescription;
    this.offerJobDescriptionCard = offerJobDescriptionCard;
    this.offerLoadingProgressBar = offerLoadingProgressBar;
    this.offerQuestions = offerQuestions;
    this.offerQuestionsCard = offerQuestionsCard;
    this.offerRequirements = offerRequirements;
    this.offerRequirementsCard = offerRequirementsCard;
    this.offerScrollContent = offerScrollContent;
    this.offerSummary = offerSummary;
    this.offerSummaryCard = offerSummaryCard;
    this.recommendationsContent = recommendationsContent;
    this.recommendationsList = recommendationsList;
    this.recommendationsTitle = recommendationsTitle;
    this.recommendationsTitleSeparator = recommendationsTitleSeparator;
    this.saitamaContainer = saitamaContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; attaching, if asked for, happens separately so that bind
    // receives the layout's own root and not the parent, which an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    // With attachToParent true, parent must be non-null, or this call throws a
    // NullPointerException before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. Each result is cast
    // to the variable's type at assignment, so a view with the right id but a different class
    // throws ClassCastException instead of the missing-view error.
    missingId: {
      // Checks run in alphabetical order of id name, and only the first failure is reported. If
      // both offerSummary and toolbar were absent, the message would name offerSummary, and
      // toolbar would never be searched.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyButtonContainer;
      FrameLayout applyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonContainer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.composeView;
      // A ComposeView is matched like any other View here; its content is not inspected during
      // binding.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.offerAdvertising;
      MaterialCardView offerAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (offerAdvertising == null) {
        break missingId;
      }

      id = R.id.offerAlert;
      FrameLayout offerAlert = ViewBindings.findChildViewById(rootView, id);
      if (offerAlert == null) {
        break missingId;
      }

      id = R.id.offerCompany;
      // The layout must declare OfferCompanyCardView, or a subclass of it, at this id for the
      // assignment cast to succeed.
      OfferCompanyCardView offerCompany = ViewBindings.findChildViewById(rootView, id);
      if (offerCompany == null) {
        break missingId;
      }

      id = R.id.offerCompanyCard;
      MaterialCardView offerCompanyCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCompanyCard == null) {
        break missingId;
      }

      id = R.id.offerContent;
      LinearLayout offerContent = ViewBindings.findChildViewById(rootView, id);
      if (offerContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never matches the
      // root. The cast does not touch id, so a root of another type fails with ClassCastException,
      // not the missing-view message.
      CoordinatorLayout offerDetailRoot = (CoordinatorLayout) rootView;

      // id is reset here, so the value left over from offerContent never reaches the error path.
      id = R.id.offerEmptySection;
      EmptyStateView offerEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (offerEmptySection == null) {
        break missingId;
      }

      id = R.id.offerHeaderImage;
      ImageView offerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (offerHeaderImage == null) {
        break missingId;
      }

      id = R.id.offerHowYouMatch;
      OfferHowYouMatchView offerHowYouMatch = ViewBindings.findChildViewById(rootView, id);
      if (offerHowYouMatch == null) {
        break missingId;
      }

      id = R.id.offerHowYouMatchCard;
      MaterialCardView offerHowYouMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (offerHowYouMatchCard == null) {
        break missingId;
      }

      id = R.id.offerJobDescription;
      OfferJobDescriptionView offerJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerJobDescription == null) {
        break missingId;
      }

      id = R.id.offerJobDescriptionCard;
      MaterialCardView offerJobDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (offerJobDescriptionCard == null) {
        break missingId;
      }

      id = R.id.offerLoadingProgressBar;
      // Declared as a plain ProgressBar, so any ProgressBar subclass at this id also binds.
      ProgressBar offerLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offerLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.offerQuestions;
      OfferQuestionsView offerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (offerQuestions == null) {
        break missingId;
      }

      id = R.id.offerQuestionsCard;
      MaterialCardView offerQuestionsCard = ViewBindings.findChildViewById(rootView, id);
      if (offerQuestionsCard == null) {
        break missingId;
      }

      id = R.id.offerRequirements;
      OfferRequirementsView offerRequirements = ViewBindings.findChildViewById(rootView, id);
      if (offerRequirements == null) {
        break missingId;
      }

      id = R.id.offerRequirementsCard;
      MaterialCardView offerRequirementsCard = ViewBindings.findChildViewById(rootView, id);
      if (offerRequirementsCard == null) {
        break missingId;
      }

      id = R.id.offerScrollContent;
      // Found anywhere below the root, including inside other required views, because each child's
      // own subtree is searched, not only the direct children.
      NestedScrollView offerScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (offerScrollContent == null) {
        break missingId;
      }

      id = R.id.offerSummary;
      OfferSummaryView offerSummary = ViewBindings.findChildViewById(rootView, id);
      if (offerSummary == null) {
        break missingId;
      }

      id = R.id.offerSummaryCard;
      MaterialCardView offerSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (offerSummaryCard == null) {
        break missingId;
      }

      // A MaterialCardView, the same class as the offer section cards, so if two of these card ids
      // were swapped in the layout, binding would still succeed without complaint.
      id = R.id.recommendationsContent;
      MaterialCardView recommendationsContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsContent == null) {
        break missingId;
      }

      id = R.id.recommendationsList;
      RecyclerView recommendationsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsList == null) {
        break missingId;
      }

      id = R.id.recommendationsTitle;
      TextView recommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitle == null) {
        break missingId;
      }

      id = R.id.recommendationsTitleSeparator;
      Divider recommendationsTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitleSeparator == null) {
        break missingId;
      }

      // Required like every other view here; a layout variant without it cannot be bound by this
      // class.
      id = R.id.saitamaContainer;
      LinearLayout saitamaContainer = ViewBindings.findChildViewById(rootView, id);
      if (saitamaContainer == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty lookups succeeded.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed twice: once as
      // rootView and once as offerDetailRoot.
      return new ActivityOfferBinding((CoordinatorLayout) rootView, appBar, applyButton,
          applyButtonContainer, collapsingToolbar, composeView, offerAdvertising, offerAlert,
          offerCompany, offerCompanyCard, offerContent, offerDetailRoot, offerEmptySection,
          offerHeaderImage, offerHowYouMatch, offerHowYouMatchCard, offerJobDescription,
          offerJobDescriptionCard, offerLoadingProgressBar, offerQuestions, offerQuestionsCard,
          offerRequirements, offerRequirementsCard, offerScrollContent, offerSummary,
          offerSummaryCard, recommendationsContent, recommendationsList, recommendationsTitle,
          recommendationsTitleSeparator, saitamaContainer, toolbar);
    }
    // Reached only after a break, so id is always the one that failed; getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the name appended, so a layout mismatch fails at bind time
    // rather than later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
