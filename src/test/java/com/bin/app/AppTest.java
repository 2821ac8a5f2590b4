/*
 * Runs the app in Robolectric and checks whole user flows: the launcher screen, the picture grid,
 * the settings, the wallpaper and notification, the menu screens and crash recovery. Background
 * work goes to a one-thread pool, and settle waits for that pool and then drains the main looper,
 * so assertions see finished loads. Pictures are PNGs 1 pixel high whose width marks them, and
 * grid lists the loaded widths in order. change calls a preference's listener without storing the
 * value, so tests store it themselves when later code reads it.
 */
package com.bin.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.*;
import android.support.v7.widget.GridLayoutManager;
import com.bin.lop.crash.DefaultCrashActivity_;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.*;
import javax.imageio.ImageIO;
import org.androidannotations.api.BackgroundExecutor;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A single thread runs tasks in order, and its task counts let settle tell when everything
     * submitted has finished.
     */
    static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<? extends Activity> controller;
    MainActivity main;

    static {
        // Routes all BackgroundExecutor tasks to this pool before any test runs.
        BackgroundExecutor.setExecutor(executor);
    }

    static void settle() throws Exception {
        // Waits for the pool first, then idles the main looper. Idling first would miss results
        // posted back by tasks that were still running.
        while (executor.getCompletedTaskCount() < executor.getTaskCount()) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void launch() throws Exception {
        // The launcher intent is resolved through the package manager, so the test also checks
        // which activity the launcher entry names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        main = (MainActivity) controller.get();
        settle();
    }

    static File picture(File dir, String name, int width) throws Exception {
        File file = new File(dir, name);
        // A black PNG of the given width and 1 pixel high. After a sample size of 2, a width of 16
        // reads back as 8.
        ImageIO.write(new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    String grid() {
        // Widths in grid order, each followed by a space: two pictures of 4 and 8 give "4 8 ".
        return main.adapter.bitmaps.stream().map(b -> b.getWidth() + " ").reduce("", String::concat);
    }

    static String next(Activity activity) {
        // Takes the next started activity from the shadow's queue, so two calls return two
        // different starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static SettingsFragment settings() {
        // Builds a new SettingsActivity on every call and returns the fragment placed in its
        // content view.
        return (SettingsFragment) Robolectric.buildActivity(SettingsActivity.class).setup().get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    static void change(Preference preference, Object value) {
        // Calls only the listener, so the preference's stored value is unchanged.
        preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
    }

    static void tap(SettingsFragment settings, int key) {
        // Sends true as the new value to the preference whose key is the given string resource.
        change(settings.findPreference(settings.getString(key)), true);
    }

    static String summaries(SettingsFragment settings) {
        // Columns, picture size and title summaries joined by spaces; the defaults give "2 Half
        // Picture Grid".
        return settings.columnsPreference.getSummary() + " " + settings.pictureSizePreference.getSummary() + " " + settings.titlePreference.getSummary();
    }

    @Test
    public void launcherOpensMainScreen() throws Exception {
        launch();
        assertEquals("Picture Grid", main.getSupportActionBar().getTitle());
    }

    @Test
    public void gridShowsFolderPicturesInOrderAndFollowsPicksAndCacheClearing() throws Exception {
        // Created in reverse name order to show the grid follows path order: 0.png (8) then 1.png
        // (16), halved to "4 8 ".
        picture(app.getCacheDir(), "1.png", 16);
        picture(app.getCacheDir(), "0.png", 8);
        launch();
        assertEquals("4 8 ", grid());
        // Clicks the view with this id, which must start the content chooser for images with
        // request code 1212.
        main.findViewById(0x7f0e0056).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // Joins request code, action and type into one string, so a single assertion checks all
        // three.
        assertEquals(1212 + Intent.ACTION_GET_CONTENT + "image/*", pick.requestCode + pick.intent.getAction() + pick.intent.getType());
        Intent picked = new Intent().setData(Uri.fromFile(picture(app.getFilesDir(), "picked", 12)));
        // The cancelled result must add nothing. The OK result copies the 12-wide file under a
        // timestamp name, which sorts after "1.png".
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, picked);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // The copy only appears after a pause and resume, which reloads: 4 and 8 as before, then
        // 12 halved to 6.
        controller.pause().resume();
        settle();
        assertEquals("4 8 6 ", grid());
        // After this tap and a reload, the grid is empty.
        tap(settings(), 0x7f070035);
        controller.pause().resume();
        settle();
        assertEquals("", grid());
    }

    @Test
    public void settingsShowChoicesAndResetRestoresThem() throws Exception {
        launch();
        SettingsFragment settings = settings();
        assertEquals("2 Half Picture Grid", summaries(settings));
        for (ListPreference list : new ListPreference[] {settings.columnsPreference, settings.pictureSizePreference}) {
            // change updates only the summary, so setValue stores "1" for onResume to read.
            change(list, "1");
            list.setValue("1");
        }
        change(settings.titlePreference, "Mine");
        settings.titlePreference.setText("Mine");
        // A value of "1" gives the labels "1" and "Full", and the title summary shows the stored
        // text.
        assertEquals("1 Full Mine", summaries(settings));
        controller.pause().resume();
        settle();
        assertEquals("Mine", main.getSupportActionBar().getTitle());
        // One column after resuming shows that onResume rereads the column count.
        assertEquals(1, ((GridLayoutManager) main.recyclerView.getLayoutManager()).getSpanCount());
        // This tap must restore all three default summaries.
        tap(settings, 0x7f070038);
        assertEquals("2 Half Picture Grid", summaries(settings));
    }

    @Test
    public void backgroundSetsNewestPictureAndNotificationIsShownAndCancelled() throws Exception {
        // The main screen is not launched; the settings fragment alone drives the wallpaper and
        // notification.
        SettingsFragment settings = settings();
        tap(settings, 0x7f070039);
        // With an empty cache, setWallpaper returns its message, which is shown as a toast.
        assertEquals("There is no picture to set", ShadowToast.getTextOfLatestToast());
        picture(app.getCacheDir(), "0.png", 8);
        picture(app.getCacheDir(), "1.png", 16);
        tap(settings, 0x7f070039);
        // The wallpaper is the last file in path order, 1.png, and it is not sampled, so its width
        // stays 16.
        assertEquals(16, shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        SwitchPreference notification = (SwitchPreference) settings.findPreference(settings.getString(0x7f070036));
        ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
        // The stored value is still false, so this change posts the notification. setChecked then
        // stores true, as the real switch would.
        change(notification, true);
        notification.setChecked(true);
        Notification shown = manager.getAllNotifications().get(0);
        assertEquals(Notification.FLAG_ONGOING_EVENT, shown.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(MainActivity_.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // Now the stored value is true, so this change cancels notification 1 and none remain.
        change(notification, false);
        assertEquals(0, manager.size());
    }

    @Test
    public void menuOpensSettingsAndAboutWhoseIconOpensDebugWhichShowsAppInfoAndCloses() throws Exception {
        launch();
        // Clicks the menu item with this id, which must start SettingsActivity.
        shadowOf(main).clickMenuItem(0x7f0e0076);
        assertEquals(SettingsActivity.class.getName(), next(main));
        shadowOf(main).clickMenuItem(0x7f0e0077);
        // The About screen is built from the intent the menu actually started.
        AboutActivity about = Robolectric.buildActivity(AboutActivity_.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(about.infoText.getText().toString().startsWith("Picture Grid 2.2"));
        about.iconImage.performClick();
        assertEquals("2.2 (4)", ShadowToast.getTextOfLatestToast());
        // performLongClick returns what the long-click listener returned, which must be true.
        assertTrue(about.iconImage.performLongClick());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        // The debug screen must list the same version numbers that the About toast shows.
        assertTrue(debug.infoText.getText().toString().contains("versionCode: 4\nversionName: 2.2"));
        // Clicking the toolbar's second child must finish the debug screen.
        debug.toolbar.getChildAt(1).performClick();
        assertTrue(debug.isFinishing());
    }

    @Test
    public void crashOpensCrashScreenWhichRestartsOrCloses() throws Exception {
        launch();
        // Calls the handler that MainActivity.setupViews installed, directly, without throwing on
        // a real thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The crash screen is started from the application, not from the main activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultCrashActivity_.class.getName(), intent.getComponent().getClassName());
        Activity crash = Robolectric.buildActivity(DefaultCrashActivity_.class, intent).setup().get();
        // Clicking this view must relaunch the launcher entry, MainActivity_, and finish the crash
        // screen.
        crash.findViewById(0x7f0e0053).performClick();
        assertEquals(MainActivity_.class.getName(), next(crash));
        assertTrue(crash.isFinishing());
        // A fresh crash screen is built because the first one is already finishing.
        crash = Robolectric.buildActivity(DefaultCrashActivity_.class, intent).setup().get();
        crash.findViewById(0x7f0e0054).performClick();
        assertTrue(crash.isFinishing());
    }
}
