/*
 * Shows social network links either as one labelled button, when there is exactly one, or as a row
 * of icons, one per network. setSocialNetworks picks the mode and binds click handlers that
 * forward the chosen model to onSocialNetworkClickListener. A fixed map from network type to icon
 * view decides which icon each entry uses.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.company.description.domain.model.SocialNetwork
import com.zaltafen.app.company.description.view.description.SocialNetworkUiModel
import com.zaltafen.app.databinding.SocialNetworksBannerBinding
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show

class SocialNetworkBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int? = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    private val binding = SocialNetworksBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Covers five types. A type absent from this map makes showManySocialNetworks throw.
     */
    private val iconsMap: Map<SocialNetwork, ImageView> = mapOf(
        SocialNetwork.LINK to binding.socialNetworkLink,
        SocialNetwork.TWITTER to binding.socialNetworkTwitter,
        SocialNetwork.YOUTUBE to binding.socialNetworkYoutube,
        SocialNetwork.FACEBOOK to binding.socialNetworkFacebook,
        SocialNetwork.INSTAGRAM to binding.socialNetworkInstagram
    )

    /**
     * Handlers call whatever listener is set at click time, so it can be replaced after binding.
     * It defaults to doing nothing.
     */
    var onSocialNetworkClickListener: (SocialNetworkUiModel) -> Unit = {}

    init {
        setPadding(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())
        // The two flags share no bits, so adding them equals OR-ing them, which gives centred
        // gravity.
        gravity = Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL
    }

    fun setSocialNetworks(networks: List<SocialNetworkUiModel>) {
        // Hidden first so that a previous single-network result does not linger when the list now
        // has several entries or none.
        binding.socialNetworkSingle.hide()

        if (networks.size == 1) {
            binding.socialNetworkSingle.show()
            showOneSocialNetwork(networks.first())
        } else {
            // Lists of size zero, or two and up, land here. An empty list shows nothing new.
            showManySocialNetworks(networks)
        }
    }

    private fun showOneSocialNetwork(socialNetwork: SocialNetworkUiModel) {
        binding.socialNetworkSingle.apply {
            // The icon is a drawable resource id, and the content description uses the type's
            // name.
            icon = ContextCompat.getDrawable(this@SocialNetworkBanner.context, socialNetwork.icon)
            text = socialNetwork.displayUrl
            contentDescription = socialNetwork.type.name
        }.onClick {
            onSocialNetworkClickListener(socialNetwork)
        }
    }

    private fun showManySocialNetworks(socialNetworkList: List<SocialNetworkUiModel>) {
        socialNetworkList.forEach { socialNetwork ->
            val icon = iconsMap[socialNetwork.type]
                ?: throw IllegalStateException("Icon for ${socialNetwork.type} does not exist")

            if (iconsMap.containsKey(socialNetwork.type)) {
                icon.show()
                icon.onClick { onSocialNetworkClickListener(socialNetwork) }
            } else {
                icon.hide()
            }
        }
    }
}
