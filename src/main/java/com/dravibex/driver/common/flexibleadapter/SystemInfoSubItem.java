/*
 * Child row for a list of driver messages that shows a message's title, content and send time. The
 * message bean is supplied through setMessage and read by j when it fills SystemInfoViewHolder.
 * The item compares and filters by the title text from its superclass. It keeps a reference to its
 * parent header, which m sets and n returns. The top gap of each row depends on the adapter's view
 * type for the row above it.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.IndexPageDriverMessagesBean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.c_2;
import eu.davidea.flexibleadapter.f.d_2;
import eu.davidea.flexibleadapter.f.e_2;
import eu.davidea.flexibleadapter.f.f_2;

public class SystemInfoSubItem
        extends AbstractTitleItem<SystemInfoSubItem.SystemInfoViewHolder>
        implements f_2<SystemInfoSubItem.SystemInfoViewHolder, e_2>, c_2 {

    /**
     * Parent header. Only m writes it and only n reads it.
     */
    e_2 parent;
    private IndexPageDriverMessagesBean message;
    /**
     * Main constructor.
     */
    public SystemInfoSubItem(String id) {
        super(id);
        setDraggable(true);
    }

    /**
     * Casts without a type check, so an argument of another item class throws ClassCastException.
     * Returns true when the two titles differ.
     */
    @Override
    public boolean e(d_2 item) {
        SystemInfoSubItem inItem = (SystemInfoSubItem) item;
        return !title.equals(inItem.getTitle2());
    }

    /**
     * The title is lowercased and trimmed but the constraint is not, and the constraint must be a
     * CharSequence for the cast. A title of " Fare Notice " becomes "fare notice", which matches
     * "fare" but not "Fare". A null title never matches.
     */
    @Override
    public boolean l(Serializable constraint) {
        return getTitle2() != null
                && getTitle2().toLowerCase().trim().contains((CharSequence) constraint);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_sys;
    }

    @Override
    public SystemInfoViewHolder f(View view, FlexibleAdapter<d_2> adapter) {
        return new SystemInfoViewHolder(view, adapter);
    }

    @Override
    public void j(FlexibleAdapter<d_2> adapter, SystemInfoViewHolder holder, int position, List<Object> payloads) {

        // setMessage must have run before j, since the bean is dereferenced without a null check.
        IndexPageDriverMessagesBean bean = getMessage();

        // A 10 dp top margin is added only when the row above has the view type from getItemViewType().
        // Otherwise the margin is reset to 0, so recycled rows do not keep a stale gap.
        if(adapter.getItemViewType(position-1) == getItemViewType()){
            ((RecyclerView.LayoutParams)holder.rootLayout.getLayoutParams()).topMargin = ConvertUtils.dp2px(10);
        }else {
            ((RecyclerView.LayoutParams)holder.rootLayout.getLayoutParams()).topMargin = 0;
        }
        holder.titleView.setText(bean.getTitle());
        holder.contentView.setText(bean.getContent());
        // The time view is written only when ObjectUtils reports a non-empty send time.
        if(ObjectUtils.isNotEmpty(bean.getSendTime())) {
            holder.timeView.setText(TimeUtils.getHHmm(bean.getSendTime()));
        }
    }

    @Override
    public void m(e_2 header) {
        this.parent = header;
    }

    @Override
    public e_2 n() {
        return parent;
    }

    @Override
    public String toString() {
        return "SystemInfoSubItem[" + super.toString() + "]";
    }

    public IndexPageDriverMessagesBean getMessage() {
        return message;
    }

    public void setMessage(IndexPageDriverMessagesBean message) {
        this.message = message;
    }


    /**
     * ViewHolder SystemInfo
     *
     */
    public static final class SystemInfoViewHolder extends e.a.a.d_2 {

        TextView titleView;
        TextView timeView;
        TextView contentView;

        ConstraintLayout rootLayout;

        public SystemInfoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(R.id.tv_sys_title);
            timeView = view.findViewById(R.id.tv_sys_time);
            contentView = view.findViewById(R.id.tv_sys_content);
            rootLayout = view.findViewById(R.id.cl_root);

        }

        /**
         * The body is empty, so no animators are added for this row.
         */
        @Override
        public void k(List<Animator> animators, int position, boolean isForward) {

        }

        @Override
        public float j() {
            return com.scwang.smartrefresh.layout.d.b_2.b(4);
        }
    }
}
