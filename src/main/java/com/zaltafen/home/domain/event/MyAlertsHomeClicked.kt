/*
 * Click event that carries only a name, marking a MyAlerts click on home.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Click

class MyAlertsHomeClicked : Click("MyAlerts Home Clicked")
