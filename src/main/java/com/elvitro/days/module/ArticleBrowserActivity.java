/*
 * Shows the web page named by the "url" extra inside a ProgressWebView with a back button and a
 * title bar; the two static openers build the intent and start the screen. When no "title" extra
 * is given, the title view starts blank and is handed to the web view to fill. Page settings fit
 * wide content to the screen, reflow it into a single column and enlarge text.
 */
package com.elvitro.days.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.widget.ProgressWebView;

public class ArticleBrowserActivity extends BaseActivity {


    private String title;
    private boolean isShowAd;
    private FrameLayout fl_ad;
    TextView action_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_browser;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


        // Null when the caller passed no title extra.
        title = getIntent().getStringExtra("title");

        ProgressWebView progressWebView = (ProgressWebView) findViewById(R.id.progressWebView);
        ImageView action_back = findViewById(R.id.action_back);
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        action_title = findViewById(R.id.action_title);

        fl_ad = findViewById(R.id.fl_ad);


        // A missing title is taken from the loaded page.
        if (title == null) {
            title = "";
            progressWebView.setTvTitle(action_title);
        }
        action_title.setText(title);


        if (title == null) {
            title = "";
            progressWebView.setTvTitle(action_title);
        }
        action_title.setText(title);


        WebSettings webSettings = progressWebView.getWebView().getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        // Text is drawn at 250 percent of its default size.
        webSettings.setTextZoom(250);
        String url = getIntent().getStringExtra("url");
        // Defaults to false when the extra is missing. The field is set to false again after the
        // page starts loading, so it never stays true past initViews.
        isShowAd = getIntent().getBooleanExtra("isShowAd",false);
        progressWebView.loadUrl(url);


        isShowAd = false;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends no isShowAd extra, so the activity reads the false default.
     */
    public static void openBrowserActicity(Context mContext, String Url, String title) {
        Intent intent = new Intent(mContext, ArticleBrowserActivity.class);
        intent.putExtra("url", Url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }


    /**
     * Same as the three-argument opener, but also passes isShowAd, which initViews reads and then
     * resets to false.
     */
    public static void openBrowserActicity(Context mContext, String Url, String title,boolean isShowAd) {
        Intent intent = new Intent(mContext, ArticleBrowserActivity.class);
        intent.putExtra("url", Url);
        intent.putExtra("title", title);
        intent.putExtra("isShowAd", isShowAd);
        mContext.startActivity(intent);
    }


}
