/*
 * Shows a fixed list of eight dashboard shortcuts, each with a checkbox, and saves which ones are
 * switched on. onCreate builds the shortcut list in loadDashboardMenus, overlays the on/off state
 * saved in SFADatabase by matching names, then hands the list to QuickActionAdapter. The adapter,
 * each row's CheckBoxListener and onCreate all use the activity's quickViewVosList field. Each
 * checkbox change updates that shared list and rewrites the database row for that name. Back and
 * up navigation close the screen with the stay/slide_down animation pair.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.QuickViewVo;
import com.lantalio.smdms.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickActionActivity extends SFAActivity {

    private static final String TAG = QuickActionActivity.class.getSimpleName();
    private RecyclerView recyclerQuickActivity;
    private SFADatabase db;
    /**
     * Shared list behind the adapter and the checkbox listeners. onCreate and the adapter
     * constructor both reassign it, and it ends up pointing at dashboardIcons.
     */
    private List<QuickViewVo> quickViewVosList = new ArrayList<>();
    private List<QuickViewVo> dashboardIcons = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the stay/slide_down animation pair to the closing transition. It must follow
        // super.onBackPressed, which starts the finish.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public Toolbar getToolbar() {
        // No base toolbar is supplied; initToolbar1 installs the layout's custom toolbar as the
        // action bar instead.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_action);
        setCurrentActivity(this);
        db = SFADatabase.getInstance(this);
        initToolbar1();
        intiViews();
        // Must run before the list assignment below, because it replaces dashboardIcons with a
        // freshly built list.
        loadDashboardMenus();
        recyclerQuickActivity.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerQuickActivity.setHasFixedSize(true);
        // Clears the field's initial empty list, then points the field at dashboardIcons, so the
        // adapter works on the same objects that loadDashboardMenus created.
        quickViewVosList.clear();
        quickViewVosList = dashboardIcons;
        // Saved state comes back per name. A shortcut with no saved row keeps whatever active flag
        // its QuickViewVo was created with.
        List<QuickViewVo> quickViewVoList = db.getActiveQuickMenus();
        // Restore the saved active state of each menu
        for (int i = 0; i < quickViewVosList.size(); i++) {
            for (QuickViewVo quickViewVo : quickViewVoList) {
                // Matching is by exact, case-sensitive name, so a shortcut whose label changes no
                // longer picks up its stored state.
                if (quickViewVosList.get(i).getName().equals(quickViewVo.getName())) {
                    quickViewVosList.get(i).setActiveIcon(quickViewVo.isActiveIcon());
                }
            }
        }
        QuickActionAdapter quickActionAdapter = new QuickActionAdapter(quickViewVosList);
        recyclerQuickActivity.setAdapter(quickActionAdapter);


    }

    /**
     * Initialise the Toolbar
     */
    private void initToolbar1() {
        Toolbar toolbar = findViewById(R.id.custom_toolbar);
        TextView textView = toolbar.findViewById(R.id.custom_toolbar_title);
        String title = getString(R.string.quick_access_list);
        textView.setText(String.valueOf(title));
        setSupportActionBar(toolbar);

        if (null != getSupportActionBar()) {
            // Adds the back button to the toolbar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void intiViews() {
        recyclerQuickActivity = findViewById(R.id.recyclerQuickActivity);
    }

    private void loadDashboardMenus() {
        List<Integer> colorsList = AppUtils.getOurInstance().getColorsList();
        // Rebuilt on every call, so the order of these adds fixes each shortcut's row position and
        // the color it gets.
        dashboardIcons = new ArrayList<>();
        dashboardIcons.add(new QuickViewVo("Add Retailer", R.drawable.icon_add_outlet));
        dashboardIcons.add(new QuickViewVo("Purchase Order", R.drawable.cart));
        dashboardIcons.add(new QuickViewVo("Purchase Receipt", R.drawable.ic_receipt));
        dashboardIcons.add(new QuickViewVo("Purchase Return", R.drawable.ic_purchase_return));
        dashboardIcons.add(new QuickViewVo("Approvals", R.drawable.ic_approvals));
        dashboardIcons.add(new QuickViewVo("Opening Stock", R.drawable.order_booking));
        dashboardIcons.add(new QuickViewVo("Report", R.drawable.ic_productive_24dp));
        dashboardIcons.add(new QuickViewVo("Stock Ledger Report", R.drawable.icon_time_spent));

        for (int i = 0; i < dashboardIcons.size(); i++) {
            // Colors cycle by index modulo one less than the palette size. With five colors the
            // divisor is 4, so icons 0 to 7 get colors 0, 1, 2, 3, 0, 1, 2, 3.
            dashboardIcons.get(i).setColor(colorsList.get(i % (colorsList.size() - 1)));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Up navigation goes through the same back path, so the slide-down transition applies here
        // too.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        return true;
    }

    /**
     * Has no list of its own; it reads and reassigns the activity's quickViewVosList.
     */
    private class QuickActionAdapter extends RecyclerView.Adapter<QuickActionAdapterViewHolder> {

        QuickActionAdapter(List _quickViewVosList) {
            // Writes the outer field, so the list passed here is also the one every
            // CheckBoxListener reads.
            quickViewVosList = _quickViewVosList;
        }

        @NonNull
        @Override
        public QuickActionAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quick_action_item_view, viewGroup, false);
            // Each holder gets its own listener instance, and its position is reset on every bind.
            return new QuickActionAdapterViewHolder(viewItem, new CheckBoxListener());
        }

        @Override
        public void onBindViewHolder(@NonNull QuickActionAdapterViewHolder quickActionAdapterViewHolder, int position) {
            quickActionAdapterViewHolder.ivIcon.setImageResource(quickViewVosList.get(quickActionAdapterViewHolder.getAdapterPosition()).getIcons());
            if (quickViewVosList.get(quickActionAdapterViewHolder.getAdapterPosition()).getColor() != null) {
                quickActionAdapterViewHolder.ivIcon.setColorFilter(quickViewVosList.get(quickActionAdapterViewHolder.getAdapterPosition()).getColor());
            }
            quickActionAdapterViewHolder.tvName.setText(quickViewVosList.get(quickActionAdapterViewHolder.getAdapterPosition()).getName());

            // The position is updated before setChecked because setChecked fires onCheckedChanged
            // when the state differs. A recycled row may still show the previous item's state, and
            // the listener then rewrites the new item's own stored value rather than another
            // row's.
            quickActionAdapterViewHolder.mCheckBoxListener.updatePosition(quickActionAdapterViewHolder.getAdapterPosition());
            quickActionAdapterViewHolder.checkbox.setChecked(quickViewVosList.get(quickActionAdapterViewHolder.getAdapterPosition()).isActiveIcon());

            // Tapping anywhere on the row toggles the checkbox, which saves the change through the
            // same listener as a direct tap.
            quickActionAdapterViewHolder.itemView.setOnClickListener(v -> itemViewClickLogic(quickActionAdapterViewHolder));

        }

        private void itemViewClickLogic(@NonNull QuickActionAdapterViewHolder quickActionAdapterViewHolder) {
            quickActionAdapterViewHolder.checkbox.setChecked(!quickActionAdapterViewHolder.checkbox.isChecked());
        }

        @Override
        public int getItemCount() {
            return quickViewVosList.size();
        }

    }

    private class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Adapter position of the row currently bound to this listener's checkbox.
         */
        private int positionAnInt;

        private void updatePosition(int positionAnInt) {
            this.positionAnInt = positionAnInt;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The in-memory item is updated first, so a later rebind shows the new state.
            quickViewVosList.get(positionAnInt).setActiveIcon(b);
            // Deleting before inserting leaves a single stored row per name, whatever was stored
            // before.
            db.deleteQuickActions(quickViewVosList.get(positionAnInt).getName());
            db.insertQuickAction(quickViewVosList.get(positionAnInt).getName(), b);
        }
    }

    private class QuickActionAdapterViewHolder  extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final CheckBox checkbox;
        private CheckBoxListener mCheckBoxListener;

        QuickActionAdapterViewHolder(View itemView, CheckBoxListener _mCheckBoxListener) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
            checkbox = itemView.findViewById(R.id.checkbox);
            checkbox.setOnCheckedChangeListener(_mCheckBoxListener);
            this.mCheckBoxListener = _mCheckBoxListener;
        }


    }
}
