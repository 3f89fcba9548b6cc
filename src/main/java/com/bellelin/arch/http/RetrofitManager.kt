/*
 * Lazily creates one RetrofitManager, whose apiService is the Api interface built with Gson
 * conversion and RxJava 2 call adapters.
 */
package com.bellelin.arch.http

import com.bellelin.arch.Api
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Api service once. The system property koc.baseUrl, when set, replaces Api.BASE_URL
 * (e.g. to reach a local backend).
 */
class RetrofitManager private constructor() {

    val apiService: Api = Retrofit.Builder()
        .baseUrl(System.getProperty("koc.baseUrl") ?: Api.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    companion object {
        private var instance: RetrofitManager? = null

        // The second null check inside the lock keeps two racing threads from each building an
        // instance.
        fun getInstance(): RetrofitManager? {
            if (instance == null) {
                synchronized(RetrofitManager::class.java) {
                    if (instance == null) {
                        instance = RetrofitManager()
                    }
                }
            }
            return instance
        }
    }
}
