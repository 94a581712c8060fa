/*
 * Empty FormErrorEvent subtype; its class alone identifies this form error.
 */
package com.zaltafen.app.cvedit.experience.domain.events;

import com.zaltafen.app.base.domain.events.FormErrorEvent;

public class InvalidFieldStartingDateEvent extends FormErrorEvent { }
