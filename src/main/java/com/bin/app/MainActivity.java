/*
 * Shows the cached pictures in a grid. setupViews installs the crash handler, toolbar and adapter
 * once. Every onResume then reapplies the title and column count and calls load, which decodes
 * each picture and hands it to the adapter by index, ending with a null that trims stale entries.
 * Pictures picked through the content chooser are copied into the cache and show up on the next
 * load.
 */
package com.bin.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;
import com.bin.lop.crash.CrashHandler;
import java.io.File;
import java.io.IOException;

public class MainActivity
    extends AppCompatActivity
{

    RecyclerView recyclerView;
    Toolbar toolbar;
    AppPreferences preferences;
    /**
     * Created once per activity, so the bitmaps from one load stay in place and are replaced by
     * the next.
     */
    final PictureAdapter adapter = new PictureAdapter();

    void setupViews() {
        // The handler is installed process-wide for all threads, with the application context,
        // which outlives this activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getApplicationContext()));
        setSupportActionBar(toolbar);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportActionBar().setTitle(preferences.getTitle());
        // A new layout manager is created on each resume, so a column count changed in settings
        // takes effect on return.
        recyclerView.setLayoutManager(new GridLayoutManager(this, preferences.getColumns()));
        load();
    }

    void load() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each side: a 16-pixel-wide file loads 8 wide.
        options.inSampleSize = preferences.getSampleSize();
        int index = 0;
        for (File picture : preferences.getPictures()) {
            Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath(), options);
            // Files that fail to decode are skipped without using up an index, so the grid has no
            // gaps.
            if (bitmap != null) {
                onBitmapLoaded(index++, bitmap);
            }
        }
        // The final index equals the number of pictures shown, so leftover entries from a longer
        // earlier load are dropped.
        onBitmapLoaded(index, null);
    }

    // A null bitmap ends the load: the grid keeps the first index pictures.
    void onBitmapLoaded(int index, Bitmap bitmap) {
        adapter.set(index, bitmap);
    }

    void onProjectorClicked() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1212);
    }

    void handleRequestResult(int resultCode, Intent data) {
        // A cancelled pick leaves the cache untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            // Copies the chosen content into the cache. The grid does not change here; the copy
            // appears on the next load, which onResume runs.
            preferences.addPicture(data.getData());
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void onSettingsSelected() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    void onAboutSelected() {
        AboutActivity_.createBuilder(this).start();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
