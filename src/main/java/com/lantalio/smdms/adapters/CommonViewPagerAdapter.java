/*
 * Serves a list of fragments, with optional titles, to a classic ViewPager through
 * FragmentStatePagerAdapter, in add order.
 */
package com.lantalio.smdms.adapters;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lantalio.smdms.base.SFAFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPagerAdapter extends FragmentStatePagerAdapter {

  private final List<SFAFragment> mFragmentList = new ArrayList<>();
  private final List<String> mFragmentTitleList = new ArrayList<>();


  public void addFragment(SFAFragment fragment, String title) {
    mFragmentList.add(fragment);
    mFragmentTitleList.add(title);

  }

  @Override
  @NonNull
  public SFAFragment getItem(int position) {
    return mFragmentList.get(position);

  }

  public void addFragment(SFAFragment fragment) {
    mFragmentList.add(fragment);
  }

  public CommonViewPagerAdapter(FragmentManager fm) {
    super(fm);

  }

  @Override
  public int getCount() {
    return mFragmentList.size();
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all pages
    // are destroyed and rebuilt through getItem.
    return POSITION_NONE;
  }


  @Override
  public CharSequence getPageTitle(int position) {
    // Titles line up with pages only when each fragment was added with the two-argument
    // addFragment.
    return mFragmentTitleList.get(position);
  }

  @Override
  public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    // Any exception from restoring the saved fragment state is caught here and not rethrown, so it
    // never leaves this method.
    try {
      super.restoreState(state, loader);
    } catch (Exception e) {
      String s = "  " + e.getMessage();
    }
  }
}
