/*
 * Callback contract that hands a clicked item's position and CodeGeneratorModel to the
 * implementer.
 */
package com.lantalio.smdms.main.masters.codegenerate

import com.lantalio.smdms.models.CodeGeneratorModel

interface CounterSettingsListener {
    fun adapterOnItemClick(pos: Int, model: CodeGeneratorModel)
}
