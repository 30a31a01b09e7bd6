/*
 * Child row for a list of questions that shows a QuestionListItemBean's title in a SuperTextView.
 * The bean is set through setQuestion and a highlight flag through setHighlighted. j reads both
 * each time it runs and picks one of two sets of SuperTextView settings. The item compares and
 * filters by the title from its superclass. It stores its parent header through m, and n returns
 * it.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.animation.Animator;
import android.view.View;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.QuestionListItemBean;
import com.dravibex.driver.util.AppResourceUtils;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.c_2;
import eu.davidea.flexibleadapter.f.d_2;
import eu.davidea.flexibleadapter.f.e_2;
import eu.davidea.flexibleadapter.f.f_2;

public class VisitorManageSubItem
        extends AbstractTitleItem<VisitorManageSubItem.QuestionViewHolder>
        implements f_2<VisitorManageSubItem.QuestionViewHolder, e_2>, c_2 {

    /**
     * Must be set before j runs, because j calls getQuestion().getTitle() without a null check.
     */
    QuestionListItemBean question;
    e_2 header;
    /**
     * Defaults to false, so a row uses the non-highlighted settings until setHighlighted(true) is
     * called.
     */
    private boolean highlighted;

    /**
     * Main constructor.
     */
    public VisitorManageSubItem(String id) {
        super(id);
    }

    /**
     * Casts without a type check and returns true when the two titles differ.
     */
    @Override
    public boolean e(d_2 item) {
        VisitorManageSubItem inItem = (VisitorManageSubItem) item;
        return !title.equals(inItem.getTitle2());
    }

    /**
     * The title is lowercased and trimmed but the constraint is not. With a title of " Order Help
     * ", "help" matches and "Help" does not.
     */
    @Override
    public boolean l(Serializable constraint) {
        return getTitle2() != null
                && getTitle2().toLowerCase().trim().contains((CharSequence) constraint);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_expandable_sub_item_faq;
    }

    @Override
    public QuestionViewHolder f(View view, FlexibleAdapter<d_2> adapter) {
        return new QuestionViewHolder(view, adapter);
    }

    @Override
    public void j(FlexibleAdapter<d_2> adapter, QuestionViewHolder holder, int position, List<Object> payloads) {

        // The branches differ only in the values passed to P, W and X: 0, 5, 5 when highlighted,
        // and 2, 0, 0 otherwise. All three colour calls set white in both branches, and h0 is
        // called last in each.
        if (highlighted) {

            holder.titleView.P(0);
            holder.titleView.W(5);
            holder.titleView.X(5);
            holder.titleView.c0(AppResourceUtils.getColor2(R.color.color_white));
            holder.titleView.a0(AppResourceUtils.getColor2(R.color.color_white));
            holder.titleView.b0(AppResourceUtils.getColor2(R.color.color_white));
            holder.titleView.h0();
        } else {
            holder.titleView.P(2);
            holder.titleView.W(0);
            holder.titleView.X(0);
            holder.titleView.c0(AppResourceUtils.getColor2(R.color.color_white));
            holder.titleView.a0(AppResourceUtils.getColor2(R.color.color_white));
            holder.titleView.b0(AppResourceUtils.getColor2(R.color.color_white));
            holder.titleView.h0();
        }
        //Set question title
        holder.titleView.R(getQuestion().getTitle());
    }

    @Override
    public void m(e_2 header) {
        this.header = header;
    }

    @Override
    public e_2 n() {
        return header;
    }

    @Override
    public String toString() {
        return "VisitorManageSubItem[" + super.toString() + "]";
    }

    public QuestionListItemBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionListItemBean question) {
        this.question = question;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * ViewHolder Question
     *
     */
    public static final class QuestionViewHolder extends e.a.a.d_2 {

        /**
         * Found once by id in the constructor and written on each j call.
         */
        SuperTextView titleView;

        public QuestionViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(R.id.stv_title);
        }

        @Override
        public void k(List<Animator> animators, int position, boolean isForward) {

        }

        @Override
        public float j() {
            return com.scwang.smartrefresh.layout.d.b_2.b(4);
        }
    }
}
