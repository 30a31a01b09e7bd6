/*
 * Collects reasons either for complaining about a passenger or for cancelling an order, depending
 * on the form type read from the launch bundle. initData picks the branch and asks the view model
 * for the matching reason list. The observers build a MultiSelectAdapter from the result and keep
 * the adapter's reported selection in selectedList. The commit button joins that selection with
 * the typed text and sends it as a complaint or a cancellation. A successful complaint toasts the
 * server message and closes the screen, while a successful cancellation shows a confirmation
 * dialog.
 */
package com.dravibex.driver.module.complaint;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.driver.R;
import com.dravibex.driver.common.adapter.MultiSelectAdapter;
import com.dravibex.driver.decoration.SpacingItemDecoration;
import com.dravibex.driver.model.push.EmptyMarkerThree;
import com.dravibex.driver.data.entity.ComplainListBean;
import com.dravibex.driver.databinding.ComplaintActivityBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.CommonDialog;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class ComplaintActivity extends BaseActivity<ComplaintActivityBinding, ComplaintActivityVM> {

    private CommonDialog dialog;
    private MultiSelectAdapter adapter;
    /**
     * True while the typed text is longer than 300 characters, as set by the text watcher.
     */
    private boolean overLimit;

    private long orderId;
    private int bigTypeId;
    private int formType;//表单类型(1:投诉,其他:取消)
    private String content = "";
    /**
     * Replaced wholesale by the list the adapter reports on each selection change.
     */
    private ArrayList<String> selectedList = new ArrayList<>();
    private List<String> complainItems = new ArrayList<>();

    /**
     * Each selected item is followed by a comma, so ["A","B"] yields "A,B,"; an empty or null list
     * yields "". The trailing comma separates the reasons from the typed text the commit handler
     * appends.
     */
    private String joinSelectedItems() {

        StringBuilder showMessageItemsBuilder = new StringBuilder();
        try {
            if (ObjectUtils.isNotEmpty(selectedList)) {
                int size = selectedList.size();
                for (int i = 0; i < size; i++) {
                    showMessageItemsBuilder.append(selectedList.get(i));
                    showMessageItemsBuilder.append(",");
                }

            }
        } catch (NullPointerException | NumberFormatException | IndexOutOfBoundsException e) {
            LogUtils.i(e.getMessage());
        }

        LogUtils.d("str :" + showMessageItemsBuilder.toString());
        return showMessageItemsBuilder.toString();

    }

    private void setupEditListeners() {

        // Highlights the content box only while the edit field has focus.
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.rlContent.setSelected(true);
                } else {
                    binding.rlContent.setSelected(false);
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole field after every edit. For example, 301 characters turns the
                // counter red and sets overLimit, and dropping back to 300 restores the normal
                // color.
                int letterLength = binding.etContent.getText().toString().length();

                if (letterLength <= 300) {
                    overLimit = false;
                    if (binding.tvNumber.getCurrentTextColor() == Color.RED) {
                        binding.tvNumber.setTextColor(AppResourceUtils.getColor2(R.color.text_color_new));
                    }
                } else {
                    binding.tvNumber.setTextColor(Color.RED);
                    overLimit = true;
                }

                // The counter shows the current length against the 300 limit, such as "42/300".
                binding.tvNumber.setText(letterLength + "/300");
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_complaint_act_complaint;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();

        initViewListeners();
        binding.rlvComplaint.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rlvComplaint.addItemDecoration(new SpacingItemDecoration(this));

        // Only formType 1 is a complaint: it sets the complaint title and tip, attaches the edit
        // listeners, shows the text box and loads complaint reasons. Any other value is a
        // cancellation, which loads cancel reasons and leaves the text box at its layout
        // visibility.
        if (formType == 1) {
            //投诉
            binding.includeTitle.titleBar.setTitle(R.string.ts);
            setupEditListeners();
            binding.tvTip.setText("请选择投诉该乘客的原因");
            binding.rlContent.setVisibility(View.VISIBLE);
            viewModel.loadComplainList(bigTypeId);

        } else {
            //取消
            binding.includeTitle.titleBar.setTitle(R.string.cancel_order);
            binding.tvTip.setText("请选择取消原因，取消频繁将影响您的信用，由于乘客原因取消请联系客服确认后再进行取消");
            viewModel.loadCancelList(bigTypeId);

        }

    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                // Reset first so that text from earlier clicks does not accumulate.
                content = "";
                // Example: selecting ["Late","Rude"] and typing "Too slow" gives "Late,Rude,Too
                // slow"; with no selection the content is just the typed text.
                if (selectedList.size() > 0 && !TextUtils.isEmpty(joinSelectedItems())) {
                    try {
                        content = joinSelectedItems();

                    } catch (NumberFormatException e) {
                        LogUtils.e(e.toString());
                    }
                }
                content += binding.etContent.getText().toString();
                // With nothing selected and nothing typed, the prompt toast shows and no request
                // is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(R.string.qxzhsrtsyy);
                    return;
                }

                // Matches the branch chosen in initData: formType 1 submits a complaint, and any
                // other value cancels the order.
                if (formType == 1) {
                    viewModel.submitComplaint(orderId, content);
                } else {
                    viewModel.cancelOrder2(orderId, content);
                }
            }
        });

    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);

        // Keys are read without a presence check, so a missing form type reads as 0 and selects
        // the cancellation branch.
        orderId = bundle.getLong("PARM_ORDER_ID");
        bigTypeId = bundle.getInt("PARM_BIGTYPE_ID");
        bundle.getString("PARM_AREA_ID");
        formType = bundle.getInt("PARM_FORM_TYPE");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includeTitle.titleBar.setTitle(R.string.app_all_name);
        // Only the left button reacts, and it closes the screen.
        binding.includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        f0(dialog);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both list observers ignore results with empty data, leaving any earlier adapter in
        // place. They differ only in the boolean passed to MultiSelectAdapter, which is true here
        // for cancel reasons.
        viewModel.cancelListResult.observe(this, new Observer<ApiResult<ComplainListBean>>() {
            @Override
            public void onChanged(ApiResult<ComplainListBean> result) {
                ComplainListBean data = result.getData();
                if (ObjectUtils.isNotEmpty(data)) {
                    complainItems = data.getShowList();
                    adapter = new MultiSelectAdapter(complainItems, true);
                    binding.rlvComplaint.setAdapter(adapter);
                    adapter.setOnSelectChangeListener(new MultiSelectAdapter.OnSelectChangeListener() {
                        @Override
                        public void onSelectChange(ArrayList<String> indexList, int position) {
                            LogUtils.d("indexList" + indexList.toString());
                            selectedList = indexList;

                        }
                    });
                }
            }
        });

        viewModel.complainListResult.observe(this, new Observer<ApiResult<ComplainListBean>>() {
            @Override
            public void onChanged(ApiResult<ComplainListBean> result) {
                ComplainListBean data = result.getData();
                if (ObjectUtils.isNotEmpty(data)) {
                    complainItems = data.getShowList();
                    adapter = new MultiSelectAdapter(complainItems, false);
                    binding.rlvComplaint.setAdapter(adapter);
                    adapter.setOnSelectChangeListener(new MultiSelectAdapter.OnSelectChangeListener() {
                        @Override
                        public void onSelectChange(ArrayList<String> indexList, int position) {
                            LogUtils.d("indexList" + indexList.toString());
                            selectedList = indexList;
                        }
                    });
                }

            }
        });
        // Toasts the server message, then closes the screen.
        viewModel.submitResult.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> result) {
                ToastUtils.show(result.getMsg());
                finish();
            }
        });

        // The view model sets this only from onSuccess, so the dialog follows a successful
        // cancellation only.
        viewModel.cancelOrderResult.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> result) {
                showCancelDialog();
            }
        });
    }

    /**
     * Posts an EmptyMarkerThree event on the default EventBus before building the dialog. The
     * dialog ignores outside touches; confirm dismisses it and closes the screen, while cancel
     * only dismisses it. It is stored in the field that onDestroy passes to f0.
     */
    private void showCancelDialog() {
        EventBus.getDefault().post(new EmptyMarkerThree());
        dialog = new CommonDialog(this, 3, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(CommonDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContent("订单已取消");
        dialog.setConfirmText("知道了");
        dialog.show();
    }
}
