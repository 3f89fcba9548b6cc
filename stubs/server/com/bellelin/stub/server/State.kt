// Stands in for the app's backend: the records it answers from, loaded from seed.json beside it.
// Field names are the JSON keys of the app's beans (com.bellelin.arch.model.bean); fields marked
// @Internal are the stand-in's own bookkeeping and are never sent.
package com.bellelin.stub.server

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Internal

/** Amounts are in fen; code price bounds as v1/product/info/ reports them. */
class Koc(var codePriceCeiling: Int = 0, var codePriceFloor: Int = 0, var codePriceOriginal: Int = 0)

/** A user; inviterId 0 = no inviter; boundCode is the code bound to reach the inviter. */
class User(
    var userId: Int = 0, var nickname: String = "", var headUrl: String = "", var vipGrade: Int = 0,
    var isTopVIP: Boolean = false, var inviteCode: String = "", var inviterId: Int = 0,
    var boundCode: String = "", var wechat: String = "", var loginToken: String = "",
    var dyOpenId: String = "", var createTime: String = ""
)

class Stats(
    var comment_count: Int = 0, var digg_count: Long = 0, var download_count: Int = 0,
    var forward_count: Int = 0, var play_count: Int = 0, var share_count: Int = 0
)

class DyVideo(
    var cover: String = "", var create_time: Long = 0, var is_reviewed: Boolean = true, var is_top: Boolean = false,
    var item_id: String = "", var media_type: Int = 4, var shareUrl: String = "", var statistics: Stats = Stats(),
    var title: String = "", var video_id: String = "", var video_status: Int = 1, var isSelect: Boolean = false
)

/** A Douyin account; authCode is the code the Douyin SDK hands over for it. */
class DyAccount(
    var openId: String = "", var authCode: String = "", var avatar: String = "", var nickname: String = "",
    var gender: Int = 0, var province: String = "", var city: String = "", var reauthorize: Boolean = false,
    var fanCount: Int = 0, var videos: MutableList<DyVideo> = mutableListOf()
)

class Url(var url: String = "")

class Commission(
    var bonusProportion: Int = 0, var orderMaximum: Int = 0, var orderMinimum: Int = 0,
    var commissionFeeMin: Int = 0, var commissionFeeMax: Int = 0
)

/** TasksListBean less its per-user fields (specimenOrder, applicationVideos, isCollection, isApplication). */
class Task(
    var id: Int = 0, var taskNo: String = "", var productId: String = "", var title: String = "",
    var description: String = "", var cover: String = "", var sellingPrice: Int = 0, var soldVolume: Int = 0,
    var commissionRate: Int = 0, var bonusAmount: Int = 0, var commissionFee: Int = 0, var applicantNumber: Int = 0,
    var requiredNumber: Int = 0, var fansMinimum: Int = 0, var videosMinimum: Int = 0, var shootBonus: Int = 0,
    var releaseTime: String = "", var releaseTimestamp: Long = 0, var taskExpiration: String = "",
    var applicationExpiration: String = "", var vipTask: Boolean = false, var commodityUrl: String = "",
    var needSpecimen: Boolean = false, var specimenUrl: String = "", var specimenRefundable: Boolean = false,
    var specimenRefundOrders: Int = 0, var applicationTimesLimit: Int = 0, var notes: String = "",
    var rewardShoot: Boolean = false, var posters: MutableList<Url> = mutableListOf(),
    var images: MutableList<Url> = mutableListOf(), var commissions: MutableList<Commission> = mutableListOf(),
    var auditStatus: Int = 0, var auditResult: Boolean = false, var auditSuggestion: String = ""
)

/** classification 0 = image, 1 = video (MaterialsBrowseAdapter, the grid item binding). */
class Material(
    var classification: Int = 0, var cover: String = "", var image: String = "", var taskId: Int = 0,
    var video: String = "", var select: Boolean = false
)

class ShootVideo(
    var cover: String = "", var createTime: String = "", var diggCount: Int = 0, var duration: Int = 0, var id: Int = 0,
    var itemId: String = "", var mediaType: Int = 4, var playCount: Int = 0, var shareUrl: String = "",
    var taskId: Int = 0, var title: String = "", var url: String = "", var videoId: String = "", var videoStatus: Int = 1
)

/** A video a user applied with (TaskApplicantVideoBean). */
class ApplicantVideo(
    @Internal var userId: Int = 0, var auditResult: Boolean = false, var auditStatus: Int = 0,
    var shootingSuggestion: String = "", var commissionSuggestion: String = "", var cover: String = "",
    var diggCount: Int = 0, var duration: Int = 0, var images: MutableList<String> = mutableListOf(),
    var itemId: String = "", var mediaType: Int = 4, var playCount: Int = 0, var rewardShoot: Boolean = false,
    var shareUrl: String = "", var taskId: Int = 0, var title: String = "", var url: String = "",
    var videoId: String = "", var videoStatus: Int = 1, var createTime: String = "", var taskExpiration: String = "",
    var taskExTimestamp: String = ""
)

class Favourite(var userId: Int = 0, var taskId: Int = 0)

/** timestamp: epoch seconds as text; state "5" = received. Latest node first. */
class RouteNode(
    var content: String = "", var site_name: String = "", var state: String = "",
    var state_description: String = "", var timestamp: String = ""
)

class SpecimenOrder(
    var userId: Int = 0, var taskId: Int = 0, var tradeId: String = "", var express: String = "",
    var track_no: String = "", var routes: MutableList<RouteNode> = mutableListOf()
) {
    fun state(): Int = routes.firstOrNull()?.state?.toIntOrNull() ?: 0
}

class RankEntry(var userId: Int = 0, var aSum: Int = 0, var avatar: String = "", var nickname: String = "", var createTime: String = "")

/** A balance entry (AccountBalanceDetailsBean); friendId is the friend it came from, 0 if none. */
class Detail(
    @Internal var userId: Int = 0, var amount: Int = 0, var classification: Int = 1, var createTime: String = "",
    var title: String = "", @Internal var friendId: Int = 0
)

/** The stored part of an overview row (classification 1..4); totals come from the details. */
class AccountRow(var userId: Int = 0, var classification: Int = 1, var freezeAmount: Int = 0, var withdrewAmount: Int = 0)

class Withdrawal(var id: Int = 0, var amount: Int = 0, var grade: Int = 0, var description: String = "", var select: Boolean = false)

class Level(var title: String = "", var friend1Scale: Float = 0f, var friend2Scale: Float = 0f, var friendMaximum: Int = 0)

/** A VIP package (MemberPackageBean); category 0 = plain, 1 = bought through a group head's code. */
class Package(
    @Internal var category: Int = 0, var id: String = "", var desc: String = "", var description: String = "",
    var actualPrice: Int = 0, var payPercentage: Int = 0, var amountPerDay: Double = 0.0, var price: Int = 0,
    var duration: Int = 0, var isRecommendation: Int = 0, var select: Boolean = false, var type: Int = 0
)

class Category(var id: Int = 0, var title: String = "", var type: Int = 0)

class Alliance(
    var address: String = "", var available: Boolean = true, var commissionEarnings: Int = 0, var cover: String = "",
    var id: Int = 0, var intro: String = "", var timeEarnings: Int = 0, var title: String = "", var weight: Int = 0
)

class Commodity(
    var commission: Double = 0.0, var cover: String = "", var id: Int = 0, var price: Int = 0,
    var productId: String = "", var title: String = ""
)

/** A live room (LiveRoomDetailBean less the names, which come from its alliance and category). */
class Room(
    var allianceId: Int = 0, var available: Boolean = true, var classificationId: Int = 0,
    var commissionEarnings: Double = 0.0, var commodities: MutableList<Commodity> = mutableListOf(),
    var cover: String = "", var id: Int = 0, var intro: String = "", var roomId: String = "", var saleroom: Double = 0.0,
    var salesVolume: Int = 0, var status: Boolean = false, var title: String = "", var url: String = "",
    var weight: Int = 0, var yesterdayData: Double = 0.0, var yesterdayListings: Int = 0, var yesterdayPin: Int = 0,
    var yesterdaySales: Int = 0, var yesterdayTurnover: Int = 0, @Internal var hot: Int = 0
)

/** A priced invitation code of a group head (UserInvitationCodeBean). */
class Code(var code: String = "", var amount: Int = 0, var createTime: String = "", @Internal var ownerId: Int = 0)

class JoinApplication(var userId: Int = 0, var realName: String = "", var phone: String = "", var createTime: String = "")

/** A prepaid order; nothing here ever marks it paid. kind: "vip" or "code". */
class PayOrder(
    var tradeNo: String = "", var userId: Int = 0, var goodId: String = "", var amount: Int = 0,
    var channel: String = "", var kind: String = "", var paid: Boolean = false, var createTime: String = ""
)

/** Everything the stand-in knows; tests read and change it through Backend.state. */
class State(
    var currentUserId: Int = 0, var pageSize: Int = 5, var audit: Boolean = false, var koc: Koc = Koc(),
    var users: MutableList<User> = mutableListOf(), var dyAccounts: MutableList<DyAccount> = mutableListOf(),
    var tasks: MutableList<Task> = mutableListOf(), var materials: MutableList<Material> = mutableListOf(),
    var shootVideos: MutableList<ShootVideo> = mutableListOf(),
    var applicantVideos: MutableList<ApplicantVideo> = mutableListOf(),
    var favourites: MutableList<Favourite> = mutableListOf(),
    var specimenOrders: MutableList<SpecimenOrder> = mutableListOf(),
    var ranks: MutableMap<String, MutableList<RankEntry>> = mutableMapOf(),
    var details: MutableList<Detail> = mutableListOf(), var accounts: MutableList<AccountRow> = mutableListOf(),
    var withdrawals: MutableList<Withdrawal> = mutableListOf(), var levels: MutableList<Level> = mutableListOf(),
    var packages: MutableList<Package> = mutableListOf(), var categories: MutableList<Category> = mutableListOf(),
    var alliances: MutableList<Alliance> = mutableListOf(), var rooms: MutableList<Room> = mutableListOf(),
    var codes: MutableList<Code> = mutableListOf(), var joins: MutableList<JoinApplication> = mutableListOf(),
    var payOrders: MutableList<PayOrder> = mutableListOf()
)
