/*
 * Click event carrying only the name "MyCv Studies Expand Clicked".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyCvStudiesExpandClicked(
) : Click(
name = "MyCv Studies Expand Clicked",
)
