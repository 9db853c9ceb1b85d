/*
 * Exposes one stored billing declaration to the UI as two observable text values. It also passes
 * insert, delete and validation calls straight to the repository and returns the repository's
 * results unchanged. Callers must run getBillDeclaration before the title and content hold stored
 * values; until then both hold empty strings.
 */
package com.lantalio.smdms.main.masters.declarationcontent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalio.smdms.main.masters.declarationcontent.DeclarationValidationResult
import com.lantalio.smdms.main.masters.declarationcontent.repository.BillDeclarationRepo
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BillingDeclarationViewModel @Inject constructor(
    private val billDeclarationRepo: BillDeclarationRepo
) : ViewModel() {
    var declarationTitle = MutableLiveData("")
    var declarationContent = MutableLiveData("")

    fun deleteBillDeclarationByDistrCode() {
        billDeclarationRepo.deleteBillDeclarationByDistrCode()
    }

    /**
     * Copies the repository's declaration into the two LiveData values. If the repository returns
     * null, both values become null rather than the empty defaults, so observers must accept null.
     */
    fun getBillDeclaration() {
        val declaration: BillDeclarationDataClass? = billDeclarationRepo.getBillDeclaration()
        declarationTitle.value = declaration?.declarationTitle
        declarationContent.value = declaration?.declarationContent
    }

    /**
     * Returns the repository's Boolean as is; this class neither validates nor refreshes the
     * LiveData after an insert.
     */
    fun insertBillDeclaration(declarationTitle: String, declarationContent: String):Boolean {
        return billDeclarationRepo.insertBillDeclaration(declarationTitle, declarationContent)
    }

    fun validateDeclaration(declarationTitle: String, declarationContent: String) : DeclarationValidationResult{
        return billDeclarationRepo.validateDeclaration(declarationTitle,declarationContent)
    }
}
