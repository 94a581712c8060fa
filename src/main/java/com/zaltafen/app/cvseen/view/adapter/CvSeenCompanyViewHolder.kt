/*
 * Binds one company entry of the CV-seen list into an inflated row layout. The adapter creates the
 * holder through build, assigns onClickListener, then calls setCvSeenItemCompany. drawCompany
 * first sets the fields every row shares, then branches on the item's visible flag. The visible
 * branch shows the name, loads the logo with Coil and makes the row clickable. The other branch
 * replaces the name with a sector-based text, shows the default logo and removes the click
 * handler.
 */
package com.zaltafen.app.cvseen.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zaltafen.app.R
import com.zaltafen.app.cvseen.view.model.CvSeenItemCompany
import com.zaltafen.app.databinding.ItemCvSeenCompanyBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show

class CvSeenCompanyViewHolder(private val binding: ItemCvSeenCompanyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called by the row click that drawVisibleCompany sets up. It is read at click time, so it
     * must be assigned before the user taps; the adapter assigns it on each bind.
     */
    var onClickListener: (() -> Unit)? = null

    companion object {
        fun build(parent: ViewGroup): CvSeenCompanyViewHolder {
            val binding = ItemCvSeenCompanyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CvSeenCompanyViewHolder(binding)
        }
    }

    fun setCvSeenItemCompany(companyItem: CvSeenItemCompany) {
        drawCompany(companyItem)
    }

    private fun drawCompany(companyItem: CvSeenItemCompany) {
        binding.cvSeenNew.visibility = if (companyItem.isNew) View.VISIBLE else View.GONE

        // Rows are recycled, and drawNotVisibleCompany hides the sector and allows two name lines.
        // Restoring the sector view and the one-line name here keeps a reused row from carrying
        // over that state.
        binding.cvSeenCompanySector.show()
        binding.cvSeenCompanySector.text = companyItem.companySector
        binding.cvSeenTime.text = companyItem.time
        binding.cvSeenCompanyName.maxLines = 1

        // A count of zero or below hides the offers label.
        if (companyItem.activeOffers > 0) {
            binding.cvSeenOffersNumber.show()
            binding.cvSeenOffersNumber.text = getTextForOffersNumber(companyItem.activeOffers)
        } else {
            binding.cvSeenOffersNumber.hide()
        }

        if (companyItem.visible) {
            drawVisibleCompany(companyItem)
        } else {
            drawNotVisibleCompany(companyItem)
        }
    }

    private fun drawVisibleCompany(companyItem: CvSeenItemCompany) {
        binding.root.setOnClickListener {
            onClickListener?.invoke()
        }
        binding.cvSeenCompanyName.text = companyItem.name
        // The pixel size from this dimension is handed to Coil so the logo is decoded at that
        // size.
        val iconSize =
            binding.cvSeenItemCompanyLogo.resources.getDimensionPixelOffset(R.dimen.company_logo_detail_offer_detail_header)

        val logo = binding.cvSeenItemCompanyLogo
        val imageLoader = Coil.imageLoader(logo.context)
        val request = ImageRequest.Builder(logo.context)
            .data(companyItem.icon)
            .target(logo)
            .placeholder(R.drawable.pic_company_description_logo_default)
            .error(R.drawable.pic_company_description_logo_default)
            .size(iconSize)
            .build()
        // The logo loads asynchronously, and the default drawable is shown while loading and when
        // the load fails.
        imageLoader.enqueue(request)
    }

    private fun getTextForOffersNumber(activeOffers: Int): String {
        return if (activeOffers == 1) {
            itemView.resources.getString(R.string.cv_seen_offer_counts_one)
        } else {
            itemView.resources.getString(R.string.cv_seen_offer_counts, activeOffers)
        }

    }

    private fun drawNotVisibleCompany(companyItem: CvSeenItemCompany) {
        binding.cvSeenCompanyName.text = itemView.resources
            .getString(R.string.cv_seen_non_visible, companyItem.companySector)
        binding.cvSeenCompanyName.maxLines = 2
        binding.cvSeenCompanySector.hide()
        binding.cvSeenItemCompanyLogo.setImageResource(R.drawable.pic_company_description_logo_default)
        // Clearing the listener keeps a recycled row from still firing the handler that an earlier
        // visible company set.
        binding.root.setOnClickListener(null)
    }

}
