/*
 * Lists retailers awaiting approval for the distributor code stored in shared preferences. The
 * database and preference handles are fetched in onCreate. onViewCreated then binds the views and
 * runs the query, because the query result is pushed straight into those views. Tapping any row
 * opens RetailerApprovalDetailActivity.
 */
package com.lantalio.smdms.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.PendingRetailerAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.List;

public class PendingApprovalFragment extends SFAFragment {
    private RecyclerView recyclerView;
    private TextView emptyTxt;
    private SFADatabase db;
    private SFASharedPref sharedPref;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both handles are taken here so that they exist before onViewCreated runs loadDataFromDB.
        db = SFADatabase.getInstance(getActivity());
        sharedPref = SFASharedPref.getOurInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pending_approval, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
        // Must follow initialize, because loadDataFromDB writes into recyclerView and emptyTxt.
        loadDataFromDB();
    }

    private void initialize(View view) {

        emptyTxt = view.findViewById(R.id.pending_retr_approval_empty_txt);
        recyclerView = view.findViewById(R.id.pend_retr_approval_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void loadDataFromDB() {
        // Pending retailers are filtered by the distributor code saved under PREF_DISTRCODE.
        String distrCode = sharedPref.readString("PREF_DISTRCODE");
        List<RetailerVO> retailerList = db.getPendingRetailerList(distrCode);

        PendingRetailerAdapter adapter = new PendingRetailerAdapter(getActivity(), retailerList);
        // The click listener is only attached when rows exist, which leaves an empty list with no
        // handler.
        if (adapter.getItemCount() > 0) {
            recyclerView.setAdapter(adapter);
            emptyTxt.setVisibility(View.GONE);
            adapter.setOnRecyclerItemClick(position -> {
                // The tapped position is ignored and no extras are passed, so every row opens the
                // same detail screen.
                startActivity(new Intent(getActivity(), RetailerApprovalDetailActivity.class));
            });
        } else {
            // Hides the list and shows the empty message instead.
            recyclerView.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        }

    }
}
