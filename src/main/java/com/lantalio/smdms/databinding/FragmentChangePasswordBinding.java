/*
 * Binds the views of the fragment_change_password layout to typed final fields, so callers can
 * reach the three password inputs, the OTP input, the strength labels and bars, and the buttons
 * without repeated lookups. The inflate overloads build the view tree and hand it to bind, or a
 * caller passes an already inflated tree to bind directly. bind looks up every required child in a
 * fixed order and throws at the first one it cannot find, so every binding it returns has all
 * fields non-null. The root must be a RelativeLayout, because bind casts it to that type and
 * exposes it through both getRoot and the public rootview field.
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
 * The constructor is private, so the static factories are the only way to build an instance. Each
 * field is set once, from views found in the same tree.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind stores this same object in rootview as well.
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
  public final EditText existingPassword;

  @NonNull
  public final Button generateOtpButton;

  @NonNull
  public final FrameLayout generateOtpButtonLayout;

  /**
   * Typed as the project's ArcProgress, so the view at generate_otp_progress must be that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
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
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView profileBgImg;

  /**
   * Not looked up by id: bind fills it by casting the root it was given, so it holds the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final RelativeLayout transLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these arguments is
   * null.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changePasswordButton, @NonNull EditText confirmNewPassword,
      @NonNull ProgressBar confirmPasswordProgressBar, @NonNull TextView confirmPasswordStrength,
      @NonNull ProgressBar customProgressbar, @NonNull EditText existingPassword,
      @NonNull Button generateOtpButton, @NonNull FrameLayout generateOtpButtonLayout,
      @NonNull ArcProgress generateOtpProgress, @NonNull LinearLayout inputLayout,
      @NonNull EditText newPassword, @NonNull ProgressBar newPasswordProgressBar,
      @NonNull TextView newPasswordStrength, @NonNull EditText otp, @NonNull LinearLayout otpLayout,
      @NonNull LinearLayout passwordLayout, @NonNull ImageView profileBgImg,
      @NonNull RelativeLayout rootview, @NonNull Button skipButton,
      @NonNull RelativeLayout transLayout) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmPasswordProgressBar = confirmPasswordProgressBar;
    this.confirmPasswordStrength = confirmPasswordStrength;
    this.customProgressbar = customProgressbar;
    this.existingPassword = existingPassword;
    this.generateOtpButton = generateOtpButton;
    this.generateOtpButtonLayout = generateOtpButtonLayout;
    this.generateOtpProgress = generateOtpProgress;
    this.inputLayout = inputLayout;
    this.newPassword = newPassword;
    this.newPasswordProgressBar = newPasswordProgressBar;
    this.newPasswordStrength = newPasswordStrength;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.passwordLayout = passwordLayout;
    this.profileBgImg = profileBgImg;
    this.rootview = rootview;
    this.skipButton = skipButton;
    this.transLayout = transLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout parameters from
   * a container until a caller adds it to one.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout
    // parameters for the root from the parent's type, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit: the first failed lookup breaks out while id
    // still holds that view's id, which skips the constructor call. When several views are
    // missing, only the first in this order is reported. For example, if both otp and skip_button
    // are absent, the message names otp.
    missingId: {
      id = R.id.change_password_button;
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

      id = R.id.existing_password;
      EditText existingPassword = ViewBindings.findChildViewById(rootView, id);
      if (existingPassword == null) {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. Because
      // it runs after the first sixteen lookups, a missing view among those is reported before a
      // wrong root type is.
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

      // Reached only when every lookup succeeded. The root is cast again for the private rootView,
      // so both root fields refer to one object.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, changePasswordButton,
          confirmNewPassword, confirmPasswordProgressBar, confirmPasswordStrength,
          customProgressbar, existingPassword, generateOtpButton, generateOtpButtonLayout,
          generateOtpProgress, inputLayout, newPassword, newPasswordProgressBar,
          newPasswordStrength, otp, otpLayout, passwordLayout, profileBgImg, rootview, skipButton,
          transLayout);
    }
    // getResourceName gives "package:type/entry". A missing otp view, for example, produces
    // "Missing required view with ID: com.lantalio.smdms:id/otp".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that does not match this binding, so callers never receive a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
