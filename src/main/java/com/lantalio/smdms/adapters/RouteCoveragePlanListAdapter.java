/*
 * Shows one row per route with seven day toggles and a plan-type spinner, and keeps the toggle
 * states in step with a CoveragePackManager. Two lists are kept. searchList holds every route from
 * the constructor or the last setItems call. salesmanRouteCoverageModels holds the rows currently
 * shown after name filtering. The manager's rows and the toggle map are keyed by index in
 * searchList, so filtering does not move them. Each bind, toggle change or spinner change goes
 * through the manager, and updateToggles then redraws every registered row from the manager's pack
 * slots while toggle listeners are detached.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.CoveragePackManager;
import com.lantalio.smdms.models.SalesmanRouteCoveragePlanModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RouteCoveragePlanListAdapter extends RecyclerView.Adapter<RouteCoveragePlanListAdapter.MyViewHolder> {

    String adapterName = RouteCoveragePlanListAdapter.class.getSimpleName();
    private List<SalesmanRouteCoveragePlanModel> salesmanRouteCoverageModels = new ArrayList<>();
    private List<SalesmanRouteCoveragePlanModel> searchList = new ArrayList<>();
    Context context;
    /**
     * Maps a route's index in searchList to its row's seven toggles in Sunday-to-Saturday order;
     * setToggleButton walks only these keys, so a route whose row has not been bound is not
     * redrawn.
     */
    private HashMap<Integer, List<ToggleButton>> toggleButtonHashMap = new HashMap<>();
    /**
     * Keyed by adapter position in the shown list, unlike the toggle map; a rebind at the same
     * position overwrites the entry.
     */
    private HashMap<Integer, Spinner> planTypeSpinnerHashmap = new HashMap<>();
    /**
     * Keyed by adapter position; updateToggles detaches and reattaches toggle listeners on every
     * holder held here.
     */
    private HashMap<Integer, MyViewHolder> viewHolderHashMap = new HashMap<>();
    boolean needsRefresh = false;

    private OnDayChangeListener onDayChangeListener;
    private CoveragePackManager coveragePackManager;
    /**
     * Set by updateSlot when at least one route arrives with saved slots, so setItems knows to ask
     * the manager to recompute.
     */
    private boolean updateSlot = false;

    /**
     * Binds the name, restores the spinner from the model's plan type, registers the holder and
     * its toggles, then redraws all registered rows from the manager so a recycled row shows this
     * route's slots rather than the previous route's.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.routeName.setText(salesmanRouteCoverageModels.get(position).getRouteName().toUpperCase(Locale.getDefault()));

        if (salesmanRouteCoverageModels.get(holder.getAdapterPosition()).getPlanType() != null) {
            // The spinner position is the plan type's index in coverage_plan_array, and a null
            // plan type shows the first entry; a changed selection can fire onItemSelected, which
            // writes the type back into the manager.
            holder.planTypeSpinner.setSelection(Arrays
                    .asList(context
                            .getResources().getStringArray(R.array.coverage_plan_array))
                    .indexOf(salesmanRouteCoverageModels
                            .get(holder.getAdapterPosition())
                            .getPlanType()));
        } else {
            holder.planTypeSpinner.setSelection(0);
        }
        planTypeSpinnerHashmap.put(holder.getAdapterPosition(), holder.planTypeSpinner);

        viewHolderHashMap.put(holder.getAdapterPosition(), holder);
        addTogglesToMap(holder);
        coveragePackManager.printPackSlots();

        updateToggles(coveragePackManager.getPackSlots());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.route_new_coverage_list_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Copies the given routes into both lists, so later changes to the caller's list are not seen
     * here.
     */
    public RouteCoveragePlanListAdapter(Context context, OnDayChangeListener onDayChangeListener, List<SalesmanRouteCoveragePlanModel> saleList) {
        this.context = context;
        this.salesmanRouteCoverageModels.addAll(saleList);
        this.searchList.addAll(saleList);

        this.onDayChangeListener = onDayChangeListener;
        coveragePackManager = new CoveragePackManager();

    }

    private void addTogglesToMap(MyViewHolder holder) {
        List<ToggleButton> toggleButtonList = new ArrayList<>();
        toggleButtonList.add(holder.sundayToggle);
        toggleButtonList.add(holder.mondayToggle);
        toggleButtonList.add(holder.tuesdayToggle);
        toggleButtonList.add(holder.wednesdayToggle);
        toggleButtonList.add(holder.thursdayToggle);
        toggleButtonList.add(holder.fridayToggle);
        toggleButtonList.add(holder.saturdayToggle);

        // Toggles are keyed by the row's position in the unfiltered list
        int searchlistPos = searchList.indexOf(salesmanRouteCoverageModels.get(holder.getAdapterPosition()));
        // A recycled holder may still be listed under another route's index; dropping any list
        // that holds this holder's Sunday toggle stops setToggleButton from painting that other
        // route's slots onto this row.
        for (Iterator<List<ToggleButton>> it = toggleButtonHashMap.values().iterator(); it.hasNext(); ) {
            if (it.next().contains(holder.sundayToggle)) {
                it.remove();
            }
        }
        toggleButtonHashMap.put(searchlistPos, toggleButtonList);
    }

    /**
     * Rebuilds the shown list from searchList. An empty filter restores every route and returns
     * early, keeping the toggle map; otherwise the map is cleared because the shown rows change,
     * and the following binds refill it.
     */
    private void applyFilterAndAdd(String filterText) {

        salesmanRouteCoverageModels.clear();

        if (isAllFilterEmpty(filterText)) {
            salesmanRouteCoverageModels.addAll(searchList);
            notifyDataSetChanged();
            return;
        }

        for (SalesmanRouteCoveragePlanModel coverageModel : searchList) {
            if (checkFilterText(filterText, coverageModel)) {
                salesmanRouteCoverageModels.add(coverageModel);
            }
        }

        toggleButtonHashMap.clear();
        notifyDataSetChanged();

    }

    /**
     * Matches when s is empty or the lowercased route name contains s; s should already be
     * lowercased, as applySearchFilter does. Example: "north" matches "Northgate".
     */
    private boolean checkFilterText(String s, SalesmanRouteCoveragePlanModel coverageModel) {
        return s.length() == 0 || coverageModel.getRouteName().toLowerCase(Locale.getDefault()).contains(s);
    }

    private boolean isAllFilterEmpty(String s) {
        return s.length() == 0;
    }

    /**
     * Holds one row's views and listens to its own seven toggles; those listeners are attached
     * only through setToggleListeners, which updateToggles calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        final TextView routeName;
        final ToggleButton sundayToggle;
        final ToggleButton mondayToggle;
        final ToggleButton tuesdayToggle;
        final ToggleButton wednesdayToggle;
        final ToggleButton thursdayToggle;
        final ToggleButton fridayToggle;
        final ToggleButton saturdayToggle;
        final Spinner planTypeSpinner;

        MyViewHolder(final View view) {
            super(view);

            routeName = view.findViewById(R.id.route_name);

            sundayToggle = view.findViewById(R.id.sunday_toggle);
            mondayToggle = view.findViewById(R.id.monday_toggle);
            tuesdayToggle = view.findViewById(R.id.tuesday_toggle);
            wednesdayToggle = view.findViewById(R.id.wednesday_toggle);
            thursdayToggle = view.findViewById(R.id.thursday_toggle);
            fridayToggle = view.findViewById(R.id.friday_toggle);
            saturdayToggle = view.findViewById(R.id.saturday_toggle);

            planTypeSpinner = view.findViewById(R.id.plan_type_spinner);

            planTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // getAdapterPosition returns -1 while the holder has no bound position, and
                    // indexing the shown list with it would throw.
                    if (getAdapterPosition() >= 0) {
                        // Spinner positions start at 0 but the manager's plan types start at 1,
                        // matching updateSlot: the first array entry becomes 1, the second 2.
                        int selection = i + 1;
                        String name = adapterName;
                        String message = "Pos " + getAdapterPosition() + "# selectionType : " + selection;
                        int row = searchList.indexOf(salesmanRouteCoverageModels.get(getAdapterPosition()));
                        coveragePackManager.setSelection(row, selection);
                        updateToggles(coveragePackManager.getPackSlots());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }

        /**
         * Maps a toggle to its column by view ID, 0 for Sunday through 6 for Saturday, the same
         * order used by addTogglesToMap and the pack slot rows; any unmatched ID also gives 0.
         */
        int getDayIndex(CompoundButton toggleButton) {

            int day = 0;

            if (toggleButton.getId() == mondayToggle.getId()) {
                day = 1;
            } else if (toggleButton.getId() == tuesdayToggle.getId()) {
                day = 2;
            } else if (toggleButton.getId() == wednesdayToggle.getId()) {
                day = 3;
            } else if (toggleButton.getId() == thursdayToggle.getId()) {
                day = 4;
            } else if (toggleButton.getId() == fridayToggle.getId()) {
                day = 5;
            } else if (toggleButton.getId() == saturdayToggle.getId()) {
                day = 6;
            }

            return day;
        }

        /**
         * Attaching or clearing goes to all seven toggles; clearing lets setChecked run without
         * re-entering onCheckedChanged.
         */
        void setToggleListeners(MyViewHolder holder, boolean isListenerSet) {

            if (isListenerSet) {
                holder.sundayToggle.setOnCheckedChangeListener(this);
                holder.mondayToggle.setOnCheckedChangeListener(this);
                holder.tuesdayToggle.setOnCheckedChangeListener(this);
                holder.wednesdayToggle.setOnCheckedChangeListener(this);
                holder.thursdayToggle.setOnCheckedChangeListener(this);
                holder.fridayToggle.setOnCheckedChangeListener(this);
                holder.saturdayToggle.setOnCheckedChangeListener(this);
            } else {
                holder.sundayToggle.setOnCheckedChangeListener(null);
                holder.mondayToggle.setOnCheckedChangeListener(null);
                holder.tuesdayToggle.setOnCheckedChangeListener(null);
                holder.wednesdayToggle.setOnCheckedChangeListener(null);
                holder.thursdayToggle.setOnCheckedChangeListener(null);
                holder.fridayToggle.setOnCheckedChangeListener(null);
                holder.saturdayToggle.setOnCheckedChangeListener(null);
            }

        }

        @Override
        public void onCheckedChanged(CompoundButton toggleButton, boolean b) {

            int day = getDayIndex(toggleButton);
            // The route's index in searchList; the manager gets both this and the adapter
            // position, which differ while a filter is applied.
            int position = searchList.indexOf(salesmanRouteCoverageModels.get(getAdapterPosition()));

            if (b) {

                coveragePackManager.addSlot(getAdapterPosition(), day, position);

            } else {

                coveragePackManager.removeSlot(getAdapterPosition(), day, position);
            }

            needsRefresh = true;

            // Redraws all registered rows from the updated slots before handing the manager's pack
            // data to the listener.
            updateToggles(coveragePackManager.getPackSlots());

            onDayChangeListener.onDayChange(coveragePackManager.getPackData());

        }
    }

    /**
     * For each registered route that has a slot row, cell j drives toggle j: 1 enables and checks,
     * 0 enables and unchecks, -1 disables and leaves the checked state as it was, and any other
     * value changes nothing. The row needs at least seven entries or get(j) throws. Example:
     * [1,0,-1,0,0,0,0] checks Sunday, unchecks Monday and disables Tuesday.
     */
    private void setToggleButton(Map<Integer, ArrayList<Integer>> packSlots) {

        for (Integer keyPos : toggleButtonHashMap.keySet()) {

            List<ToggleButton> toggleButtonList = new ArrayList<>(toggleButtonHashMap.get(keyPos));

            if (packSlots.containsKey(keyPos)) {

                List<Integer> row = new ArrayList<>(packSlots.get(keyPos));

                for (int j = 0; j < toggleButtonList.size(); j++) {

                    ToggleButton toggleButton = toggleButtonList.get(j);
                    int columnData = row.get(j);

                    switch (columnData) {

                        case 1:
                            toggleButton.setEnabled(true);
                            toggleButton.setChecked(true);
                            break;
                        case 0:
                            toggleButton.setEnabled(true);
                            toggleButton.setChecked(false);
                            break;

                        case -1:
                            toggleButton.setEnabled(false);
                            break;

                    }
                }
            }

        }
    }


    /**
     * Called after every toggle change with the manager's full pack data.
     */
    public interface OnDayChangeListener {
        void onDayChange(Map<Integer, List<Integer>> packSlots);

    }

    /**
     * The route names are also lowercased in checkFilterText, so matching ignores case.
     */
    public void applySearchFilter(String s) {
        // Set filter text to search
        String filterText = s.toLowerCase(Locale.getDefault());
        applyFilterAndAdd(filterText);
    }

    @Override
    public int getItemCount() {
        return salesmanRouteCoverageModels.size();
    }

    /**
     * Replaces both lists, drops the registered toggles and starts a fresh manager, then adds
     * manager rows through updateSlot. packSlots is read by list index, so entry i belongs to
     * route i.
     */
    public void setItems(List<SalesmanRouteCoveragePlanModel> salesmanRouteCoveragePlanModels, Map<Integer, List<Integer>> packSlots) {

        salesmanRouteCoverageModels.clear();
        searchList.clear();
        toggleButtonHashMap.clear();

        salesmanRouteCoverageModels.addAll(salesmanRouteCoveragePlanModels);
        searchList.addAll(salesmanRouteCoveragePlanModels);
        coveragePackManager = new CoveragePackManager();

        if (packSlots != null) {
            for (int i = 0; i < packSlots.size(); i++) {
                List<Integer> row = packSlots.get(i);
                if (row != null) {
                    String input = "#PM Input :" + i;
                    Arrays.toString(row.toArray());
                }
            }
        }

        updateSlot = false;
        updateSlot(packSlots);

        // The manager is asked to recompute only when some route came with saved slots.
        if (updateSlot) coveragePackManager.updateSlot();

    }

    /**
     * Adds one manager row per route in list order. The plan type is the model's index in
     * coverage_plan_array plus one: the first entry gives 1, the second 2, a null plan type gives
     * 1, and a string not in the array gives 0. A route whose packSlots entry is missing, null or
     * empty gets a row with only its plan type.
     */
    private void updateSlot(Map<Integer, List<Integer>> packSlots) {

        for (int i = 0; i < salesmanRouteCoverageModels.size(); i++) {

            int planType;

            if (salesmanRouteCoverageModels.get(i).getPlanType() != null) {
                planType = Arrays.asList(context.getResources().getStringArray(R.array.coverage_plan_array))
                        .indexOf(salesmanRouteCoverageModels.get(i).getPlanType()) + 1;
            } else {
                planType = 1; // Default plan type
            }


            if (packSlots == null) {

                coveragePackManager.addRow(planType);
            } else if (packSlots.get(i) == null) {
                coveragePackManager.addRow(planType);
            } else if (packSlots.get(i).isEmpty()) {

                coveragePackManager.addRow(planType);
            } else {

                ArrayList<Integer> tempData = new ArrayList<>(packSlots.get(i));

                coveragePackManager.addRow(planType, tempData);

                updateSlot = true;
            }

            needsRefresh = true;

        }

    }

    /**
     * Listeners come off every known holder before the states are set and go back on afterwards,
     * so the programmatic setChecked calls do not call back into onCheckedChanged and change the
     * manager again.
     */
    private void updateToggles(Map<Integer, ArrayList<Integer>> packSlots) {

        coveragePackManager.printPackSlots();

        for (MyViewHolder holder : viewHolderHashMap.values()) {
            holder.setToggleListeners(holder, false);
        }

        setToggleButton(packSlots);

        for (MyViewHolder holder : viewHolderHashMap.values()) {
            holder.setToggleListeners(holder, true);
        }

        needsRefresh = false;

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
