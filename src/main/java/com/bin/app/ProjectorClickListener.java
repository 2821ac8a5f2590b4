/*
 * Forwards a click on the main screen's pick button to onProjectorClicked.
 */
package com.bin.app;

import android.view.View;

class ProjectorClickListener
    implements View.OnClickListener
{

    final MainActivity_ activity;

    ProjectorClickListener(MainActivity_ mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onProjectorClicked();
    }
}
