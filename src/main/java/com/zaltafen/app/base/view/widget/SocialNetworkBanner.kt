/*
 * Shows a row of social network links, either as one labelled entry or as a set of per-network
 * icons. The constructor inflates the layout into this view, adds 8dp padding and maps five
 * SocialNetwork values to icon views from that layout. setSocialNetworks chooses the mode by list
 * size and routes every shown item's click to onSocialNetworkClickListener.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.company.description.domain.model.SocialNetwork
import com.zaltafen.app.company.description.view.description.SocialNetworkViewModel

class SocialNetworkBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int? = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    /**
     * Built once in init; showManySocialNetworks throws for any type that has no entry here.
     */
    private val iconsMap: Map<SocialNetwork, ImageView>

    /**
     * Does nothing by default; click lambdas read this property when the click happens, so it can
     * be replaced before or after setSocialNetworks.
     */
    var onSocialNetworkClickListener: (networkClicked: SocialNetworkViewModel) -> Unit = { }

    init {
        // Inflation has to come before the findViewById lookups below so that the icon views
        // exist.
        inflate(getContext(), net.zaltafen.mobile.android.R.layout.social_networks_banner, this)
        setPadding(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())

        iconsMap = mapOf(
            SocialNetwork.LINK to findViewById<AppCompatImageView>(R.id.socialNetworkLink),
            SocialNetwork.TWITTER to findViewById<AppCompatImageView>(R.id.socialNetworkTwitter),
            SocialNetwork.YOUTUBE to findViewById<AppCompatImageView>(R.id.socialNetworkYoutube),
            SocialNetwork.FACEBOOK to findViewById<AppCompatImageView>(R.id.socialNetworkFacebook),
            SocialNetwork.INSTAGRAM to findViewById<AppCompatImageView>(R.id.socialNetworkInstagram)
        )

        gravity = Gravity.CENTER
    }

    /**
     * Exactly one item selects the single labelled view; any other count, including zero, goes to
     * the icon row, where an empty list changes nothing. Hiding first keeps the single view hidden
     * after a multi-item call.
     */
    fun setSocialNetworks(networks: List<SocialNetworkViewModel>) {
        findViewById<IconTextView>(R.id.socialNetworkSingle).hide()
        if (networks.size == 1) {
            findViewById<IconTextView>(R.id.socialNetworkSingle).show()
            showOneSocialNetwork(networks.first())
        } else {
            showManySocialNetworks(networks)
        }
    }

    private fun showOneSocialNetwork(item: SocialNetworkViewModel) {
        // Shows the item's icon, its displayUrl as text and the enum name as accessibility
        // description.
        findViewById<IconTextView>(R.id.socialNetworkSingle)
            .setIcon(item.icon)
        findViewById<IconTextView>(R.id.socialNetworkSingle).text = item.displayUrl
        findViewById<IconTextView>(R.id.socialNetworkSingle).contentDescription =
            item.type.name
        findViewById<IconTextView>(R.id.socialNetworkSingle).onClick { onSocialNetworkClickListener(item) }
    }

    private fun showManySocialNetworks(list: List<SocialNetworkViewModel>) {
        for (item in list) {
            // A type missing from iconsMap makes the lookup null, so the elvis branch throws
            // IllegalStateException after earlier items were already shown.
            iconsMap[item.type]?.run {
                if (iconsMap.containsKey(item.type)) {
                    show()
                    onClick {
                        onSocialNetworkClickListener(item)
                    }
                } else hide()
            } ?: error("Icon for ${item.type} does not exist")
        }
    }
}
