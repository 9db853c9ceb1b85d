/*
 * Settings screen whose rows open other fragments or activities through onClick. USB sync is the
 * stateful part. While the fragment is resumed, Usbservice runs and its local "USBUpdates"
 * broadcasts drive usbReceiver, which enables file creation only when connected and shows the open
 * button while the file exists. createUsbSyncFile builds the file off the main thread with
 * LoadUsbSyncDataObservable and reports back on the main thread. The view binding lives from
 * onCreateView to onDestroyView.
 */
package com.lantalio.smdms.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.BuildConfig;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.databinding.FragmentSettingsBinding;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.rxjava.LoadUsbSyncDataObservable;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.Usbservice;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings: language, change password, FAQ, About Us, quick access favourites, the app version,
 * and USB sync, which writes the day's upload to a file a computer can take over USB (Usbservice
 * tells whether the cable is in and whether the file is still there).
 */
public class SettingsFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = SettingsFragment.class.getSimpleName();

    private FragmentSettingsBinding binding;

    /**
     * The file can be written while the device is connected by USB; the show button is there
     * while the file waits to be taken.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.createFile.setEnabled("connected".equals(intent.getStringExtra("UsbStatus")));
            binding.showFile.setVisibility("NotDeleted".equals(intent.getStringExtra("FileStatus")) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items left by the previously shown fragment before inflating menu_main, so the
        // menu does not show entries twice.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.settingVersionTxt.setText(String.format("%s %s", "V", BuildConfig.VERSION_NAME));
        // Starts disabled and is only enabled by a "connected" broadcast from usbReceiver.
        binding.createFile.setEnabled(false);
        binding.idLanguage.setOnClickListener(this);
        binding.changePasswordLayout.setOnClickListener(this);
        binding.faqsLayout.setOnClickListener(this);
        binding.aboutUsLnlayout.setOnClickListener(this);
        binding.ivQuickAccess.setOnClickListener(this);
        binding.createFile.setOnClickListener(this);
        binding.showFile.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).showBottomNevigation();
        // The receiver is registered before the service starts, so the first status broadcast the
        // service sends is not missed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(usbReceiver, new IntentFilter("USBUpdates"));
        requireContext().startService(new Intent(requireContext(), Usbservice.class));
    }

    @Override
    public void onPause() {
        // Unregistering and stopping the service on pause mirrors onResume, so USB checks only run
        // while this screen is in front.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(usbReceiver);
        requireContext().stopService(new Intent(requireContext(), Usbservice.class));
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view hierarchy is not kept alive after the view is destroyed.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        // One listener serves all rows, and the clicked view's id picks the target. Ids with no
        // branch do nothing.
        int id = view.getId();
        if (id == R.id.idLanguage) {
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.LANGUAGE, true, getSFAFragmentActivity(), null);
        } else if (id == R.id.change_password_layout) {
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.CHANGE_PASSWORD, true, getSFAFragmentActivity(), null);
        } else if (id == R.id.faqs_layout) {
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.FAQ, true, getSFAFragmentActivity(), null);
        } else if (id == R.id.about_us_lnlayout) {
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.ABOUT_US, true, getSFAFragmentActivity(), null);
        } else if (id == R.id.ivQuickAccess) {
            startActivity(new Intent(getSFAFragmentActivity(), QuickActionActivity.class));
            getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if (id == R.id.createFile) {
            createUsbSyncFile();
        } else if (id == R.id.showFile) {
            // Opens the file at PATH and FILENAME joined directly, the same path the success
            // message reports.
            startActivity(AppUtils.getOurInstance().openFile(
                    new File(LoadUsbSyncDataObservable.PATH + LoadUsbSyncDataObservable.FILENAME), getSFAFragmentActivity()));
        }
    }

    private void createUsbSyncFile() {
        // The progress dialog is shown before subscribing, and both the error and the completion
        // callbacks close it.
        AppUtils.getOurInstance().showProgressDialog(getSFAFragmentActivity(), getString(R.string.MSG_UPLOAD_DATA));
        // The sync data is read for the distributor code stored at login. The work runs on the io
        // scheduler and the callbacks on the main thread, so they can touch the views.
        // DisposableManager keeps the subscription.
        DisposableManager.add(new LoadUsbSyncDataObservable(getSFAFragmentActivity(),
                SFASharedPref.getOurInstance().readString("PREF_DISTRCODE"))
                .getLoadUsbSyncDataObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> {
                            // only progress comes before the end
                        }, throwable -> {
                            // On failure the error is only logged and shown. The show button keeps
                            // whatever state the last broadcast gave it.
                            AppUtils.getOurInstance().cancleProgressDialog();
                            LoggerUtil.printErrorLog(TAG, "createUsbSyncFile: " + throwable);
                            NotifyUtil.showSnackBar(getSFAFragmentActivity(), binding.getRoot(), getString(R.string.ERR_SYNCFAIL), Snackbar.LENGTH_LONG);
                        }, () -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            // Made visible right away, without waiting for the service's next
                            // "FileStatus" broadcast.
                            binding.showFile.setVisibility(View.VISIBLE);
                            NotifyUtil.showSnackBarGreen(getSFAFragmentActivity(), binding.getRoot(),
                                    "Saved to " + LoadUsbSyncDataObservable.PATH + LoadUsbSyncDataObservable.FILENAME, Snackbar.LENGTH_LONG);
                        }));
    }
}
