/*
 * Forwards a tap on the about screen's icon to onIconClicked.
 */
package com.bin.app;

import android.view.View;

class IconClickListener
    implements View.OnClickListener
{

    final AboutActivity_ activity;

    IconClickListener(AboutActivity_ aboutactivity) {
        activity = aboutactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onIconClicked();
    }
}
