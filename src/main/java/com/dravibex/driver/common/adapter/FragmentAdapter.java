/*
 * Subclass that passes a fragment manager and a fragment list straight to RegisterPagerAdapter and
 * adds no behaviour of its own.
 */
package com.dravibex.driver.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravibex.driver.core.adapter.RegisterPagerAdapter;

import java.util.List;

/**
 * Untitled pager over a fixed list of fragments.
 */
public class FragmentAdapter extends RegisterPagerAdapter {

    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
