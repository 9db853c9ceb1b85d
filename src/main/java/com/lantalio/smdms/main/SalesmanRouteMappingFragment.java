/*
 * Shows a salesman's routes as a checkbox list so routes can be picked for mapping. The salesman
 * model comes in through the fragment arguments. onCreate builds the row list: the model's already
 * mapped routes if it has any, otherwise every route the database returns, always with a "Select
 * All" row put first. onViewCreated shows that list, or an empty-state label when only the header
 * row exists. Ticking a box changes the flag on the shared row objects, and the embedded adapter
 * hands the same list back through getMappedList.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.SalesmanMasterCheckBoxModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.List;

public class SalesmanRouteMappingFragment extends SFAFragment {
    SFADatabase database;
    TextView routesEmptyTagText;
    RecyclerView routesRecyclerView;
    LinearLayout mainLayout;
    SalesmanRouteMappingAdapter routeAdapter;
    List routeList;
    List routeMappingList;
    /**
     * Read from the fragment arguments in onCreate; newInstance is the only place that puts it
     * there under ARG_MODEL.
     */
    SalesmanMasterModel salesmanMasterModel;
    private static final String ARG_MODEL = "salesmanMasterModel";

    public static SalesmanRouteMappingFragment newInstance(SalesmanMasterModel salesmanMasterModel) {
        SalesmanRouteMappingFragment fragment = new SalesmanRouteMappingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_MODEL, salesmanMasterModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            salesmanMasterModel = getArguments().getParcelable(ARG_MODEL);
        }
        database = SFADatabase.getInstance(getActivity());
        routeList = new ArrayList();
        routeMappingList = new ArrayList();
        // Header row that toggles every route; it starts unchecked whatever the routes' own flags
        // are.
        SalesmanMasterCheckBoxModel obj = new SalesmanMasterCheckBoxModel();
        obj.setCheckBoxEnabled(false);
        obj.setMappedName("Select All");
        // Routes the salesman already has are shown with their stored flags; a salesman with none
        // gets the full route list from the database instead.
        if (salesmanMasterModel.getRouteMappedList().isEmpty()) {
            routeMappingList = database.getNewSalesmanAllRouteMapping();
            routeMappingList.add(0, obj);
        } else {
            // Copying into a new ArrayList keeps the header insert out of the model's own list,
            // but the row objects are still the model's, so checkbox changes reach them.
            routeMappingList = new ArrayList(salesmanMasterModel.getRouteMappedList());
            routeMappingList.add(0, obj);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_salesman_route_mapping, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        routesEmptyTagText = view.findViewById(R.id.routes_empty_tag_txt);
        routesRecyclerView = view.findViewById(R.id.routes_recyclerview);
        mainLayout = view.findViewById(R.id.main_layout);
        View topLayout = view.findViewById(R.id.top_layout);

        routesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        routesRecyclerView.setNestedScrollingEnabled(false);
        // The adapter holds this very list, not a copy, so its getMappedList returns these same
        // row objects, header included at index 0.
        routeAdapter = new
                SalesmanRouteMappingAdapter(routeMappingList, getSFABaseFragmentActivity());
        // Index 0 is always the Select All header, so a size of 1 means no routes; for example 3
        // routes give size 4 and the list is shown.
        if (routeMappingList.size() > 1) {
            routesRecyclerView.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            routesEmptyTagText.setVisibility(View.GONE);
            routesRecyclerView.setAdapter(routeAdapter);
        } else {
            routesRecyclerView.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
            routesEmptyTagText.setVisibility(View.VISIBLE);
        }
    }

    public static class SalesmanRouteMappingAdapter extends
            RecyclerView.Adapter<SalesmanRouteMappingAdapter.RouteViewHolder> {
        Context context;
        List items;

        SalesmanRouteMappingAdapter(List data, Context ctx) {
            items = data;
            context = ctx;
        }

        @NonNull
        @Override
        public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.salesman_route_map_adapter, parent, false);
            RouteViewHolder vh = new RouteViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
            // The row's text and tick come from the model on every bind, so recycled views never
            // keep a previous row's state.
            holder.routeName.setText(((SalesmanMasterCheckBoxModel) items.get(position)).getMappedName());
            holder.routeCheckBox.setTag(position);
            holder.routeCheckBox.setChecked(((SalesmanMasterCheckBoxModel) items.get(position)).isCheckBoxEnabled());
            // The header is found by its name, compared ignoring case, rather than by being at
            // position 0; it gets the view-background colour and no divider.
            if (((SalesmanMasterCheckBoxModel) items.get(holder.getAdapterPosition())).getMappedName().equalsIgnoreCase("select all")) {
                holder.rootLayout.setBackgroundColor(MaterialColors.getColor(context, R.attr.colorViewBackground, Color.GRAY));
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.rootLayout.setBackgroundColor(MaterialColors.getColor(context, R.attr.colorWhite, Color.WHITE));
                holder.divider.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind, replacing the one a recycled view had for its
            // earlier row.
            holder.routeCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, not the bound position,
                    // so it matches the row after any shifts.
                    if (((SalesmanMasterCheckBoxModel) items.get(holder.getAdapterPosition())).getMappedName().equalsIgnoreCase("select all")) {
                        // This reads the header flag before it changes. If it is set, every row
                        // including the header is cleared. Otherwise every row is set. With 2 of 3
                        // routes ticked and the header clear, one tap sets all 4 rows.
                        boolean status = ((SalesmanMasterCheckBoxModel) items.get(holder.getAdapterPosition())).isCheckBoxEnabled();
                        if (status) {
                            for (int i = 0; i < items.size(); i++) {
                                ((SalesmanMasterCheckBoxModel) items.get(i)).setCheckBoxEnabled(false);
                            }
                            // Rebinding every row makes all the checkboxes match the flags that
                            // were just written.
                            notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < items.size(); i++) {
                                ((SalesmanMasterCheckBoxModel) items.get(i)).setCheckBoxEnabled(true);
                            }
                            notifyDataSetChanged();
                        }
                    } else {
                        // A single route only flips its own flag, with no rebind because the
                        // CheckBox has already toggled itself. The header's flag is left as it
                        // was.
                        boolean status = ((SalesmanMasterCheckBoxModel) items.get(holder.getAdapterPosition())).isCheckBoxEnabled();
                        ((SalesmanMasterCheckBoxModel) items.get(holder.getAdapterPosition())).setCheckBoxEnabled(!status);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns the live list, header row included, holding whatever flags the user has set.
         */
        public List<SalesmanMasterCheckBoxModel> getMappedList() {
            return items;
        }

        class RouteViewHolder extends RecyclerView.ViewHolder {
            private TextView routeName;
            private CheckBox routeCheckBox;
            private View rootLayout;
            private View divider;

            RouteViewHolder(View view) {
                super(view);
                this.routeName = view.findViewById(R.id.route_name);
                this.routeCheckBox = view.findViewById(R.id.route_checkbox);
                this.rootLayout = view.findViewById(R.id.root_layout);
                this.divider = view.findViewById(R.id.divider);
            }
        }
    }
}
