/*
 * Holds one company and distributor's declaration, with the title defaulting to "Declaration:",
 * empty content and upload flag "N".
 */
package com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model

import androidx.annotation.Keep

@Keep
data class BillDeclarationDataClass(
    var cmpCode: String,
    var distrCode: String,
    var declarationTitle: String = "Declaration:",
    var declarationContent: String = "",
    var uploadFlag: String = "N"
)
