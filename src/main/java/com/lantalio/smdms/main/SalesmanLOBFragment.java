/*
 * Shows the line-of-business (LOB) mapping list for a salesman, using the route-mapping adapter.
 * It puts a "Select All" row at the top. In onCreate the list comes either from the model's
 * existing LOB mappings or, when the model has none, from the database's full LOB list.
 * onViewCreated then shows the list, or an empty message when only the "Select All" row is
 * present.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

public class SalesmanLOBFragment extends SFAFragment {

    private static final String ARG_MODEL = "salesmanMasterModel";
    TextView lobEmptyTagText;
    RecyclerView lobRecyclerView;
    LinearLayout mainLayout;
    SalesmanMasterModel salesmanMasterModel;
    SalesmanRouteMappingFragment.SalesmanRouteMappingAdapter lobAdapter;
    List initialList;
    List lobList;
    SFADatabase sfaDatabase;

    public static SalesmanLOBFragment newInstance(SalesmanMasterModel maModel) {
        SalesmanLOBFragment fragment = new SalesmanLOBFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, maModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            salesmanMasterModel = getArguments().getParcelable(ARG_MODEL);
        }
        sfaDatabase = SFADatabase.getInstance(getActivity());
        initialList = new ArrayList();
        lobList = new ArrayList();

        // Row at index 0 with its checkbox disabled and the label "Select All"; it is inserted in
        // both branches below.
        SalesmanMasterCheckBoxModel selectAll = new SalesmanMasterCheckBoxModel();
        selectAll.setCheckBoxEnabled(false);
        selectAll.setMappedName("Select All");
        if (salesmanMasterModel.getLobMappedList().isEmpty()) {
            lobList = sfaDatabase.getNewSalesmanAllLobMapping();
            lobList.add(0, selectAll);
        } else {
            // Copied into a new list, so inserting the "Select All" row does not change the
            // model's own list.
            lobList = new ArrayList(salesmanMasterModel.getLobMappedList());
            lobList.add(0, selectAll);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_salesman_lob, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lobEmptyTagText = view.findViewById(R.id.lob_empty_tag_txt);
        lobRecyclerView = view.findViewById(R.id.lob_recyclerview);
        mainLayout = view.findViewById(R.id.main_layout);
        lobRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        lobRecyclerView.setNestedScrollingEnabled(false);
        lobAdapter = new SalesmanRouteMappingFragment.SalesmanRouteMappingAdapter(lobList, getSFABaseFragmentActivity());
        // A size above 1 means at least one real LOB after the "Select All" row. For example, a
        // database result with no rows gives a size of 1, so the empty text is shown.
        if (lobList.size() > 1) {
            lobRecyclerView.setVisibility(View.VISIBLE);
            lobEmptyTagText.setVisibility(View.GONE);
            lobRecyclerView.setAdapter(lobAdapter);
        } else {
            lobRecyclerView.setVisibility(View.GONE);
            lobEmptyTagText.setVisibility(View.VISIBLE);
        }
    }
}
