/*
 * Shows a company's images, external videos and embedded videos in a RecyclerView, picking a
 * holder type for each item. Each item's class maps to a ViewType, and the type's id is the view
 * type; onCreateViewHolder maps that id back and builds the holder. Video holders get the
 * callbacks, and embedded holders also get the lifecycle. The callbacks are passed by value when a
 * holder is built, so set them before the list is first shown. Holders built earlier keep the old
 * lambdas.
 */
package com.zaltafen.app.company.description.view.description.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.company.description.view.description.CompanyMultimediaUiModel
import com.zaltafen.app.company.description.view.description.CompanyMultimediaUiModel.Image
import com.zaltafen.app.company.description.view.description.CompanyMultimediaUiModel.Video
import com.zaltafen.app.company.description.view.model.VideoStatus

class CompanyProfileMultimediaAdapter(private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onVideoStatusChanged: (VideoStatus, Video) -> Unit = { _: VideoStatus, _: Video -> }
    var onVideoError: (Video) -> Unit = { _: Video -> }
    var onVideoFullScreenClick: (Video.Embedded) -> Unit = { _: Video.Embedded -> }

    private var items: List<CompanyMultimediaUiModel> = listOf()

    override fun getItemCount(): Int = items.size

    /**
     * Example: an Embedded item gives EMBEDDED, id 2, which ofId(2) turns back into EMBEDDED in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = ViewType.ofMultimedia(items[position]).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.ofId(viewType)) {
            ViewType.VIDEO -> CompanyMultimediaStaticViewHolder.build(parent, onVideoStatusChanged)
            ViewType.IMAGE -> CompanyMultimediaStaticViewHolder.build(parent)
            ViewType.EMBEDDED -> CompanyMultimediaEmbeddedViewHolder.build(
                parent = parent,
                lifecycle = lifecycle,
                onVideoStatusChanged = onVideoStatusChanged,
                onVideoError = onVideoError,
                onVideoFullScreenClick = onVideoFullScreenClick
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // The static holder serves both images and external videos, and the model's own type picks
        // the bind overload.
        if (holder is CompanyMultimediaStaticViewHolder) {
            if (model is CompanyMultimediaUiModel.Image) {
                holder.bind(model)
            } else if (model is Video.External) {
                holder.bind(model)
            }
        } else if (holder is CompanyMultimediaEmbeddedViewHolder) {
            // The cast holds because only Embedded items map to EMBEDDED, and only EMBEDDED builds
            // this holder.
            holder.bind(model as Video.Embedded)
        }

    }

    fun updateItems(items: List<CompanyMultimediaUiModel>) {
        this.items = items
        // Every row is invalidated, with no diffing and no item animations.
        notifyDataSetChanged()
    }

    enum class ViewType(val id: Int) {
        VIDEO(0),
        IMAGE(1),
        EMBEDDED(2);

        companion object {
            /**
             * An id that no entry has throws NoSuchElementException.
             */
            fun ofId(id: Int) = values().first { it.id == id }

            fun ofMultimedia(multimedia: CompanyMultimediaUiModel) =
                when (multimedia) {
                    is Video.External -> VIDEO
                    is Video.Embedded -> EMBEDDED
                    is Image -> IMAGE
                }
        }
    }
}
