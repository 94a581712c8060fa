/*
 * Lists the user's experiences and hands clicks on them to a presenter, which drives the screen
 * back through the View methods: a loading indicator, the list items, a delete confirmation and a
 * saved-review notice. Writing a review opens another screen through an activity result contract,
 * and only a successful result is reported back to the presenter. The presenter is resolved lazily
 * from Koin with this activity passed as its parameter.
 */
package com.zaltafen.app.userreviews.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewContract
import com.zaltafen.app.databinding.UserReviewsActivityBinding
import com.zaltafen.app.userreviews.domain.ExperienceId
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.experiencereview.ExperienceReviewParams
import com.zaltafen.experiencereview.ExperienceReviewResult
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class UserReviewsLegacyActivity: BaseActivity(), UserExperiencesReviewsLegacyPresenter.View {

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, UserReviewsLegacyActivity::class.java)
        }
    }

    /**
     * Lazy, so Koin builds the presenter on first use, which is the onCreate call below, once the
     * activity instance exists.
     */
    private val presenter by lazy {
        get<UserExperiencesReviewsLegacyPresenter> {
            parametersOf(this)
        }
    }

    private val adapter = RatingExperiencesLegacyAdapter()
    private lateinit var binding: UserReviewsActivityBinding
    private val screenNotificator by lazy { get<ScreenNotificator>() }

    private val experienceReviewContract by lazy { get<ExperienceReviewContract>() }
    /**
     * registerForActivityResult must run before the activity is started, so this is a property
     * initializer; it also resolves the lazy contract during construction.
     */
    private val experienceReviewLauncher =
        registerForActivityResult(experienceReviewContract) { result ->
            if (result is ExperienceReviewResult.Success) {
                presenter.onExperienceReviewCreated()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserReviewsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.my_reviews_title)

        // The binding is inflated before this call, so View methods the presenter calls right away
        // find their views. Items set now land in the adapter, which is a field and exists before
        // it is attached to the recycler.
        presenter.onCreate()

        binding.experiencesRecycler.layoutManager = LinearLayoutManager(this)
        binding.experiencesRecycler.adapter = adapter
        adapter.setOnCreateExperienceClick { noRatedExperience ->
            presenter.onCreateExperienceClick(noRatedExperience)
        }

        adapter.setOnDeleteExperienceReviewClick { ratedExperience ->
            presenter.onDeleteExperienceClicked(ratedExperience)
        }
    }

    override fun showLoading() {
        binding.myReviewsLoading.show()
    }

    override fun hideLoading() {
        binding.myReviewsLoading.hide()
    }

    /**
     * Only the raw id value and the company name reach the review screen.
     */
    override fun openCreateExperience(companyName: String, experienceId: ExperienceId) {
        experienceReviewLauncher.launch(
            ExperienceReviewParams(
                experienceId = experienceId.id,
                companyName = companyName
            )
        )
    }

    override fun showExperiences(experiences: List<UserExperienceUiModel>) {
        adapter.setItems(experiences)
    }

    override fun showDeleteReviewConfirmation(experienceId: ExperienceId) {
        // The presenter deletes only on the positive button, using the id captured when the dialog
        // was built; cancel just dismisses.
        DialogFactory.create(this)
            .setTitle(R.string.user_reviews_remove_confirmation)
            .setPositiveButton(R.string.global_remove) { di, _ ->
                presenter.onDeleteReviewConfirmed(experienceId)
                di.dismiss()
            }
            .setNegativeButton(R.string.global_cancel) { di, _ -> di.dismiss() }
            .show()
    }

    override fun showExperienceCreatedFeedback() {

        val notificationContent = this.getString(R.string.cv_experience_add_review_saved_thanks)
        screenNotificator.show(this, ScreenNotification(notificationContent))
    }
}
