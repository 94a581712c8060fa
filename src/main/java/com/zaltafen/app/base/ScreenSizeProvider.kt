package com.zaltafen.app.base

/** The screen width provider of the base layer. */
typealias ScreenSizeProvider = com.zaltafen.base.screen.ScreenSizeProvider
