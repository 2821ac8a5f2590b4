/*
 * Keeps the app's settings in the default SharedPreferences and its pictures as files in the cache
 * directory. Each setting is read under a key taken from a string resource, and numeric settings
 * are stored as strings and parsed on read. addPicture writes files that getPictures, clearCache
 * and setWallpaper read back later. The settings screen and the main grid each use their own
 * instance, but both read the same preferences and folder.
 */
package com.bin.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

public class AppPreferences {

    final Context context;
    final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * An empty stored title falls back to the app name, so clearing the title never leaves a blank
     * bar.
     */
    String titleOf(String text) {
        return text.isEmpty() ? context.getString(R.string.app_name) : text;
    }

    String getTitle() {
        // The default of "" sends an unset title through titleOf, which returns the app name.
        return titleOf(preferences.getString(context.getString(0x7f070037), ""));
    }

    int getColumns() {
        // The value is stored as a string and parsed here; when nothing is stored, the default "2"
        // parses to 2.
        return Integer.parseInt(preferences.getString(context.getString(0x7f07003a), "2"));
    }

    int getSampleSize() {
        return Integer.parseInt(preferences.getString(context.getString(0x7f07003b), "2"));
    }

    File[] getPictures() {
        // Only regular files are listed. Arrays.sort compares File paths as text, so "0.png" comes
        // before "1.png", and "1.png" comes before a timestamp name such as "1700000000000.png"
        // because '.' sorts before any digit.
        File[] pictures = context.getCacheDir().listFiles(File::isFile);
        Arrays.sort(pictures);
        return pictures;
    }

    void addPicture(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // The name is the current time in milliseconds plus ".png", whatever the content type.
            // Files.copy is given no replace option, so a second copy in the same millisecond
            // throws FileAlreadyExistsException, an IOException. The try block closes the stream
            // either way.
            Files.copy(in, new File(context.getCacheDir(), System.currentTimeMillis() + ".png").toPath());
        }
    }

    void reset() {
        // commit writes synchronously, so reads that follow at once see the defaults.
        preferences.edit().clear().commit();
    }

    void clearCache() {
        // Removes every file getPictures lists. The preferences are left alone.
        for (File picture : getPictures()) {
            picture.delete();
        }
    }

    String setWallpaper() {
        // Returns null on success or a message for the caller to show. The wallpaper is the last
        // picture in path order, undecoded and unsampled: with 0.png and 1.png present, it is
        // 1.png.
        File[] pictures = getPictures();
        if (pictures.length == 0) {
            return "There is no picture to set";
        }
        try {
            WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeFile(pictures[pictures.length - 1].getPath()));
            return null;
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    // the switch stores its new value after this
    void toggleNotification() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The stored value still holds the state from before the change. True here means the
        // switch is being turned off, so notification 1 is cancelled. Otherwise the "main" channel
        // is created and the notification is posted.
        if (preferences.getBoolean(context.getString(0x7f070036), false)) {
            manager.cancel(1);
            return;
        }
        manager.createNotificationChannel(new NotificationChannel("main", getTitle(), NotificationManager.IMPORTANCE_LOW));
        Intent intent = new Intent(context, MainActivity_.class);
        // Id 1 must match the id passed to cancel. setOngoing keeps the notification from being
        // swiped away, and tapping it opens MainActivity_ through an immutable PendingIntent.
        manager.notify(1, new Notification.Builder(context, "main").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getTitle())
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)).setOngoing(true).build());
    }
}
