/*
 * Wraps MainActivity with view binding, menu routing and thread hops. onCreate registers this
 * activity on its own notifier, and setContentView fires it. onViewChanged then binds the recycler
 * view and toolbar, wires the projector view's click listener and runs setupViews. load work goes
 * to BackgroundExecutor, and bitmap results are posted to the main-looper handler. Menu items and
 * activity results are routed to superclass handlers by id and by request code.
 */
package com.bin.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initComponents(Bundle savedInstanceState) {
        preferences = new AppPreferences(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Entry points for the helper task classes to reach the superclass implementations.
    static void callSuperLoad(MainActivity_ activity) {
        activity.superLoad();
    }

    static void callSuperOnBitmapLoaded(MainActivity_ activity, int index, Bitmap bitmap) {
        activity.superOnBitmapLoaded(index, bitmap);
    }

    @Override
    public void onBitmapLoaded(int index, Bitmap bitmap) {
        // Returns at once on any thread. The index and bitmap travel inside a BitmapLoadedRunnable
        // that the main thread runs later.
        this.handler.post(new BitmapLoadedRunnable(this, index, bitmap));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = ((RecyclerView) hasViews.findViewById(0x7f0e0057));
        toolbar = ((Toolbar) hasViews.findViewById(0x7f0e0050));
        View view_projector = hasViews.findViewById(0x7f0e0056);
        if (view_projector != null) {
            view_projector.setOnClickListener(new ProjectorClickListener(this));
        }
        setupViews();
    }

    @Override
    public void load() {
        // Runs the work off the calling thread instead of calling super.load() inline. LoadTask is
        // given this activity, and callSuperLoad on it reaches super.load().
        BackgroundExecutor.execute(new LoadTask(this, "", 0, "load"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1212 is handled here. For example, a result for 1212 goes to
            // handleRequestResult with its resultCode and data. Every code has already been passed
            // to super.
            case  1212:
                handleRequestResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(0x7f04001c);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(0x7f0f0000, menu);
        // The superclass's return value decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the two ids handled here. Any other id returns whatever the superclass
        // reports.
        boolean returnValue = true;
        switch (item.getItemId()) {
            case  0x7f0e0076:
                onSettingsSelected();
                break;
            case  0x7f0e0077:
                onAboutSelected();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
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

    /**
     * Private bridges, because super calls work only from inside this class. The static callSuper
     * methods reach the superclass through them.
     */
    private void superLoad() {
        super.load();
    }

    private void superOnBitmapLoaded(int index, Bitmap bitmap) {
        super.onBitmapLoaded(index, bitmap);
    }

}
