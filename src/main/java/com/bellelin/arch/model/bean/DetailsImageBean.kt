package com.bellelin.arch.model.bean

/**
 * Holds a single nullable url, with data-class equality and copy.
 */
data class DetailsImageBean(val url: String?)
