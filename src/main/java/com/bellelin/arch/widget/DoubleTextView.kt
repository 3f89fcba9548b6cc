package com.bellelin.arch.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view showing two parts: first as styled by the view, second in its own colour and size.
 */
class DoubleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * sizeSp 0 keeps the view's text size for the second part.
     */
    fun setMySpannableString(first: String, second: String, @ColorInt color: Int, sizeSp: Int) {
        val text = SpannableString(first + second)
        text.setSpan(ForegroundColorSpan(color), first.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (sizeSp > 0) {
            text.setSpan(AbsoluteSizeSpan(sizeSp, true), first.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(text)
    }
}
