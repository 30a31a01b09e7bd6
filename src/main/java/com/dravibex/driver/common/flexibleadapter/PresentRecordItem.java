/*
 * Withdrawal-record row that renders one WithdrawListItemBean: the amount inside a fixed Chinese
 * title, the creation time, a status label, and a divider hidden on the last row. setBean must run
 * before binding, because bindViewHolder reads the bean without a check. Filtering and change
 * detection use the inherited title instead of the bean.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.WithdrawListItemBean;
import com.dravibex.driver.util.FormatUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 带类型Header
 */

public class PresentRecordItem extends BaseItem<PresentRecordItem.ViewHolder> implements
		IFilterable<Serializable>,
		ISectionable<PresentRecordItem.ViewHolder, IHeader> {

	/**
	 * Package-private, unlike the bean; it is set and read through setHeader and getHeader.
	 */
	IHeader header;
	private WithdrawListItemBean bean;
	public PresentRecordItem(String id) {
		super(id);
		setDraggable(true);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_forward_record;
	}

	@Override
	public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
		return new ViewHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder viewHolder, int position, List<Object> payloads) {
		WithdrawListItemBean bean = getBean();
		// The amount goes through formatTwoDecimalsTruncated and sits between a fixed prefix and
		// suffix.
		viewHolder.tvTitle.setText("提现" + FormatUtils.formatTwoDecimalsTruncated(bean.getAmount()) + "元");
		// The creation-time millis are shown in the default time zone as yyyy-MM-dd HH:mm:ss.
		viewHolder.tvDate.setText(
				new DateTime().withMillis(bean.getCreatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
		viewHolder.tvStatus.setText(statusLabel(bean.getStatus()));
		// Only the item at adapter position itemCount - 1 hides its divider; in a list of 5 items
		// that is position 4.
		int count = adapter.getItemCount() - 1;
		if (count == position) {
			viewHolder.vLine.setVisibility(View.GONE);
		} else {
			viewHolder.vLine.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean shouldNotifyChange(IFlexible newItem) {
		PresentRecordItem inItem = (PresentRecordItem) newItem;
		// Rebinds only when the titles differ, so a new bean under the same title reports no
		// change. title must be non-null here.
		return !title.equals(inItem.getTitle());
	}

	@Override
	public boolean filter(Serializable constraint) {
		// Lowercases and trims the title, then tests it against the constraint unchanged, so the
		// constraint must be a CharSequence. For example, title "ABC" matches "abc" but not "ABC".
		return getTitle() != null && getTitle().toLowerCase().trim().contains((CharSequence) constraint);
	}

	@Override
	public void setHeader(IHeader header) {
		this.header = header;
	}

	@Override
	public IHeader getHeader() {
		return header;
	}

	@Override
	public String toString() {
		return "PresentRecordItem[" + super.toString() + "]";
	}

	public WithdrawListItemBean getBean() {
		return bean;
	}

	public void setBean(WithdrawListItemBean bean) {
		this.bean = bean;
	}


	public static final class ViewHolder extends FlexibleViewHolder {
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_date)
		TextView tvDate;
		@BindView(R.id.iv_arrow)
		ImageView ivArrow;
		@BindView(R.id.tv_status)
		TextView tvStatus;
		@BindView(R.id.v_line)
		View vLine;
		public ViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			ButterKnife.bind(this, view);
		}

		@Override
		public float j() {
			return 0;
		}

		@Override
		public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {

		}
	}

	/**
	 * Codes 0 to 5 map to fixed Chinese labels. Any other code returns null, which
	 * TextView.setText shows as empty text.
	 */
	private String statusLabel(int status){
			switch (status) {
				case 0:
						return "待审核";
				case 1:
						return "审核通过";
				case 2:
						return "审核失败";
				case 3:
						return "已提现";
				case 4:
						return "打款中";
				case 5:
						return "打款失败";
		}
		return null;
	}

}
