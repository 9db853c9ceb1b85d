package com.lantalio.smdms.base;

/**
 * Base of the fragments built on view models (Hilt entry points); everything else comes from
 * SFAFragment.
 */
public abstract class BaseFragment extends SFAFragment {
}
