/*
 * Lets the driver pick a listen mode on a three-page ViewPager (all, real-time, appointment) with
 * a MagicIndicator tab strip bound to it. initData builds the pages and then the tabs, and only
 * then asks the view model for the current mode. When that result succeeds, the pager jumps to the
 * page for the mode type and the bean is posted on EventBus. Each later page selection is spoken
 * aloud. A refresh event posts a StatusHolder carrying the current page turned back into a mode
 * type.
 */
package com.dravibex.driver.module.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.driver.R;
import com.dravibex.driver.common.adapter.FragmentAdapter;
import com.dravibex.driver.model.listen.ListenModelHolder;
import com.dravibex.driver.model.listen.StatusHolder;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.databinding.OrderModeBaseBinding;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.order.frag.AcceptOrderModeAllFragment;
import com.dravibex.driver.module.order.frag.AcceptOrderModeAppointmentFragment;
import com.dravibex.driver.module.order.frag.AcceptOrderModeOptionalFragment;
import com.dravibex.driver.util.AppResourceUtils;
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

import org.greenrobot.eventbus.EventBus;

public class AcceptOrderModeActivity extends BaseActivity<OrderModeBaseBinding, AcceptOrderModeActivityVM> {

    /**
     * Order must match the fragments added in initFragments and the entries of modeDescriptions,
     * because the same index names the same mode in all three.
     */
    private static final String[] tabTitles = {"全部", "实时", "预约"};
    private List<String> titles = Arrays.asList(tabTitles);

    private FragmentAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed by the selected page number, so it needs one entry for every page.
     */
    private String[] modeDescriptions = new String[]{"接听所有实时及预约订单", "仅接听实时订单", "仅接听预约订单"};
    /**
     * -1 means no page has been selected yet, which lets the first selection pass without speech.
     */
    private int lastSelectedIndex = -1;

    private void initIndicator() {
        ((OrderModeBaseBinding) binding).indicator
                .setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int a() {
                // One tab for each title, so the strip and the three pages stay in step.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.activity_accept_order_mode_MagicIndicator_height);
                float borderWidth = b_2.a(context, 1.0);
                // The indicator fills the navigator's height minus one border at top and bottom.
                // For example, with a height of 40 and a border of 3, the line is 34 high with
                // radius 17, so its ends are fully rounded, and the Y offset of 3 keeps it inside
                // the border.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                linePagerIndicator.setLineHeight(lineHeight);
                linePagerIndicator.setRoundRadius(lineHeight / 2);
                linePagerIndicator.setYOffset(borderWidth);
                linePagerIndicator.setColors(Color.WHITE);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView c(Context context, final int position) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // position runs from 0 to a() - 1, so titles.get never goes out of range.
                clipPagerTitleView.setText(titles.get(position));
                clipPagerTitleView.setTextColor(Color.BLACK);
                clipPagerTitleView.setClipColor(AppResourceUtils.getColor(R.color.app_color_text));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the indicator follows through the
                        // ViewPagerHelper binding.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public float d(Context context, int index) {
                // Every tab gets the same value, 1.0, regardless of index.
                return 1.0f;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Binding makes the indicator track the pager's scrolling and selection.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int currentSelectedIndex) {
                // The first selection comes from the loaded mode and is not announced
                if (lastSelectedIndex != -1) {
                    // For example, selecting page 2 speaks the appointment-only description.
                    SpeechController.getInstance().speak(modeDescriptions[currentSelectedIndex]);
                }
                // Updated even when nothing is spoken, so every selection after the first is
                // announced.
                lastSelectedIndex = currentSelectedIndex;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initFragments() {

        fragments.add(AcceptOrderModeAllFragment.newInstance());
        fragments.add(AcceptOrderModeOptionalFragment.newInstance());
        fragments.add(AcceptOrderModeAppointmentFragment.newInstance());
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // A limit of size - 1 (2 here) keeps all three fragments alive while pages change.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        initFragments();
        initIndicator();
        // Called after the adapter is set, so setCurrentItem in the success callback has pages to
        // move to.
        viewModel.loadListenModel();
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        ((OrderModeBaseBinding) binding).titlebar.titleBar
                .setTitle(R.string.activity_accept_order_mode_title);
        ((OrderModeBaseBinding) binding).titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {

            @Override
            public void onLeftClick(View v) {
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
        super.initViewObservable();

        viewModel.listenModelData.observe(this, new CYBaseObserver<CYBaseLiveData<ListenModelBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ListenModelBean> com) {
                ListenModelBean data = com.getData();
                // Listen model types start at 1, pages at 0
                binding.viewPager.setCurrentItem(data.getListenModelType() - 1);
                // The whole bean is broadcast so that subscribers elsewhere can read the loaded
                // mode.
                EventBus.getDefault().post(new ListenModelHolder(data));

            }

        });
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The reverse of the mapping in onSuccess: page 1 posts a StatusHolder with 2.
                EventBus.getDefault().post(new StatusHolder(binding.viewPager.getCurrentItem() + 1));
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout must provide the titlebar, indicator and viewPager that the binding uses.
        return R.layout.module_order_act_acceptordermode;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
