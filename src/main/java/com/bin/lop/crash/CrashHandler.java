/*
 * Replaces the default handling of uncaught exceptions: it prints the stack trace, opens the crash
 * screen in a new cleared task, then kills the process.
 */
package com.bin.lop.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

public class CrashHandler
    implements Thread.UncaughtExceptionHandler
{

    final Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        // The context may not be an Activity, so FLAG_ACTIVITY_NEW_TASK is required.
        // FLAG_ACTIVITY_CLEAR_TASK drops the activities that were in that task.
        context.startActivity(new Intent(context, DefaultCrashActivity_.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Called after the launch request, so the crash screen is asked for before the process
        // ends.
        Process.killProcess(Process.myPid());
    }
}
