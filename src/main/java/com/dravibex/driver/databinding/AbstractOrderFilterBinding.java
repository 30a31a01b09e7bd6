/*
 * Base for an order filter bar binding. The constructor takes the bar's icons, layouts and texts,
 * passes the root and local field count to ViewDataBinding, and keeps lineView as a public final
 * field.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractOrderFilterBinding extends ViewDataBinding {
  public final View lineView;

  protected AbstractOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPassengerIcon, ImageView sortIcon, ImageView startJourneyIcon,
      LinearLayout addPassengerLayout, LinearLayout sortLayout, LinearLayout startJourneyLayout,
      TextView addPassengerText, TextView sortText, TextView startJourneyText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
  }
}
