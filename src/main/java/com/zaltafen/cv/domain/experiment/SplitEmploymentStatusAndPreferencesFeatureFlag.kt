/*
 * Declares an empty class with no members, constructor or supertype.
 */
package com.zaltafen.cv.domain.experiment

class SplitEmploymentStatusAndPreferencesFeatureFlag
