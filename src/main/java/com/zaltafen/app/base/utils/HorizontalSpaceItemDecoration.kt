package com.zaltafen.app.base.utils

/** The spacing decoration of the base layer's widgets. */
typealias HorizontalSpaceItemDecoration = com.zaltafen.base.ui.widget.HorizontalSpaceItemDecoration
