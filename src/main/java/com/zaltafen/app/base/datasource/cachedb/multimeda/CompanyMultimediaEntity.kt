/*
 * Room row for one multimedia item belonging to a company.
 */
package com.zaltafen.app.base.datasource.cachedb.multimeda

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "company_multimedia")
data class CompanyMultimediaEntity(
    @ColumnInfo(name = "companySDRN")
    val sdrn: String,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "preview")
    val preview: String?,
    @ColumnInfo(name = "type")
    val type: String
) {
    /**
     * Because id is declared in the class body, data-class equals and copy ignore it. The 0 lets
     * Room assign an id on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
