/*
 * The two states reported for the remote API: down or up.
 */
package com.zaltafen.app.error.api.domain;

public enum ApiStatus {
    API_DOWN, API_UP
}
