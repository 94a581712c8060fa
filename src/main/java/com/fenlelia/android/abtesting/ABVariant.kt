/*
 * Values an ABExperiment resolves to: the baseline arm or arm B.
 */
package com.fenlelia.android.abtesting

enum class ABVariant {
    BASELINE,
    B,
}
