/*
 * Declares the app's backend endpoints as annotated Retrofit methods; Retrofit builds the
 * implementation, turning each call into a request and each response body into the declared bean.
 * Form-encoded POSTs send their arguments as `@Field` body pairs, and GETs send them as `@Query`
 * pairs in declaration order. Paged lists take `pageIdx`, and often `pageSize`, and come back
 * inside `ApiPagerResponse`. Several paths are reused: `v1/koc/user/binding` for two binding
 * calls, `v1/koc/live/rooms` keyed by `cid` or `aid`, and the dubbing videos, templates and
 * dubber-collection paths, which differ only by query key or HTTP method. Calls taking `@Url`
 * choose their own address per call.
 */
package com.bellelin.arch

import com.bellelin.arch.http.stateCallback.CollectUiState
import com.bellelin.arch.model.bean.AccountBalanceBean
import com.bellelin.arch.model.bean.AccountBalanceDetailsBean
import com.bellelin.arch.model.bean.AliTtsTokenBean
import com.bellelin.arch.model.bean.AlipayBean
import com.bellelin.arch.model.bean.AlliancesBean
import com.bellelin.arch.model.bean.ApiPagerResponse
import com.bellelin.arch.model.bean.ApiResponse
import com.bellelin.arch.model.bean.AuditStatusBean
import com.bellelin.arch.model.bean.BgmBean
import com.bellelin.arch.model.bean.CollectStatusBean
import com.bellelin.arch.model.bean.CommissionLeaderboardBean
import com.bellelin.arch.model.bean.CommissionLevelBean
import com.bellelin.arch.model.bean.CopywritingListBean
import com.bellelin.arch.model.bean.CopywritingRecordBean
import com.bellelin.arch.model.bean.DubberBean
import com.bellelin.arch.model.bean.DubberCategoryBean
import com.bellelin.arch.model.bean.DubberDetailsBean
import com.bellelin.arch.model.bean.DubberVideoBean
import com.bellelin.arch.model.bean.DubbingTaskBean
import com.bellelin.arch.model.bean.DubbingTaskInfoBean
import com.bellelin.arch.model.bean.DyBindingAuthorizeStatusBean
import com.bellelin.arch.model.bean.DyUserInfoBean
import com.bellelin.arch.model.bean.DyUserVideoPageBean
import com.bellelin.arch.model.bean.FriendGiveIncome
import com.bellelin.arch.model.bean.InviteMeBean
import com.bellelin.arch.model.bean.JoinAlliancesBean
import com.bellelin.arch.model.bean.LiveRoomBean
import com.bellelin.arch.model.bean.LiveRoomDetailBean
import com.bellelin.arch.model.bean.MemberPackageData
import com.bellelin.arch.model.bean.MoreVideoData
import com.bellelin.arch.model.bean.MyLevelBean
import com.bellelin.arch.model.bean.MyTeamInfoBean
import com.bellelin.arch.model.bean.PaymentData
import com.bellelin.arch.model.bean.ProfitableProjectsBean
import com.bellelin.arch.model.bean.PurchaseInfo
import com.bellelin.arch.model.bean.RecognitionBean
import com.bellelin.arch.model.bean.RecognitionJsonBean
import com.bellelin.arch.model.bean.SpecimenLogisticsBean
import com.bellelin.arch.model.bean.SubmitTaskVideoBean
import com.bellelin.arch.model.bean.TasksCategoryBean
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.arch.model.bean.TasksMaterialsBean
import com.bellelin.arch.model.bean.TasksShootVideoBean
import com.bellelin.arch.model.bean.TemplateBean
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.model.bean.UserInvitationCodeBean
import com.bellelin.arch.model.bean.VideoAnalysisBean
import com.bellelin.arch.model.bean.WithdrawalMoneyBean

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import io.reactivex.Observable

import okhttp3.ResponseBody

/**
 * Retrofit service for the app's backend. Relative paths resolve against BASE_URL, and each is
 * sent exactly as written, trailing slash included, so do not add or drop a slash. Most calls are
 * suspend functions that return the ApiResponse wrapper. getAuditStatus returns a Call, reportInfo
 * returns an Observable, and getRecognitionJson a bare bean; those three are consumed differently.
 */
interface Api {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("v2/jg/token/verify/")
    suspend fun loginWithPhone(@Field("loginToken") loginToken: String): ApiResponse<UserBean>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("v1/koc/login/wechat")
    suspend fun loginWithWeChat(
        @Field("code") code: String,
        @Field("sign") sign: String
    ): ApiResponse<UserBean>

    /**
     * [loginWithGetVerify] 获取验证码
     */
    @FormUrlEncoded
    @POST("v1/verification/code/issue/")
    suspend fun loginWithGetVerify(
        @Field("phoneNum") phone: String,
        @Field("packageName") packageName: String
    ): ApiResponse<Any?>

    /**
     * [loginWithPhoneAndVerify]  手机号验证码方式登录
     */
    @FormUrlEncoded
    @POST("v5/user/login/")
    suspend fun loginWithPhoneAndVerify(
        @Field("phoneNum") phone: String,
        @Field("code") code: String
    ): ApiResponse<UserBean>

    /**
     * [getUnifyMaterial]  一键去水印
     */
    @FormUrlEncoded
    @POST("v1/watermark/unifiedparse/")
    suspend fun getUnifyMaterial(
        @Field("shareUrl") shareUrl: String,
    ): ApiResponse<VideoAnalysisBean>

    /**
     * [getSingleVideo]  解析单个分享链接去水印
     */
    @FormUrlEncoded
    @POST("v1/watermark/")
    suspend fun getSingleVideo(
        @Field("shareUrl") shareUrl: String,
    ): ApiResponse<MoreVideoData>

    /**
     * [getMoreVideos]  获取更多用户发布的作品
     */
    @FormUrlEncoded
    @POST("v2/watermark/")
    suspend fun getMoreVideos(
        @Field("shareUrl") shareUrl: String,
        @Field("cursor") page: String,
    ): ApiResponse<MoreVideoData>

    /**
     * 获取会员套餐信息
     */
    @FormUrlEncoded
    @POST("v2/good/virtual/")
    suspend fun getVipPackage(
        @Field("category") categoryId: Int,
    ): ApiResponse<MemberPackageData>

    /**
     * 获取用户信息
     */
    @POST("v1/koc/user/detail")
    suspend fun getUserInfo(): ApiResponse<UserBean>

    /**
     * 提交邀请码
     */
    @FormUrlEncoded
    @POST("v1/koc/code/submit")
    suspend fun addInvitationCode(
        @Field("amount") amount: Int
    ): ApiResponse<UserInvitationCodeBean>

    /**
     * 绑定邀请码
     */
    @FormUrlEncoded
    @POST("v1/koc/user/binding")
    suspend fun bindInvitationCode(
        @Field("code") code: String
    ): ApiResponse<UserInvitationCodeBean>

    /**
     * 绑定激活码
     */
    @FormUrlEncoded
    @POST("v1/koc/user/binding")
    suspend fun bindActivationCode(
        @Field("code") code: String
    ): ApiResponse<Boolean>

    /**
     * 绑定抖音
     */
    @FormUrlEncoded
    @POST("v1/user/dy/binding")
    suspend fun bindingDy(
        @Field("code") code: String
    ): ApiResponse<DyUserInfoBean>

    /**
     * 获取抖音用户信息
     */
    @GET("v1/user/dy/info")
    suspend fun getDyUserInfo(): ApiResponse<DyUserInfoBean>

    /**
     * 更新抖音用户信息
     */
    @GET("v1/user/dy/update")
    suspend fun updDyUserInfo(): ApiResponse<DyUserInfoBean>

    /**
     * 获取抖音绑定授权状态
     */
    @GET("v1/user/dy/status")
    suspend fun getDyBindingAuthorizeStatus(): ApiResponse<DyBindingAuthorizeStatusBean>

    /**
     * 获取抖音用户发布的作品
     */
    @GET("v1/user/dy/videos")
    suspend fun getDyUserVideos(@Query("cursor") cursor: Int): ApiResponse<DyUserVideoPageBean>

    /**
     * 获取任务分类
     */
    @GET("v1/koc/live/classifications")
    suspend fun getLiveCategory(): ApiResponse<ArrayList<TasksCategoryBean>>

    /**
     * 获取直播间列表
     */
    @GET("v1/koc/live/rooms")
    suspend fun getLiveRooms(@Query("cid") cid: Int): ApiResponse<ArrayList<LiveRoomBean>>

    /**
     * 获取我的应用信息
     */
    @POST("v1/product/info/")
    fun getAuditStatus():Call<ApiResponse<AuditStatusBean>>

    /**
     * 获取任务详情
     */
    @GET("v1/koc/task/detail")
    suspend fun getTaskDetails(@Query("taskId") taskId: Int): ApiResponse<TasksListBean>

    /**
     * 获取任务素材和模板
     */
    @GET("v1/koc/task/materials")
    suspend fun getTaskMaterials(@Query("taskId") taskId: Int): ApiResponse<TasksMaterialsBean>

    /**
     * 获取任务视频
     */
    @GET("v1/koc/task/videos")
    suspend fun getTaskVideos(
        @Query("taskId") taskId: Int,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<TasksShootVideoBean>>

    /**
     * 更新收藏状态
     */
    @GET("v1/koc/task/collection")
    suspend fun updTaskCollectStatus(@Query("taskId") taskId: Int): ApiResponse<CollectUiState>

    /**
     * 获取我的团队信息
     */
    @GET("v1/koc/user/info")
    suspend fun getMyTeamInfo(): ApiResponse<MyTeamInfoBean>

    /**
     * 获取邀请我的用户
     */
    @GET("v1/koc/user/inviter")
    suspend fun requestInviteMe(): ApiResponse<InviteMeBean>

    /**
     * 获取账户余额概览
     */
    @GET("v1/koc/account/overview")
    suspend fun getAccountBalanceOverall(): ApiResponse<ArrayList<AccountBalanceBean>>

    /**
     * 获取账户收益明细
     */
    @GET("v1/koc/account/details")
    suspend fun getBalanceDetails(
        @Query("classification") classification: Int,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<AccountBalanceDetailsBean>>

    /**
     * 获取一级好友账户收益明细
     */
    @GET("v1/koc/friend1/account")
    suspend fun getOneFriendList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<FriendGiveIncome>>

    /**
     * 获取二级好友账户收益明细
     */
    @GET("v1/koc/friend2/account")
    suspend fun getTwoFriendList(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<FriendGiveIncome>>

    /**
     * 获取一级好友账户收益明细对应的变现明细
     */
    @GET
    suspend fun getFriendBalanceDetails(
        @Url url: String,
        @Query("friendId") friendId: Int,
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<AccountBalanceDetailsBean>>

    /**
     * 提现
     */
    @GET("v1/koc/withdrawal/options")
    suspend fun getWithdrawalMoney(): ApiResponse<ArrayList<WithdrawalMoneyBean>>

    /**
     * 获取我的等级
     */
    @GET("v1/koc/group/rank")
    suspend fun getMyLevel(): ApiResponse<MyLevelBean>

    /**
     * 等级
     */
    @GET("v1/koc/group/ranks")
    suspend fun getCommissionLevel(): ApiResponse<ArrayList<CommissionLevelBean>>

    /**
     * 佣金排行榜
     */
    @GET("v1/koc/rank/commissions")
    suspend fun getCommissionLeaderboard(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<CommissionLeaderboardBean>>
    /**
     * 盈利项目
     */
    @GET("v1/dubbing/cycases")
    suspend fun getProfitableProjects(): ApiResponse<ArrayList<ProfitableProjectsBean>>

    /**
     * 拉流落单视频榜单
     */
    @GET("v1/koc/rank/shootings")
    suspend fun getVideoMoney(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<CommissionLeaderboardBean>>

    /**
     * 拉流好友数量排行榜
     */
    @GET("v1/koc/rank/friends")
    suspend fun getFriendNumber(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<CommissionLeaderboardBean>>

    /**
     * 获取团长赋码
     */
    @GET("v1/koc/ruler/codes")
    suspend fun getGroupHeadInvitationCode(): ApiResponse<ArrayList<UserInvitationCodeBean>>

    /**
     * 拉流总裁
     */
    @GET("v1/koc/rank/groups")
    suspend fun getGroupCommission(
        @Query("pageIdx") pageIdx: Int
    ): ApiResponse<ApiPagerResponse<CommissionLeaderboardBean>>

    /**
     * 获取收藏任务列表
     */
    @GET("v1/koc/collection/tasks")
    suspend fun getCollectTasks(): ApiResponse<ArrayList<TasksListBean>>

    /**
     * 获取任务列表
     */
    @GET("v1/koc/tasks")
    suspend fun getTaskList(): ApiResponse<ArrayList<TasksListBean>>

    /**
     * 获取已申请任务列表
     */
    @GET("v1/koc/application/tasks")
    suspend fun getUserApplicationList(): ApiResponse<ArrayList<TasksListBean>>

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("v1/wechat/pay/prepay/")
    suspend fun wechatPay(@Field("goodId") goodId: String): ApiResponse<PaymentData>

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("v1/ali/pay/prepay/")
    suspend fun aliPay(@Field("goodId") goodId: String): ApiResponse<AlipayBean>

    /**
     * 激活码微信支付
     */
    @FormUrlEncoded
    @POST("v1/koc/code/wechat/prepay")
    suspend fun codeWechatPay(@Field("goodId") goodId: String): ApiResponse<PaymentData>

    /**
     * 激活码支付宝支付
     */
    @FormUrlEncoded
    @POST("v1/koc/code/ali/prepay")
    suspend fun codeAliPay(@Field("goodId") goodId: String): ApiResponse<AlipayBean>

    /**
     * 获取联盟列表
     */
    @GET("v1/koc/live/alliances")
    suspend fun getAlliancesList(): ApiResponse<ArrayList<AlliancesBean>>

    /**
     * 获取联盟房间列表
     */
    @GET("v1/koc/live/rooms")
    suspend fun getAlliancesLiveRooms(@Query("aid") aid: Int): ApiResponse<ArrayList<LiveRoomBean>>

    /**
     * 获取直播间详情
     */
    @GET("v1/koc/live/info")
    suspend fun getLiveRoomDetail(@Query("rid") rid: Int): ApiResponse<LiveRoomDetailBean>

    /**
     * 申请加入联盟
     */
    @GET("v1/koc/live/join")
    suspend fun joinAlliances(@Query("realName") realName: String, @Query("phone") phone: String): ApiResponse<JoinAlliancesBean>

    /**
     * 上报信息
     */
    @FormUrlEncoded
    @POST
    fun reportInfo(
        @Url url: String, @FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>


    /**
     * 提交视频任务视频
     */
    @FormUrlEncoded
    @POST("v1/koc/application/submit")
    suspend fun submitTaskVideos(
        @Field("taskId") taskId: Int, @Field("itemList") videoId: String
    ): ApiResponse<SubmitTaskVideoBean>

    /**
     * Dubber 获取列表
     */
    @GET("v1/dubbing/dubber/classifications")
    suspend fun getDubberCategory(@Query("needShuffle") needShuffle: Int): ApiResponse<ArrayList<DubberCategoryBean>>

    /**
     * Fetches the copywriting categories with no arguments. It returns the same
     * `DubberCategoryBean` list type as `getDubberCategory`, `getBgmCategory` and
     * `getTemplateCategory`, so one adapter can render all four.
     */
    @GET("v1/dubbing/recdemo/classifications")
    suspend fun getCopywritingCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    /**
     * Pages background music within one classification. The three Int queries are always sent, in
     * parameter order, so `getBgmList(3, 1, 20)` requests
     * `v1/dubbing/musics?classificationId=3&pageIdx=1&pageSize=20`.
     */
    @GET("v1/dubbing/musics")
    suspend fun getBgmList(
        @Query("classificationId") id: Int, @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<BgmBean>>

    /**
     * Lists the music classifications with no paging, as a plain list inside `ApiResponse`.
     */
    @GET("v1/dubbing/music/classifications")
    suspend fun getBgmCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    /**
     * Pages dubbers within one classification, using the same three-query shape as `getBgmList`.
     * Items are `DubberBean`, the type also returned by `getRecommendDubbers` and
     * `getCollectDubberList`.
     */
    @GET("v1/dubbing/dubbers")
    suspend fun getDubbersList(
        @Query("classificationId") id: Int, @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<DubberBean>>

    /**
     * Pages copywriting samples with the same classification and paging queries as the other list
     * calls, plus `needShuffle`. Because `needShuffle` is an Int and not a Boolean, it reaches the
     * query string as its decimal text, for example `needShuffle=1`.
     */
    @GET("v1/dubbing/recdemos")
    suspend fun getCopywritingList(
        @Query("classificationId") id: Int,
        @Query("pageIdx") pageIdx: Int,
        @Query(
            "pageSize"
        ) pageSize: Int,
        @Query("needShuffle") needShuffle: Int
    ): ApiResponse<ApiPagerResponse<CopywritingListBean>>

    /**
     * Returns recommended dubbers as one unpaged list, with no arguments; the items share
     * `DubberBean` with the paged dubber lists.
     */
    @GET("v1/dubbing/recommendation/dubbers")
    suspend fun getRecommendDubbers(): ApiResponse<ArrayList<DubberBean>>

    /**
     * Requests a TTS access token bean with no arguments; callers read the token from the
     * `ApiResponse` wrapper.
     */
    @GET("v1/dubbing/token/ali")
    suspend fun getAliTtsToken(): ApiResponse<AliTtsTokenBean>

    /**
     * Polls one synthesis task by a String `taskId`, unlike the Int task ids of the `v1/koc/task`
     * calls. The result is the same `DubbingTaskInfoBean` that `queryUserAllDubbingTask` pages
     * through.
     */
    @GET("v1/dubbing/synthesis/task")
    suspend fun queryDubbingTask(@Query("taskId") id: String): ApiResponse<DubbingTaskInfoBean>

    /**
     * Polls one recognition task by a String `taskId` and returns a `RecognitionBean`. It mirrors
     * `queryDubbingTask` on the recognition path.
     */
    @GET("v1/dubbing/recognition/task")
    suspend fun queryRecognitionTask(@Query("taskId") id: String): ApiResponse<RecognitionBean>

    /**
     * Pages every synthesis task of the current user. Only `pageIdx` and `pageSize` are sent, so
     * the server decides whose tasks these are.
     */
    @GET("v1/dubbing/synthesis/tasks")
    suspend fun queryUserAllDubbingTask(
        @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<DubbingTaskInfoBean>>

    /**
     * Pages the user's recognition tasks from the `recognition/tasks` path and returns them as
     * `CopywritingRecordBean`, not `RecognitionBean`.
     */
    @GET("v1/dubbing/recognition/tasks")
    suspend fun queryUserAllCopywritingTask(
        @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<CopywritingRecordBean>>

    /**
     * Starts a recognition task from three form fields, whose values are URL-encoded into the
     * request body, so `mediaAddress` may itself be a URL. The trailing comma after the last
     * parameter is legal Kotlin and changes nothing. The result is a `DubbingTaskBean`, the same
     * type returned by `submitDubbingTask` and `createDubbingTask`.
     */
    @FormUrlEncoded
    @POST("v1/dubbing/voice/recognition")
    suspend fun submitRecognitionTask(
        @Field("media") mediaType: String,
        @Field("mediaAddress") address: String,
        @Field("taskType") type: String,
    ): ApiResponse<DubbingTaskBean>

    /**
     * Submits synthesis for a String `taskId`. The Kotlin parameter `formatStr` goes out under the
     * form key `media`, so renaming the parameter leaves the request unchanged, while editing the
     * annotation changes the request.
     */
    @FormUrlEncoded
    @POST("v1/dubbing/voice/synthesis")
    suspend fun submitDubbingTask(
        @Field("taskId") taskId: String,
        @Field("media") formatStr: String
    ): ApiResponse<DubbingTaskBean>

    @GET
    suspend fun getRecognitionJson(
        @Url url: String,
    ): RecognitionJsonBean

    /**
     * 收藏状态
     */
    @GET("v1/dubbing/collection/dubber")
    suspend fun getCollectStatus(@Query("dubberId") dubberId: Int): ApiResponse<CollectStatusBean>

    /**
     * Pages the user's collected music with only `pageIdx` and `pageSize`, returning the same
     * `BgmBean` items as `getBgmList`.
     */
    @GET("v1/dubbing/collection/musics")
    suspend fun getCollectBgmList(
        @Query("pageIdx") pageIdx: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<BgmBean>>

    /**
     * Pages the user's collected dubbers with the same paging pair, returning `DubberBean` items.
     */
    @GET("v1/dubbing/collection/dubbers")
    suspend fun getCollectDubberList(
        @Query("pageIdx") pageIdx: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<ApiPagerResponse<DubberBean>>

    /**
     * Uses the same path as `getCollectStatus` but as a form POST, so only the HTTP method
     * separates reading the collect status from changing it. Both return `CollectStatusBean`.
     */
    @FormUrlEncoded
    @POST("v1/dubbing/collection/dubber")
    suspend fun updCollectStatus(@Field("dubberId") dubberId: Int): ApiResponse<CollectStatusBean>

    /**
     * Changes the collect status of a music item on the singular `collection/music` path, while
     * the list lives at `collection/musics`. The id is sent under the form key `videoId`.
     */
    @FormUrlEncoded
    @POST("v1/dubbing/collection/music")
    suspend fun updBgmCollectStatus(@Field("videoId") videoId: Int): ApiResponse<CollectStatusBean>

    /**
     * Dubber Detail
     */
    @GET("v1/dubbing/dubber")
    suspend fun getDubberDetail(@Query("dubberId") dubberId: Int): ApiResponse<DubberDetailsBean>

    /**
     * Shares the path `v1/dubbing/videos` with `getCategoryVideos` but filters by `dubberId`
     * instead of `classificationId`; the paging queries and `DubberVideoBean` result are
     * identical.
     */
    @GET("v1/dubbing/videos")
    suspend fun getDubberVideos(
        @Query("dubberId") dubberId: Int, @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<DubberVideoBean>>

    /**
     * Shares the path `v1/dubbing/templates` with `getTemplateList` and differs only by sending
     * `dubberId` where that call sends `classificationId`.
     */
    @GET("v1/dubbing/templates")
    suspend fun getDubberTemplates(
        @Query("dubberId") dubberId: Int, @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<TemplateBean>>

    /***
     * category
     */

    @GET("v1/dubbing/videos")
    suspend fun getCategoryVideos(
        @Query("classificationId") id: Int, @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<DubberVideoBean>>

    /**
     * Lists template classifications as `DubberCategoryBean`, the category type shared with the
     * dubber, music and copywriting lists.
     */
    @GET("v1/dubbing/template/classifications")
    suspend fun getTemplateCategory(): ApiResponse<ArrayList<DubberCategoryBean>>

    /**
     * Pages templates within a classification; see `getDubberTemplates` for the same path keyed by
     * dubber.
     */
    @GET("v1/dubbing/templates")
    suspend fun getTemplateList(
        @Query("classificationId") id: Int, @Query("pageIdx") pageIdx: Int, @Query(
            "pageSize"
        ) pageSize: Int
    ): ApiResponse<ApiPagerResponse<TemplateBean>>

    /**
     * A companion object inside an interface compiles to a separate holder class, so
     * `Api.BASE_URL` is readable without creating the Retrofit service, and Retrofit's proxy never
     * sees it.
     */
    companion object {
        // Retrofit requires a base URL ending in a slash. Relative paths are appended to it, so
        // `v1/koc/tasks` resolves to this value followed by `v1/koc/tasks`.
        val BASE_URL: String = "http://api.example/"
    }

    /**
     * Lists specimen orders with no arguments. The items reuse `TasksListBean`, the same type as
     * the task, collection and application lists.
     */
    @GET("v1/koc/specimen/orders")
    suspend fun getSpecimenOrders(): ApiResponse<ArrayList<TasksListBean>>

    /**
     * Submits a specimen order as two form fields, a String `tradeId` and an Int `taskId`. It
     * returns the same `SpecimenLogisticsBean` that `getSpecimenLogistics` reads.
     */
    @FormUrlEncoded
    @POST("v1/koc/specimen/submit")
    suspend fun submitSpecimenOrders(@Field("tradeId") tradeId: String, @Field("taskId") taskId: Int): ApiResponse<SpecimenLogisticsBean>

    /**
     * Reads specimen logistics for the same `tradeId` and `taskId` pair as `submitSpecimenOrders`,
     * sent here as GET query parameters instead of form fields.
     */
    @GET("v1/koc/specimen/routes")
    suspend fun getSpecimenLogistics(@Query("tradeId") tradeId: String, @Query("taskId") taskId: Int): ApiResponse<SpecimenLogisticsBean>

    /**
     * Dubber 获取用户订单列表
     */
    @FormUrlEncoded
    @POST("v1/balance/order/all")
    suspend fun getUserVipPurchaseInfo(@Field("userId") userId: String): ApiResponse<ArrayList<PurchaseInfo>>

    /**
     * Dubber 生成任务列表
     */
    @FormUrlEncoded
    @POST("v1/dubbing/voice/task")
    suspend fun createDubbingTask(
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<DubbingTaskBean>
}
