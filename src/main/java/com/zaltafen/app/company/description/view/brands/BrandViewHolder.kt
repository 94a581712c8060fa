/*
 * Shows one brand row: build inflates the item layout, and bind sets the logo and name and wires
 * the row's click to the callback passed in at construction.
 */
package com.zaltafen.app.company.description.view.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.databinding.CompanyBrandItemBinding
import com.zaltafen.base.ui.extension.onClick

class BrandViewHolder(
    private val binding: CompanyBrandItemBinding,
    private val onBrandClick: (CompanyBrandUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(brandUiModel: CompanyBrandUiModel) {
        binding.brandLogo.load(brandUiModel.logo)
        binding.brandName.text = brandUiModel.name
        // The click lambda captures the model from this bind call, so a recycled row reports the
        // brand it currently shows.
        binding.root.onClick { onBrandClick(brandUiModel) }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onBrandClick: (CompanyBrandUiModel) -> Unit
        ): BrandViewHolder {
            val binding = CompanyBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BrandViewHolder(binding, onBrandClick)
        }
    }
}
