package com.zaltafen.app.base.datasource.api.model

/** A dictionary entry as the API sends it, the dictionary layer's model. */
typealias PullDownApiModel = com.zaltafen.dictionary.data.PullDownApiModel
