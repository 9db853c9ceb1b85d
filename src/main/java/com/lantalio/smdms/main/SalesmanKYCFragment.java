/*
 * Shows and edits a salesman's KYC (identity document) details and bank details, with the results
 * written into the shared SalesmanMasterModel passed in through the fragment arguments. The bank
 * name, account number and IFSC fields write to that model as the user types. KYC and
 * cancelled-cheque images come from the camera or the gallery through two ActivityClient
 * instances, and the results return to this fragment's two onActivityResultExecute callbacks. Each
 * image is read back as a Base64 string from the Globals singleton and then cleared there. KYC
 * images gather in kycImageMap, keyed by the selected KYC code and mirrored into Globals. The
 * cheque image is kept on the model and previewed on screen.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.SalesmanKYCImageAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.KycModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.ActivityClient;
import com.lantalio.smdms.util.CameraActivityCreator;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.ResultActivityCreator;
import com.lantalio.smdms.util.StartActivityForCamera;
import com.lantalio.smdms.util.StartActivityForResult;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both callback interfaces so that the camera client and the general result client can
 * each route their results back into this fragment.
 */
public class SalesmanKYCFragment extends SFAFragment implements StartActivityForCamera.CameraResultCallBack, StartActivityForResult.ActivityResultCallBack {
    private static final String TAG = "SalesmanKYCFragment";
    private static final String ARG_MODEL = "salesmanMasterModel";

    /**
     * Request codes.
     */
    private static final int CAMERA_CAPTURE_KYC_UPLOAD = 100, CAMERA_CAPTURE_CHEQUE_UPLOAD = 101, MEDIA_TYPE_IMAGE = 1, SELECT_PICTURE = 2, SELECT_PICTURE_CHEQUE = 3;
    Spinner kycSpinner;
    ImageView chequeImage, removeImage;
    MaterialButton uploadKycButton;
    EditText bankNameInput, accNoInput, ifscCodeInput;
    ConstraintLayout cancelledChequeLayout;
    NestedScrollView mainScrollView;
    TextInputLayout bankNameLayout, accNoLayout, ifscCodeLayout;
    /**
     * Shared model that every edit in this fragment writes into: bank fields, selected KYC code,
     * KYC image and cancelled-cheque image.
     */
    private SalesmanMasterModel salesmanMasterModelSalesmanKYC;
    private List<KycModel> kycMasterList;
    private Dialog imgDialog;
    /**
     * KYC code mapped to that document's Base64 image, so at most one image is kept per KYC type;
     * getKycImageMap and the image dialog read it.
     */
    Map kycImageMap;
    /**
     * The capture file and its content URI are set when the camera is launched and read again in
     * kycUpload and chequeUpload, so they must outlive the launch.
     */
    private File photofileSalesmanKYC;
    private Uri fileUriSalesmanKYC;

    private ActivityClient<Intent, ActivityResult> activityClient;
    private ActivityClient<Uri, Boolean> activityClientCamera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the model stays null, so this fragment should be created through
        // newInstance.
        if (getArguments() != null) {
            salesmanMasterModelSalesmanKYC = getArguments().getParcelable(ARG_MODEL);
        }
        SFADatabase sfaDatabase = SFADatabase.getInstance(getActivity());
        // Starts from images already collected in Globals, otherwise from an empty map.
        if (!Globals.getOurInstance().getSalesmanKycImageMap().isEmpty()) {
            kycImageMap = Globals.getOurInstance().getSalesmanKycImageMap();
        } else
            kycImageMap = new HashMap();
        // For a salesman who already has a code, the map is replaced with what the database holds
        // for that code, and any Globals map picked above is dropped.
        if (!salesmanMasterModelSalesmanKYC.getSalesmanCode().isEmpty())
            kycImageMap = sfaDatabase.getKycDetailsFromDb(salesmanMasterModelSalesmanKYC.getSalesmanCode());
        // Loaded here because intializeView builds the spinner from this list and maps spinner
        // positions back to it.
        kycMasterList = sfaDatabase.getKYCMasterList();
    }

    /**
     * Stores the model under ARG_MODEL, which onCreate reads back.
     */
    public static SalesmanKYCFragment newInstance(SalesmanMasterModel maModel) {
        SalesmanKYCFragment fragment = new SalesmanKYCFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, maModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_salesman_kyc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The clients are created before any click listener can launch an intent through them.
        activityClient = new ActivityClient<>(new ResultActivityCreator(), this);
        activityClientCamera = new ActivityClient<>(new CameraActivityCreator(), this);
        intializeView(view);
    }

    private void intializeView(View view) {
        mainScrollView = view.findViewById(R.id.main_layout);
        bankNameInput = view.findViewById(R.id.bank_name);
        bankNameLayout = view.findViewById(R.id.bank_name_layout);
        accNoInput = view.findViewById(R.id.acc_no);
        accNoLayout = view.findViewById(R.id.acc_no_layout);
        ifscCodeLayout = view.findViewById(R.id.ifsc_code_layout);
        ifscCodeInput = view.findViewById(R.id.ifsc_code);
        kycSpinner = (Spinner) view.findViewById(R.id.kyc_spinner);
        uploadKycButton = view.findViewById(R.id.upload_kyc_btn);
        cancelledChequeLayout = view.findViewById(R.id.layout_cancelled_cheque);
        chequeImage = view.findViewById(R.id.cheque_img);
        removeImage = view.findViewById(R.id.remove_image_img);
        ImageView showImageButton = view.findViewById(R.id.btnShowImg);

        // Built in the same order as kycMasterList, so a spinner position is also an index into
        // that list.
        List<String> kycList = new ArrayList<>();
        for (KycModel model : kycMasterList) {
            kycList.add(model.getKycDesc());
        }
        ArrayAdapter<String> kycAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, kycList);
        kycAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        kycSpinner.setAdapter(kycAdapter);
        kycSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 0 stores the code of the first KycModel in kycMasterList
                // as the selected KYC, which later becomes the key for the uploaded image.
                salesmanMasterModelSalesmanKYC.setSelectedKYC(kycMasterList.get(position).getKycCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The KYC button and the cheque area open the same chooser dialog but pass different
        // request codes, and the result callbacks branch on those codes.
        uploadKycButton.setOnClickListener(v -> showCameraDialog(CAMERA_CAPTURE_KYC_UPLOAD, SELECT_PICTURE));
        cancelledChequeLayout.setOnClickListener(v -> showCameraDialog(CAMERA_CAPTURE_CHEQUE_UPLOAD, SELECT_PICTURE_CHEQUE));
        // Clearing the model's cheque image to an empty string is also what stops intializeView
        // from restoring the preview the next time the view is built.
        removeImage.setOnClickListener(view1 -> {
            chequeImage.setVisibility(View.GONE);
            removeImage.setVisibility(View.GONE);
            salesmanMasterModelSalesmanKYC.setCancelledChequeImage("");
        });
        // The watchers are attached before the fields are filled, so filling them runs
        // afterTextChanged, which writes the same values back to the model and clears errors on
        // non-empty fields.
        bankNameInput.addTextChangedListener(new CustomTextWatcher(bankNameInput));
        accNoInput.addTextChangedListener(new CustomTextWatcher(accNoInput));
        ifscCodeInput.addTextChangedListener(new CustomTextWatcher(ifscCodeInput));
        bankNameInput.setText(salesmanMasterModelSalesmanKYC.getBankName());
        accNoInput.setText(salesmanMasterModelSalesmanKYC.getAccNo());
        ifscCodeInput.setText(salesmanMasterModelSalesmanKYC.getIfscCode());
        // The stored cheque image is a Base64 string; it is decoded back to bytes and then to a
        // Bitmap to rebuild the preview.
        if (!salesmanMasterModelSalesmanKYC.getCancelledChequeImage().isEmpty()) {
            byte[] decodedBytes = Base64.decode(salesmanMasterModelSalesmanKYC.getCancelledChequeImage(), Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            chequeImage.setImageBitmap(bitmap);
            chequeImage.setVisibility(View.VISIBLE);
            removeImage.setVisibility(View.VISIBLE);
        }
        showImageButton.setOnClickListener(view1 -> showKYCImage());
    }

    /**
     * One watcher class serves all three bank fields and uses the id of the EditText it was built
     * with to choose which model setter and which layout to use.
     */
    private class CustomTextWatcher implements TextWatcher {

        private View view;

        private CustomTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editable.toString();
            // Ids other than the three listed fall through with no effect.
            switch (this.view.getId()) {
                case R.id.acc_no:
                    salesmanMasterModelSalesmanKYC.setAccNo(input);
                    validateEditText(input, accNoLayout);
                    break;
                case R.id.bank_name:
                    salesmanMasterModelSalesmanKYC.setBankName(input);
                    validateEditText(input, bankNameLayout);
                    break;
                case R.id.ifsc_code:
                    salesmanMasterModelSalesmanKYC.setIfscCode(input);
                    validateEditText(input, ifscCodeLayout);
                    break;
            }
        }

        /**
         * Only clears an error, and only for non-empty input; an empty field keeps whatever error
         * state its layout had.
         */
        private void validateEditText(String input, TextInputLayout textInputLayout) {
            if (!input.isEmpty()) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
            }
        }
    }

    /**
     * Non-cancelable chooser that leads either to the gallery, using galCode, or to the camera,
     * using camCode; both choices dismiss the dialog after launching.
     */
    public void showCameraDialog(int camCode, int galCode) {
        final Dialog dialog = new Dialog(getSFABaseFragmentActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.camera_dialog);
        ImageView iconOpenGallery = dialog.findViewById(R.id.gallery_img);
        ImageView iconOpenCamera = dialog.findViewById(R.id.camera_img);
        Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancel.setOnClickListener(v -> dialog.dismiss());
        // The gallery result arrives in the Intent-based onActivityResultExecute, with galCode as
        // its request code.
        iconOpenGallery.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activityClient.startActivityForResult(intent, galCode, this);
            dialog.dismiss();
        });
        iconOpenCamera.setOnClickListener(v -> {
            openCameraOnly(camCode);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reports a missing camera with a snackbar in two cases: the device has no camera feature, or
     * no app can handle the capture intent.
     */
    private void openCameraOnly(int camCode) {
        if (isCameraAvailable(getActivity())) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A new output file and its FileProvider URI are created for each launch, replacing
            // those of any earlier capture.
            photofileSalesmanKYC = Globals.getOurInstance().getOutputMediaFile(MEDIA_TYPE_IMAGE, getActivity());
            fileUriSalesmanKYC = FileProvider.getUriForFile(getSFABaseFragmentActivity(),
                    getSFABaseFragmentActivity().getPackageName() + ".fileprovider", photofileSalesmanKYC);
            // The read-grant flag and EXTRA_OUTPUT let the camera app use the FileProvider URI as
            // the target for the full-size photo.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriSalesmanKYC);
            // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE.
            if (intent.resolveActivity(getSFABaseFragmentActivity().getPackageManager()) != null) {
                activityClientCamera.startActivityForCamera(fileUriSalesmanKYC, camCode, this);
            } else {
                NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                        getString(R.string.snackbar_device_not_supporting_camera), BaseTransientBottomBar.LENGTH_LONG);
            }
        } else
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                    getString(R.string.snackbar_device_not_supporting_camera), BaseTransientBottomBar.LENGTH_LONG);

    }

    /**
     * Checks for any camera, front or back.
     */
    public boolean isCameraAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    @Override
    public void onActivityResultExecute(int resultCode, int reqCode, Uri uri) {
        try {
            if (reqCode == CAMERA_CAPTURE_KYC_UPLOAD) {
                kycUpload(resultCode);

            } else if (reqCode == CAMERA_CAPTURE_CHEQUE_UPLOAD) {
                chequeUpload(resultCode);
            }
        } catch (Exception e) {
            // failures while handling the captured image are ignored
        }
        // A cancelled capture also gets the cancelled snackbar from the handler.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getSFABaseFragmentActivity(), "You must enable location service", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResultExecute(int reqCode, int resultCode, Intent data) {
        try {
            if (reqCode == SELECT_PICTURE && data != null) {
                selectPicture(data);
            } else if (reqCode == SELECT_PICTURE_CHEQUE && data != null) {
                selectPictureCheque(data);
            }
        } catch (Exception e) {
            // failures while handling the picked image are ignored
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getSFABaseFragmentActivity(), "You must enable location service", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success it turns the captured file into a Base64 string held in Globals, stores that on
     * the model and in kycImageMap under the selected KYC code, and then resets the Globals
     * string.
     */
    private void kycUpload(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            Globals.getOurInstance().getProfileImagePath(getActivity(),
                    fileUriSalesmanKYC,
                    photofileSalesmanKYC,
                    true);
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                    getString(R.string.snackbar_uploaded_successfully), BaseTransientBottomBar.LENGTH_LONG);
            // Must follow getProfileImagePath, which is what fills the Globals string read here.
            salesmanMasterModelSalesmanKYC.setKycImage(Globals.getOurInstance().getStrimage());
            // Uploading again for the same KYC code replaces the previous image in the map.
            kycImageMap.put(salesmanMasterModelSalesmanKYC.getSelectedKYC(), salesmanMasterModelSalesmanKYC.getKycImage());
            Globals.getOurInstance().setSalesmanKycImageMap(kycImageMap);
            // The Globals string is cleared so a later upload cannot pick up this image.
            Globals.getOurInstance().setStrimage("");
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // user cancelled Image capture
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                    getString(R.string.snackbar_cancelled_img_capture), BaseTransientBottomBar.LENGTH_LONG);
        } else {
            // failed to capture image
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                    getString(R.string.snackbar_failed_to_capture_img), BaseTransientBottomBar.LENGTH_LONG);
        }
    }

    /**
     * Same flow as kycUpload, except the image goes to the model's cancelled-cheque field and is
     * previewed instead of being added to kycImageMap.
     */
    private void chequeUpload(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                    getString(R.string.snackbar_uploaded_successfully), BaseTransientBottomBar.LENGTH_LONG);
            Globals.getOurInstance().getProfileImagePath(getActivity(),
                    fileUriSalesmanKYC,
                    photofileSalesmanKYC,
                    true);
            // Decodes the Globals Base64 string back into bytes to show the cheque preview.
            byte[] decodedBytes = Base64.decode(Globals.getOurInstance().getStrimage().getBytes(), Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            chequeImage.setImageBitmap(bitmap);
            chequeImage.setVisibility(View.VISIBLE);
            removeImage.setVisibility(View.VISIBLE);
            salesmanMasterModelSalesmanKYC.setCancelledChequeImage(Globals.getOurInstance().getStrimage());
            Globals.getOurInstance().setStrimage("");
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // user cancelled Image capture
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                    getString(R.string.snackbar_cancelled_img_capture), BaseTransientBottomBar.LENGTH_LONG);
        } else {
            // failed to capture image
            NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                    getString(R.string.snackbar_failed_to_capture_img), BaseTransientBottomBar.LENGTH_LONG);
        }
    }

    /**
     * Gallery counterpart of kycUpload for the OK path: the picked URI is passed with false as the
     * last argument, where the camera paths pass true.
     */
    private void selectPicture(Intent intent) {
        Uri uri = intent.getData();
        Globals.getOurInstance().getProfileImagePath(getActivity(), uri, photofileSalesmanKYC, false);

        NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                getString(R.string.snackbar_uploaded_successfully), BaseTransientBottomBar.LENGTH_LONG);

        salesmanMasterModelSalesmanKYC.setKycImage(Globals.getOurInstance().getStrimage());
        kycImageMap.put(salesmanMasterModelSalesmanKYC.getSelectedKYC(), salesmanMasterModelSalesmanKYC.getKycImage());
        Globals.getOurInstance().setSalesmanKycImageMap(kycImageMap);
        Globals.getOurInstance().setStrimage("");
    }

    /**
     * Gallery counterpart of chequeUpload: it decodes the picked image for the preview and then
     * stores the same Base64 string on the model.
     */
    private void selectPictureCheque(Intent intent) {
        Uri uri = intent.getData();
        Globals.getOurInstance().getProfileImagePath(getActivity(), uri, photofileSalesmanKYC, false);
        byte[] decodedBytes = Base64.decode(Globals.getOurInstance().getStrimage().getBytes(), Base64.NO_WRAP);

        NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), mainScrollView,
                getString(R.string.snackbar_uploaded_successfully), BaseTransientBottomBar.LENGTH_LONG);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        chequeImage.setImageBitmap(bitmap);
        chequeImage.setVisibility(View.VISIBLE);
        removeImage.setVisibility(View.VISIBLE);
        salesmanMasterModelSalesmanKYC.setCancelledChequeImage(Globals.getOurInstance().getStrimage());
        Globals.getOurInstance().setStrimage("");
    }

    /**
     * Lists every collected KYC image in a non-cancelable dialog, or shows the empty-text view
     * when the adapter reports no items.
     */
    private void showKYCImage() {
        // Reuses imgDialog as a guard so a second tap cannot stack a second dialog over one that
        // is still open.
        if (imgDialog != null && imgDialog.isShowing()) {
            Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }
        imgDialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        imgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imgDialog.setCanceledOnTouchOutside(false);
        imgDialog.setCancelable(false);
        imgDialog.setContentView(R.layout.salesman_kyc_image_dialog);
        RecyclerView recyclerView = (RecyclerView) imgDialog.findViewById(R.id.recyclerview);
        TextView imgEmptyTxt = (TextView) imgDialog.findViewById(R.id.img_ecpty_txt);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter gets the live kycImageMap together with the salesman code.
        SalesmanKYCImageAdapter orderedProductListAdapter = new SalesmanKYCImageAdapter(kycImageMap, getActivity(), salesmanMasterModelSalesmanKYC.getSalesmanCode());
        if (orderedProductListAdapter.getItemCount() > 0) {
            imgEmptyTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(orderedProductListAdapter);
        } else {
            imgEmptyTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        imgDialog.findViewById(R.id.img_ok_btn).setOnClickListener(v -> imgDialog.dismiss());

        if (!imgDialog.isShowing())
            imgDialog.show();
    }

    /**
     * Returns the live map without copying it, so callers see later uploads and can change it.
     */
    public Map<String, String> getKycImageMap() {
        return kycImageMap;
    }
}
