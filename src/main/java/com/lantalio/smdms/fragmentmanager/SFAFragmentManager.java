/*
 * Swaps screens in the host activity's frame_container and moves back through them. updateFragment
 * gets the tag's fragment from FragmentHelper, attaches the bundle, replaces the current screen
 * under the tag's enum name and sets the title. popBackStack relies on that same name to find the
 * entry. Keeps no state, and each call works on the activity passed in.
 */
package com.lantalio.smdms.fragmentmanager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.base.SFAFragment;

/**
 * Shows the screen a tag stands for in the host's frame_container and moves back through the
 * screens shown; back stack entries are named after their tag.
 */
public class SFAFragmentManager {

    /**
     * Instances are made only through newInstance.
     */
    private SFAFragmentManager() {
    }

    public static SFAFragmentManager newInstance() {
        return new SFAFragmentManager();
    }

    public boolean updateFragment(ESFAFragTags tag, boolean addToBackStack, FragmentActivity activity) {
        return updateFragment(tag, addToBackStack, activity, null);
    }

    /**
     * Replaces the screen in frame_container with the tag's fragment, handed the bundle, and
     * titles it with the tag's title. Returns false, and shows nothing, for a tag FragmentHelper
     * has no screen for.
     */
    public boolean updateFragment(ESFAFragTags tag, boolean addToBackStack, FragmentActivity activity, Bundle bundle) {
        SFAFragment fragment = FragmentHelper.Companion.getFragment(tag);
        if (fragment == null) {
            return false;
        }
        // Without a bundle, the fragment keeps whatever arguments FragmentHelper gave it.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // tag.name() is both the fragment tag and, below, the back stack name, which is what lets
        // popBackStack find the entry by tag.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment, tag.name());
        // Without a back stack entry, pressing Back does not undo this replace.
        if (addToBackStack) {
            transaction.addToBackStack(tag.name());
        }
        // commit schedules the transaction instead of running it at once, and throws if the
        // activity has already saved its state. The title below is set right away.
        transaction.commit();
        // A BaseActivity sets its own toolbar title; any other activity sets its window title.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setBaseToolbarTitle(tag.getValue(), null);
        } else {
            activity.setTitle(tag.getValue());
        }
        return true;
    }

    /**
     * Goes back to the screen the tag's screen was opened from, dropping the tag's screen and every
     * screen shown after it (a screen done with its work closes itself this way); with no tag,
     * goes back one screen.
     */
    public void popBackStack(FragmentActivity activity, ESFAFragTags tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (tag == null) {
            // The pop is queued, and nothing happens when the back stack is empty.
            fragmentManager.popBackStack();
        } else {
            // Inclusive means the named entry itself is popped too; when no entry has that name,
            // nothing is popped.
            fragmentManager.popBackStack(tag.name(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
