/*
 * Turns a ShareModel into an intent carrying its action, text, subject and MIME type, and returns
 * a chooser wrapping that intent.
 */
package com.zaltafen.app.base.view.share

import android.content.Intent

class ShareIntentFactory {

    fun buildIntent(shareModel: ShareModel): Intent {
        val shareIntent = Intent(shareModel.action)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareModel.text)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareModel.subject)
        shareIntent.type = shareModel.type
        return Intent.createChooser(shareIntent, shareModel.selectorTitle)
    }

}
