/*
 * Shows a stock ledger report screen. It reads every ledger row from the local database and copies
 * each row's distributor name, in order, into a second list. It then binds the rows and the names
 * to two vertical lists, so position i in each list refers to the same record.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.StockLedgerReportAdapter;
import com.lantalio.smdms.adapters.StockLedgerReportAdapterDistrubutorName;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.StockledgerReportModel;
import com.lantalio.smdms.support.Globals;

import java.util.ArrayList;
import java.util.List;

public class StockLedgerReportActivity extends BaseActivity {
    /**
     * Null until onCreate assigns it; getBaseToolbar returns this field.
     */
    private Toolbar toolbar;
    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that whatever it applies is in place when the layout is
        // inflated.
        Globals.settingLanguage(this);
        setContentView(R.layout.activity_stock_ledger_report);
        setCurrentActivity(this);
        toolbar = findViewById(R.id.custom_toolbar);
        RecyclerView stockLedgerRecyclerView=findViewById(R.id.recyclerviewStockLedgerReport);
        RecyclerView distNameRecyclerView=findViewById(R.id.recyclerviewDistName);
        SFADatabase sfaDatabase=SFADatabase.getInstance(StockLedgerReportActivity.this);
        // Called only after the toolbar field is set, because getBaseToolbar returns that field.
        initBaseToolbar();
        setBaseToolbarTitle("Stock Ledger Report",null);
       List<StockledgerReportModel> stockledgerReportModelList=sfaDatabase.getStockLedgerReportDetails();
       List<String> distNameList=new ArrayList<>();
        // Duplicate names are kept. An empty result leaves both lists empty.
        for(int i=0;i<stockledgerReportModelList.size();i++)
        {

            distNameList.add(stockledgerReportModelList.get(i).getDistName());


        }
        stockLedgerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        distNameRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        StockLedgerReportAdapter stockLedgerReportAdapter=new StockLedgerReportAdapter(stockledgerReportModelList);
        StockLedgerReportAdapterDistrubutorName stockLedgerReportAdapterDistrubutorName=new StockLedgerReportAdapterDistrubutorName(distNameList);
        stockLedgerRecyclerView.setAdapter(stockLedgerReportAdapter);
        distNameRecyclerView.setAdapter(stockLedgerReportAdapterDistrubutorName);
        // Stops both lists from passing their scroll events to an enclosing scrolling parent.
        distNameRecyclerView.setNestedScrollingEnabled(false);
        stockLedgerRecyclerView.setNestedScrollingEnabled(false);
    }
}
