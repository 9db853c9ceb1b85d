/*
 * Builds bill declaration records keyed by the company and distributor codes stored in shared
 * preferences, and hands them to the database for lookup, deletion and insertion. It also checks
 * user-entered declaration text before saving. Each database method reads both codes from
 * preferences at call time, so a change to the stored codes applies on the next call. Replacing a
 * declaration takes two calls: delete first, then insert.
 */
package com.lantalio.smdms.main.masters.declarationcontent.repository

import android.app.Application
import android.content.SharedPreferences

import com.lantalio.smdms.R
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.main.masters.declarationcontent.DeclarationValidationResult
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillDeclarationRepo @Inject constructor(
    private val application: Application,
    private val db: SFADatabase,
    private val sfaPreference: SharedPreferences
) {
    fun getBillDeclaration(): BillDeclarationDataClass? {
        // A missing key falls back to an empty code, so the not-null assertion does not throw when
        // the preference is absent.
        val cmpDDC = sfaPreference.getString("PREF_CMP_CODE", "")!!
        val distrCode = sfaPreference.getString("PREF_DISTRCODE", "")!!

        val billDeclaration = BillDeclarationDataClass(cmpDDC, distrCode)

        return db.getBillDeclaration(billDeclaration)
    }

    fun validateDeclaration(declarationTitle: String, declarationContent: String): DeclarationValidationResult {
        // The title is checked first, so when both fields are empty only the title error comes
        // back; text made only of spaces is not empty and passes.
        if (declarationTitle.isEmpty()) {
            return DeclarationValidationResult.ERROR(
                application.getString(R.string.snack_bar_invalid_declaration_title)
            )
        }

        if (declarationContent.isEmpty()) {
            return DeclarationValidationResult.ERROR(
                application.getString(R.string.snack_bar_invalid_declaration_content)
            )
        }

        return DeclarationValidationResult.SUCCESS
    }

    fun deleteBillDeclarationByDistrCode() {
        val cmpDDC = sfaPreference.getString("PREF_CMP_CODE", "")!!
        val distrCode = sfaPreference.getString("PREF_DISTRCODE", "")!!

        // Only the two codes carry values here; title, content and flag are left as empty strings.
        val billDeclaration = BillDeclarationDataClass(cmpDDC, distrCode, "","","")

        db.deleteBillDeclarationByDistrCode(billDeclaration)
    }

    fun insertBillDeclaration(
        declarationTitle: String,
        declarationContent: String
    ): Boolean {
        val cmpDDC = sfaPreference.getString("PREF_CMP_CODE", "")!!
        val distrCode = sfaPreference.getString("PREF_DISTRCODE", "")!!

        // Every newly inserted declaration is stored with the flag "N".
        val billDeclaration = BillDeclarationDataClass(cmpDDC, distrCode, declarationTitle, declarationContent, "N")

        return db.insertBillDeclaration(billDeclaration)
    }
}
