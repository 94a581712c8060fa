/*
 * Tags the area a Screen belongs to; toString returns the id, so MY_ACCOUNT prints "my account".
 */
package com.zaltafen.base.analytics

enum class Channel(val id: String) {

  ADS("ads"),
  MY_ACCOUNT("my account"),
  LEGAL("legal"),
  SETTINGS("settings"),
  LOGIN("login"),
  HELP("help"),
  ERROR("error"),
  NEWS("news");

  override fun toString(): String = id
}
