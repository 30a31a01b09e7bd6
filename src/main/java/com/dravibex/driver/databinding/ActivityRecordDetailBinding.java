/*
 * Binds the withdrawal record detail layout to a WithdrawDetailItemBean. setItem stores the bean,
 * sets bit 0x2 and requests a rebind; invalidateAll sets bit 0x8. executeBindings recomputes all
 * eight texts whenever either bit is set (mask 0xa) and writes them to the views. Amounts pass
 * through FormatUtils and times through TimeUtils.millis2String, and the title line is built from
 * a fixed prefix, the bank name and the shortened card number. The included title bar is a nested
 * binding that is invalidated and executed along with this one, while setVm accepts a view model
 * and ignores it.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.WithdrawDetailItemBean;
import com.dravibex.driver.module.my.wallet.RecordDetailActivityVM;
import com.dravibex.driver.util.FormatUtils;
import com.dortanor.utils.util.TimeUtils;

public class ActivityRecordDetailBinding extends WithdrawDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: 0 is the scroll view, 1 the inner layout, 2 to 9 the eight tagged
        // text views written in executeBindings, 10 the title bar, and 11 to 21 the views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include is declared on slot 1, the inner layout rather than the root, so the title
        // bar is nested inside the scroll view's content.
        sIncludes.setIncludes(1, 
            new String[] {"app_titlebar"},
            new int[] {10},
            new int[] {R.layout.app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_ly, 11);
        sViewsWithIds.put(R.id.iv_schedule, 12);
        sViewsWithIds.put(R.id.tv_symbol_rmb, 13);
        sViewsWithIds.put(R.id.tv_line, 14);
        sViewsWithIds.put(R.id.tv_cur_state, 15);
        sViewsWithIds.put(R.id.tv_cur_state_value, 16);
        sViewsWithIds.put(R.id.tv_reason_tip, 17);
        sViewsWithIds.put(R.id.tv_apply_time_tip, 18);
        sViewsWithIds.put(R.id.tv_review_time_tip, 19);
        sViewsWithIds.put(R.id.tv_apply_name_tip, 20);
        sViewsWithIds.put(R.id.tv_withdraw_account_name_tip, 21);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mLayout1;
    private final android.widget.ScrollView mScrollView;

    public ActivityRecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (AbstractTitleBarBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        // The root is a ScrollView at slot 0 and the layout that holds the include is at slot 1;
        // both are kept privately.
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mLayout1.setTag(null);
        setContainedBinding(this.titlebar);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.feeText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and together with the item bit 0x2 it forms the
                // 0xa mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read only after the flags are taken, so an item set during this pass is either
        // seen now or flagged for the next pass.
        com.dravibex.driver.data.entity.WithdrawDetailItemBean item = mItem;
        // set when the item changed or everything was invalidated
        long itemDirty = dirtyFlags & 0xaL;
        String realAmountString = null;
        String itemCardNo = null;
        String itemCardHolder = null;
        String amountString = null;
        String createdTimeString = null;
        String updatedTimeString = null;
        String feeString = null;
        String titleString = null;

        if (itemDirty != 0) {
            // Only the real amount gets a default here, because the null branch below does not
            // assign it.
            double itemRealAmount = 0.0;
            String itemBankName;
            double itemAmount;
            long itemCreatedTime;
            long itemUpdatedTime;
            // With a null item the texts are null, the amounts are 0.0 and the times are 0 millis,
            // so the fee is formatted from 0.0 − 0.0 = 0.0.
            if (item != null) {
                itemRealAmount = item.getRealAmount();
                itemCardNo = item.getCardNo();
                itemBankName = item.getBankName();
                itemCardHolder = item.getCardHolder();
                itemAmount = item.getAmount();
                itemCreatedTime = item.getCreatedTime();
                itemUpdatedTime = item.getUpdatedTime();
            } else {
                itemCreatedTime = 0L;
                itemUpdatedTime = 0L;
                itemBankName = null;
                itemCardHolder = null;
                itemAmount = 0.0;
            }
            realAmountString = FormatUtils.formatTwoDecimalsTruncated(itemRealAmount);
            // The closing bracket is appended before FormatUtils.lastFiveChars runs, so it counts
            // among the characters that helper sees; string concatenation turns a null card number
            // into the text "null".
            String cardNoWithBracket = itemCardNo + ")";
            String withdrawPrefix = "余额提现到" + itemBankName;
            amountString = FormatUtils.formatMoneyYuan(itemAmount);
            createdTimeString = TimeUtils.millis2String(itemCreatedTime);
            updatedTimeString = TimeUtils.millis2String(itemUpdatedTime);
            String shortCardNo = FormatUtils.lastFiveChars(cardNoWithBracket);
            String withdrawPrefixOpen = withdrawPrefix + "(";
            // The fee is the gross amount minus the real amount; for example, 100.0 and 99.5 give
            // 0.5 before formatting.
            feeString = FormatUtils.formatMoneyYuan(itemAmount - itemRealAmount);
            // The title reads: prefix, bank name, "(", then the shortened card number, whose own
            // ")" closes the bracket.
            titleString = withdrawPrefixOpen + shortCardNo;
        }
        // The same condition is tested again so that all values are computed before any view is
        // written.
        if (itemDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, realAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, updatedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, feeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, amountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, createdTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, itemCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemCardHolder);
        }
        // The nested title bar binds after this binding's texts are set.
        executeBindingsOn(titlebar);
    }
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item and id 4 the view model; the same id 4 names the view model in the
        // other bindings here.
        if (1 == variableId) {
            setItem((com.dravibex.driver.data.entity.WithdrawDetailItemBean) variable);
        }
        else if (4 == variableId) {
            setVm((RecordDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setVm(RecordDetailActivityVM Vm) {
    }

    @Override
    public void setItem(WithdrawDetailItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so the next executeBindings rebuilds every text
            // from the new bean.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about property 1 before executeBindings is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
