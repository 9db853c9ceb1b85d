package com.lantalio.smdms.main.stock

/**
 * Bundle key; reader and writer must use this same string.
 */
private const val ARG_PARAM2 = "param2"
