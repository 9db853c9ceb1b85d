/*
 * Shows the products of one batch transfer, lets the user delete rows, and commits the transfer on
 * confirmation. onCreate reads btrNo, suffixYy and codeValue from the arguments. onCreateView
 * schedules AsyncLoadData, which fills batchTransferList and builds the adapter. The submit
 * button's confirm dialog starts AsyncInsertData, which writes remarks, adjusts stock on hand,
 * records the code-generator entry, then pops back to the BATCH_TRANSFER screen. The list,
 * adapter, count bubble (msg) and deletePos are shared between the two tasks, the item click
 * listener and notifyListener.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.BatchTransferSummaryAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BatchTransferSummaryFragment extends SFAFragment implements View.OnClickListener {

    private final static String TAG = BatchTransferSummaryFragment.class.getSimpleName();

    private List<OrderBookingVO> batchTransferList;
    private BatchTransferSummaryAdapter adapter;
    private SFADatabase db;
    private SFASharedPref preferences;

    private EditText remarks;
    private TextView msg;
    private TextView emptyTxt;
    private RecyclerView recyclerView;
    private CoordinatorLayout summaryParent;
    /**
     * Taken from the "codeValue" argument; a value of 1 makes the save insert a new code-generator
     * row, and any other value (0 when the argument is absent) updates the existing one.
     */
    private int codeValue;

    private String suffixYy;
    /**
     * Transfer number from the "BTRNo" argument; it keys the product query, each row delete, the
     * detail update and the code-generator record.
     */
    private String btrNo;
    /**
     * Index of the row last tapped for deletion; the adapter's click listener sets it and
     * notifyListener reads it once the user confirms.
     */
    private int deletePos = 0;

    public BatchTransferSummaryFragment() {
        batchTransferList = new ArrayList<>();
        // msg stays null until onCreateOptionsMenu binds the count bubble, which is why
        // loadAdapter checks it before writing the count.
        msg = null;

    }

    private void initialize(View view) {
        summaryParent = view.findViewById(R.id.summary_parent);
        remarks = view.findViewById(R.id.remarks);
        emptyTxt = view.findViewById(R.id.empty_tag_txt);
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Button submitButton = view.findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn) {
            // Submitting needs at least one product row; an empty or missing list only shows a
            // snackbar and writes nothing.
            if (batchTransferList != null && !batchTransferList.isEmpty()) {
                NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.confirm), getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_transfer), new NotifyUtil.NotifyListener() {
                    @Override
                    public void onOkClicked() {
                        // Runs the database writes off the main thread; the remarks text is read
                        // when the background work starts, not when the dialog opens.
                        new AsyncInsertData().execute();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                }, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));


            } else {
                NotifyUtil.showSnackBar(getActivity(), summaryParent, getString(R.string.snackbar_data_not_avail), Snackbar.LENGTH_LONG);

            }
        }
    }

    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {
        public AsyncInsertData() {

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Godown code for the current company and distributor, looked up once and passed to
            // both updates that follow.
            String gdcode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
            db.updateBatchTransferDetails(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), gdcode, btrNo, remarks.getText().toString());
            // Stock is adjusted from the current in-memory list, so rows the user deleted in this
            // screen are no longer in it.
            db.updateStockOnHandBTR(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), gdcode, batchTransferList);

            // Code generator insert / update
            CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString(
                    "PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                    "Batch Transfer", btrNo, suffixYy, codeValue);
            // For example, codeValue 1 inserts the "Batch Transfer" code row for btrNo and
            // suffixYy, while codeValue 5 updates it.
            if (codeValue == 1) {
                CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
            } else {
                CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Closes the dialog opened in onPreExecute, confirms the save, then leaves this screen
            // for the BATCH_TRANSFER fragment.
            AppUtils.getOurInstance().cancleProgressDialog();
            NotifyUtil.showSnackBar(getActivity(), summaryParent, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.BATCH_TRANSFER);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        setRetainInstance(true);

        // Without arguments, btrNo and suffixYy stay null and codeValue stays 0, so a later save
        // would take the update path.
        if (getArguments() != null) {
            btrNo = getArguments().getString("BTRNo");
            suffixYy = getArguments().getString("suffixYy");
            codeValue = getArguments().getInt("codeValue");

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items left by the previous screen before inflating the count menu, so only
        // the count bubble shows.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem actionItem = menu.findItem(R.id.count_bubble);

        actionItem.setActionView(R.layout.coverage_msg);
        View av = actionItem.getActionView();
        msg = (TextView) av.findViewById(R.id.coverage_txt);

        // If the data has already loaded, the bubble shows the row count (e.g. "4"); otherwise it
        // shows "00" until loadAdapter sets it.
        if (adapter != null && adapter.getItemCount() > 0) {
            msg.setText(String.valueOf(adapter.getItemCount()));
        }
        else {
            msg.setText("00");
        }


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_transfer_summary, container, false);
        initialize(view);

        // Loading starts 500 ms after the view is created, posted on the main thread, and only
        // then does the AsyncTask start.
        new Handler().postDelayed(() -> {
            AsyncLoadData asyncLoadData = new AsyncLoadData(this);
            asyncLoadData.execute();
        },500);

        return view;
    }


    // Async Task for loading data from DB
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {

        private WeakReference<BatchTransferSummaryFragment> activityReference;
        /**
         * Holds the fragment resolved from the weak reference at construction; the dialog and
         * database access below go through it.
         */
        private final BatchTransferSummaryFragment activity;

        boolean result = false;

        public AsyncLoadData(BatchTransferSummaryFragment context) {
            activityReference = new WeakReference<>(context);
            activity = activityReference.get();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // A fresh list is assigned first, so if the query throws, the screen gets an empty
                // list instead of stale rows.
                batchTransferList = new ArrayList<>();
                // Reads this transfer's products for the current company and distributor, passing
                // "N" for both flag arguments.
                batchTransferList = activity.db.getBTRProductsFromDB(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), btrNo, "N", "N");


            } catch (Exception e) {
                // the list stays empty on failure
            }
            return result;

        }

        private void loadAdapter() {
            adapter = new BatchTransferSummaryAdapter(batchTransferList);
            // With rows, the list is shown and the count bubble is updated; with none, only the
            // empty-state text is visible.
            if (adapter.getItemCount() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyTxt.setVisibility(View.GONE);
                recyclerView.setAdapter(adapter);

                if (msg != null) {
                    msg.setText(String.valueOf(adapter.getItemCount()));
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyTxt.setVisibility(View.VISIBLE);
            }
            // A tap stores the position and opens a delete confirmation whose OK button runs
            // notifyListener.
            adapter.setOnItemClickListener((v, position) -> {
                deletePos = position;
                // The prompt is wrapped in a font tag with a fixed colour before being passed to
                // the dialog.
                String ask = "<font color=#3B4463" + ">" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font>";

                NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), ask, notifyListener
                        , getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));


            });
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Runs on the main thread after the progress dialog is closed, so views can be touched
            // here.
            loadAdapter();

        }
    }

    /**
     * Handles confirmed deletes on the main thread: it removes the row from the list and the
     * database, then refreshes the adapter and the count.
     */
    NotifyUtil.NotifyListener notifyListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onOkClicked() {
            if (batchTransferList != null) {
                // The item is read before removal so its data can still be passed to the database
                // delete.
                OrderBookingVO productVO = batchTransferList.get(deletePos);
                batchTransferList.remove(deletePos);
                String gdcode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
                db.deleteBatchTransferById(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), gdcode, btrNo, productVO);
                adapter.notifyDataSetChanged();
                // The count comes from the list size; for example, 3 rows minus one deleted row
                // shows "2".
                String count = String.valueOf(batchTransferList.size());
                msg.setText(count);
            }
        }

        @Override
        public void onCancelClicked() {

        }
    };


}
