/*
 * Binds the coverage_msg layout, a RelativeLayout root whose one required child is the TextView
 * coverage_txt. inflate builds the tree and passes it to bind, which returns a holder of both
 * references, or throws when coverage_txt is absent.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CoverageMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coverageTxt;

  /**
   * Private; only bind creates instances, after coverage_txt is found.
   */
  private CoverageMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView coverageTxt) {
    this.rootView = rootView;
    this.coverageTxt = coverageTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root reaches bind; a true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.coverage_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverageMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // This is the only lookup, so whenever the exception below is thrown it names coverage_txt.
      id = R.id.coverage_txt;
      TextView coverageTxt = ViewBindings.findChildViewById(rootView, id);
      if (coverageTxt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new CoverageMsgBinding((RelativeLayout) rootView, coverageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
