/*
 * Empty FormErrorEvent subtype whose class alone identifies which form error occurred.
 */
package com.zaltafen.app.cvedit.experience.domain.events;

import com.zaltafen.app.base.domain.events.FormErrorEvent;

public class MissingMandatoryFieldEndDateEvent extends FormErrorEvent { }
