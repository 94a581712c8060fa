/*
 * Declares a one-shot feature named "SignUpSuggestionsBottomSheetOneShot" backed by the given
 * runner, and only code in this module can construct it.
 */
package com.zaltafen.signup.ui.suggestions

import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner

public class SignUpSuggestionsBottomSheetOneShotFeature internal constructor(
    oneShotFeatureRunner: OneShotFeatureRunner,
) : OneShotFeature(oneShotFeatureRunner, name = "SignUpSuggestionsBottomSheetOneShot")
