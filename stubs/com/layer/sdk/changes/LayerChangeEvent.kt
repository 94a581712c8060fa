// Stand-in for the Layer SDK (not served by any registry): the change events a LayerChangeEventListener receives.
package com.layer.sdk.changes

import com.layer.sdk.messaging.LayerObject

class LayerChangeEvent(val changes: List<LayerChange>)

class LayerChange(val changeType: Type, val objectType: LayerObject.Type) {
    enum class Type { INSERT, UPDATE, DELETE }
}
