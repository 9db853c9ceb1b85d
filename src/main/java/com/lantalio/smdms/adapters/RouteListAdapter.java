/*
 * Lists routes filtered first by status and then by name, and lets a row switch to an inline
 * editor for the route's name and active status. allRouteModelList keeps every route given,
 * tempRouteModelList keeps those whose status matches the chosen one, and routeModelList keeps
 * those shown after the name filter. Edit mode is tracked by route code in the selectedRouteCodes
 * string, so it survives rebinding. Submitting writes the edits into the model and passes it to
 * the EditRouteClick listener.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RouteListViewHolder> {

    private List<RouteModel> routeModelList = new ArrayList<>();
    private List<RouteModel> allRouteModelList = new ArrayList<>();
    private List<RouteModel> tempRouteModelList = new ArrayList<>();
    /**
     * Last status picked in any open editor, "Y" or "N"; the submit handler reads the radio
     * buttons instead.
     */
    String selectedStatus = "";
    /**
     * Holds ",code," tokens for the routes in edit mode. A code is matched with its surrounding
     * commas, so "R1" does not match inside "R12". The starting text has no commas and so marks no
     * route.
     */
    String selectedRouteCodes = "RR";
    private Context mContext;
    EditRouteClick editListener;
    /**
     * Set only by setItems.
     */
    String routeStatus;

    /**
     * Marked for API 23 because setCompoundDrawableTintList needs it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull final RouteListViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.routeCode.setText(routeModelList.get(position).getRouteCode());
        holder.routeName.setText((routeModelList.get(position).getRouteName().toUpperCase()));
        holder.outletCount.setText((routeModelList.get(position).getRetCount()));
        // The initial letter comes from the uppercased name and is set only when the name is
        // non-empty.
        if (!routeModelList.get(position).getRouteName().isEmpty() && routeModelList.get(position).getRouteName() != null)
            holder.routeInitial.setText(String.valueOf(routeModelList.get(position).getRouteName().toUpperCase().charAt(0)));

        setRandomBackgroundToInitial(holder.routeInitial, routeModelList.get(position).getColor());

        // Only type "S" sets a label; any other type leaves the text view as it was.
        if (routeModelList.get(position).getRouteType() != null) {
            if (routeModelList.get(position).getRouteType().equals("S")) {
                holder.routeType.setText(R.string.sales);
            }
        }

        // Status "Y", in any case, shows as active with a green tint; every other value, "N"
        // included, shows as inactive with a red tint.
        if (routeModelList.get(position).getRouteStatus().equalsIgnoreCase("Y")) {
            holder.statusText.setText(R.string.active);

            holder.statusText.setCompoundDrawableTintList(ColorStateList.valueOf(
                    ThemeUtil.getColorActiveGreen(mContext)));
        } else {
            holder.statusText.setText(R.string.in_active);

            holder.statusText.setCompoundDrawableTintList(ColorStateList.valueOf(
                    ThemeUtil.getColorRed(mContext)));
        }

        // Rows whose code is already in selectedRouteCodes reopen in edit mode on rebind.
        if (selectedRouteCodes.contains("," + routeModelList.get(position).getRouteCode() + ",")) {
            holder.routeName.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.INVISIBLE);
            holder.editGroup.setVisibility(View.VISIBLE);

        } else {
            holder.routeName.setVisibility(View.VISIBLE);
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.editGroup.setVisibility(View.GONE);
        }

        // Entering edit mode appends this route's token, hides the name and edit icon, and fills
        // the editor from the model.
        holder.editIcon.setOnClickListener(v -> {

            selectedRouteCodes = selectedRouteCodes + "," + routeModelList.get(position).getRouteCode() + ",";

            holder.routeName.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.INVISIBLE);
            holder.editGroup.setVisibility(View.VISIBLE);
            holder.routeNameEdit.setText(routeModelList.get(position).getRouteName().toUpperCase());

            // Preselects the radio button that matches the current status.
            if (routeModelList.get(position).getRouteStatus().equalsIgnoreCase("Y")) {
                holder.activeRadio.setChecked(true);
                selectedStatus = "Y";
            } else {
                holder.inactiveRadio.setChecked(true);
                selectedStatus = "N";
            }

            // selectedStatus is held by the adapter, not the row. Submit reads the row's own
            // radio buttons instead.
            holder.activeRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedStatus = "Y";
                }
            });
            holder.inactiveRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedStatus = "N";
                }
            });
        });


        // With a non-empty name, the name is stored as typed, not uppercased, and the status comes
        // from whichever radio button is checked, or stays unchanged if neither is; an empty name
        // only shows a snackbar. The route's token stays in selectedRouteCodes, so the row stays
        // in edit mode.
        holder.submitButton.setOnClickListener(v -> {
            if (!(holder.routeNameEdit.getText().toString().isEmpty())) {
                routeModelList.get(position).setRouteName(holder.routeNameEdit.getText().toString());
                routeModelList.get(position).setRouteStatus(holder.activeRadio.isChecked() ? "Y"
                        : holder.inactiveRadio.isChecked() ? "N" : routeModelList.get(position).getRouteStatus());
                editListener.onEditRouteClicked(routeModelList.get(holder.getAdapterPosition()));
            } else {
                NotifyUtil.showSnackBar(mContext, holder.mView, mContext.getString(R.string.please_enter_route_name), Snackbar.LENGTH_LONG);
            }
        });
    }

    @NonNull
    @Override
    public RouteListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_route_list_adapter, parent, false);
        return new RouteListViewHolder(view);
    }

    /**
     * Filters the given routes by routeStatus straight away, but does not store it in the
     * routeStatus field.
     */
    public RouteListAdapter(Context context, EditRouteClick editListener, List<RouteModel> saleList, String routeStatus) {
        mContext = context;
        this.allRouteModelList.addAll(saleList);
        getTempRouteList(routeStatus);
        this.editListener = editListener;

    }

    /**
     * Rebuilds the status subset and shows all of it, dropping any name filter. Status is compared
     * ignoring case, so "y" keeps routes marked "Y". It does not notify the RecyclerView.
     */
    private void getTempRouteList(String routeStatus_) {
        routeModelList.clear();
        tempRouteModelList.clear();
        for (int i = 0; i < allRouteModelList.size(); i++) {
            if (allRouteModelList.get(i).getRouteStatus().equalsIgnoreCase(routeStatus_)) {
                tempRouteModelList.add(allRouteModelList.get(i));
            }
        }
        routeModelList.addAll(tempRouteModelList);

    }

    /**
     * Fills an oval behind the initial with the model's own color.
     */
    private void setRandomBackgroundToInitial(TextView initialView, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        initialView.setBackground(drawable);

    }

    /**
     * Filters the list of routes based on the provided string.
     * If the string is empty, the entire list is returned. Otherwise, only
     * routes whose name contains the specified string are returned.
     *
     * @param str The filter keyword
     */
    public void filter(String str) {
        str = str.toLowerCase();
        routeModelList.clear();

        if (str.length() == 0) {
            routeModelList.addAll(tempRouteModelList);
        } else {
            for (RouteModel routeModel : tempRouteModelList) {
                if (routeModel.getRouteName().toLowerCase().contains(str)) {
                    routeModelList.add(routeModel);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return routeModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface EditRouteClick {
        void onEditRouteClicked(RouteModel routeModel);
    }


    class RouteListViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        TextView routeCode, routeName, routeType, routeInitial, statusText;
        ImageView editIcon;
        TextView outletCount;
        Group editGroup;
        EditText routeNameEdit;
        RadioButton activeRadio, inactiveRadio;
        Button submitButton;

        RouteListViewHolder(View view) {

            super(view);
            this.mView = view;
            routeCode = view.findViewById(R.id.route_code);
            routeName = view.findViewById(R.id.route_name);
            routeType = view.findViewById(R.id.route_type);
            routeInitial = view.findViewById(R.id.route_initial);
            statusText = view.findViewById(R.id.tv_route_status);
            editIcon = view.findViewById(R.id.edit_route);
            outletCount = view.findViewById(R.id.outlet_count);
            editGroup = view.findViewById(R.id.edit_layout_group);
            routeNameEdit = view.findViewById(R.id.route_name_edittext);
            activeRadio = view.findViewById(R.id.radio_active_btn);
            inactiveRadio = view.findViewById(R.id.radio_inactive_btn);
            submitButton = view.findViewById(R.id.submit_add_route);
        }
    }

    /**
     * @param routeModelList_ List of routes that need to be updated
     */

    public void setItems(List<RouteModel> routeModelList_, String routeStatus_) {
        allRouteModelList.clear();
        allRouteModelList.addAll(routeModelList_);
        getTempRouteList(routeStatus_);
        routeStatus = routeStatus_;
    }

    /**
     * Reapplies the status filter with a new status and redraws; the routeStatus field keeps its
     * old value.
     */
    public void setRouteListWithStatus(String routeStatus_) {
        getTempRouteList(routeStatus_);
        notifyDataSetChanged();
    }
}
