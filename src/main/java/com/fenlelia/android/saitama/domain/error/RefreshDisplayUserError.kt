/*
 * Final SaitamaError subtype created from a message alone, no cause.
 */
package com.fenlelia.android.saitama.domain.error

class RefreshDisplayUserError(message: String) : SaitamaError(message)
