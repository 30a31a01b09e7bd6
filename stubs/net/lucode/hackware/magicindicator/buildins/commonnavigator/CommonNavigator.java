// Stand-in for MagicIndicator's CommonNavigator in adjust mode (the only one the app sets): builds one title
// view per adapter item, weighted in a horizontal LinearLayout over the indicator, and dispatches page events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private CommonNavigatorAdapter adapter;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private int current;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * The flag is ignored: titles are always weighted across the width, which the library does
     * only in adjust mode.
     */
    public void setAdjustMode(boolean adjustMode) {
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        // No data set observer is registered, so notifyDataSetChanged on the adapter rebuilds
        // nothing here, while the library rebuilds its titles on that call.
        this.adapter = adapter;
        if (titleContainer != null) {
            init();
        }
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    private void init() {
        removeAllViews();
        titles.clear();
        Context context = getContext();
        FrameLayout box = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        box.addView(indicatorContainer, new LayoutParams(MATCH, MATCH));
        box.addView(titleContainer, new LayoutParams(MATCH, MATCH));
        addView(box, new LayoutParams(MATCH, MATCH));
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(0, MATCH, adapter.getTitleWeight(context, i)));
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        }
        current = Math.max(0, Math.min(current, count - 1));
        onPageSelected(current);
        settle(current);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                indicator.onPageScrolled(current, 0, 0);
            }
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // At rest a scroll moves only the line; the titles keep the selected one marked.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            settle(current);
            return;
        }
        if (positionOffset == 0) {
            settle(position);
            return;
        }
        int n = titles.size();
        if (position >= 0 && position < n && titles.get(position) != null) {
            titles.get(position).onLeave(position, n, positionOffset, true);
        }
        if (position + 1 < n && titles.get(position + 1) != null) {
            titles.get(position + 1).onEnter(position + 1, n, positionOffset, true);
        }
    }

    /** Puts every title in its resting state: the one at index fully entered, the others fully left. */
    private void settle(int index) {
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = titles.get(i);
            if (title != null && i == index) {
                title.onEnter(i, n, 1, false);
            } else if (title != null) {
                title.onLeave(i, n, 1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = titles.get(i);
            if (title != null && i == position) {
                title.onSelected(i, n);
            } else if (title != null) {
                title.onDeselected(i, n);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
