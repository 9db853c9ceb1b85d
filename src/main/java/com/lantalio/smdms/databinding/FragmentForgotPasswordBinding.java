/*
 * Gives typed access to the views of the fragment_forgot_password layout, so callers reach each
 * child through a field rather than looking it up by id. The inflate methods build the view tree
 * and pass its root to bind. bind looks up every required child in a fixed order and hands them
 * all to the private constructor. After that the binding only holds final references, and getRoot
 * returns the outer RelativeLayout. If any required id is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.arcprogressbar.ArcProgress;

/**
 * Every field is final and is set exactly once by the constructor. Because bind is the only caller
 * of that constructor, each public field of a returned instance refers to a view that was found in
 * the tree.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The root passed to bind after it is cast to RelativeLayout. getRoot returns it, and it is the
   * same object as the public rootview field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final EditText confirmNewPassword;

  @NonNull
  public final ProgressBar confirmPasswordProgressBar;

  @NonNull
  public final TextView confirmPasswordStrength;

  @NonNull
  public final ProgressBar customProgressbar;

  @NonNull
  public final EditText distrCode;

  @NonNull
  public final Button generateOtpButton;

  @NonNull
  public final FrameLayout generateOtpButtonLayout;

  /**
   * Its declared type is the project's ArcProgress view, not a platform widget. The view with this
   * id must be that class, or the typed lookup in bind fails with a ClassCastException rather than
   * a NullPointerException.
   */
  @NonNull
  public final ArcProgress generateOtpProgress;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final ProgressBar newPasswordProgressBar;

  @NonNull
  public final TextView newPasswordStrength;

  @NonNull
  public final EditText otp;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpMessageText;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView profileBgImg;

  @NonNull
  public final TextView refIdMessageText;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * Holds the same object as the private rootView field; the two names differ only in the case of
   * one letter. bind fills it by casting the root directly, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final RelativeLayout transLayout;

  @NonNull
  public final Button validateOtpButton;

  @NonNull
  public final RelativeLayout validateOtpButtonLayout;

  @NonNull
  public final ProgressBar validateOtpProgressbar;

  /**
   * Private, so an instance can only come from bind. That guarantees all arguments were checked
   * for null first.
   */
  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changePasswordButton, @NonNull EditText confirmNewPassword,
      @NonNull ProgressBar confirmPasswordProgressBar, @NonNull TextView confirmPasswordStrength,
      @NonNull ProgressBar customProgressbar, @NonNull EditText distrCode,
      @NonNull Button generateOtpButton, @NonNull FrameLayout generateOtpButtonLayout,
      @NonNull ArcProgress generateOtpProgress, @NonNull LinearLayout inputLayout,
      @NonNull EditText newPassword, @NonNull ProgressBar newPasswordProgressBar,
      @NonNull TextView newPasswordStrength, @NonNull EditText otp, @NonNull LinearLayout otpLayout,
      @NonNull TextView otpMessageText, @NonNull LinearLayout passwordLayout,
      @NonNull ImageView profileBgImg, @NonNull TextView refIdMessageText,
      @NonNull RelativeLayout relLayout, @NonNull RelativeLayout rootview,
      @NonNull Button skipButton, @NonNull RelativeLayout transLayout,
      @NonNull Button validateOtpButton, @NonNull RelativeLayout validateOtpButtonLayout,
      @NonNull ProgressBar validateOtpProgressbar) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmPasswordProgressBar = confirmPasswordProgressBar;
    this.confirmPasswordStrength = confirmPasswordStrength;
    this.customProgressbar = customProgressbar;
    this.distrCode = distrCode;
    this.generateOtpButton = generateOtpButton;
    this.generateOtpButtonLayout = generateOtpButtonLayout;
    this.generateOtpProgress = generateOtpProgress;
    this.inputLayout = inputLayout;
    this.newPassword = newPassword;
    this.newPasswordProgressBar = newPasswordProgressBar;
    this.newPasswordStrength = newPasswordStrength;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.otpMessageText = otpMessageText;
    this.passwordLayout = passwordLayout;
    this.profileBgImg = profileBgImg;
    this.refIdMessageText = refIdMessageText;
    this.relLayout = relLayout;
    this.rootview = rootview;
    this.skipButton = skipButton;
    this.transLayout = transLayout;
    this.validateOtpButton = validateOtpButton;
    this.validateOtpButtonLayout = validateOtpButtonLayout;
    this.validateOtpProgressbar = validateOtpProgressbar;
  }

  /**
   * Returns the outer RelativeLayout that was handed to bind, the same view a caller would add to
   * a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the root. When a parent is given, it
    // still supplies the root's layout params before the manual add below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // Passing true with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every required id among its descendants. The
   * lookups run in a fixed order and stop at the first miss, so only one missing id is ever
   * reported. For example, if distr_code is absent, the first five lookups succeed, the sixth
   * breaks out with id set to R.id.distr_code, and any later missing id goes unnoticed.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // A plain labeled block rather than a loop: break skips straight to the error path after the
    // block, carrying whatever id was set last.
    missingId: {
      id = R.id.change_password_button;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // variable type, so a view with the right id but the wrong class fails here with a
      // ClassCastException.
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      EditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_progress_bar;
      ProgressBar confirmPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.confirm_password_strength;
      TextView confirmPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordStrength == null) {
        break missingId;
      }

      id = R.id.custom_progressbar;
      ProgressBar customProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressbar == null) {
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
      ArcProgress generateOtpProgress = ViewBindings.findChildViewById(rootView, id);
      if (generateOtpProgress == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_progress_bar;
      ProgressBar newPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.new_password_strength;
      TextView newPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordStrength == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_message_text;
      TextView otpMessageText = ViewBindings.findChildViewById(rootView, id);
      if (otpMessageText == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.profile_bg_img;
      ImageView profileBgImg = ViewBindings.findChildViewById(rootView, id);
      if (profileBgImg == null) {
        break missingId;
      }

      id = R.id.ref_id_message_text;
      TextView refIdMessageText = ViewBindings.findChildViewById(rootView, id);
      if (refIdMessageText == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because this is the root itself. id keeps the
      // rel_layout value from the previous step, but no break follows, so that value is never
      // reported. A root that is not a RelativeLayout throws a ClassCastException here, but only
      // after all earlier lookups have passed.
      RelativeLayout rootview = (RelativeLayout) rootView;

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

      id = R.id.validate_otp_progressbar;
      ProgressBar validateOtpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (validateOtpProgressbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // private field, so rootView and rootview end up referring to the same object.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, changePasswordButton,
          confirmNewPassword, confirmPasswordProgressBar, confirmPasswordStrength, customProgressbar,
          distrCode, generateOtpButton, generateOtpButtonLayout, generateOtpProgress, inputLayout,
          newPassword, newPasswordProgressBar, newPasswordStrength, otp, otpLayout, otpMessageText,
          passwordLayout, profileBgImg, refIdMessageText, relLayout, rootview, skipButton,
          transLayout, validateOtpButton, validateOtpButtonLayout, validateOtpProgressbar);
    }
    // getResourceName turns the numeric id into its full package:type/name string. If otp were
    // missing, for instance, the message would name the otp id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract on bind's return value: a caller either gets a
    // binding with every view present or gets an exception naming the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
