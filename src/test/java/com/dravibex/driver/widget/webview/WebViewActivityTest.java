/*
 * Follows the privacy link on the phone-entry screen into WebViewActivity and checks the page. Its
 * title bar must show 隐私政策, its WebView must load the privacy URL from AppConstants, and the title
 * bar's back arrow must finish only the web page.
 */
package com.dravibex.driver.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dortanor.titlebar.TitleBar;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.constants.AppConstants;
import com.dravibex.driver.databinding.InputPhoneBaseBinding;
import com.dravibex.driver.module.login.InputPhoneActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void thePrivacyLinkOpensThePageWithItsTitleAndBackCloses() throws Exception {
        InputPhoneActivity phoneEntry = TestBackend.open(InputPhoneActivity.class, new Intent());
        InputPhoneBaseBinding views = TestBackend.binding(phoneEntry);
        views.tvTipTitle.performClick(); // 《隐私政策》 (the first commit's binding keeps it under this name)
        // The started intent is opened as a live activity so that its views can be searched.
        WebViewActivity page = TestBackend.open(WebViewActivity.class, TestBackend.nextStarted());

        TitleBar titleBar = page.findViewById(R.id.titleBar);
        ArrayList<View> title = new ArrayList<>();
        // findViewsWithText matches the text as a case-insensitive substring, so exactly one match
        // means a single view in the title bar shows it.
        titleBar.findViewsWithText(title, "隐私政策", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        WebView web = page.findViewById(R.id.webview_detail);
        // getLastLoadedUrl is Robolectric's record of the last loadUrl call, so this checks the
        // URL requested, not a rendered page.
        assertEquals(AppConstants.getPrivacyPolicyH5Url(), shadowOf(web).getLastLoadedUrl());

        ((ViewGroup) titleBar).getChildAt(0).performClick(); // the back arrow
        assertTrue(page.isFinishing());
        // The phone-entry screen stays open beneath the page.
        assertFalse(phoneEntry.isFinishing());
    }
}
