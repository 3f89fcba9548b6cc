/*
 * Data binding adapter that colours a TextView by commission level classification.
 */
package com.bellelin.koc.datebindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bellelin.koc.R

class TextVIewBinding {

    companion object {

        @BindingAdapter("commissionLevelTextColor")
        @JvmStatic
        fun setTextViewColor(textView: TextView, classification: Int) {
            // Classifications 1 to 5 map to commission1 through commission5; anything else, such
            // as 0, falls back to commission1, the same fallback the progress drawable uses.
            textView.setTextColor(
                when (classification) {
                    1 -> textView.context.getColor(R.color.commission1)
                    2 -> textView.context.getColor(R.color.commission2)
                    3 -> textView.context.getColor(R.color.commission3)
                    4 -> textView.context.getColor(R.color.commission4)
                    5 -> textView.context.getColor(R.color.commission5)
                    else -> textView.context.getColor(R.color.commission1)
                }
            )
        }
    }
}
