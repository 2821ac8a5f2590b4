/*
 * Adds view binding to AboutActivity through the AndroidAnnotations notifier. onCreate registers
 * this activity as a view-change listener, and every setContentView variant fires the notifier.
 * That calls onViewChanged, which looks up the info text, toolbar and icon, attaches the icon's
 * click and long-click listeners, and runs setupViews. createBuilder returns an intent builder for
 * opening this screen.
 */
package com.bin.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutActivity_
    extends AboutActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. It reaches this activity only because onCreate swaps it in while
     * initComponents registers the listener.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static AboutActivityIntentBuilder createBuilder(Context context) {
        return new AboutActivityIntentBuilder(context);
    }

    private void initComponents(Bundle savedInstanceState) {
        // Built before super.onCreate runs, so preferences is already set for any superclass code
        // and for setupViews.
        preferences = new AppPreferences(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        infoText = ((TextView) hasViews.findViewById(0x7f0e0052));
        toolbar = ((Toolbar) hasViews.findViewById(0x7f0e0050));
        iconImage = ((ImageView) hasViews.findViewById(0x7f0e0051));
        if (iconImage != null) {
            iconImage.setOnClickListener(new IconClickListener(this));
            iconImage.setOnLongClickListener(new IconLongClickListener(this));
        }
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to wrap initComponents so the registration lands on this notifier. The
        // previous notifier is restored afterwards so other components keep theirs.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Called last, so the notifier fires once the views exist and setupViews runs after the
        // fields are bound.
        setContentView(0x7f040019);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below ECLAIR does a first back press (repeat count 0) call onBackPressed here. The
        // event goes on to super in every case.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

}
