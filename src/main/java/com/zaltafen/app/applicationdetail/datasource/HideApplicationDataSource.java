package com.zaltafen.app.applicationdetail.datasource;

/**
 * Sets the hidden state of the application with the given id to the hide flag and returns a
 * boolean result.
 */
public interface HideApplicationDataSource {

	boolean hideApplication(String applyId, boolean hide);
}
