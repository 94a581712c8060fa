/*
 * Feeds a list of brands to BrandViewHolder rows in a RecyclerView.
 */
package com.zaltafen.app.company.description.view.brands

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CompanyBrandsAdapter : RecyclerView.Adapter<BrandViewHolder>() {

    /**
     * Read when each holder is created, so set it before the list first shows; reassigning it
     * later leaves existing holders with the old callback.
     */
    var onBrandClick: (CompanyBrandUiModel) -> Unit = {}

    private var items: List<CompanyBrandUiModel> = emptyList()

    fun setItems(value: List<CompanyBrandUiModel>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder.build(parent, onBrandClick)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
