/*
 * Opens settings from the home screen, and from there the privacy, agreement and help pages,
 * checking for each that its title matches the asset its WebView loads. The news page is checked
 * against its string resources.
 */
package com.dratator.ambdcleanmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.news.fragment.NewsActivity;
import com.dratator.ambdcleanmyphone.ui.activity.IssueHelpActivity;
import com.dratator.ambdcleanmyphone.ui.activity.SettingActivity;
import com.dratator.ambdcleanmyphone.ui.activity.WebActivity;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Settings, the privacy statement and user agreement, help and news.
 */
public class SettingsPagesTest extends AppTest {

    /**
     * Reads the whole asset as UTF-8 text; try-with-resources closes the stream.
     */
    private static String asset(String name) throws Exception {
        try (InputStream in = context().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String loadedUrl(Activity page) {
        // The URL is read from Robolectric's WebView shadow.
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static void assertPage(Activity page, String title, String asset) throws Exception {
        assertEquals(title, text(page, R.id.toolbar_title));
        assertEquals("file:///android_asset/" + asset, loadedUrl(page));
        // The title must also appear in the asset's text, which ties the shown title to the loaded
        // content.
        assertTrue(asset(asset).contains(title));
        click(page.findViewById(R.id.toolbar_onBack));
        assertTrue(page.isFinishing());
    }

    @Test
    public void settingsShowVersionAndAdAndOpenThePages() throws Exception {
        SettingActivity settings = open(startApp(), R.id.iv_setting, SettingActivity.class);
        String version = context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
        // The version name comes from the package manager and must equal 1.0 as well as the shown
        // text.
        assertEquals("1.0", version);
        assertEquals(version, text(settings, R.id.tv_version_code));
        FrameLayout ad = settings.findViewById(R.id.frame_ad);
        // The ad frame already holds an ad view once settings is open.
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());

        // Each open() clicks from settings and takes the intent that the click started.
        assertPage(open(settings, R.id.ll_yinsi, WebActivity.class), "隐私声明", "privacy.html");
        assertPage(open(settings, R.id.ll_user, WebActivity.class), "用户协议", "agreement.html");
        assertPage(open(settings, R.id.ll_issue, IssueHelpActivity.class), "常见问题", "help.html");

        click(settings.findViewById(R.id.toolbar_onBack));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void newsOpensItsPage() {
        NewsActivity news = open(startApp(), R.id.iv_news, NewsActivity.class);
        assertEquals(news.getString(R.string.news), text(news, R.id.toolbar_title));
        // The loaded URL comes from the news_url string, so changing that string moves the page.
        assertEquals(news.getString(R.string.news_url), loadedUrl(news));
        click(news.findViewById(R.id.toolbar_onBack));
        assertTrue(news.isFinishing());
    }
}
