/*
 * Binds the views of the forgot-password layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller gets an instance from either inflate method, which loads
 * fragment_forgot_password_new and passes its root to bind, or by calling bind directly on a root
 * that was inflated elsewhere. bind looks up each required descendant in a fixed order and builds
 * the object only when every lookup succeeds. If any view is absent, it throws a
 * NullPointerException that names the first missing id. Once the constructor has run, the instance
 * holds only these references, and they never change.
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

/**
 * Meets the ViewBinding contract by returning the top-level ConstraintLayout from getRoot. Every
 * public field is final and non-null after construction, because bind refuses to build an instance
 * while any lookup is missing.
 */
public final class FragmentForgotPasswordNewBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, exposed only through getRoot. It is the same object as
   * the public rootview field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final ProgressBar customProgressbar;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final EditText distrCode;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button generateOtpButton;

  @NonNull
  public final FrameLayout generateOtpButtonLayout;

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

  /**
   * otp1 to otp4 are four separate EditText fields, each bound to its own id. Nothing here joins
   * their text, so callers read each one on its own.
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final TextView otpMessageText;

  @NonNull
  public final TextView otpTimerText;

  @NonNull
  public final TextView refIdMessageText;

  @NonNull
  public final ConstraintLayout relLayout;

  /**
   * Not found by id lookup. bind fills it with the root view itself, cast to ConstraintLayout, so
   * it and getRoot return one object.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself only stores references and checks nothing.
   */
  private FragmentForgotPasswordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull MaterialButton changePasswordButton,
      @NonNull ProgressBar customProgressbar, @NonNull ConstraintLayout dateLayout,
      @NonNull EditText distrCode, @NonNull FrameLayout frameContainer,
      @NonNull Button generateOtpButton, @NonNull FrameLayout generateOtpButtonLayout,
      @NonNull ArcProgress generateOtpProgress, @NonNull ImageView image,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layoutEnterotp,
      @NonNull ConstraintLayout layoutUsercode, @NonNull EditText otp1, @NonNull EditText otp2,
      @NonNull EditText otp3, @NonNull EditText otp4, @NonNull ConstraintLayout otpLayout,
      @NonNull TextView otpMessageText, @NonNull TextView otpTimerText,
      @NonNull TextView refIdMessageText, @NonNull ConstraintLayout relLayout,
      @NonNull ConstraintLayout rootview, @NonNull Button skipButton,
      @NonNull RelativeLayout transLayout, @NonNull TextView txtDate, @NonNull TextView txtUnlock,
      @NonNull TextView txtVersion, @NonNull TextView validOtpText, @NonNull Button validateOtpButton,
      @NonNull RelativeLayout validateOtpButtonLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changePasswordButton = changePasswordButton;
    this.customProgressbar = customProgressbar;
    this.dateLayout = dateLayout;
    this.distrCode = distrCode;
    this.frameContainer = frameContainer;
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
    this.otpLayout = otpLayout;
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

  /**
   * Returns the stored root: the same view that inflate produced or that the caller passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the view is attached nowhere. The caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce layout parameters for the root without
    // attaching it. The explicit addView below then attaches it only on request. With
    // attachToParent true, parent must be non-null, because addView is called on it directly and a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_password_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above, so if a required view is missing, the exception comes
    // only after the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the casts below throw ClassCastException. Each
   * lookup is generic, so a view found under the right id but of another class also fails, with
   * ClassCastException at its typed assignment, rather than being skipped.
   */
  @NonNull
  public static FragmentForgotPasswordNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path
    // below, with id still holding the id just tried. This way one throw statement serves every
    // check.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; each null test below catches that case.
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

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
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

      id = R.id.otp_layout;
      ConstraintLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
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

      // The root is taken directly instead of being looked up. Because this cast sits among the
      // lookups, a root that is not a ConstraintLayout throws ClassCastException here, after
      // rel_layout passes and before skip_button is checked. For example, a FrameLayout root that
      // also lacks skip_button fails here, not with the missing-view message.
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

      // Reached only when every lookup has succeeded. rootView is passed twice, once for the
      // private root field and once as rootview, so both refer to one object.
      return new FragmentForgotPasswordNewBinding((ConstraintLayout) rootView, backBtn,
          changePasswordButton, customProgressbar, dateLayout, distrCode, frameContainer,
          generateOtpButton, generateOtpButtonLayout, generateOtpProgress, image, layout1,
          layoutEnterotp, layoutUsercode, otp1, otp2, otp3, otp4, otpLayout, otpMessageText,
          otpTimerText, refIdMessageText, relLayout, rootview, skipButton, transLayout, txtDate,
          txtUnlock, txtVersion, validOtpText, validateOtpButton, validateOtpButtonLayout);
    }
    // Reached only by a break, with id naming the first missing view in lookup order. Later
    // missing views go unreported, so reordering the lookups changes which id appears. The name
    // has the form package:type/entry, for example "com.lantalio.smdms:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance.
    // The message is the fixed prefix followed by the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
