/*
 * Builds the summary header row from two beans. baseData supplies the order count, order amount
 * and online time. onlineData decides whether the create-order and nearby-driver entries appear.
 * All three constructor arguments are stored and read each time j runs. j also sets click handlers
 * that open other screens through the stored BaseActivity. OverviewViewHolder looks up the views
 * once from the layout given by getLayoutRes, and j only writes into them.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.data.entity.IndexPageBaseDataBean;
import com.dravibex.driver.data.entity.IndexPageOnlineDataBean;
import com.dravibex.driver.module.driver.NearByDriversActivity;
import com.dravibex.driver.module.my.assessment.AssessmentActivity;
import com.dravibex.driver.module.my.bill.BillActivity;
import com.dravibex.driver.module.order.CreateDjOrderActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.lihang.ShadowLayout;

import java.math.BigDecimal;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.a_2;
import eu.davidea.flexibleadapter.f.d_2;
import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Overview header item of the index page
 *
 */
public class DriverOverviewHeaderItem extends a_2<DriverOverviewHeaderItem.OverviewViewHolder> {


    /**
     * Kept for the item's lifetime and used only to start other screens from the click handlers.
     */
    private BaseActivity activity;
    private IndexPageOnlineDataBean onlineData;
    private IndexPageBaseDataBean baseData;

    /**
     * None of the three arguments is checked. j dereferences baseData and onlineData, so both must
     * be non-null before it runs.
     */
    public DriverOverviewHeaderItem(BaseActivity activity,
                                    IndexPageOnlineDataBean onlineData,
                                    IndexPageBaseDataBean baseData) {
        this.activity = activity;
        this.onlineData = onlineData;
        this.baseData = baseData;

    }

    @Override
    public void j(FlexibleAdapter<d_2> adapter, OverviewViewHolder holder, int position, List<Object> payloads) {

        holder.orderCountView.setText(String.valueOf(baseData.getOrderNum()));
        holder.orderAmountView.setText(String.valueOf(baseData.getOrderAmount()));
        // Online seconds are divided by 3600 to give hours with one decimal place, rounding half
        // up: 5400 gives 1.5, and 5580 (1.55) gives 1.6. Concatenating with an empty string turns
        // the BigDecimal into its text form.
        holder.onlineTimeView.setText(""+BigDecimal.valueOf(baseData.getOnLineTime())
                .divide(BigDecimal.valueOf(3600), 1,BigDecimal.ROUND_HALF_UP));

        // setOnClickListener replaces any earlier listener, so running j again on a recycled
        // holder does not stack handlers.
        holder.orderCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(AssessmentActivity.class);
            }
        });

        holder.orderAmountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(BillActivity.class);
            }
        });
        // Only an online type of 2 shows the two extra entries. Any other value hides them with
        // GONE, so they also take no space.
        if (onlineData.getOnlineType() == 2){
            holder.nearbyDriverLayout.setVisibility(View.VISIBLE);
            holder.createOrderLayout.setVisibility(View.VISIBLE);

            holder.createOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Even when the entry is visible, opening order creation also needs
                    // AppApplication to report a logged-in state. Otherwise a toast asks the
                    // driver to go online and nothing opens.
                    if(!AppApplication.getInstance().isLoggedIn()) {
                        ToastUtils.show(AppResourceUtils.getString2(R.string.please_go_online_to_create_an_order));
                        return;
                    }
                    activity.startActivity(CreateDjOrderActivity.class);
                }
            });
            holder.nearbyDriverLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Nearby driver
                    activity.startActivity(NearByDriversActivity.class);
                }
            });
        } else {
            // Listeners set by an earlier run stay attached, but a GONE view cannot be tapped.
            holder.nearbyDriverLayout.setVisibility(View.GONE);
            holder.createOrderLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public OverviewViewHolder f(View view, FlexibleAdapter<d_2> adapter) {
        return new OverviewViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.maincy_registered_recyclerview_header_item;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }


    /**
     * Caches the five views that j writes to, so the lookups happen once per holder rather than on
     * each j call.
     */
    public static class OverviewViewHolder extends e.a.a.d_2 {

        TextView orderCountView;
        TextView orderAmountView;
        TextView onlineTimeView;
        ConstraintLayout createOrderLayout;
        ShadowLayout nearbyDriverLayout;

        public OverviewViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            orderCountView = view.findViewById(R.id.tv_complete_order);
            orderAmountView = view.findViewById(R.id.tv_daily_order_amount);
            onlineTimeView = view.findViewById(R.id.tv_order_online);

            createOrderLayout = view.findViewById(R.id.cl_createOrder);
            nearbyDriverLayout = view.findViewById(R.id.sl_nearby_driver);

            TextView createOrderText = view.findViewById(R.id.tv_createOrder);
        }

    }
}
