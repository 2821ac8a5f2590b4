/*
 * Carries one loaded picture and its grid index, and passes both to
 * MainActivity_.callSuperOnBitmapLoaded on whichever thread runs it.
 */
package com.bin.app;

import android.graphics.Bitmap;

class BitmapLoadedRunnable
    implements Runnable
{

    final MainActivity_ activity;
    final int index;
    final Bitmap bitmap;

    BitmapLoadedRunnable(MainActivity_ mainactivity, int index, Bitmap bitmap) {
        activity = mainactivity;
        this.index = index;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        MainActivity_.callSuperOnBitmapLoaded(activity, index, bitmap);
    }
}
