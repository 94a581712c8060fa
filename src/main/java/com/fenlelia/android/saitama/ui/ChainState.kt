package com.fenlelia.android.saitama.ui

internal enum class ChainState {
    /**
     * Starting state until the product reports how the chain finished.
     */
    NOT_REQUESTED,

    // Chain finished without an ad
    NOT_LOADED_FINISHED,

    // Chain finished with an ad
    LOADED,
}
