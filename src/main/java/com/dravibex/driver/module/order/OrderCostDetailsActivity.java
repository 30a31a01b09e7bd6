/*
 * Shows the fee breakdown of one order. The order id, type and area come from the extras, and
 * initData prepares the list and asks the view model to load the detail. When the result arrives,
 * the observer fills in the styled total and the list rows. A price-rule link appears unless the
 * type is 6, 7 or 8, and when the view model's rule event fires it opens a web page built from the
 * area and type.
 */
package com.dravibex.driver.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.AbstractOrderCostDetailsBinding;
import com.dravibex.driver.common.flexibleadapter.CostDetailsItem;
import com.dravibex.driver.data.constants.AppConstants;
import com.dravibex.driver.data.entity.AmountItemBean;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.dortanor.utils.util.ObjectUtils;
import com.zrq.spanbuilder.c_2;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 费用明细
 */
public class OrderCostDetailsActivity extends BaseActivity<AbstractOrderCostDetailsBinding, OrderCostDetailsActivityVM> {

    /**
     * Read from the extras in n0; areaId and bigTypeId are used again to build the price-rule URL.
     */
    private long orderId;
    private int bigTypeId;
    private String areaId;
    private FlexibleAdapter<eu.davidea.flexibleadapter.f.a_2> adapter;
    /**
     * Backing list of the adapter: rows are appended here and the whole list is passed back to
     * updateDataSet.
     */
    private ArrayList<eu.davidea.flexibleadapter.f.a_2> costItems = new ArrayList<>();
    /**
     * Total formatted to two decimals; it stays empty until the detail loads.
     */
    private String actualAmount = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_order_act_ordercostdetials;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includeTitleBar.titleBar.setTitle(R.string.fymx);
        binding.includeTitleBar.titleBar.setOnTitleBarListener(new com.dortanor.titlebar.TitleBarListener() {
            @Override
            public void onTitleClick(View leftView) {
            }

            @Override
            public void onRightClick(View rightView) {
            }

            @Override
            public void onLeftClick(View leftView) {
                finish();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
        this.orderId = extras.getLong("PARM_ORDER_ID");
        this.bigTypeId = extras.getInt("PARM_BIGTYPE_ID");
        this.areaId = extras.getString("PARM_AREA_ID");
    }

    @Override
    public void initData() {
        super.initData();
        // Made visible only when bigTypeId is not 6, 7 or 8; otherwise it keeps the visibility
        // from the layout.
        if (bigTypeId != 7 && bigTypeId != 6 && bigTypeId != 8) {
            binding.tvPriceRule.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        //加载费用明细
        if (ObjectUtils.isNotEmpty(orderId))
            viewModel.loadOrderCostDetail(orderId);
    }

    private void initRecyclerView() {
        adapter = new FlexibleAdapter<>(costItems);
        adapter.J(true);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(OrderCostDetailsActivity.this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true); //Size of RV will not change.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //费用明细
        viewModel.costDetailLiveData.observe(OrderCostDetailsActivity.this, new CYBaseObserver<CYBaseLiveData<OrderCostDetailBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<OrderCostDetailBean> detailBeanCYBaseLiveData) {
                // Only a non-empty bean updates the screen; otherwise the total and the list stay
                // as they were.
                OrderCostDetailBean orderCostDetailBean = detailBeanCYBaseLiveData.getData();
                if (ObjectUtils.isNotEmpty(orderCostDetailBean)) {
                    actualAmount = FormatUtils.formatTwoDecimals(orderCostDetailBean.getActuralAmount());
                    //总金额
                    com.zrq.spanbuilder.b_2.a_2 actualAmountSpBuilder = com.zrq.spanbuilder.b_2.e();
                    // The text is built from two pieces, the amount and then 元, each followed by
                    // its own numeric value, the app text color and a style constant (BOLD for the
                    // amount, NORMAL for 元).
                    actualAmountSpBuilder.f(actualAmount);
                    actualAmountSpBuilder.d(40);
                    actualAmountSpBuilder.c(AppResourceUtils.getColor(R.color.app_color_text));
                    actualAmountSpBuilder.e(c_2.BOLD);
                    actualAmountSpBuilder.f("元");
                    actualAmountSpBuilder.d(15);
                    actualAmountSpBuilder.c(AppResourceUtils.getColor(R.color.app_color_text));
                    actualAmountSpBuilder.e(c_2.NORMAL);
                    binding.tvAmount.setText(actualAmountSpBuilder.b());

                    //费用明细
                    List<AmountItemBean> normalAmountItemBeans = orderCostDetailBean.getNormalAmountList();
                    // Normal entries are appended before cancel entries, one CostDetailsItem per
                    // loop pass.
                    for (int i = 0; i < normalAmountItemBeans.size(); i++) {
                        costItems.add(new CostDetailsItem(normalAmountItemBeans, 1));
                    }
                    List<AmountItemBean> cancelAmountItemBeans = orderCostDetailBean.getCancelAmountList();
                    for (int j = 0; j < cancelAmountItemBeans.size(); j++) {
                        costItems.add(new CostDetailsItem(cancelAmountItemBeans, 1));
                    }
                    // The adapter is refreshed once, after both lists have been appended.
                    adapter.updateDataSet(costItems);
                }
            }
        });
        //跳转计费规则
        viewModel.ruleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Fired through ruleEvent, which the view model's refreshCommand triggers; the URL
                // is built from the areaId and bigTypeId taken from the extras.
                WebViewActivity.start(OrderCostDetailsActivity.this, AppConstants.getValuationRuleH5Url(areaId, bigTypeId)
                        , AppResourceUtils.getString(R.string.price_rule_title));
            }
        });
    }
}
