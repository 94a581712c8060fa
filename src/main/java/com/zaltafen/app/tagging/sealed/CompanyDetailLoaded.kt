/*
 * Event sent when a company detail page loads. It carries the company code, the profile type as
 * given, and the destination's tracking name, such as "Offers".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.company.CompanyId

class CompanyDetailLoaded(
    id: CompanyId,
    profileType: String,
    contentType: CompanyNativePresenter.CompanyDestination
) : Event(
    "Company Detail Loaded",
    "company_profile_id" to id.code,
    "company_profile_type" to profileType,
    "content_type" to contentType.getTrackingName(),
 )
