/*
 * Data binding adapters for ImageView: one loads a possibly null URL through Glide with a default
 * avatar placeholder, and the other sets a drawable resource id directly.
 */
package com.bellelin.koc.datebindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bellelin.koc.R
import com.bumptech.glide.Glide

class ImageViewBindAdapter {


    companion object {

        /**
         * A null URL is replaced by an empty string before loading, and the placeholder is set on
         * the request either way.
         */
        @JvmStatic
        @BindingAdapter("volunteerAvatar")
        fun setAvatarImg(imageView: ImageView, url: String?) {
            // Load the avatar, showing the default avatar as placeholder
            Glide.with(imageView.context)
                .asDrawable()
                .load(url ?: "")
                .placeholder(R.drawable.icon_profile_avatar)
                .into(imageView)

        }

        @JvmStatic
        @BindingAdapter("imageViewBase")
        fun setImageViewBase(imageView: ImageView, resId: Int) {
            imageView.setImageResource(resId)
        }
    }

}
