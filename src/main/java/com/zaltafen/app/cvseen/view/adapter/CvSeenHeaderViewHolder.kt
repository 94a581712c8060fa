/*
 * Fills a header row with a count of companies. It picks a singular or plural string resource for
 * either the new-visits or the old-visits header and renders the result as HTML.
 */
package com.zaltafen.app.cvseen.view.adapter

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.R
import com.zaltafen.app.cvseen.view.model.CvSeenItemNewVisitsHeader
import com.zaltafen.app.cvseen.view.model.CvSeenItemOldVisitsHeader

class CvSeenHeaderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The root of the inflated layout must be a TextView, or this cast throws when the holder is
     * built.
     */
    private val companyNumber = view as TextView

    fun setCvSeenItemHeader(headerItem: CvSeenItemNewVisitsHeader) {
        val headerText = getHeaderText(headerItem.companyNumber)
        companyNumber.text = formatText(headerText)
    }

    fun setCvSeenItemHeader(headerItem: CvSeenItemOldVisitsHeader) {
        val headerText = getHeaderTextForOldest(headerItem.companyNumber)
        companyNumber.text = formatText(headerText)
    }

    /**
     * Only exactly 1 selects the singular text. Null and every other value use the plural
     * resource, and the number is always passed as the format argument.
     */
    private fun getHeaderText(number: Int?): String {
        val idStringResource =
            if (number == 1) R.string.cv_seen_header_one else R.string.cv_seen_header
        return view.resources.getString(idStringResource, number)
    }

    private fun getHeaderTextForOldest(number: Int?): String {
        val idStringResource =
            if (number == 1) R.string.cv_seen_header_old_one else R.string.cv_seen_header_old
        return view.resources.getString(idStringResource, number)
    }

    private fun formatText(text: String): Spanned = Html.fromHtml(text)

}
