/*
 * Shows a fixed web page in a WebView with automatic image loading and scroll bars drawn over the
 * content.
 */
package com.solvatra.bloodtracker.bptracker.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import base.BaseTrackerActivity
import com.solvatra.bloodtracker.bptracker.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebViewsBinding

@AndroidEntryPoint
class PolicyActivity : BaseTrackerActivity<WebViewsBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): WebViewsBinding {
        return WebViewsBinding.inflate(inflater)
    }

    override fun setupViews() {
        binding.secondaryWebView.apply {
            settings.loadsImagesAutomatically = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // A default WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            webViewClient = WebViewClient()
            loadUrl("https://publisher.example/policy")
        }
    }
}
