// Stand-in for the Layer SDK (not served by any registry): queries for LayerClient.executeQuery.
package com.layer.sdk.query

class Query<T> private constructor(val queryClass: Class<T>, val sortDescriptor: SortDescriptor?, val offset: Long) {

    enum class ResultType { OBJECTS }

    class Builder<T>(private val queryClass: Class<T>) {
        private var sortDescriptor: SortDescriptor? = null
        private var offset = 0L

        fun sortDescriptor(sortDescriptor: SortDescriptor) = apply { this.sortDescriptor = sortDescriptor }

        fun offset(offset: Long) = apply { this.offset = offset }

        fun build() = Query(queryClass, sortDescriptor, offset)
    }

    companion object {
        @JvmStatic
        fun <T> builder(queryClass: Class<T>) = Builder(queryClass)
    }
}

class SortDescriptor(val property: Enum<*>, val order: Order) {
    enum class Order { ASCENDING, DESCENDING }
}
