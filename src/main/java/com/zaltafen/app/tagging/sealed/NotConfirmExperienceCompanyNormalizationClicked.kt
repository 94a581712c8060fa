/*
 * Models declining the normalized experience company as a Click with a fixed name.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class NotConfirmExperienceCompanyNormalizationClicked : Click("Not Confirm Experience Company Normalization Clicked")
