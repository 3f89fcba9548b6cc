package com.bellelin.koc.datebindingadapter

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

class TabLayoutBindAdapter {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["setTabLayoutAdapterBase", "selectedIndex", "tabLayoutListener"])
        fun setTabLayoutAdapterBase(
            tablayout: TabLayout, titles: ArrayList<String>, selectedIndex: Int, clickListener: TabLayout.OnTabSelectedListener
        ) {
            // Replace the tabs with one per title and select the requested one; the listener is off
            // meanwhile, as on the first run
            tablayout.removeOnTabSelectedListener(clickListener)
            tablayout.removeAllTabs()
            titles.forEachIndexed { index, title ->
                val tab = tablayout.newTab()
                tab.setText(title)
                tablayout.addTab(tab, tablayout.tabCount == 0)
                if (index == selectedIndex) {
                    tablayout.getTabAt(index)?.select()
                }
            }
            // addOnTabSelectedListener adds clickListener only once, however often this adapter runs.
            tablayout.addOnTabSelectedListener(clickListener)
        }

        @JvmStatic
        @BindingAdapter(value = ["setTabLayoutText", "setTabLayoutDefIndex"], requireAll = true)
        fun setTabLayoutText(tablayout: TabLayout, changeText: String?, index: Int?) {
            // Both attributes are required, but null values are still skipped. A null lookup
            // result does nothing.
            if (changeText != null && index != null) {
                tablayout.getTabAt(index)?.setText(changeText)
            }
        }

    }

}
