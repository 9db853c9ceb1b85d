/*
 * Gives fragments typed access to their host BaseActivity and a visit counter keyed by screen
 * name.
 */
package com.lantalio.smdms.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments, hosted by a BaseActivity (MainActivity or one of the tabbed screens).
 */
public class SFAFragment extends Fragment {

    /**
     * The hosting screen; null while the fragment is hosted by a screen of another kind (the
     * login screen shows the language choice), which callers test with instanceof.
     */
    public BaseActivity getSFAFragmentActivity() {
        // The instanceof test also yields null when the fragment is detached and getActivity is
        // null.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /**
     * The hosting screen, used where any activity or context will do.
     */
    public BaseActivity getSFABaseFragmentActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Counts one more visit of the screen, for the quick action menus.
     */
    public void setAutoScreenCount(String screenName) {
        // requireContext throws while the fragment is not attached, so call this only while it is
        // attached.
        AutoScreenCount.increment(requireContext(), screenName);
    }
}
