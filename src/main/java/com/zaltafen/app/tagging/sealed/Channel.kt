/*
 * Fixed set of channels, each carrying a lowercase string id; MY_ACCOUNT's id contains a space.
 */
package com.zaltafen.app.tagging.sealed

enum class Channel(val id: String) {
    ADS("ads"),
    MY_ACCOUNT("my account"),
    LEGAL("legal"),
    SETTINGS("settings"),
    LOGIN("login"),
    HELP("help"),
    ERROR("error"),
    NEWS("news"),
}
