package com.fenlelia.android.abtesting

/**
 * A feature that can only run once for the current application installation
 * (for example, a promotional banner or a survey).
 */
abstract class OneShotFeature(
    private val oneShotFeatureRunner: OneShotFeatureRunner,
    val name: String,
) {

    /**
     * Read on every access rather than cached, so a markAsDisabled or reset through the runner
     * shows up on the next read.
     */
    val isEnabled: Boolean
        get() = oneShotFeatureRunner.isEnabled(this)

    /**
     * This method can be used to reset the state of this oneShotFeature. This could be useful for
     * testing purpose as, for example, you may want to display a survey only one time but you want
     * to retest this.
     */
    fun reset() = oneShotFeatureRunner.reset(this)

    /**
     * This method should be called when you want the feature to be disabled forever, even if it has
     * not been executed yet.
     * For example, you may want to disable the "app review request" feature if the user has already
     * used the "feedback" feature (because, no need to ask for a review, the user already has dropped
     * some feedback).
     * You may also want to disable events tracking depending on user privacy settings. For example,
     * if the user disabled "analytics" privacy settings in your app, then you may want to disable
     * [OneShotFeature] associated with events tracking.
     */
    fun markAsDisabled() = oneShotFeatureRunner.markAsDisabled(this)

}
