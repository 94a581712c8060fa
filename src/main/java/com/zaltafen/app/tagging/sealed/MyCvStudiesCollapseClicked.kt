/*
 * Click event carrying only the name "MyCv Studies Collapse Clicked".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyCvStudiesCollapseClicked(
) : Click(
name = "MyCv Studies Collapse Clicked",
)
