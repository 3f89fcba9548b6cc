/*
 * Covers the Douyin account screen in three cases: showing an already bound account, binding one
 * through the web authorization flow, and a refused authorization. authorize clears user 1001's
 * dyOpenId, waits until the screen offers authorization, taps it and checks the intent sent to
 * DouYinWebAuthorizeActivity. The tests then deliver a result by building DouYinEntryActivity,
 * either from the intent the web activity starts or from a hand-built refusal bundle. me is looked
 * up in Backend.state on each access, so it reflects whatever the flow wrote.
 */
package com.bellelin.koc.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.douyinapi.DouYinEntryActivity
import com.bellelin.koc.douyinapi.DyHelper
import com.bellelin.koc.ui.mine.DyAccountsActivity
import com.bellelin.stub.server.Backend
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.impl.DouYinOpenApiImpl
import com.bytedance.sdk.open.douyin.ui.DouYinWebAuthorizeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DyAccountsTest : KocTestBase() {

    private val me get() = Backend.state.users.first { it.userId == 1001 }

    /**
     * Opens the screen for a user without a Douyin account and taps authorize; an earlier screen
     * that asked for the helper has gone by then.
     */
    private fun authorize(): Pair<DyAccountsActivity, Intent> {
        // An empty open id is what makes the screen offer authorization instead of account
        // details.
        me.dyOpenId = ""
        // DyHelper.getInstance is first handed an activity that is finished at once; the
        // activityRef check below then shows the helper serves the later screen instead of keeping
        // the first one.
        DyHelper.getInstance(Robolectric.buildActivity(DyAccountsActivity::class.java).setup().get().apply { finish() })
        val dy = Robolectric.buildActivity(DyAccountsActivity::class.java).setup().get()
        // Both the visible authorize row and the loaded user info must be ready before the click,
        // or the tap may start nothing.
        waitUntil { dy.mBinding.llToAuthorize.visibility == View.VISIBLE && dy.mViewModel.dyUserInfoResult.value != null }
        dy.mBinding.tvToBindDy.performClick()
        val web = shadowOf(dy).nextStartedActivity
        assertEquals(DouYinWebAuthorizeActivity::class.java.name, web.component!!.className)
        // The authorize request must ask for the mobile scope in its first optional-scope slot.
        assertEquals("mobile", web.getStringExtra("_bytedance_params_optional_scope0"))
        // The API's activity reference points to the screen that is live now, not to the finished
        // one.
        assertSame(dy, (DyHelper.dyApi as DouYinOpenApiImpl).activityRef.get())
        return dy to web
    }

    @Test
    fun showsTheBoundDouyinAccount() {
        val dy = Robolectric.buildActivity(DyAccountsActivity::class.java).setup().get()
        val info = dy.mBinding.includeDyInfo
        waitUntil { info.nicknameText.text.isNotEmpty() }
        assertEquals("小林的好物", info.nicknameText.text.toString())
        assertEquals(View.VISIBLE, info.rootLayout.visibility)
        assertEquals(View.GONE, dy.mBinding.llToAuthorize.visibility)
    }

    @Test
    fun authorizingThroughDouyinBindsTheAccount() {
        val (dy, webIntent) = authorize()
        // Building the web activity makes it start DouYinEntryActivity with the result; building
        // that entry activity delivers the result to the app.
        val web = Robolectric.buildActivity(DouYinWebAuthorizeActivity::class.java, webIntent).setup().get()
        val entry = shadowOf(web).nextStartedActivity
        Robolectric.buildActivity(DouYinEntryActivity::class.java, entry).setup()
        // Binding is complete once the backend user has an open id and the screen has switched to
        // showing the account.
        waitUntil { me.dyOpenId.isNotEmpty() && dy.mBinding.includeDyInfo.rootLayout.visibility == View.VISIBLE }
        val account = Backend.state.dyAccounts.first { it.openId == me.dyOpenId }
        // The bound account keeps the code named by DouYinWebAuthorizeActivity.AUTH_CODE.
        assertEquals(DouYinWebAuthorizeActivity.AUTH_CODE, account.authCode)
        assertEquals(account.nickname, dy.mBinding.includeDyInfo.nicknameText.text.toString())
        assertEquals(View.GONE, dy.mBinding.llToAuthorize.visibility)
    }

    @Test
    fun refusedAuthorizationBindsNothing() {
        val (dy, _) = authorize()
        // The refusal is built by writing an Authorization.Response with errorCode -2 into the
        // bundle that the entry activity reads.
        val refused = Bundle().also { Authorization.Response().apply { errorCode = -2 }.toBundle(it) }
        val entry = Intent(dy, DouYinEntryActivity::class.java).putExtras(refused)
        Robolectric.buildActivity(DouYinEntryActivity::class.java, entry).setup()
        waitUntil { true }
        // After the refusal the open id stays empty and the authorize row stays visible.
        assertEquals("", me.dyOpenId)
        assertEquals(View.VISIBLE, dy.mBinding.llToAuthorize.visibility)
    }
}
