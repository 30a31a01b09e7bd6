/*
 * Shows a two-tab pager for creating an order: a scan page and a manual-input page. The tabs are
 * drawn by a MagicIndicator with a rounded yellow indicator. initData adds the fragments and sets
 * the adapter before it builds the tab strip and binds it to the pager. The view model holds no
 * state, and page changes trigger nothing beyond moving the indicator.
 */
package com.dravibex.driver.module.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.driver.R;
import com.dravibex.driver.common.adapter.FragmentAdapter;
import com.dravibex.driver.databinding.IndicatorPagerBaseBinding;
import com.dravibex.driver.module.order.frag.CreateDjOrderInputFragment;
import com.dravibex.driver.module.order.frag.CreateDjOrderScanFragment;
import com.dortanor.titlebar.TitleBarListener;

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
import net.lucode.hackware.magicindicator.e.b_2;

public class CreateDjOrderActivity extends BaseActivity<IndicatorPagerBaseBinding, CreateDjOrderActivityVM> {

    /**
     * Titles must stay in the same order as the fragments added in initFragments, or a tab would
     * open the wrong page.
     */
    private static final String[] tabTitles = {"乘客扫码下单", "代乘客下单"};
    private List<String> titles = Arrays.asList(tabTitles);

    private FragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void initIndicator() {
        binding.magicIndicator
                .setBackgroundResource(R.drawable.nearbydriver_round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int a() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // This uses the nearby-driver indicator height, not a dimension of its own, so
                // changing that dimen also resizes these tabs.
                float navigatorHeight = context.getResources().getDimension(R.dimen.activity_nearby_driver_MagicIndicator_height);
                float borderWidth = b_2.a(context, 1.0);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                linePagerIndicator.setLineHeight(lineHeight);
                linePagerIndicator.setRoundRadius(lineHeight / 2);
                linePagerIndicator.setYOffset(borderWidth);
                // The X offset insets the line horizontally by one border width, in addition to
                // the vertical inset.
                linePagerIndicator.setXOffset(borderWidth);
                linePagerIndicator.setColors(Color.parseColor("#FFCC21"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView c(Context context, final int position) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(position));
                clipPagerTitleView.setTextColor(Color.BLACK);
                // Text and clip colours are both black, so a title looks the same whether or not
                // the indicator covers it.
                clipPagerTitleView.setClipColor(Color.BLACK);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured as final for the listener, so each title opens its
                        // own page.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public float d(Context context, int index) {
                return 1.0f;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);


        // Every callback is empty, so page changes here have no effect beyond the indicator
        // binding.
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
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void initFragments() {
        fragments.add(CreateDjOrderScanFragment.newInstance());
        fragments.add(CreateDjOrderInputFragment.newInstance());
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // With two fragments the limit is 1, which keeps the page that is not shown alive.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The pages must exist before the indicator binds to the pager.
        initFragments();
        initIndicator();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        binding.titleBar.titleBar.setTitle(R.string.create_order);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {

            @Override
            public void onLeftClick(View v) {
                // The left title-bar button closes the screen; the other buttons do nothing.
                finish();

            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });

    }

    @Override
    public void initViewObservable() {
        // Registers no observers beyond the base class.
        super.initViewObservable();


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_order_act_createdjorder;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
