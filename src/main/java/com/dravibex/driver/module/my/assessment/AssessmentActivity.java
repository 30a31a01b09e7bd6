/*
 * Shows a driver's assessment statistics for one month, week or day, chosen by three tabs and
 * paged with previous and next controls. The current period is anchored by pageToDate: each tab
 * click, previous click or next click first moves that anchor, then setPageRangeDate turns it into
 * the pageStart/pageEnd millisecond range, tvTitle is rewritten, and viewModel.loadAssessment is
 * called with the range. When a response arrives, the observer on assessmentLiveData copies its
 * order, work, service and capital figures into the stvItem views. The screen opens on the week
 * tab at the current date.
 */
package com.dravibex.driver.module.my.assessment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.MineFragmentBinding;
import com.dravibex.driver.data.entity.AssessmentBean;
import com.dravibex.driver.data.entity.AssessmentCapitalBean;
import com.dravibex.driver.data.entity.AssessmentOrderBean;
import com.dravibex.driver.data.entity.AssessmentServiceBean;
import com.dravibex.driver.data.entity.AssessmentWorkBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.my.bill.BillActivity;
import com.dravibex.driver.module.order.OrderListActivity;
import com.dravibex.driver.widget.ScaleTransitionPagerTitleView;
import com.hjq.toast.ToastUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.TimeUtils;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.e.b_2;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public class AssessmentActivity extends BaseActivity<MineFragmentBinding, AssessmentActivityVM> {

    /**
     * Tab order doubles as the range type used everywhere else: index 0 is month, 1 is week and 2
     * is day, the same codes setPageRangeDate and every switch on tabSelected use.
     */
    private String[] titles = {"月", "周", "日"};
    private List<String> mTitles = Arrays.asList(titles);

    /**
     * Epoch milliseconds of the displayed period's first and last second; only setPageRangeDate
     * writes them, and every loadAssessment call reads both.
     */
    private long pageStart;
    private long pageEnd;
    /**
     * 当前需要显示的时间
     */
    private DateTime pageToDate;
    /**
     * 当前被选择的标签
     */
    private int tabSelected;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_assessment_act_assessment;
    }

    @Override
    public void initData() {
        super.initData();
        initIndicator();
        initViewListeners();
        // pageToDate has to be assigned before setPageRangeDate runs, because that method builds
        // the range from it.
        pageToDate = new DateTime();
        setPageRangeDate(1);
        // Kept equal to the handlePageSelected(1) call in initIndicator, so the highlighted tab
        // and the range being loaded both start as week.
        tabSelected = 1;
        // Week title runs from the Monday to the Sunday of pageToDate's week, matching the range
        // that setPageRangeDate(1) just computed.
        binding.tvTitle.setText(String.format("%s到%s", pageToDate.dayOfWeek().withMinimumValue().toString("yyyy-MM-dd"), pageToDate.dayOfWeek().withMaximumValue().toString("yyyy-MM-dd")));
        viewModel.loadAssessment(pageStart, pageEnd);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includeTitle.titleBar.setTitle(R.string.khtj);
        binding.includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                AssessmentActivity.this.finish();
            }

        });
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Steps back one period of the selected tab and reloads; there is no lower bound, so
        // earlier periods can be paged indefinitely.
        binding.ivBanner.setOnClickListener(view -> {
            switch (tabSelected) {
                case 2:
                    pageToDate = pageToDate.minusDays(1);
                    setPageRangeDate(2);
                    binding.tvTitle.setText(pageToDate.toString("yyyy-MM-dd"));
                    break;
                case 1:
                    pageToDate = pageToDate.minusWeeks(1);
                    setPageRangeDate(1);
                    binding.tvTitle.setText(String.format("%s到%s", pageToDate.dayOfWeek().withMinimumValue().toString("yyyy-MM-dd"), pageToDate.dayOfWeek().withMaximumValue().toString("yyyy-MM-dd")));
                    break;
                case 0:
                    pageToDate = pageToDate.minusMonths(1);
                    setPageRangeDate(0);
                    binding.tvTitle.setText(String.format("%s到%s", pageToDate.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd"), pageToDate.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")));
                    break;
            }
            viewModel.loadAssessment(pageStart, pageEnd);
        });
        // Steps forward one period, but only while the shifted anchor is not later than the
        // current time.
        binding.ivAvatar.setOnClickListener(view -> {
            AbstractInstant now = new DateTime();
            switch (tabSelected) {
                case 2:
                    DateTime next = pageToDate.plusDays(1);
                    // The shifted anchor itself is tested, not the period's start. For example, on
                    // the day tab showing today, plusDays(1) gives tomorrow, so the toast is
                    // shown, the return skips the reload and the anchor stays unchanged.
                    if (TimeUtils.compareDate(next.toDate(), now.toDate()) == 1) {
                        ToastUtils.show("后面没有啦！");
                        return;
                    }
                    pageToDate = next;
                    setPageRangeDate(2);
                    binding.tvTitle.setText(pageToDate.toString("yyyy-MM-dd"));
                    break;
                case 1:
                    DateTime nextWeek = pageToDate.plusWeeks(1);
                    if (TimeUtils.compareDate(nextWeek.toDate(), now.toDate()) == 1) {
                        ToastUtils.show("后面没有啦！");
                        return;
                    }
                    pageToDate = nextWeek;
                    setPageRangeDate(1);
                    binding.tvTitle.setText(String.format("%s到%s", pageToDate.dayOfWeek().withMinimumValue().toString("yyyy-MM-dd"), pageToDate.dayOfWeek().withMaximumValue().toString("yyyy-MM-dd")));
                    break;
                case 0:
                    DateTime nextMonth = pageToDate.plusMonths(1);
                    if (TimeUtils.compareDate(nextMonth.toDate(), now.toDate()) == 1) {
                        ToastUtils.show("后面没有啦！");
                        return;
                    }
                    pageToDate = nextMonth;
                    setPageRangeDate(0);
                    binding.tvTitle.setText(String.format("%s到%s", pageToDate.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd"), pageToDate.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")));
                    break;
            }
            viewModel.loadAssessment(pageStart, pageEnd);
        });
        // Both panels open their screens without passing the selected period.
        binding.layoutHeader.setOnClickListener(view -> startActivity(OrderListActivity.class));
        binding.layoutBody.setOnClickListener(view -> startActivity(BillActivity.class));
    }

    /**
     * 初始化顶部tab栏
     */
    private void initIndicator() {
        // FragmentContainerHelper animates the indicator without a ViewPager, so selection only
        // changes when handlePageSelected is called, here and in each title's click listener.
        FragmentContainerHelper magicIndicator = new FragmentContainerHelper(binding.magicIndicator);
        magicIndicator.setInterpolator(new OvershootInterpolator(2));
        magicIndicator.setDuration(300);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode combined with a title weight of 1 gives the three tabs equal widths.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(b_2.a(context, 15));
                indicator.setColors(AssessmentActivity.this.getResources().getColor(R.color.app_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                // Normal and selected colours are the same, so the tab's colour does not show
                // which tab is selected.
                titleView.setSelectedColor(Color.BLACK);
                titleView.setText(mTitles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching tabs always resets the anchor to now, so the new tab opens on
                        // its current period rather than on the period being viewed before.
                        magicIndicator.handlePageSelected(index);
                        tabSelected = index;
                        switch (tabSelected) {
                            case 2:
                                pageToDate = new DateTime();
                                setPageRangeDate(2);
                                binding.tvTitle.setText(pageToDate.toString("yyyy-MM-dd"));
                                break;
                            case 1:
                                pageToDate = new DateTime();
                                setPageRangeDate(1);
                                binding.tvTitle.setText(String.format("%s到%s", pageToDate.dayOfWeek().withMinimumValue().toString("yyyy-MM-dd"), pageToDate.dayOfWeek().withMaximumValue().toString("yyyy-MM-dd")));
                                break;
                            case 0:
                                pageToDate = new DateTime();
                                setPageRangeDate(0);
                                binding.tvTitle.setText(String.format("%s到%s", pageToDate.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd"), pageToDate.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")));
                                break;
                        }
                        viewModel.loadAssessment(pageStart, pageEnd);
                    }
                });
                return titleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Selects the week tab at start, in step with tabSelected = 1 in initData.
        magicIndicator.handlePageSelected(1);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The default ColorDrawable colour is 0, which is transparent, so the divider only adds a
        // gap between titles; its width is whatever b_2.a returns for 15.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return b_2.a(AssessmentActivity.this, 15);
            }
        });
    }

    /**
     * Sets pageStart to 00:00:00 on the first day of the period containing pageToDate and pageEnd
     * to 23:59:59 on its last day. For example, with a Wednesday anchor and rangeType 1, the range
     * runs from that week's Monday to its Sunday. In the month and week cases the millisecond
     * field is kept from pageToDate. A rangeType outside 0 to 2 leaves both fields as they were.
     */
    private void setPageRangeDate(int rangeType) {
        switch (rangeType) {
            case 0:
                //月
                pageStart = pageToDate.dayOfMonth().withMinimumValue().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).toDate().getTime();
                pageEnd = pageToDate.dayOfMonth().withMaximumValue().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).toDate().getTime();
                break;
            case 1:
                //周
                pageStart = pageToDate.dayOfWeek().withMinimumValue().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).toDate().getTime();
                pageEnd = pageToDate.dayOfWeek().withMaximumValue().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).toDate().getTime();
                break;
            case 2:
                //天
                pageStart = pageToDate.millisOfDay().withMinimumValue().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).toDate().getTime();
                pageEnd = pageToDate.millisOfDay().withMaximumValue().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).toDate().getTime();
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only onSuccess is handled here; getData and all four sections are dereferenced without
        // checks, so a response missing any of them stops this method partway through.
        viewModel.assessmentLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<AssessmentBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<AssessmentBean> baseLiveData) {
                AssessmentBean bean = baseLiveData.getData();
                AssessmentCapitalBean capitalBean = bean.getCapital();
                AssessmentOrderBean orderBean = bean.getOrder();
                AssessmentServiceBean serviceBean = bean.getService();
                AssessmentWorkBean workBean = bean.getWork();
                binding.stvItem1.V(orderBean.getAcceptOrderNum());
                binding.stvItem4.V(orderBean.getTotalFinishedOrderNum());
                binding.stvItem5.V(orderBean.getRateOfSuccess());
                binding.stvItem6.V(orderBean.getRejectOrderNum());
                binding.stvItem7.V(workBean.getOnlineTime());
                binding.stvItem8.V(workBean.getOnlineDistance());
                binding.stvItem9.V(workBean.getServiceTime());
                binding.stvItem10.V(workBean.getServiceDistance());
                binding.stvItem11.V(serviceBean.getAvgGrade());
                // The view numbering does not follow section order: stvItem2 and stvItem3 show the
                // service complaint and cancellation counts.
                binding.stvItem2.V(serviceBean.getComplainNum());
                binding.stvItem3.V(serviceBean.getCancelOrderNum());
                binding.stvItem12.V(capitalBean.getOrderCapital());
                binding.stvItem13.V(capitalBean.getIncomeCapital());
            }
        });
    }
}
