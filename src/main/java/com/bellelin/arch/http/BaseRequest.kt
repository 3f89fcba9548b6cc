/*
 * Wraps a single API service object in a lazily created singleton whose suspend methods mostly
 * forward their arguments straight to it and return its result unchanged. The service is fetched
 * once from RetrofitManager when the companion object is first used, and every instance shares it.
 * A few methods add defaults for paging and flags. Others pick between two API calls or two path
 * strings based on a sentinel argument. Callers get the object through getInstance and call the
 * methods from a coroutine.
 */
package com.bellelin.arch.http

class BaseRequest {

    companion object {
        const val TAG: String = "BaseRequest->"

        /**
         * Stays null until the first getInstance call, then holds the one shared object for the
         * rest of the process.
         */
        private var instance: BaseRequest? = null
        /**
         * Resolved once, when the companion object is initialized. The non-null assertion throws a
         * NullPointerException at that point if RetrofitManager.getInstance() returns null, so
         * RetrofitManager must be ready before BaseRequest is first touched.
         */
        private val api = RetrofitManager.getInstance()!!.apiService
        /**
         * Double-checked creation. The outer check skips the lock once the object exists, and the
         * inner check stops a second thread that waited on the lock from building another one.
         */
        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            // No shown code resets instance to null, so the assertion holds on every path that
            // reaches here.
            return instance!!
        }
    }

    suspend fun wechatPay(goodsId: String) = api.wechatPay(goodsId)

    suspend fun alipay(goodsId: String) = api.aliPay(goodsId)

    suspend fun codeWechatPay(goodsId: String) = api.codeWechatPay(goodsId)

    suspend fun codeAliPay(goodsId: String) = api.codeAliPay(goodsId)

    suspend fun loginWithGetVerify(phone: String,packageName:String) = api.loginWithGetVerify(phone,packageName)

    suspend fun loginWithPhoneVerify(phone: String,code:String) = api.loginWithPhoneAndVerify(phone,code)

    suspend fun loginWithPhone(loginToken: String) = api.loginWithPhone(loginToken)

    suspend fun loginWithWeChat(code: String,sign: String) = api.loginWithWeChat(code,sign)

    suspend fun getUserInfo() = api.getUserInfo()

    suspend fun getDubberCategory(needShuffle: Int = 0) = api.getDubberCategory(needShuffle)

    /**
     * Pages are requested 20 items at a time unless the caller passes another size.
     */
    suspend fun getDubbersList(id:Int,page: Int,pageSize:Int = 20) = api.getDubbersList(id,page,pageSize)

    suspend fun getRecommendDubbers() = api.getRecommendDubbers()

    suspend fun getCopywritingCategory() = api.getCopywritingCategory()

    suspend fun getTemplateCategory() = api.getTemplateCategory()

    /**
     * A dubberId of -1 selects the plain template list by category. For example,
     * getTemplatesList(3, -1, 1) calls getTemplateList(3, 1, 20), while getTemplatesList(3, 7, 1)
     * ignores the category and calls getDubberTemplates(7, 1, 20).
     */
    suspend fun getTemplatesList(id:Int,dubberId: Int,page: Int,pageSize:Int = 20) = if (dubberId==-1){
        api.getTemplateList(id,page,pageSize)
    } else{
        api.getDubberTemplates(dubberId,page,pageSize)
    }

    /**
     * With only a category given, this asks for page 1, 20 items and needShuffle 0.
     */
    suspend fun getCopywritingList(categoryId:Int,page: Int = 1,pageSize:Int = 20,needShuffle: Int = 0) = api.getCopywritingList(categoryId,page,pageSize,needShuffle)

    suspend fun getBgmCategory() = api.getBgmCategory()

    suspend fun getDubberDetail(id:Int) = api.getDubberDetail(id)

    suspend fun getBgmList(id:Int,page: Int,pageSize:Int = 20) = api.getBgmList(id,page,pageSize)

    /**
     * Here the sentinel is on the category instead. A categoryId of -1 lists the dubber's own
     * videos, and any other value lists that category's videos while ignoring dubberId.
     */
    suspend fun getDubberVideos(categoryId:Int,dubberId: Int,page: Int,pageSize:Int = 20) = if (categoryId==-1){
        api.getDubberVideos(dubberId,page,pageSize)
    } else {
        api.getCategoryVideos(categoryId,page,pageSize)
    }

    suspend fun queryUserAllCopywritingTask(page: Int,pageSize:Int = 20) = api.queryUserAllCopywritingTask(page, pageSize)

    /**
     * A cursor of 0 is sent when the caller starts from the beginning.
     */
    suspend fun getDyUserVideos(cursor:Int = 0) = api.getDyUserVideos(cursor)

    suspend fun getBalanceDetails(classification:Int,page: Int=1) = api.getBalanceDetails(classification,page)

    /**
     * Only type 1 chooses the first path string. Every other value, including 0 or 2, falls
     * through to the second path, and the chosen string is handed to the API call with friendId
     * and page.
     */
    suspend fun getFriendBalanceDetails(type:Int,friendId:Int,page: Int=1) = if (type==1){api.getFriendBalanceDetails("v1/koc/friend1/incomes",friendId,page)} else{api.getFriendBalanceDetails("v1/koc/friend2/incomes",friendId,page)}

    suspend fun getLiveCategory() = api.getLiveCategory()

    suspend fun requestInviteMe() = api.requestInviteMe()

    suspend fun getSpecimenOrders() = api.getSpecimenOrders()

    suspend fun addInvitationCode(amount: Int) = api.addInvitationCode(amount)

    suspend fun bindInvitationCode(code:String) = api.bindInvitationCode(code)

    suspend fun getProfitableProjects() = api.getProfitableProjects()

    suspend fun submitTaskVideos(taskId : Int,videoId:String) = api.submitTaskVideos(taskId,videoId)

    suspend fun getAlliancesList() = api.getAlliancesList()

    suspend fun getAlliancesLiveRooms(aid: Int) = api.getAlliancesLiveRooms(aid)

    suspend fun getLiveRooms(cid:Int) = api.getLiveRooms(cid)

    suspend fun getGroupHeadInvitationCode() = api.getGroupHeadInvitationCode()

    suspend fun joinAlliances(name: String,phone:String) = api.joinAlliances(name,phone)

    suspend fun getCollectDubberList(page:Int,pageSize:Int = 20) = api.getCollectDubberList(page,pageSize)

    suspend fun getCollectBgmList(page: Int,pageSize:Int = 20) = api.getCollectBgmList(page,pageSize)

    suspend fun updCollectStatus(id:Int) = api.updCollectStatus(id)

    /**
     * Forwards to the API's getCollectStatus, which differs in name from this method.
     */
    suspend fun getDubberCollectStatus(id:Int) = api.getCollectStatus(id)

    suspend fun updBgmCollectStatus(id:Int) = api.updBgmCollectStatus(id)

    suspend fun getWithdrawalMoney() = api.getWithdrawalMoney()

    suspend fun getAccountBalanceOverall() = api.getAccountBalanceOverall()

    suspend fun updDyUserInfo() = api.updDyUserInfo()

    suspend fun bindingDy(code:String) = api.bindingDy(code)

    suspend fun getDyUserInfo() = api.getDyUserInfo()

    suspend fun getDyBindingAuthorizeStatus() = api.getDyBindingAuthorizeStatus()

    suspend fun bindActivationCode(code:String) = api.bindActivationCode(code)

    suspend fun getUnifyMaterial(link:String) = api.getUnifyMaterial(link)

    suspend fun getMoreVideos(link:String,page:String) = api.getMoreVideos(link,page)

    suspend fun getSingleVideo(link:String) = api.getSingleVideo(link)

    suspend fun getSpecimenLogistics(tradeId:String,taskId:Int) = api.getSpecimenLogistics(tradeId,taskId)

    suspend fun submitSpecimenOrders(tradeId: String,taskId:Int) = api.submitSpecimenOrders(tradeId,taskId)

    suspend fun getUserVipPurchaseInfo(userId:String) = api.getUserVipPurchaseInfo(userId)

    suspend fun getVipPackage(categoryId:Int) = api.getVipPackage(categoryId)

    /**
     * The map is passed on as given, so its keys and values must already match what the API call
     * expects.
     */
    suspend fun createDubbingTask(map: HashMap<String,Any>) = api.createDubbingTask(map)

    suspend fun submitDubbingTask(taskId: String, formatStr: String) = api.submitDubbingTask(taskId, formatStr)

    suspend fun queryDubbingTask(taskId: String) = api.queryDubbingTask(taskId)

    suspend fun queryUserAllDubbingTask(page: Int, pageSize:Int = 20) = api.queryUserAllDubbingTask(page, pageSize)

    suspend fun getAliTtsToken() = api.getAliTtsToken()

    suspend fun getFriendNumber(pageIdx : Int) = api.getFriendNumber(pageIdx)

    suspend fun getVideoMoney(pageIdx : Int) = api.getVideoMoney(pageIdx)

    suspend fun getGroupCommission(pageIdx : Int) = api.getGroupCommission(pageIdx)

    suspend fun getTwoFriendList(pageIdx : Int) = api.getTwoFriendList(pageIdx)

    suspend fun getOneFriendList(pageIdx : Int) = api.getOneFriendList(pageIdx)

    suspend fun getCommissionLevelInfo() = api.getCommissionLevel()

    suspend fun getMyLevel() = api.getMyLevel()

    /**
     * The API call takes mediaType before url, the reverse of this method's parameters. The swap
     * is done here, so callers must keep passing url first.
     */
    suspend fun submitRecognitionTask(url: String,mediaType: String, type: String) = api.submitRecognitionTask(mediaType, url, type)

    suspend fun queryRecognitionTask(taskId: String) = api.queryRecognitionTask(taskId)

    suspend fun getRecognitionJson(url: String) = api.getRecognitionJson(url)

    suspend fun getCollectTasks() = api.getCollectTasks()

    suspend fun updTaskCollectStatus(taskId:Int) = api.updTaskCollectStatus(taskId)

    suspend fun getKocTaskList() = api.getTaskList()

    suspend fun getTaskDetails(taskId: Int) = api.getTaskDetails(taskId)

    suspend fun getTaskMaterials(taskId: Int) = api.getTaskMaterials(taskId)

    suspend fun getMyTeamInfo() = api.getMyTeamInfo()

    suspend fun getCommissionLeaderboard(pageIdx: Int) = api.getCommissionLeaderboard(pageIdx)

    /**
     * The first page is requested when no page index is given.
     */
    suspend fun getTaskVideos(taskId: Int,pageIdx: Int = 1) = api.getTaskVideos(taskId,pageIdx)

    suspend fun getUserApplicationList() = api.getUserApplicationList()

    suspend fun getLiveRoomDetail(rid: Int) = api.getLiveRoomDetail(rid)
}
