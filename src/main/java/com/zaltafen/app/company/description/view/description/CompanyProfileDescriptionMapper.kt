package com.zaltafen.app.company.description.view.description

import com.zaltafen.app.R
import com.zaltafen.app.company.description.domain.model.CompanyMultimedia
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

class CompanyProfileDescriptionMapper(private val stringProvider: StringProvider) {

    /**
     * extraInfo joins only the parts that are present with " · ". For example, industry "Retail",
     * a blank province and 0 workers gives just "Retail".
     */
    suspend fun toUiModel(profile: CompanyProfile) = viewMapper {
        CompanyProfileDescriptionUiModel(
            id = profile.id,
            name = profile.name,
            description = profile.description,
            industry = profile.industryType,
            extraInfo = listOfNotNull(
                profile.industryType.takeIf { it.isNotBlank() },
                profile.province?.takeIf { it.isNotBlank() },
                profile.workers.takeIf { it > 0 }?.let {
                    // The count is turned into an Int only to pick the plural form; the
                    // unconverted value is passed as the format argument.
                    stringProvider.getQuantityString(R.plurals.company_profile_workers, it.toInt(), it)
                }
            ).joinToString(" · "),
            blindProfile = profile.blindProfile,
            multimedia = mapMultimedia(profile),
            web = profile.web,
            hasAwards = profile.award?.years?.isNotEmpty() == true
        )
    }

    /** Videos play embedded (from [second]) when they are YouTube videos and [embedded] is set. */
    fun mapMultimedia(profile: CompanyProfile, embedded: Boolean = true, second: Float = 0f): List<CompanyMultimediaUiModel> =
        profile.multimedia.map { media ->
            when (media) {
                is CompanyMultimedia.Image -> CompanyMultimediaUiModel.Image(media.url)
                is CompanyMultimedia.Video -> youtubeId(media.url)?.takeIf { embedded }
                    ?.let { CompanyMultimediaUiModel.Video.Embedded(it, second) }
                    ?: CompanyMultimediaUiModel.Video.External(CompanyMultimediaUiModel.Image(media.preview.url), media.url)
            }
        }

    /**
     * Group 1 is the id. For example, "youtu.be/abc-1", "youtube.com/watch?x=1&v=abc-1" and
     * "youtube.com/shorts/abc-1" all give "abc-1". Any other URL gives null, so the video stays
     * external.
     */
    private fun youtubeId(url: String): String? = YOUTUBE_ID.find(url)?.groupValues?.get(1)

    private companion object {
        val YOUTUBE_ID = Regex("youtu(?:\\.be/|be\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/))([\\w-]+)")
    }
}
