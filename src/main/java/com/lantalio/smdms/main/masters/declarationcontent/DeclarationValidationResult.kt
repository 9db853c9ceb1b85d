/*
 * Result of a declaration validation: either an error carrying its message, or success.
 */
package com.lantalio.smdms.main.masters.declarationcontent

sealed class DeclarationValidationResult {
    data class  ERROR(val errorMsg: String): DeclarationValidationResult()
    object  SUCCESS: DeclarationValidationResult()
}
