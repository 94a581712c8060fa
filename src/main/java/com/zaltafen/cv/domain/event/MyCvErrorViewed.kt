/*
 * Reports that the CV error page was viewed, forwarding the reason's string value instead of the
 * enum.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.ErrorPage
import com.zaltafen.base.analytics.ErrorViewed

class MyCvErrorViewed(errorReason: CvErrorReason) : ErrorViewed(errorPage = ErrorPage.CV, errorReason = errorReason.value)
