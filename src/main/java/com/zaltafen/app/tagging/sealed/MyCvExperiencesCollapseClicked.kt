/*
 * Click event carrying only the name "MyCv Experiences Collapse Clicked".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyCvExperiencesCollapseClicked(
) : Click(
name = "MyCv Experiences Collapse Clicked",
)
