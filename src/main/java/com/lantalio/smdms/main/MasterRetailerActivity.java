/*
 * Shows the master retailer layout with a toolbar whose title, like the auto screen count, comes
 * from the intent's "ScreenName" extra.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;

public class MasterRetailerActivity extends BaseActivity {

    private Toolbar mToolbar;
    private String value;

    private void initailizeView() {
        mToolbar = findViewById(R.id.custom_toolbar);
        setupToolbar();
        setBaseToolbarTitle(value, null);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return mToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_retailer);
        setCurrentActivity(this);

        if (getIntent().getExtras() != null) {
            // Without extras, value stays null, and that null reaches both the screen count and
            // the title.
            value= getIntent().getStringExtra("ScreenName");

        }
        setAutoScreenCount(value);

        // Runs after setContentView so the toolbar can be found, and after value is read so the
        // title is set.
        initailizeView();
    }
}
