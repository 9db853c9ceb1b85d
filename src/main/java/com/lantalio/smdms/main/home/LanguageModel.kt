/*
 * Holds one language option: its display name, short code, and whether it is currently chosen.
 */
package com.lantalio.smdms.main.home

data class LanguageModel(
    var languageFullName:String? = null,
    var langaugeSortName:String? = null,
    var isSelected:Boolean? = null,
)
