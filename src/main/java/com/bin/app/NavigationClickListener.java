/*
 * Closes DebugActivity when the view it is attached to is clicked.
 */
package com.bin.app;

import android.view.View;

class NavigationClickListener
    implements View.OnClickListener
{

    final DebugActivity activity;

    NavigationClickListener(DebugActivity debugactivity) {
        activity = debugactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
