/*
 * A Material button that swaps between two attribute-defined text and icon pairs. The constructor
 * reads both pairs from the FollowButton styleable and shows the not-following pair. After that,
 * setFollowing stores the state and updates the text, icon and activated state together.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.getStringOrThrow
import com.google.android.material.button.MaterialButton
import com.zaltafen.app.R

class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.followButtonStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_FollowButton
) : MaterialButton(context, attrs, defStyleAttr) {

    private var isFollowing = false
    private lateinit var followText: String
    private lateinit var unfollowText: String
    private var followIcon: Drawable? = null
    private var unfollowIcon: Drawable? = null

    init {
        // readProperties must run before onFollowStatsChange, because the lateinit texts are read
        // there; recycle releases the TypedArray once both are done.
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.FollowButton, defStyleAttr, defStyleRes)
        styledAttributes.apply {
            readProperties(this)
            recycle()
        }
        onFollowStatsChange(false)
    }

    fun setFollowing(isFollowing: Boolean) {
        this.isFollowing = isFollowing
        onFollowStatsChange(isFollowing)
    }

    private fun readProperties(array: TypedArray) {
        // getStringOrThrow throws when a text is missing from both the attributes and the style,
        // so both texts are required, while either icon may be null.
        followText = array.getStringOrThrow(R.styleable.FollowButton_followText)
        unfollowText = array.getStringOrThrow(R.styleable.FollowButton_unfollowText)
        followIcon = array.getDrawable(R.styleable.FollowButton_followIcon)
        unfollowIcon = array.getDrawable(R.styleable.FollowButton_unfollowIcon)
    }

    private fun onFollowStatsChange(isFollowing: Boolean) {
        text = if (isFollowing) followText else unfollowText
        icon = if (isFollowing) followIcon else unfollowIcon
        // The activated state lets state-list drawables and colors in the button's style follow
        // the following state.
        isActivated = isFollowing
    }
}
