/*
 * Builds the list of the distributor's and salesman's messages once, when the view is created,
 * with an empty notice when there are none. The options menu is replaced by menu_main without its
 * login item, and the host's bottom navigation is hidden each time the fragment resumes.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.MessageAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.databinding.FragmentMessageBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.MessageModel;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.List;

/**
 * The messages sent to the distributor (the home screen's message cards, in full); an attachment
 * is downloaded on tapping its icon and opened once it is there.
 */
public class MessageFragment extends SFAFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu below would not be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already in the menu so only menu_main's entries remain.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_login).setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageBinding binding = FragmentMessageBinding.inflate(inflater, container, false);
        SFASharedPref preferences = SFASharedPref.getOurInstance();
        // the same messages the home screen's cards show
        List<MessageModel> messages = SFADatabase.getInstance(getSFAFragmentActivity()).getAllMessages(
                preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_SALESMANCODE"), 0, true);
        binding.messageRecylerview.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));
        binding.messageRecylerview.setAdapter(new MessageAdapter(getSFAFragmentActivity(), messages));
        // The list is read once here; newer messages appear only when the view is created again.
        binding.msgEmptyTxt.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }
}
