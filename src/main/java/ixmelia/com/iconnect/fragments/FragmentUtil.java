/*
 * Runs fragment transactions on an activity's support fragment manager: add keeps fragments
 * already in the container, and replace removes them first. Each variant tags the fragment with
 * its class's simple name and uses that same name for the back-stack entry when one is requested.
 * Each then plays the open transition and commits. The overloads that take a title also set the
 * back-stack breadcrumb title.
 */
package ixmelia.com.iconnect.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * Util class to add/replace fragment to activity
 */

public class FragmentUtil {


    /**
     * Util class to add fragment to activity
     * @param mActivity
     * @param mFragment
     * @param addToBackStack
     * @param containerID
     */
    public static void addFragment(final AppCompatActivity mActivity, final Fragment mFragment,
                                   final boolean addToBackStack, final int containerID) {
        // Two fragments of the same class get the same tag, so a lookup by tag cannot tell them
        // apart.
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().
                beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.add(containerID, mFragment, TAG);
        // Without the back-stack entry, pressing Back does not undo this add.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(TAG);
        // commit schedules the transaction to run later on the main thread, and it throws if the
        // activity has already saved its state.
        fragmentTransaction.commit();
    }

    public static void addFragment(final AppCompatActivity mActivity, final Fragment mFragment,
                                   final boolean addToBackStack, final int containerID,
                                   final String mBreadCrumbTitle) {
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().
                beginTransaction();
        // The title is stored with the back-stack entry, so it only has an effect when
        // addToBackStack is true.
        fragmentTransaction.setBreadCrumbTitle(mBreadCrumbTitle);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.add(containerID, mFragment, TAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();
    }

    public static void replaceFragment(final AppCompatActivity mActivity, final Fragment mFragment,
                                       final boolean addToBackStack, final int containerID) {
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().
                beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Removes every fragment now in the container before adding this one; with a back-stack
        // entry, Back restores them.
        fragmentTransaction.replace(containerID, mFragment, TAG);

        if (addToBackStack)
            fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();
    }

    public static void replaceFragment(final AppCompatActivity mActivity, final Fragment mFragment,
                                       final boolean addToBackStack, final int containerID, final String mBreadCrumbTitle) {
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().
                beginTransaction();
        fragmentTransaction.setBreadCrumbTitle(mBreadCrumbTitle);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(containerID, mFragment, TAG);

        if (addToBackStack)
            fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();
    }

}
