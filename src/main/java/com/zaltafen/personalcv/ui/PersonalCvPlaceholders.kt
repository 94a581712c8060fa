package com.zaltafen.personalcv.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.zaltafen.base.compose.components.skeleton.Skeleton
import com.zaltafen.base.compose.components.skeleton.SkeletonDefaults

internal enum class ShapeType { Rectangle, Circle }

private fun ShapeType.shape(shape: Shape): Shape = if (this == ShapeType.Circle) CircleShape else shape

@Composable
internal fun SkeletonLoader(shapeType: ShapeType, shape: Shape, modifier: Modifier = Modifier) =
    Skeleton(modifier = modifier, shape = shapeType.shape(shape))

@Composable
internal fun ShimmerEffect(
    modifier: Modifier = Modifier,
    shapeType: ShapeType,
    shape: Shape,
    color: Color = SkeletonDefaults.color,
) = Skeleton(modifier = modifier, shape = shapeType.shape(shape), color = color)
