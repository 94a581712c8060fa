/*
 * Shows one match criterion as a title, an optional description and a circular indicator of the
 * match value. The init block reads the starting title and description from XML attributes,
 * inflates the layout and paints it. Later, the matchItem setter replaces the stored fields and
 * repaints. Painting reads only the private fields, so they must be set before paintData runs.
 */
package com.zaltafen.app.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.invisible
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.widget.CircularMatchView
import com.zaltafen.app.match.view.model.MatchItemViewModel

class MatchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until a model is assigned. It is passed unchanged to the circular view and
     * compared with 100 to choose the description colour.
     */
    private var matchValue: Int? = null
    private var title: String = ""
    private var description: String? = null
    /**
     * Defaults to true, so a view built only from XML shows the indicator. When false, the
     * indicator is made invisible, so it still takes up its space.
     */
    private var showIcon: Boolean = true
    /**
     * Resolved on first use, which is the paintData call at the end of init.
     */
    private val activeDescriptionColor by lazy {
        context.resources.getColor(net.zaltafen.mobile.android.R.color.darkSilk)
    }
    private val inactiveDescriptionColor by lazy {
        context.resources.getColor(net.zaltafen.mobile.android.R.color.softScript)
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MatchItemView, defStyleAttr, 0)
        attributes.apply {
            // A missing title becomes an empty string.
            title = attributes.getString(R.styleable.MatchItemView_matchItemTitleText) ?: ""
            description = attributes.getString(R.styleable.MatchItemView_matchItemDescriptionText)
            // Recycled only after both strings are read, because a TypedArray cannot be read after
            // recycle.
            attributes.recycle()
        }
        // Inflation must come before paintData, which finds its children by id inside this view.
        LayoutInflater.from(context).inflate(net.zaltafen.mobile.android.R.layout.widget_offer_match_item, this, true)
        paintData()
    }

    /**
     * Each read builds a new model from the current fields. Setting null hides the whole view and
     * leaves the previous fields as they were.
     */
    var matchItem: MatchItemViewModel?
        get() = MatchItemViewModel(title, matchValue, description)
        set(item) {
            if (item == null) {
                hide()
            } else {
                show()
                title = item.title
                matchValue = item.matchValue
                description = item.description
                showIcon = item.showIcon
                paintData()
            }
        }

    private fun paintData() {
        findViewById<TextView>(R.id.matchItemTitle).text = title
        // A null description hides the description text. Any non-null value, even an empty string,
        // shows it.
        description?.let { validDescription ->
            findViewById<TextView>(R.id.matchItemDescription).show()
            findViewById<TextView>(R.id.matchItemDescription).text = validDescription
        } ?: findViewById<TextView>(R.id.matchItemDescription).hide()

        findViewById<CircularMatchView>(R.id.matchItemStateView).matchValue = matchValue

        if (showIcon)
            findViewById<CircularMatchView>(R.id.matchItemStateView).show()
        else
            findViewById<CircularMatchView>(R.id.matchItemStateView).invisible()

        // Only a full match highlights the description
        if (matchValue == 100) {
            // For example, a value of 100 gives the active colour, while 99 or null gives the
            // inactive one.
            findViewById<TextView>(R.id.matchItemDescription).setTextColor(activeDescriptionColor)
        } else {
            findViewById<TextView>(R.id.matchItemDescription).setTextColor(inactiveDescriptionColor)
        }
    }
}
