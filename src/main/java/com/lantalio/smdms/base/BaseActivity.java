/*
 * Gives every screen one way to set up and title its toolbar: a subclass supplies the toolbar
 * through getBaseToolbar, calls initBaseToolbar (or one of its alias names) once its layout is
 * set, then calls setBaseToolbarTitle. The Bundle from onCreate is kept for later reads, and
 * visits go to AutoScreenCount under the name the screen passes.
 */
package com.lantalio.smdms.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;

/**
 * Base of the app's screens: sets each screen's toolbar (custom_toolbar) up as its action bar with
 * a back arrow and writes its title, keeps the Bundle the screen was created with, and counts
 * the screen's visits.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Activity currentActivity;
    private Bundle savedInstanceBundle;

    /**
     * The screen's toolbar; each screen returns the one from its own layout.
     */
    public abstract Toolbar getBaseToolbar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so that code run inside it, such as fragments being
        // restored, already sees the bundle.
        savedInstanceBundle = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    /**
     * The state the screen was re-created with; null on a first start.
     */
    public Bundle getSavedInstanceBundle() {
        return savedInstanceBundle;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Counts one more visit of the screen, for the quick action menus.
     */
    public void setAutoScreenCount(String screenName) {
        AutoScreenCount.increment(this, screenName);
    }

    /**
     * Makes the screen's toolbar its action bar, with the back arrow.
     */
    protected void initBaseToolbar() {
        // A null toolbar leaves the screen's action bar as it is and skips the rest of the setup.
        Toolbar toolbar = getBaseToolbar();
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The custom toolbar shows its own title view, so the action bar's title stays off.
            actionBar.setDisplayShowTitleEnabled(toolbar.findViewById(R.id.custom_toolbar_title) == null);
        }
    }

    /**
     * These aliases and onFindViewById all just run initBaseToolbar, so a screen may call
     * whichever name it uses; calling more than one repeats the same setup.
     */
    protected void setupBaseToolbar() {
        initBaseToolbar();
    }

    protected void setUpBaseToolbar() {
        initBaseToolbar();
    }

    protected void setupToolbar() {
        initBaseToolbar();
    }

    protected void setUpToolbar() {
        initBaseToolbar();
    }

    protected void initToolbar() {
        initBaseToolbar();
    }

    protected void onFindViewById() {
        initBaseToolbar();
    }

    /**
     * Writes the title, and the subtitle when one is given, into the toolbar.
     */
    public void setBaseToolbarTitle(String title, String subTitle) {
        // With no toolbar the text becomes the activity title and the subtitle is dropped.
        Toolbar toolbar = getBaseToolbar();
        if (toolbar == null) {
            setTitle(title);
            return;
        }
        TextView titleView = toolbar.findViewById(R.id.custom_toolbar_title);
        TextView subTitleView = toolbar.findViewById(R.id.custom_toolbar_subtitle);
        // The custom title view takes the text when the layout has one; otherwise the toolbar's
        // own title is used, matching the choice initBaseToolbar made about showing the action bar
        // title.
        if (titleView != null) {
            titleView.setText(title);
        } else {
            toolbar.setTitle(title);
        }
        if (subTitleView != null) {
            subTitleView.setText(subTitle);
            // A null subtitle hides the view so it takes no space; any other text, even an empty
            // one, shows it.
            subTitleView.setVisibility(subTitle == null ? View.GONE : View.VISIBLE);
        } else {
            toolbar.setSubtitle(subTitle);
        }
    }
}
