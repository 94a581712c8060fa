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

/**
 * Header skeleton: side padding narrows each bar, 64 dp then 104 dp then 120 dp per side.
 */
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
        // Padding applied before fillMaxWidth, so the bar fills only what is left after 104 dp on
        // each side.
        SkeletonField(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 104.dp)
                .fillMaxWidth()
                .height(12.dp)
        )
        // Corner radius of 80 dp exceeds half the 32 dp height, so the ends draw fully rounded.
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

/**
 * Three text bars beside a 48 dp square, aligned to the top of the row.
 */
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
            // End padding of 160 dp makes the last bar shorter than the two above it.
            SkeletonField(
                modifier = Modifier
                    .padding(top = 8.dp, end = 160.dp)
                    .fillMaxWidth()
                    .height(12.dp),
            )
        }
    }
}


/**
 * The PaddingValues argument is ignored; the card always uses 16 dp side padding.
 */
private val cvLoadingCard: @Composable (PaddingValues) -> Unit = {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        content = cvLoadingRowSkeleton
    )
}


/**
 * Two bars beside a 40 dp circle, centred vertically against it.
 */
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

/**
 * Same shell as cvLoadingCard, with the avatar row as content; PaddingValues is also ignored here.
 */
private val cvLoadingAvatarCard: @Composable (PaddingValues) -> Unit = {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        content = cvLoadingRowSkeletonWithAvatar
    )
}
