/*
 * Shows a company's reviews as a paged list and acts as the view for
 * CompanyProfileReviewsPresenter. The presenter is built from this fragment and the tab params in
 * its arguments, and it drives the header, list, loading, error and notice display through the
 * View callbacks. User actions go back to the presenter: scrolling for more, reporting a review,
 * the header action and retry. Reporting opens another screen for a result, and the outcome
 * becomes an on-screen notification. The binding exists only between onCreateView and
 * onDestroyView, so every view call goes through a null-safe access.
 */
package com.zaltafen.app.company.description.view.rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.adapter.ScrollListener
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.rating.report.ReviewReportParams
import com.zaltafen.app.databinding.CompanyProfileRatingListBinding
import com.zaltafen.app.databinding.ReviewsLegalNoticeBottomSheetBinding
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.linkUnderline
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CompanyProfileReviewsFragment : BaseFragment(), CompanyProfileReviewsPresenter.View {

  /**
   * Cleared in onDestroyView, so any presenter callback that arrives after that does nothing to
   * the views.
   */
  private var binding: CompanyProfileRatingListBinding? = null

  private val intentFactory: IntentFactory by inject()

  /**
   * Lazy, so the arguments are read on first use, after newInstance has stored them. If the entry
   * is missing, the cast throws.
   */
  private val params: CompanyProfileTabsParams by lazy {
    arguments?.get(EXTRA_PARAMS) as CompanyProfileTabsParams
  }

  /**
   * Resolving the presenter first reads params, so the arguments must already be set by then.
   */
  private val presenter: CompanyProfileReviewsPresenter by inject {
    parametersOf(this, params)
  }

  /**
   * The report lambda reaches the presenter only when a report is tapped, not when the adapter is
   * built.
   */
  private val adapter = CompanyReviewsAdapter().apply {
    report = {
      presenter.onReviewReportRequest(it)
    }
  }
  private val screenNotificator: ScreenNotificator by inject()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
    CompanyProfileRatingListBinding.inflate(inflater).also { binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // onInit runs before the adapter is attached. Items delivered right away still land, because
    // the adapter object already exists as a field.
    presenter.onInit()
    binding?.companyRating?.adapter = adapter

    val layoutManager = LinearLayoutManager(requireContext())
    binding?.companyRating?.layoutManager = layoutManager
    // The listener is given the same layout manager the list uses, and its onLoadMore hook asks
    // the presenter for more ratings.
    binding?.companyRating?.addOnScrollListener(
      ScrollListener(
        layoutManager,
        onLoadMore = {
          presenter.loadMoreRatings()
        }
      )
    )
  }

  override fun showReviewsTitle(reviewsTitle: SectionHeaderItemUiModel) {
    binding?.companyReviewsHeader?.show()
    binding?.companyReviewsHeader?.setHeader(reviewsTitle)
    // Reassigned on each call, so only the latest handler is active.
    binding?.companyReviewsHeader?.onActionClick = {
      presenter.onInfoClick()
    }
  }

  override fun hideReviewsTitle() {
    binding?.companyReviewsHeader?.hide()
  }

  override fun showOmnibusLegalNotice() {
    // A new dialog is built on each call and is not kept in a field. Only its close button or the
    // dialog's own dismissal closes it.
    val bottomSheetDialog = BottomSheetDialog(requireContext()).apply {
      val bottomSheetBinding = ReviewsLegalNoticeBottomSheetBinding.inflate(layoutInflater)
      setContentView(bottomSheetBinding.root)

      bottomSheetBinding.close.onClick {
        dismiss()
      }

      bottomSheetBinding.text.linkUnderline()
    }

    bottomSheetDialog.show()
  }

  override fun showReviewsList(uiModels: List<CompanyRatingItemUiModel>) {
    adapter.items = uiModels
  }

  override fun showLoading() {
    binding?.progressBar?.show()
    binding?.progressBar?.progressiveStart()
  }

  override fun hideLoading() {
    binding?.progressBar?.progressiveStop()
  }

  override fun openReviewReport(params: ReviewReportParams) {
    val intent = intentFactory.reviewReport.createIntent(requireContext(), params)
    // The outcome returns in onActivityResult under REQUEST_CODE_REPORT_REVIEW.
    startActivityForResult(intent, REQUEST_CODE_REPORT_REVIEW)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      REQUEST_CODE_REPORT_REVIEW -> {
        // RESULT_OK shows fixed success text. RESULT_CANCELED shows a message only when
        // parseResult finds one in data, and any other result code is ignored.
        when (resultCode) {
          Activity.RESULT_OK -> showReportFeedback()
          Activity.RESULT_CANCELED -> {
            val errorMessage = intentFactory.reviewReport.parseResult(data)
            if (errorMessage != null) {
              showReportErrorFeedback(errorMessage)
            }
          }
        }
      }
    }
  }

  private fun showReportFeedback() {
    screenNotificator.show(requireActivity(), ScreenNotification(resources.getString(R.string.company_review_report_feedback)))
  }

  private fun showReportErrorFeedback(message: String) {
    screenNotificator.show(requireActivity(), ScreenNotification(message))
  }

  override fun showErrorState() {
    binding?.errorState?.show()
    // The retry handler is installed here and replaced with an empty one in hideErrorState.
    binding?.errorStateButton?.onClick {
      presenter.onErrorRetryClick()
    }
  }

  override fun hideErrorState() {
    binding?.errorState?.hide()
    binding?.errorStateButton?.onClick { }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  companion object {
    private const val EXTRA_PARAMS = "extra_params"
    private const val REQUEST_CODE_REPORT_REVIEW = 121

    /**
     * Params are stored under EXTRA_PARAMS, the same key the lazy params property reads back.
     */
    fun newInstance(params: CompanyProfileTabsParams) = CompanyProfileReviewsFragment().apply {
      arguments = bundleOf(EXTRA_PARAMS to params)
    }
  }
}
