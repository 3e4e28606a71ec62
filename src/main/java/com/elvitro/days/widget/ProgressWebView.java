package com.elvitro.days.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvitro.days.databinding.ViewWebProgressBinding;

/**
 * A WebView with a progress line on top. Links open inside it; the line hides when a page has
 * loaded, and the page title goes to the TextView given by setTvTitle.
 */
public class ProgressWebView extends FrameLayout {

    private final WebView webView;
    private final WebProgress progressBar;
    private TextView tvTitle;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewWebProgressBinding binding = ViewWebProgressBinding.inflate(LayoutInflater.from(context), this, true);
        webView = binding.webView;
        progressBar = binding.progressBar;
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
