package com.bin.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.androidannotations.api.BackgroundExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    @Before
    public void runLoadsOnTestExecutor() {
        BackgroundExecutor.setExecutor(executor);
    }

    static void settle() throws InterruptedException {
        while (executor.getCompletedTaskCount() < executor.getTaskCount()) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    static File writePicture(File dir, String name, int width) throws Exception {
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(width, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static int[] widths(Activity activity) {
        return ((MainActivity) activity).adapter.bitmaps.stream().mapToInt(Bitmap::getWidth).toArray();
    }

    @Test
    public void launcherOpensMainScreen() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        assertEquals("Picture Grid", main.getSupportActionBar().getTitle());
        assertEquals(main.adapter, main.recyclerView.getAdapter());
    }

    @Test
    public void gridShowsFolderPicturesInNameOrder() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        writePicture(dir, "1.png", 16);
        writePicture(dir, "0.png", 8);
        Activity main = launch().get();
        assertEquals("[4, 8]", java.util.Arrays.toString(widths(main)));
        assertEquals(2, ((MainActivity) main).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void pickedPictureIsAddedAndCancelledPickIsNot() throws Exception {
        Activity main = launch().get();
        main.findViewById(0x7f0e0056).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1212, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.intent.getAction() + " " + pick.intent.getType());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(0, widths(main).length);
        File picked = writePicture(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png", 12);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle();
        assertEquals("[6]", java.util.Arrays.toString(widths(main)));
    }

    @Test
    public void menuOpensSettingsAndAbout() throws Exception {
        Activity main = launch().get();
        shadowOf(main).clickMenuItem(0x7f0e0076);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(0x7f0e0077);
        assertEquals(AboutActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
