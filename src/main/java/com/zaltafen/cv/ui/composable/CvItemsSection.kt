package com.zaltafen.cv.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.section.CvEmptySection

/**
 * Empty composable lambdas; rendering any of these three draws nothing.
 */
private val cvItemsSectionPreview1 = @Composable {}

private val cvItemsSectionPreview2 = @Composable {}

private val cvItemsSectionPreview3 = @Composable {}

/**
 * Empty state with a no-op add action, so tapping add does nothing here.
 */
private val cvItemsSectionEmpty = @Composable {
    CvEmptySection(
        emptyText = stringResource(R.string.cv_experience_empty),
        onAddClick = {},
    )
}
