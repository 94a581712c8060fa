/*
 * Click event carrying only the name "MyCv Experiences Expand Clicked".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyCvExperiencesExpandClicked(
) : Click(
name = "MyCv Experiences Expand Clicked",
)
