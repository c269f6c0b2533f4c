/*
 * Static helpers that add or replace a fragment in a container with the open transition,
 * optionally with a back-stack entry and a breadcrumb title. Each method builds its own
 * transaction and commits it at once.
 */
package telletia.com.iconnect.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class FragmentUtil {
    public static void addFragment(AppCompatActivity mActivity, Fragment mFragment, boolean addToBackStack, int containerID) {
        // The tag is the fragment's simple class name, so two fragments of the same class get the
        // same tag and the same back-stack name.
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // add keeps any fragments already in the container and puts this one on top.
        fragmentTransaction.add(containerID, mFragment, TAG);
        if (addToBackStack) {
            // The back-stack entry is named by the tag, so it can be popped by that name later.
            fragmentTransaction.addToBackStack(TAG);
        }
        // commit schedules the transaction; it does not run synchronously.
        fragmentTransaction.commit();
    }


    public static void addFragment(AppCompatActivity mActivity, Fragment mFragment, boolean addToBackStack, int containerID, String mBreadCrumbTitle) {
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        // The breadcrumb title is set on the transaction before the fragment is added.
        fragmentTransaction.setBreadCrumbTitle(mBreadCrumbTitle);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.add(containerID, mFragment, TAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(TAG);
        }
        fragmentTransaction.commit();
    }

    public static void replaceFragment(AppCompatActivity mActivity, Fragment mFragment, boolean addToBackStack, int containerID) {
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // replace removes the fragments currently in the container before adding this one.
        fragmentTransaction.replace(containerID, mFragment, TAG);
        if (addToBackStack) {
            // Without a back-stack entry, Back cannot bring back the fragments that were replaced.
            fragmentTransaction.addToBackStack(TAG);
        }
        fragmentTransaction.commit();
    }


    public static void replaceFragment(AppCompatActivity mActivity, Fragment mFragment, boolean addToBackStack, int containerID, String mBreadCrumbTitle) {
        String TAG = mFragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setBreadCrumbTitle(mBreadCrumbTitle);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(containerID, mFragment, TAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(TAG);
        }
        fragmentTransaction.commit();
    }
}
