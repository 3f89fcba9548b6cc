/*
 * Pairs a read-only boolean audit flag with a KocBean value.
 */
package com.bellelin.arch.model.bean

data class AuditStatusBean(val audit: Boolean, val koc: KocBean)
