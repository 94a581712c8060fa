package com.oblera.spt.tracking.sdk;

/**
 * Exception thrown by the PULSE SDK
 */
public class SDKException extends Exception {
	/**
	 * Wraps another exception as the cause.
	 */
	public SDKException(Exception e) {
		super(e);
	}
}
