/*
 * Binds either a video preview or a plain image into one shared item layout. A video gets a fixed
 * height, a stretched preview, a visible play icon and a click that reports PLAYING. An image only
 * loads its picture and hides the icon.
 */
package com.zaltafen.app.company.description.view.description.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zaltafen.app.R
import com.zaltafen.app.company.description.view.description.CompanyMultimediaUiModel
import com.zaltafen.app.company.description.view.model.VideoStatus
import com.zaltafen.app.databinding.ItemCompanyDescriptionMultimediaBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import org.koin.core.component.KoinComponent

class CompanyMultimediaStaticViewHolder(
    private val binding: ItemCompanyDescriptionMultimediaBinding,
    private val onVideoStatusChanged: (VideoStatus, CompanyMultimediaUiModel.Video) -> Unit,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    fun bind(video: CompanyMultimediaUiModel.Video.External) {
        // FIT_XY stretches the preview to fill the fixed-height box exactly, ignoring its aspect
        // ratio.
        binding.ivCompanyMultimedia.scaleType = ImageView.ScaleType.FIT_XY
        binding.ivCompanyMultimedia.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = binding.ivCompanyMultimedia.resources
                    .getDimensionPixelOffset(R.dimen.company_multimedia_item_height)
            }
        }
        binding.ivCompanyMultimedia.load(video.preview.url)
        binding.ivCompanyMultimediaIcon.show()
        // A click on the whole item, not only the icon, reports the video as PLAYING.
        binding.root.setOnClickListener { onVideoStatusChanged(VideoStatus.PLAYING, video) }
    }

    /**
     * Leaves scale type, height and click listener as the layout or a previous video bind on this
     * holder left them.
     */
    fun bind(image: CompanyMultimediaUiModel.Image) {
        binding.ivCompanyMultimedia.load(image.url)
        binding.ivCompanyMultimediaIcon.hide()
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onVideoStatusChanged: (VideoStatus, CompanyMultimediaUiModel.Video) -> Unit = { _, _ -> },
        ): CompanyMultimediaStaticViewHolder {
            val binding = ItemCompanyDescriptionMultimediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CompanyMultimediaStaticViewHolder(
                binding,
                onVideoStatusChanged
            )
        }
    }
}
