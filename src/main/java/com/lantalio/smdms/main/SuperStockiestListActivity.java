/*
 * Lets the user pick a stockist in two steps: first a list of super stockists read from shared
 * preferences, then, after one is tapped, the sub stockists fetched from the database by that
 * super stockist's code. Both lists highlight the entries that match the stockist code stored
 * under PREF_STOCKIST_SELECTED_CODE. The two RecyclerViews share one screen and swap visibility,
 * and the visibility of the super list tells back navigation which step is showing. Tapping a sub
 * stockist saves its name in preferences and finishes with RESULT_OK, carrying its code under
 * "selectedValues". The search item filters only the sub list and is made visible only while that
 * list has rows.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.StockistModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.FilterHelper;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SuperStockiestListActivity  extends BaseActivity {

    RecyclerView superStockiestRecyclerView;
    RecyclerView subStockiestRecyclerView;
    /**
     * Raw list read from shared preferences; every entry is cast to StockistModel wherever it is
     * read, and the super adapter shows and mutates this same list.
     */
    List stockistList;
    SuperStockiestAdapter superStockiestAdapter;
    SubStockistAdapter subStockistAdapter;
    TextView noRecordText;
    private Toolbar toolbar;
    private SFASharedPref sfaSharedPref;
    private SFADatabase sfaDatabase;
    MenuItem searchMenuItem;

    /**
     * Row tint colours indexed by adapter position in both adapters, so the same position gets the
     * same colour in either list.
     */
    private List<Integer> coloursList = new ArrayList<>();

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // A visible super list means the first step is showing, so back cancels and closes the
        // screen; otherwise back only returns from the sub list to the super list and keeps the
        // activity open.
        if(superStockiestRecyclerView.getVisibility() == View.VISIBLE){
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }else{
            // searchMenuItem is assigned in onCreateOptionsMenu, so this path relies on the menu
            // having been created.
            searchMenuItem.setVisible(false);
            superStockiestRecyclerView.setVisibility(View.VISIBLE);
            setBaseToolbarTitle("Select Super Stockist", null);
            subStockiestRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_stockiest_list);

        setCurrentActivity(this);

        toolbar = findViewById(R.id.custom_toolbar);
        initToolbar();
        setBaseToolbarTitle("Select Super Stockist", null);

        sfaSharedPref = SFASharedPref.getOurInstance();
        sfaDatabase = SFADatabase.getInstance(this);
        coloursList = AppUtils.getOurInstance().getColorsList();
        stockistList = sfaSharedPref.getListForStockist("pref_stockist");
        superStockiestRecyclerView = findViewById(R.id.super_stockiest_recycler_view);
        subStockiestRecyclerView = findViewById(R.id.sub_stockiest_recycler_view);
        noRecordText = findViewById(R.id.txtNoRecord);
        superStockiestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When no code is stored the empty string skips highlighting; if the database returns no
        // rows, get(0) throws and the catch leaves every row unhighlighted.
        try{
            if(!sfaSharedPref.readString("PREF_STOCKIST_SELECTED_CODE").isEmpty()){
                List<StockistModel> selectedStockist = sfaDatabase.getSelectedStockistDetails(sfaSharedPref.readString("PREF_STOCKIST_SELECTED_CODE"));
                StockistModel selectedStockistModel = selectedStockist.get(0);

                // Compares super stockist codes case-insensitively and marks every matching entry,
                // so duplicate codes are all highlighted.
                for(int i = 0; i< stockistList.size(); i++){
                    if(((StockistModel)stockistList.get(i)).getSuperStockistCode().
                            equalsIgnoreCase(selectedStockistModel.getSuperStockistCode())){
                        ((StockistModel)stockistList.get(i)).setAlreadySelectedStockist(true);
                    }
                }
            }
        }catch(Exception ex){
            ex.getMessage();;
        }

        superStockiestAdapter = new SuperStockiestAdapter(this,stockistList);
        // An empty list shows the no-record text instead of the recycler.
        if(superStockiestAdapter.getItemCount() > 0){
            superStockiestRecyclerView.setVisibility(View.VISIBLE);
            noRecordText.setVisibility(View.GONE);
            superStockiestRecyclerView.setAdapter(superStockiestAdapter);
        }else{
            superStockiestRecyclerView.setVisibility(View.GONE);
            noRecordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        MenuItem action_reset = menu.findItem(R.id.action_reset);
        // The reset item from the shared menu is never shown on this screen, and search stays
        // hidden until a sub list with rows is displayed.
        action_reset.setVisible(false);
        searchMenuItem.setVisible(false);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus, because the list is already filtered on each text
                // change.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The length test holds for any string, so filtering runs on every change once a
                // sub adapter exists; before any super stockist is tapped the adapter is null and
                // typing does nothing.
                if(newText.toUpperCase(Locale.getDefault()).trim().length()>=0 && subStockistAdapter!= null){
                    subStockistAdapter.filter(newText);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Reads and writes the activity's fields (sfaSharedPref, sfaDatabase, subStockistAdapter,
     * searchMenuItem, the recyclers), so it works only as an inner class of this activity.
     */
    public class SuperStockiestAdapter extends RecyclerView.Adapter<SuperStockiestAdapter.SuperViewHolder> {

        Context context;
        List stockists;
        private SFADatabase db;

        SuperStockiestAdapter(Context context, List stockists){
            this.context = context;
            this.stockists = stockists;
            db = SFADatabase.getInstance(context);
        }

        @NonNull
        @Override
        public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.super_stockiest_list, parent, false);
            return new SuperViewHolder(v1);
        }

        class SuperViewHolder extends RecyclerView.ViewHolder {

            private TextView stockiestName, superStockistInitial;
            private LinearLayout stockistLayout, superStockistLayout;

            SuperViewHolder(View itemView) {
                super(itemView);
                stockiestName = itemView.findViewById(R.id.stockiest_name);
                superStockistInitial = itemView.findViewById(R.id.txt_initial);
                stockistLayout = itemView.findViewById(R.id.main_stockiest_layout);
                superStockistLayout = itemView.findViewById(R.id.super_stockist_layout);
                // Tapping a super stockist loads its sub stockists, marks the stored selection,
                // installs a fresh sub adapter and switches the screen to the sub list.
                superStockistLayout.setOnClickListener(view -> {
                    List<StockistModel> subStockistList;
                    StockistModel stockistModel = new StockistModel();

                    // getAdapterPosition is read at click time, so the row's current position
                    // picks the super stockist code.
                    subStockistList = db.getSubStockistDetails((((StockistModel)stockists.get(getAdapterPosition())) .getSuperStockistCode()));
                    try{
                        if(!sfaSharedPref.readString("PREF_STOCKIST_SELECTED_CODE").isEmpty()) {
                            List<StockistModel> selectedStockist = sfaDatabase.getSelectedStockistDetails(sfaSharedPref.readString("PREF_STOCKIST_SELECTED_CODE"));
                            StockistModel selectedStockistModel = selectedStockist.get(0);

                            // Here the match is on the stockist code itself, so only the exact
                            // previously chosen sub stockist is highlighted, not all of its
                            // siblings.
                            for(int i = 0; i< subStockistList.size(); i++){
                                if(((StockistModel)subStockistList.get(i)).getStockistCode().
                                        equalsIgnoreCase(selectedStockistModel.getStockistCode())){
                                    ((StockistModel)subStockistList.get(i)).setAlreadySelectedStockist(true);
                                }
                            }
                        }
                    }catch(Exception ex){
                        ex.getMessage();;
                    }
                    // A new adapter on every tap replaces any earlier one, which drops the
                    // previous filter and gives the search listener the new list.
                    subStockistAdapter = new SubStockistAdapter(context, subStockistList);
                    subStockiestRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    if(subStockistAdapter.getItemCount() > 0){
                        subStockiestRecyclerView.setVisibility(View.VISIBLE);
                        noRecordText.setVisibility(View.GONE);
                        subStockiestRecyclerView.setAdapter(subStockistAdapter);
                        searchMenuItem.setVisible(true);
                    }else{
                        subStockiestRecyclerView.setVisibility(View.GONE);
                        noRecordText.setVisibility(View.VISIBLE);
                        searchMenuItem.setVisible(false);
                    }
                    // The super list is hidden in both branches, so a later back press finds it
                    // not visible and brings it back.
                    superStockiestRecyclerView.setVisibility(View.GONE);
                    setBaseToolbarTitle(((StockistModel) stockists.get(getAdapterPosition())).getSuperStockistName(), null);
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
            holder.stockiestName.setText(((StockistModel) stockists.get(position)).getSuperStockistName());
            if(((StockistModel) stockists.get(position)).isAlreadySelectedStockist()){
                holder.stockistLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_light_violet));
            }else{
                holder.stockistLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }

            // Takes the first character of the name for the round initial badge; an empty name
            // would make substring throw.
            String initialText = (((StockistModel) stockists.get(position)).getSuperStockistName()).substring(0, 1);
            holder.superStockistInitial.setText(initialText.toUpperCase(Locale.getDefault()));
            // The tint follows the row position: row 3 is tinted with coloursList.get(3) drawn
            // over the circle with SRC_ATOP.
            if (coloursList.get(position) != null) {
                Drawable d = ContextCompat.getDrawable(context, R.drawable.blue_circle_btn);
                if (d != null) {
                    com.lantalio.smdms.util.FilterHelper.setColorFilter(d, coloursList.get(position), FilterHelper.Mode.SRC_ATOP);
                }
                ((TextView)holder.superStockistInitial).setBackground(d);

            }
        }

        @Override
        public int getItemCount() {
            return stockists.size();
        }
    }

    /**
     * displayedStockists is the very list passed in and is rewritten by filter, while allStockists
     * is a copy of the full list made at construction and never changes.
     */
    class SubStockistAdapter extends RecyclerView.Adapter<SubStockistAdapter.SubViewHolder>{

        Context context;
        List displayedStockists, allStockists;

        SubStockistAdapter(Context context, List stockists){
            this.allStockists = new ArrayList();
            this.context = context;
            this.displayedStockists = stockists;
            allStockists.addAll(stockists);
        }

        @NonNull
        @Override
        public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_stockiest_list, parent, false);
            return new SubViewHolder(v1);
        }

        // Filter
        public void filter(String text) {
            // Clearing displayedStockists also clears the list the caller passed in, because the
            // adapter keeps that same object.
            displayedStockists.clear();

            for (Object stockist : allStockists) {
                StockistModel stockistToCheck = (StockistModel) stockist;
                // Case-insensitive substring match on the name in the default locale; an empty
                // query matches every name and restores the full list, and "ra" keeps both "RAM
                // TRADERS" and "Sundara".
                if (stockistToCheck.getStockistName().toLowerCase().contains(text.toLowerCase())) {
                    displayedStockists.add(stockist);
                }
            }

            // refresh the list with filtered data
            notifyDataSetChanged();
        }

        class SubViewHolder extends RecyclerView.ViewHolder {

            TextView subStockiestName;
            TextView initialText;
            LinearLayout mainLayout;

            SubViewHolder(View itemView) {
                super(itemView);

                subStockiestName = itemView.findViewById(R.id.sub_stockiest_name);
                initialText = itemView.findViewById(R.id.txt_initial);
                mainLayout = itemView.findViewById(R.id.main_sub_stockiest_layout);

                // The whole row is clickable, and the position is resolved against
                // displayedStockists so a filtered row maps to the stockist actually shown.
                itemView.setOnClickListener(view -> {
                    sfaSharedPref.writeString("PREF_STOCKIST_NAME",((StockistModel)displayedStockists.get(getAdapterPosition())).getStockistName());
                    Intent intent = new Intent();
                    intent.putExtra("selectedValues",((StockistModel)displayedStockists.get(getAdapterPosition())).getStockistCode());
                    // The caller receives the stockist code in the intent, while the name goes
                    // only to the PREF_STOCKIST_NAME preference; PREF_STOCKIST_SELECTED_CODE is
                    // not written here.
                    setResult(RESULT_OK,intent);
                    finish();
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull SubViewHolder holder, int position) {
            holder.subStockiestName.setText(((StockistModel)displayedStockists.get(position)).getStockistName());
            if(((StockistModel) displayedStockists.get(position)).isAlreadySelectedStockist()){
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_light_violet));
            }else{
                holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
            String initialText = (((StockistModel) displayedStockists.get(position)).getStockistName()).substring(0, 1);
            holder.initialText.setText(initialText.toUpperCase(Locale.getDefault()));
            // Colours follow the position in the filtered list, so a stockist's badge colour can
            // change as the query narrows the rows.
            if (coloursList.get(position) != null) {
                Drawable d = ContextCompat.getDrawable(context, R.drawable.blue_circle_btn);
                if (d != null) {
                    FilterHelper.setColorFilter(d, coloursList.get(position), FilterHelper.Mode.SRC_ATOP);
                }
                holder.initialText.setBackground(d);

            }
        }

        @Override
        public int getItemCount() {
            // The count tracks the filtered list, so notifyDataSetChanged after filter redraws
            // only the matching rows.
            return displayedStockists.size();
        }
    }
}
