/*
 * Shows a fixed app-info text under a toolbar and reports page start and end to an analytics
 * agent. Unlike the notifier-based screens, onCreate inflates the layout and looks up the toolbar
 * and text itself. It then calls setupViews, which styles the toolbar, installs it as the action
 * bar, attaches navigation handling and fills in the info.
 */
package com.bin.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import com.umeng.analytics.MobclickAgent;

public class DebugActivity
    extends AppCompatActivity
{

    Toolbar toolbar;
    TextView infoText;
    AppPreferences preferences;

    private void setupNavigation() {
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    private void showAppInfo() {
        // Every field is followed by a newline, so the finished text ends with one.
        StringBuffer info = new StringBuffer("App Info:\n\n");
        info.append("BuildType: ").append("release");
        info.append("\n");
        info.append("versionCode: ").append(4);
        info.append("\n");
        info.append("versionName: ").append("2.2");
        info.append("\n");
        info.append("Channel: ").append("Google");
        info.append("\n");
        infoText.setText(info.toString());
    }

    void setupViews() {
        toolbar.setTitle(0x7f070031);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        setupNavigation();
        toolbar.setNavigationIcon(0x7f030002);
        showAppInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f04001b);
        toolbar = (Toolbar) findViewById(0x7f0e0050);
        infoText = (TextView) findViewById(0x7f0e0052);
        setupViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // onPause and onResume both use the simple class name as the page name, so the start and
        // end events pair up.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

}
