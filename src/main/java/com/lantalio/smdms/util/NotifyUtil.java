/*
 * Builds the app's snackbars and modal dialogs and reports each choice back through a listener
 * interface. Every dialog comes from newDialog, so it has no title and cannot be closed by back or
 * an outside touch; its buttons dismiss it and then call the listener. The three filter dialogs
 * fill their lists through FilterAdapter with {code, name} pairs that readPairs reads from the
 * local database. The report product filter also stores its SQL condition in the singleton's
 * fields. The report reads that condition back through the getters until "All", or Apply with
 * nothing picked, clears it.
 */
package com.lantalio.smdms.util;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.databinding.CategoryFilterDialogBinding;
import com.lantalio.smdms.databinding.FilterListItemBinding;
import com.lantalio.smdms.databinding.KycDialogBinding;
import com.lantalio.smdms.databinding.MsgDialogBinding;
import com.lantalio.smdms.databinding.ProductFilterDialogBinding;
import com.lantalio.smdms.databinding.ReportProductFilterDialogBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.support.Globals;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages and dialogs: snackbars, the confirm dialogs, and the product (brand), line of business
 * (other) and report product filters.
 */
public class NotifyUtil {

    /**
     * Code and label of the leading row in the line of business list; the report filter also hands
     * it on as the level name when nothing is picked.
     */
    private static final String ALL = "All";
    private static final int SNACKBAR_GREEN = Color.rgb(46, 125, 50);

    /**
     * Created lazily by getOurInstance and the only instance, since the constructor is private, so
     * the report filter fields below are shared by every caller.
     */
    private static NotifyUtil ourInstance;

    /**
     * The report filter's condition on m_product_master and its values, kept until cleared.
     */
    private String reportFilterWhereQuery;
    /**
     * Holds the single LIKE pattern bound to the ? in reportFilterWhereQuery; both fields are set
     * together on Apply and nulled together by clearReportBrandFilter.
     */
    private String[] reportFilterWhereArgs;

    /**
     * Callback of showDialog and showKycSuccessDialog; one method runs per dialog, after the
     * dialog is dismissed.
     */
    public interface NotifyListener {
        void onOkClicked();

        void onCancelClicked();
    }

    /**
     * A separate type with the same two callbacks, taken by showDateTimeDialog and adapted to a
     * NotifyListener there.
     */
    public interface DateTimeNotifyListener {
        void onOkClicked();

        void onCancelClicked();
    }

    public interface NotifyBrandFilterListener {
        /**
         * An empty code means every product.
         */
        void onfilterOkClicked(int position, String brandCode, String brandName);

        void onFilterCancelClicked();
    }

    public interface NotifyOtherFilterListener {
        /**
         * The chosen line of business ("All" for every one) and stock choice.
         */
        void onfilterOkClicked(int position, String category, OrderSupportUtil.ZeroResult zeroNonZeroResult);

        void onFilterCancelClicked();
    }

    public interface NotifyReportProdFilterListener {
        /**
         * The hierarchy level chosen (1 for the top), the code chosen at it ("" for all), its name
         * and the number of levels.
         */
        void onfilterOkClicked(int levelId, String whereArgs, String levelName, int levelSize);

        void onFilterCancelClicked();
    }

    private NotifyUtil() {
    }

    /**
     * synchronized so that two threads calling it first at the same moment cannot create two
     * instances and split the report filter state between them.
     */
    public static synchronized NotifyUtil getOurInstance() {
        if (ourInstance == null) {
            ourInstance = new NotifyUtil();
        }
        return ourInstance;
    }

    public static void showSnackBar(Context context, View view, String message, int duration) {
        // String.valueOf keeps a null message from reaching Snackbar, which then shows the text
        // "null".
        Snackbar.make(view, String.valueOf(message), duration).show();
    }

    /**
     * A snackbar on green, for a success.
     */
    public static void showSnackBarGreen(Context context, View view, String message, int duration) {
        Snackbar.make(view, String.valueOf(message), duration).setBackgroundTint(SNACKBAR_GREEN).show();
    }

    /**
     * Shared setup for every dialog here: the custom theme, no title bar, and
     * setCancelable(false), so only the dialog's own buttons close it.
     */
    private static Dialog newDialog(Context context, View content) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * A question with two answers; the message may hold HTML (coloured parts). An empty cancel
     * label leaves only the OK button.
     */
    public static void showDialog(Context context, String title, String message, NotifyListener listener,
                                  String okLabel, String cancelLabel) {
        MsgDialogBinding binding = MsgDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot());
        binding.alertTitle.setText(title);
        binding.alertMsg.setText(Globals.fromHtml(message));
        // Parts of the shared message layout that belong to other uses are hidden, leaving title,
        // message and the two buttons.
        binding.itemName.setVisibility(View.GONE);
        binding.cbStockUnloding.setVisibility(View.GONE);
        binding.stockUploadMsgTxt.setVisibility(View.GONE);
        binding.alertOkBtn.setText(okLabel);
        // Dismiss runs before the listener, so a listener that opens another dialog does so after
        // this one is gone.
        binding.alertOkBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOkClicked();
        });
        // A null or empty cancel label hides the button; its click handler is still set below but
        // cannot be reached while the button is GONE.
        if (cancelLabel == null || cancelLabel.isEmpty()) {
            binding.alertCancelBtn.setVisibility(View.GONE);
        } else {
            binding.alertCancelBtn.setText(cancelLabel);
        }
        binding.alertCancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancelClicked();
        });
        dialog.show();
    }

    /**
     * A yes/no question.
     */
    public static void showDateTimeDialog(Context context, String title, String message, DateTimeNotifyListener listener) {
        // Adapts the listener so the yes/no question reuses showDialog: YES maps to onOkClicked
        // and NO to onCancelClicked.
        showDialog(context, title, message, new NotifyListener() {
            @Override
            public void onOkClicked() {
                listener.onOkClicked();
            }

            @Override
            public void onCancelClicked() {
                listener.onCancelClicked();
            }
        }, context.getString(R.string.yes_caps), context.getString(R.string.no));
    }

    /**
     * Tells that the KYC details were saved.
     */
    public static void showKycSuccessDialog(Context context, NotifyListener listener) {
        KycDialogBinding binding = KycDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot());
        binding.alertMsg.setText(R.string.snackbar_saved_successfully);
        // No cancel button is wired, so OK is the only way out of this non-cancelable dialog, and
        // onCancelClicked is never called from here.
        binding.alertOkBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOkClicked();
        });
        dialog.show();
    }

    /**
     * The product filter: the product hierarchy of the filter table, drilled down level by level
     * (levels 1 to 4), within the chosen line of business when one is chosen. Apply hands on the
     * deepest level picked; "All" hands on an empty code.
     */
    public void showBrandFilterDialog(Context context, NotifyBrandFilterListener listener, String title,
                                      String filterTable, String categoryValue) {
        ProductFilterDialogBinding binding = ProductFilterDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot());
        binding.brandTitle.setText(title);
        SFADatabase db = SFADatabase.getInstance(context);
        // Any "All…" value (see isAll) means no line of business, which drops the lobCode
        // condition from every level query.
        String lobCode = isAll(categoryValue) ? null : categoryValue;
        RecyclerView[] lists = {binding.filterRecyclerview1, binding.filterRecyclerview2,
                binding.filterRecyclerview3, binding.filterRecyclerview4};
        View[] layouts = {binding.level1Layout, binding.level2Layout, binding.level3Layout, binding.level4Layout};
        // picked[i] is the {code, name} tapped in list i, or null when nothing is chosen there;
        // list i shows hierarchy level i + 1.
        String[][] picked = new String[lists.length][];
        // A one-element array so the click lambdas can update it, because a captured local
        // variable must be effectively final.
        int[] pickedPosition = new int[1];
        for (int i = 0; i < lists.length; i++) {
            final int level = i;
            lists[i].setLayoutManager(new LinearLayoutManager(context));
            lists[i].setAdapter(new FilterAdapter((position, item) -> {
                picked[level] = item;
                pickedPosition[0] = position;
                // Choosing at one level refills the next one and clears those below it.
                for (int below = level + 1; below < lists.length; below++) {
                    picked[below] = null;
                    // Only the level directly below is queried, with the tapped code as parent: a
                    // tap in list 0 loads the level-2 rows under it, while lists 2 and 3 are
                    // emptied and hidden until their own parent is chosen.
                    List<String[]> items = below == level + 1
                            ? loadHierarchyLevel(db, filterTable, below + 1, lobCode, item[0])
                            : new ArrayList<>();
                    ((FilterAdapter) lists[below].getAdapter()).setItems(items);
                    // A level with no rows stays hidden, so a hierarchy shallower than four levels
                    // simply shows fewer lists.
                    layouts[below].setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }));
            // At first only the top level is visible; taps make the others appear as they fill.
            layouts[i].setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
        ((FilterAdapter) lists[0].getAdapter()).setItems(loadHierarchyLevel(db, filterTable, 1, lobCode, null));
        binding.filterCancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onFilterCancelClicked();
        });
        binding.brandAllTxt.setOnClickListener(v -> {
            dialog.dismiss();
            // Position 0 with an empty code and name means every product.
            listener.onfilterOkClicked(0, "", "");
        });
        binding.brandApplyTxt.setOnClickListener(v -> {
            // Keeps the last non-null entry, the deepest level chosen; a tap clears every level
            // below it, so pickedPosition always belongs to that deepest level.
            String[] deepest = null;
            for (String[] item : picked) {
                if (item != null) {
                    deepest = item;
                }
            }
            dialog.dismiss();
            // Apply with nothing tapped hands on the same result as the All button.
            if (deepest == null) {
                listener.onfilterOkClicked(0, "", "");
            } else {
                listener.onfilterOkClicked(pickedPosition[0], deepest[0], deepest[1]);
            }
        });
        dialog.show();
    }

    /**
     * Code and name of each distinct value at a level (1 to 4) of the filter table, under the
     * value picked one level up and within the line of business when given.
     */
    private List<String[]> loadHierarchyLevel(SFADatabase db, String filterTable, int level, String lobCode,
                                              String parentCode) {
        // Column names are built from the level number, so level 3 reads hierLevelCode3 and
        // hierLevelName3; only the values are bound through ? arguments.
        String code = "hierLevelCode" + level;
        String name = "hierLevelName" + level;
        // Rows with a null or empty code at this level are left out, so a product without that
        // level adds no blank entry.
        StringBuilder query = new StringBuilder("SELECT DISTINCT " + code + ", " + name + " FROM " + filterTable
                + " WHERE " + code + " IS NOT NULL AND " + code + " != ''");
        List<String> args = new ArrayList<>();
        if (lobCode != null) {
            query.append(" AND lobCode = ?");
            args.add(lobCode);
        }
        if (parentCode != null) {
            // For level 3 this appends AND hierLevelCode2 = ?, so only the values under the
            // level-2 code tapped are listed.
            query.append(" AND hierLevelCode").append(level - 1).append(" = ?");
            args.add(parentCode);
        }
        query.append(" ORDER BY ").append(name);
        // Arguments are added in the same order as their ? marks: lobCode first, then the parent
        // code.
        return readPairs(db, query.toString(), args.toArray(new String[0]));
    }

    /**
     * Returns columns 0 and 1 of each row as {code, name}; try-with-resources closes the cursor
     * even when reading fails, and a query with no rows gives an empty list.
     */
    private static List<String[]> readPairs(SFADatabase db, String query, String[] args) {
        List<String[]> items = new ArrayList<>();
        try (Cursor cursor = db.getDb().rawQuery(query, args)) {
            while (cursor.moveToNext()) {
                items.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return items;
    }

    /**
     * The line of business filter, with the zero / non-zero stock choice when asked for. The
     * list starts with "All" when asked for; tapping a line of business hands it on.
     */
    public void showOtherFilterDialog(Context context, NotifyOtherFilterListener listener, String title,
                                      boolean showStockFilter, OrderSupportUtil.ZeroResult tempZeroNonZeroResult,
                                      OrderSupportUtil.ZeroResult zeroNonZeroResult, boolean showAll,
                                      String screenName) {
        // Same dialog, with the SFADatabase instance taken from the context.
        showOtherFilterDialog(context, listener, title, showStockFilter, tempZeroNonZeroResult, zeroNonZeroResult,
                SFADatabase.getInstance(context), showAll);
    }

    public void showOtherFilterDialog(Context context, NotifyOtherFilterListener listener, String title,
                                      boolean showStockFilter, OrderSupportUtil.ZeroResult tempZeroNonZeroResult,
                                      OrderSupportUtil.ZeroResult zeroNonZeroResult, SFADatabase db, boolean showAll) {
        CategoryFilterDialogBinding binding = CategoryFilterDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot());
        binding.filterTitle.setText(title);
        binding.spinnerCategory.setVisibility(View.GONE);
        binding.stockFilterLayout.setVisibility(showStockFilter ? View.VISIBLE : View.GONE);
        // The pending choice wins over the applied one, and with neither the All button is
        // checked; for example a null temp choice and an applied ZERO_PRODUCTS check zeroBtn.
        OrderSupportUtil.ZeroResult current = tempZeroNonZeroResult != null ? tempZeroNonZeroResult
                : zeroNonZeroResult != null ? zeroNonZeroResult : OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
        if (current == OrderSupportUtil.ZeroResult.ZERO_PRODUCTS) {
            binding.zeroBtn.setChecked(true);
        } else if (current == OrderSupportUtil.ZeroResult.NON_ZERO_PRODUCTS) {
            binding.nonZeroBtn.setChecked(true);
        } else {
            binding.allBtn.setChecked(true);
        }
        List<String[]> items = new ArrayList<>();
        if (showAll) {
            // With showAll the first row is {"All", "All"}, so tapping it hands on the code All
            // and every database row moves down one position.
            items.add(new String[]{ALL, ALL});
        }
        for (ProFilterModel lob : db.getLOBFilterData()) {
            items.add(new String[]{lob.getHierLelevelCode1(), lob.getHierLelevelName1()});
        }
        // There is no Apply button: tapping a row reads the radio buttons at that moment and
        // closes the dialog with both choices.
        FilterAdapter adapter = new FilterAdapter((position, item) -> {
            OrderSupportUtil.ZeroResult zeroResult = OrderSupportUtil.ZeroResult.ALL_PRODUCTS;
            if (binding.zeroBtn.isChecked()) {
                zeroResult = OrderSupportUtil.ZeroResult.ZERO_PRODUCTS;
            } else if (binding.nonZeroBtn.isChecked()) {
                zeroResult = OrderSupportUtil.ZeroResult.NON_ZERO_PRODUCTS;
            }
            dialog.dismiss();
            listener.onfilterOkClicked(position, item[0], zeroResult);
        });
        adapter.setItems(items);
        // Must follow setItems, which resets the selection to -1; it marks the row at the position
        // Globals returns from getOtherFilterPso.
        adapter.setSelected(Globals.getOurInstance().getOtherFilterPso());
        binding.catFilterRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.catFilterRecyclerview.setAdapter(adapter);
        binding.catFilterCancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onFilterCancelClicked();
        });
        dialog.show();
    }

    /**
     * The report's product filter: the product hierarchy (m_product_hier_level / _value) walked
     * down one level at a time. Apply keeps the condition for the value picked (see
     * getReportFilterWhereQuery); "All" clears it.
     */
    public void showReportBrandFilterDialog(Context context, NotifyReportProdFilterListener listener) {
        ReportProductFilterDialogBinding binding = ReportProductFilterDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot());
        SFADatabase db = SFADatabase.getInstance(context);
        // The hierarchy's levels as {level code, level name}, ordered by numeric code so that "10"
        // comes after "9" rather than after "1".
        List<String[]> levels = readPairs(db, "SELECT prodHierLvlCode, prodHierLvlName FROM m_product_hier_level"
                + " ORDER BY CAST(prodHierLvlCode AS INTEGER)", new String[0]);
        // The {code, name} values chosen so far, one per level, top level first; its size is the
        // depth reached.
        List<String[]> path = new ArrayList<>();
        FilterAdapter adapter = new FilterAdapter(null);
        // A one-element holder lets the click lambda below refer to showLevel before the Runnable
        // is assigned; taps arrive only after showLevel[0].run() has been called.
        Runnable[] showLevel = new Runnable[1];
        adapter.setOnItemClick((position, item) -> {
            // Tapping a value records it and moves one level deeper.
            path.add(item);
            showLevel[0].run();
        });
        showLevel[0] = () -> {
            // The level shown is the path length, capped at the last index: with three levels, an
            // empty path shows level 0, two picks show level 2, and a third pick still shows level
            // 2. Math.max keeps the cap at 0 when there are no levels.
            int level = Math.min(path.size(), Math.max(levels.size() - 1, 0));
            // At the top the parent is null, which makes loadReportLevel drop its parentCode
            // condition.
            String parent = path.isEmpty() ? null : path.get(path.size() - 1)[0];
            adapter.setSelected(-1);
            adapter.setItems(levels.isEmpty() ? new ArrayList<>() : loadReportLevel(db, levels.get(level)[0], parent));
            binding.productLevelOneLabelTxt.setText(levels.isEmpty() ? "" : levels.get(level)[1]);
            StringBuilder selections = new StringBuilder();
            // Builds the trail of picked names joined by " / ", for example "Food / Snacks".
            for (String[] step : path) {
                selections.append(selections.length() == 0 ? "" : " / ").append(step[1]);
            }
            binding.selections.setText(selections);
            // Back is INVISIBLE while the path is empty, which keeps remove(size - 1) below from
            // running on an empty list.
            binding.goBack.setVisibility(path.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        };
        binding.filterRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.filterRecyclerview.setAdapter(adapter);
        showLevel[0].run();
        binding.goBack.setOnClickListener(v -> {
            path.remove(path.size() - 1);
            showLevel[0].run();
        });
        binding.filterCancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onFilterCancelClicked();
        });
        binding.brandAllTxt.setOnClickListener(v -> {
            // Clears the stored condition before the listener runs, so a report reading the
            // getters inside the callback sees no filter.
            clearReportBrandFilter();
            dialog.dismiss();
            listener.onfilterOkClicked(0, "", ALL, levels.size());
        });
        binding.brandApplyTxt.setOnClickListener(v -> {
            dialog.dismiss();
            if (path.isEmpty()) {
                clearReportBrandFilter();
                listener.onfilterOkClicked(0, "", ALL, levels.size());
                return;
            }
            String[] last = path.get(path.size() - 1);
            // Wraps the stored path in slashes and matches the code as a whole segment: code 12
            // gives "%/12/%", which matches path 1/12/123 (tested as /1/12/123/) but not 1/123.
            reportFilterWhereQuery = "('/' || productHierPathCode || '/') LIKE ?";
            reportFilterWhereArgs = new String[]{"%/" + last[0] + "/%"};
            // path.size() is the 1-based level of the last pick, and levels.size() the number of
            // levels.
            listener.onfilterOkClicked(path.size(), last[0], last[1], levels.size());
        });
        dialog.show();
    }

    private List<String[]> loadReportLevel(SFADatabase db, String levelCode, String parentCode) {
        // Lists the values of one level, narrowed to the children of parentCode below the top.
        String query = "SELECT DISTINCT prodHierValCode, prodHierValName FROM m_product_hier_value"
                + " WHERE prodHierLvlCode = ?" + (parentCode == null ? "" : " AND parentCode = ?")
                + " ORDER BY prodHierValName";
        // The arguments follow the ? order, with parentCode only when its condition was added.
        String[] args = parentCode == null ? new String[]{levelCode} : new String[]{levelCode, parentCode};
        return readPairs(db, query, args);
    }

    public void clearReportBrandFilter() {
        // Afterwards both getters return null, which the report reads as no product filter.
        reportFilterWhereQuery = null;
        reportFilterWhereArgs = null;
    }

    /**
     * The condition on m_product_master for the product hierarchy value picked in the report
     * filter, for example "('/' || productHierPathCode || '/') LIKE ?"; null when none is picked.
     */
    public String getReportFilterWhereQuery() {
        return reportFilterWhereQuery;
    }

    public String[] getReportFilterWhereArgs() {
        return reportFilterWhereArgs;
    }

    private static boolean isAll(String value) {
        // Null, empty, or any text whose lower-case form starts with "all", such as "All
        // Category", counts as no filter.
        return value == null || value.isEmpty() || value.toLowerCase().startsWith("all");
    }

    private interface OnFilterItemClick {
        /**
         * Receives the adapter position tapped and that row's {code, name} pair.
         */
        void onItemClick(int position, String[] item);
    }

    /**
     * The rows of a filter list: {code, name} pairs shown by name, the picked one marked.
     */
    private static class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

        /**
         * Held as given by setItems and read by index when rows are bound or tapped.
         */
        private List<String[]> items = new ArrayList<>();
        private OnFilterItemClick onItemClick;
        /**
         * Position of the highlighted row; -1 highlights none.
         */
        private int selected = -1;

        FilterAdapter(OnFilterItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }

        void setOnItemClick(OnFilterItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }

        void setItems(List<String[]> items) {
            // A new list clears the highlight, so any selection must be set after the items, not
            // before.
            this.items = items;
            selected = -1;
            notifyDataSetChanged();
        }

        void setSelected(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(FilterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only the name, index 1 of the pair, is shown; the code stays hidden.
            holder.binding.filterTitle.setText(items.get(position)[1]);
            holder.binding.rootMainLayout.setSelected(position == selected);
            holder.binding.filterTitle.setSelected(position == selected);
            // The position is read with getBindingAdapterPosition at tap time, since a recycled
            // holder may sit at another position than when it was bound. notifyDataSetChanged
            // redraws every row so the old highlight goes. onItemClick must be set before the
            // first tap.
            holder.binding.rootMainLayout.setOnClickListener(v -> {
                int clicked = holder.getBindingAdapterPosition();
                selected = clicked;
                notifyDataSetChanged();
                onItemClick.onItemClick(clicked, items.get(clicked));
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final FilterListItemBinding binding;

            ViewHolder(FilterListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
