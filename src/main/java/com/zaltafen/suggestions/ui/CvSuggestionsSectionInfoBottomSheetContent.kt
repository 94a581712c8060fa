/*
 * Lays out the body of the suggestions info sheet: a header row that pairs an icon with a title,
 * then a message in which one substring is drawn in bold. The bold part comes from its own string
 * resource and is looked up inside the full message while composing, so both resources must agree
 * in every locale.
 */
package com.zaltafen.suggestions.ui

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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.suggestions.ui.compose.R

@Composable
internal fun CvSuggestionsInfoBottomSheetContent() {
    // Puts 16dp between the header and the message, with 24dp of padding at the sides and bottom
    // and none on top.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // The icon is decorative, so it has no content description for accessibility services.
            Icon(painterResource(R.drawable.ic_megaphone_fill), contentDescription = null, tint = ZaltafenTheme.colors.success)
            Text(text = stringResource(R.string.suggestions_info_title), color = ZaltafenTheme.colors.onSurface, style = ZaltafenTheme.typography.headline1)
        }
        val text = stringResource(R.string.suggestions_info_message)
        val textToBold = stringResource(R.string.suggestions_info_message_bold)
        // indexOf finds only the first match. For example, the message "Tap here now" with the
        // bold text "here" gives startIndex 4 and a bold range from 4 up to 8.
        val startIndex = text.indexOf(textToBold)
        // Highlights the bold part inside the full message
        val annotatedText = buildAnnotatedString {
            append(text)
            addStyle(style = SpanStyle(fontWeight = FontWeight.Bold), start = startIndex, end = startIndex + textToBold.length)
        }

        Text(text = annotatedText, color = ZaltafenTheme.colors.onSurface.getDim1(), style = ZaltafenTheme.typography.body1)
    }
}
