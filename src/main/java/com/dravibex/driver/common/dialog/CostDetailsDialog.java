/*
 * Shows an order's cost breakdown in a dialog. f() inflates the layout and binds the views. i()
 * then fills them from the OrderCostDetailBean given to the constructor and makes the confirm view
 * dismiss the dialog. i() needs the fields that f() binds, so f() must run first.
 */
package com.dravibex.driver.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.common.flexibleadapter.CostDetailsItem;
import com.dravibex.driver.data.entity.AmountItemBean;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zrq.spanbuilder.b_2;
import com.zrq.spanbuilder.c_2;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import lib.dialog.anim.effect.DialogEffect;

public class CostDetailsDialog extends com.flyco.dialog.b.a.a_2<CostDetailsDialog> {



  @BindView(R.id.tv_amount)
  TextView tvAmount;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;
  @BindView(R.id.rv_cost_item)
  RecyclerView rvCostItem;
  /**
   * Backing list for the adapter; bindData appends to it and then pushes it back through
   * updateDataSet.
   */
  private ArrayList<eu.davidea.flexibleadapter.f.a_2> items = new ArrayList<>();
  private FlexibleAdapter<eu.davidea.flexibleadapter.f.a_2> adapter;
  OrderCostDetailBean orderCostDetail;
  public CostDetailsDialog(Context context,OrderCostDetailBean orderCostDetail) {
    super(context);
    this.orderCostDetail = orderCostDetail;
  }




  /**
   * The adapter is built around the still-empty items list. The amount and rows are filled only
   * when orderCostDetail is not empty, so an empty bean leaves both blank.
   */
  private void bindData() {
    adapter = new FlexibleAdapter<>(items);
    adapter.J(true);
    rvCostItem.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
    rvCostItem.setAdapter(adapter);
    rvCostItem.setHasFixedSize(true);
    rvCostItem.setNestedScrollingEnabled(false);
    if (ObjectUtils.isNotEmpty(orderCostDetail)){
      // The amount text is assembled from two spans: the currency sign, then getActuralAmount(),
      // each with its own settings.
      b_2.a_2 spanBuilder = b_2.e();
      spanBuilder.f("¥");
      spanBuilder.d(15);
      spanBuilder.c(AppResourceUtils.getColor2(R.color.color_333333));
      spanBuilder.e(c_2.NORMAL);
      spanBuilder.f(String.valueOf(orderCostDetail.getActuralAmount()));
      spanBuilder.d(32);
      spanBuilder.c(AppResourceUtils.getColor2(R.color.color_333333));
      spanBuilder.e(c_2.BOLD);
      tvAmount.setText(spanBuilder.b());

      List<AmountItemBean> normalAmountList = orderCostDetail.getNormalAmountList();
      // Adds one CostDetailsItem per entry of getNormalAmountList(), each built from the whole
      // list and 2.
      for(int i=0;i<normalAmountList.size();i++){
        items.add(new CostDetailsItem(normalAmountList,2));
      }
      adapter.updateDataSet(items);
    }


  }


  @Override public void dismiss() {
    super.dismiss();
  }

  @Override
  public View f() {
    l(0.9f);
    j(new DialogEffect());
    View inflate = View.inflate(getContext(), R.layout.dialog_cost_details, null);
    // ButterKnife fills tvAmount, tvConfirm and rvCostItem from this view through
    // CostDetailsDialog_ViewBinding.
    ButterKnife.bind(this,inflate);
    return inflate;
  }

  @Override
  public void i() {
    bindData();
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }
}
