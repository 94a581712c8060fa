/*
 * Builds picker rows for cover letters, taking icons and labels from the injected drawable and
 * string providers. Rows for real letters carry the letter key as their id. The two fixed rows,
 * one for leaving out a cover letter and one for adding a new one, both use a null id.
 */
package com.zaltafen.coverletter.ui.mapper

import com.zaltafen.base.resources.DrawableProvider
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.ui.widget.richpicker.RichItem
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.ui.R

class CoverLetterRichItemMapper(
  private val stringProvider: StringProvider,
  private val drawableProvider: DrawableProvider
) {

  /**
   * A single saved letter gets only a leading icon and a title, with no edit action icon, unlike
   * the rows built by toRichItems.
   */
  fun toRichItem(coverLetter: CoverLetter): RichItem<CoverLetterKey?> {
    return RichItem(
      id = coverLetter.key,
      leadingIcon = drawableProvider.getDrawable(R.drawable.ic_cover_letter),
      title = coverLetter.name
    )
  }

  /**
   * Each list item also gets the edit action icon, and both drawables are fetched again for every
   * item; an empty list gives an empty list.
   */
  fun toRichItems(coverLetters: List<CoverLetterItem>): List<RichItem<CoverLetterKey?>> {
    return coverLetters.map { coverLetter ->
      RichItem(
        id = coverLetter.key,
        leadingIcon = drawableProvider.getDrawable(R.drawable.ic_cover_letter),
        title = coverLetter.name,
        actionIcon = drawableProvider.getDrawable(R.drawable.ic_coverletter_edit)
      )
    }
  }

  /**
   * The null id marks the row that leaves the cover letter out.
   */
  fun getNoCoverLetterRichItem(): RichItem<CoverLetterKey?> {
    return RichItem(
      id = null,
      title = stringProvider.getString(R.string.application_exclude_cover_letter),
      leadingIcon = drawableProvider.getDrawable(R.drawable.ic_cover_letter_none),
    )
  }

  /**
   * This row also has a null id, so the id alone does not tell it apart from the exclude row; only
   * this row has a subtitle.
   */
  fun getAddCoverLetterRichItem(): RichItem<CoverLetterKey?> {
    return RichItem(
      id = null,
      title = stringProvider.getString(R.string.coverletter_item_add_title),
      subtitle = stringProvider.getString(R.string.coverletter_item_add_subtitle),
      leadingIcon = drawableProvider.getDrawable(R.drawable.ic_cover_letter_empty)
    )
  }
}
