/*
 * Binds the views of the activity_login layout to final typed fields. These range from
 * ConstraintLayout helpers such as barriers and guidelines to text inputs, a checkbox, a progress
 * bar and several containers. The inflate overloads inflate the layout unattached, optionally add
 * it to a parent, and end in bind, which also accepts a root inflated elsewhere. bind resolves
 * each required id in a fixed order, stops at the first one missing, and throws a
 * NullPointerException with that id's resource name, so later ids are never checked in that call.
 * The private constructor runs only when every lookup succeeds, so a returned binding never has a
 * null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot(); the public rootview field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and guidelines are ConstraintLayout helper views, but bind looks them up by id like
   * any other child. Removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierNameTxt;

  @NonNull
  public final Barrier barrierPswdTxt;

  /**
   * Each field's declared type is enforced when bind assigns the lookup result. A view under
   * custom_loging_progressbar that is not a ProgressBar or a subclass fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar customLogingProgressbar;

  @NonNull
  public final TextView debugTxt;

  @NonNull
  public final TextView errorTxtPsw;

  @NonNull
  public final TextView errorTxtUsr;

  /**
   * The field is declared as Button, so whatever view carries fingerprint_img_btn must be a Button
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final Button fingerprintImgBtn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineMarginStart;

  @NonNull
  public final ConstraintLayout idLanguageContainer;

  @NonNull
  public final ScrollView idLoginContainer;

  @NonNull
  public final ImageView loadLogo;

  @NonNull
  public final ConstraintLayout loginBtnLayout;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final TextView loginLabelTxt;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ConstraintLayout loginScreenLayer;

  /**
   * passwordEdt and pswdLayout are found independently by their own ids. bind does not check that
   * the EditText sits inside the TextInputLayout.
   */
  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextInputLayout pswdLayout;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final CheckBox remPasswordCheckbox;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by a child
   * lookup, so it never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView unlockUser;

  @NonNull
  public final EditText usernameEdt;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final TextView versionTxt;

  /**
   * Only bind calls this, after every lookup has passed, so each argument is non-null as
   * annotated.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierNameTxt, @NonNull Barrier barrierPswdTxt,
      @NonNull ProgressBar customLogingProgressbar, @NonNull TextView debugTxt,
      @NonNull TextView errorTxtPsw, @NonNull TextView errorTxtUsr,
      @NonNull Button fingerprintImgBtn, @NonNull TextView forgotPassword,
      @NonNull FrameLayout frameContainer, @NonNull Guideline guidelineMarginEnd,
      @NonNull Guideline guidelineMarginStart, @NonNull ConstraintLayout idLanguageContainer,
      @NonNull ScrollView idLoginContainer, @NonNull ImageView loadLogo,
      @NonNull ConstraintLayout loginBtnLayout, @NonNull TextView loginLabel,
      @NonNull TextView loginLabelTxt, @NonNull ConstraintLayout loginLayout,
      @NonNull ConstraintLayout loginScreenLayer, @NonNull EditText passwordEdt,
      @NonNull ConstraintLayout profileLayout, @NonNull TextInputLayout pswdLayout,
      @NonNull TextView releaseDate, @NonNull CheckBox remPasswordCheckbox,
      @NonNull ConstraintLayout rootview, @NonNull TextView unlockUser,
      @NonNull EditText usernameEdt, @NonNull ConstraintLayout versionLayout,
      @NonNull TextView versionTxt) {
    this.rootView = rootView;
    this.barrierNameTxt = barrierNameTxt;
    this.barrierPswdTxt = barrierPswdTxt;
    this.customLogingProgressbar = customLogingProgressbar;
    this.debugTxt = debugTxt;
    this.errorTxtPsw = errorTxtPsw;
    this.errorTxtUsr = errorTxtUsr;
    this.fingerprintImgBtn = fingerprintImgBtn;
    this.forgotPassword = forgotPassword;
    this.frameContainer = frameContainer;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.idLanguageContainer = idLanguageContainer;
    this.idLoginContainer = idLoginContainer;
    this.loadLogo = loadLogo;
    this.loginBtnLayout = loginBtnLayout;
    this.loginLabel = loginLabel;
    this.loginLabelTxt = loginLabelTxt;
    this.loginLayout = loginLayout;
    this.loginScreenLayer = loginScreenLayer;
    this.passwordEdt = passwordEdt;
    this.profileLayout = profileLayout;
    this.pswdLayout = pswdLayout;
    this.releaseDate = releaseDate;
    this.remPasswordCheckbox = remPasswordCheckbox;
    this.rootview = rootview;
    this.unlockUser = unlockUser;
    this.usernameEdt = usernameEdt;
    this.versionLayout = versionLayout;
    this.versionTxt = versionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach means the root carries no container layout params. The caller must
    // place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is always done by
    // hand below. With attachToParent true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks to the shared error path below, with id still holding the id that
    // failed. If both debug_txt and version_txt are absent, only debug_txt is reported, because
    // the lookups stop at the first miss.
    missingId: {
      id = R.id.barrier_name_txt;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. That null is what sends control to the error path.
      Barrier barrierNameTxt = ViewBindings.findChildViewById(rootView, R.id.barrier_name_txt);
      if (barrierNameTxt == null) {
        break missingId;
      }

      id = R.id.barrier_pswd_txt;
      Barrier barrierPswdTxt = ViewBindings.findChildViewById(rootView, R.id.barrier_pswd_txt);
      if (barrierPswdTxt == null) {
        break missingId;
      }

      id = R.id.custom_loging_progressbar;
      ProgressBar customLogingProgressbar = ViewBindings.findChildViewById(rootView, R.id.custom_loging_progressbar);
      if (customLogingProgressbar == null) {
        break missingId;
      }

      id = R.id.debug_txt;
      TextView debugTxt = ViewBindings.findChildViewById(rootView, R.id.debug_txt);
      if (debugTxt == null) {
        break missingId;
      }

      id = R.id.error_txt_psw;
      TextView errorTxtPsw = ViewBindings.findChildViewById(rootView, R.id.error_txt_psw);
      if (errorTxtPsw == null) {
        break missingId;
      }

      id = R.id.error_txt_usr;
      TextView errorTxtUsr = ViewBindings.findChildViewById(rootView, R.id.error_txt_usr);
      if (errorTxtUsr == null) {
        break missingId;
      }

      id = R.id.fingerprint_img_btn;
      Button fingerprintImgBtn = ViewBindings.findChildViewById(rootView, R.id.fingerprint_img_btn);
      if (fingerprintImgBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, R.id.forgot_password);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guideline_margin_end;
      Guideline guidelineMarginEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_margin_end);
      if (guidelineMarginEnd == null) {
        break missingId;
      }

      id = R.id.guideline_margin_start;
      Guideline guidelineMarginStart = ViewBindings.findChildViewById(rootView, R.id.guideline_margin_start);
      if (guidelineMarginStart == null) {
        break missingId;
      }

      // These ids are camelCase resource names, so an error here ends in id/idLanguageContainer or
      // id/idLoginContainer rather than a snake_case name.
      id = R.id.idLanguageContainer;
      ConstraintLayout idLanguageContainer = ViewBindings.findChildViewById(rootView, R.id.idLanguageContainer);
      if (idLanguageContainer == null) {
        break missingId;
      }

      id = R.id.idLoginContainer;
      ScrollView idLoginContainer = ViewBindings.findChildViewById(rootView, R.id.idLoginContainer);
      if (idLoginContainer == null) {
        break missingId;
      }

      id = R.id.load_logo;
      ImageView loadLogo = ViewBindings.findChildViewById(rootView, R.id.load_logo);
      if (loadLogo == null) {
        break missingId;
      }

      id = R.id.login_btn_layout;
      ConstraintLayout loginBtnLayout = ViewBindings.findChildViewById(rootView, R.id.login_btn_layout);
      if (loginBtnLayout == null) {
        break missingId;
      }

      id = R.id.login_label;
      TextView loginLabel = ViewBindings.findChildViewById(rootView, R.id.login_label);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.login_label_txt;
      TextView loginLabelTxt = ViewBindings.findChildViewById(rootView, R.id.login_label_txt);
      if (loginLabelTxt == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, R.id.login_layout);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_screen_layer;
      ConstraintLayout loginScreenLayer = ViewBindings.findChildViewById(rootView, R.id.login_screen_layer);
      if (loginScreenLayer == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order of resource name, not in layout order, so the
      // reported view is the alphabetically first one missing.
      id = R.id.password_edt;
      EditText passwordEdt = ViewBindings.findChildViewById(rootView, R.id.password_edt);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, R.id.profile_layout);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.pswd_layout;
      TextInputLayout pswdLayout = ViewBindings.findChildViewById(rootView, R.id.pswd_layout);
      if (pswdLayout == null) {
        break missingId;
      }

      id = R.id.release_date;
      TextView releaseDate = ViewBindings.findChildViewById(rootView, R.id.release_date);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.rem_password_checkbox;
      CheckBox remPasswordCheckbox = ViewBindings.findChildViewById(rootView, R.id.rem_password_checkbox);
      if (remPasswordCheckbox == null) {
        break missingId;
      }

      // The root is cast here without a lookup or an id change. If it is not a ConstraintLayout,
      // this throws ClassCastException immediately instead of reaching the missing-view path.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      // Lookups continue after the cast, so a missing unlock_user, username_edt, version_layout or
      // version_txt is reported only once every earlier lookup, and the root cast, have passed.
      id = R.id.unlock_user;
      TextView unlockUser = ViewBindings.findChildViewById(rootView, R.id.unlock_user);
      if (unlockUser == null) {
        break missingId;
      }

      id = R.id.username_edt;
      EditText usernameEdt = ViewBindings.findChildViewById(rootView, R.id.username_edt);
      if (usernameEdt == null) {
        break missingId;
      }

      id = R.id.version_layout;
      ConstraintLayout versionLayout = ViewBindings.findChildViewById(rootView, R.id.version_layout);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, R.id.version_txt);
      if (versionTxt == null) {
        break missingId;
      }

      // rootView and rootview receive the same cast root. Arguments must follow the constructor's
      // parameter order exactly, because many neighbouring parameters share a type and a swap
      // would still compile while binding the wrong views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, barrierNameTxt, barrierPswdTxt,
          customLogingProgressbar, debugTxt, errorTxtPsw, errorTxtUsr, fingerprintImgBtn,
          forgotPassword, frameContainer, guidelineMarginEnd, guidelineMarginStart,
          idLanguageContainer, idLoginContainer, loadLogo, loginBtnLayout, loginLabel,
          loginLabelTxt, loginLayout, loginScreenLayer, passwordEdt, profileLayout, pswdLayout,
          releaseDate, remPasswordCheckbox, rootview, unlockUser, usernameEdt, versionLayout,
          versionTxt);
    }
    // getResourceName turns the last assigned id into its package:type/entry name. For example, a
    // layout lacking version_txt ends here with a name ending in id/version_txt, and the exception
    // is thrown before any binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
