/*
 * Click analytics event for saving the MyCv personal data form.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyCvPersonalDataSaveClicked : Click("MyCv Personal Data Save Clicked")
