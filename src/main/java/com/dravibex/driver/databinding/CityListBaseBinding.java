/*
 * Abstract binding base for a searchable city list. It keeps the indexable list, the search field
 * and the included title bar binding, and drops the ivGoback view the constructor receives, so no
 * back-button view can be reached through this type.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.xw.repo.XEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CityListBaseBinding extends ViewDataBinding {
  public final IndexableLayout indexableLayout;

  public final XEditText searchEditText;

  public final AbstractTitleBarBinding includedSearchBar;

  protected CityListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IndexableLayout indexableLayout, XEditText searchEditText, ImageView ivGoback,
        AbstractTitleBarBinding includedSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
    this.searchEditText = searchEditText;
    this.includedSearchBar = includedSearchBar;
  }
}
