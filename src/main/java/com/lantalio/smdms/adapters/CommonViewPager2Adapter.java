/*
 * Serves a list of fragments to a ViewPager2, with an optional list of titles beside it. Both
 * lists keep add order, and createFragment hands back the stored instance rather than building a
 * new one.
 */
package com.lantalio.smdms.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lantalio.smdms.base.SFAFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPager2Adapter extends FragmentStateAdapter {

  private final List<SFAFragment> mFragmentList = new ArrayList<>();
  private final List<String> mFragmentTitleList = new ArrayList<>();

  public void addFragment(SFAFragment fragment, String title) {
    mFragmentList.add(fragment);
    mFragmentTitleList.add(title);

  }

  /**
   * Adds no title, so titles line up with pages only if every fragment goes through the same
   * overload.
   */
  public void addFragment(SFAFragment fragment) {
    mFragmentList.add(fragment);
  }


  public CommonViewPager2Adapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
    super(fm, lifecycle);
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    return mFragmentList.get(position);
  }

  @Override
  public int getItemCount() {
    return mFragmentList.size();
  }


  /**
   * Not a FragmentStateAdapter callback, so callers query it directly; it throws if position is
   * past the last title added.
   */
  public CharSequence getPageTitle(int position) {
    return mFragmentTitleList.get(position);
  }
}
