package com.zaltafen.base.compose.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A diagonal gradient from the top start corner to the bottom end corner.
 */
class LinearGradient(private val colors: List<Color>) : ShaderBrush() {
    /**
     * The gradient spans the brush's whole size: for 100 by 40 it runs from (0, 0) to (100, 40).
     */
    override fun createShader(size: Size): Shader =
        LinearGradientShader(Offset.Zero, Offset(size.width, size.height), colors)

    /**
     * Equality by colours lets Compose treat two brushes of the same colours as unchanged and skip
     * redrawing.
     */
    override fun equals(other: Any?): Boolean = other is LinearGradient && other.colors == colors

    override fun hashCode(): Int = colors.hashCode()
}

/**
 * The theme gradients, each named after the two palette hues it blends.
 */
class ZaltafenGradients {
    /**
     * Each call builds a new brush; equality on the colours keeps them interchangeable.
     */
    fun sobu(): LinearGradient = LinearGradient(listOf(Sora500, Budo500))
    fun moto(): LinearGradient = LinearGradient(listOf(Momo500, Tori500))
    fun miso(): LinearGradient = LinearGradient(listOf(Mizu500, Sora500))
}

fun ijGradients(): ZaltafenGradients = ZaltafenGradients()
