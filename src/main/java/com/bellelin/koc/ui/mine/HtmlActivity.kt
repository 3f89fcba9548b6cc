/*
 * Shows a web page in a WebView and sets the title bar either from markers in the URL or from the
 * page itself. The URL comes from the "courseType" intent extra. initView configures the settings,
 * starts the load, and installs two clients. The WebViewClient keeps http(s) links in the view and
 * passes other schemes to the system as intents. The WebChromeClient supplies the title. mUrl is
 * the state shared by the first title choice and the later title callback.
 */
package com.bellelin.koc.ui.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.BaseVmDbActivity
import com.bellelin.koc.R
import app.databinding.CourseWebBaseBinding
import java.net.URISyntaxException

class HtmlActivity : BaseVmDbActivity<BaseViewModel, CourseWebBaseBinding>() {
    private var mType = 1
    private var mUrl = ""
    override fun initView() {
        // A missing extra becomes an empty string, so the contains checks and loadUrl always get a
        // non-null value.
        mUrl = intent.getStringExtra("courseType") ?: ""
        mBinding?.run {
            // URLs containing "_100" or "_101" get fixed titles here. Any other URL starts with an
            // empty title that onReceivedTitle fills in later.
            titleInclude.contentView.text = if(mUrl.contains("_100")) "用户协议" else if (mUrl.contains("_101")) "隐私政策" else ""
            titleInclude.iconView.setOnClickListener { finish() }
            webView.settings.apply {
                //支持js
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                blockNetworkImage = false
                useWideViewPort = false
                loadWithOverviewMode = false
                allowFileAccess = false
                setAppCacheEnabled(true)
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            webView.loadUrl(mUrl)

            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    return if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                        false
                    } else {
                        try {
                            // Otherwise allow the OS to handle it
                            val intent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            // The page must not pick an explicit target component
                            intent.component = null
                            // With both the component and the selector cleared, the intent opened
                            // from the page can resolve only implicitly.
                            intent.selector = null
                            startActivity(intent)
                            // Returning true tells the WebView the link was handled, so it does
                            // not try to load it itself.
                            return true
                        } catch (e: URISyntaxException) {
                            Log.e(
                                TAG,
                                "URISyntaxException: " + e.localizedMessage
                            )
                        } catch (e: ActivityNotFoundException) {
                            Log.e(
                                TAG,
                                "ActivityNotFoundException: " + e.localizedMessage
                            )
                        }
                        // An unparsable URI or one no activity accepts is only logged, and false
                        // is returned.
                        false
                    }
                }
            }
            webView.webChromeClient = object :WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page title is applied only when initView chose no fixed title. A null or
                    // empty title falls back to a generic label.
                    if (!mUrl.contains("_100") && !mUrl.contains("_101")){
                        titleInclude.contentView.text = if (title.isNullOrEmpty()) "详情" else title
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun getLayoutId(): Int = R.layout.html_activity
}
