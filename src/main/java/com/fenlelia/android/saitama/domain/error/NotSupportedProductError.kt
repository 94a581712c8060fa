/*
 * Final SaitamaError subtype that carries a message but no cause.
 */
package com.fenlelia.android.saitama.domain.error

class NotSupportedProductError(message: String) : SaitamaError(message)
