/*
 * Forwards a long press on the about screen's icon to onIconLongClicked.
 */
package com.bin.app;

import android.view.View;

class IconLongClickListener
    implements View.OnLongClickListener
{

    final AboutActivity_ activity;

    IconLongClickListener(AboutActivity_ aboutactivity) {
        activity = aboutactivity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.onIconLongClicked();
        // True consumes the long press, so no tap is reported after it.
        return true;
    }
}
