/*
 * Checks MainActivity as the launcher starts it: the health score and its hint band, the policy
 * dialog, the one-key clean and its follow-up prompt, back-to-exit, the floating ad and
 * navigation. Dialogs are read from ShadowDialog's latest record, so tests call reset() where an
 * earlier dialog, such as the policy dialog a start shows, would otherwise be found. Preferences
 * stored by one start carry over to later starts in the same test.
 */
package com.dratator.ambdcleanmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.ad.activity.TuiaActivity;
import com.dratator.ambdcleanmyphone.ad.util.Constants;
import com.dratator.ambdcleanmyphone.ad.util.SharedPreUtils;
import com.dratator.ambdcleanmyphone.news.fragment.NewsActivity;
import com.dratator.ambdcleanmyphone.ui.activity.AlbumActivity;
import com.dratator.ambdcleanmyphone.ui.activity.BigFileActivity;
import com.dratator.ambdcleanmyphone.ui.activity.MainActivity;
import com.dratator.ambdcleanmyphone.ui.activity.MusicActivity;
import com.dratator.ambdcleanmyphone.ui.activity.PackageActivity;
import com.dratator.ambdcleanmyphone.ui.activity.SettingActivity;
import com.dratator.ambdcleanmyphone.ui.activity.SoftwareActivity;
import com.dratator.ambdcleanmyphone.ui.activity.VideoActivity;
import com.dratator.ambdcleanmyphone.ui.dialog.UserPolicyDialog;
import com.dratator.ambdcleanmyphone.ui.view.CircularProgressView;
import com.dratator.ambdcleanmyphone.util.Tool;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's jobs: score, policy, one-key clean, exit, floating ad and navigation.
 */
public class MainActivityTest extends AppTest {

    /**
     * Also the app's start: prints what the home screen shows.
     */
    @Test
    public void homeScoreShowsTheHintOfItsBand() {
        printScreen(startApp().getWindow().getDecorView());
        // Thirty starts sample the score, and each must lie in 40..95 and equal the progress ring.
        for (int i = 0; i < 30; i++) {
            MainActivity home = startApp();
            int score = Integer.parseInt(text(home, R.id.tv_progress));
            assertTrue(score >= 40 && score <= 95);
            assertEquals(score, ((CircularProgressView) home.findViewById(R.id.pb)).getProgress());
            // Bands: below 60 gives cation_more, 60 to 69 danger, 70 to 85 caton, and 86 and up
            // safe. For example, 85 fails both < tests and passes <= 85, giving caton.
            int hint = score < 60 ? R.string.cation_more : score < 70 ? R.string.danger
                    : score <= 85 ? R.string.caton : R.string.safe;
            assertEquals(home.getString(hint), text(home, R.id.tv_hit));
        }
    }

    /**
     * Walks the tree depth-first: a TextView, including subclasses such as Button, is printed if
     * shown, and a group is walked child by child. Any other view prints nothing.
     */
    private static void printScreen(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("[home] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printScreen(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void policyShowsUntilAgreed() {
        // Each start before agreeing shows UserPolicyDialog; reset() clears the record so the next
        // check sees only the next start.
        startApp();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserPolicyDialog);
        ShadowDialog.reset();
        startApp();
        UserPolicyDialog dialog = (UserPolicyDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_agree));
        assertFalse(dialog.isShowing());
        // Agreeing stores true under IS_FIRST_START, and the third start then shows no dialog.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        ShadowDialog.reset();
        startApp();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningThePolicyLeavesTheApp() {
        MainActivity home = startApp();
        // Declining finishes the home screen and leaves the flag at its false default.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree));
        assertTrue(home.isFinishing());
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
    }

    @Test
    public void oneKeyCleanRaisesTheScoreThenAsksForSpecialCleaning() throws Exception {
        MainActivity home = startApp();
        click(home.findViewById(R.id.btn_cleanAll));
        assertEquals("确定要清理吗？", dialogMessage());
        confirmDialog();
        // The hint changes as soon as the clean is confirmed, but the finished text comes later,
        // so waitUntil lets the clock run.
        assertEquals("清理中请稍后", text(home, R.id.tv_hit));
        waitUntil(() -> text(home, R.id.tv_hit).equals("清理完成，手机很健康"));
        int score = Integer.parseInt(text(home, R.id.tv_progress));
        // After cleaning, the score is raised into 92..95, the ring follows it and the button text
        // changes.
        assertTrue(score >= 92 && score <= 95);
        assertEquals(score, ((CircularProgressView) home.findViewById(R.id.pb)).getProgress());
        assertEquals("继续优化", text(home, R.id.btn_cleanAll));
        assertEquals("清理完成", dialogMessage());

        // A second press no longer cleans: it asks for special cleaning, and confirming leaves the
        // score as it was.
        click(home.findViewById(R.id.btn_cleanAll));
        assertEquals("请选择下列专项进行深度优化", dialogMessage());
        confirmDialog();
        assertEquals(String.valueOf(score), text(home, R.id.tv_progress));
    }

    @Test
    public void cancellingTheCleanLeavesTheScore() {
        MainActivity home = startApp();
        String score = text(home, R.id.tv_progress);
        click(home.findViewById(R.id.btn_cleanAll));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        // A second of clock lets any delayed work run, so a late change to the score would show.
        idleFor(1000);
        assertEquals(score, text(home, R.id.tv_progress));
        assertEquals("一键清理", text(home, R.id.btn_cleanAll));
    }

    @Test
    public void backTwiceAsksToExitAndConfirmEndsTheApp() {
        MainActivity home = startApp();
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The policy dialog from startApp() is cleared so the null check sees only what the back
        // key shows.
        ShadowDialog.reset();
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_BACK, up));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // The second back, with no clock run in between, asks to confirm exit instead of showing
        // the toast again.
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_BACK, up));
        assertEquals("确定要退出吗？", dialogMessage());
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so only checkExit acts: it turns System.exit into a
        // SecurityException carrying the status, which the test catches.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            fail("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void floatingAdFollowsTheDateAndOpensTheAdPage() {
        MainActivity home = startApp();
        View xuanfu = home.findViewById(R.id.iv_xuanfu);
        // The icon is visible only when Tool.isDatePass() is true and is gone otherwise; open()
        // clicks through performClick, so the ad page is checked in either case.
        assertEquals(Tool.isDatePass() ? View.VISIBLE : View.GONE, xuanfu.getVisibility());
        open(home, R.id.iv_xuanfu, TuiaActivity.class);
    }

    @Test
    public void homeOpensEveryScreen() {
        MainActivity home = startApp();
        Object[][] targets = {
                {R.id.iv_setting, SettingActivity.class}, {R.id.iv_news, NewsActivity.class},
                {R.id.ll_application, SoftwareActivity.class}, {R.id.ll_file, BigFileActivity.class},
                {R.id.ll_install, PackageActivity.class}, {R.id.ll_music, MusicActivity.class},
                {R.id.ll_png, AlbumActivity.class}, {R.id.ll_video, VideoActivity.class}};
        for (Object[] target : targets) {
            @SuppressWarnings("unchecked")
            Activity screen = open(home, (Integer) target[0], (Class<Activity>) target[1]);
            assertFalse(screen.isFinishing());
            // Drops any further started intents, so the next open() reads the intent its own click
            // starts.
            shadowOf(home).clearNextStartedActivities();
        }
    }
}
