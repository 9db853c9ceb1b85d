/*
 * Shows the pending product lines of one batch transfer, lets the user delete lines and then
 * commits the transfer. onCreate reads the transfer number, year suffix and code value from the
 * arguments. onCreateView builds the views and, half a second later, AsyncLoadData fills
 * batchTransferList from the database and attaches an adapter; tapping a row opens a dialog
 * handled by deleteListener. The submit button asks for confirmation and then runs
 * AsyncInsertData, which saves the remarks, updates stock on hand from the same list, records the
 * code generator entry and returns to the batch transfer screen. The list, adapter, deletePos and
 * the count bubble msg are shared fields that these callbacks read and replace.
 */
package com.lantalio.smdms.main.transactions.batchtransfer.ui;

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
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.transactions.batchtransfer.adapter.BatchTransferSummaryAdapter;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BatchTransferSummaryFragment extends SFAFragment implements View.OnClickListener {
    /**
     * btrNo identifies the transfer in every database call, and suffixYy goes only into the
     * CodeGeneratorModel built on submit.
     */
    private String btrNo,suffixYy;
    /**
     * Chooses between inserting and updating the code generator row on submit.
     */
    private int codeValue;

    private RecyclerView recyclerView;
    private CoordinatorLayout summaryParent;
    private EditText remarks;
    private TextView emptyTxt;
    /**
     * Count bubble in the menu, set in onCreateOptionsMenu and null until the menu has been built.
     */
    private TextView msg = null;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * The loading task replaces this list, and submit, delete and stock update all read it, so
     * each works on the rows currently shown.
     */
    private List<OrderBookingVO> batchTransferList = new ArrayList<>();
    private BatchTransferSummaryAdapter adapter;
    private static final String TAG = "BatchTransferSummaryFragment";
    /**
     * Row index chosen by the latest item click and read by deleteListener when the user confirms.
     */
    private int deletePos = 0;

    private void initialize(View view) {
        summaryParent= view.findViewById(R.id.summary_parent);
        remarks = view.findViewById(R.id.remarks);
        emptyTxt = view.findViewById(R.id.empty_tag_txt);
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Button submit = view.findViewById(R.id.submit_btn);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // A null or empty list never reaches the confirmation dialog; the user gets a
                // "data not available" snackbar instead.
                if(batchTransferList != null && !batchTransferList.isEmpty()){
                    NotifyUtil.showDialog(getSFAFragmentActivity(),getSFAFragmentActivity().getString(R.string.confirm),
                            getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_transfer),new NotifyUtil.NotifyListener() {
                                @Override
                                public void onOkClicked() {
                                    // The save runs only after the user answers yes, and it runs
                                    // off the main thread.
                                    new AsyncInsertData().execute();
                                }
                                @Override
                                public void onCancelClicked() {
                                }
                            },getSFAFragmentActivity().getString(R.string.yes_caps),getSFAFragmentActivity().getString(R.string.no));
                } else {
                    NotifyUtil.showSnackBar(getActivity(), summaryParent, getString(R.string.snackbar_data_not_avail), Snackbar.LENGTH_LONG);
                }
                break;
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
        if(getArguments() != null) {
            btrNo = getArguments().getString("BTRNo");
            suffixYy = getArguments().getString("suffixYy");
            // Bundle.getInt returns 0 when the key is absent, so a missing codeValue takes the
            // update branch on submit.
            codeValue = getArguments().getInt("codeValue");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the items already in the menu before inflating the count menu.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem modeMenu = menu.findItem(R.id.count_bubble);
        modeMenu.setActionView(R.layout.coverage_msg);
        TextView tCount = (TextView) modeMenu.getActionView().findViewById(R.id.coverage_txt);
        msg = tCount;
        // If the load has already finished with 3 rows, the bubble shows "3"; before the load, or
        // with no rows, it shows "00".
        if (adapter != null && adapter.getItemCount() > 0) {
            msg.setText(String.valueOf(adapter.getItemCount()));
        } else {
            msg.setText("00");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_transfer_summary, container, false);
        initialize(view);
        Handler handler = new Handler();
        // Posted on a main-thread Handler with a 500 ms delay, so the load starts only after the
        // views from initialize exist.
        handler.postDelayed(() -> new AsyncLoadData(BatchTransferSummaryFragment.this).execute(), 500);

        return view;
    }

    NotifyUtil.NotifyListener deleteListener = new NotifyUtil.NotifyListener() {
        @Override
        public void onCancelClicked() {
        }

        @Override
        public void onOkClicked() {
            if(batchTransferList != null){
                // The row is read before it is removed, so the database delete gets the same
                // OrderBookingVO that leaves the list.
                OrderBookingVO order = batchTransferList.get(deletePos);
                batchTransferList.remove(deletePos);
                String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
                // The delete uses the company, distributor, godown code and btrNo, the same keys
                // the submit task uses.
                db.deleteBatchTransferById(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),goDownCode,btrNo,order);
                adapter.notifyDataSetChanged();
                // After a delete the bubble shows the remaining size, for example 4 rows become
                // "3".
                String cntbubble = String.valueOf(batchTransferList.size());
                msg.setText(cntbubble);
            }
        }
    };

    /**
     * Shows a progress dialog, queries the rows in doInBackground, then builds and attaches the
     * adapter in onPostExecute on the main thread.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<BatchTransferSummaryFragment> activityReference;
        private final BatchTransferSummaryFragment activity;
        boolean loaded = false;

        public AsyncLoadData(BatchTransferSummaryFragment activity) {
            activityReference = new WeakReference<BatchTransferSummaryFragment>(activity);
            this.activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Starts from a fresh list so that, if the query throws, loadAdapter still gets a
                // non-null list.
                batchTransferList = new ArrayList<>();
                batchTransferList = activity.db.getBTRProductsFromDB(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),btrNo, "N", "N");
            } catch (Exception e) {
                // on failure the list stays empty
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            loadAdapter();
        }

        private void loadAdapter() {
            adapter = new BatchTransferSummaryAdapter(batchTransferList);
            // When there are no rows, the adapter is never attached; the recycler is hidden and
            // the empty text is shown.
            if (adapter.getItemCount() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyTxt.setVisibility(View.GONE);
                recyclerView.setAdapter(adapter);
                // msg may still be null if the menu has not been created; in that case
                // onCreateOptionsMenu fills the bubble from the adapter later.
                if (msg != null) {
                    msg.setText(String.valueOf(adapter.getItemCount()));
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyTxt.setVisibility(View.VISIBLE);
            }
            // The click listener is set in both branches; the clicked position is stored in
            // deletePos before the delete dialog opens.
            adapter.setOnItemClickListener((view, position) -> {
                deletePos = position;
                // The dialog title is an HTML string with a font colour tag.
                String title = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font>";
                NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), title, deleteListener, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
            });
        }
    }

    /**
     * Saves the transfer on a background thread, then shows a confirmation and leaves this screen.
     */
    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {

        public AsyncInsertData() {}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(BatchTransferSummaryFragment.this.getActivity(), getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... unused) {
            // The godown code is looked up once for the company and distributor and used by both
            // updates below.
            String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));
            db.updateBatchTransferDetails(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"), goDownCode,btrNo, remarks.getText().toString());
            // Stock on hand is adjusted from batchTransferList after any deletes, so only the rows
            // still shown take part.
            db.updateStockOnHandBTR(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), goDownCode, batchTransferList);
            CodeGeneratorModel codeGen = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),  "Batch Transfer", btrNo,suffixYy, codeValue);
            // A codeValue of 1 inserts a new code generator row; any other value, for example 5,
            // updates the existing one.
            if (codeValue == 1) {
                CodeGeneratorQueryHelper.insertCode(db, codeGen);
            } else {
                CodeGeneratorQueryHelper.updateCode(db, codeGen);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            NotifyUtil.showSnackBar(getActivity(), summaryParent, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
            // The back stack is popped to the BATCH_TRANSFER tag after the success snackbar is
            // shown.
            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.BATCH_TRANSFER);
        }
    }
}
