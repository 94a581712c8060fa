/*
 * Wraps a CV id string in its own type, so it cannot be passed where another String is expected.
 */
package com.zaltafen.cv.domain.model

@JvmInline
value class CvId(val id: String)
