/*
 * Room entity for the setup_settings table, holding nullable setup progress fields; the key is
 * declared in the class body, so rows are built without it.
 */
package com.pelmerio.mdm.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "setup_settings")
data class SetupSettings(

    @ColumnInfo(name = "init_login")
    var init_login: Int?,

    @ColumnInfo(name = "privacy_policy")
    var privacy_policy: Boolean?,

    @ColumnInfo(name = "device_admin")
    var device_admin: Boolean?,

    @ColumnInfo(name = "internal_api")
    var internal_api: Boolean?,

    @ColumnInfo(name = "location")
    var location: Int?,

    @ColumnInfo(name = "setup_complete")
    var setup_complete: Boolean?
) {

    /**
     * Leave id at 0 on insert so that Room generates it; since id is outside the constructor, the
     * data class equals and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

}
