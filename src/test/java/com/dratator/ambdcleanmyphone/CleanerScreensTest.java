/*
 * Runs four cleaner screens end to end. Each test makes files on external storage and opens the
 * screen from a new home screen through openScanned(), which waits until the clean button is
 * enabled. It then chooses rows, cleans with cleanAndWait() and checks which files remain and what
 * the list and hints show. The loop tests describe each screen by a row of entry id, screen class,
 * clean button id and kind word.
 */
package com.dratator.ambdcleanmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.ui.activity.BigFileActivity;
import com.dratator.ambdcleanmyphone.ui.activity.MusicActivity;
import com.dratator.ambdcleanmyphone.ui.activity.PackageActivity;
import com.dratator.ambdcleanmyphone.ui.activity.VideoActivity;
import com.dratator.ambdcleanmyphone.util.Tool;

import org.junit.Test;

import java.io.File;

/**
 * Big files, install packages, music and video: scan, list, choose and clean.
 */
public class CleanerScreensTest extends AppTest {
    /**
     * 1,048,576 bytes, held as a long so sizes such as 120 * MIB stay long.
     */
    private static final long MIB = 1024 * 1024;

    @Test
    public void bigFilesAreFoundChosenAndCleaned() throws Exception {
        // 101 and 120 MiB count as big files, but the 100 MiB one survives a clean of every row,
        // so a file of exactly 100 MiB is not listed.
        File first = make("Download/first.zip", 101 * MIB);
        File second = make("Movies/second.bin", 120 * MIB);
        File small = make("Download/small.zip", 100 * MIB);
        BigFileActivity screen = openScanned(R.id.ll_file, BigFileActivity.class, R.id.btn_cleanAll);
        // Two files qualify, yet the adapter has three rows, and row 1 has view type 1; the hint
        // counts chosen rows over all rows.
        assertEquals(3, list(screen).getAdapter().getItemCount());
        assertEquals(1, list(screen).getAdapter().getItemViewType(1));
        assertEquals("0/3", text(screen, R.id.tv_choose_hint));
        checkRow(screen, 0);
        assertEquals("1/3", text(screen, R.id.tv_choose_hint));
        click(screen.findViewById(R.id.checkbox_all_choose));
        assertEquals("3/3", text(screen, R.id.tv_choose_hint));
        cleanAndWait(screen, R.id.btn_cleanAll);
        assertFalse(first.exists() || second.exists());
        assertTrue(small.exists());
        assertEquals(0, list(screen).getAdapter().getItemCount());
        assertEquals("0/0", text(screen, R.id.tv_choose_hint));
    }

    @Test
    public void installPackagesAreFoundChosenAndCleaned() throws Exception {
        // The .apk ending is found in any folder, the nested a/b included; rows 0 and 2 hold the
        // two packages, since cleaning them deletes both.
        File first = make("Download/first.apk", 10);
        File second = make("a/b/second.apk", 20);
        File other = make("Download/notes.txt", 30);
        PackageActivity screen = openScanned(R.id.ll_install, PackageActivity.class, R.id.btn_cleanAll);
        assertEquals(3, list(screen).getAdapter().getItemCount());
        checkRow(screen, 0);
        checkRow(screen, 2);
        assertEquals("2/3", text(screen, R.id.tv_choose_hint));
        cleanAndWait(screen, R.id.btn_cleanAll);
        assertFalse(first.exists() || second.exists());
        assertTrue(other.exists());
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertEquals("0/1", text(screen, R.id.tv_choose_hint));
    }

    @Test
    public void musicIsFoundByExtensionChosenAndCleaned() throws Exception {
        // Matched by extension: .mp3 and .m4a make the total of 2, and the .txt file does not
        // count.
        File mp3 = make("Music/a.mp3", 10);
        File m4a = make("Music/b.m4a", 20);
        File other = make("Music/c.txt", 30);
        MusicActivity screen = openScanned(R.id.ll_music, MusicActivity.class, R.id.ll_clean);
        assertEquals("共： 2个", text(screen, R.id.tv_total_choose));
        checkRow(screen, 0);
        checkRow(screen, 2);
        assertEquals("(2个)", text(screen, R.id.tv_choose_hint));
        cleanAndWait(screen, R.id.ll_clean);
        assertFalse(mp3.exists() || m4a.exists());
        assertTrue(other.exists());
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertEquals("(0个)", text(screen, R.id.tv_choose_hint));
    }

    @Test
    public void videoShowsSizesAndCleansTheChosen() throws Exception {
        File movies = make("Movies/a.mp4", 1536).getParentFile();
        make("Movies/b.avi", 2 * MIB);
        make("Movies/c.txt", 5 * MIB);
        VideoActivity screen = openScanned(R.id.ll_video, VideoActivity.class, R.id.ll_clean);
        // Only videos count: 1536 + 2,097,152 = 2,098,688 bytes, which is 2.0015 MiB and is shown
        // as 2.00 MB.
        assertEquals("2.00", text(screen, R.id.tv_size));
        assertEquals("MB", text(screen, R.id.tv_unit));
        assertEquals(3, list(screen).getAdapter().getItemCount());
        // Row 2, then row 0, then row 2 again: the second click unchecks row 2, so only row 0
        // stays chosen.
        checkRow(screen, 2);
        checkRow(screen, 0);
        checkRow(screen, 2);
        // Rows are matched to files by the names they show, because the test does not fix their
        // order.
        File chosen = new File(movies, rowName(screen, 0));
        File kept = new File(movies, rowName(screen, 2));
        assertEquals(" (已选择" + Tool.getFormatSize(chosen.length()) + ")", text(screen, R.id.tv_choose_hint));
        cleanAndWait(screen, R.id.ll_clean);
        assertFalse(chosen.exists());
        assertTrue(kept.exists());
        assertEquals(Tool.getFormatSize(kept.length()), text(screen, R.id.tv_size) + text(screen, R.id.tv_unit));
        assertEquals(" (已选择0.00B)", text(screen, R.id.tv_choose_hint));
    }

    /**
     * Reads a row's tv_name after row() has laid the list out, so the row's view exists.
     */
    private static String rowName(Activity activity, int position) {
        return ((TextView) row(list(activity), position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void emptyStorageGivesHintsAndNothingToClean() throws Exception {
        Object[][] screens = {
                {R.id.ll_file, BigFileActivity.class, R.id.btn_cleanAll, "大文件"},
                {R.id.ll_install, PackageActivity.class, R.id.btn_cleanAll, "安装包"},
                {R.id.ll_music, MusicActivity.class, R.id.ll_clean, "音频"},
                {R.id.ll_video, VideoActivity.class, R.id.ll_clean, "视频"}};
        // The casts are needed because each row mixes Integer ids, a Class and a String.
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = openScanned((Integer) s[0], (Class<Activity>) s[1], (Integer) s[2]);
            assertEquals("没有可以清理的" + s[3], text(screen, R.id.tv_hint));
            // With nothing chosen, the clean button asks the user to choose rather than to
            // confirm.
            click(screen.findViewById((Integer) s[2]));
            assertEquals("请选择要清理的" + s[3], dialogMessage());
        }
    }

    @Test
    public void leavingWhileCleaningShowsNoLateDialog() throws Exception {
        File big = make("Download/big.zip", 101 * MIB);
        File apk = make("Download/a.apk", 1);
        File mp3 = make("Music/a.mp3", 1);
        Object[][] screens = {
                {R.id.ll_file, BigFileActivity.class, R.id.btn_cleanAll},
                {R.id.ll_install, PackageActivity.class, R.id.btn_cleanAll},
                {R.id.ll_music, MusicActivity.class, R.id.ll_clean}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = openScanned((Integer) s[0], (Class<Activity>) s[1], (Integer) s[2]);
            checkRow(screen, 0);
            // startClean() returns once the row has left the list but before the completion
            // message, and leave() destroys the screen in that gap.
            startClean(screen, (Integer) s[2]);
            leave();
            // Three seconds of clock let any delayed post run; the latest dialog still shows the
            // confirm prompt, so no completion dialog came after the screen was destroyed.
            idleFor(3000);
            assertEquals("确定要清理吗？", dialogMessage());
        }
        // Leaving the screen does not stop the deletions.
        assertFalse(big.exists() || apk.exists() || mp3.exists());
    }

    @Test
    public void selectAllTwiceChoosesNothingAndBackCloses() throws Exception {
        make("x.apk", 1);
        make("y.apk", 1);
        PackageActivity screen = openScanned(R.id.ll_install, PackageActivity.class, R.id.btn_cleanAll);
        // tv_quan selects all rows, as the select-all box does, and pressing the box next clears
        // every row.
        click(screen.findViewById(R.id.tv_quan));
        assertTrue(((CheckBox) row(list(screen), 2).findViewById(R.id.cb_check)).isChecked());
        click(screen.findViewById(R.id.checkbox_all_choose));
        assertEquals("0/3", text(screen, R.id.tv_choose_hint));
        assertFalse(((CheckBox) row(list(screen), 2).findViewById(R.id.cb_check)).isChecked());
        click(screen.findViewById(R.id.btn_cleanAll));
        assertEquals("请选择要清理的安装包", dialogMessage());
        click(screen.findViewById(R.id.toolbar_onBack));
        assertTrue(screen.isFinishing());
    }
}
