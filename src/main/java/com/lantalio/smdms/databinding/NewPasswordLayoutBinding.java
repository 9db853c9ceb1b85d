/*
 * Binds the new_password_layout view tree to typed fields so callers can reach its widgets without
 * repeated lookups. Callers start from one of the two inflate methods, or from bind when they
 * already hold the inflated tree. inflate builds the tree and hands its root to bind, which finds
 * every required child by id and passes them all to the private constructor. The result is an
 * immutable holder: each field is set once and none is null, because bind throws rather than
 * return a partial binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class NewPasswordLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it receives,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText confirmNewPassword;

  @NonNull
  public final ProgressBar confirmPasswordProgressBar;

  @NonNull
  public final TextView confirmPasswordStrength;

  @NonNull
  public final ProgressBar customProgressbar;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final ProgressBar newPasswordProgressBar;

  @NonNull
  public final TextView newPasswordStrength;

  @NonNull
  public final ConstraintLayout relLayout;

  /**
   * Same object as the private rootView, not a separate child. bind casts the root itself instead
   * of searching for an id, so this field can never be the cause of a missing-view failure.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout transLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtUnlock;

  @NonNull
  public final TextView txtVersion;

  /**
   * Only stores its arguments. Every presence check has already been done by bind before this
   * runs.
   */
  private NewPasswordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText confirmNewPassword, @NonNull ProgressBar confirmPasswordProgressBar,
      @NonNull TextView confirmPasswordStrength, @NonNull ProgressBar customProgressbar,
      @NonNull ConstraintLayout dateLayout, @NonNull ImageView image,
      @NonNull ConstraintLayout inputLayout, @NonNull ConstraintLayout layout1,
      @NonNull EditText newPassword, @NonNull ProgressBar newPasswordProgressBar,
      @NonNull TextView newPasswordStrength, @NonNull ConstraintLayout relLayout,
      @NonNull ConstraintLayout rootview, @NonNull Button submitBtn,
      @NonNull RelativeLayout transLayout, @NonNull TextView txtDate, @NonNull TextView txtUnlock,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmPasswordProgressBar = confirmPasswordProgressBar;
    this.confirmPasswordStrength = confirmPasswordStrength;
    this.customProgressbar = customProgressbar;
    this.dateLayout = dateLayout;
    this.image = image;
    this.inputLayout = inputLayout;
    this.layout1 = layout1;
    this.newPassword = newPassword;
    this.newPasswordProgressBar = newPasswordProgressBar;
    this.newPasswordStrength = newPasswordStrength;
    this.relLayout = relLayout;
    this.rootview = rootview;
    this.submitBtn = submitBtn;
    this.transLayout = transLayout;
    this.txtDate = txtDate;
    this.txtUnlock = txtUnlock;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static NewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent only supplies layout
    // params for the root. Attaching is done by the explicit addView below, so bind always
    // receives the layout's own root and not the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.new_password_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order, from back_btn through txt_version, and returns
   * a binding only if every one is found. The local id always holds the id currently being
   * searched, so a null result breaks out with id naming that view. For example, if back_btn is
   * found but confirm_new_password is not, the exception names confirm_new_password and no later
   * id is searched.
   */
  @NonNull
  public static NewPasswordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.rel_layout;
      ConstraintLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup. A root of another type throws
      // ClassCastException here, before submit_btn is ever checked.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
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

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // getRoot() and rootview return the same instance.
      return new NewPasswordLayoutBinding((ConstraintLayout) rootView, backBtn, confirmNewPassword,
          confirmPasswordProgressBar, confirmPasswordStrength, customProgressbar, dateLayout, image,
          inputLayout, layout1, newPassword, newPasswordProgressBar, newPasswordStrength,
          relLayout, rootview, submitBtn, transLayout, txtDate, txtUnlock, txtVersion);
    }
    // Turns the failing numeric id into its resource name so the message is readable. This line is
    // reached only through a break, so id is the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
