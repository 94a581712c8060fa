package com.zaltafen.personalcv.domain.model

import java.time.Instant

class CandidatePersonalCv(val id: String, val fileName: String, val size: FileSize, val createdAt: Instant)
