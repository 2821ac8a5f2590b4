package com.bin.lop.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

public class CrashHandler
    implements Thread.UncaughtExceptionHandler
{

    final Context context;

    CrashHandler(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context.getApplicationContext()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception", throwable);
        context.startActivity(new Intent(context, DefaultCrashActivity_.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Process.killProcess(Process.myPid());
    }
}
