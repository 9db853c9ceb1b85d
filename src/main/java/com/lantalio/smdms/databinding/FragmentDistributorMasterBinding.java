/*
 * Inflates or wraps the fragment_distributor_master layout and exposes each id-bearing child view
 * as a typed, final public field, so calling code can reach these views without doing its own
 * lookups. Both inflate overloads pass their result to bind. bind looks up every required child
 * under the given root, one id at a time, and hands them all to the private constructor in a
 * single call. Lookup stops at the first id that yields no view, and bind then throws a
 * NullPointerException naming that id's resource, so a returned instance has every field non-null.
 * The root must be a CoordinatorLayout; it is held both privately, for getRoot, and publicly as
 * root.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Holds view references only. It keeps no other state and does no work after construction, so
 * every field reflects the view tree as it was when bind ran. The constructor is private, so
 * instances come only from the static inflate and bind methods.
 */
public final class FragmentDistributorMasterBinding implements ViewBinding {
  /**
   * First constructor argument. getRoot returns it, and it is the same reference stored in the
   * public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Dividers like this one are typed as plain View. Callers get only base View methods such as
   * setVisibility, with no text or image API.
   */
  @NonNull
  public final View aadharDivider;

  @NonNull
  public final TextView aadharLabel;

  /**
   * Typed as TextView rather than EditText, so getText returns a CharSequence, not an Editable.
   * Code that needs an Editable must use one of the EditText fields instead.
   */
  @NonNull
  public final TextView aadharNumber;

  /**
   * A TextView looked up by id address_1. It is a separate view from address1Field, whose id is
   * address_1_field.
   */
  @NonNull
  public final TextView address1;

  @NonNull
  public final View address1Divider;

  /**
   * One of the EditText fields (others include address2Field, emailKyc, firmName, fssaiNumber,
   * locality, mobileNumber, pinCode and town). For these, getText returns an Editable.
   */
  @NonNull
  public final EditText address1Field;

  @NonNull
  public final TextView address1Label;

  @NonNull
  public final View address2Divider;

  @NonNull
  public final EditText address2Field;

  @NonNull
  public final TextView address2Label;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final TextView addressLabel;

  /**
   * A CardView found by id address_layout. addressLayoutViewgroup has its own id and its own
   * field, so the two references are always distinct objects.
   */
  @NonNull
  public final CardView addressLayout;

  @NonNull
  public final ConstraintLayout addressLayoutViewgroup;

  @NonNull
  public final TextView branchCode;

  @NonNull
  public final View branchCodeDivider;

  @NonNull
  public final TextView branchCodeLabel;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final View branchNameDivider;

  @NonNull
  public final TextView branchNameLabel;

  /**
   * Typed as TextView, not Button. A click handler still attaches through View.setOnClickListener,
   * so no cast is needed to make it clickable.
   */
  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ImageView call;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactPerson;

  /**
   * A ConstraintLayout Barrier, which is a View subclass. The generic lookup in bind therefore
   * finds and types it like any other child, even though it serves constraints rather than
   * content.
   */
  @NonNull
  public final Barrier dayBarrier;

  @NonNull
  public final TextView dayOffLabel;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View drugExpiryDivider;

  @NonNull
  public final TextView drugExpiryLabel;

  /**
   * A ConstraintLayout Group. Setting visibility on a Group applies it to the views the Group
   * references, so one call can show or hide a whole set. gstPanLayout, lobDetailsLayout and
   * otpVerfiedGroup are the other Group fields.
   */
  @NonNull
  public final Group drugLicenceLayout;

  @NonNull
  public final TextView drugLicenseLabel;

  @NonNull
  public final TextView drugLicenseNumber;

  @NonNull
  public final View drugNoDivider;

  @NonNull
  public final EditText emailKyc;

  @NonNull
  public final View emailKycDivider;

  @NonNull
  public final TextView emailKycLabel;

  @NonNull
  public final TextView emailLabel;

  /**
   * A TextView, while the similarly named fssaiExpiryDate is an EditText. Reading either one's
   * text gives a CharSequence, but only fssaiExpiryDate also offers the Editable view of it.
   */
  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final EditText firmName;

  @NonNull
  public final View firmNameDivider;

  @NonNull
  public final TextView firmNameLabel;

  /**
   * One of seven RadioButton fields, one per weekday name. This class keeps them as separate
   * fields with no collection or grouping logic of its own.
   */
  @NonNull
  public final RadioButton fridayDayOff;

  @NonNull
  public final View fssaiDivider;

  @NonNull
  public final EditText fssaiExpiryDate;

  @NonNull
  public final View fssaiExpiryDateDivider;

  @NonNull
  public final TextView fssaiExpiryLabel;

  @NonNull
  public final TextView fssaiLabel;

  @NonNull
  public final EditText fssaiNumber;

  @NonNull
  public final TextView geoHierPath;

  @NonNull
  public final TextView geoHierPathLabel;

  @NonNull
  public final View gstDivider;

  @NonNull
  public final TextView gstLabel;

  @NonNull
  public final View gstNoDivider;

  @NonNull
  public final TextView gstNoLabel;

  @NonNull
  public final TextView gstNumber;

  /**
   * Another Group, so visibility set here applies to whichever views it references.
   */
  @NonNull
  public final Group gstPanLayout;

  @NonNull
  public final TextView gstStatecode;

  /**
   * Guidelines are View subclasses held like any other child. guideline2 and guideline3 follow the
   * same pattern with their own ids.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgChecked;

  /**
   * An ImageView found by the camel-case id ivDate, unlike the snake_case ids used for most other
   * fields.
   */
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final CardView kycDetailsLayout;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView latitudeLabel;

  @NonNull
  public final Group lobDetailsLayout;

  /**
   * The RecyclerView is bound as found. Nothing here sets an adapter or layout manager, so it
   * shows no items until other code supplies them. lobListEmpty is a separate TextView reference.
   */
  @NonNull
  public final RecyclerView lobList;

  @NonNull
  public final TextView lobListEmpty;

  @NonNull
  public final EditText locality;

  @NonNull
  public final View localityDivider;

  @NonNull
  public final TextView localityLabel;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView longitudeTxt;

  @NonNull
  public final View mailDivider;

  @NonNull
  public final TextView mailId;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View mobileDivider;

  @NonNull
  public final View mobileKycDivider;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final EditText mobileNoKyc;

  @NonNull
  public final TextView mobileNoLabel;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RadioButton mondayDayOff;

  @NonNull
  public final CardView otherDetailsLayout;

  @NonNull
  public final ConstraintLayout otherDetailsViewgroup;

  /**
   * The id and field name both keep the spelling otp_verfied_group, and a lookup only succeeds
   * when the layout uses that exact spelling.
   */
  @NonNull
  public final Group otpVerfiedGroup;

  @NonNull
  public final View panDivider;

  @NonNull
  public final TextView panLabel;

  @NonNull
  public final TextView panNumber;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView photoCapture;

  @NonNull
  public final View photoCaptureDivider;

  @NonNull
  public final TextView photoCaptureLabel;

  @NonNull
  public final EditText pinCode;

  @NonNull
  public final TextView pinCodeLabel;

  @NonNull
  public final View pinNoDivider;

  @NonNull
  public final ImageView previewPhoto;

  /**
   * Typed as ConstraintLayout despite its name. It therefore exposes no RadioGroup selection
   * methods such as check or getCheckedRadioButtonId.
   */
  @NonNull
  public final ConstraintLayout radioGroup;

  /**
   * Always the same object as rootView. bind obtains it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Found by id root_scrollview under the root, so it is a different view from root and rootView.
   */
  @NonNull
  public final NestedScrollView rootScrollview;

  @NonNull
  public final RadioButton saturdayDayOff;

  /**
   * Typed AppCompatImageView, so it offers image-view methods and nothing beyond them.
   */
  @NonNull
  public final AppCompatImageView showDownFab;

  @NonNull
  public final RadioButton sundayDayOff;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RadioButton thursdayDayOff;

  @NonNull
  public final EditText town;

  @NonNull
  public final View townDivider;

  @NonNull
  public final TextView townLabel;

  @NonNull
  public final RadioButton tuesdayDayOff;

  @NonNull
  public final TextView type;

  @NonNull
  public final View typeDivider;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView verifiedLabel;

  @NonNull
  public final RadioButton wednesdayDayOff;

  /**
   * Stores each argument in the field of the same name, with no checks; it is reached only from
   * bind. Many parameters share a type (View, TextView, EditText, RadioButton), so swapping two of
   * the same type in the call would still compile but bind fields to the wrong views. The argument
   * order in bind must therefore match this parameter list exactly.
   */
  private FragmentDistributorMasterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View aadharDivider, @NonNull TextView aadharLabel, @NonNull TextView aadharNumber,
      @NonNull TextView address1, @NonNull View address1Divider, @NonNull EditText address1Field,
      @NonNull TextView address1Label, @NonNull View address2Divider,
      @NonNull EditText address2Field, @NonNull TextView address2Label,
      @NonNull View addressDivider, @NonNull TextView addressLabel, @NonNull CardView addressLayout,
      @NonNull ConstraintLayout addressLayoutViewgroup, @NonNull TextView branchCode,
      @NonNull View branchCodeDivider, @NonNull TextView branchCodeLabel,
      @NonNull TextView branchName, @NonNull View branchNameDivider,
      @NonNull TextView branchNameLabel, @NonNull TextView btnVerify, @NonNull ImageView call,
      @NonNull View contactDivider, @NonNull TextView contactLabel,
      @NonNull TextView contactPerson, @NonNull Barrier dayBarrier, @NonNull TextView dayOffLabel,
      @NonNull ImageView deleteIcon, @NonNull View drugExpiryDivider,
      @NonNull TextView drugExpiryLabel, @NonNull Group drugLicenceLayout,
      @NonNull TextView drugLicenseLabel, @NonNull TextView drugLicenseNumber,
      @NonNull View drugNoDivider, @NonNull EditText emailKyc, @NonNull View emailKycDivider,
      @NonNull TextView emailKycLabel, @NonNull TextView emailLabel, @NonNull TextView expiryDate,
      @NonNull EditText firmName, @NonNull View firmNameDivider, @NonNull TextView firmNameLabel,
      @NonNull RadioButton fridayDayOff, @NonNull View fssaiDivider,
      @NonNull EditText fssaiExpiryDate, @NonNull View fssaiExpiryDateDivider,
      @NonNull TextView fssaiExpiryLabel, @NonNull TextView fssaiLabel,
      @NonNull EditText fssaiNumber, @NonNull TextView geoHierPath,
      @NonNull TextView geoHierPathLabel, @NonNull View gstDivider, @NonNull TextView gstLabel,
      @NonNull View gstNoDivider, @NonNull TextView gstNoLabel, @NonNull TextView gstNumber,
      @NonNull Group gstPanLayout, @NonNull TextView gstStatecode, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imgChecked, @NonNull ImageView ivDate,
      @NonNull CardView kycDetailsLayout, @NonNull TextView latitude,
      @NonNull TextView latitudeLabel, @NonNull Group lobDetailsLayout,
      @NonNull RecyclerView lobList, @NonNull TextView lobListEmpty, @NonNull EditText locality,
      @NonNull View localityDivider, @NonNull TextView localityLabel,
      @NonNull ImageView locationIcon, @NonNull TextView longitudeTxt,
      @NonNull View mailDivider, @NonNull TextView mailId, @NonNull View middleLine,
      @NonNull View mobileDivider, @NonNull View mobileKycDivider, @NonNull TextView mobileLabel,
      @NonNull EditText mobileNoKyc, @NonNull TextView mobileNoLabel,
      @NonNull EditText mobileNumber, @NonNull RadioButton mondayDayOff,
      @NonNull CardView otherDetailsLayout, @NonNull ConstraintLayout otherDetailsViewgroup,
      @NonNull Group otpVerfiedGroup, @NonNull View panDivider, @NonNull TextView panLabel,
      @NonNull TextView panNumber, @NonNull View phoneDivider, @NonNull TextView phoneLabel,
      @NonNull TextView phoneNumber, @NonNull ImageView photoCapture,
      @NonNull View photoCaptureDivider, @NonNull TextView photoCaptureLabel,
      @NonNull EditText pinCode, @NonNull TextView pinCodeLabel, @NonNull View pinNoDivider,
      @NonNull ImageView previewPhoto, @NonNull ConstraintLayout radioGroup,
      @NonNull CoordinatorLayout root, @NonNull NestedScrollView rootScrollview,
      @NonNull RadioButton saturdayDayOff, @NonNull AppCompatImageView showDownFab,
      @NonNull RadioButton sundayDayOff, @NonNull TextView textView9,
      @NonNull RadioButton thursdayDayOff, @NonNull EditText town, @NonNull View townDivider,
      @NonNull TextView townLabel, @NonNull RadioButton tuesdayDayOff, @NonNull TextView type,
      @NonNull View typeDivider, @NonNull TextView typeLabel, @NonNull TextView verifiedLabel,
      @NonNull RadioButton wednesdayDayOff) {
    // rootView is assigned first. The root field further down receives the very same object,
    // passed in separately by bind.
    this.rootView = rootView;
    this.aadharDivider = aadharDivider;
    this.aadharLabel = aadharLabel;
    this.aadharNumber = aadharNumber;
    this.address1 = address1;
    this.address1Divider = address1Divider;
    this.address1Field = address1Field;
    this.address1Label = address1Label;
    this.address2Divider = address2Divider;
    this.address2Field = address2Field;
    this.address2Label = address2Label;
    this.addressDivider = addressDivider;
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.addressLayoutViewgroup = addressLayoutViewgroup;
    this.branchCode = branchCode;
    this.branchCodeDivider = branchCodeDivider;
    this.branchCodeLabel = branchCodeLabel;
    this.branchName = branchName;
    this.branchNameDivider = branchNameDivider;
    this.branchNameLabel = branchNameLabel;
    this.btnVerify = btnVerify;
    this.call = call;
    this.contactDivider = contactDivider;
    this.contactLabel = contactLabel;
    this.contactPerson = contactPerson;
    this.dayBarrier = dayBarrier;
    this.dayOffLabel = dayOffLabel;
    this.deleteIcon = deleteIcon;
    this.drugExpiryDivider = drugExpiryDivider;
    this.drugExpiryLabel = drugExpiryLabel;
    this.drugLicenceLayout = drugLicenceLayout;
    this.drugLicenseLabel = drugLicenseLabel;
    this.drugLicenseNumber = drugLicenseNumber;
    this.drugNoDivider = drugNoDivider;
    this.emailKyc = emailKyc;
    this.emailKycDivider = emailKycDivider;
    this.emailKycLabel = emailKycLabel;
    this.emailLabel = emailLabel;
    this.expiryDate = expiryDate;
    this.firmName = firmName;
    this.firmNameDivider = firmNameDivider;
    this.firmNameLabel = firmNameLabel;
    this.fridayDayOff = fridayDayOff;
    this.fssaiDivider = fssaiDivider;
    this.fssaiExpiryDate = fssaiExpiryDate;
    this.fssaiExpiryDateDivider = fssaiExpiryDateDivider;
    this.fssaiExpiryLabel = fssaiExpiryLabel;
    this.fssaiLabel = fssaiLabel;
    this.fssaiNumber = fssaiNumber;
    this.geoHierPath = geoHierPath;
    this.geoHierPathLabel = geoHierPathLabel;
    this.gstDivider = gstDivider;
    this.gstLabel = gstLabel;
    this.gstNoDivider = gstNoDivider;
    this.gstNoLabel = gstNoLabel;
    this.gstNumber = gstNumber;
    this.gstPanLayout = gstPanLayout;
    this.gstStatecode = gstStatecode;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgChecked = imgChecked;
    this.ivDate = ivDate;
    this.kycDetailsLayout = kycDetailsLayout;
    this.latitude = latitude;
    this.latitudeLabel = latitudeLabel;
    this.lobDetailsLayout = lobDetailsLayout;
    this.lobList = lobList;
    this.lobListEmpty = lobListEmpty;
    this.locality = locality;
    this.localityDivider = localityDivider;
    this.localityLabel = localityLabel;
    this.locationIcon = locationIcon;
    this.longitudeTxt = longitudeTxt;
    this.mailDivider = mailDivider;
    this.mailId = mailId;
    this.middleLine = middleLine;
    this.mobileDivider = mobileDivider;
    this.mobileKycDivider = mobileKycDivider;
    this.mobileLabel = mobileLabel;
    this.mobileNoKyc = mobileNoKyc;
    this.mobileNoLabel = mobileNoLabel;
    this.mobileNumber = mobileNumber;
    this.mondayDayOff = mondayDayOff;
    this.otherDetailsLayout = otherDetailsLayout;
    this.otherDetailsViewgroup = otherDetailsViewgroup;
    this.otpVerfiedGroup = otpVerfiedGroup;
    this.panDivider = panDivider;
    this.panLabel = panLabel;
    this.panNumber = panNumber;
    this.phoneDivider = phoneDivider;
    this.phoneLabel = phoneLabel;
    this.phoneNumber = phoneNumber;
    this.photoCapture = photoCapture;
    this.photoCaptureDivider = photoCaptureDivider;
    this.photoCaptureLabel = photoCaptureLabel;
    this.pinCode = pinCode;
    this.pinCodeLabel = pinCodeLabel;
    this.pinNoDivider = pinNoDivider;
    this.previewPhoto = previewPhoto;
    this.radioGroup = radioGroup;
    // Same reference as rootView in every instance bind creates, because bind passes its cast of
    // rootView into this slot.
    this.root = root;
    this.rootScrollview = rootScrollview;
    this.saturdayDayOff = saturdayDayOff;
    this.showDownFab = showDownFab;
    this.sundayDayOff = sundayDayOff;
    this.textView9 = textView9;
    this.thursdayDayOff = thursdayDayOff;
    this.town = town;
    this.townDivider = townDivider;
    this.townLabel = townLabel;
    this.tuesdayDayOff = tuesdayDayOff;
    this.type = type;
    this.typeDivider = typeDivider;
    this.typeLabel = typeLabel;
    this.verifiedLabel = verifiedLabel;
    this.wednesdayDayOff = wednesdayDayOff;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout through a covariant
   * override, so callers get the layout-specific type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root therefore gets no LayoutParams from a parent and
   * stays detached; placing it in a hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentDistributorMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false. The false matters: with true,
    // the two-argument path would call addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * directly for addView. With attachToParent false, a null parent is allowed.
   */
  @NonNull
  public static FragmentDistributorMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested. With false, inflate returns
    // the layout's own root rather than the parent, and bind needs that root. parent, when given,
    // still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_distributor_master, parent, false);
    // Attaching happens as a separate step after inflation, so the root variable keeps pointing at
    // the inflated view whatever attachToParent is.
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after any attaching. If a required id is missing, the exception is thrown after
    // the view has already been added to parent, and nothing here removes it.
    return bind(root);
  }

  /**
   * Works on any existing view tree built from this layout, not only one inflated by the methods
   * above. Preconditions: rootView must be a CoordinatorLayout, and every required id must be
   * present among its descendants. Otherwise an exception is thrown, as traced at the lookups and
   * the cast below.
   */
  @NonNull
  public static FragmentDistributorMasterBinding bind(@NonNull View rootView) {
    // Holds the most recently requested resource id. When a lookup fails, the break leaves the
    // block with id still set to the failing value, and the error path after the block reports
    // that value.
    int id;
    // Labeled block: any break jumps past the return to the error path, and only a run where every
    // lookup succeeds reaches the return inside. Lookups run in field-name order and stop at the
    // first gap. For example, if both branch_code and town were missing, only branch_code would be
    // reported.
    missingId: {
      // Setting id before each lookup is what lets the shared error path name the right view. A
      // new lookup added without this assignment would report the previous id on failure.
      id = R.id.aadhar_divider;
      // findChildViewById is generic, so its result takes the declared type. If the view with this
      // id belongs to an incompatible class, a ClassCastException is thrown at the assignment
      // instead of a null being returned.
      View aadharDivider = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant of rootView carries this id. Breaking here skips every later
      // lookup, so later fields are never searched.
      if (aadharDivider == null) {
        break missingId;
      }

      id = R.id.aadhar_label;
      TextView aadharLabel = ViewBindings.findChildViewById(rootView, id);
      if (aadharLabel == null) {
        break missingId;
      }

      id = R.id.aadhar_number;
      TextView aadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (aadharNumber == null) {
        break missingId;
      }

      id = R.id.address_1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_1_divider;
      View address1Divider = ViewBindings.findChildViewById(rootView, id);
      if (address1Divider == null) {
        break missingId;
      }

      id = R.id.address_1_field;
      EditText address1Field = ViewBindings.findChildViewById(rootView, id);
      if (address1Field == null) {
        break missingId;
      }

      id = R.id.address_1_label;
      TextView address1Label = ViewBindings.findChildViewById(rootView, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address_2_divider;
      View address2Divider = ViewBindings.findChildViewById(rootView, id);
      if (address2Divider == null) {
        break missingId;
      }

      id = R.id.address_2_field;
      EditText address2Field = ViewBindings.findChildViewById(rootView, id);
      if (address2Field == null) {
        break missingId;
      }

      id = R.id.address_2_label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      id = R.id.address_divider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_layout;
      CardView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_layout_viewgroup;
      ConstraintLayout addressLayoutViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutViewgroup == null) {
        break missingId;
      }

      id = R.id.branch_code;
      TextView branchCode = ViewBindings.findChildViewById(rootView, id);
      if (branchCode == null) {
        break missingId;
      }

      id = R.id.branch_code_divider;
      View branchCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeDivider == null) {
        break missingId;
      }

      id = R.id.branch_code_label;
      TextView branchCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeLabel == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branch_name_divider;
      View branchNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (branchNameDivider == null) {
        break missingId;
      }

      id = R.id.branch_name_label;
      TextView branchNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (branchNameLabel == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.contact_divider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }

      id = R.id.contact_label;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contact_person;
      TextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.day_barrier;
      Barrier dayBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dayBarrier == null) {
        break missingId;
      }

      id = R.id.day_off_label;
      TextView dayOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayOffLabel == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.drug_expiry_divider;
      View drugExpiryDivider = ViewBindings.findChildViewById(rootView, id);
      if (drugExpiryDivider == null) {
        break missingId;
      }

      id = R.id.drug_expiry_label;
      TextView drugExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (drugExpiryLabel == null) {
        break missingId;
      }

      // Group lookups work the same way. A Group is a View in the tree, so the search finds it by
      // id like any content view.
      id = R.id.drug_licence_layout;
      Group drugLicenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (drugLicenceLayout == null) {
        break missingId;
      }

      id = R.id.drug_license_label;
      TextView drugLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (drugLicenseLabel == null) {
        break missingId;
      }

      id = R.id.drug_license_number;
      TextView drugLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (drugLicenseNumber == null) {
        break missingId;
      }

      id = R.id.drug_no_divider;
      View drugNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (drugNoDivider == null) {
        break missingId;
      }

      id = R.id.email_kyc;
      EditText emailKyc = ViewBindings.findChildViewById(rootView, id);
      if (emailKyc == null) {
        break missingId;
      }

      id = R.id.email_kyc_divider;
      View emailKycDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailKycDivider == null) {
        break missingId;
      }

      id = R.id.email_kyc_label;
      TextView emailKycLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailKycLabel == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.firm_name;
      EditText firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.firm_name_divider;
      View firmNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (firmNameDivider == null) {
        break missingId;
      }

      id = R.id.firm_name_label;
      TextView firmNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firmNameLabel == null) {
        break missingId;
      }

      id = R.id.friday_day_off;
      RadioButton fridayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (fridayDayOff == null) {
        break missingId;
      }

      id = R.id.fssai_divider;
      View fssaiDivider = ViewBindings.findChildViewById(rootView, id);
      if (fssaiDivider == null) {
        break missingId;
      }

      id = R.id.fssai_expiry_date;
      EditText fssaiExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (fssaiExpiryDate == null) {
        break missingId;
      }

      id = R.id.fssai_expiry_date_divider;
      View fssaiExpiryDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (fssaiExpiryDateDivider == null) {
        break missingId;
      }

      id = R.id.fssai_expiry_label;
      TextView fssaiExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (fssaiExpiryLabel == null) {
        break missingId;
      }

      id = R.id.fssai_label;
      TextView fssaiLabel = ViewBindings.findChildViewById(rootView, id);
      if (fssaiLabel == null) {
        break missingId;
      }

      id = R.id.fssai_number;
      EditText fssaiNumber = ViewBindings.findChildViewById(rootView, id);
      if (fssaiNumber == null) {
        break missingId;
      }

      id = R.id.geo_hier_path;
      TextView geoHierPath = ViewBindings.findChildViewById(rootView, id);
      if (geoHierPath == null) {
        break missingId;
      }

      id = R.id.geo_hier_path_label;
      TextView geoHierPathLabel = ViewBindings.findChildViewById(rootView, id);
      if (geoHierPathLabel == null) {
        break missingId;
      }

      id = R.id.gst_divider;
      View gstDivider = ViewBindings.findChildViewById(rootView, id);
      if (gstDivider == null) {
        break missingId;
      }

      id = R.id.gst_label;
      TextView gstLabel = ViewBindings.findChildViewById(rootView, id);
      if (gstLabel == null) {
        break missingId;
      }

      id = R.id.gst_no_divider;
      View gstNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (gstNoDivider == null) {
        break missingId;
      }

      id = R.id.gst_no_label;
      TextView gstNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (gstNoLabel == null) {
        break missingId;
      }

      id = R.id.gst_number;
      TextView gstNumber = ViewBindings.findChildViewById(rootView, id);
      if (gstNumber == null) {
        break missingId;
      }

      id = R.id.gst_pan_layout;
      Group gstPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstPanLayout == null) {
        break missingId;
      }

      id = R.id.gst_statecode;
      TextView gstStatecode = ViewBindings.findChildViewById(rootView, id);
      if (gstStatecode == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.kyc_details_layout;
      CardView kycDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycDetailsLayout == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latitude_label;
      TextView latitudeLabel = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLabel == null) {
        break missingId;
      }

      id = R.id.lob_details_layout;
      Group lobDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lobDetailsLayout == null) {
        break missingId;
      }

      id = R.id.lob_list;
      RecyclerView lobList = ViewBindings.findChildViewById(rootView, id);
      if (lobList == null) {
        break missingId;
      }

      id = R.id.lob_list_empty;
      TextView lobListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lobListEmpty == null) {
        break missingId;
      }

      id = R.id.locality;
      EditText locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.locality_divider;
      View localityDivider = ViewBindings.findChildViewById(rootView, id);
      if (localityDivider == null) {
        break missingId;
      }

      id = R.id.locality_label;
      TextView localityLabel = ViewBindings.findChildViewById(rootView, id);
      if (localityLabel == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.longitude_txt;
      TextView longitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTxt == null) {
        break missingId;
      }

      id = R.id.mail_divider;
      View mailDivider = ViewBindings.findChildViewById(rootView, id);
      if (mailDivider == null) {
        break missingId;
      }

      id = R.id.mail_id;
      TextView mailId = ViewBindings.findChildViewById(rootView, id);
      if (mailId == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.mobile_divider;
      View mobileDivider = ViewBindings.findChildViewById(rootView, id);
      if (mobileDivider == null) {
        break missingId;
      }

      id = R.id.mobile_kyc_divider;
      View mobileKycDivider = ViewBindings.findChildViewById(rootView, id);
      if (mobileKycDivider == null) {
        break missingId;
      }

      id = R.id.mobile_label;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.mobile_no_kyc;
      EditText mobileNoKyc = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoKyc == null) {
        break missingId;
      }

      id = R.id.mobile_no_label;
      TextView mobileNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLabel == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.monday_day_off;
      RadioButton mondayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (mondayDayOff == null) {
        break missingId;
      }

      id = R.id.other_details_layout;
      CardView otherDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsLayout == null) {
        break missingId;
      }

      id = R.id.other_details_viewgroup;
      ConstraintLayout otherDetailsViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsViewgroup == null) {
        break missingId;
      }

      // The requested id must match the layout's spelling exactly. A differently spelled id in the
      // layout makes this lookup return null and ends bind with the error below.
      id = R.id.otp_verfied_group;
      Group otpVerfiedGroup = ViewBindings.findChildViewById(rootView, id);
      if (otpVerfiedGroup == null) {
        break missingId;
      }

      id = R.id.pan_divider;
      View panDivider = ViewBindings.findChildViewById(rootView, id);
      if (panDivider == null) {
        break missingId;
      }

      id = R.id.pan_label;
      TextView panLabel = ViewBindings.findChildViewById(rootView, id);
      if (panLabel == null) {
        break missingId;
      }

      id = R.id.pan_number;
      TextView panNumber = ViewBindings.findChildViewById(rootView, id);
      if (panNumber == null) {
        break missingId;
      }

      id = R.id.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.photo_capture;
      ImageView photoCapture = ViewBindings.findChildViewById(rootView, id);
      if (photoCapture == null) {
        break missingId;
      }

      id = R.id.photo_capture_divider;
      View photoCaptureDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoCaptureDivider == null) {
        break missingId;
      }

      id = R.id.photo_capture_label;
      TextView photoCaptureLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoCaptureLabel == null) {
        break missingId;
      }

      id = R.id.pin_code;
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pin_code_label;
      TextView pinCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLabel == null) {
        break missingId;
      }

      id = R.id.pin_no_divider;
      View pinNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (pinNoDivider == null) {
        break missingId;
      }

      id = R.id.preview_photo;
      ImageView previewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (previewPhoto == null) {
        break missingId;
      }

      // The view with this id must be a ConstraintLayout. A RadioGroup with this id would fail the
      // cast at this assignment rather than produce a null.
      id = R.id.radio_group;
      ConstraintLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root comes from rootView by cast, not by lookup, and id is not updated here. A
      // non-CoordinatorLayout root throws ClassCastException at this point, but only when every
      // earlier lookup succeeded. A tree that also lacks an earlier id reports that id as a
      // NullPointerException instead.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // id is reassigned before this lookup. A failure here therefore reports root_scrollview, not
      // the radio_group value still held from before the cast step.
      id = R.id.root_scrollview;
      NestedScrollView rootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollview == null) {
        break missingId;
      }

      id = R.id.saturday_day_off;
      RadioButton saturdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (saturdayDayOff == null) {
        break missingId;
      }

      // Needs an AppCompatImageView or a subclass under this id. A plain ImageView there fails the
      // cast at this assignment.
      id = R.id.show_down_fab;
      AppCompatImageView showDownFab = ViewBindings.findChildViewById(rootView, id);
      if (showDownFab == null) {
        break missingId;
      }

      id = R.id.sunday_day_off;
      RadioButton sundayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (sundayDayOff == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.thursday_day_off;
      RadioButton thursdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (thursdayDayOff == null) {
        break missingId;
      }

      id = R.id.town;
      EditText town = ViewBindings.findChildViewById(rootView, id);
      if (town == null) {
        break missingId;
      }

      id = R.id.town_divider;
      View townDivider = ViewBindings.findChildViewById(rootView, id);
      if (townDivider == null) {
        break missingId;
      }

      id = R.id.town_label;
      TextView townLabel = ViewBindings.findChildViewById(rootView, id);
      if (townLabel == null) {
        break missingId;
      }

      id = R.id.tuesday_day_off;
      RadioButton tuesdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayDayOff == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_divider;
      View typeDivider = ViewBindings.findChildViewById(rootView, id);
      if (typeDivider == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.verified_label;
      TextView verifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLabel == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every field value is non-null, so the constructor
      // call below gets a complete set.
      id = R.id.wednesday_day_off;
      RadioButton wednesdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayDayOff == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the first
      // argument, and root, the same object, fills its own slot, so getRoot() and the root field
      // always agree.
      return new FragmentDistributorMasterBinding((CoordinatorLayout) rootView, aadharDivider,
          aadharLabel, aadharNumber, address1, address1Divider, address1Field, address1Label,
          address2Divider, address2Field, address2Label, addressDivider, addressLabel, addressLayout,
          addressLayoutViewgroup, branchCode, branchCodeDivider, branchCodeLabel, branchName,
          branchNameDivider, branchNameLabel, btnVerify, call, contactDivider, contactLabel,
          contactPerson, dayBarrier, dayOffLabel, deleteIcon, drugExpiryDivider, drugExpiryLabel,
          drugLicenceLayout, drugLicenseLabel, drugLicenseNumber, drugNoDivider, emailKyc,
          emailKycDivider, emailKycLabel, emailLabel, expiryDate, firmName, firmNameDivider,
          firmNameLabel, fridayDayOff, fssaiDivider, fssaiExpiryDate, fssaiExpiryDateDivider,
          fssaiExpiryLabel, fssaiLabel, fssaiNumber, geoHierPath, geoHierPathLabel, gstDivider,
          gstLabel, gstNoDivider, gstNoLabel, gstNumber, gstPanLayout, gstStatecode, guideline1,
          guideline2, guideline3, imgChecked, ivDate, kycDetailsLayout, latitude, latitudeLabel,
          lobDetailsLayout, lobList, lobListEmpty, locality, localityDivider, localityLabel,
          locationIcon, longitudeTxt, mailDivider, mailId, middleLine, mobileDivider,
          mobileKycDivider, mobileLabel, mobileNoKyc, mobileNoLabel, mobileNumber, mondayDayOff,
          otherDetailsLayout, otherDetailsViewgroup, otpVerfiedGroup, panDivider, panLabel,
          panNumber, phoneDivider, phoneLabel, phoneNumber, photoCapture, photoCaptureDivider,
          photoCaptureLabel, pinCode, pinCodeLabel, pinNoDivider, previewPhoto, radioGroup,
          root, rootScrollview, saturdayDayOff, showDownFab, sundayDayOff, textView9,
          thursdayDayOff, town, townDivider, townLabel, tuesdayDayOff, type, typeDivider, typeLabel,
          verifiedLabel, wednesdayDayOff);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the absent view. If the id has no
    // resource name, Resources throws NotFoundException instead. The local variable shares the
    // block label's name; Java keeps labels and variables in separate namespaces, so they do not
    // clash.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resolved name. For example, a tree without town
    // ends the message with town's resource name. The failure surfaces here, before any binding
    // exists, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
