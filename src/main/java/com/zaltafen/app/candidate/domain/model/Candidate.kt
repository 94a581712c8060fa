package com.zaltafen.app.candidate.domain.model

/**
 * An alias, not a new type: app and base code use the same Candidate class.
 */
typealias Candidate = com.zaltafen.base.candidate.Candidate
