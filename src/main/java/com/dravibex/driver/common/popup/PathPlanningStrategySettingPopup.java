/*
 * Shows a grid of five route-planning preferences whose on/off flags live in the application's
 * enabled-tabs array, and reports changes through EventBus when the popup closes. g() builds one
 * PathPlanningStrategyBean per flag index. The item click handler toggles a bean and its flag
 * together while keeping index 3 exclusive of indices 1 and 2. The dismiss hook compares the live
 * flags with the snapshot taken in g() and posts a RouteConfigEvent: 1 or 2 when index 4 changed,
 * 0 when only indices 0 to 3 changed.
 */
package com.dravibex.driver.common.popup;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravibex.driver.R;
import com.dravibex.driver.core.event.RouteConfigEvent;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.popup.adapter.PathPlanningStrategySettingAdapter;
import com.dravibex.driver.data.entity.app.PathPlanningStrategyBean;
import com.dortanor.utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 路线规划偏好设置  PathPlanningStrategySettingPopup
 */
public class PathPlanningStrategySettingPopup extends BasePopupWindow {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private PathPlanningStrategySettingAdapter adapter;
    private List<PathPlanningStrategyBean> strategyBeans;
    /**
     * The same array object the application returns, so toggles here change it directly; indices 0
     * to 4 match the order of strategyBeans.
     */
    private boolean[] currentFlags;
    /**
     * Snapshot of the flags as of the last build or dismiss, used only to detect what changed.
     */
    private boolean[] savedFlags;


    @Override
    protected Animation A() {
        // Shrinks to half size and fades to 0.3 alpha over 250 ms; E() runs the same steps in
        // reverse. The scale pivots on the view's top-left corner because no pivot is given.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation a = new ScaleAnimation(1f, 0.5f, 1f, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.3f);
        set.addAnimation(a);
        set.addAnimation(alpha);
        set.setDuration(250);
        return set;
    }

    @Override
    protected Animation E() {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation a = new ScaleAnimation(0.5f, 1f, 0.5f, 1f);
        AlphaAnimation alpha = new AlphaAnimation(0.3f, 1f);
        set.addAnimation(a);
        set.addAnimation(alpha);
        set.setDuration(250);
        return set;
    }

    @Override
    public View g() {
        View inflate = k(R.layout.popup_path_planning_strategy_setting);
        ButterKnife.bind(this, inflate);
        // the application's own array is edited in place; the copy marks the last applied state
        currentFlags = AppApplication.getInstance().getEnabledTabs();
        savedFlags = currentFlags.clone();
        LogUtils.e(currentFlags);
        recyclerview.setLayoutManager(new GridLayoutManager(p(), 4));
        // Reads indices 0 to 4, so the application's array needs at least five entries or this
        // throws ArrayIndexOutOfBoundsException.
        strategyBeans = new ArrayList<>();
        strategyBeans.add(new PathPlanningStrategyBean(com.dravibex.driver.R.string.avoid_congestion, com.dravibex.driver.R.drawable.avoid_congestion_selected, com.dravibex.driver.R.drawable.avoid_congestion, currentFlags[0]));
        strategyBeans.add(new PathPlanningStrategyBean(com.dravibex.driver.R.string.avoid_charges, com.dravibex.driver.R.drawable.avoid_charges_selected, com.dravibex.driver.R.drawable.avoid_charges, currentFlags[1]));
        strategyBeans.add(new PathPlanningStrategyBean(com.dravibex.driver.R.string.do_not_take_high_speed, com.dravibex.driver.R.drawable.do_not_take_hight_speed_selected, com.dravibex.driver.R.drawable.do_not_take_hight_speed, currentFlags[2]));
        strategyBeans.add(new PathPlanningStrategyBean(com.dravibex.driver.R.string.high_speed_priority, com.dravibex.driver.R.drawable.hight_speed_priority_selected, com.dravibex.driver.R.drawable.hight_speed_priority, currentFlags[3]));
        strategyBeans.add(new PathPlanningStrategyBean(com.dravibex.driver.R.string.widget_navigation, com.dravibex.driver.R.drawable.widget_navigation_selected, com.dravibex.driver.R.drawable.widget_navigation, currentFlags[4]));
        adapter = new PathPlanningStrategySettingAdapter(strategyBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PathPlanningStrategyBean bean = strategyBeans.get(position);
                bean.setSelect(!bean.isSelect());
                currentFlags[position] = bean.isSelect();

                if (bean.isSelect()) {

                    // Only turning an item on enforces exclusion: selecting 1 or 2 clears 3, and
                    // selecting 3 clears both 1 and 2. For example, with 3 on, tapping 1 leaves 1
                    // on and 3 off; turning any item off touches nothing else.
                    if (position == 1 || position == 2) {
                        strategyBeans.get(3).setSelect(false);
                        currentFlags[3] = false;
                    } else if (position == 3) {
                        strategyBeans.get(1).setSelect(false);
                        strategyBeans.get(2).setSelect(false);
                        currentFlags[1] = false;
                        currentFlags[2] = false;
                    }
                }
                // Refreshes the whole list because up to three items may change from one tap.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(adapter);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public boolean a() {
                // When the widget navigation flag changed, only event 1 (now on) or 2 (now off) is
                // posted and indices 0 to 3 are not compared. Toggling index 0 and index 4
                // together therefore yields a single event with 1 or 2.
                if (currentFlags[4] != savedFlags[4]) {
                    savedFlags = currentFlags.clone();
                    EventBus.getDefault().post(new RouteConfigEvent(currentFlags[4] ? 1 : 2));
                    return super.a();
                }
                else {
                    boolean isChanged = false;
                    // Stops before the last index so index 4 is left out; with five flags this
                    // checks 0 through 3.
                    for (int i = 0; i < currentFlags.length - 1; i++) {
                        if (currentFlags[i] != savedFlags[i]) {
                            isChanged = true;
                            break;
                        }
                    }

                    // The snapshot is refreshed on every dismiss, so a second dismiss with no new
                    // taps posts nothing.
                    savedFlags = currentFlags.clone();
                    if (isChanged) {
                        LogUtils.e("刷新配置");
                        EventBus.getDefault().post(new RouteConfigEvent(0));
                    }
                    return super.a();
                }
            }
        });
        return inflate;
    }

    protected PathPlanningStrategySettingPopup() {
        super(null, 0, 0, 0);
    }
}
