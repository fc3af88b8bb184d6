/*
 * Robolectric tests that drive the album and software screens through AppTest's helpers. The album
 * tests make files of set sizes, open the screen, and check the found size, the choice hint and
 * the deletion. The software tests edit the shadow package manager to decide which packages are
 * installed and which count as system apps.
 */
package com.dratator.ambdcleanmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.ui.activity.AlbumActivity;
import com.dratator.ambdcleanmyphone.ui.activity.SoftwareActivity;
import com.dratator.ambdcleanmyphone.util.Tool;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

/**
 * The album and software screens.
 */
public class AlbumSoftwareTest extends AppTest {

    @Test
    public void picturesAreFoundChosenAndCleaned() throws Exception {
        File jpg = make("DCIM/a.jpg", 1024);
        File png = make("Pictures/b.PNG", 2048);
        File other = make("Pictures/c.txt", 4096);
        AlbumActivity screen = openScanned(R.id.ll_png, AlbumActivity.class, R.id.ll_clean);
        // Only a.jpg and b.PNG match, so the total is 1024 + 2048 = 3072 bytes, shown as 3.00 and
        // KB; c.txt does not count.
        assertEquals("3.00", text(screen, R.id.tv_size));
        assertEquals("KB", text(screen, R.id.tv_unit));
        assertEquals(2, list(screen).getAdapter().getItemCount());
        checkRow(screen, 0);
        // Two toggles of row 0 add and then subtract the same 1024 bytes, leaving 0.00B chosen.
        checkRow(screen, 0);
        assertEquals(" (已选择0.00B)", text(screen, R.id.tv_choose_hint));
        // isAllChoose is still false, so this click checks both pictures and chooseSize becomes
        // 3072 bytes.
        click(screen.findViewById(R.id.checkbox_all_choose));
        assertEquals(" (已选择3.00KB)", text(screen, R.id.tv_choose_hint));
        cleanAndWait(screen, R.id.ll_clean);
        assertFalse(jpg.exists() || png.exists());
        // Deletion touches only checked items, so the text file survives.
        assertTrue(other.exists());
        assertEquals(0, list(screen).getAdapter().getItemCount());
        // totalSize fell by the 3072 chosen bytes to 0, which formats as 0.00B and splits into
        // 0.00 and B.
        assertEquals("0.00B", text(screen, R.id.tv_size) + text(screen, R.id.tv_unit));
    }

    @Test
    public void noPicturesGivesHintsAndNothingToClean() throws Exception {
        make("Pictures/c.txt", 4096);
        AlbumActivity screen = openScanned(R.id.ll_png, AlbumActivity.class, R.id.ll_clean);
        assertEquals("没有可以清理的图片", text(screen, R.id.tv_hint));
        // Nothing is chosen, so chooseSize is 0 and clean shows the choose-pictures dialog instead
        // of a confirmation.
        click(screen.findViewById(R.id.ll_clean));
        assertEquals("请选择要清理的图片", dialogMessage());
    }

    private static ShadowPackageManager packages() {
        return shadowOf(context().getPackageManager());
    }

    /**
     * This app is a user app too; made a system one here so that only the installed ones count.
     */
    private static void ownAppIsSystem() {
        // Adding the bit with |= keeps the package's other flags.
        packages().getInternalMutablePackageInfo(context().getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
    }

    private static void install(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // The label is the part after the last dot, so com.example.notes gives notes, which
        // loadLabel returns and the row shows.
        info.applicationInfo.nonLocalizedLabel = name.substring(name.lastIndexOf('.') + 1);
        info.applicationInfo.flags = flags;
        packages().installPackage(info);
    }

    @Test
    public void userAppsAreListedAndUninstallAsksTheSystem() {
        ownAppIsSystem();
        install("com.example.notes", 0);
        install("com.android.phone", ApplicationInfo.FLAG_SYSTEM);
        SoftwareActivity screen = open(startApp(), R.id.ll_application, SoftwareActivity.class);
        RecyclerView recycler = list(screen);
        // This app and com.android.phone both carry FLAG_SYSTEM, so notes is the only row.
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = row(recycler, 0);
        assertEquals("notes", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2.1", ((TextView) row.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_hint).getVisibility());
        click(row.findViewById(R.id.btn_uninstall));
        // The uninstall button starts an ACTION_DELETE activity for that package; the shadow
        // records the intent instead of running it.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:com.example.notes", intent.getDataString());
        click(screen.findViewById(R.id.toolbar_onBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noUserAppsShowsTheHint() {
        ownAppIsSystem();
        install("com.android.phone", ApplicationInfo.FLAG_SYSTEM);
        SoftwareActivity screen = open(startApp(), R.id.ll_application, SoftwareActivity.class);
        assertEquals(0, list(screen).getAdapter().getItemCount());
        // With no user packages left, the hint is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_hint).getVisibility());
        assertEquals("没有可以卸载的应用", text(screen, R.id.tv_hint));
    }
}
