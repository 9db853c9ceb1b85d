/*
 * Hosts the route master list for one screen of a module. onCreate reads the screen name and the
 * module and screen numbers from the launching intent and passes the name to setAutoScreenCount.
 * On a fresh start it sets up the toolbar and adds a RouteMasterFragment that carries those values
 * as arguments. On recreation only the toolbar is rebuilt, because the fragment manager restores
 * the fragment it already holds. Back and the toolbar's up arrow both close the screen with a
 * slide-down animation.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAActivity;

public class RouteMasterActivity extends SFAActivity {

    /**
     * Stay zero when the intent carries no extras; they are forwarded unchanged to the fragment.
     */
    int moduleNo, screenNo;
    private String title;
    private Toolbar mToolbarRouteMaster;

    private void callFragmentByTag(Fragment fragment, String fragmentTag) {
        Bundle bundle = new Bundle();
        // The fragment reads ModuleNo and ScreenNo to decide whether to show its create button.
        bundle.putString("fragmentName", fragmentTag);
        bundle.putInt("ModuleNo", moduleNo);
        bundle.putInt("ScreenNo", screenNo);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_container, fragment).commit();
    }

    private void initToolbar1() {
        mToolbarRouteMaster = findViewById(R.id.custom_toolbar);
        ((TextView) mToolbarRouteMaster.findViewById(R.id.custom_toolbar_title)).setText(R.string.header_title_route);
        setSupportActionBar(mToolbarRouteMaster);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void initialize() {
        initToolbar1();
        RouteMasterFragment routeMasterFragment = new RouteMasterFragment();
        callFragmentByTag(routeMasterFragment, title);
    }

    @Override
    public Toolbar getToolbar() { return mToolbarRouteMaster; }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_master);
        setCurrentActivity(this);

        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra("ScreenName");
            moduleNo = getIntent().getIntExtra("ModuleNo", 0);
            screenNo = getIntent().getIntExtra("ScreenNo", 0);
        }
        setAutoScreenCount(title);
        // Adding the fragment again after recreation would stack a second copy in frame_container.
        if (savedInstanceState == null) {
            initialize();
        } else {
            initToolbar1();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
