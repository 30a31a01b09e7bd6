/*
 * Receives one fragment event named by a method string, with its activity and time.
 */
package app.event.dispatch;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface FragmentListener {

    void onFragmentEvent(Activity activity, Fragment f, String method, long elapsedRealtime);
}
