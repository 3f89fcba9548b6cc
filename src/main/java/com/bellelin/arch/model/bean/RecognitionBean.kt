package com.bellelin.arch.model.bean

/**
 * A class with no properties or methods; instances carry nothing.
 */
class RecognitionBean
