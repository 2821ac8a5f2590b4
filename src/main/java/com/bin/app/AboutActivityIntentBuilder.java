/*
 * Builds the intent that opens AboutActivity_ and can start it expecting a result back.
 */
package com.bin.app;

import android.app.Activity;
import android.content.Context;
import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AboutActivityIntentBuilder
    extends ActivityIntentBuilder<AboutActivityIntentBuilder>
{

    public AboutActivityIntentBuilder(Context context) {
        super(context, AboutActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
