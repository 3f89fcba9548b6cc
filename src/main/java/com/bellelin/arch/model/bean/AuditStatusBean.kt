package com.bellelin.arch.model.bean

/**
 * Pairs the audit flag with a KocBean; both stay fixed after construction.
 */
data class AuditStatusBean(val audit: Boolean, val koc: KocBean)
