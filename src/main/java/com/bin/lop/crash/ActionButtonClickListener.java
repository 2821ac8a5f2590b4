/*
 * Forwards a click on the crash screen's action button to onActionButtonClicked, which closes the
 * screen.
 */
package com.bin.lop.crash;

import android.view.View;

class ActionButtonClickListener
    implements View.OnClickListener
{

    final DefaultCrashActivity_ activity;

    ActionButtonClickListener(DefaultCrashActivity_ defaultcrashactivity) {
        activity = defaultcrashactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onActionButtonClicked();
    }
}
