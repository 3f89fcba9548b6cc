package com.bellelin.arch.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.bellelin.arch.model.bean.UserBean
import com.google.gson.Gson

/**
 * The app's settings and the signed-in user, in SharedPreferences. init must be called (by the
 * Application) before first use. Boolean params start true, Int params 0.
 */
object SPUtils {
    private const val SP_NAME = "koc_config"
    private const val KEY_USER = "user"
    private const val KEY_FIRST = "isFirst"
    private const val KEY_AUDIT = "isAudit"

    private lateinit var sp: SharedPreferences
    private val gson = Gson()

    @JvmStatic
    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Kept as JSON; setting it also posts the new value to userLive. Null means signed out.
     */
    @get:JvmName("user")
    @set:JvmName("user")
    var user: UserBean?
        get() = sp.getString(KEY_USER, null)?.let { gson.fromJson(it, UserBean::class.java) }
        set(value) {
            if (value == null) sp.edit().remove(KEY_USER).apply()
            else sp.edit().putString(KEY_USER, gson.toJson(value)).apply()
            userLive.postValue(value)
        }

    @get:JvmName("userLive")
    val userLive: MutableLiveData<UserBean?> by lazy { MutableLiveData(user) }

    // Both forms are called: the property and these functions.
    fun getUser() = user

    fun setUser(user: UserBean?) {
        this.user = user
    }

    fun getUserLive() = userLive

    fun isFirst(): Boolean = sp.getBoolean(KEY_FIRST, true)

    fun isFirst(isFirst: Boolean) = sp.edit().putBoolean(KEY_FIRST, isFirst).apply()

    fun isAudit(): Boolean = sp.getBoolean(KEY_AUDIT, false)

    fun setAudit(isAudit: Boolean) = sp.edit().putBoolean(KEY_AUDIT, isAudit).apply()

    fun logout() {
        user = null
    }

    fun getIntParams(key: String): Int = sp.getInt(key, 0)

    fun setIntParams(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getBooleanParams(key: String): Boolean = sp.getBoolean(key, true)

    fun setBooleanParams(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
