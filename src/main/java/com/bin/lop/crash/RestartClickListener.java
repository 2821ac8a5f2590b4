/*
 * Forwards a click on the crash screen's restart button to onRestartClicked.
 */
package com.bin.lop.crash;

import android.view.View;

class RestartClickListener
    implements View.OnClickListener
{

    final DefaultCrashActivity_ activity;

    RestartClickListener(DefaultCrashActivity_ defaultcrashactivity) {
        activity = defaultcrashactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onRestartClicked();
    }
}
