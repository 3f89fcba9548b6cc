package com.bellelin.koc.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter of the member-price input in showAddInvitationCodeDialog: a number in yuan with at most
 * two decimals and not above maxPrice. minPrice is checked on confirm, since partial input is
 * below it on the way.
 */
class InvitationCodeInputFilter(private val minPrice: Double, private val maxPrice: Double) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        // Returning "" drops the typed characters, null keeps them.
        if (!Regex("\\d*(\\.\\d{0,2})?").matches(result)) return ""
        if (result.isNotEmpty() && result != "." && result.toDouble() > maxPrice) return ""
        return null
    }
}
