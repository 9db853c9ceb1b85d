/*
 * Shows a report of scheme definitions for the company code saved in shared preferences, with each
 * scheme's slab list, and can export it to Excel. After the layout is set, loading is posted with
 * a 300 ms delay. It fills parentList, a map from scheme code to slabs, and a list of scheme
 * codes, then binds the schemes to the RecyclerView. The toolbar count and the share item exist
 * only after onCreateOptionsMenu, which may run before or after loading, so both paths call
 * updateCount. The share item exports parentList as an Excel file.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.SchemeDetailReportExpListAdapter;
import com.lantalio.smdms.adapters.SchemeReportAdapter;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchemeDetailsReportActivity extends BaseActivity {
    private  static final String TAG = "SchemeDetailsReportActivity";

    private Toolbar toolbar;
    private TextView cartEmptySchemeDetailsReport,tvListCount;
    private SchemeReportAdapter adapter;
    RecyclerView recyclerViewParent;
    private ExpandableListView ordsumListSchemeDetailsReport;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * Maps each scheme code to its slab list; parentdata holds the codes in parentList order.
     */
    private HashMap<String, List<SchemeModel>> childItems;
    private ArrayList<String> parentdata;
    private List<SchemeModel> parentList;
    private MenuItem itemShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Globals.settingLanguage(this);
        setContentView(R.layout.activity_scheme_details_report);
        setCurrentActivity(this);

        db=SFADatabase.getInstance(this);
        preferences=SFASharedPref.getOurInstance();
        initializedView();
    }

    private void initializedView() {
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.header_title_sch_report), null);
        cartEmptySchemeDetailsReport=findViewById(R.id.po_order_status_txtEmpty);
        ordsumListSchemeDetailsReport=findViewById(R.id.po_status_explistview);

        recyclerViewParent = (RecyclerView)findViewById(R.id.recycler_view_parent);
        recyclerViewParent.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewParent.setNestedScrollingEnabled(false);
        recyclerViewParent.setHasFixedSize(true);
        // The Handler is bound to the main looper here, so the database reads still run on the UI
        // thread, just 300 ms later.
        new Handler().postDelayed(this::loadDataFromDB,300);
    }

    private void loadDataFromDB() {
        String cmpcode=preferences.readString("PREF_CMP_CODE");
        parentList=db.getAllSchemeDefinition(cmpcode);
        childItems=new HashMap<>();
        parentdata=new ArrayList<>();
        // One slab query per scheme. A repeated scheme code replaces the earlier map entry but is
        // still added to parentdata again.
        for (int i=0;parentList.size()>i;i++){
            List<SchemeModel> list=db.fetchSchemeSlabListForSchemeDetailsReport(parentList.get(i));
            childItems.put(parentList.get(i).getSchemeCode(),list);
            parentdata.add(parentList.get(i).getSchemeCode());
        }
        loadDataInRecylcerView();


    }

    private void loadDataInRecylcerView() {
        // The RecyclerView adapter takes parentList directly, and its item count is what the
        // toolbar count shows.
        adapter= new SchemeReportAdapter(SchemeDetailsReportActivity.this, parentList);
        recyclerViewParent.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // The expandable adapter is built from the code list, the slab map and the schemes, then
        // wrapped for sticky headers.
        SchemeDetailReportExpListAdapter schemeDetailReportExpListAdapter = new SchemeDetailReportExpListAdapter(this,parentdata,childItems,parentList);
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        schemeDetailReportExpListAdapter.setInflater(mInflater);

        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(schemeDetailReportExpListAdapter);



        // keep only one group expanded at a time
        ordsumListSchemeDetailsReport.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Holds the last expanded group, starting at -1 before any group has been expanded.
            int a=-1;
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding group 2 and then group 5 collapses 2 and records 5; expanding the
                // recorded group again skips the collapse.
                if (groupPosition!=a){
                    ordsumListSchemeDetailsReport.collapseGroup(a);
                }
                a=groupPosition;
            }
        });

        // Only the empty label depends on the count; the RecyclerView keeps its visibility either
        // way.
        if (parentList.size()>0) {
            cartEmptySchemeDetailsReport.setVisibility(View.GONE);
        } else {
            cartEmptySchemeDetailsReport.setVisibility(View.VISIBLE);
        }
        updateCount();
    }

    private void updateCount() {
        // tvListCount and itemShare are both set in onCreateOptionsMenu, so when the count view
        // exists the share item does too. For example, 4 schemes show "4" with share visible, and
        // none show the _00 string with share hidden.
        if (tvListCount!=null){
            if (adapter!=null && adapter.getItemCount()>0){
                tvListCount.setText(String.valueOf(adapter.getItemCount()));
                itemShare.setVisible(true);
            } else {
                tvListCount.setText(R.string._00);
                itemShare.setVisible(false);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        return true;
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first means a re-created menu does not end up with its items twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_share, menu);
        MenuItem item = menu.findItem(R.id.menu_count);
        itemShare = menu.findItem(R.id.menu_share);

        // The count is drawn by a custom action view on the menu item, not by the item's title.
        item.setActionView(R.layout.coverage_msg);
        tvListCount = (TextView) item.getActionView().findViewById(R.id.coverage_txt);
        updateCount();
        itemShare.setOnMenuItemClickListener(item1 -> {
            createExcel();
            // Returning false leaves the click unconsumed, so the normal menu-item handling still
            // runs after the export.
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void createExcel() {
        try {
            ExcelCreationNew excelCreationNew = null;
            // The sheet content is built from parentList alone, not from the slab map.
            String contents = new ExcelCreationUtil().getSchemeReportContent(this, parentList).toString();

            excelCreationNew = new ExcelCreationNew(this, contents, "share", "");
            excelCreationNew.createExcelFile(SchemeDetailsReportActivity.this, null,"Scheme Report","");
        } catch (Exception e){
            // export failures are ignored
        }
    }


}
