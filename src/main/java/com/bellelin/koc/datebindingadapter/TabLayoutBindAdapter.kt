package com.bellelin.koc.datebindingadapter

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

class TabLayoutBindAdapter {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["setTabLayoutAdapterBase", "selectedIndex", "tabLayoutListener"])
        fun setTabLayoutAdapterBase(
            tablayout: TabLayout, bean: ArrayList<String>, selectedIndex: Int, clickListener: TabLayout.d_2
        ) {
            // Add one tab per title and select the requested one
            bean.forEachIndexed { index, title ->
                val tab = tablayout.h()
                tab.b(title)
                tablayout.a(tab, tablayout.a_4.isEmpty())
                if (index == selectedIndex) {
                    tablayout.g(index)?.a()
                }
            }
            // The contains check adds clickListener only once, however often this adapter runs.
            if (!tablayout.G.contains(clickListener)) {
                tablayout.G.add(clickListener)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setTabLayoutText", "setTabLayoutDefIndex"], requireAll = true)
        fun setTabLayoutText(tablayout: TabLayout, changeText: String?, index: Int?) {
            // Both attributes are required, but null values are still skipped. A null lookup
            // result does nothing.
            if (changeText != null && index != null) {
                tablayout.g(index)?.b(changeText)
            }
        }

    }

}
