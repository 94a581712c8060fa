/*
 * Enumerates three notification kinds for daily offers and daily recommendations.
 */
package com.zaltafen.app.search.domain.model;

public enum NotificationType {
	DAILY_OFFERS_NO_INTERNET,
	DAILY_OFFERS_SERVER_ALERT,
	DAILY_RECOMMENDATIONS_SERVER_ALERT
}
