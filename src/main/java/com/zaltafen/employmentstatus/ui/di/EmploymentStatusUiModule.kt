/*
 * Builds a Koin module that supplies a new EditEmploymentStatusContract on each request and the
 * edit view model, whose five constructor dependencies are resolved from the graph by type.
 */
package com.zaltafen.employmentstatus.ui.di

import com.zaltafen.employmentstatus.ui.EditEmploymentStatusContract
import com.zaltafen.employmentstatus.ui.EditEmploymentStatusViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object EmploymentStatusUiModule {

    /**
     * Each call to EmploymentStatusUiModule() builds a new module instance.
     */
    operator fun invoke() = module {
        factory { EditEmploymentStatusContract() }
        viewModel {
            EditEmploymentStatusViewModel(
                params = get(),
                eventTracker = get(),
                obtainEmploymentStatusFormItemsUseCase = get(),
                obtainEmploymentStatusUseCase = get(),
                editEmploymentStatusUseCase = get()
            )
        }
    }
}
