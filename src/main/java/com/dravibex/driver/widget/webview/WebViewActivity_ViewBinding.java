/*
 * Looks up the four views of a WebViewActivity in a source view by resource id and assigns them to
 * the activity's fields. findRequiredViewAsType throws when an id is missing or the view has
 * another type, and names the quoted field in its message.
 */
package com.dravibex.driver.widget.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;
import com.dortanor.titlebar.TitleBar;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Assigns the activity's fields directly, so these fields must be visible from this package
     * and not private.
     */
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        target.videoFullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'videoFullView'", FrameLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.webviewDetail = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'webviewDetail'", WebView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }
}
