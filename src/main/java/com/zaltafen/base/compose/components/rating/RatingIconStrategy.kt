/*
 * Lists the two icon strategies, Full and Single, for the rating component.
 */
package com.zaltafen.base.compose.components.rating

internal enum class RatingIconStrategy {
    Full,
    Single
}
