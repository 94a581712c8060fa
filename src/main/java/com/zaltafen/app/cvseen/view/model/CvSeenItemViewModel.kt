/*
 * Sealed base for items in the CV-visit list, each exposing its view type.
 */
package com.zaltafen.app.cvseen.view.model

sealed class CvSeenItemViewModel {
    abstract val type: CvSeenItemViewType
}
