package com.zaltafen.apply.ui.screen

internal class ApplyViewModelStepUpdateState(
    private val applyStep: ApplyStep,
) : Function1<ApplyScreenState, ApplyScreenState> {

    // Replaces the question with the same id, or the candidate data step, by the updated step
    override fun invoke(state: ApplyScreenState): ApplyScreenState =
        if (state is ApplyScreenState.Loaded) {
            state.copy(steps = state.steps.map {
                when {
                    // Every question whose id matches is replaced, so duplicate ids all get the
                    // same step.
                    applyStep is ApplyStep.QuestionUiModel && it is ApplyStep.QuestionUiModel && applyStep.id == it.id -> applyStep
                    // Any CandidateData step is replaced regardless of id; order and list size
                    // never change.
                    applyStep is ApplyStep.CandidateData && it is ApplyStep.CandidateData -> applyStep
                    else -> it
                }
            })
        } else {
            // Non-Loaded states pass through, so updates arriving before loading completes are
            // dropped.
            state
        }
}
