/*
 * Binds the unlock user layout, a ConstraintLayout tree with a code field, four otp fields,
 * buttons, progress views and labels, to typed public fields. inflate creates the tree from the
 * layout resource and hands it to bind. bind runs twenty-eight child lookups in a fixed order and
 * stops at the first one that returns null, throwing with that view's resource name. The remaining
 * field, rootview, is the root itself rather than a looked-up child.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.arcprogressbar.ArcProgress;
import com.google.android.material.button.MaterialButton;

public final class ActivityUnlockUserBinding implements ViewBinding {
  /**
   * The same object as rootview; kept private and returned through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as MaterialButton, unlike the plain Button fields, so MaterialButton methods are
   * available without a cast.
   */
  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final ProgressBar customProgressbar;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final EditText distrCode;

  @NonNull
  public final Button generateOtpButton;

  @NonNull
  public final FrameLayout generateOtpButtonLayout;

  /**
   * Typed as the app's own ArcProgress view, so the layout must declare that class at this id.
   */
  @NonNull
  public final ArcProgress generateOtpProgress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layoutEnterotp;

  @NonNull
  public final ConstraintLayout layoutUsercode;

  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final TextView otpMessageText;

  @NonNull
  public final TextView otpTimerText;

  @NonNull
  public final TextView refIdMessageText;

  @NonNull
  public final ConstraintLayout relLayout;

  /**
   * Not found by a child lookup: bind stores the root view here, so this field and getRoot() refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final RelativeLayout transLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtUnlock;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView validOtpText;

  @NonNull
  public final Button validateOtpButton;

  @NonNull
  public final RelativeLayout validateOtpButtonLayout;

  /**
   * Private, with one parameter per field in the same order as the declarations. bind passes the
   * views by position, so reordering one list without the other would quietly swap views of the
   * same type, such as the four otp fields or the several ConstraintLayouts.
   */
  private ActivityUnlockUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull MaterialButton changePasswordButton, @NonNull ProgressBar customProgressbar,
      @NonNull ConstraintLayout dateLayout, @NonNull EditText distrCode,
      @NonNull Button generateOtpButton, @NonNull FrameLayout generateOtpButtonLayout,
      @NonNull ArcProgress generateOtpProgress, @NonNull ImageView image,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layoutEnterotp,
      @NonNull ConstraintLayout layoutUsercode, @NonNull EditText otp1, @NonNull EditText otp2,
      @NonNull EditText otp3, @NonNull EditText otp4, @NonNull TextView otpMessageText,
      @NonNull TextView otpTimerText, @NonNull TextView refIdMessageText,
      @NonNull ConstraintLayout relLayout, @NonNull ConstraintLayout rootview,
      @NonNull Button skipButton, @NonNull RelativeLayout transLayout, @NonNull TextView txtDate,
      @NonNull TextView txtUnlock, @NonNull TextView txtVersion, @NonNull TextView validOtpText,
      @NonNull Button validateOtpButton, @NonNull RelativeLayout validateOtpButtonLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changePasswordButton = changePasswordButton;
    this.customProgressbar = customProgressbar;
    this.dateLayout = dateLayout;
    this.distrCode = distrCode;
    this.generateOtpButton = generateOtpButton;
    this.generateOtpButtonLayout = generateOtpButtonLayout;
    this.generateOtpProgress = generateOtpProgress;
    this.image = image;
    this.layout1 = layout1;
    this.layoutEnterotp = layoutEnterotp;
    this.layoutUsercode = layoutUsercode;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otpMessageText = otpMessageText;
    this.otpTimerText = otpTimerText;
    this.refIdMessageText = refIdMessageText;
    this.relLayout = relLayout;
    this.rootview = rootview;
    this.skipButton = skipButton;
    this.transLayout = transLayout;
    this.txtDate = txtDate;
    this.txtUnlock = txtUnlock;
    this.txtVersion = txtVersion;
    this.validOtpText = validOtpText;
    this.validateOtpButton = validateOtpButton;
    this.validateOtpButtonLayout = validateOtpButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root rather than the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_unlock_user, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks to the code after it, with
    // id left set to the id that failed.
    missingId: {
      // Lookups run in alphabetical order of field name, which decides which id is reported when
      // several views are missing, since only the first is checked before the throw.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.custom_progressbar;
      ProgressBar customProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressbar == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.distr_code;
      EditText distrCode = ViewBindings.findChildViewById(rootView, id);
      if (distrCode == null) {
        break missingId;
      }

      id = R.id.generate_otp_button;
      Button generateOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (generateOtpButton == null) {
        break missingId;
      }

      id = R.id.generate_otp_button_layout;
      FrameLayout generateOtpButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateOtpButtonLayout == null) {
        break missingId;
      }

      id = R.id.generate_otp_progress;
      // findChildViewById is generic, so the cast to ArcProgress happens at this assignment; a
      // view of another class at this id throws ClassCastException instead of reaching the null
      // check.
      ArcProgress generateOtpProgress = ViewBindings.findChildViewById(rootView, id);
      if (generateOtpProgress == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_enterotp;
      ConstraintLayout layoutEnterotp = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterotp == null) {
        break missingId;
      }

      id = R.id.layout_usercode;
      ConstraintLayout layoutUsercode = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsercode == null) {
        break missingId;
      }

      // Example: if otp3 is absent, id is left as R.id.otp3, the break skips otp4 and every later
      // lookup, and the exception names otp3.
      id = R.id.otp1;
      EditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      EditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      EditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      EditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.otp_message_text;
      TextView otpMessageText = ViewBindings.findChildViewById(rootView, id);
      if (otpMessageText == null) {
        break missingId;
      }

      id = R.id.otp_timer_text;
      TextView otpTimerText = ViewBindings.findChildViewById(rootView, id);
      if (otpTimerText == null) {
        break missingId;
      }

      id = R.id.ref_id_message_text;
      TextView refIdMessageText = ViewBindings.findChildViewById(rootView, id);
      if (refIdMessageText == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      ConstraintLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches the root's children, so it
      // is cast and stored directly; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.trans_layout;
      RelativeLayout transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_unlock;
      TextView txtUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlock == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.valid_otp_text;
      TextView validOtpText = ViewBindings.findChildViewById(rootView, id);
      if (validOtpText == null) {
        break missingId;
      }

      id = R.id.validate_otp_button;
      Button validateOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (validateOtpButton == null) {
        break missingId;
      }

      id = R.id.validate_otp_button_layout;
      RelativeLayout validateOtpButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (validateOtpButtonLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootview; both use the same
      // cast, so both succeed or neither does.
      return new ActivityUnlockUserBinding((ConstraintLayout) rootView, backBtn,
          changePasswordButton, customProgressbar, dateLayout, distrCode, generateOtpButton,
          generateOtpButtonLayout, generateOtpProgress, image, layout1, layoutEnterotp,
          layoutUsercode, otp1, otp2, otp3, otp4, otpMessageText, otpTimerText, refIdMessageText,
          relLayout, rootview, skipButton, transLayout, txtDate, txtUnlock, txtVersion,
          validOtpText, validateOtpButton, validateOtpButtonLayout);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
