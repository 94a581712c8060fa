/*
 * Lazily creates a single UseCaseExecutor on first access and reuses it afterwards.
 */
package com.zaltafen.app.baselegacy.koin

import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor

import org.koin.core.component.KoinComponent

object SingletonsHolder : KoinComponent {

    val useCaseExecutor: UseCaseExecutor by lazy { UseCaseExecutor() }

}
