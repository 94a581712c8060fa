/*
 * Base of every row model; type tags each row with its view kind.
 */
package com.zaltafen.app.cvseen.view.model

abstract class CvSeenItemUiModel {

    abstract val type: CvSeenItemViewType
}
