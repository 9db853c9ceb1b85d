/*
 * Runs the second page (the menu shows "2/5") of a paged outlet form, where the user picks a GST
 * state, a geo state and a city, and a geography path is built from them. onViewCreated posts
 * loadData 200 ms later. loadData reads states and geography on a computation thread, unpacking a
 * stored GZIP JSON hierarchy into the database when a state has no rows yet. It then fills both
 * spinners and the city dialog on the main thread and restores earlier choices. A city pick walks
 * parent codes up the hierarchy to build "/name/.../city/" and a matching code path. Next writes
 * all of it into the shared RetailerVO held by OutletActivity and moves the pager. The
 * isSpinnerCalled and isGstSpinnerCalled flags let a programmatic spinner selection skip its
 * listener once.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.GSTModel;
import com.lantalio.smdms.models.GeoHierModel;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as its own click listener for the Previous, Next and city rows, all dispatched through
 * onClick.
 */
public class GeoHierFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = "GeoHierFragment";

    private CoordinatorLayout outletLayout;
    private Spinner gstStateSelectionSpinner;
    private Spinner stateSelectionSpinner;
    private EditText geography;
    private LinearLayout cityLayout, citySpinnerLayout;
    private TextView cityTvGeoHier, gstStateTxt;
    NonSwipeableViewPager outletViewPager;
    private ConstraintLayout editCityLayout;
    private TextView cityNameEdit;
    /**
     * The retailer being entered or edited. It is replaced by OutletActivity's object in onCreate
     * and setUserVisibleHint, filled in by this page, and handed back through setRetailerVO.
     */
    private RetailerVO retailerList = new RetailerVO();
    private SFADatabase db;
    /**
     * State spinner position written to the bundle under "stateposition"; position 0 is the
     * placeholder entry.
     */
    private int spinStateCount = 0;
    /**
     * GST state models from the database; loadGstStateSpinner inserts a placeholder at index 0, so
     * list index equals GST spinner position.
     */
    private List<GSTModel> arrayStateGeoHier = new ArrayList<>();
    private List<String> arrayGstStateSpinner = new ArrayList<>();
    /**
     * Parallel to arrayGstStateSpinner: the code at a position belongs to the name shown at that
     * position.
     */
    private List<String> arrayGstStateSpinnerCodes = new ArrayList<>();
    /**
     * These three lists run in parallel: names, "code-name" display text and codes. Index 0 is the
     * placeholder with code "0", and index i > 0 comes from getAllGeoHierKeys().get(i - 1).
     */
    private List<String> arrayStateSpinner = new ArrayList<>();
    private List<String> arrayStateDisplayInSpinner = new ArrayList<>();
    private List<String> arrayStateSpinnerCodes = new ArrayList<>();
    /**
     * strStateCode holds a whole "code^name" key, not a bare code; addRetailerDetail cuts it at
     * "^". gstStateCode holds the chosen GST code.
     */
    private String strStateCode = "", gstStateCode = "";
    /**
     * Distributor's geo state code (used for the first geography load and the gstStateTxt label)
     * and the hierarchy level code, a numeric string that bounds the path walk.
     */
    private String geoStateCodeGeoHier, geoHierLevelCodeGeoHier;
    /**
     * Saved to and restored from the bundle under "cityposition".
     */
    private int spinCityCount = 0;
    /**
     * City names given to the SpinnerDialog, index-aligned with arrayGeographyGeoHier including
     * its placeholder at 0.
     */
    private ArrayList<String> arrayGeographySpinnerGeoHier = new ArrayList<>();
    private List<GeoHierModel> arrayGeographyGeoHier = new ArrayList<>();
    /**
     * Ancestors of the picked city: index 0 is the record for the city's parent code, and each
     * later index is the parent of the one before.
     */
    private List<GeoHierModel> arrayGeographyPath = new ArrayList<>();
    /**
     * Slash-wrapped code path built by setGeographyValue. It stays null until that method first
     * runs.
     */
    private StringBuilder geoCodePath;

    private SpinnerDialog spinnerDialogGeoHier;
    /**
     * Name, parent code and own geo code of the picked city.
     */
    private String cityValueGeoHier, geoCodeGeoHier, cityGeoCodeGeoHier;
    private SFASharedPref preferences;
    /**
     * Compared as Boolean.FALSE == flag. This identity test holds because autoboxed false is
     * always the cached Boolean.FALSE.
     */
    private Boolean isSpinnerCalled = false, isGstSpinnerCalled = false;

    /**
     * Falls back to a new View when nothing has focus, so there is always an object to take a
     * window token from.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = getActivity().getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * The pager is looked up on the activity because it hosts this fragment and is not inside the
     * fragment's own view. Listeners are attached here, before loadData sets the adapters; the
     * first callback for position 0 lands in each listener's else branch.
     */
    private void initialize(View vRetailerAddress) {
        outletLayout = vRetailerAddress.findViewById(R.id.new_outlet_layout);
        stateSelectionSpinner = vRetailerAddress.findViewById(R.id.spinner_state_code_newretailer);
        gstStateSelectionSpinner = vRetailerAddress.findViewById(R.id.spinner_gst_state_code_newretailer);
        geography = vRetailerAddress.findViewById(R.id.edt_geography);
        cityLayout = vRetailerAddress.findViewById(R.id.cityLayout);
        cityTvGeoHier = vRetailerAddress.findViewById(R.id.city_txt);
        gstStateTxt = vRetailerAddress.findViewById(R.id.id_gst_state_name);
        editCityLayout = vRetailerAddress.findViewById(R.id.city_layout);
        citySpinnerLayout = vRetailerAddress.findViewById(R.id.city_spinner_layout);
        cityNameEdit = vRetailerAddress.findViewById(R.id.id_edit_city_name);
        outletViewPager = getActivity().findViewById(R.id.outlet_viewpager);
        MaterialButton btnPrevious = vRetailerAddress.findViewById(R.id.btn_previous);
        MaterialButton btnNext = vRetailerAddress.findViewById(R.id.btn_next);
        btnPrevious.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        addGstStateSpinnerSelectedListener();
        addSpinnerSelectedListener();
    }

    private boolean isStrNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Shows a progress dialog and does all database reads in subscribe on a computation thread.
     * The results are written into fields that the main-thread callback reads after onNext. The
     * subscription is registered with DisposableManager. On error the dialog is dismissed and the
     * throwable logged, so spinners and the city dialog are not built.
     */
    private void loadData(Bundle savedInstanceState) {
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) {
                arrayStateGeoHier = db.loadStateData(preferences.readString("PREF_CMP_CODE"));
                geoStateCodeGeoHier = String.valueOf(db.getDistGeoStateCode());
                geoHierLevelCodeGeoHier = db.getGeoHierLevelCode(preferences.readString("PREF_CMP_CODE"));
                arrayGeographyGeoHier = db.loadGeography(preferences.readString("PREF_CMP_CODE"), geoHierLevelCodeGeoHier, geoStateCodeGeoHier);
                // The distributor's state has no geography rows yet, so its compressed hierarchy
                // is unpacked into the database and read again.
                if(arrayGeographyGeoHier.isEmpty())
                    loadGeoHierarchyByState(geoStateCodeGeoHier);
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            AppUtils.getOurInstance().cancleProgressDialog();
            // The order matters: both spinners must hold their codes and the city dialog must
            // exist before processSavedInstanceState looks up positions, codes and cities.
            loadGstStateSpinner();
            loadStateSpinner();
            loadGeographyGeoHier();
            processSavedInstanceState(savedInstanceState);
        }, throwable -> {
            AppUtils.getOurInstance().cancleProgressDialog();
            LoggerUtil.printErrorLog(TAG, "Throwable Error in loadData: " + throwable);
        }));
    }

    /**
     * Reads the state's stored blob, decompresses it, parses a JSON array into GeoHierModel
     * objects, stores them under stateCode and reloads that state's geography at the current
     * level. An empty decompressed string skips all of this. A JSONException leaves
     * arrayGeographyGeoHier as it was.
     */
    private void loadGeoHierarchyByState(String stateCode){
        String strTempGeoHier = AppUtils.decompressGZIP(db.getGeoHierValueCompressedZip(stateCode));
        try {
            if (!strTempGeoHier.equalsIgnoreCase("")) {
                JSONArray resultOrderDocArray = new JSONArray(strTempGeoHier);
                List<GeoHierModel> geoHierList = AppUtils.getOurInstance().getConvertedListFromJson(resultOrderDocArray, GeoHierModel.class);
                db.insertGeoHierValueList(geoHierList, stateCode);
                arrayGeographyGeoHier = db.loadGeography(preferences.readString("PREF_CMP_CODE"), geoHierLevelCodeGeoHier, stateCode);
            }
        }catch (JSONException e){
            e.toString();
        }
    }

    /**
     * Chooses among three restores. On recreation it uses the retailer saved to preferences in
     * onSaveInstanceState plus the bundle positions. For an outlet that has a customer code it
     * loads its stored details. Otherwise it restores the retailer's last state position.
     */
    private void processSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            retailerList = (RetailerVO) preferences.getList("pref_newRetailerObject");
            spinStateCount = savedInstanceState.getInt("stateposition");
            restoreStateSelection(spinStateCount);
            spinCityCount = savedInstanceState.getInt("cityposition");
            setAddress();
        } else if (retailerList != null && !retailerList.getCustomerCodeRetailerVO().isEmpty()) {
            loadExistingOutletDetail();
        } else {
            if (retailerList != null)
                restoreStateSelection(retailerList.getSpinStatePosition());
            setAddress();
        }
    }

    /**
     * A position above 0 maps to key position - 1 because the spinner has a placeholder at 0; for
     * example, position 3 reads getAllGeoHierKeys().get(2). The flag stops the listener from
     * clearing the city fields for this selection, and geography is loaded here instead.
     */
    private void restoreStateSelection(int position) {
        if (position > 0) {
            isSpinnerCalled = true;
            strStateCode = db.getAllGeoHierKeys().get(position - 1);
            arrayGeographyGeoHier = db.loadGeography(preferences.readString("PREF_CMP_CODE"), geoHierLevelCodeGeoHier, strStateCode);
            loadDataInExecutorForDecompressGeoState();
        }
        stateSelectionSpinner.setSelection(position);
    }

    /**
     * The placeholder (code "0") is inserted into the model list itself, so model, name and code
     * lists share the spinner's positions.
     */
    private void loadGstStateSpinner() {
        arrayGstStateSpinner.clear();
        arrayGstStateSpinnerCodes.clear();
        GSTModel spinnerBlankValue = new GSTModel();
        spinnerBlankValue.setGstStateName(getString(R.string.geo_hier_spinner_select_gst_state));
        spinnerBlankValue.setGstStateCode("0");
        if (arrayStateGeoHier == null) {
            arrayStateGeoHier = new ArrayList<>();
        }
        arrayStateGeoHier.add(0, spinnerBlankValue);
        for (int i = 0; i < arrayStateGeoHier.size(); i++) {

            arrayGstStateSpinnerCodes.add(arrayStateGeoHier.get(i).getGstStateCode());
            arrayGstStateSpinner.add(arrayStateGeoHier.get(i).getGstStateName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, arrayGstStateSpinner) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.textview);
                // Clears compound drawables on the closed view of every real entry; only position
                // 0 keeps whatever the layout supplies.
                if (position != 0)
                    tv.setCompoundDrawables(null, null, null, null);
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        gstStateSelectionSpinner.setAdapter(adapter);
        gstStateSelectionSpinner.setSelection(0);
    }

    /**
     * A user pick of a real entry records its code. A pick of position 0 leaves gstStateCode
     * unchanged. When the flag is set, the callback only clears it, because the caller has already
     * assigned the code.
     */
    private void addGstStateSpinnerSelectedListener() {
        gstStateSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0 && Boolean.FALSE == isGstSpinnerCalled)
                    gstStateCode = arrayGstStateSpinnerCodes.get(position);
                else
                    isGstSpinnerCalled = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each key has the form "code^name" and is split at its first "^". For example, "12^East"
     * gives code "12", name "East" and display text "12-East". A key without "^" would make
     * substring(0, -1) throw.
     */
    private void loadStateSpinner() {
        arrayStateSpinner.clear();
        arrayStateDisplayInSpinner.clear();
        arrayStateSpinnerCodes.clear();
        arrayStateSpinner.add(getString(R.string.geo_hier_spinner_select_state));
        arrayStateDisplayInSpinner.add(getString(R.string.geo_hier_spinner_select_state));
        arrayStateSpinnerCodes.add("0");
        List<String> keys = db.getAllGeoHierKeys();
        for (int i = 0; i < keys.size(); i++) {
            String onlyStateCode = keys.get(i).substring(0, keys.get(i).indexOf("^"));
            String onlyStateValue = keys.get(i).substring(keys.get(i).indexOf("^") + 1);

            arrayStateSpinnerCodes.add(onlyStateCode);
            arrayStateSpinner.add(onlyStateValue);
            arrayStateDisplayInSpinner.add(onlyStateCode+"-"+onlyStateValue);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, arrayStateDisplayInSpinner) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(R.id.textview);
                if (position != 0)
                    tv.setCompoundDrawables(null, null, null, null);
                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        stateSelectionSpinner.setAdapter(adapter);
        stateSelectionSpinner.setSelection(0);
        // Shows the name whose code matches the distributor's geo state code, ignoring case. If
        // several codes match, the last one wins. If none match, the label is left as it was.
        for (int i = 0; i < arrayStateSpinnerCodes.size(); i++) {
            if (geoStateCodeGeoHier.equalsIgnoreCase(arrayStateSpinnerCodes.get(i))) {
                gstStateTxt.setText(arrayStateSpinner.get(i));
            }
        }
    }

    /**
     * A user pick of a real state switches to picker mode, resets the city text and geography
     * field, and loads that state's geography. It then rebuilds the city dialog off the main
     * thread, unpacking the hierarchy first when the state has no rows.
     */
    private void addSpinnerSelectedListener() {
        stateSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0 && Boolean.FALSE == isSpinnerCalled) {
                    editCityLayout.setVisibility(View.GONE);
                    citySpinnerLayout.setVisibility(View.VISIBLE);
                    cityTvGeoHier.setText(R.string.select_city);
                    geography.setText("");
                    strStateCode = db.getAllGeoHierKeys().get(position - 1);
                    arrayGeographyGeoHier = db.loadGeography(preferences.readString("PREF_CMP_CODE"), geoHierLevelCodeGeoHier, strStateCode);
                   loadDataInExecutorForDecompressGeoState();
                } else {
                    isSpinnerCalled = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Creates a new single-thread executor on each call. The background step unpacks the hierarchy
     * only when the list is empty. The posted main-thread step rebuilds the city dialog and
     * dismisses the progress dialog. Exceptions in both steps are caught.
     */
    private void loadDataInExecutorForDecompressGeoState() {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        executor.execute(() -> {
            try {
                if (arrayGeographyGeoHier.isEmpty())
                    loadGeoHierarchyByState(strStateCode);
            } catch (Exception e) {
                e.getMessage();
            }
            handler.post(() -> {
                try {
                    loadGeographyGeoHier();
                    AppUtils.getOurInstance().cancleProgressDialog();
                } catch (Exception e) {
                }
            });
        });
    }

    /**
     * Inserts a placeholder with code "0" at index 0 so that dialog positions index straight into
     * arrayGeographyGeoHier.
     */
    private void loadGeographyGeoHier() {
        arrayGeographySpinnerGeoHier.clear();
        GeoHierModel spinnerBlankValue = new GeoHierModel();
        spinnerBlankValue.setGeoName(getString(R.string.geo_hier_spinner_select_city));
        spinnerBlankValue.setGeoCode("0");
        if (arrayGeographyGeoHier == null)
            arrayGeographyGeoHier = new ArrayList<>();
        arrayGeographyGeoHier.add(0, spinnerBlankValue);

        for (int i = 0; i < arrayGeographyGeoHier.size(); i++)
            arrayGeographySpinnerGeoHier.add(arrayGeographyGeoHier.get(i).getGeoName());


        spinnerDialogGeoHier = new SpinnerDialog(getActivity(),
                arrayGeographySpinnerGeoHier,
                getString(R.string.dialog_title_select_city), getString(R.string.dialog_close)); // With No Animation

        // This instance, with the animation style, replaces the one above and is the one that gets
        // bound and shown.
        spinnerDialogGeoHier = new SpinnerDialog(getActivity(), arrayGeographySpinnerGeoHier,
                getString(R.string.dialog_title_select_city), R.style.DialogAnimations_SmileWindow, getString(R.string.dialog_close));

        spinnerDialogGeoHier.setCancellable(true); // for cancellable
        spinnerDialogGeoHier.setShowKeyboard(false);
        // Position 0 resets the city text and geography. Any other position stores the city and
        // walks its parents; the walk starts from the parent code because setGeographyValue
        // appends the city itself at the end.
        spinnerDialogGeoHier.bindOnSpinerListener((item, position) -> {
            {
                if (position != 0) {
                    geoCodeGeoHier = arrayGeographyGeoHier.get(position).getParentCode();
                    cityGeoCodeGeoHier = arrayGeographyGeoHier.get(position).getGeoCode();
                    cityValueGeoHier = arrayGeographyGeoHier.get(position).getGeoName();
                    cityTvGeoHier.setText(cityValueGeoHier);
                    loadGeographyPath(geoCodeGeoHier);
                } else {
                    cityTvGeoHier.setText(R.string.select_city);
                    geography.setText("");
                }
            }
        });
    }

    /**
     * Makes at most level + 1 lookups; for example, level "3" gives i = 0..3. After a level is
     * skipped for an empty parent code, the next get(i - 1) is past the end and throws, and the
     * empty catch ends the walk. A non-numeric level code ends it the same way with no levels.
     * setGeographyValue runs in every case.
     */
    private void loadGeographyPath(String geoCode) {
        arrayGeographyPath.clear();
        try {
            for (int i = 0; i <= Integer.valueOf(geoHierLevelCodeGeoHier); i++) {
                if (i == 0) {
                    arrayGeographyPath.add(db.loadGeographyPath(geoCode));
                } else {
                    String nextGeoCode = arrayGeographyPath.get(i - 1).getParentCode();
                    // Adds a level only when the previous level has a non-empty parent code.
                    if (isStrNotEmpty(nextGeoCode))
                        arrayGeographyPath.add(db.loadGeographyPath(nextGeoCode));
                }
            }
        } catch (Exception e) {
        }
        setGeographyValue();
    }


    /**
     * Picks the city from the default shipping address when any addresses exist. Otherwise it
     * shows the retailer's stored geography string as it is.
     */
    private void setAddress() {
        if (!retailerList.getShippingAddressList().isEmpty()) {
            setGeographyCity();
        } else {
            geography.setText(retailerList.getGeography());
        }
    }

    /**
     * For each geography entry, checks every address marked "Y" and matches the entry's geo code
     * against the address's ship city/town code. A match fills the picker text, the editable city
     * name and the stored city fields, then rebuilds the path.
     */
    private void setGeographyCity() {
        for (int i = 0; i < arrayGeographyGeoHier.size(); i++) {
            if (!retailerList.getShippingAddressList().isEmpty()) {
                for (int j = 0; j < retailerList.getShippingAddressList().size(); j++) {
                    if (retailerList.getShippingAddressList().get(j).getIsDefault().equalsIgnoreCase("Y")) {
                        if (arrayGeographyGeoHier.get(i).getGeoCode().equalsIgnoreCase(retailerList.getShippingAddressList().get(j).getShipCityTown())) {
                            cityTvGeoHier.setText(arrayGeographyGeoHier.get(i).getGeoName());
                            cityValueGeoHier = arrayGeographyGeoHier.get(i).getGeoName();
                            geoCodeGeoHier = arrayGeographyGeoHier.get(i).getParentCode();
                            cityGeoCodeGeoHier = arrayGeographyGeoHier.get(i).getGeoCode();
                            cityNameEdit.setText(cityValueGeoHier);
                            loadGeographyPath(arrayGeographyGeoHier.get(i).getParentCode());
                        }
                    }
                }
            }
        }
    }


    /**
     * Walks arrayGeographyPath from the top ancestor down to the nearest parent, then appends the
     * city. For example, path [D(d1), S(s1)] with city T(t1) gives "/S/D/T/" and "/s1/d1/t1/". An
     * empty path clears the field and leaves geoCodePath empty but not null.
     */
    private void setGeographyValue() {
        int i;
        StringBuilder geoGraphyPath = new StringBuilder();
        geoCodePath = new StringBuilder();
        for (i = arrayGeographyPath.size() - 1; i >= 0; i--) {
            if (i == arrayGeographyPath.size() - 1) {
                geoGraphyPath.append("/");
                geoCodePath.append("/");
            }
            geoGraphyPath.append(arrayGeographyPath.get(i).getGeoName());
            geoGraphyPath.append("/");
            geoCodePath.append(arrayGeographyPath.get(i).getGeoCode());
            geoCodePath.append("/");
            if (i == 0) {
                geoGraphyPath.append(cityValueGeoHier);
                geoGraphyPath.append("/");
                geoCodePath.append(cityGeoCodeGeoHier);
                geoCodePath.append("/");
            }
        }
        geography.setText(geoGraphyPath);
    }


    /**
     * GST state is set first, then geo state, then address, matching the order used in
     * setCityGeographyName.
     */
    private void loadExistingOutletDetail() {
        setGstState();
        setState();
        setAddress();
    }

    /**
     * Finds the state whose code appears as a whole "/code/" segment of the stored geography path;
     * the placeholder code "0" is among the candidates.
     */
    private void setState() {
        if (!retailerList.getGeography().isEmpty()) {
            for (int i = 0; i < arrayStateSpinnerCodes.size(); i++) {
                if (retailerList.getGeography().contains("/" + arrayStateSpinnerCodes.get(i) + "/")) {
                    // Set the flag before each programmatic selection that moves the spinner so the
                    // state listener skips its reset once; the listener clears the flag on that call. Codes are wrapped
                    // in slashes so "1" does not match inside "/12/". When several codes match,
                    // the last index is selected.
                    // The listener skips this selection, so the "code^name" key that
                    // addRetailerDetail cuts is set here, as setGstState sets gstStateCode.
                    isSpinnerCalled = stateSelectionSpinner.getSelectedItemPosition() != i;
                    stateSelectionSpinner.setSelection(i);
                    strStateCode = arrayStateSpinnerCodes.get(i) + "^" + arrayStateSpinner.get(i);
                }
            }
        }
    }


    private void setGstState() {
        if (!retailerList.getGstStateCode().isEmpty()) {
            for (int i = 0; i < arrayGstStateSpinnerCodes.size(); i++) {
                if (retailerList.getGstStateCode().equalsIgnoreCase(arrayGstStateSpinnerCodes.get(i))) {
                    // Same once-only listener skip as setState. gstStateCode is set directly below
                    // because the skipped callback will not set it.
                    isGstSpinnerCalled = gstStateSelectionSpinner.getSelectedItemPosition() != i;
                    gstStateSelectionSpinner.setSelection(i);
                    gstStateCode = arrayGstStateSpinnerCodes.get(i);
                }
            }
        }
    }

    /**
     * Runs when the page becomes visible. A retailer that already has a geography gets the
     * editable city-name layout in place of the picker. For each state code found in its path,
     * geography is loaded and unpacked inline on the calling thread if empty, and then GST state,
     * state and address are reapplied.
     */
    private void setCityGeographyName() {
        String geoCode = retailerList.getGeography();
        if (!geoCode.isEmpty()) {
            editCityLayout.setVisibility(View.VISIBLE);
            citySpinnerLayout.setVisibility(View.GONE);
            geoHierLevelCodeGeoHier = db.getGeoHierLevelCode(preferences.readString("PREF_CMP_CODE"));
            for (int i = 0; i < arrayStateSpinnerCodes.size(); i++) {
                if (geoCode.contains("/" + arrayStateSpinnerCodes.get(i) + "/")) {
                    strStateCode = arrayStateSpinnerCodes.get(i)+"^"+arrayStateSpinner.get(i);
                    arrayGeographyGeoHier = db.loadGeography(preferences.readString("PREF_CMP_CODE"), geoHierLevelCodeGeoHier, strStateCode);
                    if(arrayGeographyGeoHier.isEmpty()){
                        String strTempGeoHier = AppUtils.decompressGZIP(db.getGeoHierValueCompressedZip(strStateCode));
                        try{
                            // Unlike loadGeoHierarchyByState, there is no empty-string check here,
                            // so an empty blob reaches the JSONArray parser and is handled by the
                            // catch.
                            JSONArray resultOrderDocArray = new JSONArray(strTempGeoHier);
                            List<GeoHierModel> geoHierList = AppUtils.getOurInstance().getConvertedListFromJson(resultOrderDocArray, GeoHierModel.class);
                            db.insertGeoHierValueList(geoHierList, strStateCode);
                            arrayGeographyGeoHier = db.loadGeography(preferences.readString("PREF_CMP_CODE"),
                                    geoHierLevelCodeGeoHier, strStateCode);
                        }catch (JSONException e){
                            e.toString();
                        }
                    }
                }
            }
            setGstState();
            setState();
            setAddress();
        } else {
            // No stored geography, so the user must pick a city through the dialog.
            editCityLayout.setVisibility(View.GONE);
            citySpinnerLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the default shipping address from the retailer's earlier fields plus this page's
     * choices. An existing default address is replaced at its index, keeping its ship code, and
     * the retailer's geography becomes the new path. With no addresses the new one is added first
     * as the default. The state fields are then copied and the pager moves to index 2.
     */
    private void addRetailerDetail() {
        AddressModel addressModel = new AddressModel();
        addressModel.setShippingAddress1(retailerList.getRetailerAddr1());
        addressModel.setShippingAddress2(retailerList.getRetailerAddr2());
        addressModel.setShippingAddress3(retailerList.getRetailerAddr3());
        addressModel.setShippingZipCode(retailerList.getPostalCode());
        addressModel.setShippingState(gstStateCode);
        addressModel.setShippingLatitude(retailerList.getLatitudeRetailerVO());
        addressModel.setShippingLongitude(retailerList.getLongitudeRetailerVO());
        // geoCodePath is null until setGeographyValue has run; the retailer's stored geography is
        // used then. The same code path is stored as both ship geography and geo
        // hierarchy path.
        String shipGeoPath = geoCodePath != null ? geoCodePath.toString().trim() : retailerList.getGeography();
        addressModel.setShipGeography(shipGeoPath);
        addressModel.setShipCityTown(cityGeoCodeGeoHier);
        addressModel.setShippingGeoHierPath(shipGeoPath);
        addressModel.setShippingPhoneNumber(retailerList.getPhoneNoRetailerVO());
        if (!retailerList.getShippingAddressList().isEmpty()) {
            for (int i = 0; i < retailerList.getShippingAddressList().size(); i++) {
                if (retailerList.getShippingAddressList().get(i).getIsDefault().equalsIgnoreCase("Y")) {
                    addressModel.setIsDefault("Y");
                    addressModel.setShipCode(retailerList.getShippingAddressList().get(i).getShipCode());
                    // Removing and re-adding at index i keeps the list's order and size, so the
                    // loop's index stays valid.
                    retailerList.getShippingAddressList().remove(retailerList.getShippingAddressList().get(i));
                    retailerList.getShippingAddressList().add(i, addressModel);
                    retailerList.setGeography(retailerList.getShippingAddressList().get(i).getShippingGeoHierPath());
                }
            }
        } else {
            addressModel.setIsDefault("Y");
            retailerList.getShippingAddressList().add(0, addressModel);
        }
        retailerList.setGstStateCode(gstStateCode);
        // strStateCode must contain "^"; with the initial "" or a bare code, substring(0, -1)
        // throws.
        String onlyStateCode = strStateCode.substring(0,strStateCode.indexOf("^"));
        retailerList.setGeoStateCode(onlyStateCode);
        retailerList.setSpinStatePosition(stateSelectionSpinner.getSelectedItemPosition());
        // The city is taken from the picker TextView, so it is whatever the picker currently
        // shows, including the placeholder text.
        retailerList.setCityTown(cityTvGeoHier.getText().toString());

        hideKeyboard();
        ((OutletActivity) getActivity()).setRetailerVO(retailerList);
        outletViewPager.setCurrentItem(2);
    }

    /**
     * In editable-city mode only a non-blank city name is required, and no snackbar is shown.
     * Otherwise the checks run in order and the first failure shows its snackbar and returns
     * false. Spinner text is compared with the placeholder strings that the spinners put at
     * position 0.
     */
    private boolean validateFields() {

        if (editCityLayout.getVisibility() == View.VISIBLE) {
            if (cityNameEdit.getText().toString().trim().length() <= 0)
                return false;
        } else {

            if (gstStateSelectionSpinner.getSelectedItem().toString().equals(getString(R.string.geo_hier_spinner_select_gst_state))) {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_select_gst_state), Snackbar.LENGTH_SHORT);
                return false;
            }

            if (stateSelectionSpinner.getSelectedItem().toString().equals(getString(R.string.geo_hier_spinner_select_state))) {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.select_geo_state_name), Snackbar.LENGTH_SHORT);
                return false;
            }

            if (cityTvGeoHier.getText().toString().equals(getString(R.string.geo_hier_spinner_select_city))) {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_select_city), Snackbar.LENGTH_SHORT);
                return false;
            }
            if (geography.getText().toString().trim().length() == 0) {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enter_geo), Snackbar.LENGTH_SHORT);
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the new RetailerVO from the field initializer when the activity has none yet.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        if (((OutletActivity) getActivity()).getRetailerVO() != null)
            retailerList = ((OutletActivity) getActivity()).getRetailerVO();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem countMenu = menu.findItem(R.id.count_bubble);
        countMenu.setActionView(R.layout.coverage_msg);
        View count = countMenu.getActionView();
        TextView countTxt = count.findViewById(R.id.coverage_txt);
        // A fixed step counter for this page of the form.
        countTxt.setText("2/5");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vRetailerAddress = inflater.inflate(R.layout.fragment_geo_info, container, false);
        initialize(vRetailerAddress);
        return vRetailerAddress;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Delays loading by 200 ms on the main looper; the lambda keeps the savedInstanceState
        // that was passed in.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadData(savedInstanceState), 200);
    }

    /**
     * The bundle holds only the two positions, so the whole retailer is saved to preferences under
     * "pref_newRetailerObject", which processSavedInstanceState reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        retailerList.setSpinStatePosition(stateSelectionSpinner.getSelectedItemPosition());
        spinStateCount = stateSelectionSpinner.getSelectedItemPosition();
        retailerList.setCityTown(cityValueGeoHier);
        outState.putInt("stateposition", spinStateCount);
        outState.putInt("cityposition", spinCityCount);
        preferences.convetAndSaveCustomObject("pref_newRetailerObject", retailerList);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            // Reloads the retailer from the activity when the page is shown, because earlier pages
            // may have changed it, and then reapplies it to the views.
            retailerList = ((OutletActivity) getActivity()).getRetailerVO();
            setCityGeographyName();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Previous saves the partial choices without validation and goes back to page index 0.
            case R.id.btn_previous:
                retailerList.setCityTown(cityTvGeoHier.getText().toString());
                retailerList.setGstStateCode(gstStateCode);
                retailerList.setSpinStatePosition(stateSelectionSpinner.getSelectedItemPosition());
                hideKeyboard();
                ((OutletActivity) getActivity()).setRetailerVO(retailerList);
                outletViewPager.setCurrentItem(0);
                break;
            case R.id.btn_next:
                if (validateFields())
                    addRetailerDetail();
                break;
            case R.id.cityLayout:
                // spinnerDialogGeoHier is built only in loadGeographyGeoHier, which first runs in
                // loadData's main-thread callback.
                spinnerDialogGeoHier.showSpinerDialog();
                break;
        }
    }


}
