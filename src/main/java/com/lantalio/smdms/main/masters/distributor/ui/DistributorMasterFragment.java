/*
 * Shows one page of a distributor's master record, picked by the position that newInstance stores
 * in the arguments. onCreate reads the position and the distributor back from the arguments.
 * onViewCreated then hides every view that belongs to another page and fills its own page. The
 * contact and others pages report the mobile number and the day off to the host when they load and
 * again on each edit. The KYC page keeps its OTP status, photo and location in fields.
 * getKycDetails later gathers those fields, with the typed text, into a new Distributor.
 */
package com.lantalio.smdms.main.masters.distributor.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.LobListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.constants.AppConstant;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.databinding.FragmentDistributorMasterBinding;
import com.lantalio.smdms.databinding.NewOtpDialogBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.LobQueryHelper;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.LobModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.ActivityClient;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.CameraActivityCreator;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFALocation;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.StartActivityForCamera;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * One page of the distributor master: contact info (0), others (1: type, tax numbers, licences,
 * FSSAI and the day off), the lines of business (2) and the KYC form (3). The pages share one
 * layout; each shows its own views. The host hears the mobile number and the day off through
 * DayOffSpinnerValue and reads the FSSAI fields and the KYC form from the page.
 */
public class DistributorMasterFragment extends SFAFragment implements StartActivityForCamera.CameraResultCallBack {

    /**
     * Argument keys written by newInstance; onCreate reads back only the position and the
     * distributor.
     */
    private static final String ARG_POSITION = "position";
    private static final String ARG_DISTRIBUTOR = "distributor";
    private static final String ARG_FOR_KYC = "isForKyc";
    /**
     * Display format for the drug licence and FSSAI expiry stamps, day first, through formatDate.
     */
    private static final String DATE_PATTERN = "dd-MM-yyyy";
    /**
     * Request code passed to the camera client; onActivityResultExecute drops any result that
     * carries another code.
     */
    private static final int CAMERA_CAPTURE = 100;

    /**
     * Set in onCreateView. getKycDetails reads it without a check, so it needs the view to exist;
     * getFssaiNumber falls back to the master when it is null.
     */
    private FragmentDistributorMasterBinding binding;
    /**
     * Row index into the pages array built in onViewCreated, and the branch that chooses what to
     * fill; it stays 0 when there are no arguments.
     */
    private int position;
    private Distributor distributor;
    /**
     * The host, kept only when it implements the interface; while it is null, the number and
     * day-off reports are dropped.
     */
    private DayOffSpinnerValue dayOffSpinnerValue;
    private SFASharedPref preferences;
    /**
     * Ordered Sunday to Saturday, so index i stands for Calendar day i + 1.
     */
    private RadioButton[] dayOffButtons;
    /**
     * FSSAI expiry as epoch milliseconds in text, or "" until the master or the picker supplies a
     * positive stamp. It lives on the fragment, so it outlasts a rebuilt view.
     */
    private String fssaiExpiryDate = "";
    /**
     * "Y" or "N". Only showVerified sets it, and getKycDetails copies it.
     */
    private String isOtpVerified = "N";
    /**
     * The KYC photo as Base64 text, decoded by showPhoto; "" means no photo.
     */
    private String image = "";
    /**
     * Output file created in openCamera and read again when the camera result arrives.
     */
    private File photoFile;
    /**
     * Built only for the KYC page, the only page whose capture button reaches openCamera.
     */
    private ActivityClient<Uri, Boolean> cameraClient;
    /**
     * The running location request. It is stopped on the first fix, before a new request and in
     * onStop.
     */
    private SFALocation sfaLocation;

    public interface DayOffSpinnerValue {
        /**
         * The day off: 1 (Sunday) to 7 (Saturday) as in java.util.Calendar, 0 for none.
         */
        void onDayOffSpinnerChanged(int position);

        void onMobileNumEdited(String mobNum);
    }

    /**
     * Keeps all three values in the arguments bundle so that the platform can recreate the
     * fragment with them.
     */
    public static DistributorMasterFragment newInstance(int position, Distributor distributor, boolean isForKyc) {
        DistributorMasterFragment fragment = new DistributorMasterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putParcelable(ARG_DISTRIBUTOR, distributor);
        args.putBoolean(ARG_FOR_KYC, isForKyc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host does not have to implement the interface; if it does not, the fragment still
        // works but reports nothing.
        if (context instanceof DayOffSpinnerValue) {
            dayOffSpinnerValue = (DayOffSpinnerValue) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used by sendOtp to read the auth token.
        preferences = SFASharedPref.getOurInstance();
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
            distributor = getArguments().getParcelable(ARG_DISTRIBUTOR);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDistributorMasterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four pages share one layout. Row n lists every view of page n, and the loop below
        // uses that list to show one row and hide the others.
        View[][] pages = {
                {binding.addressLayout, binding.addressLayoutViewgroup, binding.contactLabel, binding.contactPerson,
                        binding.contactDivider, binding.mobileLabel, binding.mobileNumber, binding.call, binding.mobileDivider,
                        binding.phoneLabel, binding.phoneNumber, binding.phoneDivider, binding.emailLabel, binding.mailId,
                        binding.mailDivider, binding.addressLabel, binding.address1, binding.addressDivider,
                        binding.geoHierPathLabel, binding.geoHierPath, binding.gstStatecode, binding.branchCodeLabel,
                        binding.branchCode, binding.branchCodeDivider, binding.branchNameLabel, binding.branchName,
                        binding.branchNameDivider},
                {binding.otherDetailsLayout, binding.otherDetailsViewgroup, binding.typeLabel, binding.type,
                        binding.typeDivider, binding.gstLabel, binding.gstDivider, binding.gstNoLabel, binding.gstNumber,
                        binding.gstNoDivider, binding.panLabel, binding.panNumber, binding.panDivider, binding.aadharLabel,
                        binding.aadharNumber, binding.aadharDivider, binding.drugLicenseLabel, binding.drugLicenseNumber,
                        binding.drugNoDivider, binding.drugExpiryLabel, binding.expiryDate, binding.drugExpiryDivider,
                        binding.fssaiLabel, binding.fssaiNumber, binding.fssaiDivider, binding.fssaiExpiryLabel,
                        binding.fssaiExpiryDate, binding.ivDate, binding.fssaiExpiryDateDivider, binding.dayOffLabel,
                        binding.radioGroup, binding.sundayDayOff, binding.mondayDayOff, binding.tuesdayDayOff,
                        binding.wednesdayDayOff, binding.thursdayDayOff, binding.fridayDayOff, binding.saturdayDayOff,
                        binding.gstPanLayout, binding.drugLicenceLayout},
                {binding.lobDetailsLayout, binding.lobList, binding.lobListEmpty},
                {binding.kycDetailsLayout, binding.firmNameLabel, binding.firmName, binding.firmNameDivider,
                        binding.address1Label, binding.address1Field, binding.address1Divider, binding.address2Label,
                        binding.address2Field, binding.address2Divider, binding.pinCodeLabel, binding.pinCode,
                        binding.pinNoDivider, binding.localityLabel, binding.locality, binding.localityDivider,
                        binding.townLabel, binding.town, binding.townDivider, binding.emailKycLabel, binding.emailKyc,
                        binding.emailKycDivider, binding.mobileNoLabel, binding.mobileNoKyc, binding.mobileKycDivider,
                        binding.btnVerify, binding.otpVerfiedGroup, binding.imgChecked, binding.verifiedLabel, binding.photoCaptureLabel,
                        binding.photoCapture, binding.photoCaptureDivider, binding.previewPhoto, binding.deleteIcon,
                        binding.latitudeLabel, binding.latitude, binding.longitudeTxt, binding.locationIcon}};
        // Example: with position 2, only the lines-of-business layout, the list and its empty
        // label stay visible; the views of pages 0, 1 and 3 are set to GONE.
        for (int page = 0; page < pages.length; page++) {
            for (View pageView : pages[page]) {
                pageView.setVisibility(page == position ? View.VISIBLE : View.GONE);
            }
        }
        // With no distributor, the page is shown with blank fields and no listeners attached.
        if (distributor == null) {
            return;
        }
        // Any position past 2 takes the KYC branch.
        if (position == 0) {
            showContactInfo();
        } else if (position == 1) {
            showOthers();
        } else if (position == 2) {
            showLobs();
        } else {
            // The camera client must exist before showKyc wires the capture button that uses it.
            cameraClient = new ActivityClient<>(new CameraActivityCreator(), this);
            showKyc();
        }
    }

    private void showContactInfo() {
        binding.contactPerson.setText(distributor.getContactPerson());
        binding.mobileNumber.setText(distributor.getMobileNumber());
        binding.phoneNumber.setText(distributor.getPhoneNumber());
        binding.mailId.setText(distributor.getMailId());
        // The joined address lines, then one space, then the pincode, all in a single field.
        binding.address1.setText(AppUtils.getFullAddressInPDF(distributor.getDistributorAddress1(),
                distributor.getDistributorAddress2(), distributor.getDistributorAddress3()) + " " + distributor.getPincode());
        binding.geoHierPath.setText(distributor.getGeoHierPath());
        binding.gstStatecode.setText(distributor.getGstStateCode());
        binding.branchCode.setText(distributor.getBranchCode());
        binding.branchName.setText(distributor.getBranchName());
        // Reports the master's number at load, so the host has a value before the user edits
        // anything.
        reportMobileNumber(distributor.getMobileNumber());
        binding.mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends each edit, trimmed, so the host always holds the text as it currently
                // stands.
                reportMobileNumber(s.toString().trim());
            }
        });
        // ACTION_DIAL opens the dialer with the number currently in the field, which may already
        // be edited; it does not place the call.
        binding.call.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + binding.mobileNumber.getText().toString().trim()))));
    }

    private void reportMobileNumber(String mobileNumber) {
        if (dayOffSpinnerValue != null) {
            dayOffSpinnerValue.onMobileNumEdited(mobileNumber);
        }
    }

    private void showOthers() {
        binding.type.setText(distributor.getDistributorTypeName());
        binding.gstNumber.setText(distributor.getGstinNumber());
        binding.panNumber.setText(distributor.getPanNumber());
        binding.aadharNumber.setText(distributor.getAadharNumber());
        binding.drugLicenseNumber.setText(distributor.getDrugLicenceNumber1());
        // formatDate returns "" for a missing or non-positive stamp, so the field is left blank.
        binding.expiryDate.setText(formatDate(distributor.getDrugLicenceExpiryDate1()));
        binding.fssaiNumber.setText(distributor.getFssaiNumber());
        // Takes the master's value only when nothing has been picked yet and the master holds a
        // positive numeric stamp. That way a date picked before the view was rebuilt is not
        // overwritten.
        if (fssaiExpiryDate.isEmpty() && isTimestamp(distributor.getFssaiExpiryDate())) {
            fssaiExpiryDate = distributor.getFssaiExpiryDate();
        }
        binding.fssaiExpiryDate.setText(formatDate(fssaiExpiryDate));
        // Not focusable, so no keyboard opens; a tap opens the picker instead.
        binding.fssaiExpiryDate.setFocusable(false);
        binding.fssaiExpiryDate.setOnClickListener(v -> showFssaiExpiryPicker());
        binding.ivDate.setOnClickListener(v -> showFssaiExpiryPicker());

        dayOffButtons = new RadioButton[]{binding.sundayDayOff, binding.mondayDayOff, binding.tuesdayDayOff,
                binding.wednesdayDayOff, binding.thursdayDayOff, binding.fridayDayOff, binding.saturdayDayOff};
        for (int i = 0; i < dayOffButtons.length; i++) {
            // Calendar.SUNDAY is 1. For example, index 0 gives day 1 and index 6 gives day 7,
            // which are the values getDayOff is compared with.
            final int day = i + Calendar.SUNDAY;
            // A day off of 0, or anything outside 1 to 7, leaves every button unchecked.
            dayOffButtons[i].setChecked(distributor.getDayOff() == day);
            dayOffButtons[i].setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    // The buttons do not sit in a RadioGroup: checking one clears the others.
                    for (RadioButton other : dayOffButtons) {
                        if (other != button) {
                            // Clearing another button fires its listener with checked false, and
                            // that branch does nothing, so each change reports only one day.
                            other.setChecked(false);
                        }
                    }
                    reportDayOff(day);
                }
            });
        }
        // Reports the master's value even when it is 0 or outside 1 to 7.
        reportDayOff(distributor.getDayOff());
    }

    private void reportDayOff(int day) {
        if (dayOffSpinnerValue != null) {
            dayOffSpinnerValue.onDayOffSpinnerChanged(day);
        }
    }

    private void showFssaiExpiryPicker() {
        // The picker opens on today's date unless a valid stamp is already held.
        Calendar calendar = Calendar.getInstance();
        if (isTimestamp(fssaiExpiryDate)) {
            calendar.setTimeInMillis(Long.parseLong(fssaiExpiryDate));
        }
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes the time-of-day fields, so the stamp is local midnight of the chosen
            // day. Without it, the current hour and milliseconds would be carried into the stored
            // value.
            picked.clear();
            picked.set(year, month, day);
            // Stored in the same millisecond-text form that isTimestamp and formatDate accept.
            fssaiExpiryDate = String.valueOf(picked.getTimeInMillis());
            binding.fssaiExpiryDate.setText(formatDate(fssaiExpiryDate));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showLobs() {
        // Reads this distributor's lines of business from the local database, keyed by company
        // code and distributor code.
        List<LobModel> lobs = new LobQueryHelper().getAllDistributorLob(SFADatabase.getInstance(requireContext()),
                distributor.getCompanyCode(), distributor.getDistributorCode());
        binding.lobList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.lobList.setAdapter(new LobListAdapter(requireContext(), lobs));
        binding.lobListEmpty.setText(R.string.snackbar_no_records_avail);
        // Only one of the two is visible at a time: the "no records" label for an empty result,
        // the list otherwise.
        binding.lobListEmpty.setVisibility(lobs.isEmpty() ? View.VISIBLE : View.GONE);
        binding.lobList.setVisibility(lobs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The form starts from the KYC already kept for the distributor, else from the master.
     */
    private void showKyc() {
        Distributor kyc = SFADatabase.getInstance(requireContext()).getDistributorKyc(distributor.getDistributorCode());
        if (kyc == null) {
            kyc = distributor;
        }
        binding.firmName.setText(kyc.getDistributorName());
        binding.address1Field.setText(kyc.getDistributorAddress1());
        binding.address2Field.setText(kyc.getDistributorAddress2());
        binding.pinCode.setText(kyc.getPincode());
        binding.locality.setText(kyc.getLocality());
        binding.town.setText(kyc.getTown());
        binding.emailKyc.setText(kyc.getMailId());
        binding.mobileNoKyc.setText(kyc.getMobileNumber());
        binding.latitude.setText(kyc.getLatitude());
        binding.longitudeTxt.setText(kyc.getLongitude());
        // Any case of "Y" counts as verified. Every other value, including null, shows the Verify
        // button.
        showVerified("Y".equalsIgnoreCase(kyc.getIsOtpVerified()));
        showPhoto(kyc.getImage());

        // The watcher is added after the number was set at load, so loading does not clear a saved
        // verified state.
        binding.mobileNoKyc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A changed number has to be verified again.
                showVerified(false);
            }
        });
        binding.btnVerify.setOnClickListener(v -> sendOtp());
        binding.photoCapture.setOnClickListener(v -> openCamera());
        // Deleting only clears the held image; nothing is removed from the database here.
        binding.deleteIcon.setOnClickListener(v -> showPhoto(""));
        binding.locationIcon.setOnClickListener(v -> fetchLocation());
    }

    private void showVerified(boolean verified) {
        isOtpVerified = verified ? "Y" : "N";
        // Verify and the verified mark are opposites. Calling this also sets the flag that
        // getKycDetails reads.
        binding.btnVerify.setVisibility(verified ? View.GONE : View.VISIBLE);
        binding.otpVerfiedGroup.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.imgChecked.setVisibility(verified ? View.VISIBLE : View.GONE);
        binding.verifiedLabel.setVisibility(verified ? View.VISIBLE : View.GONE);
    }

    private void showPhoto(String photo) {
        // null becomes "", so image is never null once this has run.
        image = photo == null ? "" : photo;
        if (image.isEmpty()) {
            binding.previewPhoto.setImageDrawable(null);
            binding.previewPhoto.setVisibility(View.GONE);
            binding.deleteIcon.setVisibility(View.GONE);
        } else {
            // A non-image payload makes BitmapFactory return null, which leaves the preview empty
            // but visible.
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.previewPhoto.setImageBitmap(bitmap);
            binding.previewPhoto.setVisibility(View.VISIBLE);
            binding.deleteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The mobile number is verified like a new retailer's: the server sends an OTP to it and
     * checks the one entered.
     */
    private void sendOtp() {
        String mobileNo = binding.mobileNoKyc.getText().toString().trim();
        // Only the length is checked here, after trimming.
        if (mobileNo.length() != 10) {
            showMessage(getString(R.string.snackbar_enter_valid_mobile_no));
            return;
        }
        // The progress dialog is closed in the callback whether the request succeeds or fails.
        AppUtils.getOurInstance().showProgressDialog(requireActivity(), getString(R.string.MSG_LOADING));
        // The distributor code is sent both as distrCode and as customerCode. The name is taken
        // from the firm-name field as typed, not from the master.
        DataManager.getInstance().getOTPResponse(preferences.readString("pref_auth_token"), "sms", "sendcustomerotp",
                new String[]{"cmpCode", "distrCode", "customerCode", "customerName", "mobileNo"},
                new String[]{distributor.getCompanyCode(), distributor.getDistributorCode(), distributor.getDistributorCode(),
                        binding.firmName.getText().toString().trim(), mobileNo},
                (response, isSuccess, requestType) -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    if (isSuccess) {
                        // The dialog is tied to the number just sent, so the number it later
                        // validates is the one the OTP went to.
                        showOtpDialog(mobileNo);
                    } else {
                        // On failure, the server's response text is shown as is.
                        showMessage(response);
                    }
                }, AppConstant.RequestType.CUSTOMER_OTP_REF);
    }

    private void showOtpDialog(String mobileNo) {
        NewOtpDialogBinding otpBinding = NewOtpDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext(), R.style.ThemeDialogCustom);
        dialog.setContentView(otpBinding.getRoot());
        // Not cancelable, so the dialog closes only through Cancel, Resend or a successful check.
        dialog.setCancelable(false);
        otpBinding.title.setText(R.string.snackbar_verify_mob_no);
        otpBinding.otpSendInfoMsgTxt.setText(mobileNo);
        otpBinding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        // Resend closes this dialog and starts the whole send again; a new dialog opens only if
        // that send succeeds.
        otpBinding.resendMsg.setOnClickListener(v -> {
            dialog.dismiss();
            sendOtp();
        });
        otpBinding.alertOkBtn.setOnClickListener(v -> {
            // A null editable is treated as an empty OTP.
            String otp = otpBinding.otpEditText.getText() == null ? "" : otpBinding.otpEditText.getText().toString().trim();
            if (otp.isEmpty()) {
                // The error text replaces the number in the info line.
                otpBinding.otpSendInfoMsgTxt.setText(R.string.error_valid_otp);
                return;
            }
            // distrSalesmanCode is sent empty; the distributor code again serves as customerCode.
            DataManager.getInstance().validateCustomOtp(
                    new String[]{"cmpCode", "distrCode", "distrSalesmanCode", "customerCode", "mobileNo", "otpCode"},
                    new String[]{distributor.getCompanyCode(), distributor.getDistributorCode(), "",
                            distributor.getDistributorCode(), mobileNo, otp},
                    (response, isSuccess, requestType) -> {
                        // On success, closes the dialog and marks the page verified. On failure,
                        // the server's text goes into the dialog, which stays open for another
                        // try.
                        if (isSuccess) {
                            dialog.dismiss();
                            showVerified(true);
                            NotifyUtil.showSnackBarGreen(requireContext(), binding.root,
                                    getString(R.string.snackbar_mobile_no_verified), Snackbar.LENGTH_LONG);
                        } else {
                            otpBinding.otpSendInfoMsgTxt.setText(response);
                        }
                    });
        });
        dialog.show();
    }

    private void openCamera() {
        // The file is created before launch so that the camera can write the full image into it
        // and the result handler can read it back.
        photoFile = Globals.getOurInstance().getOutputMediaFile(1, requireActivity());
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri photoUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", photoFile);
        // If no installed app handles the capture intent, a message is shown and the camera is not
        // started.
        if (new Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(requireContext().getPackageManager()) != null) {
            cameraClient.startActivityForCamera(photoUri, CAMERA_CAPTURE, this);
        } else {
            showMessage(getString(R.string.snackbar_device_not_supporting_camera));
        }
    }

    @Override
    public void onActivityResultExecute(int resultCode, int requestCode, Uri camImageUri) {
        // Other request codes belong to other callers and are ignored.
        if (requestCode != CAMERA_CAPTURE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // showPhoto decodes the text that Globals holds as Base64. That text is then reset to
            // "" so the shared value does not carry this photo into a later read.
            Globals.getOurInstance().getProfileImagePath(requireActivity(), camImageUri, photoFile, true);
            showPhoto(Globals.getOurInstance().getStrimage());
            Globals.getOurInstance().setStrimage("");
        } else {
            // A cancelled capture keeps whatever photo was shown before.
            showMessage(getString(R.string.snackbar_cancelled_img_capture));
        }
    }

    /**
     * Follows the position until the first fix and writes it into the form.
     */
    private void fetchLocation() {
        // Stops any earlier request so that only one runs at a time.
        if (sfaLocation != null) {
            sfaLocation.onStop();
        }
        sfaLocation = new SFALocation(requireActivity(), null, new SFALocationUpdate() {
            @Override
            public void newLocation(Location location) {
                binding.latitude.setText(String.valueOf(location.getLatitude()));
                binding.longitudeTxt.setText(String.valueOf(location.getLongitude()));
                // Stopping after the first fix keeps later fixes from overwriting the values just
                // written.
                sfaLocation.onStop();
            }

            @Override
            public void onConnectionError() {
                // A connection error shows a message and leaves the earlier coordinates in place.
                showMessage(getString(R.string.snackbar_enable_loc_service));
            }

            @Override
            public void onConnectionSuccess() {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops location updates while the fragment is not visible.
        if (sfaLocation != null) {
            sfaLocation.onStop();
        }
    }

    private void showMessage(String message) {
        NotifyUtil.showSnackBar(requireContext(), binding.root, message, Snackbar.LENGTH_LONG);
    }

    private static boolean isTimestamp(String value) {
        // True only for a string of digits greater than zero. For example, "0", "", "-5" and
        // "12.3" all return false.
        return value != null && value.matches("[0-9]+") && Long.parseLong(value) > 0;
    }

    private static String formatDate(String timestamp) {
        // Gives "" for anything isTimestamp rejects, so a blank field stands for "no date".
        return isTimestamp(timestamp) ? DateUtil.covertLongValueIntoDateString(Long.parseLong(timestamp), DATE_PATTERN) : "";
    }

    public String getFssaiNumber() {
        // Before the view exists it returns the master's number, which needs a distributor;
        // afterwards it returns the trimmed text the user typed.
        return binding == null ? distributor.getFssaiNumber() : binding.fssaiNumber.getText().toString().trim();
    }

    /**
     * Epoch milliseconds as text, as the master keeps it; "" when none is set.
     */
    public String getFssaiExpiryDate() {
        return fssaiExpiryDate;
    }

    /**
     * Returns a new Distributor that holds only the KYC fields, trimmed, plus the verified flag
     * and photo. Every other field keeps Distributor's own defaults.
     */
    public Distributor getKycDetails() {
        Distributor kyc = new Distributor();
        kyc.setDistributorName(binding.firmName.getText().toString().trim());
        kyc.setDistributorAddress1(binding.address1Field.getText().toString().trim());
        kyc.setDistributorAddress2(binding.address2Field.getText().toString().trim());
        kyc.setPincode(binding.pinCode.getText().toString().trim());
        kyc.setLocality(binding.locality.getText().toString().trim());
        kyc.setTown(binding.town.getText().toString().trim());
        kyc.setMailId(binding.emailKyc.getText().toString().trim());
        kyc.setMobileNumber(binding.mobileNoKyc.getText().toString().trim());
        kyc.setLatitude(binding.latitude.getText().toString().trim());
        kyc.setLongitude(binding.longitudeTxt.getText().toString().trim());
        kyc.setIsOtpVerified(isOtpVerified);
        kyc.setImage(image);
        return kyc;
    }
}
