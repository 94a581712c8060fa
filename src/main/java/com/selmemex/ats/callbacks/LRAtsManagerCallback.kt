/*
 * Declares an interface with no members, so implementers take on no methods.
 */
package com.selmemex.ats.callbacks

interface LRAtsManagerCallback
