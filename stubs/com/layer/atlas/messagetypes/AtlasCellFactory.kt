// Stand-in for Layer Atlas (chat UI, not served by any registry): the base of the message cell factories.
package com.layer.atlas.messagetypes

abstract class AtlasCellFactory
