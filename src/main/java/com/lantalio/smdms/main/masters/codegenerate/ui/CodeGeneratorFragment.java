/*
 * Edits and saves the code-numbering settings of a distributor's screens: a prefix, a two-digit
 * year suffix and a running number. On a fresh view, the rows for the distributor code held in
 * preferences are read off the main thread from the current table and the history table and shown
 * in a RecyclerView. Tapping a row copies it into the editor fields. Update checks the entered
 * running number against that row and against matching history rows, then stages the new model in
 * updatedCodes and the old one in replacedCodes. Submit writes the old models to the history
 * table, updates the current table and pops the back stack. The instance is retained, so staged
 * edits survive a rebuilt view and are shown instead of being read again.
 */
package com.lantalio.smdms.main.masters.codegenerate.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.masters.codegenerate.CounterSettingsListener;
import com.lantalio.smdms.main.masters.codegenerate.adapter.CodeGeneratorAdapter;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.VerticalSpaceItemDecoration;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * {@link CodeGeneratorFragment} handles the master code generator.
 */
public class CodeGeneratorFragment extends SFAFragment implements View.OnClickListener ,
        CounterSettingsListener {

    private static final String TAG = CodeGeneratorFragment.class.getSimpleName();
    /**
     * Set once in onCreate; both loaders and both writers read and write through it.
     */
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * Set on each row tap. selectedModel is cleared after a successful update, so another row must
     * be tapped before the next Update is accepted.
     */
    int selectedPosition;
    CodeGeneratorModel selectedModel;

    private TextView prefix, suffixNn, screenName, listCount;
    private Spinner suffixYy;
    private EditText suffixYyEdt;
    private CoordinatorLayout mainLayout;
    private ConstraintLayout constraintLayout;
    private RecyclerView recyclerViewCodeGenerator;
    private TextView emptyTextCodeGenerator;
    private CodeGeneratorAdapter codeGeneratorAdapter;
    /**
     * The three two-digit years offered by the spinner; index 1 is always the current year, which
     * is the fallback selection.
     */
    String[] suffixYears;

    /**
     * Rows of the current table for this distributor, as loaded. Staged edits never change this
     * list; they are merged into a copy for display.
     */
    List allCodes = new ArrayList<>();
    /**
     * Rows of the history table, used only to find the highest running number already used by a
     * model equal to the new one.
     */
    List historyCodes = new ArrayList<>();
    /**
     * New models waiting for Submit, one per staged edit. While it is non-empty, a rebuilt view
     * keeps the adapter and skips the database read.
     */
    List updatedCodes = new ArrayList<>();
    /**
     * Models that the staged edits replace. Submit inserts them into the history table.
     */
    List replacedCodes = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newcode_generator, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Counter Setting");
        initialize(view);
    }

    private void initialize(View view){
        mainLayout = view.findViewById(R.id.main_layout);
        screenName = view.findViewById(R.id.screen_name);
        prefix = view.findViewById(R.id.prefix);
        suffixYy = view.findViewById(R.id.suffix_yy);
        suffixYyEdt = view.findViewById(R.id.suffix_yy_edt);
        suffixNn = view.findViewById(R.id.suffix_nn);
        constraintLayout = view.findViewById(R.id.geo_state_cons);
        // A view rebuilt while edits are pending takes over the adapter that shows them, so the
        // list of the view it replaces lets go of that adapter first.
        if (recyclerViewCodeGenerator != null) recyclerViewCodeGenerator.setAdapter(null);
        recyclerViewCodeGenerator = view.findViewById(R.id.recyclerview);
        emptyTextCodeGenerator = view.findViewById(R.id.empty_tag_txt);
        Button submitBtn = view.findViewById(R.id.submit_btn);
        Button updateBtn = view.findViewById(R.id.update_button);

        submitBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);

        // The year is taken modulo 100 and padded with English digits, so a year ending in 9 gives
        // "08", "09", "10" for the previous, current and next year.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat df = new DecimalFormat("00", otherSymbols);
        suffixYears = new String[]{df.format(currentYear - 1), df.format(currentYear), df.format(currentYear + 1)};
        ArrayAdapter yearAdapter = new ArrayAdapter(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, suffixYears);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        suffixYy.setAdapter(yearAdapter);
        // The rows are read from the database unless edits are pending: a view rebuilt on the
        // kept instance (rotation, return from the back stack) then shows the kept lists.
        if (updatedCodes.isEmpty()) loadData(this);
        else loadAdapterData();
        recyclerViewCodeGenerator.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));
        submitBtn.setOnClickListener(this);
    }

    /**
     * AsyncTask form of the load done by loadData: it clears the lists, reads both tables on the
     * background thread and then rebuilds the adapter.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean>{

        /**
         * Never set to true, so doInBackground always returns false; onPostExecute ignores the
         * value.
         */
        boolean loaded = false;

        private final WeakReference<CodeGeneratorFragment> activityRef;

        public AsyncLoadData(CodeGeneratorFragment activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Dereferences the weak reference without a check, so the fragment must still be
            // reachable when the task runs.
            CodeGeneratorFragment activity = activityRef.get();
            activity.allCodes.clear();
            activity.historyCodes.clear();
            activity.updatedCodes.clear();
            activity.allCodes = activity.db.getAllGeneratedCodes(activity.preferences.readString("PREF_DISTRCODE"), "c_codeGenerator");
            activity.historyCodes = activity.db.getAllGeneratedCodes(activity.preferences.readString("PREF_DISTRCODE"), "c_codeGeneratorHistory");
            return loaded;
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            AppUtils.getOurInstance().cancleProgressDialog();
            loadAdapterData();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CodeGeneratorFragment activity = activityRef.get();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }
    }

    /**
     * Shows the progress dialog, then reads both tables on an io thread and rebuilds the list on
     * the main thread. The subscription is registered with DisposableManager.
     */
    private void loadData(CodeGeneratorFragment activity){
        WeakReference<CodeGeneratorFragment> activityReference = new WeakReference<CodeGeneratorFragment>(activity);
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        // The lists are cleared and replaced off the main thread; loadAdapterData reads them only
        // after the main-thread observer receives the result.
        final Observable<Boolean> observable = Observable.create(emitter -> {
            try {
                CodeGeneratorFragment codeGeneratorFragment = activityReference.get();
                codeGeneratorFragment.allCodes.clear();
                codeGeneratorFragment.historyCodes.clear();
                codeGeneratorFragment.updatedCodes.clear();
                codeGeneratorFragment.replacedCodes.clear();
                // Both queries use the same distributor code from preferences and differ only in
                // the table name.
                codeGeneratorFragment.allCodes = codeGeneratorFragment.db.getAllGeneratedCodes(codeGeneratorFragment.preferences.readString("PREF_DISTRCODE"), "c_codeGenerator");
                codeGeneratorFragment.historyCodes = codeGeneratorFragment.db.getAllGeneratedCodes(codeGeneratorFragment.preferences.readString("PREF_DISTRCODE"), "c_codeGeneratorHistory");
            } catch (Exception e) {
                // A failed read is only logged and the stream still emits true, so the adapter is
                // then built from whatever the lists hold, possibly the cleared empty lists.
                LoggerUtil.printErrorLog(TAG, "AsyncLoadData Counter Setting doInBackground: " + e.getMessage());
            }
            emitter.onNext(true);
            emitter.onComplete();
        });

        // Create Observer
        final Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            loadAdapterData();
                        },
                        // --- EXECUTE THIS WHEN THERE IS ERROR
                        error -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            LoggerUtil.printErrorLog(TAG, "Throwable Error in dataObserver: " + error);
                        }
                );

        // Kept so the subscription can be disposed of from outside this fragment.
        DisposableManager.add(disposable);
    }

    /**
     * Shows either the list or the empty-state text according to the adapter's item count, then
     * refreshes the count bubble in the menu.
     */
    private void loadAdapterData() {
        // A new adapter is built on every load from the database, so view holders recycled for the
        // previous adapter are dropped first. With edits pending the adapter that shows them stays.
        recyclerViewCodeGenerator.getRecycledViewPool().clear();
        if (updatedCodes.isEmpty()) codeGeneratorAdapter = new CodeGeneratorAdapter(allCodes, this);
        Gson gson = new Gson();
        gson.toJson(allCodes);
        // With edits pending, the count is that of the kept adapter, not of allCodes.
        if (codeGeneratorAdapter.getItemCount()>0){
            recyclerViewCodeGenerator.setHasFixedSize(true);
            recyclerViewCodeGenerator.setAdapter(codeGeneratorAdapter);
            emptyTextCodeGenerator.setVisibility(View.GONE);
            recyclerViewCodeGenerator.setVisibility(View.VISIBLE);
        }else {
            emptyTextCodeGenerator.setVisibility(View.VISIBLE);
            recyclerViewCodeGenerator.setVisibility(View.GONE);
        }
        // Each call adds one more 10-unit vertical spacing decoration to the same RecyclerView.
        int space = 10;
        VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(space);
        recyclerViewCodeGenerator.addItemDecoration(decoration);
        updateListCount();
        adapterListener();
    }

    /**
     * Called after each adapter load and has no body; row taps reach this fragment through
     * CounterSettingsListener instead.
     */
    private void adapterListener(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this instance and its lists across activity re-creation; only the view is rebuilt,
        // which is why initialize checks updatedCodes.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by the host or by other fragments, so only the count bubble menu is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);

        MenuItem countItem = menu.findItem(R.id.count_bubble);
        countItem.setActionView(R.layout.coverage_msg);
        // The count view is created here, possibly after the data load has finished, so the count
        // is set again right away; loadAdapterData covers the opposite order.
        listCount = countItem.getActionView().findViewById(R.id.coverage_txt);
        updateListCount();
    }

    /**
     * Does nothing until the menu exists. Shows the adapter's row count, or the string resource
     * for zero when there is no adapter or it is empty.
     */
    void updateListCount() {
        if (listCount != null)
            if (codeGeneratorAdapter != null && codeGeneratorAdapter.getItemCount() > 0)
                listCount.setText(String.valueOf(codeGeneratorAdapter.getItemCount()));
            else
                listCount.setText(R.string._00);
    }

    /**
     * Hides the host's bottom navigation each time the screen resumes; the cast requires the host
     * to be MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    /**
     * AsyncTask form of the save done by loadDatainsert: it writes history first, then the updated
     * rows, and then pops the back stack.
     */
    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean>{

        private final WeakReference<CodeGeneratorFragment> activityReference;
        private final CodeGeneratorFragment activity;

        public AsyncInsertData(CodeGeneratorFragment activity) {
            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }
        private Boolean storeUpdatedCodes(){
            // The replaced models are inserted into the history table before the current table is
            // updated, the same order that loadDatainsert uses.
            db.insertCodeGenerator(replacedCodes, "c_codeGeneratorHistory");
            db.updateCodeGenerator(updatedCodes);
            return Boolean.TRUE;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return storeUpdatedCodes();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Returns to the back-stack entry tagged CODE_GENERATOR once the write is done.
            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.CODE_GENERATOR);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }
    }

    /**
     * Saves the staged edits on an io thread, then closes the screen on the main thread.
     */
    private void loadDatainsert(CodeGeneratorFragment activity){
        WeakReference<CodeGeneratorFragment> activityReference = new WeakReference<CodeGeneratorFragment>(activity);
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        final Observable<Boolean> observable = Observable.create(emitter -> {
            try {
                CodeGeneratorFragment codeGeneratorFragment = activityReference.get();
                // Inserts replacedCodes as history rows; updateCodeGenerator then writes each
                // updatedCodes model to the current table.
                db.insertCodeGenerator(replacedCodes, "c_codeGeneratorHistory");
                db.updateCodeGenerator(updatedCodes);
            } catch (Exception e) {
                LoggerUtil.printErrorLog(TAG, "AsyncLoadData Counter Setting doInBackground: " + e.getMessage());
            }
            // Emitted even when the write threw, after logging, so the back stack is popped
            // whether or not the save succeeded.
            emitter.onNext(true);
            emitter.onComplete();
        });

        // Create Observer
        final Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.CODE_GENERATOR);
                        },
                        // --- EXECUTE THIS WHEN THERE IS ERROR
                        error -> {
                            AppUtils.getOurInstance().cancleProgressDialog();
                            LoggerUtil.printErrorLog(TAG, "Throwable Error in dataObserver: " + error);
                        }
                );

        DisposableManager.add(disposable);
    }

    /**
     * Row-tap callback. It fills the editor and remembers the tapped model, which may be a staged
     * edit when that row was already edited.
     */
    @Override
    public void adapterOnItemClick(int position, @NonNull CodeGeneratorModel model) {
        if (model!=null){
            // The prefix field is enabled only for rows that already have a prefix; a row without
            // one keeps an empty, disabled field.
            if (model.getPrefix() != null && !model.getPrefix().isEmpty()) {
                prefix.setEnabled(true);
                prefix.setText(model.getPrefix());
            } else {
                prefix.setEnabled(false);
                prefix.setText("");
            }
            setSuffixYySpinnerProperties(model);
            suffixNn.setText(String.valueOf(model.getSuffixNn()));
            screenName.setText(model.getScreenName());
            selectedPosition = position;
            selectedModel = model;
        }
    }

    /**
     * A row with a year suffix gets the year spinner. A row without one hides the spinner area
     * with INVISIBLE, which keeps its layout space, and shows a disabled text field in its place.
     */
    private void setSuffixYySpinnerProperties(CodeGeneratorModel model) {
        if (model.getSuffixYy() != null && !model.getSuffixYy().isEmpty()) {
            constraintLayout.setVisibility(View.VISIBLE);
            suffixYyEdt.setVisibility(View.GONE);
            suffixYyEdt.setEnabled(true);
            if (suffixYears != null) {
                // Selects the row's year when it is one of the three offered. For example, a row
                // year of "05" when "08" to "10" are offered falls back to index 1, the current
                // year.
                if (Arrays.asList(suffixYears).contains(model.getSuffixYy())) {
                    suffixYy.setSelection(Arrays.asList(suffixYears).indexOf(model.getSuffixYy()));
                } else {
                    suffixYy.setSelection(1);
                }
            }
        } else {
            constraintLayout.setVisibility(View.INVISIBLE);
            suffixYyEdt.setVisibility(View.VISIBLE);
            suffixYyEdt.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit_btn) {
            submitBtnFunction();
        } else if (id == R.id.update_button) {
            updateBtnFunction();
        }
    }

    /**
     * Closes the soft keyboard before any snackbar is shown for the Update button.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Requires a tapped row, and a non-empty prefix when that row had one; otherwise it shows a
     * snackbar and stages nothing.
     */
    private void updateBtnFunction() {
        hideKeyboard();
        if (selectedModel != null) {
            if (prefix.getText().toString().isEmpty() && selectedModel.getPrefix() != null && !selectedModel.getPrefix().isEmpty()) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_valid_prefix), Snackbar.LENGTH_SHORT);
            } else {
                updateAdapterFunction();
            }
        }else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_select_item_from_list), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Builds a candidate model from the selected row's company, distributor and screen name plus
     * the edited fields, then chooses a check path by comparing running numbers.
     */
    private void updateAdapterFunction() {
        // The untrimmed text is parsed, so the value must be a plain positive integer; zero or a
        // blank field gets the invalid-suffix snackbar.
        if (!suffixNn.getText().toString().trim().isEmpty() && Integer.parseInt(suffixNn.getText().toString()) > 0) {
            CodeGeneratorModel model = new CodeGeneratorModel();
            model.setCompanyCode(selectedModel.getCompanyCode());
            model.setDistributorCode(selectedModel.getDistributorCode());
            model.setScreenName(selectedModel.getScreenName());
            model.setPrefix(prefix.getText().toString());
            // A year is set only when the original row had one, matching the field layout chosen
            // in setSuffixYySpinnerProperties.
            if (selectedModel.getSuffixYy() != null && !selectedModel.getSuffixYy().isEmpty())
                model.setSuffixYy(suffixYears[suffixYy.getSelectedItemPosition()]);
            model.setSuffixNn(Integer.parseInt(suffixNn.getText().toString()));
            // The running number may not go down. For example, a row at 15 with 10 entered is
            // rejected, and 15 is appended to the message.
            if (selectedModel.getSuffixNn() > model.getSuffixNn()) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_running_no_much_grt) + selectedModel.getSuffixNn(), Snackbar.LENGTH_SHORT);
            } else {
                // When the candidate equals the row under CodeGeneratorModel.equals and its number
                // is strictly higher, it is staged directly. Any other case, including an
                // unchanged number, goes through the history check.
                if (selectedModel.equals(model) && selectedModel.getSuffixNn() < model.getSuffixNn()) {
                    applyModelUpdate(model, selectedModel);
                } else {
                    setCodeGeneratorModelElsePart(model);
                }
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_enter_valid_suffix), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Looks at history rows equal to the candidate and requires the entered number to be at least
     * the highest of them. If no history row matches, the candidate is staged.
     */
    private void setCodeGeneratorModelElsePart(CodeGeneratorModel model) {
        List<CodeGeneratorModel> sameSuffixList = new ArrayList<>();
        for (int i = 0; i < historyCodes.size(); i++) {
            CodeGeneratorModel item = (CodeGeneratorModel) historyCodes.get(i);
            if (item.equals(model))
                sameSuffixList.add(item);
        }
        if (!sameSuffixList.isEmpty()) {
            // Starts at 1, so history numbers of 0 or 1 never block. For example, with history
            // numbers 20 and 35, entering 30 is rejected and 35 is shown, while entering 35 is
            // accepted.
            int maxSuffix = 1;
            for (CodeGeneratorModel item : sameSuffixList) {
                if (item.getSuffixNn() > maxSuffix)
                    maxSuffix = item.getSuffixNn();
            }
            if (maxSuffix <= model.getSuffixNn()) {
                applyModelUpdate(model, selectedModel);
            } else {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_running_no_much_grt) + maxSuffix, Snackbar.LENGTH_SHORT);
            }
        } else {
            applyModelUpdate(model, selectedModel);
        }
    }

    /**
     * Stages model in place of replace and shows allCodes with every staged edit merged in. It
     * then resets the editor so a row must be tapped again.
     */
    void applyModelUpdate(CodeGeneratorModel model, CodeGeneratorModel replace) {
        // Uses equals, so editing an already edited row drops its earlier staged model. That
        // earlier model is still added to replacedCodes and so goes to history on submit.
        updatedCodes.remove(replace);
        updatedCodes.add(model);
        replacedCodes.add(replace);
        List newCodeList = new ArrayList<>(allCodes);
        List temp = new ArrayList<>(allCodes);
        // Matches staged models to loaded rows by screen name, ignoring case. Each match is
        // removed from the copy and appended, so edited rows move to the end of the list in
        // staging order.
        for (Object item : newCodeList) {
            CodeGeneratorModel oldModel = (CodeGeneratorModel) item;
            for (Object innerItem : updatedCodes) {
                CodeGeneratorModel newModel = (CodeGeneratorModel) innerItem;
                if (oldModel.getScreenName().equalsIgnoreCase(newModel.getScreenName())) {
                    temp.remove(oldModel);
                    temp.add(newModel);
                }
            }
        }
        // The merged copy is handed to the existing adapter; allCodes itself is left as loaded.
        codeGeneratorAdapter.setItems(temp);
        codeGeneratorAdapter.notifyDataSetChanged();
        prefix.setText("");
        suffixNn.setText("");
        // Resets the spinner to the current year.
        suffixYy.setSelection(1);
        screenName.setText(R.string.screen_names);
        selectedModel = null;
    }

    /**
     * Submit does nothing but show a snackbar until at least one edit is staged; otherwise it
     * saves through loadDatainsert.
     */
    private void submitBtnFunction() {
        if (updatedCodes.isEmpty()) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
        } else {

            loadDatainsert(this);
        }

    }
}
