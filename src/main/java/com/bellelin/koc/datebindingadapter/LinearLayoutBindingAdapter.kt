/*
 * Binds a ProgressBar to the user's level and fills a container, found from the bar's root view,
 * with one row per commission level. The level bean sets the bar's drawable, max and progress. The
 * list becomes inflated rows, and the row matching the user's friendMaximum is highlighted.
 */
package com.bellelin.koc.datebindingadapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bellelin.arch.model.bean.CommissionLevelBean
import com.bellelin.arch.model.bean.MyLevelBean
import com.bellelin.koc.R

class LinearLayoutBindingAdapter {

    companion object {

        @SuppressLint("UseCompatLoadingForDrawables")
        @JvmStatic
        @BindingAdapter(value = ["addMore", "levelState"])
        fun setLayoutAddMore(
            progress: ProgressBar, array: ArrayList<CommissionLevelBean>?, levelState: MyLevelBean?
        ) {
            // Without a level bean, neither the bar nor the rows change.
            if (levelState == null) return
            progress.progressDrawable = progress.context.getDrawable(
                when (levelState.classification) {
                    1 -> {
                        R.drawable.shape_progress_level_one
                    }
                    2 -> {
                        R.drawable.shape_progress_level_two
                    }
                    3 -> {
                        R.drawable.shape_progress_level_three
                    }
                    4 -> {
                        R.drawable.shape_progress_level_four
                    }
                    5 -> {
                        R.drawable.shape_progress_level_five
                    }
                    else -> {
                        R.drawable.shape_progress_level_one
                    }
                }
            )
            // ProgressBar clamps progress to max: friendMaximum 50 with friend1Count 20 fills 40%,
            // while a count of 60 shows full.
            progress.max = levelState.friendMaximum
            progress.progress = levelState.friend1Count
            // A null list leaves the rows as they are. The container must be in the bar's view
            // hierarchy, or the !! below throws.
            val commissionList = array ?: return
            //邀请
            val layoutAddMore = progress.rootView.findViewById<LinearLayout>(R.id.team_commission_addMore)!!
            // Rows are added only when the container holds fewer children than the list, and the
            // old ones are cleared first, so rebinding does not add them twice.
            if (layoutAddMore.childCount >= commissionList.size){
                Log.i(
                    "linearLayout already added:",
                    "return"
                )
                // With 5 rows present, a list of 5 or fewer items returns here, while a list of 6
                // clears and rebuilds all six.
                return
            }
            layoutAddMore.removeAllViews()
            for (bean in commissionList) {
                // Inflating with the container as parent but attachToRoot false gives the row its
                // layout params; addView attaches it once its fields are filled.
                val view: View = LayoutInflater.from(progress.context).inflate(
                    R.layout.team_commission_include_add, layoutAddMore, false
                )
                view.findViewById<TextView>(R.id.linear_title)!!.text = bean.title
                view.findViewById<TextView>(R.id.linear_oneScale)!!.text = "${bean.friend1Scale}%"
                view.findViewById<TextView>(R.id.linear_twoScale)!!.text = "${bean.friend2Scale}%"
                view.findViewById<TextView>(R.id.linear_invite)!!.text = bean.friendMaximum.toString()
                // Rows are freshly inflated, so only those whose friendMaximum equals the user's
                // get the highlight, marking the current level.
                if (levelState.friendMaximum == bean.friendMaximum) {
                    view.setBackgroundColor(Color.parseColor("#FFF8ED"))
                }
                layoutAddMore.addView(view)
            }
        }

    }

}
