/*
 * Shows the about screen: setupViews installs the toolbar and fills the info text with the app
 * name and version, a tap on the icon shows the version in a toast, and a long press opens
 * DebugActivity.
 */
package com.bin.app;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class AboutActivity
    extends AppCompatActivity
{

    TextView infoText;
    Toolbar toolbar;
    ImageView iconImage;
    AppPreferences preferences;

    void setupViews() {
        setSupportActionBar(toolbar);
        infoText.setText(getString(R.string.app_name) + " 2.2\nShows your pictures in a grid.");
    }

    void onIconClicked() {
        Toast.makeText(this, "2.2 (4)", Toast.LENGTH_SHORT).show();
    }

    void onIconLongClicked() {
        // Reached through IconLongClickListener, which returns true, so the long press is consumed
        // and no tap toast follows.
        startActivity(new Intent(this, DebugActivity.class));
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
