package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.BuildConfig;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.databinding.FragmentAboutUsBinding;

import java.util.Calendar;

/**
 * The app's name and version, and its copyright line.
 */
public class AboutUsFragment extends SFAFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items left by other screens before menu_main is inflated, so entries do not
        // repeat.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        // Relies on menu_main holding action_login, because findItem returns null otherwise.
        menu.findItem(R.id.action_login).setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAboutUsBinding binding = FragmentAboutUsBinding.inflate(inflater, container, false);
        // Gives "<app name> V <version>", for example "Name V 2.1".
        binding.aboutUsTxt.setText(String.format("%s %s %s", getString(R.string.app_name), "V", BuildConfig.VERSION_NAME));
        // The year comes from the device clock when the view is built.
        binding.copyRightTxt.setText(String.format("%s %s", "\u00A9", Calendar.getInstance().get(Calendar.YEAR)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }
}
