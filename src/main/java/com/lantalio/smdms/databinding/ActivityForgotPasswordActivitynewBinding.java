/*
 * Binds the views of the activity_forgot_password_activitynew layout to final typed fields. Both
 * inflate overloads inflate that layout and then call bind. bind can also be given a root that was
 * inflated elsewhere. It looks up each required id in a fixed order, and at the first id it cannot
 * find it throws a NullPointerException naming that id. When every id is found, the private
 * constructor runs, so a returned binding has no null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NonSwipeableViewPager;

public final class ActivityForgotPasswordActivitynewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtVersion;

  /**
   * The field's type is the project's NonSwipeableViewPager, so the view under viewPager_password
   * must be that class or a subclass, or bind fails with ClassCastException when it assigns it.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerPassword;

  private ActivityForgotPasswordActivitynewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateLayout, @NonNull TextView txtDate,
      @NonNull TextView txtVersion, @NonNull NonSwipeableViewPager viewPagerPassword) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.txtDate = txtDate;
    this.txtVersion = txtVersion;
    this.viewPagerPassword = viewPagerPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordActivitynewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordActivitynewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here and done by hand below. A null parent with attachToParent true therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_forgot_password_activitynew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordActivitynewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out to the same error path, and id then holds the first id not
    // found. For example, if date_layout exists but txt_date does not, the message names txt_date,
    // and the later ids are never checked.
    missingId: {
      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, R.id.date_layout);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, R.id.txt_version);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.viewPager_password;
      NonSwipeableViewPager viewPagerPassword = ViewBindings.findChildViewById(rootView, R.id.viewPager_password);
      if (viewPagerPassword == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityForgotPasswordActivitynewBinding((ConstraintLayout) rootView, dateLayout,
          txtDate, txtVersion, viewPagerPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
