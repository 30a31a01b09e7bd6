/*
 * Shows the page whose address start passes in, inside a WebView with JavaScript and DOM storage
 * on. The title bar takes the caller's title, or the page's own title when the caller gave none.
 * The chrome client feeds load progress to the bar and moves full-screen video into videoFullView.
 * Back closes that video first, then walks the page history, then leaves. onDestroy stops and
 * destroys the WebView.
 */
package com.dravibex.driver.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.driver.R;
import com.dortanor.titlebar.TitleBar;
import com.dortanor.titlebar.TitleBarListener;

import butterknife.ButterKnife;

/**
 * In-app H5 page (policies, rules, notices): title bar, load progress line, and a full-screen holder
 * for video that a page plays full screen. Open it with start (k0 is the same call).
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Extra keys shared by start, which writes them, and onCreate and onReceivedTitle, which read
     * them back.
     */
    private static final String PARAM_URL = "PARAM_URL";
    private static final String PARAM_TITLE = "PARAM_TITLE";

    /**
     * Holder that onShowCustomView fills with the page's full-screen view and hideCustomView
     * empties again.
     */
    FrameLayout videoFullView;
    TitleBar titleBar;
    WebView webviewDetail;
    ProgressBar pbProgress;
    /**
     * Non-null exactly while a full-screen view is shown; onBackPressed and hideCustomView test it
     * to choose what to do.
     */
    private View customView;
    /**
     * Kept so that hideCustomView can tell the WebView that its full-screen view has gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Any context works: an Activity starts the screen in its own task, while any other context
     * adds NEW_TASK.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        // Callers pass the application context too, which needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void k0(Context context, String url, String title) {
        start(context, url, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this, getWindow().getDecorView());
        // A missing title becomes "" so the bar starts empty until onReceivedTitle fills it.
        String title = getIntent().getStringExtra(PARAM_TITLE);
        titleBar.setTitle(title == null ? "" : title);
        titleBar.setLeftIcon(R.drawable.ic_back_arrow_white);
        titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });

        WebSettings settings = webviewDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its declared viewport width and
        // zooms out so it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links stay inside this page instead of opening a browser.
        webviewDetail.setWebViewClient(new WebViewClient());
        webviewDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. The bar hides at 100 and shows again when the next
                // load reports less.
                pbProgress.setProgress(newProgress);
                pbProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title is shown only when the caller gave none.
                if (TextUtils.isEmpty(getIntent().getStringExtra(PARAM_TITLE)) && pageTitle != null) {
                    titleBar.setTitle(pageTitle);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The view is kept so that back presses can detect full-screen mode and
                // hideCustomView can remove exactly this view.
                customView = view;
                customViewCallback = callback;
                videoFullView.addView(view);
                videoFullView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        // An empty or missing address loads nothing, which leaves a blank page under the title
        // bar.
        String url = getIntent().getStringExtra(PARAM_URL);
        if (!TextUtils.isEmpty(url)) {
            webviewDetail.loadUrl(url);
        }
    }

    private void hideCustomView() {
        // Returns at once when nothing is shown, so a second call, from back and then from the
        // WebView, does nothing.
        if (customView == null) {
            return;
        }
        videoFullView.removeView(customView);
        videoFullView.setVisibility(View.GONE);
        customView = null;
        if (customViewCallback != null) {
            // Tells the WebView that full-screen mode has ended, after the holder is already empty
            // and hidden.
            customViewCallback.onCustomViewHidden();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves full-screen video first, then steps back through the page history.
        if (customView != null) {
            hideCustomView();
        } else if (webviewDetail.canGoBack()) {
            webviewDetail.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView stops loading and is destroyed before super.onDestroy, while the activity
        // still holds it.
        webviewDetail.stopLoading();
        webviewDetail.destroy();
        super.onDestroy();
    }
}
