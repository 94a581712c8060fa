/*
 * Shows the keywords of a row as one comma-separated sentence. The holder is created through build
 * and filled each time the adapter binds a keywords item.
 */
package com.zaltafen.app.cvseen.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.cvseen.view.model.CvSeenItemKeywords
import com.zaltafen.app.databinding.ItemCvSeenKeywordsBinding

class CvSeenKeywordsViewHolder(private val binding: ItemCvSeenKeywordsBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun build(parent: ViewGroup): CvSeenKeywordsViewHolder {
            val binding = ItemCvSeenKeywordsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CvSeenKeywordsViewHolder(binding)
        }
    }

    fun setCvSeenKeywords(keywordsItem: CvSeenItemKeywords) {
        // This throws if keywords is null. For example, ["java", "kotlin"] becomes "java,
        // kotlin.", and an empty list gives just ".".
        binding.cvSeenKeywords.text =
            keywordsItem.keywords!!.joinToString(separator = ", ", postfix = ".")
    }
}
