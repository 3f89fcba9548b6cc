/*
 * Data binding adapters that give a MarqueeView its notices and start or stop its flipping.
 */
package com.bellelin.koc.datebindingadapter

import androidx.databinding.BindingAdapter
import com.sunfusheng.marqueeview.MarqueeView

class MarqueeViewBindAdapter {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["marqueeText"])
        fun setMarqueeTextView(marqueeView: MarqueeView, list: ArrayList<String>?) {
            // A null or empty list leaves the current notices running; the view's own in and out
            // animations are reused for a new list.
            list ?: return
            val inAnim = marqueeView.inAnimResId
            val outAnim = marqueeView.outAnimResId
            if (list.size != 0) {
                marqueeView.setNotices(list)
                // Start flipping once the view has been laid out
                marqueeView.startWithList(list, inAnim, outAnim)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["marqueeTextStart"])
        fun setMarqueeTextViewStart(marqueeView: MarqueeView, start: Boolean) {
            // The Boolean is ignored: flipping starts every time this attribute is bound, and the
            // stop adapter below likewise always stops.
            marqueeView.startFlipping()
        }

        @JvmStatic
        @BindingAdapter(value = ["marqueeTextStop"])
        fun setMarqueeTextViewStop(marqueeView: MarqueeView, stop: Boolean) {
            marqueeView.stopFlipping()
        }
    }

}
