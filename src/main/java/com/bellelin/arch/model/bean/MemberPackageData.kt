package com.bellelin.arch.model.bean

import androidx.annotation.Keep

// 会员套餐集合
@Keep
data class MemberPackageData(
    val goods: List<MemberPackageBean>
)
