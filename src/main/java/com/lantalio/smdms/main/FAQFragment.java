/*
 * Shows a list of FAQ questions, each carrying its answers as hidden child items for FAQAdapter to
 * reveal. initialize reads the question array and, for each index, calls setAnswers to attach the
 * answer array tied to that index through the shared currentItem field.
 */
package com.lantalio.smdms.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.FAQAdapter;
import com.lantalio.smdms.base.SFAFragment;

import java.util.ArrayList;
import java.util.List;

public class FAQFragment extends SFAFragment {

    private FAQAdapter.Item currentItem;
    private Resources res;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items the host activity has already added before inflating the main menu with
        // the login action hidden.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem itemLogin = menu.findItem(R.id.action_login);
        itemLogin.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        initialize(view);
        return view;
    }

    private void initialize(View view){

        view.setDrawingCacheEnabled(false);

        RecyclerView recyclerView = view.findViewById(R.id.faq_recyclerview);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        FAQAdapter adapter;
        List<FAQAdapter.Item> data = new ArrayList<>();

        res = getResources();
        String questions[] = res.getStringArray(R.array.faq_question_array);
        // currentItem must be assigned before setAnswers runs, because setAnswers appends to
        // whichever item the field holds.
        for (int i=0; i<questions.length; i++) {
            // type 0: question header
            currentItem = new FAQAdapter.Item(0, questions[i]);
            currentItem.setInvisibleChildren( new ArrayList<>() );
            setAnswers(i);
            data.add(currentItem);
        }

        adapter = new FAQAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only question indexes 0 to 3 have answer arrays. For any later index the empty default is
     * kept, so that question gets no children.
     */
    private void setAnswers(int i){
        String answers[] = {};
        if(i == 0) {
            answers = res.getStringArray(R.array.gps_signal_ans);
        }
        else if(i == 1){
            answers = res.getStringArray(R.array.coverage_ans);
        }
        else if(i == 2) {
            answers = res.getStringArray(R.array.sync_failed_ans);
        }
        else if(i == 3){
            answers = res.getStringArray(R.array.crash_report_ans);
        }
        // type 1: answer child
        for(String answer: answers){
            currentItem.getInvisibleChildren().add(new FAQAdapter.Item(1, answer));
        }
    }
}
