package com.zaltafen.base.compose.components.snackbar

/**
 * ActionLengthBased is the default in both showSnackbar overloads.
 */
enum class IJSnackbarLayout {
    /**
     * The snackbar will focus its view based on the length of [IJSnackbarData.actionLabel],
     * or [IJSnackbarData.message] if [IJSnackbarData.actionLabel] no exist.
     */
    ActionLengthBased,

    /**
     * The snackbar will be laid out the action in the side of the content.
     */
    SideAction,

    /**
     * The snackbar will be laid out the action in the bottom the content.
     */
    StackedAction
}
