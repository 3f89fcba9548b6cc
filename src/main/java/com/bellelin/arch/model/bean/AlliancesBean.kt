package com.bellelin.arch.model.bean

import java.io.Serializable

/**
 * 分销
 */
data class AlliancesBean(val address: String,
                         val available: Boolean,
                         val commissionEarnings: Int,
                         val cover: String,
                         val id: Int,
                         val intro: String,
                         val timeEarnings: Int,
                         val title: String,
                         val weight: Int
) : Serializable
