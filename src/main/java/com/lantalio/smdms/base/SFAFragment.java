package com.lantalio.smdms.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments, hosted by a BaseActivity (MainActivity or one of the tabbed screens).
 */
public class SFAFragment extends Fragment {

    /**
     * The hosting screen.
     */
    public BaseActivity getSFAFragmentActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * The hosting screen, used where any activity or context will do.
     */
    public FragmentActivity getSFABaseFragmentActivity() {
        return getActivity();
    }

    /**
     * Counts one more visit of the screen, for the quick action menus.
     */
    public void setAutoScreenCount(String screenName) {
        AutoScreenCount.increment(requireContext(), screenName);
    }
}
