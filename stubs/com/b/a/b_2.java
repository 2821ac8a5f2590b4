// Stand-in for an obfuscated analytics SDK that can't be had here: it logs each call and sends nothing.
package com.b.a;

import android.content.Context;
import android.util.Log;

public class b_2 {

    public static void b(Context context) {
        Log.d("b_2", "resume " + context);
    }

    public static void a(String screen) {
        Log.d("b_2", "start " + screen);
    }

    public static void a(Context context) {
        Log.d("b_2", "pause " + context);
    }

    public static void b(String screen) {
        Log.d("b_2", "end " + screen);
    }
}
