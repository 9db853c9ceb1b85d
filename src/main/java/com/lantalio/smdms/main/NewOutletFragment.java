/*
 * Drives the first page of a new or edited outlet form. It collects the outlet's name, phones,
 * email, address, GST state, city and geography, a photo and the GPS position, plus a cascading
 * category choice of channel, then sub-channel, then group, then class, all read from the local
 * database. When the mobile-number OTP setting is on, the number is checked against the server
 * before the page can be left. onViewCreated loads the reference lists on a background thread,
 * then postExecute fills the spinners and restores any earlier input. Submitting validates every
 * field, copies the values into the RetailerVO held by OutletActivity and moves the activity's
 * view pager to its next page. retailerList and imageLists carry the form's state between
 * lifecycle callbacks, saved state and the activity.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lantalio.smdms.R;
import com.lantalio.smdms.arcprogressbar.ArcProgress;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.constants.AppConstant;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.GSTModel;
import com.lantalio.smdms.models.GeoHierModel;
import com.lantalio.smdms.models.NewOutletImageList;
import com.lantalio.smdms.models.OTPModel;
import com.lantalio.smdms.models.RetailerCategoryVO;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFALocation;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the click handler for its own buttons. It also receives location fixes through
 * SFALocationUpdate and receives the OTP-reference server reply through DataManager.APICallBack.
 */
public class NewOutletFragment extends SFAFragment implements View.OnClickListener, SFALocationUpdate, DataManager.APICallBack {

    private static final String TAG = NewOutletFragment.class.getSimpleName();
    private static final String REQUEST_CODE = "RequestCode";
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int SELECT_PICTURE = 2;
    private static final String INFO = "Device not supporting camera";
    /**
     * Records which launch went through activityResultLauncher, camera or gallery, so the shared
     * callback knows how to read the result. It is static, so every instance of this fragment
     * shares one value. Until a launch sets it, the value is 0, which the callback treats as the
     * location branch.
     */
    private static int ON_ACTIVITY_REQUEST_CODE;
    /**
     * A single launcher serves camera capture, gallery pick and the location branch. It is
     * registered in the constructor because AndroidX only accepts result registrations made before
     * the fragment is created.
     */
    ActivityResultLauncher activityResultLauncher;
    private ImageView userBgImage;
    private CoordinatorLayout outletLayout;
    private Spinner stateSelectionSpinner;
    private Spinner channelSpinner;
    private Spinner subChannelSpinner;
    private Spinner groupSpinner;
    private Spinner classSpinner;
    private ImageView profilepicture;
    private EditText retaileName;
    private EditText retailerPhoneNo;
    private EditText retailerMobileNo;
    private EditText retailerAddress;
    private EditText retailerAddress2;
    private EditText retailerAddress3;
    private EditText retailerTinNo;
    private EditText retailerZipCode;
    private EditText retailerCity;
    private EditText contactPerson;
    private Button btnVerify;
    private EditText eMail;
    private EditText geography;
    private Button saveBtn;
    /**
     * The GST state code from the current state selection, copied into the RetailerVO on submit. A
     * selection at position 0, the placeholder, leaves the previous value unchanged.
     */
    private String strStateCode = "";
    /**
     * geoPostalCode, subAddress, city and address2 are written by the geocoding task on a worker
     * thread. postAddress then reads them on the main thread to fill the address fields.
     */
    private String geoPostalCode = "";
    private String subAddress = "";
    private String city = "";
    private String address2 = "";
    /**
     * The distributor's own state code, loaded in the background in onViewCreated.
     * loadStateSpinner uses it to preselect a state, so that method must run after the load
     * completes.
     */
    private String gstStateCode;
    /**
     * The number of parent steps loadGeographyPath walks up from a city. It is parsed with
     * Integer.valueOf, so it must hold a numeric string.
     */
    private String geoHierLevelCode;
    private List<String> arrayChannelSpinner = new ArrayList<>();
    private List<String> arrayStateSpinner = new ArrayList<>();
    private List<String> arrayClassSpinner = new ArrayList<>();
    private List<String> arrayGroupSpinner = new ArrayList<>();
    private List<String> arraySubChannelSpinner = new ArrayList<>();
    private List<RetailerCategoryVO> arrayChannel = new ArrayList<>();
    private List<RetailerCategoryVO> arrayClass = new ArrayList<>();
    private List<RetailerCategoryVO> arrayGroup = new ArrayList<>();
    private List<RetailerCategoryVO> arraySubChannel = new ArrayList<>();
    private List<GSTModel> arrayState = new ArrayList<>();
    /**
     * Spinner positions saved into the bundle by onSaveInstanceState and read back by
     * processSavedInstanceState after recreation.
     */
    private int spinChannelCount = 0;
    private int spinCubChannelCount = 0;
    private int spinGroupCount = 0;
    private int spinClassCount = 0;
    private int spinStateCount = 0;
    /**
     * Codes of the current category selections, set by the spinner listeners and copied into the
     * RetailerVO on submit and on save.
     */
    private String channelCode, subChannelCode, groupCode, classCode;
    private TextView latitudeTxt, longitudeTxt;
    private SFALocation sfaLocationNewOutlet;
    /**
     * The channel code of an existing outlet, set by loadExistingOutletDetail. loadGroupSpinner
     * uses it when it preselects the saved class.
     */
    private String tempChannelCode = "";
    /**
     * Comes from the fragment arguments. A non-empty value marks an existing outlet. In that case
     * its images come from the database, location fixes do not overwrite the coordinates shown,
     * and the class is preselected by saved code instead of the configured default.
     */
    private String retailerCode = "";
    /**
     * Replaced in onCreate by the activity's RetailerVO. After recreation it is replaced again by
     * the copy kept in preferences.
     */
    private RetailerVO retailerList = new RetailerVO();
    private SFASharedPref preferences;
    private boolean isAddressUpdate = false;
    private SFADatabase db;
    /**
     * The last location fix for a new outlet. Reverse geocoding reads it when the fetch-address
     * button is tapped.
     */
    private Location localNewLocation;
    private File photofileNewOutlet;
    private Uri fileUriNewOutlet;
    private boolean showCameraAndGallery = false;
    private Dialog otpDialog, progressDialog;
    /**
     * True when the "NewOutletOTPValidation" config is "Y". It decides whether the verify button
     * shows and whether submit demands a verified number.
     */
    private Boolean configFlag = false;
    private EditText otpNoEditText;
    private TextView resendMsg;
    private Handler otpHandler;
    private TextView otpSendInfoMsgTxt;
    private ArcProgress otparcProgress;
    private CountDownTimer countDownTimer;
    /**
     * Base64 image strings for the outlet photo. Only the first entry becomes the RetailerVO
     * photo, and camera-only capture stops at three entries.
     */
    private List<NewOutletImageList> imageLists;
    /**
     * Counts location fixes received. The fetch-address button refuses to geocode until at least
     * one has arrived.
     */
    private int locationCount = 0;
    private Spinner spinnerCity;
    private int spinCityCount = 0;
    private String cityValue;
    private List<String> arrayGeographySpinner = new ArrayList<>();
    private List<GeoHierModel> arrayGeography = new ArrayList<>();
    private List<GeoHierModel> arrayGeographyPath = new ArrayList<>();
    /**
     * Set only after loadSubChannelSpinner runs to the end without an exception. Until then
     * validateSpinnerFields blocks submit with a loading toast.
     */
    private boolean isSubChannelSpinnerCompleted = false;
    private String geoCode;
    NonSwipeableViewPager outletViewPager;
    /**
     * Set by the geocoding task when the built address2 text is longer than five characters.
     */
    private boolean addressStatus = false;

    public NewOutletFragment() {
        // The shared result callback branches on the static request code, because the result
        // itself does not say which launch produced it. Any exception inside the callback is
        // caught and dropped, so a failed image decode leaves the form unchanged.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();

                        try {
                            if (getOnActivityRequestCode() == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    // Globals turns the file that the camera wrote into an image
                                    // string, read back through getStrimage. setImage and
                                    // setTempStrimage must run before saveImage, because saveImage
                                    // clears that string after storing it.
                                    Globals.getOurInstance().getProfileImagePath(getActivity(), fileUriNewOutlet, photofileNewOutlet, true);
                                    setImage(Globals.getOurInstance().getStrimage());
                                    Globals.getOurInstance().setTempStrimage(Globals.getOurInstance().getStrimage());
                                    saveImage();

                                } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                                    NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_user_cancelled_image_capture), Snackbar.LENGTH_LONG);

                                } else {
                                    // failed to capture image
                                    NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_failed_to_capture_img), Snackbar.LENGTH_LONG);
                                }
                            } else if (getOnActivityRequestCode() == SELECT_PICTURE) {
                                // A gallery result is used whenever data is present; the result
                                // code is not checked. The picked Uri replaces the camera file
                                // path, and false tells Globals it is not a camera capture.
                                if (data != null) {
                                    // Get the Uri of the picked photo
                                    Uri uri = data.getData();
                                    Globals.getOurInstance().getProfileImagePath(getActivity(), uri, photofileNewOutlet, false);
                                    setImage(Globals.getOurInstance().getStrimage());
                                    Globals.getOurInstance().setTempStrimage(Globals.getOurInstance().getStrimage());
                                    saveImage();
                                }
                            } else {

                                // Any other request code is treated as a location-settings result.
                                // A cancel either creates the location helper if it is missing, or
                                // asks for the settings again and prompts the user with a
                                // snackbar.
                                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                                    if (sfaLocationNewOutlet == null) {
                                        sfaLocationNewOutlet = new SFALocation(getActivity(), null, NewOutletFragment.this);
                                    } else {
                                        sfaLocationNewOutlet.checkLocationSettings();
                                        NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enable_loc_service), Snackbar.LENGTH_LONG);

                                    }
                                }
                            }


                        } catch (Exception e) {

                        }

                    }
                });
    }

    private static int getOnActivityRequestCode() {
        return ON_ACTIVITY_REQUEST_CODE;
    }

    private static void setOnActivityRequestCode(int onActivityRequestCode) {
        ON_ACTIVITY_REQUEST_CODE = onActivityRequestCode;
    }

    /**
     * Counts literal comma characters. For example, "a,b,c" gives 2 and an empty string gives 0.
     */
    private int countNoCommas(String s) {
        int c = 0;
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) == ',') {
                c++;
            }
        return c;
    }


    /**
     * Returns the index of the n-th occurrence of substr, counting from 1, or -1 if there are
     * fewer than n. For "a,b,c,d" with "," and n=3, the search finds 1, then 3, then 5, and
     * returns 5. An n of 1 or less returns the first match.
     */
    public int ordinalIndexOf(String str, String substr, int n) {
        int pos = str.indexOf(substr);
        while (--n > 0 && pos != -1) {
            pos = str.indexOf(substr, pos + 1);
        }
        return pos;
    }

    /**
     * Checks length when the keyboard's next or enter action fires on the mobile and zip fields.
     * Each listener returns false, so the default focus move still happens after the error is set.
     */
    private void addEditorActionListener() {


        this.retailerMobileNo.setOnEditorActionListener((v, actionId, event) -> {
            // Identifier of the action. This will be either the identifier you supplied,
            // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
            if (actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_NEXT) {
                int mobileNoLength = retailerMobileNo.getText().length();
                // Ten digits are the minimum length accepted for the mobile number here and in
                // validateMobileNo.
                if (mobileNoLength < 10) {
                    retailerMobileNo.setError(getString(R.string.enter_mobile_no));
                }
            }
            // Return true if you have consumed the action, else false.
            return false;

        });
        this.retailerZipCode.setOnEditorActionListener((v, actionId, event) -> {
            // Identifier of the action. This will be either the identifier you supplied,
            // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
            if (actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_NEXT) {
                int mobileNoLength = retailerZipCode.getText().length();
                // The zip code needs at least six characters. validateFields applies the same
                // bound on submit.
                if (mobileNoLength < 6) {
                    retailerZipCode.setError(getString(R.string.enter_zip_code));
                }
            }
            // Return true if you have consumed the action, else false.
            return false;

        });
    }

    /**
     * setting mobile no error on user input
     */
    private void addEditTextChangeListener() {
        // Attaches a watcher to each form field. Most watchers only forward to onProgress; the
        // mobile, zip and email watchers also set inline errors as the user types.
        this.retaileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProgress();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onProgress();
            }
        });
        this.retailerPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProgress();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onProgress();
            }
        });

        this.retailerMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProgress();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty mobile field clears the error. Lengths 2 to 9 set it; a single
                // character and lengths of 10 or more set nothing here.
                if (editable.length() == 0) {
                    retailerMobileNo.setError(null);
                } else {
                    if (editable.length() > 1 && editable.length() < 10) {
                        retailerMobileNo.setError(getString(R.string.error_enter_valid_mobile_number));
                    }
                }
                onProgress();
            }
        });

        this.retailerAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProgress();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onProgress();
            }
        });

        this.retailerAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProgress();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onProgress();
            }
        });

        this.retailerTinNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.retailerZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProgress();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onProgress();
                // The zip error is set for lengths 2 to 5. Length 1 and lengths of 6 or more are
                // left alone.
                if (editable.length() > 1 && editable.length() < 6) {
                    retailerZipCode.setError(getString(R.string.error_valid_zip_code));
                }
            }
        });

        this.eMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Email is optional, so an empty field clears the error. Lengths of 2 or more are
                // matched against the pattern, and a single character is not checked.
                if (editable.length() == 0) {
                    eMail.setError(null);
                } else if (editable.length() > 1) {
                    if (!isValidEmail(editable.toString())) {
                        eMail.setError(getString(R.string.error_enter_valid_email_id));
                    }
                }
                onProgress();
            }
        });

        this.contactPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onProgress();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onProgress();
            }
        });
    }

    /**
     * set the value of all spinner with selected listener
     */
    private void addSpinnerSelectedListener() {

        // Position 0 in each category list is a placeholder inserted at index 0 of the backing
        // list, so spinner positions index straight into arrayChannel and the others. Choosing a
        // real channel resets group and class by loading them with empty codes, then loads the
        // sub-channels for that channel. Choosing the placeholder resets all three.
        channelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    channelCode = arrayChannel.get(i).getStrChannelCode();
                    loadGroupSpinner("", "");
                    loadClassSpinner("", "", "");
                    loadSubChannelSpinner(channelCode);
                    onProgress();

                } else {
                    loadSubChannelSpinner("");
                    loadGroupSpinner("", "");
                    loadClassSpinner("", "", "");
                    onProgress();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                onProgress();
            }
        });
        stateSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Only a real state updates strStateCode. Going back to the placeholder keeps
                    // the previous code.
                    strStateCode = arrayState.get(position).getGstStateCode();
                }
                onProgress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                onProgress();
            }
        });

        subChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A real sub-channel loads the groups for the current channel and sub-channel. The
                // placeholder keeps the previous subChannelCode.
                if (i != 0) {
                    subChannelCode = arraySubChannel.get(i).getStrSubChannelCode();
                    loadGroupSpinner(channelCode, subChannelCode);
                    groupSpinner.setClickable(true);

                }
                onProgress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                onProgress();
            }
        });

        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i != 0) {
                    // A real group loads the classes for the current channel, sub-channel and
                    // group triple.
                    groupCode = arrayGroup.get(i).getStrGroupCode();
                    loadClassSpinner(channelCode, subChannelCode, groupCode);
                    groupSpinner.setClickable(true);

                }

                onProgress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                onProgress();
            }
        });

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // When loadClassSpinner found exactly one class, it adds no placeholder, so index
                // 0 holds a real class whose code is not "0". The second test lets that lone class
                // be taken.
                if (i != 0 || !arrayClass.get(i).getStrClassCode().equalsIgnoreCase("0")) {
                    classCode = arrayClass.get(i).getStrClassCode();
                }

                onProgress();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                onProgress();
            }
        });
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real city stores its name. It then builds the geography path starting from the
                // city's parent code. The placeholder clears the geography text.
                if (position != 0) {
                    cityValue = parent.getItemAtPosition(position).toString();
                    geoCode = arrayGeography.get(position).getParentCode();
                    loadGeographyPath(geoCode);
                } else {
                    geography.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * The lookup is case-insensitive, so "y" also enables OTP. This must run before initialize,
     * which reads configFlag through visibilityHelperMethod.
     */
    private void checkOTPEnable() {
        if (db.getConfigDataBasedOnName("NewOutletOTPValidation").equalsIgnoreCase("Y")) {
            configFlag = true;
        } else {
            configFlag = false;
        }


    }

    /**
     * Requesting an OTP reference number from the server for the given mobile number.
     * The response is handled in onAPICallback.
     */
    private void checkOTPReferenceFromServer(String mobileNo) {

        // Company, distributor and customer codes come from shared preferences. The customer name
        // is taken from the name field.
        String cmpCode = preferences.readString("PREF_CMP_CODE");
        String distrCode = preferences.readString("PREF_DISTRCODE");
        String customerCode = preferences.readString("PREF_CUSTOMERCODE");
        String customerName = retaileName.getText().toString();
        DateUtil.getCurrentYearMonthDate();


        // The progress dialog shown here is closed in onAPICallback when the CUSTOMER_OTP_REF
        // reply arrives.
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        // Parameter names and values are parallel arrays paired by index. The reply is delivered
        // to onAPICallback tagged with CUSTOMER_OTP_REF.
        DataManager.getInstance().getOTPResponse(preferences.readString("pref_auth_token"), "sms", "sendcustomerotp", new String[]{"cmpCode", "distrCode", "customerCode", "customerName", "mobileNo"}, new String[]{cmpCode, distrCode, customerCode, customerName, mobileNo}, this, AppConstant.RequestType.CUSTOMER_OTP_REF);
    }

    /**
     * When showCameraAndGallery is true, the user may pick camera or gallery with no count limit.
     * Otherwise only the camera opens, and only while fewer than three images are held. A null
     * imageLists also produces the "more images not allowed" snackbar.
     */
    private void configCapturePicturesOrFromGalley() {

        if (showCameraAndGallery) {
            showCameraDialog();
        } else {

            if (imageLists != null && imageLists.size() < 3) {
                openCameraOnly();
            } else {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_more_img_not_allowed), Snackbar.LENGTH_LONG);
            }
        }


    }

    /**
     * Runs a 120-second OTP countdown. The arc progress shows whole seconds left; for example,
     * 59,500 ms remaining displays 59. Any running timer is cancelled first, so a resend never
     * leaves two timers updating the same views. When time runs out, OTP entry is disabled and the
     * resend text becomes clickable.
     */
    private void counterMethod() {
        otparcProgress.setVisibility(View.VISIBLE);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The 1 ms tick interval means onTick fires as often as the main thread delivers it.
        countDownTimer = new CountDownTimer(120000, 1) { // adjust the milli seconds here
            @Override
            public void onTick(long millisUntilFinished) {

                otparcProgress.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                otpNoEditText.setEnabled(false);
                resendMsg.setEnabled(true);
                resendMsg.setTextColor(Color.parseColor("#ff0000"));
                otparcProgress.setVisibility(View.GONE);

            }
        }.start();

    }

    /**
     * Copies the form into retailerList and hands it to OutletActivity. The activity must be
     * OutletActivity, because of the cast. The order matters: the RetailerVO is set on the
     * activity before the pager moves to the next page.
     */
    private void addRetailerDetail() {


        String distrCode = preferences.readString("PREF_DISTRCODE");
        String cmpCode = preferences.readString("PREF_CMP_CODE");

        String phoneNo = retailerPhoneNo.getText().toString();

        // The Java literal "\\\\" is two backslash characters, so each such pair in an address
        // becomes "/".
        String retailerAddressOne = retailerAddress.getText().toString().replace("\\\\", "/");
        String retailerAddressTwo = retailerAddress2.getText().toString().replace("\\\\", "/");
        String retailerAddressThree = retailerAddress3.getText().toString().replace("\\\\", "/");


        retailerList.setEmail(eMail.getText().toString().trim());

        retailerList.setGeography(geography.getText().toString().trim());
        retailerList.setCustomerNameRetailerVO(retaileName.getText().toString());
        // Every character outside letters, digits and the punctuation listed in the class becomes
        // a space, and the ends are trimmed. For example, "Shop #4" becomes "Shop  4".
        retailerList.setRetailerAddr1(retailerAddressOne.replaceAll("[^A-Za-z0-9-/.,]", " ").trim());
        retailerList.setRetailerAddr2(retailerAddressTwo.replaceAll("[^A-Za-z0-9-/.,]", " ").trim());
        retailerList.setRetailerAddr3(retailerAddressThree.replaceAll("[^A-Za-z0-9-/.,]", " ").trim());

        // A phone number of exactly "0" is replaced by the mobile number. Any other value,
        // including an empty one, is stored as typed.
        if (!phoneNo.isEmpty() && "0".equalsIgnoreCase(phoneNo)) {
            retailerList.setPhoneNoRetailerVO(retailerMobileNo.getText().toString());
        } else {
            retailerList.setPhoneNoRetailerVO(retailerPhoneNo.getText().toString());
        }
        retailerList.setMobile(retailerMobileNo.getText().toString());
        retailerList.setTinNo(retailerTinNo.getText().toString());
        retailerList.setPostalCode(retailerZipCode.getText().toString());
        retailerList.setChannelCodeRetailerVO(channelCode);
        retailerList.setSubChannelCodeRetailerVO(subChannelCode);
        retailerList.setGroupCodeRetailerVO(groupCode);
        retailerList.setClassCodeRetailerVO(classCode);
        retailerList.setLatitudeRetailerVO(latitudeTxt.getText().toString());
        retailerList.setLongitudeRetailerVO(longitudeTxt.getText().toString());
        // Only the first held image becomes the outlet photo.
        if (imageLists != null && !imageLists.isEmpty()) {
            retailerList.setPhoto(imageLists.get(0).getImage());
        }
        retailerList.setDistrCodeRetailerVO(distrCode);
        retailerList.setCmpCodeRetailerVO(cmpCode);
        retailerList.setGstStateCode(strStateCode);
        // Both the display names and the positions of every spinner are stored, so the form can be
        // rebuilt from the RetailerVO later.
        retailerList.setChannelName(channelSpinner.getSelectedItem().toString());
        retailerList.setSubChannelName(subChannelSpinner.getSelectedItem().toString());
        retailerList.setGroupName(groupSpinner.getSelectedItem().toString());
        retailerList.setClassName(classSpinner.getSelectedItem().toString());
        retailerList.setSpinChannelCount(channelSpinner.getSelectedItemPosition());
        retailerList.setSpinSubChannelCount(subChannelSpinner.getSelectedItemPosition());
        retailerList.setSpinGroupCount(groupSpinner.getSelectedItemPosition());
        retailerList.setSpinClassCount(classSpinner.getSelectedItemPosition());
        retailerList.setSpinStatePosition(stateSelectionSpinner.getSelectedItemPosition());
        // The verified flag is always stored as "Y". If this view is rebuilt from the same
        // RetailerVO, isMobileNoValidated then locks the mobile field as already verified.
        retailerList.setVerifiedFlag("Y");
        retailerList.setCityTown(spinnerCity.getSelectedItem().toString());
        retailerList.setSpinCityCount(spinnerCity.getSelectedItemPosition());
        retailerList.setContactPersonRetailerVO(contactPerson.getText().toString());
        hideKeyboard();
        ((OutletActivity) getActivity()).setRetailerVO(retailerList);
        // Moving towards outlet other details
        outletViewPager.setCurrentItem(1);
    }

    /**
     * Counts filled inputs out of eleven: five spinners past their placeholder plus six text
     * fields, with the last three counted in getSubMethodCount. For example, a channel, a name and
     * a mobile number give 3. A lone class shown at position 0 is not counted.
     */
    public int getFieldCount() {
        int count = 0;
        if (channelSpinner.getSelectedItemPosition() > 0) {
            count++;
        }
        if (stateSelectionSpinner.getSelectedItemPosition() > 0) {
            count++;
        }
        if (subChannelSpinner.getSelectedItemPosition() > 0) {
            count++;
        }
        if (groupSpinner.getSelectedItemPosition() > 0) {
            count++;
        }
        if (classSpinner.getSelectedItemPosition() > 0) {
            count++;
        }
        if (retaileName.length() > 0) {
            count++;
        }
        if (retailerPhoneNo.length() > 0) {
            count++;
        }
        if (retailerMobileNo.length() > 0) {
            count++;
        }

        return getSubMethodCount(count);

    }

    private int getSubMethodCount(int count) {
        if (retailerAddress.length() > 0) {
            count++;
        }
        if (retailerAddress2.length() > 0) {
            count++;
        }
        if (retailerZipCode.length() > 0) {
            count++;
        }

        return count;
    }

    /**
     * Any view attached to the window can supply the token; the zip field is used here.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(retailerZipCode.getWindowToken(),
                0);

    }

    /**
     * Finds the views and wires the listeners. outletViewPager is looked up in the activity's
     * layout, not in this fragment's view. isMobileNoValidated and visibilityHelperMethod need
     * btnVerify and retailerMobileNo already found, and need configFlag already set.
     */
    private void initialize(View view) {
        isSubChannelSpinnerCompleted = false;
        ImageView fetchLocImg = view.findViewById(R.id.fetch_current_loc_img);
        outletViewPager = getActivity().findViewById(R.id.outlet_viewpager);
        outletLayout = view.findViewById(R.id.new_outlet_layout);
        stateSelectionSpinner = view.findViewById(R.id.spinner_state_code_newretailer);
        channelSpinner = view.findViewById(R.id.spinner_channel_newretailer);
        subChannelSpinner = view.findViewById(R.id.spinner_sub_channel_newretailer);
        groupSpinner = view.findViewById(R.id.spinner_group_newretailer);
        classSpinner = view.findViewById(R.id.spinner_class_newretailer);
        profilepicture = view.findViewById(R.id.user_img);
        profilepicture.setOnClickListener(this);
        retaileName = view.findViewById(R.id.edt_retailer_name);
        retailerPhoneNo = view.findViewById(R.id.edt_phone_number);
        retailerMobileNo = view.findViewById(R.id.edt_mobile_no);
        retailerAddress = view.findViewById(R.id.edt_address);
        retailerAddress2 = view.findViewById(R.id.edt_address2);
        retailerAddress3 = view.findViewById(R.id.edt_address3);
        retailerTinNo = view.findViewById(R.id.edt_tin);
        retailerZipCode = view.findViewById(R.id.edt_zip);
        retailerCity = view.findViewById(R.id.edt_city);
        contactPerson = view.findViewById(R.id.edt_contact_person);

        btnVerify = view.findViewById(R.id.btnVerify);
        btnVerify.setOnClickListener(this);
        eMail = view.findViewById(R.id.edt_email);
        geography = view.findViewById(R.id.edt_geography);
        spinnerCity = view.findViewById(R.id.spinnerCity);
        isMobileNoValidated();
        visibilityHelperMethod(btnVerify);
        latitudeTxt = view.findViewById(R.id.latitude_txt);
        longitudeTxt = view.findViewById(R.id.longitude_txt);

        saveBtn = view.findViewById(R.id.btn_save_newretailer);
        saveBtn.setText(getResources().getString(R.string.submit));
        ImageView saveChooseBtn = view.findViewById(R.id.btn_choose_newretailer);

        userBgImage = view.findViewById(R.id.profile_bg_img);

        // latitude and longitude
        String longitude = String.valueOf(sfaLocationNewOutlet.getLongitude());
        // The coordinates are whatever SFALocation holds when the view is built. Later fixes
        // update them through newLocation.
        String latitude = String.valueOf(sfaLocationNewOutlet.getLatitude());
        if (!latitude.isEmpty()) {
            longitudeTxt.setText(longitude);
            latitudeTxt.setText(latitude);
        }

        saveChooseBtn.setOnClickListener(this);

        saveBtn.setOnClickListener(this);
        // The save button is disabled while listeners are attached, then re-enabled and relabelled
        // as "next".
        saveBtn.setEnabled(false);

        fetchLocImg.setOnClickListener(this);

        fetchLocImg.setAlpha((float) 1.0);

        addSpinnerSelectedListener();

        addEditTextChangeListener();

        addEditorActionListener();
        saveBtn.setEnabled(true);
        saveBtn.setText(getResources().getString(R.string.next));

        // The name field is locked only when this is not an edit, the "RetailerNameEditable"
        // config is "N", and a name is already present. In every other case it stays editable.
        String configName = db.getConfigDataBasedOnName("RetailerNameEditable");

        if (!retailerList.getRetailerEdit() && configName.equalsIgnoreCase("N")
                && !retailerList.getCustomerNameRetailerVO().equalsIgnoreCase("")) {
            retaileName.setEnabled(false);
            retaileName.setFocusable(false);
        } else {
            retaileName.setEnabled(true);
            retaileName.setFocusable(true);
        }

    }

    /**
     * Checking if the mobile number is already verified; a verified number
     * disables the mobile text field and the verify button
     */
    private void isMobileNoValidated() {
        // An empty flag or "N" leaves the number editable and verifiable. Any other value locks
        // the field and marks the button as verified.
        if (retailerList.getVerifiedFlag().isEmpty() || retailerList.getVerifiedFlag().equalsIgnoreCase("") || retailerList.getVerifiedFlag().equalsIgnoreCase("N")) {
            retailerMobileNo.setEnabled(true);
            btnVerify.setEnabled(true);
            btnVerify.setText(getString(R.string.verify));
        } else {
            retailerMobileNo.setEnabled(false);
            btnVerify.setEnabled(false);
            btnVerify.setText(getString(R.string.verified));
            btnVerify.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_green));
        }
    }

    /***
     * Checking whether OTP verification is enabled and the number is not yet verified
     * @return true or false
     */
    private boolean isMobileNoVerified() {
        // Returns true while verification is still pending: OTP is enabled and the button label is
        // not the verified text. The label itself is the state that validateOTP sets on success.
        return configFlag && !btnVerify.getText().toString().equalsIgnoreCase(getString(R.string.verified));
    }

    /**
     * Uses matches(), so the whole string must fit the pattern stored in the string resource, not
     * just part of it.
     */
    private boolean isValidEmail(String emailCheck) {
        Pattern emailPattern = FileAccessUtil.getInstance().compilePattern(this.getResources().getString(R.string.mail_pattern));
        Matcher matcher = emailPattern.matcher(emailCheck);
        return matcher.matches();
    }

    /**
     * Inserts a placeholder with code "0" at index 0 of arrayChannel, so spinner positions line up
     * with list indexes. The adapter strips compound drawables from every row except position 0,
     * so only the placeholder row keeps the layout's drawable.
     */
    private void loadChannelSpinner() {
        arrayChannelSpinner.clear();
        RetailerCategoryVO retailerCategoryVO = new RetailerCategoryVO();
        retailerCategoryVO.setStrChannelName(this.getString(R.string.spinner_choose_channel));
        retailerCategoryVO.setStrChannelCode("0");
        if (arrayChannel == null) {
            arrayChannel = new ArrayList<>();
        }
        arrayChannel.add(0, retailerCategoryVO);
        for (int i = 0; i < arrayChannel.size(); i++) {
            arrayChannelSpinner.add(arrayChannel.get(i).getStrChannelName());
        }
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, arrayChannelSpinner) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(R.id.textview);
                //Set icon image position
                // Index 0 is for start, 1 is for top
                // Index 2 is for end, 3 is for bottom
                if (position != 0) {
                    tv.setCompoundDrawables(null, null, null, null);
                }

                return view;
            }
        };
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        channelSpinner.setAdapter(dataAdapter2);
        channelSpinner.setSelection(0);

    }


    /**
     * When the database returns exactly one class, it is shown alone with no placeholder. When it
     * returns none or several, a placeholder with code "0" heads the list. The selection rule is
     * then applied by setClassSpinnerSelection.
     */
    private void loadClassSpinner(String channelCode, String subChannelCode, String groupCode) {
        arrayClassSpinner.clear();
        arrayClass = db.loadClassData(preferences.readString("PREF_DISTRCODE"), channelCode, subChannelCode, groupCode);
        RetailerCategoryVO retailerCategoryVO = new RetailerCategoryVO();
        if (arrayClass.size() == 1) {
            retailerCategoryVO.setStrClassName(arrayClass.get(0).getStrClassName());
            retailerCategoryVO.setStrClassCode(arrayClass.get(0).getStrClassCode());
            arrayClassSpinner.add(arrayClass.get(0).getStrClassName());

        } else {
            retailerCategoryVO.setStrClassName(this.getString(R.string.spinner_choose_class));
            retailerCategoryVO.setStrClassCode("0");

            arrayClass.add(0, retailerCategoryVO);
            for (int i = 0; i < arrayClass.size(); i++) {
                arrayClassSpinner.add(arrayClass.get(i).getStrClassName());
            }
        }
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, arrayClassSpinner) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(R.id.textview);
                //Set icon image position
                // Index 0 is for start, 1 is for top
                // Index 2 is for end, 3 is for bottom
                if (position != 0) {
                    tv.setCompoundDrawables(null, null, null, null);
                }

                return view;
            }
        };
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        classSpinner.setAdapter(dataAdapter4);
        setClassSpinnerSelection();
    }


    /**
     * Fills the form for an existing outlet. When several channels share the saved code, the last
     * match wins the selection and tempChannelCode. The coordinates shown come from the current
     * location fix, not from the stored outlet.
     */
    private void loadExistingOutletDetail() {
        for (int i = 0, channelElementCount = arrayChannel.size(); i < channelElementCount; i++) {
            if (arrayChannel.get(i).getStrChannelCode().equalsIgnoreCase(retailerList.getChannelCodeRetailerVO())) {
                channelSpinner.setSelection(i);
                tempChannelCode = arrayChannel.get(i).getStrChannelCode();
            }

        }
        setState();
        eMail.setText(retailerList.getEmail());

        retaileName.setText(retailerList.getCustomerNameRetailerVO());
        retailerPhoneNo.setText(retailerList.getPhoneNoRetailerVO());
        retailerMobileNo.setText(retailerList.getMobile());
        setAddress();

        retailerTinNo.setText(retailerList.getTinNo());
        retailerZipCode.setText(retailerList.getPostalCode());
        latitudeTxt.setText(String.valueOf(sfaLocationNewOutlet.getLatitude()));
        longitudeTxt.setText(String.valueOf(sfaLocationNewOutlet.getLongitude()));
        contactPerson.setText(retailerList.getContactPersonRetailerVO());
        userBgImage.setImageResource(R.drawable.edit_profile_pic_bg);
        setImage(retailerList.getPhoto());
    }

    /**
     * The placeholder "Select City" with code "0" sits at index 0, so positions index straight
     * into arrayGeography.
     */
    private void loadGeography() {
        arrayGeographySpinner.clear();
        GeoHierModel hierModel = new GeoHierModel();
        hierModel.setGeoName("Select City");
        hierModel.setGeoCode("0");
        if (arrayGeography == null) {
            arrayGeography = new ArrayList<>();
        }
        arrayGeography.add(0, hierModel);
        for (int i = 0; i < arrayGeography.size(); i++) {
            arrayGeographySpinner.add(arrayGeography.get(i).getGeoName());
        }
        ArrayAdapter adapter = new ArrayAdapter(requireActivity(), R.layout.spinner_list_item, arrayGeographySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCity.setAdapter(adapter);
        spinnerCity.setSelection(0);
    }

    /**
     * Walks geoHierLevelCode steps up the hierarchy. It starts at the city's parent record and
     * then loads the parent of each record before it. For example, a level count of 3 yields the
     * parent, the grandparent and the great-grandparent, which setGeographyValue then writes in
     * reverse order.
     */
    private void loadGeographyPath(String geoCode) {
        arrayGeographyPath.clear();
        for (int i = 0; i < Integer.valueOf(geoHierLevelCode); i++) {
            if (i == 0) {
                arrayGeographyPath.add(db.loadGeographyPath(geoCode));
            } else {

                arrayGeographyPath.add(db.loadGeographyPath(arrayGeographyPath.get(i - 1).getParentCode()));
            }

        }
        setGeographyValue();
    }

    private void loadGroupSpinner(String channelCode, String subChannelCode) {
        arrayGroupSpinner.clear();
        // The list is reloaded from the database on each call, then the placeholder is inserted at
        // index 0.
        arrayGroup = db.loadGroupData(preferences.readString("PREF_DISTRCODE"), channelCode, subChannelCode);
        RetailerCategoryVO retailerCategoryVO = new RetailerCategoryVO();
        retailerCategoryVO.setStrGroupName(this.getString(R.string.spinner_choose_group));
        retailerCategoryVO.setStrGroupCode("0");
        if (arrayGroup == null) {
            arrayGroup = new ArrayList<>();
        }
        arrayGroup.add(0, retailerCategoryVO);
        for (int i = 0; i < arrayGroup.size(); i++) {
            arrayGroupSpinner.add(arrayGroup.get(i).getStrGroupName());
        }
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, arrayGroupSpinner) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(R.id.textview);
                //Set icon image position
                // Index 0 is for start, 1 is for top
                // Index 2 is for end, 3 is for bottom
                if (position != 0) {
                    tv.setCompoundDrawables(null, null, null, null);
                }

                return view;
            }
        };
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        groupSpinner.setAdapter(dataAdapter3);

        // Preselects the outlet's saved group by trimmed, case-insensitive code, then loads its
        // classes using tempChannelCode. Any exception here is ignored, leaving the placeholder
        // selected.
        try {
            for (int i = 0; i < arrayGroup.size(); i++) {
                if (retailerList.getGroupCodeRetailerVO() != null && arrayGroup.get(i).getStrGroupCode().trim().equalsIgnoreCase(retailerList.getGroupCodeRetailerVO().trim())) {
                    groupSpinner.setSelection(i);
                    loadClassSpinner(tempChannelCode, subChannelCode, arrayGroup.get(i).getStrGroupCode());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the state list with a "Select State" placeholder of code "0" at index 0. It
     * preselects the distributor's own state and copies its code into strStateCode, so
     * gstStateCode must already be loaded.
     */
    private void loadStateSpinner() {
        arrayStateSpinner.clear();
        GSTModel gstStateCodeModel = new GSTModel();
        gstStateCodeModel.setGstStateName("Select State");
        gstStateCodeModel.setGstStateCode("0");
        if (arrayState == null) {
            arrayState = new ArrayList<>();
        }
        arrayState.add(0, gstStateCodeModel);
        for (int i = 0; i < arrayState.size(); i++) {
            arrayStateSpinner.add(arrayState.get(i).getGstStateName());
        }
        ArrayAdapter adapter = new ArrayAdapter(
                requireActivity(), R.layout.spinner_list_item, arrayStateSpinner);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        stateSelectionSpinner.setAdapter(adapter);
        for (int i = 0; i < arrayState.size(); i++) {

            if (gstStateCode.equalsIgnoreCase(arrayState.get(i).getGstStateCode().trim())) {
                stateSelectionSpinner.setSelection(i);
                strStateCode = arrayState.get(i).getGstStateCode();

            }
        }
    }

    /**
     * Loads the sub-channels for a channel and preselects the outlet's saved one by trimmed,
     * case-insensitive code. It then cascades into groups for that sub-channel.
     * isSubChannelSpinnerCompleted becomes true only if the whole body succeeds; an exception is
     * logged and leaves the flag as it was.
     */
    private void loadSubChannelSpinner(String channelCode) {
        try {
            arraySubChannelSpinner.clear();
            arraySubChannel = db.loadSubChannel(preferences.readString("PREF_DISTRCODE"), channelCode);
            RetailerCategoryVO retailerCategoryVO = new RetailerCategoryVO();
            retailerCategoryVO.setStrSubChannelName(this.getString(R.string.spinner_choose_sub_channel));
            retailerCategoryVO.setStrSubChannelCode("0");
            if (arraySubChannel == null) {
                arraySubChannel = new ArrayList<>();
            }
            arraySubChannel.add(0, retailerCategoryVO);
            for (int i = 0; i < arraySubChannel.size(); i++) {
                arraySubChannelSpinner.add(arraySubChannel.get(i).getStrSubChannelName());
            }
            ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, arraySubChannelSpinner) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = view.findViewById(R.id.textview);
                    //Set icon image position
                    // Index 0 is for start, 1 is for top
                    // Index 2 is for end, 3 is for bottom
                    if (position != 0) {
                        tv.setCompoundDrawables(null, null, null, null);
                    }

                    return view;
                }
            };
            dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
            subChannelSpinner.setAdapter(dataAdapter2);
            for (int i = 0; i < arraySubChannel.size(); i++) {
                if (arraySubChannel.get(i).getStrSubChannelCode().trim().equalsIgnoreCase(retailerList.getSubChannelCodeRetailerVO().trim())) {
                    subChannelSpinner.setSelection(i);
                    loadGroupSpinner(channelCode, arraySubChannel.get(i).getStrSubChannelCode());
                }
            }
            isSubChannelSpinnerCompleted = true;
        } catch (Exception exception) {
            Log.d(TAG, "loadSubChannelSpinner: " + exception.getMessage());
        }

    }

    /**
     * Creates the output file and a FileProvider Uri, then passes the Uri as EXTRA_OUTPUT so the
     * camera writes the full image to that file. The request code is stored before launch so the
     * callback reads the file rather than a gallery Uri. The intent is launched only if some
     * activity can handle it.
     */
    private void openCameraOnly() {

        if (isCameraAvailable(getActivity())) {
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // start the image capture Intent
            photofileNewOutlet = Globals.getOurInstance().getOutputMediaFile(MEDIA_TYPE_IMAGE, requireActivity());
            fileUriNewOutlet = FileProvider.getUriForFile(requireActivity(), "com.lantalio.smdms.amul.fileprovider", photofileNewOutlet);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriNewOutlet);
            Log.d(TAG, "onClick: " + fileUriNewOutlet.toString());
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                intent.putExtra(REQUEST_CODE, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                setOnActivityRequestCode(CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                activityResultLauncher.launch(intent);
            } else {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, INFO, Snackbar.LENGTH_LONG);

            }

        } else {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, INFO, Snackbar.LENGTH_LONG);

        }
    }

    /**
     * Opens at most one OTP dialog; a second request while one is showing only toasts. The dialog
     * cannot be dismissed by back or outside taps, only by its cancel button. Opening it
     * re-enables the verify button that onClick disabled, and starts the countdown.
     */
    private void openOtpValidationDialog(String mobileNo) {
        if (otpDialog != null && otpDialog.isShowing()) {
            Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }
        // custom dialog
        otpDialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setCanceledOnTouchOutside(false);
        otpDialog.setCancelable(false);
        otpDialog.setContentView(R.layout.otp_dialog_layout);
        otpNoEditText = (EditText) otpDialog.findViewById(R.id.otp_no);
        resendMsg = (TextView) otpDialog.findViewById(R.id.resend_msg);
        otpSendInfoMsgTxt = otpDialog.findViewById(R.id.otp_send_info_msg_txt);
        Button cancelOTP = (Button) otpDialog.findViewById(R.id.alert_cancel_btn);
        Button validateOTP = (Button) otpDialog.findViewById(R.id.alert_ok_btn);
        otparcProgress = otpDialog.findViewById(R.id.otparcProgress);

        resendMsg.setEnabled(false);
        btnVerify.setEnabled(true);
        counterMethod();


        // Resend asks the server for a new OTP, dims the resend text, re-enables OTP entry and
        // restarts the countdown.
        resendMsg.setOnClickListener(v -> {
            checkOTPReferenceFromServer(mobileNo);
            resendMsg.setTextColor(Color.parseColor("#aaaaaa"));
            otpNoEditText.setEnabled(true);
            resendMsg.setEnabled(false);
            counterMethod();
        });
        cancelOTP.setOnClickListener(v -> otpDialog.dismiss());
        validateOTP.setOnClickListener(v -> {
            validateOTPInput();
        });

        if (!otpDialog.isShowing()) {
            otpDialog.show();

        }


    }

    /***
     * After getting data from server
     *
     */
    private void otpValidation(String orderRef) {
        // Reads the OTPModel that Globals holds for this reply. The duplicate limit comes from the
        // "NoOfTimesMobileNoDuplicate" config, and an empty setting gives 0.
        OTPModel otpModel = Globals.getOurInstance().getOtpModelData();
        if (otpModel.getResponseFlag()) {
            String distrCode = preferences.readString("PREF_DISTRCODE");
            String cmpCode = preferences.readString("PREF_CMP_CODE");
            String mobileNoValue = otpModel.getMobileNo();
            String noOfTimeMobileDuplicate = db.getConfigDataBasedOnName("NoOfTimesMobileNoDuplicate");
            int mobileNoCount = noOfTimeMobileDuplicate.equalsIgnoreCase("") ? 0 : Integer.parseInt(noOfTimeMobileDuplicate);
            int localCount = db.getLocalDuplicateMobileNoCount(cmpCode, distrCode, mobileNoValue, "N");
            int serverCount = otpModel.getDuplicateCount();

            // Adds the local unverified ("N") records using this number to the server's duplicate
            // count. For example, with a limit of 2, local 1 plus server 1 gives 2, which is
            // rejected, while local 0 plus server 1 opens the OTP dialog. With a limit of 0, every
            // number is rejected.
            int totalCount = localCount + serverCount;
            if (totalCount >= mobileNoCount) {
                btnVerify.setEnabled(true);
                NotifyUtil.showSnackBar(getActivity(), outletLayout, "Mobile number already mapped to a customer", Snackbar.LENGTH_LONG);

            } else {
                openOtpValidationDialog(retailerMobileNo.getText().toString().trim());
                // The reply string is shown as the reference number inside HTML markup that
                // sendOTPMsg renders.
                String msg = getString(R.string.otp_send_msg) + "<font color=#3B4463> " + retailerMobileNo.getText().toString() + " </font> , Please do not close the window until OTP is validate for the Reference No : <font color=#3B4463>" + orderRef + "</font>";
                sendOTPMsg(otpSendInfoMsgTxt, msg);
            }

        } else {
            btnVerify.setEnabled(true);
            NotifyUtil.showSnackBar(getActivity(), outletLayout, otpModel.getRemarks(), Snackbar.LENGTH_LONG);

        }

    }

    /**
     * Runs on the main thread after geocoding. The locality goes into both the city field and the
     * second address line. The third line drops the leading comma that getAddress2 adds; for
     * example, ",Area,Town,State,Country" becomes "Area,Town,State,Country". The geocoder task
     * emits true even when no address was found, so the fields then get the values left from the
     * last lookup, which start empty.
     */
    private void postAddress(Boolean status) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }


        if (Boolean.TRUE.equals(status)) {
            retailerAddress.setText(subAddress);
            retailerCity.setText(city);
            retailerAddress2.setText(city);
            retailerAddress3.setText(address2.isEmpty() ? address2 : address2.substring(1));
            retailerZipCode.setText(geoPostalCode);
        } else {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, this.getString(R.string.snackbar_unable_to_fetch), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Runs on the main thread once the background load finishes. Spinners are filled before saved
     * input is restored, so the restored positions refer to populated adapters. The state spinner
     * depends on gstStateCode from that load.
     */
    private void postExecute(Bundle savedInstanceState) {

        // for enable save button
        saveBtn.setEnabled(true);

        loadChannelSpinner();

        loadStateSpinner();
        loadGeography();
        processSavedInstanceState(savedInstanceState);
    }

    /**
     * Shows a non-cancelable "fetching address" dialog, unless one is already showing.
     * postAddress, the error handler, or onStop closes it.
     */
    private void preAddressLoader() {

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }
            progressDialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.layout_loading_spinner);
            TextView tvLoading = progressDialog.findViewById(R.id.tvLoading);
            RelativeLayout layoutLoading = progressDialog.findViewById(R.id.layoutLoading);
            layoutLoading.setVisibility(View.VISIBLE);
            layoutLoading.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
            tvLoading.setText(R.string.fetching_current_address);

            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception ex) {
            Log.d(TAG, "showProgressDialog: " + ex.getMessage());
        }
    }

    /***
     * Checking for Orientation changes and getting the data based on the Orientation
     * @param savedInstanceState - Bundle of data
     */
    private void processSavedInstanceState(Bundle savedInstanceState) {

        // A non-null bundle means recreation. The RetailerVO then comes from the copy that
        // onSaveInstanceState wrote to preferences, the images come from Globals, and the spinner
        // positions come from the bundle.
        if (savedInstanceState != null) {
            retailerList = (RetailerVO) preferences.getList("pref_newRetailerObject");
            imageLists = Globals.getOurInstance().getNewOutletImageLists();
            spinChannelCount = savedInstanceState.getInt("channelposition");
            spinCubChannelCount = savedInstanceState.getInt("subchannelposition");
            spinGroupCount = savedInstanceState.getInt("groupposition");
            spinClassCount = savedInstanceState.getInt("classposition");
            channelSpinner.setSelection(spinChannelCount);
            groupSpinner.setSelection(spinGroupCount);
            classSpinner.setSelection(spinClassCount);
            spinCityCount = savedInstanceState.getInt("cityposition");
            spinnerCity.setSelection(spinCityCount);
            spinStateCount = savedInstanceState.getInt("stateposition");
            stateSelectionSpinner.setSelection(spinStateCount);
            eMail.setText(retailerList.getEmail());
            retaileName.setText(retailerList.getCustomerNameRetailerVO());
            retailerPhoneNo.setText(retailerList.getPhoneNoRetailerVO());
            retailerMobileNo.setText(retailerList.getMobile());
            setAddress();
            retailerTinNo.setText(retailerList.getTinNo());
            retailerZipCode.setText(retailerList.getPostalCode());
            contactPerson.setText(retailerList.getContactPersonRetailerVO());
            latitudeTxt.setText(String.valueOf(sfaLocationNewOutlet.getLatitude()));
            longitudeTxt.setText(String.valueOf(sfaLocationNewOutlet.getLongitude()));
            userBgImage.setImageResource(R.drawable.edit_profile_pic_bg);
        } else {
            // With no bundle, an empty customer code marks a new outlet, so the form is refilled
            // from the activity's RetailerVO and its stored spinner positions. Otherwise the
            // existing outlet is loaded.
            if (retailerList == null || retailerList.getCustomerCodeRetailerVO().isEmpty()) {
                channelSpinner.setSelection(retailerList.getSpinChannelCount());
                spinnerCity.setSelection(retailerList.getSpinCityCount());
                eMail.setText(retailerList.getEmail());
                retaileName.setText(retailerList.getCustomerNameRetailerVO());
                retailerPhoneNo.setText(retailerList.getPhoneNoRetailerVO());
                retailerMobileNo.setText(retailerList.getMobile());
                setAddress();
                retailerTinNo.setText(retailerList.getTinNo());
                retailerZipCode.setText(retailerList.getPostalCode());
                contactPerson.setText(retailerList.getContactPersonRetailerVO());
                stateSelectionSpinner.setSelection(retailerList.getSpinStatePosition());
                latitudeTxt.setText(String.valueOf(sfaLocationNewOutlet.getLatitude()));
                longitudeTxt.setText(String.valueOf(sfaLocationNewOutlet.getLongitude()));
                if (imageLists != null && !imageLists.isEmpty()) {
                    setImage(imageLists.get(0).getImage());
                } else {
                    profilepicture.setImageResource(R.drawable.image_placeholder);
                }
            } else {
                loadExistingOutletDetail();
            }
        }
    }

    /**
     * Sending OTP msg box content
     */
    private void sendOTPMsg(TextView otpMsg, String msg) {
        // Replaces any earlier handler and hides the text, then shows the HTML message. The
        // message hides itself after 200,000 ms, which is 200 seconds.
        if (otpHandler != null) {
            otpHandler = null;
            otpMsg.setVisibility(View.GONE);
        }
        otpHandler = new Handler(Looper.getMainLooper());
        if (otpMsg.getVisibility() != View.VISIBLE) {
            otpMsg.setVisibility(View.VISIBLE);
            otpMsg.setText(Globals.fromHtml(msg));
            otpHandler.postDelayed(() -> otpMsg.setVisibility(View.GONE), 200000);
        }
    }

    /**
     * When shipping addresses exist, the city is selected and the fields are filled from the entry
     * marked default "Y"; if several are marked, the last one wins. Otherwise the flat address
     * fields of the RetailerVO are used.
     */
    private void setAddress() {
        if (!retailerList.getShippingAddressList().isEmpty()) {
            setGeographyCity();
            for (int i = 0; i < this.retailerList.getShippingAddressList().size(); i++) {
                if (((AddressModel) this.retailerList.getShippingAddressList().get(i)).getIsDefault().equalsIgnoreCase("Y")) {
                    retailerAddress.setText(((AddressModel) this.retailerList.getShippingAddressList().get(i)).getShippingAddress1());
                    retailerAddress2.setText(((AddressModel) this.retailerList.getShippingAddressList().get(i)).getShippingAddress2());
                    retailerAddress3.setText(((AddressModel) this.retailerList.getShippingAddressList().get(i)).getShippingAddress3());
                    geography.setText(((AddressModel) this.retailerList.getShippingAddressList().get(i)).getShippingGeoHierPath());

                }
            }
        } else {
            geography.setText(retailerList.getGeography());
            retailerAddress.setText(retailerList.getRetailerAddr1());
            retailerAddress2.setText(retailerList.getRetailerAddr2());
            retailerAddress3.setText(retailerList.getRetailerAddr3());


        }
    }

    /**
     * An existing outlet selects its class by saved code. A new outlet goes through the configured
     * default instead.
     */
    private void setClassSpinnerSelection() {

        if (retailerCode != null && !retailerCode.isEmpty()) {

            for (int i = 0; i < arrayClass.size(); i++) {
                if (retailerList.getClassCodeRetailerVO() != null && arrayClass.get(i).getStrClassCode().equalsIgnoreCase(retailerList.getClassCodeRetailerVO())) {
                    classSpinner.setSelection(i);
                }
            }
        } else {
            setClassSpinnerSelectionRetailerCodeAvail();
        }
    }

    /**
     * A non-empty "DefaultRetailerClass" config selects the class whose name matches it. Otherwise
     * the saved class code is used.
     */
    private void setClassSpinnerSelectionRetailerCodeAvail() {
        String defaultClass = db.getConfigDataBasedOnName("DefaultRetailerClass");

        // checking the default class from config
        if (!defaultClass.isEmpty()) {

            for (int i = 0; i < arrayClass.size(); i++) {
                if (arrayClass.get(i).getStrClassName() != null && arrayClass.get(i).getStrClassName().equalsIgnoreCase(defaultClass)) {
                    classSpinner.setSelection(i);
                }
            }

        } else {

            for (int i = 0; i < arrayClass.size(); i++) {
                if (retailerList.getClassCodeRetailerVO() != null && arrayClass.get(i).getStrClassCode().equalsIgnoreCase(retailerList.getClassCodeRetailerVO())) {
                    classSpinner.setSelection(i);
                }
            }
        }

        // "DefaultRetailerClassEdit" set to "N" disables the class spinner. Any other non-empty
        // value enables it, and an empty value leaves it as it was.
        String defaultClassEditable = db.getConfigDataBasedOnName("DefaultRetailerClassEdit");

        // checking whether the default class is editable from config
        if (!defaultClassEditable.isEmpty()) {

            boolean defaultClassFlag = "N".equalsIgnoreCase(defaultClassEditable);
            classSpinner.setEnabled(!defaultClassFlag);
        }
    }

    /**
     * Selects the city whose name matches the default shipping address's city, ignoring case.
     */
    private void setGeographyCity() {
        for (int i = 0; i < arrayGeography.size(); i++) {

            if (!retailerList.getShippingAddressList().isEmpty()) {
                for (int j = 0; j < retailerList.getShippingAddressList().size(); j++) {
                    if (((AddressModel) retailerList.getShippingAddressList().get(j)).getIsDefault().equalsIgnoreCase("Y")) {
                        if (arrayGeography.get(i).getGeoName().equalsIgnoreCase(((AddressModel) retailerList.getShippingAddressList().get(j)).getShipCityTown())) {
                            spinnerCity.setSelection(i);
                        }
                    }

                }
            }
        }
    }

    /**
     * Joins the path names from the top level down, each followed by "/". For example, [District,
     * State, Country] becomes "Country/State/District/", with a trailing slash.
     */
    private void setGeographyValue() {
        StringBuilder sb = new StringBuilder();
        for (int i = arrayGeographyPath.size() - 1; i >= 0; i--) {
            sb.append(arrayGeographyPath.get(i).getGeoName()).append("/");
        }
        geography.setText(sb);
    }

    /**
     * Selecting the state of the default shipping address in the state spinner
     */
    private void setState() {
        for (int i = 0; i < arrayState.size(); i++) {
            if (!retailerList.getShippingAddressList().isEmpty()) {
                for (int j = 0; j < retailerList.getShippingAddressList().size(); j++) {
                    if (((AddressModel) retailerList.getShippingAddressList().get(j)).getIsDefault().equalsIgnoreCase("Y")) {
                        if (arrayState.get(i).getGstStateCode().equalsIgnoreCase(((AddressModel) retailerList.getShippingAddressList().get(j)).getShippingState())) {
                            stateSelectionSpinner.setSelection(i);
                            strStateCode = ((AddressModel) retailerList.getShippingAddressList().get(j)).getShippingState();
                        }
                    }

                }
            }
        }

    }


    /***
     * Displaying options to take image from camera or gallery
     */
    private void showCameraDialog() {

        // The camera branch mirrors openCameraOnly but has no three-image limit. The gallery
        // branch picks from external image storage, and its request code is stored before launch.
        // Both branches close the chooser dialog.
        AppUtils.showCameraDialog(getActivity(), new AppUtils.OnCameraDialogListener() {
            @Override
            public void onCameraClick(View view, Dialog dialog) {
                if (isCameraAvailable(getActivity())) {
                    final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // start the image capture Intent
                    photofileNewOutlet = Globals.getOurInstance().getOutputMediaFile(MEDIA_TYPE_IMAGE, requireActivity());
                    fileUriNewOutlet = FileProvider.getUriForFile(requireActivity(), "com.lantalio.smdms.amul.fileprovider", photofileNewOutlet);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriNewOutlet);
                    Log.d(TAG, "onClick: " + fileUriNewOutlet.toString());
                    if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                        intent.putExtra(REQUEST_CODE, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                        setOnActivityRequestCode(CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                        activityResultLauncher.launch(intent);
                    } else {
                        NotifyUtil.showSnackBar(getActivity(), outletLayout, INFO, Snackbar.LENGTH_LONG);

                    }

                } else {
                    NotifyUtil.showSnackBar(getActivity(), outletLayout, INFO, Snackbar.LENGTH_LONG);

                }

                dialog.dismiss();
            }

            @Override
            public void onGalleryClick(View view, Dialog dialog) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.putExtra(REQUEST_CODE, SELECT_PICTURE);
                setOnActivityRequestCode(SELECT_PICTURE);
                activityResultLauncher.launch(photoPickerIntent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Update UI based on current location
     */
    private void updateUI(Location location) {
        latitudeTxt.setText(String.valueOf(location.getLatitude()));
        longitudeTxt.setText(String.valueOf(location.getLongitude()));
        locationCount++;
    }

    /**
     * validating all category spinners
     *
     * @return true or false
     */
    private boolean validatAllSpinnerValues() {

        return !validateSpinnerFields();
    }

    /**
     * Sends the OTP request only when the name is non-empty, the trimmed mobile number has exactly
     * ten characters, and the device is online. Each failure re-enables the verify button that
     * onClick disabled.
     */
    private void validatAndShowOTPDialog() {

        if (!retaileName.getText().toString().isEmpty()) {
            if (retailerMobileNo.getText().toString().trim().length() == 10) {
                if (Globals.isConnected(getActivity())) {
                    checkOTPReferenceFromServer(retailerMobileNo.getText().toString().trim());
                } else {
                    NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_SHORT);
                    btnVerify.setEnabled(true);
                }

            } else {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enter_mobile_no), Snackbar.LENGTH_SHORT);
                btnVerify.setEnabled(true);
            }

        } else {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enter_retailer_name), Snackbar.LENGTH_SHORT);
            btnVerify.setEnabled(true);
        }
    }

    /**
     * validating Retailer address fields
     *
     * @return true or false
     */
    private boolean validateAddress() {
        if (retailerAddress.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enter_address), Snackbar.LENGTH_SHORT);
            return true;
        } else if (retailerAddress2.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enter_city), Snackbar.LENGTH_SHORT);
            return true;
        } else if (retailerAddress3.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enter_country), Snackbar.LENGTH_SHORT);
            return true;
        }
        return false;
    }

    /**
     * Validating email field
     *
     * @return true or false
     */
    private boolean validateEmail() {
        if (eMail.getText().toString().trim().length() > 0) {
            if (!isValidEmail(eMail.getText().toString().trim())) {
                eMail.setError(getString(R.string.error_enter_valid_email_id));
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * validating all fields before move to next Retailerother detail fragment
     *
     * @return true or false
     */
    private boolean validateFields() {
        boolean status = false;

        int mobileNoLength = retailerMobileNo.getText().toString().length();
        if (validatAllSpinnerValues()) {
            return false;
        } else if (retaileName.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_retailer_name), Snackbar.LENGTH_SHORT);
            return false;
        } else if (validateMobileNo(mobileNoLength)) {
            return false;
        } else if (validateEmail()) {
            return false;
        } else if (validateAddress()) {
            return false;
        } else if (retailerZipCode.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_enter_zip_code), Snackbar.LENGTH_SHORT);
            return false;
        } else if (retailerZipCode.getText().toString().trim().length() < 6) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_valid_zip_code), Snackbar.LENGTH_SHORT);
            return false;
        }
        else if (isMobileNoVerified()) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_verify_mob_no), Snackbar.LENGTH_SHORT);
            return false;
        }
        else {
            status = true;
        }
        return status;
    }

    /**
     * Returns true on failure. Emptiness is tested on the trimmed text, but the length bound uses
     * the untrimmed length passed in. There is no upper bound here.
     */
    private boolean validateMobileNo(int mobileNoLength) {
        if (retailerMobileNo.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_mobile_no), Snackbar.LENGTH_SHORT);
            return true;

        } else if (mobileNoLength < 10) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_valid_mobile_no), Snackbar.LENGTH_SHORT);
            return true;

        }
        return false;
    }

    /***
     * Verifying the OTP whether empty or not
     */
    private void validateOTPInput() {
        if (otpNoEditText.getText().toString().isEmpty()) {
            otpNoEditText.setError(getString(R.string.error_valid_otp));
        } else {
            validateOTP();
        }

    }

    /**
     * validating the channel, sub channel, group and class spinners
     *
     * @return true or false
     */
    private boolean validateSpinnerFields() {
        boolean validateFlag = false;
        if (channelSpinner.getSelectedItem() != null && getString(R.string.spinner_choose_channel).equals(channelSpinner.getSelectedItem().toString())) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.select_channel), Snackbar.LENGTH_SHORT);
        } else if (subChannelSpinner.getSelectedItem() != null && getString(R.string.spinner_choose_sub_channel).equals(subChannelSpinner.getSelectedItem().toString())) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.select_sub_channel), Snackbar.LENGTH_SHORT);
        } else if (groupSpinner.getSelectedItem() != null && getString(R.string.spinner_choose_group).equals(groupSpinner.getSelectedItem().toString())) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.select_group), Snackbar.LENGTH_SHORT);
        } else if (classSpinner.getSelectedItem() != null && getString(R.string.spinner_choose_class).equals(classSpinner.getSelectedItem().toString())) {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.select_class), Snackbar.LENGTH_SHORT);

        } else if (!isSubChannelSpinnerCompleted) {
            Toast.makeText(getActivity(), getString(R.string.MSG_LOADING), Toast.LENGTH_SHORT).show();
        } else {
            validateFlag = true;
        }
        return validateFlag;
    }

    /**
     * Showing the verify button only when mobile number OTP validation is enabled
     *
     * @param btnVerify This is verify button view
     */
    private void visibilityHelperMethod(Button btnVerify) {
        if (Boolean.TRUE.equals(configFlag)) {
            btnVerify.setVisibility(View.VISIBLE);
        } else {
            btnVerify.setVisibility(View.GONE);
        }
    }

    /**
     * FEATURE_CAMERA_ANY is true for any front, back or external camera.
     */
    public boolean isCameraAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }


    @Override
    public void newLocation(Location location) {
        if (retailerCode == null || retailerCode.isEmpty()) {
            localNewLocation = location;
            updateUI(location);
            if (!isAddressUpdate) {
                isAddressUpdate = true;

            }
        }
        if (location.getLatitude() > 0 && location.getLongitude() > 0) {
            preferences.writeString("pref_last_lat", String.valueOf(location.getLatitude()));
            preferences.writeString("pref_last_long", String.valueOf(location.getLongitude()));

        }

    }

    @Override
    public void onAPICallback(String result, boolean status, AppConstant.RequestType requestType) {
        if (requestType == AppConstant.RequestType.CUSTOMER_OTP_REF) {
            AppUtils.getOurInstance().cancleProgressDialog();
            if (status) {
                otpValidation(result);
            } else {
                if (otpSendInfoMsgTxt != null && otparcProgress != null) {
                    sendOTPMsg(otpSendInfoMsgTxt, result);
                    otparcProgress.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnVerify:
                //disabling the button so further use not allowed
                btnVerify.setEnabled(false);
                validatAndShowOTPDialog();
                break;
            case R.id.btn_choose_newretailer:
                configCapturePicturesOrFromGalley();
                break;
            case R.id.btn_save_newretailer:
                if (validateFields()) {
                    addRetailerDetail();
                }
                break;
            case R.id.fetch_current_loc_img:
                if (Globals.isConnected(requireActivity())) {
                    // Reverse geocoding runs on a computation thread and needs a network
                    // connection and at least one fix. An IOException emits false and shows the
                    // "unable to fetch" snackbar. Other errors reach the throwable handler, which
                    // only closes the progress dialog.
                    if (locationCount > 0) {
                        preAddressLoader();
                        DisposableManager.add(Observable.create(emitter -> {
                            try {
                                Geocoder geocoder = new Geocoder(requireActivity(), new Locale("en"));
                                // Only the first result is requested. A missing fix or a latitude
                                // of zero or less skips lookup but still emits true.
                                if (localNewLocation != null && localNewLocation.getLatitude() > 0) {
                                    List<Address> addresses = geocoder.getFromLocation(
                                            localNewLocation.getLatitude(),
                                            localNewLocation.getLongitude(),
                                            1);
                                    if (!addresses.isEmpty()) {
                                        String addressString = addresses.get(0).getAddressLine(0);
                                        String locality = addresses.get(0).getLocality();
                                        String administrativeArea = addresses.get(0).getAdminArea();
                                        String country = addresses.get(0).getCountryName();
                                        geoPostalCode = addresses.get(0).getPostalCode();
                                        String featurename = addresses.get(0).getFeatureName();
                                        String localityAbb = addresses.get(0).getSubLocality();
                                        // getSubAddress keeps the part of the address line before
                                        // its third comma when it has more than three commas;
                                        // otherwise it uses the feature name. FileAccessUtil then
                                        // strips links from the result.
                                        subAddress = getSubAddress(addressString, featurename);
                                        subAddress = FileAccessUtil.getInstance().removeUrlFromAddress(subAddress);

                                        city = locality;
                                        // Builds the comma-prefixed line from sub-locality,
                                        // locality, admin area and country.
                                        address2 = getAddress2(locality, administrativeArea, country, localityAbb);
                                        address2 = FileAccessUtil.getInstance().removeUrlFromAddress(address2);
                                        if (address2.length() > 5) {
                                            addressStatus = true;
                                        }

                                    }
                                }
                                emitter.onNext(true);
                            } catch (IOException io) {
                                emitter.onNext(false);

                            }
                            emitter.onComplete();
                        }).subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                            postAddress((Boolean) result);
                                        }
                                        , throwable -> {
                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }));

                    } else {
                        NotifyUtil.showSnackBar(getActivity(), outletLayout, getResources().getString(R.string.location_err), Snackbar.LENGTH_LONG);
                    }
                } else {
                    NotifyUtil.showSnackBar(getActivity(), outletLayout, getResources().getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_LONG);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnectionError() {
        LoggerUtil.printErrorLog(TAG, "onConnectionError");
    }

    @Override
    public void onConnectionSuccess() {
        LoggerUtil.printErrorLog(TAG, "onConnectionSuccess");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        sfaLocationNewOutlet = new SFALocation(getActivity(), null, this);
        imageLists = new ArrayList<>();
        if (getArguments() != null) {
            retailerCode = getArguments().getString("retailerCode");
        }
        // Stores the current time in Globals as the form's start time.
        Globals.getOurInstance().setStartTime(System.currentTimeMillis());

        retailerList = ((OutletActivity) getActivity()).getRetailerVO();
        if (retailerCode != null && !retailerCode.isEmpty()) {
            imageLists = db.getNewOutletAllImages(retailerCode);
        }


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem item = menu.findItem(R.id.count_bubble);
        item.setActionView(R.layout.coverage_msg);
        TextView count = item.getActionView().findViewById(R.id.coverage_txt);
        count.setText("1/5");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return layoutInflater.inflate(R.layout.fragment_new_outlet, viewGroup, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Globals.getOurInstance().getNewOutletImageLists() != null
                && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            Globals.getOurInstance().getNewOutletImageLists().clear();
        }
    }

    @Override
    public void onPause() {
        // onStart, onResume, onPause and onStop each forward to the location helper, so updates
        // follow this fragment's lifecycle.
        if (sfaLocationNewOutlet != null) {
            sfaLocationNewOutlet.onPause();
        }
        super.onPause();


    }

    public void onProgress() {

    }


    @Override
    public void onResume() {
        if (sfaLocationNewOutlet != null) {
            sfaLocationNewOutlet.onResume();
        }

        onProgress();

        super.onResume();

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (sfaLocationNewOutlet != null) {
            sfaLocationNewOutlet.onSaveInstanceState(outState);
        }
        spinChannelCount = channelSpinner.getSelectedItemPosition();

        spinGroupCount = groupSpinner.getSelectedItemPosition();
        spinClassCount = classSpinner.getSelectedItemPosition();
        retailerList.setEmail(eMail.getText().toString().trim());
        retailerList.setGeography(geography.getText().toString().trim());
        retailerList.setCustomerNameRetailerVO(retaileName.getText().toString());
        retailerList.setPhoneNoRetailerVO(retailerPhoneNo.getText().toString());
        retailerList.setMobile(retailerMobileNo.getText().toString());
        retailerList.setRetailerAddr1(retailerAddress.getText().toString());
        retailerList.setRetailerAddr2(retailerAddress2.getText().toString());
        retailerList.setRetailerAddr3(retailerAddress3.getText().toString());
        retailerList.setTinNo(retailerTinNo.getText().toString());
        retailerList.setPostalCode(retailerZipCode.getText().toString());
        if (imageLists != null && !imageLists.isEmpty()) {
            retailerList.setPhoto(imageLists.get(0).getImage());
        }
        retailerList.setDistrCodeRetailerVO(preferences.readString("PREF_DISTRCODE"));
        retailerList.setChannelCodeRetailerVO(channelCode);
        retailerList.setSubChannelCodeRetailerVO(subChannelCode);
        retailerList.setGroupCodeRetailerVO(groupCode);
        retailerList.setClassCodeRetailerVO(classCode);
        retailerList.setSpinChannelCount(channelSpinner.getSelectedItemPosition());


        retailerList.setSpinSubChannelCount(subChannelSpinner.getSelectedItemPosition());
        retailerList.setSpinGroupCount(groupSpinner.getSelectedItemPosition());
        retailerList.setSpinClassCount(classSpinner.getSelectedItemPosition());
        retailerList.setSpinStatePosition(stateSelectionSpinner.getSelectedItemPosition());
        spinStateCount = stateSelectionSpinner.getSelectedItemPosition();
        spinCityCount = spinnerCity.getSelectedItemPosition();
        retailerList.setCityTown(cityValue);
        retailerList.setSpinCityCount(spinnerCity.getSelectedItemPosition());
        retailerList.setContactPersonRetailerVO(contactPerson.getText().toString());
        outState.putInt("channelposition", spinChannelCount);

        outState.putInt("subchannelposition", spinCubChannelCount);
        outState.putInt("groupposition", spinGroupCount);
        outState.putInt("classposition", spinClassCount);
        outState.putInt("stateposition", spinStateCount);
        outState.putInt("cityposition", spinCityCount);
        preferences.convetAndSaveCustomObject("pref_newRetailerObject", retailerList);
        Globals.getOurInstance().setNewOutletImageLists(imageLists);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStart() {
        if (sfaLocationNewOutlet != null) {
            sfaLocationNewOutlet.onStart();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (sfaLocationNewOutlet != null) {
            sfaLocationNewOutlet.onStop();
        }
        super.onStop();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkOTPEnable();
        initialize(view);
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(Observable.create(emitter -> {
            arrayChannel = db.loadChannel(preferences.readString("PREF_DISTRCODE"));
            arrayState = db.loadStateData(preferences.readString("PREF_CMP_CODE"));

            // this is for getting distributor currrent state code
            gstStateCode = String.valueOf(db.getDistStateCode());
            geoHierLevelCode = db.getGeoHierLevelCode(preferences.readString("PREF_CMP_CODE"));
            arrayGeography = db.loadGeography(preferences.readString("PREF_CMP_CODE"), geoHierLevelCode);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            postExecute(savedInstanceState);
                            AppUtils.getOurInstance().cancleProgressDialog();
                        }
                        , throwable -> {

                            LoggerUtil.printErrorLog(TAG, "Throwable Error in loadData: " + throwable);
                            AppUtils.getOurInstance().cancleProgressDialog();
                        }));
    }

    /**
     * Appends the image string held in Globals when it is non-empty, then clears it so the same
     * capture cannot be added twice.
     */
    public void saveImage() {

        if (!Globals.getOurInstance().getStrimage().isEmpty()) {
            NewOutletImageList newOutletImageList = new NewOutletImageList();
            newOutletImageList.setImage(Globals.getOurInstance().getStrimage());
            imageLists.add(newOutletImageList);
            Globals.getOurInstance().setStrimage("");

        }
    }

    /**
     * Decodes the Base64 string, crops it to a circle through Globals and shows it. An empty
     * string does nothing. A null string, bad Base64 or an undecodable bitmap throws and is
     * ignored, leaving the current picture in place.
     */
    public void setImage(String image) {
        try {
            if (!image.equalsIgnoreCase("")) {
                //Decoding string object into byte data
                byte[] decodedString = Base64.decode(image.getBytes(), Base64.DEFAULT);
                LoggerUtil.printErrorLog(TAG, "Image Data: " + decodedString);
                LoggerUtil.printErrorLog(TAG, "BitMap Image Data: " + Globals.getOurInstance().getCircleBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length)));
                //Set image
                profilepicture.setImageBitmap(Globals.getOurInstance().getCircleBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length)));
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Joins the non-null, non-empty parts in the order landmark, city, state, country, each
     * prefixed by a comma. For example, a null landmark with "Town", "State" and "Country" gives
     * ",Town,State,Country".
     */
    private String getAddress2(String city, String state, String country, String landmark) {

        String addressValue = "";
        String[] addressStrins = new String[]{landmark, city, state, country};
        for (int i = 0; i < 4; i++) {
            if (addressStrins[i] != null && addressStrins[i].length() > 0) {
                addressValue = addressValue.concat("," + addressStrins[i]);
            }
        }
        return addressValue;
    }

    /**
     * More than three commas keeps the text before the third one. For example, "12, Main Road,
     * Area, Town, Country" gives "12, Main Road, Area". An address line with three or fewer commas
     * falls back to the feature name.
     */
    private String getSubAddress(String addressString, String featureName) {
        String datas = "";
        if (addressString.length() > 0 && countNoCommas(addressString) > 3) {
            datas = addressString.substring(0, ordinalIndexOf(addressString, ",", 3));
        } else {
            datas = featureName;
        }
        return datas;
    }

    /**
     * Sends the trimmed mobile number and OTP as paired name and value arrays. On success it locks
     * the number and sets the verified label that isMobileNoVerified checks, then closes the
     * dialog. On failure it shows a retry message in the dialog.
     */
    public void validateOTP() {
        String mobileNo = retailerMobileNo.getText().toString().trim();
        String otpValue = otpNoEditText.getText().toString().trim();
        DataManager.getInstance().validateCustomOtp(new String[]{"cmpCode", "distrCode", "distrSalesmanCode", "customerCode", "mobileNo", "otpCode"},
                new String[]{preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_SALESMANCODE"), preferences.readString("PREF_CUSTOMERCODE"), mobileNo, otpValue}
                , (result, success, request) -> {
                    if (success) {
                        retailerMobileNo.setEnabled(false);
                        btnVerify.setText(getString(R.string.verified));
                        btnVerify.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_green));
                        if (otpDialog != null && otpDialog.isShowing()) {
                            otpDialog.dismiss();
                        }
                        NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_mobile_no_verified), Snackbar.LENGTH_LONG);
                    } else {
                        sendOTPMsg(otpSendInfoMsgTxt, "Please check the OTP");
                    }

                });

    }

}
