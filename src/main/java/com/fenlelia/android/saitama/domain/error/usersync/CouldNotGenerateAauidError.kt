/*
 * A distinct SaitamaError type that only passes its message to the base class.
 */
package com.fenlelia.android.saitama.domain.error.usersync

import com.fenlelia.android.saitama.domain.error.SaitamaError

class CouldNotGenerateAauidError(message: String) : SaitamaError(message)
