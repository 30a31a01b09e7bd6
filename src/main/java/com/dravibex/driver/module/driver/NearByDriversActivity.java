/*
 * Shows a two-tab screen: the first tab holds a list fragment and the second a map fragment. The
 * user switches between them by swiping the ViewPager or by tapping a tab title. initData builds
 * the tab strip from tabTitles first and then fills the pager from fragments. Titles and pages are
 * indexed separately, so tab position i must match fragment position i. The indicator is bound to
 * the pager, so its highlight line follows swipes, and the title bar's back button closes the
 * screen.
 */
package com.dravibex.driver.module.driver;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.driver.R;
import com.dravibex.driver.core.adapter.RegisterPagerAdapter;
import com.dravibex.driver.databinding.MagicIndicatorViewPagerBinding;
import com.dravibex.driver.module.driver.frag.NearByDriverListFragment;
import com.dravibex.driver.module.driver.frag.NearByDriverMapFragment;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class NearByDriversActivity extends BaseActivity<MagicIndicatorViewPagerBinding, NearByDriversActivityVM> {

    /**
     * Order must match the fragments added in initViewPager: index 0 is the list page and index 1
     * is the map page.
     */
    private static final String[] TAB_NAMES = {"列表", "地图",};
    private List<String> tabTitles = Arrays.asList(TAB_NAMES);
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public int initVariableId() {
        //关于viewModel的id  BR的id
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_driver_act_nearbydrivers;
    }

    @Override
    public void initData() {
        super.initData();
        // Titles come from tabTitles here and pages come from fragments in initViewPager, so both
        // lists must keep the same length and order.
        initMagicIndicator();
        initViewPager();
    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundResource(R.drawable.nearbydriver_round_indicator_bg);

        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the titles across the full width by their weights instead of letting
        // them scroll; with two titles of weight 1, each takes half the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows tabTitles, which is two here; a null list would give an
                // empty strip.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置直线的高度
                float magicIndicator_height = context.getResources().getDimension(R.dimen.activity_nearby_driver_MagicIndicator_height);
                float height = net.lucode.hackware.magicindicator.e.b_2.a(context, 1.0);
                // The line fills the indicator's height minus one margin of height at the top and
                // one at the bottom; for example, a 30 px dimen with a 3 px margin gives a 24 px
                // line and a 12 px corner radius.
                float lineHeight = magicIndicator_height-height*2;
                indicator.setLineHeight(lineHeight);
                //设置圓角
                indicator.setRoundRadius(lineHeight/2f);
                // Raising the line from the bottom by the same margin centres it vertically,
                // because that margin was taken out of the full height twice.
                indicator.setYOffset(height);
                //设置颜色
                indicator.setColors(Color.parseColor("#FFCC21"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // The navigator passes an index below getCount, so the get call stays within
                // tabTitles.
                clipPagerTitleView.setText(tabTitles.get(index));
                clipPagerTitleView.setTextColor(Color.BLACK);
                // Text colour and clip colour are the same, so a title's colour does not change
                // where the line passes under it.
                clipPagerTitleView.setClipColor(Color.BLACK);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the page at the same index, so tab order and
                        // fragment order must agree.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Equal weights give every tab the same width under adjust mode.
                return 1.0f;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the line
        // slides along while the user swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }


    private void initViewPager() {
        fragments.add(NearByDriverListFragment.newInstance());
        fragments.add(NearByDriverMapFragment.newInstance());

        // With two pages, a limit of one keeps both fragments alive, so switching tabs does not
        // rebuild the map fragment; the limit grows if more pages are added.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        RegisterPagerAdapter adapter = new RegisterPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titlebar.titleBar.setTitle(R.string.fjsj);
        binding.titlebar.titleBar.setBackgroundResource(R.color.color_white);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                // The back arrow closes the screen; the title and right-side clicks do nothing.
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lifecycle exits are logged at error level.
        LogUtils.e("activity.onDestroy");
    }
    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("activity.onPause");
    }
}
