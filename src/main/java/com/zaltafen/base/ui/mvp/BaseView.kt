/*
 * Marker for MVP views; BasePresenter binds its hooks to their lifecycle.
 */
package com.zaltafen.base.ui.mvp

import androidx.lifecycle.LifecycleOwner

interface BaseView : LifecycleOwner
