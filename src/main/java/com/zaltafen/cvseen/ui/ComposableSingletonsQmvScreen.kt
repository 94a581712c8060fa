/*
 * Holds composable lambdas as properties of a single object, so each one is built once and the
 * same instance is reused wherever it is passed. They render the Qmv screen's top bar title and
 * its load-more and new labels, all from string resources.
 */
package com.zaltafen.cvseen.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.viewmodel.asSuccess

object ComposableSingletonsQmvScreen {
    /**
     * The top bar gets its title as a content lambda, so the bar itself never sees the string.
     */
    internal val `topBarLambda`: @Composable () -> Unit = {
        ZaltafenTopBar {
            Text(stringResource(R.string.cv_seen_title))
        }
    }
    /**
     * Only the label is supplied here; the caller wraps it in whatever button or click handler it
     * uses.
     */
    internal val `loadMoreLambda`: @Composable () -> Unit = {
        Text(stringResource(R.string.cv_seen_load_more))
    }
    internal val `newLambda`: @Composable () -> Unit = {
        Text(stringResource(R.string.cv_seen_new))
    }

    // Sample content for previewing the page
    private val `previewLambda`: @Composable () -> Unit = {
        val companies = CvSeenItem.Companies((0 until 10).map { i ->
            CvSeenItemCompany(
                "Company #$i",
                null,
                (i % 2) == 0,
                "Sector #$i",
                "Time #$i",
                true,
                i * 10,
                "http://www.example.com/company-$i",
                "https://example.com/icon-$i.png"
            )
        })
        val sections = listOf(
            CvSeenSection(
                "Companies",
                companies,
                true
            ),
            CvSeenSection(
                "Companies",
                CvSeenItem.Keywords((0 until 25).map {
                    "Keyword #$it"
                }),
                true
            )
        )
        val state = QmvState.Loaded(sections).asSuccess()
        QmvPage(state, {}, {}, {})
    }
}
