/*
 * Crash screen: offers to relaunch the app from its launcher entry in a cleared task, or to close.
 */
package com.bin.lop.crash;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class DefaultCrashActivity
    extends AppCompatActivity
{

    Button actionButton;
    Toolbar toolbar;

    void setupViews() {
        setSupportActionBar(toolbar);
    }

    void onRestartClicked() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Clearing the task means the relaunched entry activity starts without the screens that
        // were open before the crash.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    void onActionButtonClicked() {
        finish();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
