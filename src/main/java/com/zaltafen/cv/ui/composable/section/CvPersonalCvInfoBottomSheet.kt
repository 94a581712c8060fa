/*
 * Shows a fixed informational bottom sheet about the personal CV: a Material
 * BottomSheetDialogFragment whose view is a ComposeView drawing
 * CvPersonalCvInfoBottomSheetContent. The content is a padded column with a header row, a
 * success-tinted icon beside the title, above a message in which one substring is set in bold. The
 * fragment takes no arguments, so the sheet is built only from resources.
 */
package com.zaltafen.cv.ui.composable.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.cv.ui.R

class CvPersonalCvInfoBottomSheet : BottomSheetDialogFragment() {
    /**
     * Builds a new ComposeView from requireContext(), which throws if the fragment is not
     * attached, and lets Compose draw the sheet in place of an inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setZaltafenContent {
            CvPersonalCvInfoBottomSheetContent()
        }
    }
}

@Composable
internal fun CvPersonalCvInfoBottomSheetContent() {
    // Padding is 24dp on the left, right and bottom but none on top; children sit 16dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and the title carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_paper_fill),
                tint = ZaltafenTheme.colors.success,
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.personal_cv_info_title),
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.headline1
            )
        }

        // Message with the bold fragment highlighted inside it
        val bottomSheetMessage: AnnotatedString = buildAnnotatedString {
            // stringResource works here because buildAnnotatedString runs its builder right away
            // inside this composable.
            val stringInfoMessage = stringResource(id = R.string.personal_cv_info_message)
            append(stringInfoMessage)
            val boldText = stringResource(R.string.personal_cv_info_message_bold)
            // The bold text must occur verbatim in the message for the span to cover it, and
            // indexOf takes its first occurrence; for a message "Your CV is private" with bold
            // "private", startIndex is 11 and the span runs from 11 to 18.
            val startIndex = stringInfoMessage.indexOf(boldText)
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), startIndex, startIndex + boldText.length)
        }

        Text(
            text = bottomSheetMessage,
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            style = ZaltafenTheme.typography.body1
        )
    }
}
