/*
 * Shows a bottom-sheet list of CVs inside ApplyBottomSheetContentScaffold, with one clickable row
 * for each entry in cvs that reports its CV through onSelected. Rows flagged isPrincipal get
 * principalCvThumbnailUrl as their image and a caption marking them as principal. Other rows pass
 * a null image URL and have no caption.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zaltafen.apply.domain.model.ApplyCvItem
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.components.ApplyItemComponent
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentImage
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun SelectCvsBottomSheetContent(
    cvs: List<ApplyCvItem>,
    principalCvThumbnailUrl: String?,
    onSelected: (ApplyCvItem) -> Unit,
    modifier: Modifier = Modifier
) {
    ApplyBottomSheetContentScaffold(
        modifier = modifier.testTag("ApplyCvListSelector"),
    ) {
        // Rows follow list order, and an empty list shows no rows. There is no "none" row here, so
        // onSelected always receives a non-null item.
        cvs.forEach { cv ->
            ApplyItemComponent(
                leading = {
                    // Only the principal CV shows the thumbnail
                    ApplyItemComponentImage(
                        url = if (cv.isPrincipal) principalCvThumbnailUrl else null
                    )
                },
                title = {
                    Text(text = cv.name)
                },
                modifier = Modifier.clickable { onSelected(cv) },
                caption = {
                    if (cv.isPrincipal) {
                        // The caption comes from a string resource, so its text follows the app's
                        // locale.
                        Text(
                            stringResource(R.string.apply_section_cv_principal_cv),
                            style = ZaltafenTheme.typography.caption
                        )
                    }
                }
            )
        }
    }
}
