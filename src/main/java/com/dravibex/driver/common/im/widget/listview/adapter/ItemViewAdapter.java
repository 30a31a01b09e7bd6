/*
 * A ListAdapter that also supplies, for each item position, a section header view and a section
 * id.
 */
package com.dravibex.driver.common.im.widget.listview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface ItemViewAdapter extends ListAdapter {

    View getSectionView(int position, View convertView, ViewGroup parent);

    long getSectionId(int position);

}
