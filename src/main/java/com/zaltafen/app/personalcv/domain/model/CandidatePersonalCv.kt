/*
 * Holds a candidate's stored CV file: its id, file name and size.
 */
package com.zaltafen.app.personalcv.domain.model

import com.zaltafen.app.base.utils.FileSize

import java.time.Instant

class CandidatePersonalCv(val id: String, val fileName: String, val size: FileSize, createdAt: Instant)
