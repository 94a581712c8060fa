/*
 * Draws the skeleton that stands in for the CV screen: a vertically scrolling column with a
 * layered header mock-up, followed by eight section placeholders in a fixed order. Each section
 * helper wraps its body in the same IJSection with a 24dp top gap and a large header whose title
 * is read from a string resource, so real headings appear while only the bodies are grey shapes.
 * The only state is the remembered scroll position; isLoading and the settings callback are only
 * forwarded to CvToolbar.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.skeleton.Skeleton
import com.zaltafen.base.compose.components.skeleton.SkeletonCard
import com.zaltafen.base.compose.components.skeleton.SkeletonCircle
import com.zaltafen.base.compose.components.skeleton.SkeletonField
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.statusbar.ApplyStatusBarColor
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.cv.ui.R

private val cvLoadingPlaceholder = @Composable {
    Column(
        modifier = Modifier
            .padding(top = 64.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SkeletonField(
            modifier = Modifier
                .padding(horizontal = 64.dp)
                .fillMaxWidth()
                .height(12.dp)
        )
        SkeletonField(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 104.dp)
                .fillMaxWidth()
                .height(12.dp)
        )
        Skeleton(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 104.dp)
                .fillMaxWidth()
                .height(32.dp),
            shape = RoundedCornerShape(80.dp)
        )
        SkeletonField(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 120.dp)
                .fillMaxWidth()
                .height(12.dp)
        )
    }
}

private val cvLoadingRowSkeleton = @Composable {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(horizontal = 8.dp),
    ) {
        SkeletonCard(
            modifier = Modifier
                .size(48.dp)
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp),
            )
            SkeletonField(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(12.dp),
            )
            SkeletonField(
                modifier = Modifier
                    .padding(top = 8.dp, end = 160.dp)
                    .fillMaxWidth()
                    .height(12.dp),
            )
        }
    }
}


private val cvLoadingCard: @Composable (PaddingValues) -> Unit = {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        content = cvLoadingRowSkeleton
    )
}


private val cvLoadingRowSkeletonWithAvatar = @Composable {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = 8.dp),
    ) {
        SkeletonCircle(
            modifier = Modifier
                .size(40.dp),
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp),
            )
            SkeletonField(
                modifier = Modifier
                    .padding(top = 8.dp, end = 160.dp)
                    .fillMaxWidth()
                    .height(12.dp),
            )
        }
    }
}

private val cvLoadingAvatarCard: @Composable (PaddingValues) -> Unit = {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        content = cvLoadingRowSkeletonWithAvatar
    )
}

@Composable
fun CvLoading(
    isLoading: Boolean,
    onNavigateToSettings: () -> Unit,
) {
    val backgroundColor = ZaltafenTheme.colors.backgroundVariant

    // rememberScrollState keeps the offset across recompositions, so a recomposition caused by a
    // new isLoading value does not jump back to the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(backgroundColor),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Passes the same 0f argument to cvHeaderBackgroundColor as the header band below does, so
        // the status bar and the band receive matching colours.
        ApplyStatusBarColor(
            color = cvHeaderBackgroundColor(0f)
        )

        // Header skeleton: coloured band, card overlapping it, avatar placeholder and toolbar
        Box(contentAlignment = Alignment.TopStart) {
            // Box draws its children in order, so this 144dp band is the bottom layer and
            // everything after it paints over it.
            Box(
                Modifier
                    .background(cvHeaderBackgroundColor(0f))
                    .height(144.dp)
                    .fillMaxWidth()
            )
            // The padding comes before the card in the modifier chain, so the card's shape and
            // surface are drawn only inside the 112dp top and 32dp bottom insets. The 112dp top
            // inset places its top 32dp (144 - 112) over the band.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 112.dp, bottom = 32.dp),
                shape = RoundedCornerShape(24.dp),
                elevation = 0.dp,
            ) {}

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Padding comes before size, so the 80dp circle spans 72dp to 152dp from the top
                // and crosses the 144dp band edge. The border comes after size, so the 4dp
                // surface-coloured ring is drawn within the circle's 80dp bounds. align centres it
                // in the full-width column.
                SkeletonCircle(
                    modifier = Modifier
                        .padding(top = 72.dp)
                        .size(80.dp)
                        .align(
                            alignment = Alignment.CenterHorizontally
                        )
                        .border(4.dp, ZaltafenTheme.colors.surface, CircleShape)
                )
            }
            // Added last, so it paints above the band, card and avatar. The arguments are
            // positional and must follow the order of CvToolbar's parameters; the fourth is a
            // no-op callback.
            CvToolbar(
                isLoading,
                false,
                0f,
                {},
                onNavigateToSettings
            )
        }
        // Sections appear in call order, and each adds its own 24dp top padding, so no spacers are
        // needed between them.
        CvLoadingItemSection(title = R.string.cv_section_experience)
        CvLoadingItemSection(title = R.string.cv_section_education)
        // The two chip sections pass the same widths in reverse order: skills shows a 72dp chip
        // then a 120dp one, and languages shows the opposite.
        CvLoadingChipSection(title = R.string.cv_section_skills, sizes = listOf(72.dp, 120.dp))
        CvLoadingChipSection(title = R.string.cv_section_languages, sizes = listOf(120.dp, 72.dp))
        CvLoadingTextSection(
            title = R.string.cv_section_preferences_title,
            amountCells = 4
        )
        CvLoadingAttachmentSection(title = R.string.cv_section_cover_letter)
        CvLoadingAttachmentSection(title = R.string.cv_section_personal_cv)
        CvLoadingAttachmentSection(title = R.string.cv_section_competencies)
    }
}

/**
 * Placeholder for a list-style section: a skeleton card with a 40dp circle beside two lines, a
 * 20dp-high shortened line above a 12dp full-width line.
 */
@Composable
fun CvLoadingItemSection(@StringRes title: Int) {
    IJSection(
        modifier = Modifier.padding(top = 24.dp),
        header = {
            IJSectionHeader(
                title = { Text(text = stringResource(id = title)) },
                size = IJSectionHeaderDefaults.Size.Large
            )
        },
        content = {
            SkeletonCard(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp, horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SkeletonCircle(Modifier.size(40.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Padding before fillMaxWidth shrinks the line by 180dp at the end. For
                        // example, with 280dp available the line is 100dp wide; with less than
                        // 180dp available it collapses to zero width.
                        SkeletonField(
                            Modifier
                                .padding(end = 180.dp)
                                .fillMaxWidth()
                                .height(20.dp)
                        )
                        SkeletonField(
                            Modifier
                                .fillMaxWidth()
                                .height(12.dp)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one 32dp-high chip per entry in sizes, each as wide as its entry and spaced 8dp apart. For
 * example, listOf(72.dp, 120.dp) gives a row 72 + 8 + 120 = 200dp wide, and the surface wraps it.
 * An empty list leaves the rounded surface with no chips.
 */
@Composable
fun CvLoadingChipSection(@StringRes title: Int, sizes: List<Dp>) {
    IJSection(
        modifier = Modifier.padding(top = 24.dp),
        header = {
            IJSectionHeader(
                title = { Text(text = stringResource(id = title)) },
                size = IJSectionHeaderDefaults.Size.Large
            )
        },
        content = {
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    sizes.forEach {
                        SkeletonCard(
                            Modifier
                                .width(it)
                                .height(32.dp)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Repeats a two-line cell amountCells times, 16dp apart. A zero or negative count draws no cells,
 * because repeat runs its body only for indices 0 until the count.
 */
@Composable
fun CvLoadingTextSection(@StringRes title: Int, amountCells: Int) {
    IJSection(
        modifier = Modifier.padding(top = 24.dp),
        header = {
            IJSectionHeader(
                title = { Text(text = stringResource(id = title)) },
                size = IJSectionHeaderDefaults.Size.Large
            )
        },
        content = {
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(amountCells) {
                        // Each cell stacks a shortened line above a full-width one, and each
                        // line's 8dp top padding adds to the 8dp spacing between them. On a 360dp
                        // screen the surface is 328dp wide, the cell's inner width is 312dp, and
                        // the short line is 312 - 180 = 132dp.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp, horizontal = 8.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            SkeletonField(
                                modifier = Modifier
                                    .padding(top = 8.dp, end = 180.dp)
                                    .fillMaxWidth()
                                    .height(12.dp)
                            )
                            SkeletonField(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth()
                                    .height(12.dp)
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Placeholder for an attachment section: a skeleton card holding two text lines with no leading
 * circle.
 */
@Composable
fun CvLoadingAttachmentSection(@StringRes title: Int) {
    IJSection(
        modifier = Modifier.padding(top = 24.dp),
        header = {
            IJSectionHeader(
                title = { Text(text = stringResource(id = title)) },
                size = IJSectionHeaderDefaults.Size.Large
            )
        },
        content = {
            SkeletonCard(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp, horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the column the row width left over after unweighted
                    // children. With no other child, that is the whole inner row width, minus the
                    // 16dp end padding.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 16.dp),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        SkeletonField(
                            Modifier
                                .padding(end = 180.dp)
                                .fillMaxWidth()
                                .height(12.dp)
                        )
                        SkeletonField(
                            Modifier
                                .fillMaxWidth()
                                .height(12.dp)
                        )
                    }
                }
            }
        }
    )
}
