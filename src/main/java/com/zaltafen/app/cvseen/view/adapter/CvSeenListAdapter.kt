/*
 * Drives the CV-seen RecyclerView with a mixed list of headers, company cards, keyword rows and a
 * load-more row. Each item's type becomes an int view type, and onCreateViewHolder maps that int
 * back to the enum to build the matching holder. onBindViewHolder then casts both holder and item
 * by that same type. Click callbacks reach the holders because each bind wraps the adapter's
 * listeners in the holder's own listener.
 */
package com.zaltafen.app.cvseen.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.R
import com.zaltafen.app.cvseen.view.model.CvSeenItemCompany
import com.zaltafen.app.cvseen.view.model.CvSeenItemKeywords
import com.zaltafen.app.cvseen.view.model.CvSeenItemNewVisitsHeader
import com.zaltafen.app.cvseen.view.model.CvSeenItemOldVisitsHeader
import com.zaltafen.app.cvseen.view.model.CvSeenItemUiModel
import com.zaltafen.app.cvseen.view.model.CvSeenItemViewMore
import com.zaltafen.app.cvseen.view.model.CvSeenItemViewType

class CvSeenListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onCompanyClickListener: ((CvSeenItemCompany) -> Unit)? = null
    var onShowMoreClickListener: (() -> Unit)? = null

    /**
     * This is a plain property, so replacing it does not notify the RecyclerView; callers must
     * trigger a notify call themselves.
     */
    var itemList: List<CvSeenItemUiModel> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (CvSeenItemViewType.getItemFromId(viewType)) {
            CvSeenItemViewType.HEADER_NEW_SEEN -> {
                // Both header types share this layout, and the holder chooses the text at bind
                // time.
                val view = inflater.inflate(R.layout.item_cv_seen_header, parent, false)
                CvSeenHeaderViewHolder(view)
            }
            CvSeenItemViewType.COMPANY_CARD -> CvSeenCompanyViewHolder.build(parent)
            CvSeenItemViewType.HEADER_OLD_SEEN -> {
                val view = inflater.inflate(R.layout.item_cv_seen_header, parent, false)
                CvSeenHeaderViewHolder(view)
            }
            CvSeenItemViewType.SHOW_MORE -> CvSeenMoreViewHolder.build(parent)
            CvSeenItemViewType.KEYWORDS -> CvSeenKeywordsViewHolder.build(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and this type agreeing for the same position. That way
        // a holder built for one type is only bound to items of that type.
        when (itemList[position].type) {
            CvSeenItemViewType.HEADER_NEW_SEEN -> (holder as CvSeenHeaderViewHolder).setCvSeenItemHeader(
                itemList[position] as CvSeenItemNewVisitsHeader
            )
            CvSeenItemViewType.COMPANY_CARD -> {
                val companyItem = (itemList[position] as CvSeenItemCompany)
                (holder as CvSeenCompanyViewHolder).apply {
                    // The listener is reassigned on every bind, so a recycled holder reports the
                    // item now at this position and not an earlier one.
                    onClickListener = { onCompanyClickListener?.invoke(companyItem) }
                    setCvSeenItemCompany(companyItem)
                }
            }
            CvSeenItemViewType.HEADER_OLD_SEEN -> (holder as CvSeenHeaderViewHolder).setCvSeenItemHeader(
                itemList[position] as CvSeenItemOldVisitsHeader
            )
            CvSeenItemViewType.SHOW_MORE -> (holder as CvSeenMoreViewHolder).apply {
                onClickListener = { onShowMoreClickListener?.invoke() }
                setCvSeenItem(itemList[position] as CvSeenItemViewMore)
            }
            CvSeenItemViewType.KEYWORDS -> (holder as CvSeenKeywordsViewHolder).setCvSeenKeywords(
                itemList[position] as CvSeenItemKeywords
            )
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * typeValue must round-trip through getItemFromId in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].type.typeValue

    /**
     * The id is the position itself, so index 3 always has id 3, whatever item sits there.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
