/*
 * Binds the views of the activity_gstreport layout to final typed fields, including a nested
 * CustomToolbarBinding for the toolbar. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and end in bind, which also accepts a root inflated elsewhere.
 * bind walks the required ids in a fixed order and stops at the first one missing under the root,
 * throwing a NullPointerException that names it. When all ids are found, it builds the toolbar
 * binding from the found toolbar view and hands everything to the private constructor. rootLayout
 * is not looked up: it is the root view itself.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityGstreportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText gstDateTxt;

  /**
   * gstr1Img, gstr2Img and gstr3Img are held as plain View, so any view class under those ids
   * passes bind without a cast failure.
   */
  @NonNull
  public final View gstr1Img;

  @NonNull
  public final TextView gstr1Rb;

  @NonNull
  public final View gstr2Img;

  @NonNull
  public final TextView gstr2Rb;

  @NonNull
  public final View gstr3Img;

  @NonNull
  public final TextView gstr3Rb;

  @NonNull
  public final MaterialCardView reportLayout;

  /**
   * This is the same object as rootView, exposed publicly. bind fills it by casting the root, not
   * by searching the children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton sendBtn;

  /**
   * Holds the CustomToolbarBinding built from the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after every view has been found, so each argument is non-null
   * as annotated.
   */
  private ActivityGstreportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout dateInputLayout, @NonNull EditText edtEmail,
      @NonNull EditText gstDateTxt, @NonNull View gstr1Img, @NonNull TextView gstr1Rb,
      @NonNull View gstr2Img, @NonNull TextView gstr2Rb, @NonNull View gstr3Img,
      @NonNull TextView gstr3Rb, @NonNull MaterialCardView reportLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton sendBtn,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dateInputLayout = dateInputLayout;
    this.edtEmail = edtEmail;
    this.gstDateTxt = gstDateTxt;
    this.gstr1Img = gstr1Img;
    this.gstr1Rb = gstr1Rb;
    this.gstr2Img = gstr2Img;
    this.gstr2Rb = gstr2Rb;
    this.gstr3Img = gstr3Img;
    this.gstr3Rb = gstr3Rb;
    this.reportLayout = reportLayout;
    this.rootLayout = rootLayout;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGstreportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root carries no container layout params and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGstreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching is done by hand
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gstreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGstreportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A missing view breaks to the shared error path with id holding the id that failed. For
    // example, if gst_date_txt is absent, the message names gst_date_txt and nothing after it is
    // checked.
    missingId: {
      id = R.id.date_input_layout;
      TextInputLayout dateInputLayout = ViewBindings.findChildViewById(rootView, R.id.date_input_layout);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, R.id.edt_email);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.gst_date_txt;
      EditText gstDateTxt = ViewBindings.findChildViewById(rootView, R.id.gst_date_txt);
      if (gstDateTxt == null) {
        break missingId;
      }

      id = R.id.gstr1_img;
      View gstr1Img = ViewBindings.findChildViewById(rootView, R.id.gstr1_img);
      if (gstr1Img == null) {
        break missingId;
      }

      id = R.id.gstr1_rb;
      TextView gstr1Rb = ViewBindings.findChildViewById(rootView, R.id.gstr1_rb);
      if (gstr1Rb == null) {
        break missingId;
      }

      id = R.id.gstr2_img;
      View gstr2Img = ViewBindings.findChildViewById(rootView, R.id.gstr2_img);
      if (gstr2Img == null) {
        break missingId;
      }

      id = R.id.gstr2_rb;
      TextView gstr2Rb = ViewBindings.findChildViewById(rootView, R.id.gstr2_rb);
      if (gstr2Rb == null) {
        break missingId;
      }

      id = R.id.gstr3_img;
      View gstr3Img = ViewBindings.findChildViewById(rootView, R.id.gstr3_img);
      if (gstr3Img == null) {
        break missingId;
      }

      id = R.id.gstr3_rb;
      TextView gstr3Rb = ViewBindings.findChildViewById(rootView, R.id.gstr3_rb);
      if (gstr3Rb == null) {
        break missingId;
      }

      id = R.id.report_layout;
      MaterialCardView reportLayout = ViewBindings.findChildViewById(rootView, R.id.report_layout);
      if (reportLayout == null) {
        break missingId;
      }

      // There is no lookup and no id update here, since the root itself serves as rootLayout. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, R.id.send_btn);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked for null before CustomToolbarBinding.bind runs on it, so a missing
      // toolbar is reported with this class's message and the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // rootView and rootLayout are passed as the same ConstraintLayout.
      return new ActivityGstreportBinding((ConstraintLayout) rootView, dateInputLayout, edtEmail,
          gstDateTxt, gstr1Img, gstr1Rb, gstr2Img, gstr2Rb, gstr3Img, gstr3Rb, reportLayout,
          rootLayout, sendBtn, binding_toolbar);
    }
    // getResourceName gives the full resource name of the last id assigned before the break, so
    // the message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
