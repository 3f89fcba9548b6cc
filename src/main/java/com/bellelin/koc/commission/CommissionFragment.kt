/*
 * Fragment showing four leaderboards switched by tabs, plus a scrolling text list built from the
 * first leaderboard that loads. getDataBindingConfig hands a click proxy, a CommissionAdapter and
 * tab data to the layout. The first submitList emission goes to setScrollTextView through
 * addScrollLambda, which is then cleared, so later lists from tab switches leave the scrolling
 * text alone. A selected tab triggers queryLeaderboard after 200 ms; it stores leaderboardIndex,
 * which the adapter reads back through leaderboardIndexCallBack.
 */
package com.bellelin.koc.commission

import android.os.Handler
import android.view.View
import android.widget.Toast

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.bellelin.arch.base.DataBindingConfig
import com.bellelin.arch.model.bean.CommissionLeaderboardBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.R
import com.bellelin.koc.adapter.CommissionAdapter
import com.bellelin.koc.base.BaseFragment
import com.bellelin.koc.ui.balance.BalanceWithdrawalActivity
import com.bellelin.koc.utils.jumpToActivity

import app.databinding.CommissionBaseBinding

import java.text.DecimalFormat

class CommissionFragment : BaseFragment<CommissionViewModel, CommissionBaseBinding>() {

    /**
     * Set in initView and nulled after its first call, so it handles one list only.
     */
    var addScrollLambda: ((ArrayList<CommissionLeaderboardBean>) -> Unit)? = null
    /**
     * Selected tab index, 0 to 3; the adapter reads it through leaderboardIndexCallBack on each
     * call.
     */
    var leaderboardIndex = 0
    /**
     * The no-arg Handler uses the looper of the thread that creates the fragment.
     */
    private val handler = Handler()
    companion object {
        fun newInstance() = CommissionFragment()
    }



    override fun getLayoutId(): Int =R.layout.commission_fragment
    override val isUseXmlBindData = true


    // 数字为 data binding 变量 id
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(vmVariableId = 10)
            .addBindingParam(5, ClickProxy())
            .addBindingParam(6,
                CommissionAdapter(requireContext()).apply {
                    // The index lambda reads leaderboardIndex each time it is called, so the
                    // adapter sees the current tab, not a copy.
                    setOnClickItem = leaderboardClickItem()
                    getCommissionLeaderboardIndex = leaderboardIndexCallBack()
                })
            .addBindingParam(9, TabBean(arrayListOf("视频奖金排行","个人佣金排行","好友人数排行","团队佣金排行"),0,tabClick))
    }

    override fun initData() {
        mViewModel.submitList.observe(this){
            addScrollLambda?.invoke(it)
            addScrollLambda=null
        }
        mViewModel.error.observe(this){
            showShortToast(it.errMessage)
        }
        // Matches the default tab 0 and leaderboardIndex 0, each requesting page 1.
        mViewModel.getVideoMoneyLeaderboard(1)
        mViewModel.getUserAllMoney()
    }

    fun leaderboardIndexCallBack():()->Int{
        return {leaderboardIndex}
    }
    val tabClick=object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Posts are not cancelled, so quick switches run each queued query in turn and the
            // last one sets leaderboardIndex.
            handler.postDelayed({queryLeaderboard(tab.position)},200)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?)=Unit

        override fun onTabReselected(tab: TabLayout.Tab?)=Unit

    }
    /**
     * Indexes outside 0 to 3 do nothing and leave leaderboardIndex unchanged. Each query asks for
     * page 1.
     */
    fun queryLeaderboard(index:Int) {
        when(index){
            0->{
                leaderboardIndex=0
                mViewModel.getVideoMoneyLeaderboard(1)
            }
            1->{
                leaderboardIndex=1
                mViewModel.getCommissionLeaderboard(1)
            }
            2->{
                leaderboardIndex=2
                mViewModel.getFriendLeaderboard(1)
            }
            3->{
                leaderboardIndex=3
                mViewModel.getGroupCommissionLeaderboard(1)
            }
        }
    }

    fun leaderboardClickItem(): (View, CommissionLeaderboardBean, Int) -> Unit {
        return {view, bean, position ->
          Toast.makeText(requireContext(),position.toString(),Toast.LENGTH_SHORT).show()
        }
    }
    inner class ClickProxy{
        fun headClick(){

        }
        fun inviteFriend() {
            this@CommissionFragment.jumpToActivity(InviteActivity::class.java, true)
        }

        fun withdraw() {
            this@CommissionFragment.jumpToActivity(BalanceWithdrawalActivity::class.java, true)
        }
    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView() {
        addScrollLambda=::setScrollTextView
        SPUtils.getUserLive().observe(this){
            // postValue hands each user value to the view model's userBean from any thread.
            mViewModel.userBean.postValue(it)
        }
    }
    fun setScrollTextView(list: ArrayList<CommissionLeaderboardBean>){
        val textList = arrayListOf<String>()
        // At most the first 50 entries become lines; shorter lists are used whole.
        list.take(50).forEach {
            // aSum is in hundredths: 12345 formats as 123.45, giving the nickname followed by "
            // 累计赚123.45元".
            textList.add( it.nickname+ " 累计赚"+ DecimalFormat("0.00").format(it.aSum/100.0)+"元")
        }
        mViewModel.scrollText.postValue(textList)

    }
    data class TabBean(val arrayList: ArrayList<String>, val selectIndex: Int, val clickItem: TabLayout.OnTabSelectedListener)

}
