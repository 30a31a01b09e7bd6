/*
 * Feeds a bill list in which data rows (type 1) and group head rows (type 2) sit in one flat list.
 * StickyHeadAdapter supplies the item count, the view types and the bind flow, and this class
 * picks each type's layout and fills its texts. It also implements three interfaces from the
 * imported recyclerviewflexibledivider package, answering their per-position methods l, n, d and
 * k.
 */
package com.dravibex.driver.module.my.bill.adapter;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.BillInfo;
import com.dravibex.driver.data.entity.StickyHeadEntity;
import com.dravibex.driver.util.FormatUtils;
import com.dortanor.utils.util.TimeUtils;

import java.util.List;

/**
 * <p>描述：账单列表适配器</p>
 */
public class BillAdapter extends StickyHeadAdapter<BillInfo, StickyHeadEntity<BillInfo>> implements com.yqritc.recyclerviewflexibledivider.a_2.h_2, com.yqritc.recyclerviewflexibledivider.a_2.j_2, com.yqritc.recyclerviewflexibledivider.b_2.b_3 {
    public BillAdapter(List<StickyHeadEntity<BillInfo>> data) {
        super(data);
    }



    @Override
    public Paint l(int position, RecyclerView parent) {
        // A new Paint is built on each call, and setAlpha(25) overrides the alpha of 1 given to
        // setARGB. The result is white at alpha 25 with a stroke width of 1.
        final Paint paint = new Paint();
        paint.setARGB(1, 255, 255, 255);
        paint.setAlpha(25);
        paint.setStrokeWidth(1);
        return paint;
    }

    @Override
    public boolean n(int position, RecyclerView parent) {
        // Returns true for a head row and for the row just before a head. The last row gives false
        // unless it is itself a head. For types [head, data, data, head, data], positions 0, 2 and
        // 3 give true and positions 1 and 4 give false.
        if (getItemViewType(position) == 2) {
            return true;
        }
        int indexNext = position + 1;
        if (indexNext >= getItemCount()) {
            return false;
        }
        if (getItemViewType(indexNext) == 2) {
            return true;
        }
        return false;
    }


    @Override
    public void bindItem(ItemViewHolder holder, int itemViewType, int position, BillInfo item) {
        // Switches on the holder's own view type, not the itemViewType argument, and any other
        // type leaves the views unchanged. Data rows show the creation time through
        // TimeUtils.getHHmm and the amount through FormatUtils.formatTwoDecimalsTruncated.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText2(R.id.tv_bill_date, TimeUtils.getHHmm(item.getCreate_time()));
                holder.setText2(R.id.tv_bill_title, item.getTitle());
                holder.setText2(R.id.tv_bill_money, FormatUtils.formatTwoDecimalsTruncated(item.getAmount()));
                break;
            case 2:
                holder.setText2(R.id.tv_bill_date, item.stickyHeadName);
                break;
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        int layout = 0;
        // Types other than 1 and 2 fall through and return 0.
        switch (viewType) {
            case 1:
                layout = R.layout.item_bill_stick_data;
                break;
            case 2:
                layout = R.layout.item_bill_stick_head;
                break;
        }
        return layout;
    }

    @Override
    public int d(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int k(int position, RecyclerView parent) {
        return (int) 30;
    }

}
