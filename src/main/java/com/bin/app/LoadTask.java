/*
 * Wraps a call to MainActivity_.callSuperLoad as a BackgroundExecutor task, created with an id, a
 * delay and a serial.
 */
package com.bin.app;

import org.androidannotations.api.BackgroundExecutor;

class LoadTask
    extends BackgroundExecutor.Task
{

    final MainActivity_ activity;

    LoadTask(MainActivity_ mainactivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = mainactivity;
    }

    @Override
    public void execute() {
        MainActivity_.callSuperLoad(activity);
    }
}
