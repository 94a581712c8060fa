/*
 * Event origins, each holding its string value; for example, HOME_OLD holds "home-old".
 */
package com.zaltafen.base.analytics

enum class EventOrigin (val value: String) {
  CV("cv"),
  SIGNUP("signup"),
  HOME("home"),
  HOME_OLD("home-old"),
  OFFER("offer"),
  EXPERIENCE("experience");
}
