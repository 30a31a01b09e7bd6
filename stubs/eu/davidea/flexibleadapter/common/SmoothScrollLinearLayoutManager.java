// Stand-in for FlexibleAdapter's SmoothScrollLinearLayoutManager: a vertical LinearLayoutManager.
package eu.davidea.flexibleadapter.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Only a plain LinearLayoutManager here; FlexibleAdapter's version smooth-scrolls with its own
 * scroller that snaps the target to the top.
 */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context) {
        super(context);
    }
}
