/*
 * Screen for editing per-screen code counters: it loads the current counters and their history for
 * the distributor code held in preferences, lists them, and lets the user pick a row and edit its
 * prefix, year suffix and running number. The update button checks the edit and stages it in
 * memory. The submit button writes every staged change at once and leaves the screen. Data flows
 * from AsyncLoadData into allCodes and historyCodes, and a row tap sets selectedModel and fills
 * the inputs. An update runs updateBtnFunction, then updateAdapterFunction, sometimes
 * setCodeGeneratorModelElsePart, then applyUpdatedModel, which fills codesToUpdate and
 * historyToInsert for AsyncInsertData to persist.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CodeGeneratorAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.VerticalSpaceItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CodeGeneratorFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = CodeGeneratorFragment.class.getSimpleName();
    /**
     * listCount lives inside the options menu's action view, so it stays null until
     * onCreateOptionsMenu runs; updateListCount checks for that.
     */
    private TextView listCount, screenName, emptyTextCodeGenerator;
    private TextView prefix, suffixNn;
    private Spinner suffixYy;
    private EditText suffixYyEdt;
    private RecyclerView recyclerViewCodeGenerator;
    private CodeGeneratorAdapter codeGeneratorAdapter;
    private CoordinatorLayout mainLayout;

    private SFASharedPref preferences;
    private SFADatabase db;

    /**
     * Row the user last tapped; it stays null until the first tap, and updateBtnFunction refuses
     * to update while it is null.
     */
    CodeGeneratorModel selectedModel;
    /**
     * Current counters read from the "c_codeGenerator" table; the list shown on screen is rebuilt
     * from this copy plus the staged updates.
     */
    List<CodeGeneratorModel> allCodes = new ArrayList<>();
    /**
     * Earlier counter values read from "c_codeGeneratorHistory"; setCodeGeneratorModelElsePart
     * uses them as a floor for new running numbers.
     */
    List<CodeGeneratorModel> historyCodes = new ArrayList<>();
    /**
     * Staged new values, keeping at most one entry per row as judged by CodeGeneratorModel.equals,
     * because applyUpdatedModel removes the old entry first; these are written as updates on
     * submit.
     */
    List<CodeGeneratorModel> codesToUpdate = new ArrayList<>();
    /**
     * Previous values replaced by each staged update, inserted into the history table on submit.
     */
    List<CodeGeneratorModel> historyToInsert = new ArrayList<>();
    int selectedPosition;

    /**
     * Three two-digit years around the current one; index 1 is always the current year, which is
     * why the code resets the spinner to position 1.
     */
    String[] suffixYears;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A retained instance keeps the loaded and staged lists when the host activity is
        // recreated.
        setRetainInstance(true);

        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items the host may have added, so only the count bubble shows.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        listCount = item.getActionView().findViewById(R.id.coverage_txt);
        // Data may finish loading before the menu exists, so the count is refreshed here as well
        // as after loading.
        updateListCount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_code_generator, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAutoScreenCount("Counter Setting");

        initialize(view);
    }

    private void initialize(View view) {
        mainLayout = view.findViewById(R.id.main_layout);
        screenName = view.findViewById(R.id.screen_name);
        prefix = view.findViewById(R.id.prefix);
        suffixYy = view.findViewById(R.id.suffix_yy);
        suffixYyEdt = view.findViewById(R.id.suffix_yy_edt);
        suffixNn = view.findViewById(R.id.suffix_nn);
        recyclerViewCodeGenerator = view.findViewById(R.id.recyclerview);
        emptyTextCodeGenerator = view.findViewById(R.id.empty_tag_txt);
        Button submitBtn = view.findViewById(R.id.submit_btn);
        Button updateBtn = view.findViewById(R.id.update_button);


        submitBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);

        // If the year's last two digits are 25, the "00" format gives "24", "25" and "26"; a
        // single digit such as 9 is padded to "09".
        int year = Calendar.getInstance().get(Calendar.YEAR) % 100;
        DecimalFormat decimalFormat = new DecimalFormat("00");
        suffixYears = new String[]{decimalFormat.format(year - 1), decimalFormat.format(year), decimalFormat.format(year + 1)};
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getSFAFragmentActivity(), android.R.layout.simple_spinner_item, suffixYears); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        suffixYy.setAdapter(spinnerArrayAdapter);

        // Loading runs in the background, so codeGeneratorAdapter stays null until onPostExecute;
        // code that reads the adapter before then must allow for null.
        new AsyncLoadData(this).execute();

        recyclerViewCodeGenerator.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));
        submitBtn.setOnClickListener(this);
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = getActivity().getCurrentFocus();
        // When nothing has focus, a throwaway View stands in so there is still an object to ask
        // for a window token.
        if (currentFocus == null) {
            currentFocus = new View(getActivity());
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Used when the edited values differ from the selected row, or when they match it with the
     * same running number. It collects history entries equal to the candidate, takes their highest
     * running number (never below 1), and rejects a smaller entry. For example, history numbers 5
     * and 8 with an entry of 6 show the message with 8, while 8 or more is applied.
     */
    private void setCodeGeneratorModelElsePart(CodeGeneratorModel codeGeneratorModel) {
        List<CodeGeneratorModel> temp = new ArrayList<>();

        //check entered suffix nn is less than the history
        int maxValue = 1;
        for (CodeGeneratorModel model : historyCodes) {
            if (model.equals(codeGeneratorModel)) {
                temp.add(model);
            }
        }
        if (!temp.isEmpty()) {
            for (CodeGeneratorModel model : temp) {
                if (model.getSuffixNn() > maxValue)
                    maxValue = model.getSuffixNn();
            }
            if (maxValue > codeGeneratorModel.getSuffixNn()) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_running_no_much_grt) + maxValue, Snackbar.LENGTH_SHORT);
            } else {
                applyUpdatedModel(codeGeneratorModel, selectedModel);
            }
        } else {
            applyUpdatedModel(codeGeneratorModel, selectedModel);
        }
    }

    private void submitBtnFunction() {
        // Nothing is written until at least one update has been staged.
        if (codesToUpdate.isEmpty()) {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_no_records_avail), Snackbar.LENGTH_LONG);
        } else {
            new AsyncInsertData(this).execute();
        }
    }

    /**
     * Text that is not an integer gives -1, so the caller's "> 0" test rejects it along with zero
     * and negatives; " 12 " trims to 12.
     */
    private int parseSuffixNn() {
        try {
            return Integer.parseInt(suffixNn.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The candidate copies the company, distributor and screen name from the selected row and
     * takes the rest from the inputs. The year suffix is set only when the selected row had one,
     * otherwise it stays unset. If the candidate equals the row and has a lower number, it is
     * refused; if it equals the row with a higher number, it is applied directly; any other case
     * goes through the history check. For example, a row numbered 10 refuses 7 and accepts 12.
     */
    private void updateAdapterFunction() {
        if (!suffixNn.getText().toString().trim().isEmpty() && parseSuffixNn() > 0) {

            CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel();

            codeGeneratorModel.setCompanyCode(selectedModel.getCompanyCode());
            codeGeneratorModel.setDistributorCode(selectedModel.getDistributorCode());
            codeGeneratorModel.setScreenName(selectedModel.getScreenName());
            codeGeneratorModel.setPrefix(prefix.getText().toString());
            if (selectedModel.getSuffixYy() != null && !selectedModel.getSuffixYy().isEmpty())
                codeGeneratorModel.setSuffixYy(suffixYears[suffixYy.getSelectedItemPosition()]);
            codeGeneratorModel.setSuffixNn(parseSuffixNn());

            if (selectedModel.equals(codeGeneratorModel) && selectedModel.getSuffixNn() > codeGeneratorModel.getSuffixNn()) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_running_no_much_grt) + selectedModel.getSuffixNn(), Snackbar.LENGTH_SHORT);
            } else if (selectedModel.equals(codeGeneratorModel) && selectedModel.getSuffixNn() < codeGeneratorModel.getSuffixNn()) {
                applyUpdatedModel(codeGeneratorModel, selectedModel);
            } else {
                setCodeGeneratorModelElsePart(codeGeneratorModel);
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_enter_valid_suffix), Snackbar.LENGTH_SHORT);
        }
    }

    private void updateBtnFunction() {
        hideKeyboard();
        if (selectedModel != null) {
            // An empty prefix is refused only for rows that have one. Rows without a prefix get a
            // disabled, empty prefix field when tapped.
            if (prefix.getText().toString().isEmpty() && selectedModel.getPrefix() != null && !selectedModel.getPrefix().isEmpty()) {
                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_valid_prefix), Snackbar.LENGTH_SHORT);
            } else {
                updateAdapterFunction();
            }
        } else {
            NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_select_item_from_list), Snackbar.LENGTH_SHORT);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view ID.
        switch (v.getId()) {
            case R.id.submit_btn:
                submitBtnFunction();
                break;

            case R.id.update_button:
                updateBtnFunction();
                break;

            default:
                break;
        }
    }

    /**
     * Every call appends the replaced model to the history list, even when the same row is edited
     * twice. The display list starts as a copy of allCodes; each row whose screen name matches a
     * staged update, ignoring case, is removed and the update is appended. So A, B, C with B
     * updated shows as A, C, B'. allCodes itself is left unchanged, and the inputs are reset with
     * the year spinner set to the current year.
     */
    void applyUpdatedModel(CodeGeneratorModel updatedModel, CodeGeneratorModel selectedModel) {
        codesToUpdate.remove(selectedModel);
        codesToUpdate.add(updatedModel);
        historyToInsert.add(selectedModel);

        List<CodeGeneratorModel> tempList = new ArrayList<>(allCodes);
        List<CodeGeneratorModel> tempList1 = new ArrayList<>(allCodes);
        for (CodeGeneratorModel model : tempList) {
            for (CodeGeneratorModel codeGeneratorModel : codesToUpdate) {
                if (model.getScreenName().equalsIgnoreCase(codeGeneratorModel.getScreenName())) {
                    tempList1.remove(model);
                    tempList1.add(codeGeneratorModel);
                }
            }
        }
        codeGeneratorAdapter.setItems(tempList1);
        codeGeneratorAdapter.notifyDataSetChanged();
        prefix.setText("");
        suffixNn.setText("");
        suffixYy.setSelection(1);
        screenName.setText(R.string.screen_names);
    }

    /**
     * Shows the adapter's item count, or the _00 string when the adapter is missing or empty.
     */
    void updateListCount() {
        if (listCount != null) {
            if (codeGeneratorAdapter != null && codeGeneratorAdapter.getItemCount() > 0)
                listCount.setText(String.valueOf(codeGeneratorAdapter.getItemCount()));
            else
                listCount.setText(R.string._00);
        }
    }

    /**
     * Saves the staged changes off the main thread, writing history rows before updating the
     * counters, and closes the screen when done.
     */
    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<CodeGeneratorFragment> activityReference;
        private final CodeGeneratorFragment activity;

        public AsyncInsertData(CodeGeneratorFragment context) {
            activityReference = new WeakReference<>(context);
            // The fragment is read from the weak reference once, here, and then held directly for
            // the progress dialog.
            activity = activityReference.get();
        }

        private Boolean storeUpdatedCodes() {
            // The table name argument sends these rows to the history table instead of the counter
            // table.
            db.insertCodeGenerator(historyToInsert, "c_codeGeneratorHistory");
            db.updateCodeGenerator(codesToUpdate);

            return Boolean.TRUE;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity
                    .getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return storeUpdatedCodes();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // The screen is popped once the writes return, so the staged lists are not reused
            // afterwards.
            SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.CODE_GENERATOR);
        }
    }

    /**
     * Reloads both lists from the database and rebuilds the list view; clearing the two staging
     * lists first means any unsaved edits are discarded.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        boolean loadResult = false;
        private final WeakReference<CodeGeneratorFragment> activityRef;

        public AsyncLoadData(CodeGeneratorFragment context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CodeGeneratorFragment context = activityRef.get();
            AppUtils.getOurInstance().showProgressDialog(context.getActivity(), context
                    .getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            CodeGeneratorFragment context = activityRef.get();
            context.allCodes.clear();
            context.historyCodes.clear();
            context.codesToUpdate.clear();
            context.historyToInsert.clear();
            // Both queries use the distributor code saved in preferences under "PREF_DISTRCODE"
            // and differ only in table name.
            context.allCodes = db.getAllGeneratedCodes(preferences.readString("PREF_DISTRCODE"), "c_codeGenerator");
            context.historyCodes = db.getAllGeneratedCodes(preferences.readString("PREF_DISTRCODE"), "c_codeGeneratorHistory");
            return this.loadResult;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // Runs on the main thread, where the views can be changed safely once loading is done.
            loadAdapterData();
        }

        private void loadAdapterData() {
            // Clearing the recycled pool stops views built for a previous adapter from being
            // reused by the new one.
            recyclerViewCodeGenerator.getRecycledViewPool().clear();
            codeGeneratorAdapter = new CodeGeneratorAdapter(allCodes);
            // The list is shown only when it has rows; otherwise the empty-state text takes its
            // place.
            if (codeGeneratorAdapter.getItemCount() > 0) {
                recyclerViewCodeGenerator.setHasFixedSize(true);
                recyclerViewCodeGenerator.setAdapter(codeGeneratorAdapter);
                emptyTextCodeGenerator.setVisibility(View.GONE);
                recyclerViewCodeGenerator.setVisibility(View.VISIBLE);
            } else {
                emptyTextCodeGenerator.setVisibility(View.VISIBLE);
                recyclerViewCodeGenerator.setVisibility(View.GONE);
            }
            // Adds spacing of 10 between items, in whatever unit VerticalSpaceItemDecoration uses.
            VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(10);
            recyclerViewCodeGenerator.addItemDecoration(verticalSpaceItemDecoration);

            updateListCount();
            // Each new adapter needs its own click listener, so it is attached right after the
            // adapter is built.
            adapterListener();
        }

        private void adapterListener() {
            codeGeneratorAdapter.setOnItemClickListener((view, position, model) -> adapterOnItemClick(position, model));
        }

        /**
         * Copies the tapped row into the editor and records it as the row to update; a null model
         * is ignored and the previous selection is kept.
         */
        private void adapterOnItemClick(int position, CodeGeneratorModel model) {

            if (model != null) {
                if (model.getPrefix() == null || model.getPrefix().isEmpty()) {
                    prefix.setEnabled(false);
                    prefix.setText("");
                } else {
                    prefix.setEnabled(true);
                    prefix.setText(model.getPrefix());
                }

                setSuffixYySpinnerProperties(model);
                suffixNn.setText(String.valueOf(model.getSuffixNn()));
                screenName.setText(model.getScreenName());
                selectedPosition = position;
                selectedModel = model;
            }
        }

        /**
         * A row without a year suffix gets a disabled text field in place of the spinner.
         * Otherwise the spinner shows the row's year when it is one of the three offered, and
         * falls back to the current year. With "24", "25" and "26", a row with "24" selects index
         * 0, and a row with "20" selects index 1.
         */
        private void setSuffixYySpinnerProperties(CodeGeneratorModel model) {
            if (model.getSuffixYy() == null || model.getSuffixYy().isEmpty()) {
                suffixYy.setVisibility(View.GONE);
                suffixYyEdt.setVisibility(View.VISIBLE);
                suffixYyEdt.setEnabled(false);
            } else {
                suffixYy.setVisibility(View.VISIBLE);
                suffixYyEdt.setVisibility(View.GONE);
                suffixYyEdt.setEnabled(true);

                if (suffixYears != null) {
                    if (Arrays.asList(suffixYears).contains(model.getSuffixYy())) {
                        suffixYy.setSelection(Arrays.asList(suffixYears).indexOf(model.getSuffixYy()));
                    } else {
                        suffixYy.setSelection(1);
                    }
                }
            }
        }
    }
}
