/*
 * Adds view binding to DefaultCrashActivity. onCreate registers this activity on its own notifier,
 * and each setContentView variant fires it. onViewChanged then binds the action button and
 * toolbar, attaches click listeners to the restart view and the action button, and runs
 * setupViews. Unlike the other screens, no preferences object is created here.
 */
package com.bin.lop.crash;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DefaultCrashActivity_
    extends DefaultCrashActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        actionButton = ((Button) hasViews.findViewById(0x7f0e0054));
        toolbar = ((Toolbar) hasViews.findViewById(0x7f0e0050));
        View view_restart = hasViews.findViewById(0x7f0e0053);
        if (view_restart != null) {
            view_restart.setOnClickListener(new RestartClickListener(this));
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(new ActionButtonClickListener(this));
        }
        // Runs even when some lookups returned null. Only the listener attachment is guarded.
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initComponents must run while this instance's notifier is swapped in, so the
        // registration lands there. The old notifier is restored after super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Placed after the restore so the bound views exist when setupViews runs.
        setContentView(0x7f04001a);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below ECLAIR a first back press also calls onBackPressed. The key still reaches super
        // afterwards.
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
