package com.bellelin.arch.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bellelin.arch.widget.DoubleTextView
import com.bumptech.glide.Glide

/**
 * Binding adapters, called from the binding classes.
 */
object DataBindUtils {

    /**
     * Loads url into the view, showing placeholder while loading and when it fails.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    @JvmStatic
    fun loadDoubleText(view: DoubleTextView, first: String, second: String?, color: Int, sizeSp: Int) {
        view.setMySpannableString(first, second ?: "", color, sizeSp)
    }
}
