/*
 * Shows the driver's evaluation summary. initData asks MyEvaluateActivityVM to load it, and the
 * observer set in initViewObservable fills the score texts, the rating bar and a flow layout of
 * comment tags when a result arrives. Only a successful load reaches the observer, because the
 * view model publishes nothing on error or failure. Tags are built only from evaluations that have
 * non-empty content.
 */
package com.dravibex.driver.module.my.evaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.AbstractEvaluateBinding;
import com.dravibex.driver.data.entity.EvaluateInfoBean;
import com.dravibex.driver.data.entity.EvaluateInfoItemBean;
import com.dravibex.driver.data.entity.MyEvaluateInfoBean;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * <p>文件描述：查看最近评价<p>
 */
public class MyEvaluateActivity extends BaseActivity<AbstractEvaluateBinding, MyEvaluateActivityVM> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_act_evaluate;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        initViewListeners();
        // Loading starts after the listeners are set, and the result comes back through
        // evaluateResult.
        viewModel.loadEvaluate();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.ckpj);
        // Title and right clicks do nothing, and a left click closes the screen.
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.evaluateResult.observe(this, resultApiResult -> {
            MyEvaluateInfoBean evaluateInfoBean = resultApiResult.getData();
            EvaluateInfoBean data = evaluateInfoBean.getEvaluateInfo();
            // When getEvaluateInfo is empty, no view is updated at all.
            if (ObjectUtils.isNotEmpty(data)) {
                // The tip embeds the recent order count, so a count of 20 gives 近20单平均评分.
                binding.tvAverageScoreTip.setText("近" + data.getRecentlyOrderNum() + "单平均评分");
                binding.tvAverageScore.setText(String.valueOf(data.getAvgGradeForRecently()));
                // The recent average is shown twice, as text and as the rating bar's value.
                binding.ratingBar.setRating(data.getAvgGradeForRecently());
                binding.tvOrderNum.setText(String.valueOf(data.getOrderNumAccumulate()));
                binding.tvTotalScore.setText(String.valueOf(data.getAvgGradeForAccumulate()));
                List<EvaluateInfoItemBean> items = data.getEvaluates();
                // An empty evaluation list hides the tag layout and shows the empty view. If every
                // item has empty content, the filtered list is empty, but the tag layout stays
                // visible and the empty view is not shown.
                if (ObjectUtils.isNotEmpty(items)) {
                    List<EvaluateInfoItemBean> srcItems = new ArrayList<>();
                    for (EvaluateInfoItemBean item : items) {
                        if (ObjectUtils.isNotEmpty(item.getContent())){
                            srcItems.add(item);
                        }
                    }
                    showEvaluateTags(srcItems);
                } else {
                    binding.tagFlowLayout.setVisibility(View.GONE);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Replaced by a new adapter on every showEvaluateTags call.
     */
    com.zhy.view.flowlayout.a_2<EvaluateInfoItemBean> tagAdapter;

    private void showEvaluateTags(List<EvaluateInfoItemBean> data) {
        LayoutInflater mInflater = LayoutInflater.from(getApplicationContext());
        // Each tag is a TextView inflated from item_evaluation_tag without being attached, which
        // leaves placement to the flow layout. e marks a tag view selected after its super call,
        // and g clears that state.
        tagAdapter = new com.zhy.view.flowlayout.a_2<EvaluateInfoItemBean>(data) {
            @Override
            public View d(FlowLayout parent, int position, EvaluateInfoItemBean item) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_evaluation_tag,
                        binding.tagFlowLayout, false);
                tv.setText(item.getContent());
                return tv;
            }

            @Override
            public void e(int position, View view) {
                super.e(position, view);
                view.setSelected(true);
            }

            @Override
            public void g(int position, View view) {
                super.g(position, view);
                view.setSelected(false);
            }
        };
        binding.tagFlowLayout.setAdapter(tagAdapter);
    }

}
