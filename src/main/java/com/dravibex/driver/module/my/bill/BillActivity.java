/*
 * Shows one month of bill amounts with income and expense totals, grouped by day under a pinned
 * date header, and lets the user change the month and pick a bill-type tab. Changing the month or
 * tab updates monthStartTime or billType and calls v0, which asks BillActivityVM for a new list;
 * t0 asks for more rows. The view model sends each reply to one of two LiveData fields. The
 * matching observer turns the day groups into header and entry rows for BillAdapter, either
 * replacing the list or adding to its end. The next-month button will not go past the month the
 * screen opened in.
 */
package com.dravibex.driver.module.my.bill;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.AbstractBillBinding;
import com.dravibex.driver.util.FormatUtils;
import com.dravibex.driver.data.entity.BillInfo;
import com.dravibex.driver.data.entity.CapitalDetailListBean;
import com.dravibex.driver.data.entity.CapitalDetailListItemBean;
import com.dravibex.driver.data.entity.DayCapitalListBean;
import com.dravibex.driver.data.entity.DayCapitalListItemBean;
import com.dravibex.driver.data.entity.StickyHeadEntity;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.my.bill.adapter.BillAdapter;
import com.dravibex.driver.widget.ScaleTransitionPagerTitleView;
import com.hjq.toast.ToastUtils;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.scwang.smartrefresh.layout.a.RefreshLayout;
import com.scwang.smartrefresh.layout.c.OnRefreshLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.TimeUtils;
import com.fenvatia.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.joda.time.DateTime;

/**
 * 账单页面
 */
public class BillActivity extends BaseActivity<AbstractBillBinding, BillActivityVM> {

    /**
     * Created empty in initRecyclerView. The observers replace or extend its data, and the sticky
     * header callback reads rows back from it by position, so it must exist before the first
     * request in initData.
     */
    private BillAdapter billAdapter;

    /**
     * Filled with three titles in initTabIndicator. The navigator takes its tab count and each
     * title's text from this list.
     */
    private List<String> tabTitles = new ArrayList<>();

    /*选的账单类型
     * 0，全部 1，收入 2，支出*/
    private int billType = 0;
    /**
     * Set in updateMonthDisplay from the first day of the shown month at 00:00:00. Every load
     * request sends it as the time argument, so it must be set before v0 runs.
     */
    private long monthStartTime;
    /**
     * Kept between 1 and 12; the previous and next handlers wrap it into the neighbouring year.
     */
    private int month;

    private int year;


    /**
     * Year and month when the screen opened. The next button refuses to move past this pair, so
     * the shown month is never later than the starting one.
     */
    private int initialYear;
    private int initialMonth;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_bill_act_bill;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();

        // The adapter and decorations are attached before updateMonthDisplay sends the first
        // request, because the observers write into billAdapter.
        initRecyclerView();

        initTabIndicator();

        initViewListeners();

        // The shown month and its upper bound both start at the current month. updateMonthDisplay
        // then sets monthStartTime and makes the first request.
        month = initialMonth = TimeUtils.getCurMonthNum();
        year = initialYear = TimeUtils.getCurYearNum();
        updateMonthDisplay();
        // The b callback runs t0, which sends isRefresh false, so its reply goes to expenseResult.
        // The d callback runs v0, which sends isRefresh true, so its reply goes to incomeResult.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void b(RefreshLayout refreshlayout) {
                t0();
            }

            @Override
            public void d(RefreshLayout refreshlayout) {

                v0();
            }
        });
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.allIncomeTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIncomeDefinition();
            }
        });
        binding.allExpendTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExpenseDefinition();
            }
        });
        binding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: month 1 of year Y steps back to month 12 of year Y-1; any other month
                // just goes down by one.
                if (month == 1) {
                    month = 12;
                    year--;
                } else {
                    month--;
                }
                updateMonthDisplay();
            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the starting month this shows a toast and sends no request. Otherwise month
                // 12 of year Y advances to month 1 of year Y+1.
                if (year == initialYear && month == initialMonth) {
                    ToastUtils.show("后面没有啦！");
                    return;
                }
                if (month == 12) {
                    month = 1;
                    year++;
                } else {
                    month++;
                }
                updateMonthDisplay();
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.zd);
        binding.titleBar.titleBar.setTitleColor(Color.BLACK);
        binding.titleBar.titleBar.setLeftIcon(R.drawable.ic_back_arrow_white);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This receives the results of requests sent with isRefresh true (v0), so it builds the
        // whole list and finishes with finishRefresh().
        viewModel.incomeResult.observe(this, new CYBaseObserver<CYBaseLiveData<CapitalDetailListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CapitalDetailListBean> bean) {
                // getData() and getCapital() are used without null checks, so a successful reply
                // must carry both.
                CapitalDetailListItemBean capital = bean.getData().getCapital();


                // A total is overwritten only when the reply carries it; otherwise the figure
                // already on screen stays.
                if (ObjectUtils.isNotEmpty(capital.getIncomeAmount())) {
                    binding.allIncomeText.setText(FormatUtils.formatTwoDecimalsTruncated(capital.getIncomeAmount()));
                }

                if (ObjectUtils.isNotEmpty(capital.getPayAmount())) {
                    binding.allExpendText.setText(FormatUtils.formatTwoDecimalsTruncated(capital.getPayAmount()));
                }
                List<DayCapitalListBean> dayList = capital.getDayList();

                // Starts empty so that an empty dayList still reaches setData and clears the rows
                // of the earlier month or tab.
                List<StickyHeadEntity<BillInfo>> list = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(dayList)) {
                    ((TextView) binding.stickHeadItem.findViewById(R.id.tv_bill_date)).setText("");
                    List<BillInfo> billInfosList = new ArrayList<>();

                    for (DayCapitalListBean dayCapitalListBean : dayList) {
                        // Each day becomes one type-2 row with the formatted date and the day
                        // total, followed by one type-1 row per entry with its name, amount and
                        // creation time. Example: days with 3 and 1 entries give 6 rows: header, 3
                        // entries, header, 1 entry.
                        billInfosList.add(new BillInfo(2,
                                new DateTime(dayCapitalListBean.getDayTime()).toString("yyyy年MM月dd日"),
                                dayCapitalListBean.getDayAmount()
                        ));

                        // Each day must carry a non-null detail list, because the loop iterates it
                        // directly.
                        List<DayCapitalListItemBean> dayCapitalDetailList = dayCapitalListBean.getDayCapitalDetailList();

                        for (DayCapitalListItemBean dayCapitalListItemBean : dayCapitalDetailList) {
                            billInfosList.add(new BillInfo(1,
                                    dayCapitalListItemBean.getName(),
                                    dayCapitalListItemBean.getAmount(),
                                    dayCapitalListItemBean.getCreatedTime())
                            );
                        }
                    }

                    for (BillInfo billInfo : billInfosList) {
                        // Each row is wrapped with its own item type and sticky header name, which
                        // the sticky decoration and the data callback read back.
                        list.add(new StickyHeadEntity(billInfo, billInfo.getItemType(), billInfo.stickyHeadName));
                    }

                    // setData replaces every row, so this reply fully defines the list.
                    billAdapter.setData(list);
                } else {
                    billAdapter.setData(list);
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                binding.refreshLayout.finishRefresh();
            }
        });

        // This receives the results of requests sent with isRefresh false (t0); rows are added
        // with o and loading finishes with finishLoadMore().
        viewModel.expenseResult.observe(this, new CYBaseObserver<CYBaseLiveData<CapitalDetailListBean>>() {
            @Override
            protected void onError(CYBaseLiveData<CapitalDetailListBean> cyBaseLiveData) {
                super.onError(cyBaseLiveData);
                // A failed load steps C back by one, the same as the empty-reply branch further
                // down.
                C--;
            }

            @Override
            protected void onSuccess(CYBaseLiveData<CapitalDetailListBean> bean) {
                CapitalDetailListItemBean capital = bean.getData().getCapital();

                if (ObjectUtils.isNotEmpty(capital.getIncomeAmount())) {
                    binding.allIncomeText.setText(FormatUtils.formatTwoDecimalsTruncated(capital.getIncomeAmount()));
                }

                if (ObjectUtils.isNotEmpty(capital.getPayAmount())) {
                    binding.allExpendText.setText(FormatUtils.formatTwoDecimalsTruncated(capital.getPayAmount()));
                }
                List<DayCapitalListBean> dayList = capital.getDayList();
                // Rows are added only when the reply has days. An empty reply adds nothing and
                // steps C back instead.
                if (ObjectUtils.isNotEmpty(dayList)) {
                    List<StickyHeadEntity<BillInfo>> list = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(dayList)) {
                        ((TextView) binding.stickHeadItem.findViewById(R.id.tv_bill_date)).setText("");
                        List<BillInfo> billInfosList = new ArrayList<>();

                        for (DayCapitalListBean dayCapitalListBean : dayList) {
                            billInfosList.add(new BillInfo(2,
                                    new DateTime(dayCapitalListBean.getDayTime()).toString("yyyy年MM月dd日"),
                                    dayCapitalListBean.getDayAmount()
                            ));

                            List<DayCapitalListItemBean> dayCapitalDetailList = dayCapitalListBean.getDayCapitalDetailList();

                            for (DayCapitalListItemBean dayCapitalListItemBean : dayCapitalDetailList) {
                                billInfosList.add(new BillInfo(1, dayCapitalListItemBean.getName(),
                                        dayCapitalListItemBean.getAmount(),
                                        dayCapitalListItemBean.getCreatedTime())
                                );
                            }
                        }

                        for (BillInfo billInfo : billInfosList) {
                            list.add(new StickyHeadEntity(billInfo, billInfo.getItemType(), billInfo.stickyHeadName));
                        }

                        // addData keeps the rows already shown and adds the new day groups after
                        // them. A day that appears again in a later reply gets a second header
                        // row.
                        billAdapter.addData(list);
                    } else {
                        billAdapter.addData(list);
                    }
                } else {
                    C--;
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void t0() {
        super.t0();
        // Sends C as the page argument with a page size of 10 and isRefresh false, so the reply is
        // added to the end of the list through expenseResult.
        viewModel.loadCapitalDetails(billType, monthStartTime, C, 10, false);
    }

    @Override
    protected void v0() {
        super.v0();

        // Same request with isRefresh true, so the reply goes to incomeResult and replaces the
        // list.
        viewModel.loadCapitalDetails(billType, monthStartTime, C, 10, true);
    }

    private void initRecyclerView() {
        // Starts with no data; rows arrive only through the observers.
        billAdapter = new BillAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);

        // When a header is pinned, the callback gets an adapter position and shows that row's
        // sticky header name in the pinned view. The position must be inside the adapter's current
        // data, and the row must hold a BillInfo.
        binding.stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void a(int position) {
                StickyHeadEntity entity = (StickyHeadEntity) billAdapter.getData().get(position);

                BillInfo entity1 = (BillInfo) entity.getData();

                ((TextView) binding.stickHeadItem.findViewById(R.id.tv_bill_date))
                        .setText(entity1.getStickyHeadName());
            }
        });
        // The 2 matches the item type given to day header rows in the observers, so those are the
        // rows that get pinned.
        StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(binding.stickyHeadContainer, 2);
        stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            // a hides the pinned container and b(id) shows it. INVISIBLE, unlike GONE, keeps the
            // container's size in the layout.
            @Override
            public void a() {
                binding.stickyHeadContainer.b();
                binding.stickyHeadContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void b(int id) {
                binding.stickyHeadContainer.c(id);
                binding.stickyHeadContainer.setVisibility(View.VISIBLE);
            }
        });
        binding.recyclerView.addItemDecoration(stickyItemDecoration);

        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).
                j(billAdapter).
                k(billAdapter).
                n(billAdapter).
                m());

        binding.recyclerView.setAdapter(billAdapter);
    }

    private void initTabIndicator() {
        tabTitles.add("全部");
        tabTitles.add("收入");
        tabTitles.add("支出");


        FragmentContainerHelper magicIndicator = new FragmentContainerHelper(binding.magicIndicator);
        magicIndicator.setInterpolator(new OvershootInterpolator(2.0f));
        magicIndicator.setDuration(300);

        // Marks tab 0 as selected before any click, matching billType's starting value of 0.
        magicIndicator.handlePageSelected(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
//                指示器是否填充父容器宽度
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int a() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator b(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(net.lucode.hackware.magicindicator.e.b_2.a(context, 15.0));

//                指示器颜色
                linePagerIndicator.setColors(
                        Color.BLACK
                );
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView c(Context context, int position) {

                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setText(tabTitles.get(position));

                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.handlePageSelected(position);
                        // The tab position maps straight to billType, and any position above 1
                        // becomes 2. v0 then reloads the new type for the month already shown.
                        switch (position) {
                            case 0:
                                billType = 0;
                                break;
                            case 1:
                                billType = 1;
                                break;
                            default:
                                billType = 2;
                                break;
                        }
                        v0();
                    }
                });


                return simplePagerTitleView;
            }

            @Override
            public float d(Context context, int index) {
                // Both branches return 1f, so every tab gets the same value.
                if (index == 0) {
                    return 1f;
                }
                return 1f;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();

        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable built without a color is transparent, so this divider only adds a gap
        // between titles. Its width uses the same 15.0 setting as the indicator line.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return net.lucode.hackware.magicindicator.e.b_2.a(BillActivity.this, 15.0);
            }
        });
    }

    private void updateMonthDisplay() {
        // Example: year Y, month 3 shows "Y年3月" and parses "Y-03-01 00:00:00". Months below 10 get
        // a leading zero so the string always has two month digits.
        String formattedDate = year + "年" + month + "月";
        binding.dateText.setText(formattedDate);


        monthStartTime = TimeUtils.getStringToDate(
                year + "-" + (month < 10 ? ("0" + month) : month) + "-01 00:00:00");

        // 请求本月数据
        v0();
    }

    /**
     * 总收入定义弹窗
     */
    private void showIncomeDefinition() {
        // Both buttons only dismiss the dialog; the dismiss listener then hands the dialog to x0.
        CommonDialog commonDialog = new CommonDialog(this,
                2, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        commonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                x0(dialog);
            }
        });
        // Tapping outside the dialog does not close it.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setTitleText("总收入定义");
        commonDialog.setContent("总收入包括订单提成及奖励等");
        commonDialog.setConfirmText("知道了");
        commonDialog.show();
        b0(commonDialog);
    }

    /**
     * 总支出定义弹窗
     */
    private void showExpenseDefinition() {
        // Set up the same way as showIncomeDefinition; only the title and content text differ.
        CommonDialog commonDialog = new CommonDialog(this,
                2, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        commonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                x0(dialog);
            }
        });
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setTitleText("总支出定义");
        commonDialog.setContent("总支出包括提现支出，代付支出及惩罚支出");
        commonDialog.setConfirmText("知道了");
        commonDialog.show();
        b0(commonDialog);
    }
}
