package com.zaltafen.app.apply.domain.model;

/**
 * Cover letter created or edited during the apply flow.
 */
public class CoverLetter extends LegacyCoverLetter {
}
