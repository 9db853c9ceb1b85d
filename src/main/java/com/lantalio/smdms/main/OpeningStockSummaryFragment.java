/*
 * Shows the opening stock entries for the distributor code stored in shared preferences as a list,
 * with a total quantity, a total stock value and a count shown in the menu bubble. About 100 ms
 * after the view is created, the nested AsyncLoadData task queries the database off the main
 * thread. Back on the main thread it builds the adapter, chooses between the list and the empty
 * text, routes item clicks to a delete confirmation and computes the totals. Confirming a delete
 * removes the row from the database and from the shared list, then recomputes the totals and the
 * count. The list, the views and the delete position are fields of the fragment, and the task
 * reads and writes them directly.
 */
package com.lantalio.smdms.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OpeningStockSummaryAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Opening Stock Summary Fragment class
 */
public class OpeningStockSummaryFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = "OpeningStockSummaryFragment";
    private RecyclerView recyclerView;
    private TextView emptyTxt;
    private OpeningStockSummaryAdapter mSummaryAdapter;
    /**
     * The background task replaces this list with a new one. The adapter is built over that same
     * object, so removing from it here shows up after notifyDataSetChanged.
     */
    private List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
    private SFADatabase sfaDatabase;
    private SFASharedPref pref;
    private TextView totQtyTxt, totStockValTxt;
    private TextView msgCoverageTxt = null;
    /**
     * Set when an item click opens the confirmation and cleared by either button. While it is set,
     * onViewCreated reopens the dialog for deletePosition.
     */
    private boolean isDeleteDialogShowing = false;
    private int deletePosition;
    private NotifyUtil.NotifyListener deleteDialogListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onOkClicked() {
            if (orderBookingVOList != null) {
                OrderBookingVO orderBookingVO = orderBookingVOList.get(deletePosition);
                // The row is deleted from the database by product code, then removed from the
                // in-memory list at the same index, so the screen matches the database without a
                // reload.
                SFADatabase.getInstance(getSFAFragmentActivity()).deleteExistOpeningStock(orderBookingVO.getProdCode());
                orderBookingVOList.remove(deletePosition);
                mSummaryAdapter.notifyDataSetChanged();
                // A new task instance is never executed here. It is used only for its totals
                // method, which writes into this fragment's views.
                new AsyncLoadData(OpeningStockSummaryFragment.this).calculateDueAmount(orderBookingVOList);
                timerDelayShowCount(100);

                isDeleteDialogShowing = false;
            }
        }

        @Override
        public void onCancelClicked() {
            isDeleteDialogShowing = false;
        }
    };

    private void goToMainScreen() {
        SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.OPENING_STOCK);
    }

    private void initialize(View v) {
        totQtyTxt = v.findViewById(R.id.stock_summary_count_txt);
        totStockValTxt = v.findViewById(R.id.stock_summary_total_txt);
        Button submitBtn = v.findViewById(R.id.stock_summary_submit_btn);
        recyclerView = v.findViewById(R.id.opening_stock_summary_recyclerview);
        emptyTxt = v.findViewById(R.id.opening_stock_summary_empty_txt);
        submitBtn.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void showDeleteDialog() {
        String prodName = orderBookingVOList.get(deletePosition).getProdName();
        // Builds an HTML-styled message with two colored spans: the delete prompt, then the
        // product name.
        String msg = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> <font color=#FF8075>" + prodName + "</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), msg,
                deleteDialogListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    /**
     * Posts to the current thread's looper and, after period milliseconds, writes the list size
     * into the menu bubble. msgCoverageTxt stays null until onCreateOptionsMenu runs. The catch
     * absorbs that case, so the count is simply left unchanged.
     */
    private void timerDelayShowCount(int period) {
        new Handler().postDelayed(() -> {
            try {
                String s = String.valueOf(orderBookingVOList.size());
                msgCoverageTxt.setText(s);
            } catch (Exception e) {
                e.getMessage();
            }
        }, period);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu would not run, and the count bubble view would
        // never be created.
        setHasOptionsMenu(true);
        sfaDatabase = SFADatabase.getInstance(getActivity());
        pref = SFASharedPref.getOurInstance();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_opening_stock_summary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
        // Loading starts 100 ms after the view exists. Any exception from creating or starting the
        // task is swallowed, which leaves the list unloaded.
        new Handler().postDelayed(() -> {
            try {
                new AsyncLoadData(this).execute();
            } catch (Exception e) {
                // loading failures are ignored
            }
        }, 100);


        // Reopens a confirmation that was showing when the view was recreated.
        if (isDeleteDialogShowing) {
            showDeleteDialog();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by others before inflating this screen's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem favoriteItem = menu.findItem(R.id.favorite);
        // The favorite item is hidden, but its icon still follows the quick-action flag stored
        // under "Sales Return".
        favoriteItem.setVisible(false);
        if (sfaDatabase.isFavoriteMenu("Sales Return")) {
            favoriteItem.setIcon(R.drawable.ic_favorite_star_fill);
        } else {
            favoriteItem.setIcon(R.drawable.ic_favorite_star);
        }

        MenuItem countBubbleItem = menu.findItem(R.id.count_bubble);
        countBubbleItem.setActionView(R.layout.coverage_msg);
        View view = countBubbleItem.getActionView();
        msgCoverageTxt = view.findViewById(R.id.coverage_txt);
        // Seeds the bubble with the current size. Later updates arrive through
        // timerDelayShowCount.
        msgCoverageTxt.setText(String.valueOf(orderBookingVOList.size()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favorite) {
            // Toggles from the stored state. The icon is switched and the stored quick action is
            // replaced by deleting it and inserting it again with the opposite flag.
            if (!sfaDatabase.isFavoriteMenu("Sales Return")) {
                item.setIcon(R.drawable.ic_favorite_star_fill);
                sfaDatabase.deleteQuickActions("Sales Return");
                sfaDatabase.insertQuickAction("Sales Return", true);
            } else {
                item.setIcon(R.drawable.ic_favorite_star);
                sfaDatabase.deleteQuickActions("Sales Return");
                sfaDatabase.insertQuickAction("Sales Return", false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stock_summary_submit_btn:
                goToMainScreen();
                break;
        }
    }

    /**
     * Keeps a weak reference but immediately stores a strong reference to the same fragment, and
     * all of the work goes through that strong reference.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<OpeningStockSummaryFragment> activityReference;
        private final OpeningStockSummaryFragment activity;
        boolean result = false;

        public AsyncLoadData(OpeningStockSummaryFragment context) {
            this.activityReference = new WeakReference<>(context);
            this.activity = activityReference.get();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Empties the previous list, then points the field at the list returned for the
            // PREF_DISTRCODE preference. The returned result is always false and onPostExecute
            // ignores it.
            if (activity.orderBookingVOList != null) {
                activity.orderBookingVOList.clear();
            }
            activity.orderBookingVOList = activity.sfaDatabase.getOpeningStockSummaryProducts(activity.pref.readString("PREF_DISTRCODE"));
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Runs on the main thread before the query. Failures to show the progress dialog
                // are ignored.
                AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
            } catch (Exception e) {
                // progress dialog failures are ignored
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // The dialog is dismissed before the views are filled.
            AppUtils.getOurInstance().cancleProgressDialog();
            loadDataFromDB();
            activity.timerDelayShowCount(100);
        }

        private void loadDataFromDB() {
            // A fresh adapter is built on every load, over the list the query just returned.
            activity.mSummaryAdapter = new OpeningStockSummaryAdapter(activity.orderBookingVOList);
            if (activity.mSummaryAdapter.getItemCount() > 0) {
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.recyclerView.setAdapter(activity.mSummaryAdapter);
                activity.emptyTxt.setVisibility(View.GONE);
            } else {
                activity.recyclerView.setVisibility(View.GONE);
                activity.emptyTxt.setVisibility(View.VISIBLE);
            }
            // The click listener is attached even when the list is empty, in which case nothing
            // can be clicked.
            activity.mSummaryAdapter.setOnItemClickListener((view, position) -> {
                activity.deletePosition = position;
                activity.isDeleteDialogShowing = true;
                activity.showDeleteDialog();
            });
            calculateDueAmount(activity.orderBookingVOList);
        }

        private void calculateDueAmount(List<OrderBookingVO> orderBookingVOList) {
            // Both sums start at zero, so an empty list shows a zero quantity and 0.00.
            double ordAmount = 0.0, orderCount = 0.0;
            for (OrderBookingVO bookingVO : orderBookingVOList) {
                // Only rows with a positive order value count toward the totals. For example, rows
                // (value 50.0, quantity 2) and (value 0, quantity 5) give an amount of 50.0 and a
                // quantity of 2.
                if (bookingVO.getOrderValue().doubleValue() > 0) {
                    ordAmount += bookingVO.getOrderValue().doubleValue();
                    orderCount += bookingVO.getQuantity();
                }
            }
            try {
                activity.totQtyTxt.setText(OrderSupportUtil.getInstance().getStringQty(orderCount));
                // Formats the amount to two decimals with the English locale after the currency
                // string. For example, 1234.5 becomes "1234.50". Display exceptions are swallowed.
                activity.totStockValTxt.setText(MessageFormat.format("Total St.Val : {0} {1}", activity.getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", ordAmount)));
            } catch (Exception e) {
                // display failures are ignored
            }
        }
    }
}
