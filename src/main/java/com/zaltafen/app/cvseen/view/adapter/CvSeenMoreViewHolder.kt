/*
 * Shows the load-more row in one of two modes. While a page is loading it shows a spinner and a
 * disabled, empty button; otherwise it shows an enabled button that calls onClickListener.
 * setCvSeenItem picks the mode from the item on every bind.
 */
package com.zaltafen.app.cvseen.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.R
import com.zaltafen.app.cvseen.view.model.CvSeenItemViewMore
import com.zaltafen.app.databinding.ItemCvSeenMoreBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show

class CvSeenMoreViewHolder(private val binding: ItemCvSeenMoreBinding) : RecyclerView.ViewHolder(binding.root) {

    var onClickListener: (() -> Unit)? = null

    companion object {
        fun build(parent: ViewGroup): CvSeenMoreViewHolder {
            val binding = ItemCvSeenMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CvSeenMoreViewHolder(binding)
        }
    }

    fun setCvSeenItem(item: CvSeenItemViewMore) {
        if (item.isLoading) {
            setLoadingMoreMode()
        } else {
            setLoadMoreStateMode()
        }
    }

    private fun setLoadingMoreMode() {
        binding.cvSeenLoadMoreLoading.show()
        // A disabled button ignores taps, so a second load cannot start while one is running.
        binding.cvSeenLoadMore.isEnabled = false
        binding.cvSeenLoadMore.text = ""
    }

    private fun setLoadMoreStateMode() {
        binding.cvSeenLoadMoreLoading.hide()
        binding.cvSeenLoadMore.isEnabled = true
        binding.cvSeenLoadMore.text = binding.root.resources.getString(R.string.cv_seen_load_more)
        // The click is forwarded through onClickListener, which the adapter assigns before each
        // bind.
        binding.cvSeenLoadMore.setOnClickListener {
            onClickListener?.invoke()
        }
    }

}
