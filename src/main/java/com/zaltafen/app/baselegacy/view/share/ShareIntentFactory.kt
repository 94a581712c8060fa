package com.zaltafen.app.baselegacy.view.share

import android.content.Intent

/**
 * A factory responsible for building an intent for share operation.
 */
class ShareIntentFactory {

    /**
     * Builds the intent to share data.
     * The resulting intent is wrapped with a [Intent.createChooser] to force users to select which apps can manage the intent
     *
     * @param shareModel the model used to build the intent
     * @return a [Intent] ready to be launched by [Activity.startActivity]
     */
    fun buildIntent(shareModel: ShareModel): Intent {
        // The action decides how receivers read the extras, so a send-multiple action with a
        // single text extra relies on the receiving app to cope.
        val shareIntent = Intent(shareModel.action)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareModel.text)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareModel.subject)
        shareIntent.type = shareModel.type

        // The chooser intent is returned instead of the raw send intent, so the picker is shown
        // every time, even when the user has set a default app.
        val chooser = Intent.createChooser(shareIntent, shareModel.selectorTitle)

        return chooser
    }

}
