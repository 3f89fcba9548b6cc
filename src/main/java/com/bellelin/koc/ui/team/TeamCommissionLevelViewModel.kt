/*
 * Fetches the team's commission level list and the user's own level through request, and publishes
 * the results to LiveData fields. getMyTeamLevelInfo maps the returned classification (1 to 5) to
 * three drawable resource IDs for the background, badge and title, then posts them along with the
 * level bean. Both calls report a failure by posting a DataUiState built with false and the
 * exception's errorMsg to the one shared error field.
 */
package com.bellelin.koc.ui.team

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.data.AppException
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.CommissionLevelBean
import com.bellelin.arch.model.bean.MyLevelBean
import com.bellelin.koc.R
import androidx.lifecycle.MutableLiveData

class TeamCommissionLevelViewModel : BaseViewModel() {
    /**
     * Both requests post to this field, so its value alone does not show which call failed.
     */
    val error = MutableLiveData<DataUiState<*>>()
    val myLevelBeans = MutableLiveData<ArrayList<CommissionLevelBean>>()

    val myLevelBean = MutableLiveData<MyLevelBean>()
    /**
     * These three fields hold drawable resource IDs picked from the level's classification, not
     * the images themselves.
     */
    val levelBackground = MutableLiveData<Int>()
    val levelBadge = MutableLiveData<Int>()
    val levelTitle = MutableLiveData<Int>()

    fun getCommissionLevelInfo() {
        request(
            { baseRequest.getCommissionLevelInfo() },
            {
                // Each successful response replaces the whole list held here.
                myLevelBeans.postValue(it)
            },
            { it: AppException ->
                error.postValue(DataUiState<Any>(false, it.errorMsg))
            })
    }

    fun getMyTeamLevelInfo() {
        request(
            { baseRequest.getMyLevel() },
            {
                // The level-1 art is the default, so a classification outside 1 to 5, such as 0 or
                // 6, shows the same images as level 1.
                var badge = R.drawable.icon_commission_badge1
                var background = R.drawable.bg_commission_level_back1
                var title = R.drawable.icon_commission_title1
                when (it.classification) {
                    1 -> {
                        background = R.drawable.bg_commission_level_back1
                        badge = R.drawable.icon_commission_badge1
                        title = R.drawable.icon_commission_title1
                    }
                    2 -> {
                        background = R.drawable.bg_commission_level_back2
                        badge = R.drawable.icon_commission_badge2
                        title = R.drawable.icon_commission_title2
                    }
                    3 -> {
                        background = R.drawable.bg_commission_level_back3
                        badge = R.drawable.icon_commission_badge3
                        title = R.drawable.icon_commission_title3
                    }
                    4 -> {
                        background = R.drawable.bg_commission_level_back4
                        badge = R.drawable.icon_commission_badge4
                        title = R.drawable.icon_commission_title4
                    }
                    5 -> {
                        background = R.drawable.bg_commission_level_back5
                        badge = R.drawable.icon_commission_badge5
                        title = R.drawable.icon_commission_title5
                    }
                }
                // The images and the bean are posted from the same response, so the images match
                // the level shown.
                levelBackground.postValue(background)
                levelBadge.postValue(badge)
                levelTitle.postValue(title)
                myLevelBean.postValue(it)

            },
            { it: AppException ->
                error.postValue(DataUiState<Any>(false, it.errorMsg))
            }
        )
    }
}
