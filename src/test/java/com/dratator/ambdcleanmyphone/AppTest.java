package com.dratator.ambdcleanmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.ui.activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as the launcher does and drives its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static ActivityController<?> opened;

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * MainActivity, resolved from the manifest's launcher entry.
     */
    protected static MainActivity startApp() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Clicks a view on the home screen and opens the screen that it started.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        click(from.findViewById(viewId));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened = controller;
        return controller.get();
    }

    /**
     * Leaves the screen that open() started, as the system does when the user goes back.
     */
    protected static void leave() {
        opened.pause().stop().destroy();
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets background threads post to the main thread, and the clock run on, until the condition
     * holds.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idleFor(100);
        }
    }

    protected static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    protected static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_confirm));
        assertTrue(!dialog.isShowing());
    }

    /**
     * The view of a list row, once the list is laid out.
     */
    protected static View row(RecyclerView recycler, int position) {
        layOut(recycler, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView recycler, int height) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, height);
    }

    /**
     * A file of the given size on external storage.
     */
    protected static File make(String path, long size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /**
     * Opens a cleaner screen from the home screen and waits for its scan to finish.
     */
    protected static <T extends Activity> T openScanned(int entry, Class<T> screen, int cleanButton) throws Exception {
        T activity = open(startApp(), entry, screen);
        waitUntil(() -> activity.findViewById(cleanButton).isEnabled());
        return activity;
    }

    protected static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler);
    }

    protected static void checkRow(Activity activity, int position) {
        click(row(list(activity), position).findViewById(R.id.cb_check));
    }

    protected static void cleanAndWait(Activity activity, int cleanButton) throws Exception {
        startClean(activity, cleanButton);
        waitUntil(() -> dialogMessage().equals("清理完成"));
    }

    /**
     * Confirms the clean and, once the cleaned rows leave the list, scrolls the list (laid out one
     * row high) before the completion message comes.
     */
    protected static void startClean(Activity activity, int cleanButton) throws Exception {
        RecyclerView recycler = list(activity);
        int rows = recycler.getAdapter().getItemCount();
        int height = row(recycler, 0).getHeight();
        layOut(recycler, height);
        click(activity.findViewById(cleanButton));
        assertEquals("确定要清理吗？", dialogMessage());
        confirmDialog();
        waitUntil(() -> recycler.getAdapter().getItemCount() < rows);
        recycler.scrollBy(0, rows * height);
        idle();
    }
}
