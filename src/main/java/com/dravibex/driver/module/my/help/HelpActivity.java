/*
 * Shows a list of question groups, each an expandable header with its questions beneath it.
 * initData builds the adapter first and then asks HelpActivityVM for the questions. When
 * questionResult reports success, setQuestionData turns the groups into header items and sub-items
 * in the shared sections list and hands that list to the adapter. Tapping a question opens its URL
 * in WebViewActivity, or, when it has no URL, opens SystemMsgDetailsActivity with its title and
 * answer. The action text opens OrderDetectionActivity, and the root view triggers the
 * service-hotline call through DriverDialogManager.
 */
package com.dravibex.driver.module.my.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.flexibleadapter.ExpandableHeaderItem;
import com.dravibex.driver.common.flexibleadapter.FadeSlideAnimator;
import com.dravibex.driver.common.flexibleadapter.VisitorManageSubItem;
import com.dravibex.driver.data.entity.QuestionBean;
import com.dravibex.driver.data.entity.QuestionListBean;
import com.dravibex.driver.data.entity.QuestionListItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.ListBaseBinding2;
import com.dravibex.driver.module.my.msg.SystemMsgDetailsActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class HelpActivity extends BaseActivity<ListBaseBinding2, HelpActivityVM> implements eu.davidea.flexibleadapter.b_2.n {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_help_act_help;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // The dialog manager has to exist before the listeners are wired, because the root click
        // uses it. It is released in onDestroy.
        loadingDialog = new DriverDialogManager(this);
        // The adapter is built before loading starts, so setQuestionData always has an adapter to
        // hand its data to.
        initAdapter();
        initViewListeners();
        viewModel.loadQuestion(4);

    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.stvAction.S(new SuperTextView.w() {
            @Override
            public void a(SuperTextView superTextView) {
                startActivity(OrderDetectionActivity.class);
            }
        });

        binding.clRoot.setOnClickListener(v -> {
            loadingDialog.callServiceHotline();
        });
    }

    private DriverDialogManager loadingDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingDialog stays null until initData runs, hence the check.
        if (loadingDialog != null) {
            loadingDialog.release();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.appTitlebar.titleBar.setTitle(R.string.bzzx);
        binding.appTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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


    eu.davidea.flexibleadapter.b_2 flexibleAdapter;
    List<ExpandableHeaderItem> sections = new ArrayList<>();

    /**
     * Appends one ExpandableHeaderItem per group to sections, using the group index as its id and
     * the group's second text as its title, then passes the list to the adapter. Each question
     * becomes a VisitorManageSubItem linked back to its header. Sub-item ids join the child index
     * and group index with sb, so child 2 of group 1 is 2sb1, which keeps them distinct from each
     * other and from the header ids.
     */
    private void setQuestionData(List<QuestionListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            QuestionListBean bean = data.get(i);
            ExpandableHeaderItem section = new ExpandableHeaderItem(i + "");
            section.setTitle(bean.getSecondText());
            List<QuestionListItemBean> childList = bean.getQuestionList();

            for (int j = 0; j < childList.size(); j++) {
                QuestionListItemBean child = childList.get(j);
                VisitorManageSubItem subItem = new VisitorManageSubItem(j + "sb" + i);
                subItem.setQuestion(child);
                subItem.setHeader(section);
                // Only the last question in each group is highlighted. A group with no questions
                // gets a header with no sub-items.
                if (j == childList.size() - 1) {
                    subItem.setHighlighted(true);
                }
                section.addSubItem(subItem);
            }
            sections.add(section);
        }

        flexibleAdapter.updateDataSet(sections);
    }

    private void initAdapter() {
        // 初始化列表关于设置
        flexibleAdapter = new eu.davidea.flexibleadapter.b_2(sections, this);
        flexibleAdapter.expandItemsAtStartUp();
        flexibleAdapter.J1(Integer.MAX_VALUE);
        flexibleAdapter.M1(true);
        flexibleAdapter.J(true);
        flexibleAdapter.K(true);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        // 绑定adapter
        binding.recyclerView.setAdapter(flexibleAdapter);
        // 固定大小
        binding.recyclerView.setHasFixedSize(true);
        //动画设置
        FadeSlideAnimator animator = new FadeSlideAnimator(new OvershootInterpolator(1f));
        binding.recyclerView.setItemAnimator(animator);
        //分割线
        eu.davidea.flexibleadapter.common.b_2 itemDecoration = new eu.davidea.flexibleadapter.common.b_2(this);
        itemDecoration.l(10);
        binding.recyclerView.addItemDecoration(itemDecoration);
        flexibleAdapter.L1(false);
        flexibleAdapter.K1(false);
        flexibleAdapter.N1(false);
    }

    @Override
    public boolean a(View view, int position) {
        eu.davidea.flexibleadapter.f.d_2 flexible = flexibleAdapter.getItem(position);
        if (flexible instanceof VisitorManageSubItem) {
            QuestionListItemBean question = ((VisitorManageSubItem) flexible).getQuestion();

            String url = question.getUrl();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.k0(HelpActivity.this, url, AppResourceUtils.getString2(R.string.activity_sys_details));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("PARM_SYSTEM_MSG_TITLE", question.getTitle());
                bundle.putString("PARM_SYSTEM_MSG_CONTENT", question.getAnswer());
                startActivity(SystemMsgDetailsActivity.class, bundle);
            }
        }

        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only onSuccess of CYBaseObserver is overridden, and an empty QuestionBean leaves the
        // list unchanged.
        viewModel.questionResult.observe(this, new CYBaseObserver<CYBaseLiveData<QuestionBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<QuestionBean> data) {
                QuestionBean question = data.getData();
                if (ObjectUtils.isNotEmpty(question)) {
                    List<QuestionListBean> questionList = question.getShowList();
                    setQuestionData(questionList);
                }
            }
        });
    }


}
