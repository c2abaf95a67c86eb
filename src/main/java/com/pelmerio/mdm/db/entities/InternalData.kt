package com.pelmerio.mdm.db.entities

/**
 * Every field has a default, so it can be built with no arguments; unset strings read "NA".
 */
data class InternalData(

    var appInstanceID: String = "NA",
    var pcode: String = "NA",
    var ucode: String = "NA",
    var setupComplete: Boolean = false,

    var filterCredReg: Boolean = false,

    var initCredShow: Boolean = false,

    var deviceLocation: String = "NA",
    var countryCode: String = "NA"
)
