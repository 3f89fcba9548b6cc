/*
 * Shows a vertical swipe pager of materials and drives video playback for it through
 * GSYVideoManager. initView builds the adapter over the shared list and registers a page callback,
 * while initData fills that list from the sticky "materialsList" event, jumps to the starting
 * index from the intent and starts that page's video when its classification is 1. On each page
 * change, classification 0 pauses the player, and any other value resumes it and starts the
 * selected page's video. Lifecycle overrides forward pause and resume to the manager's listener
 * and release every video on destroy.
 */
package com.bellelin.koc.ui.home

import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.model.bean.DubberVideoBean
import com.bellelin.arch.model.bean.ImagesMaterialsBean
import com.bellelin.arch.utils.loge
import com.bellelin.koc.R
import com.bellelin.koc.adapter.MaterialsBrowseAdapter
import com.bellelin.koc.base.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager

import app.databinding.PagerContainerBaseBinding

import com.jeremyliao.liveeventbus.LiveEventBus
import com.bellelin.koc.adapter.VideoPlayViewHolder

class MaterialsBrowseActivity : BaseActivity<BaseViewModel, PagerContainerBaseBinding>() {

    lateinit var browseAdapter: MaterialsBrowseAdapter
    /**
     * Starting page from the "index" extra, defaulting to 0, and also the item that initData
     * checks for autoplay.
     */
    private var mIndex = 0
    /**
     * Filled in place by initData, and the page callback reads it by position.
     */
    private var list = ArrayList<ImagesMaterialsBean>()
    override fun initImmersionBar() {
        super.initImmersionBar()
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        mIndex = intent.getIntExtra("index", 0)
        mBinding?.run {
            browseAdapter =
                MaterialsBrowseAdapter(this@MaterialsBrowseActivity.mActivity, list)
            browseAdapter.setOnVideoClickListener(object :
                MaterialsBrowseAdapter.OnVideoClickListener {
                override fun onItemClick(position: Int, data: DubberVideoBean?, type: Int) {
                }
            })
            pagerView.orientation =
                ViewPager2.ORIENTATION_VERTICAL
            pagerView.adapter = browseAdapter

            pagerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                /**
                 * 跳的那一页
                 */
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position the manager is currently playing, which is compared below only
                    // when it is non-negative.
                    val onPlayPosition: Int = GSYVideoManager.instance().playPosition
                    loge("play" + onPlayPosition, TAG)
                    // For example, with position 2 playing under the tag "RecyclerView2List",
                    // swiping to page 3 with classification 1 calls playPosition(3), while a page
                    // with classification 0 just pauses the player.
                    if (list.get(position).classification == 0) {
                        val videoPlayer = GSYVideoManager.instance().player
                        videoPlayer?.pause()
                    } else {
                        GSYVideoManager.instance().start()
                        if (onPlayPosition >= 0) {
                            if (GSYVideoManager.instance().playTag == "RecyclerView2List") {
                                if (position != onPlayPosition) {
                                    playPosition(position)
                                }
                            }
                        }
                    }
                }

            })

        }

    }

    private fun pageFinish() {
        finish()
    }

    override fun getLayoutId(): Int = R.layout.materials_browse_activity

    override fun initData() {
        LiveEventBus.get<ArrayList<ImagesMaterialsBean>>("materialsList")
            .observeSticky(this@MaterialsBrowseActivity) {
                this.list.clear()
                list.addAll(it)
                browseAdapter.notifyDataSetChanged()
                // Jumps straight to the start page without a smooth scroll.
                mBinding.pagerView.setCurrentItem(mIndex, false)
                if (list.size > 0) {
                    if (list.isNotEmpty()) {
                        val bean = list[mIndex]
                        if (bean != null) {
                            //处理播放器type为1的视频
                            if (bean.classification == 1) {
                                // Deferred until after the pager lays out, because before that
                                // findViewHolderForAdapterPosition returns null and playPosition
                                // would do nothing.
                                mBinding.pagerView.post(Runnable {
                                    playPosition(mIndex)
                                })
                            }
                        }
                    }

                }
            }
    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun onBackPressed() {
        // Returns true when it left full-screen playback, so back then stays in this screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players only when the screen is destroyed, not when it pauses.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Finishes as soon as back is pressed down, and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            pageFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume reach the player only while a listener is registered.
        if (GSYVideoManager.instance().listener() != null) GSYVideoManager.instance()
            .listener().onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        if (GSYVideoManager.instance().listener() != null) GSYVideoManager.instance()
            .listener().onVideoResume(false)
    }

    //播放指定位置的视频
    private fun playPosition(position: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and the cast
        // relies on that.
        val recyclerView = mBinding.pagerView.getChildAt(0) as RecyclerView
        val viewHolder: RecyclerView.ViewHolder? =
            recyclerView.findViewHolderForAdapterPosition(position)
        // Null when the page isn't laid out yet, and then nothing starts.
        if (null != viewHolder) {
            val videoPlayViewHolder: VideoPlayViewHolder =
                viewHolder as VideoPlayViewHolder

            // 开始播放
            videoPlayViewHolder.player.startPlayLogic()
        }
    }

}
