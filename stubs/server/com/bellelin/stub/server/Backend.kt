// Stands in for the app's backend: a loopback HTTP server that serves the endpoints of
// com.bellelin.arch.Api that the app's jobs call, answering from State (seed.json) and the request.
// Envelope {code, errMsg, data}: code 0 = success, 1 = refused (errMsg says why). Amounts in fen.
package com.bellelin.stub.server

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO

/**
 * Stands in for the app's backend: every answer comes from one in-memory State read from
 * seed.json, so changes last only until reset() or a restart. One currentUserId is shared by every
 * caller; the request carries no session, and a login by any client switches the signed-in user
 * for all. No payment provider, WeChat, carrier or Douyin service is ever contacted, and the
 * checks each endpoint makes are the only rules it enforces.
 */
class Refusal(message: String) : RuntimeException(message)

fun refuse(message: String): Nothing = throw Refusal(message)

/** The request's query and form parameters, by the names Api.kt declares. */
class Req(private val params: Map<String, String>) {
    fun opt(name: String): String? = params[name]
    fun str(name: String): String = params[name] ?: refuse("缺少参数$name")
    fun int(name: String): Int = str(name).trim().toIntOrNull() ?: refuse("参数${name}错误")
}

object Backend {
    /** Written into seed URLs as "{base}"; replaced with the server's base URL in every answer. */
    const val BASE = "{base}"

    private val seedGson = Gson()
    private val out: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
        .addSerializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Internal::class.java) != null
            override fun shouldSkipClass(c: Class<*>) = false
        }).create()

    @JvmStatic
    var state: State = load()

    private var server: HttpServer? = null
    private var baseUrl = ""
    private var seq = 0

    /** Starts on a free loopback port (or [port]); returns the base URL, e.g. http://127.0.0.1:PORT/. */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0): String {
        server?.let { return baseUrl }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        return baseUrl
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Reloads the seed, dropping every change made since. */
    @JvmStatic
    fun reset() = synchronized(this) { state = load() }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toIntOrNull() ?: 0))
    }

    private fun load(): State {
        val text = Backend::class.java.getResourceAsStream("seed.json")!!.use { String(it.readAllBytes(), Charsets.UTF_8) }
        return seedGson.fromJson(text, State::class.java)
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath.removePrefix("/")
            if (path.startsWith("files/")) return file(ex, path)
            val params = parse(ex.requestURI.rawQuery) +
                if (ex.requestMethod == "POST") parse(String(ex.requestBody.readAllBytes(), Charsets.UTF_8)) else emptyMap()
            val route = routes[path] ?: return send(ex, 404, envelope(404, "no such endpoint: $path", null))
            if (route.first != ex.requestMethod) return send(ex, 405, envelope(405, "use ${route.first}", null))
            val body = synchronized(this) {
                try {
                    envelope(0, "", route.second(Req(params)))
                } catch (r: Refusal) {
                    envelope(1, r.message ?: "", null)
                }
            }
            send(ex, 200, body)
        } catch (e: Exception) {
            send(ex, 500, envelope(500, e.toString(), null))
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?): String =
        out.toJson(mapOf("code" to code, "errMsg" to msg, "data" to data)).replace(BASE, baseUrl)

    private fun parse(s: String?): Map<String, String> =
        if (s.isNullOrEmpty()) emptyMap()
        else s.split("&").filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore("=")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }

    private fun send(ex: HttpExchange, status: Int, body: String, type: String = "application/json; charset=utf-8") =
        send(ex, status, body.toByteArray(Charsets.UTF_8), type)

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.set("Content-Length", bytes.size.toString())
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    /** Material files: small generated bytes for any files/ URL that the state names. */
    private fun file(ex: HttpExchange, path: String) {
        val known = synchronized(this) { seedGson.toJson(state).contains("$BASE$path\"") }
        if (!known) return send(ex, 404, "not found", "text/plain")
        val ext = path.substringAfterLast('.', "").lowercase()
        if (ext in setOf("png", "jpg", "jpeg")) {
            val img = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 8) for (y in 0 until 8) img.setRGB(x, y, path.hashCode() xor (x * 31 + y))
            val bytes = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
            send(ex, 200, bytes, "image/png")
        } else {
            val bytes = ByteArray(2048) { i -> (path.hashCode() + i).toByte() }
            send(ex, 200, bytes, if (ext == "mp4") "video/mp4" else "application/octet-stream")
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /**
     * The signed-in user is the single currentUserId that login() last set, not anything sent with
     * the request, so two clients always act as the same user.
     */
    private fun meOrNull(): User? = state.users.find { it.userId == state.currentUserId }

    private fun me(): User = meOrNull() ?: refuse("请先登录")

    private fun user(id: Int) = state.users.find { it.userId == id }

    private fun task(id: Int) = state.tasks.find { it.id == id } ?: refuse("任务不存在")

    private fun dyOf(u: User) = state.dyAccounts.find { it.openId.isNotEmpty() && it.openId == u.dyOpenId }

    /** A page of [all] (pageIdx from 1): dataCount = items on the page, dataSum = all items. */
    private fun <T> page(all: List<T>, pageIdx: Int): Map<String, Any> {
        val size = state.pageSize
        val idx = maxOf(pageIdx, 1)
        val data = all.drop((idx - 1) * size).take(size)
        return linkedMapOf(
            "dataCount" to data.size, "dataSum" to all.size, "pageCount" to (all.size + size - 1) / size,
            "pageIdx" to idx, "pageSize" to size, "data" to data
        )
    }

    private fun dyInfo(a: DyAccount?) = linkedMapOf(
        "hasDY" to (a != null), "avatar" to (a?.avatar ?: ""), "nickname" to (a?.nickname ?: ""),
        "gender" to (a?.gender ?: 0), "province" to (a?.province ?: ""), "city" to (a?.city ?: ""),
        "reauthorize" to (a?.reauthorize ?: false), "fanCount" to (a?.fanCount ?: 0), "videoCount" to (a?.videos?.size ?: 0)
    )

    private fun userBean(u: User): Map<String, Any?> {
        val code = state.codes.find { it.code == u.boundCode }
        return linkedMapOf(
            "userId" to u.userId, "headUrl" to u.headUrl, "vipGrade" to u.vipGrade, "isTopVIP" to u.isTopVIP,
            "inviteCode" to u.inviteCode, "isRulerCode" to (code != null),
            "inviter" to linkedMapOf(
                "code" to u.boundCode, "codeAmount" to (code?.amount ?: 0),
                "codeCreateTime" to (code?.createTime ?: ""), "hasInviter" to (u.inviterId != 0)
            ),
            "dyUser" to dyInfo(dyOf(u))
        )
    }

    private fun taskBean(t: Task, u: User?): JsonObject {
        val o = out.toJsonTree(t).asJsonObject
        val videos = state.applicantVideos.filter { it.userId == u?.userId && it.taskId == t.id }
        val order = state.specimenOrders.find { it.userId == u?.userId && it.taskId == t.id }
        o.add("specimenOrder", out.toJsonTree(linkedMapOf(
            "hasOrder" to (order != null), "state" to (order?.state() ?: 0), "tradeId" to (order?.tradeId ?: "")
        )))
        o.add("applicationVideos", out.toJsonTree(videos))
        o.addProperty("isCollection", state.favourites.any { it.userId == u?.userId && it.taskId == t.id })
        o.addProperty("isApplication", videos.isNotEmpty())
        return o
    }

    private fun logistics(o: SpecimenOrder) = linkedMapOf(
        "route__node_list" to o.routes, "track_info" to linkedMapOf("express" to o.express, "track_no" to o.track_no)
    )

    private fun friends1(u: User) = state.users.filter { it.inviterId == u.userId }.sortedByDescending { it.createTime }

    private fun friends2(u: User): List<User> {
        val ids = friends1(u).map { it.userId }.toSet()
        return state.users.filter { it.inviterId in ids }.sortedByDescending { it.createTime }
    }

    private fun detailsOf(u: User) = state.details.filter { it.userId == u.userId }.sortedByDescending { it.createTime }

    private fun teamIncome(u: User) = detailsOf(u).filter { it.friendId != 0 }.sumOf { it.amount }

    private fun friendBean(me: User, f: User) = linkedMapOf(
        "avatar" to f.headUrl, "nickname" to f.nickname, "createTime" to f.createTime,
        "amount" to detailsOf(me).filter { it.friendId == f.userId }.sumOf { it.amount }, "friendId" to f.userId
    )

    private fun newCode(): String {
        var n = 1_000_003L + 7919L * (state.codes.size + state.users.size + seq++)
        while (true) {
            val c = n.toString(36).uppercase().takeLast(6).padStart(6, 'K')
            if (state.codes.none { it.code == c } && state.users.none { it.inviteCode == c }) return c
            n += 7919
        }
    }

    private fun tradeNo() = "T" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (1000 + state.payOrders.size)

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }

    /** Records an unpaid order for a package id (kind "vip") or a group head's code (kind "code"). */
    private fun prepay(req: Req, kind: String, channel: String): Any {
        val me = me()
        val goodId = req.str("goodId")
        val amount = if (kind == "vip") {
            (state.packages.find { it.id == goodId } ?: refuse("商品不存在")).actualPrice
        } else {
            (state.codes.find { it.code == goodId } ?: refuse("激活码不存在")).amount
        }
        val o = PayOrder(tradeNo(), me.userId, goodId, amount, channel, kind, false, now())
        state.payOrders.add(o)
        // The wechat branch only shapes a WeChat Pay app-payment answer. prepayId is derived from
        // the trade number instead of being issued by WeChat, and sign is an MD5 of the fields run
        // together with no merchant key and no sorted key=value pairs. WeChat Pay's own signing
        // does not produce this value, so a real pay call with it would be refused.
        return if (channel == "wechat") {
            val nonce = md5(o.tradeNo).take(16)
            val ts = (System.currentTimeMillis() / 1000).toInt()
            val prepayId = "wx" + md5("prepay" + o.tradeNo).take(28).lowercase()
            linkedMapOf(
                "partnerId" to PARTNER, "prepayId" to prepayId, "tradeNo" to o.tradeNo,
                "signature" to linkedMapOf(
                    "appid" to APP_ID, "noncestr" to nonce, "package" to "Sign=WXPay", "partnerid" to PARTNER,
                    "prepayid" to prepayId, "sign" to md5("$APP_ID$nonce$PARTNER$prepayId$ts"), "timestamp" to ts
                )
            )
        } else {
            // The alipay branch builds an order string with no sign or sign_type fields. An Alipay
            // app-pay order string must be signed by the merchant, so this string only carries the
            // trade number and the amount in yuan (for example 9900 fen gives 99.00).
            val yuan = "%.2f".format(amount / 100.0)
            linkedMapOf(
                "payUrl" to "app_id=$APP_ID&method=alipay.trade.app.pay&out_trade_no=${o.tradeNo}&total_amount=$yuan",
                "tradeNo" to o.tradeNo
            )
        }
    }

    private const val APP_ID = "stub-app"
    private const val PARTNER = "1900000000"

    /** Finds the user whose [key] matches [value], or creates one. */
    private fun login(value: String, key: (User) -> String, make: (User) -> Unit): Any {
        if (value.isBlank()) refuse("登录失败")
        val u = state.users.find { key(it) == value } ?: User(
            userId = (state.users.maxOfOrNull { it.userId } ?: 1000) + 1, inviteCode = newCode(), createTime = now()
        ).also { make(it); it.nickname = "用户" + it.userId; state.users.add(it) }
        state.currentUserId = u.userId
        return userBean(u)
    }

    // ---- endpoints (paths and names as Api.kt declares them) --------------------------------

    private val routes = HashMap<String, Pair<String, (Req) -> Any?>>()
    private fun get(path: String, fn: (Req) -> Any?) { routes[path] = "GET" to fn }
    private fun post(path: String, fn: (Req) -> Any?) { routes[path] = "POST" to fn }

    init {
        // login, user, codes
        post("v1/koc/login/wechat") { r -> login(r.str("code"), { it.wechat }) { it.wechat = r.str("code") } }
        // The carrier token is matched as given and never verified. PhoneLoginClient in this stub
        // always hands back the fixed STANDIN_TOKEN, so every one-click sign-in finds, or on the
        // first call creates, the same user.
        post("v2/jg/token/verify/") { r -> login(r.str("loginToken"), { it.loginToken }) { it.loginToken = r.str("loginToken") } }
        post("v1/koc/user/detail") { userBean(me()) }
        post("v1/product/info/") { linkedMapOf("audit" to state.audit, "koc" to state.koc) }
        post("v1/koc/user/binding") { r ->
            // One path, two answers in Api.kt: a group head's priced code answers its
            // UserInvitationCodeBean (bindInvitationCode), a user's own code answers true.
            val me = me()
            val code = r.str("code").trim()
            if (code.isEmpty()) refuse("请输入邀请码")
            if (me.inviterId != 0) refuse("已绑定邀请人")
            val priced = state.codes.find { it.code == code }
            val owner = priced?.ownerId ?: state.users.find { it.inviteCode == code }?.userId ?: refuse("邀请码不存在")
            if (owner == me.userId) refuse("不能绑定自己的邀请码")
            me.inviterId = owner
            me.boundCode = code
            priced ?: true
        }
        get("v1/koc/ruler/codes") { state.codes.filter { it.ownerId == me().userId }.sortedByDescending { it.createTime } }
        post("v1/koc/code/submit") { r ->
            val me = me()
            if (!me.isTopVIP) refuse("仅团长可添加邀请码")
            val amount = r.int("amount")
            val k = state.koc
            if (amount < k.codePriceFloor || amount > k.codePriceCeiling)
                refuse("会员价格需在${k.codePriceFloor / 100.0}-${k.codePriceCeiling / 100.0}元之间")
            Code(newCode(), amount, now(), me.userId).also { state.codes.add(it) }
        }

        // VIP packages and payment (orders stay unpaid)
        post("v2/good/virtual/") { r -> linkedMapOf("goods" to state.packages.filter { it.category == r.int("category") }) }
        post("v1/wechat/pay/prepay/") { r -> prepay(r, "vip", "wechat") }
        post("v1/ali/pay/prepay/") { r -> prepay(r, "vip", "alipay") }
        post("v1/koc/code/wechat/prepay") { r -> prepay(r, "code", "wechat") }
        post("v1/koc/code/ali/prepay") { r -> prepay(r, "code", "alipay") }

        // Douyin account
        get("v1/user/dy/status") {
            val a = dyOf(me())
            linkedMapOf("isBinding" to (a != null), "reauthorize" to (a?.reauthorize ?: false))
        }
        get("v1/user/dy/info") { dyInfo(dyOf(me())) }
        get("v1/user/dy/update") { dyInfo(dyOf(me()) ?: refuse("未绑定抖音账号")) }
        post("v1/user/dy/binding") { r ->
            val me = me()
            val code = r.str("code").trim()
            if (code.isEmpty()) refuse("抖音授权失败")
            // The Douyin auth code is not exchanged with Douyin. The openId is made locally as
            // "dy_" plus the first 12 MD5 hex digits of the code, so binding again with the same
            // code reuses that account and any new code makes a new account with no videos or
            // fans.
            val a = state.dyAccounts.find { it.authCode == code } ?: DyAccount(
                openId = "dy_" + md5(code).take(12).lowercase(), authCode = code, nickname = "抖音用户" + code.takeLast(4)
            ).also { state.dyAccounts.add(it) }
            if (state.users.any { it.dyOpenId == a.openId && it.userId != me.userId }) refuse("该抖音号已绑定其他账号")
            a.reauthorize = false
            me.dyOpenId = a.openId
            dyInfo(a)
        }
        get("v1/user/dy/videos") { r ->
            // cursor is a 0-based page index
            val videos = (dyOf(me()) ?: refuse("未绑定抖音账号")).videos.sortedByDescending { it.create_time }
            val cursor = maxOf(r.int("cursor"), 0)
            linkedMapOf(
                "has_more" to ((cursor + 1) * state.pageSize < videos.size),
                "list" to videos.drop(cursor * state.pageSize).take(state.pageSize)
            )
        }

        // tasks
        get("v1/koc/tasks") { val u = meOrNull(); state.tasks.sortedByDescending { it.releaseTimestamp }.map { taskBean(it, u) } }
        get("v1/koc/task/detail") { r -> taskBean(task(r.int("taskId")), meOrNull()) }
        get("v1/koc/task/materials") { r ->
            val t = task(r.int("taskId"))
            val m = state.materials.filter { it.taskId == t.id }
            linkedMapOf("images" to m.filter { it.classification == 0 }, "videos" to m.filter { it.classification == 1 })
        }
        get("v1/koc/task/videos") { r ->
            val t = task(r.int("taskId"))
            page(state.shootVideos.filter { it.taskId == t.id }.sortedByDescending { it.createTime }, r.int("pageIdx"))
        }
        get("v1/koc/task/collection") { r ->
            val me = me()
            val t = task(r.int("taskId"))
            val f = state.favourites.find { it.userId == me.userId && it.taskId == t.id }
            if (f != null) state.favourites.remove(f) else state.favourites.add(Favourite(me.userId, t.id))
            // CollectUiState; its message field has gone by both names
            linkedMapOf("isSuccess" to true, "isCollection" to (f == null), "errMessage" to "", "errorMsg" to "")
        }
        get("v1/koc/collection/tasks") {
            val me = me()
            state.favourites.filter { it.userId == me.userId }.reversed().mapNotNull { f -> state.tasks.find { it.id == f.taskId } }
                .map { taskBean(it, me) }
        }
        get("v1/koc/application/tasks") {
            val me = me()
            val ids = state.applicantVideos.filter { it.userId == me.userId }.sortedByDescending { it.createTime }.map { it.taskId }.distinct()
            ids.mapNotNull { id -> state.tasks.find { it.id == id } }.map { taskBean(it, me) }
        }
        post("v1/koc/application/submit") { r ->
            val me = me()
            val t = task(r.int("taskId"))
            val ids = r.str("itemList").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            if (ids.isEmpty()) refuse("请选择要报名的视频")
            if (t.vipTask && me.vipGrade <= 0) refuse("该任务仅限会员报名")
            val dy = dyOf(me) ?: refuse("请先绑定抖音账号")
            if (dy.fanCount < t.fansMinimum || dy.videos.size < t.videosMinimum) refuse("粉丝数或作品数未达到任务要求")
            if (t.needSpecimen && state.specimenOrders.none { it.userId == me.userId && it.taskId == t.id && it.state() == 5 })
                refuse("请先购买样品并签收")
            val existing = state.applicantVideos.filter { it.userId == me.userId && it.taskId == t.id }
            if (ids.any { id -> existing.any { it.itemId == id } }) refuse("视频已报名")
            if (existing.size + ids.size > t.applicantNumber) refuse("视频数量已达任务上限")
            val videos = ids.map { id -> dy.videos.find { it.item_id == id } ?: refuse("视频不存在") }
            val time = now()
            videos.forEach { v ->
                state.applicantVideos.add(ApplicantVideo(
                    userId = me.userId, cover = v.cover, diggCount = v.statistics.digg_count.toInt(), itemId = v.item_id,
                    mediaType = v.media_type, playCount = v.statistics.play_count, shareUrl = v.shareUrl, taskId = t.id,
                    title = v.title, url = v.shareUrl, videoId = v.video_id, videoStatus = v.video_status, createTime = time,
                    taskExpiration = t.taskExpiration,
                    taskExTimestamp = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t.taskExpiration)?.time ?: 0L).toString()
                ))
            }
            linkedMapOf("isApplication" to true, "errMsg" to "")
        }

        // specimen (sample) orders
        get("v1/koc/specimen/orders") {
            val me = me()
            state.specimenOrders.filter { it.userId == me.userId }.reversed().mapNotNull { o -> state.tasks.find { it.id == o.taskId } }
                .map { taskBean(it, me) }
        }
        post("v1/koc/specimen/submit") { r ->
            val me = me()
            val t = task(r.int("taskId"))
            val tradeId = r.str("tradeId").trim()
            if (!t.needSpecimen) refuse("该任务无需购买样品")
            if (tradeId.isEmpty()) refuse("请输入样品订单号")
            if (state.specimenOrders.any { it.userId == me.userId && it.taskId == t.id }) refuse("已提交样品订单")
            logistics(SpecimenOrder(me.userId, t.id, tradeId).also { state.specimenOrders.add(it) })
        }
        get("v1/koc/specimen/routes") { r ->
            val me = me()
            val tradeId = r.str("tradeId")
            logistics(state.specimenOrders.find { it.userId == me.userId && it.tradeId == tradeId } ?: refuse("订单不存在"))
        }

        // leaderboards
        for (kind in listOf("commissions", "shootings", "friends", "groups"))
            get("v1/koc/rank/$kind") { r -> page(state.ranks[kind].orEmpty().sortedByDescending { it.aSum }, r.int("pageIdx")) }

        // balance
        get("v1/koc/account/overview") {
            val me = me()
            val details = detailsOf(me)
            val rows = state.accounts.filter { it.userId == me.userId }
            (0..4).map { c ->
                val total = details.filter { c == 0 || it.classification == c }.sumOf { it.amount }
                val freeze = rows.filter { c == 0 || it.classification == c }.sumOf { it.freezeAmount }
                val withdrew = rows.filter { c == 0 || it.classification == c }.sumOf { it.withdrewAmount }
                linkedMapOf(
                    "balance" to total - withdrew, "canWithdrawAmount" to maxOf(total - withdrew - freeze, 0),
                    "classification" to c, "freezeAmount" to freeze, "totalAmount" to total, "withdrewAmount" to withdrew
                )
            }
        }
        get("v1/koc/account/details") { r ->
            val c = r.int("classification")
            page(detailsOf(me()).filter { c == 0 || it.classification == c }, r.int("pageIdx"))
        }
        get("v1/koc/withdrawal/options") { state.withdrawals }

        // team
        get("v1/koc/friend1/account") { r -> val me = me(); page(friends1(me).map { friendBean(me, it) }, r.int("pageIdx")) }
        get("v1/koc/friend2/account") { r -> val me = me(); page(friends2(me).map { friendBean(me, it) }, r.int("pageIdx")) }
        for (level in 1..2) get("v1/koc/friend$level/incomes") { r ->
            val me = me()
            val id = r.int("friendId")
            if ((if (level == 1) friends1(me) else friends2(me)).none { it.userId == id }) refuse("好友不存在")
            page(detailsOf(me).filter { it.friendId == id }, r.int("pageIdx"))
        }
        get("v1/koc/user/info") {
            val me = me()
            linkedMapOf("avatar" to me.headUrl, "nickname" to me.nickname, "totalAmount" to teamIncome(me),
                "friendCount" to friends1(me).size + friends2(me).size)
        }
        get("v1/koc/user/inviter") {
            val i = user(me().inviterId)
            linkedMapOf("hasInviter" to (i != null), "avatar" to (i?.headUrl ?: ""), "nickname" to (i?.nickname ?: ""),
                "totalAmount" to (i?.let { teamIncome(it) } ?: 0), "friendCount" to (i?.let { friends1(it).size + friends2(it).size } ?: 0))
        }
        get("v1/koc/group/ranks") { state.levels.sortedBy { it.friendMaximum } }
        get("v1/koc/group/rank") {
            val levels = state.levels.sortedBy { it.friendMaximum }
            if (levels.isEmpty()) refuse("暂无等级")
            val count = friends1(me()).size
            val i = levels.indexOfFirst { count < it.friendMaximum }.let { if (it < 0) levels.size - 1 else it }
            val l = levels[i]
            linkedMapOf("title" to l.title, "friend1Scale" to l.friend1Scale, "friend2Scale" to l.friend2Scale,
                "friendMaximum" to l.friendMaximum, "friend1Count" to count,
                "nextRankFriendCount" to if (i < levels.size - 1) l.friendMaximum - count else 0, "classification" to i)
        }

        // live rooms and alliances
        get("v1/koc/live/classifications") { state.categories }
        get("v1/koc/live/alliances") { state.alliances.sortedByDescending { it.weight } }
        get("v1/koc/live/rooms") { r ->
            val cid = r.opt("cid")?.toIntOrNull()
            val aid = r.opt("aid")?.toIntOrNull()
            state.rooms.filter { (cid == null || it.classificationId == cid) && (aid == null || it.allianceId == aid) }
                .sortedByDescending { it.weight }.map {
                    linkedMapOf("classificationName" to (state.categories.find { c -> c.id == it.classificationId }?.title ?: ""),
                        "cover" to it.cover, "hot" to it.hot, "id" to it.id, "intro" to it.intro, "status" to it.status, "title" to it.title)
                }
        }
        get("v1/koc/live/info") { r ->
            val room = state.rooms.find { it.id == r.int("rid") } ?: refuse("直播间不存在")
            out.toJsonTree(room).asJsonObject.apply {
                addProperty("allianceName", state.alliances.find { it.id == room.allianceId }?.title ?: "")
                addProperty("classificationName", state.categories.find { it.id == room.classificationId }?.title ?: "")
            }
        }
        get("v1/koc/live/join") { r ->
            val me = me()
            val name = r.str("realName").trim()
            val phone = r.str("phone").trim()
            if (name.isEmpty()) refuse("请填写姓名")
            if (!phone.matches(Regex("\\d{11}"))) refuse("请填写11位手机号")
            if (state.joins.any { it.userId == me.userId }) refuse("已提交加盟申请，请等待审核")
            state.joins.add(JoinApplication(me.userId, name, phone, now()))
            linkedMapOf("result" to "申请已提交，请等待审核")
        }
    }
}
