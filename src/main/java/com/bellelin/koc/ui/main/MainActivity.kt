/*
 * Hosts four tab fragments in a ViewPager2 that is bound to the bottom navigation, and hides the
 * live tab. On start it asks MainViewModel for user info and live categories and shows that
 * ViewModel's error messages as toasts. A confirmed "dyAuth" dialog starts Douyin authorization,
 * and the returned code goes back to the ViewModel for account binding. The back key exits the app
 * only when it is pressed twice within two seconds.
 */
package com.bellelin.koc.ui.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.MainTabsBaseBinding
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.commission.CommissionFragment
import com.bellelin.koc.douyinapi.DouYinAuthListener
import com.bellelin.koc.douyinapi.DyHelper
import com.bellelin.koc.ui.home.HomeFragment
import com.bellelin.koc.ui.live.LiveFragment
import com.bellelin.koc.ui.mine.MineFragment
import com.bellelin.koc.utils.OnDialogListener
import com.bellelin.koc.utils.bindingVpNaviControl
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, MainTabsBaseBinding>(), OnDialogListener {

    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * gives a difference above 2000 and shows the toast.
     */
    private var exitTime:Long = 0

    //返回fragment集合
    var fragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun initData() {
        mViewModel.getUserInfo()
        mViewModel.getLiveCategory()

        // The observer is tied to this activity's lifecycle, so errors from bindingDy and
        // getUserInfo are shown only while the activity is active.
        mViewModel.error.observe(this){
            showShortToast(it)
        }
    }

    override fun initView() {
       mBinding.run {
           // LiveFragment sits at index 2, the same index whose menu item is hidden below.
           fragmentList.add(HomeFragment())
           fragmentList.add(CommissionFragment())
           fragmentList.add(LiveFragment())
           fragmentList.add(MineFragment())

           //去除navigationBar长按帮助提示
           navMain.setOnLongClickListener {true}
           //方法中采用了viewPager2框架
           bindingVpNaviControl(this@MainActivity, vpMain, navMain, fragmentList)
           //隐藏直播Tab
           navMain.menu.getItem(2).setVisible(false)
           //保留已加载的fragment
           vpMain.offscreenPageLimit = 3
       }
    }

    override fun onConfirmClick(dialogType: String, value: String) {
        // Only "dyAuth" is handled; other dialog types do nothing, and value is not used.
        when (dialogType) {
            "dyAuth" ->{
                // The !! throws if getInstance returns null.
                val dyHelper = DyHelper.getInstance(this)!!
                dyHelper.sendDyAuth(object : DouYinAuthListener{
                    override fun authorized(code: String) {
                        //抖音授权码 请求后台绑定账户
                        mViewModel.bindingDy(code)
                    }

                    override fun failure() {

                    }

                })
            }
        }
    }

    override fun onCancelClick() {
    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Example: the first press at 10,000 ms finds a gap above 2000, so it toasts and stores
     * 10,000; a press at 11,500 gives 1,500 and exits. Returning true consumes the back event, so
     * the default finish never runs; other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
           if ((System.currentTimeMillis() - exitTime)> 2000) {
               showLongToast("再按一次退出程序")
               exitTime = System.currentTimeMillis()
           } else {
               // The home screen is brought forward before the process is killed, so the user
               // lands on the launcher.
               val intent = Intent(Intent.ACTION_MAIN)
               intent.addCategory(Intent.CATEGORY_HOME)
               startActivity(intent)
               exitProcess(0)
           }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
    }
}
