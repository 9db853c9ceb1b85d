/*
 * Bare detail screen for a retailer approval: it inflates its layout, registers itself as the
 * current activity and sets up the shared toolbar with a title taken from string resources.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;

public class RetailerApprovalDetailActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_approval_detail);
        setCurrentActivity(this);
        // Assigned before initBaseToolbar because getBaseToolbar hands this field back.
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.retailer_approval_detail), null);
    }
}
