/*
 * Wraps the view model's save method as a no-argument Unit function bound to one view model
 * instance.
 */
package com.zaltafen.signup.ui.education

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class SaveSignUpEducationListFunction(viewModel: SignUpEducationListViewModel) : FunctionReferenceImpl(0, viewModel, SignUpEducationListViewModel::class.java, "save", "save()V", 0), Function0<Unit> {
    /**
     * The receiver is the view model given to the constructor, so each call runs save on that
     * instance.
     */
    override fun invoke(): Unit = (receiver as SignUpEducationListViewModel).save()
}
