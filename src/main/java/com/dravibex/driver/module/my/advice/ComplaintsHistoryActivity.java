/*
 * Shows either the complaint history or the feedback history in a refreshable list, chosen by the
 * integer form type read from the incoming bundle (1 for complaints, 2 for feedback). initData
 * registers the load-state overlay, builds the adapter over the shared items list, then sets the
 * title and asks the view model for the matching log list. The two observers set up in
 * initViewObservable rebuild items from the result, switch the overlay to the content or the
 * default state, and end the refresh. Tapping a row opens ComplaintsDetailsActivity with that
 * row's log id and the same form type.
 */
package com.dravibex.driver.module.my.advice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.callback.DefaultCallback;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.databinding.AbstractContentBinding;
import com.dravibex.driver.common.flexibleadapter.ComplaintsHistoryItem;
import com.dravibex.driver.data.entity.FeedbackLogListBean;
import com.dravibex.driver.data.entity.FeedbackLogListDataBean;
import com.dravibex.driver.data.entity.MyComplainLogListBean;
import com.dravibex.driver.data.entity.MyComplainLogListItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.util.AppResourceUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.d_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.f.a_2;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ComplaintsHistoryActivity extends BaseActivity<AbstractContentBinding, ComplaintsHistoryActivityVM> implements FlexibleAdapter.OnItemClickListener {
    /**
     * Selects what the screen lists: 1 means complaints, 2 means feedback. It is set from the
     * bundle in n0 and passed on to every row and to the details screen.
     */
    private int formType;
    private LoadService loadService;
    private FlexibleAdapter<a_2> adapter;
    /**
     * Backing list shared with the adapter. The adapter is built over it, and each observer clears
     * and refills it, then passes this same list to updateDataSet.
     */
    private ArrayList<a_2> items = new ArrayList<>();

    /**
     * Any other form type leaves the title unset and sends no request. No observer then fires, so
     * a loading state shown by the refresh or reload paths stays up.
     */
    private void refreshTitleAndData() {
        switch (this.formType) {
            case 1:
                binding.titleBarInclude.titleBar.setTitle(AppResourceUtils.getString(R.string.title_my_complaints));
                viewModel.requestComplainLogs();
                break;
            case 2:
                binding.titleBarInclude.titleBar.setTitle(AppResourceUtils.getString(R.string.title_my_feedback));
                viewModel.requestFeedbackLogs();
        }

    }

    private void setupRecyclerView() {
        // Built over items so that later clears and additions act on the list the adapter already
        // holds.
        this.adapter = new FlexibleAdapter<>(this.items, this);
        this.adapter.J(true);
        ((AbstractContentBinding) this.binding).refreshListInclude.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((AbstractContentBinding) this.binding).refreshListInclude.recyclerView.setAdapter(this.adapter);
        ((AbstractContentBinding) this.binding).refreshListInclude.recyclerView.setHasFixedSize(true);
        ((AbstractContentBinding) this.binding).refreshListInclude.refreshLayout.setEnableLoadMore(false);
        ((AbstractContentBinding) this.binding).refreshListInclude.refreshLayout.setOnRefreshListener(new d_2() {
            @Override
            public void d(RefreshLayout refreshLayout) {
                // Shows the loading overlay first, then requests again with the same form type.
                // The observer's onComplete later ends the refresh.
                ComplaintsHistoryActivity.this.loadService.showCallback(LoadingCallback.class);
                ComplaintsHistoryActivity.this.refreshTitleAndData();
            }
        });
    }

    private void setupLoadService() {
        // Registered on the refresh layout, so the loading and default state views take the place
        // of the list area. The reload listener repeats the same loading-then-request steps as the
        // refresh listener.
        this.loadService = LoadSir.getDefault().register(((AbstractContentBinding) this.binding).refreshListInclude.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                ComplaintsHistoryActivity.this.loadService.showCallback(LoadingCallback.class);
                ComplaintsHistoryActivity.this.refreshTitleAndData();
            }
        });
    }

    // layout of this screen
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_advice_act_complaintshistory;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only ComplaintsHistoryItem rows open details. Which log is read depends on formType, so
        // it matches the kind of log the row was filled with, since rows are built with the same
        // formType.
        eu.davidea.flexibleadapter.f.d_2 item = this.adapter.getItem(position);
        if (item instanceof ComplaintsHistoryItem) {
            ComplaintsHistoryItem histItem = (ComplaintsHistoryItem) item;
            Intent intent;
            // Type 1 reads the complaint log, and every other type is treated as feedback. Both
            // send their id under the same extra key, and the details screen tells them apart by
            // PARM_FORM_TYPE.
            if (this.formType == 1) {
                MyComplainLogListItemBean complainLog = histItem.getComplainLog();
                intent = new Intent(this, ComplaintsDetailsActivity.class);
                intent.putExtra("PARM_COMPLAINTS_DETAILS_ID", complainLog.getComplainLogId());
                intent.putExtra("PARM_FORM_TYPE", this.formType);
                startActivity(intent);
            } else {
                FeedbackLogListDataBean feedbackLog = histItem.getFeedbackLog();
                intent = new Intent(this, ComplaintsDetailsActivity.class);
                intent.putExtra("PARM_COMPLAINTS_DETAILS_ID", feedbackLog.getFeedbackLogId());
                intent.putExtra("PARM_FORM_TYPE", this.formType);
                startActivity(intent);
            }
        }
        return false;
    }

    // sets up loading states and the list, then loads the data
    @Override
    public void initData() {
        super.initData();
        // loadService is created before the list and the first request, because both the refresh
        // listener and the observers call it.
        this.setupLoadService();
        this.setupRecyclerView();
        this.refreshTitleAndData();
    }

    // reads the launch parameters
    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        // getInt yields 0 when the key is missing, which matches neither case in
        // refreshTitleAndData.
        this.formType = bundle.getInt("PARM_FORM_TYPE");
    }

    // title bar clicks
    @Override
    protected void initToolbar() {
        super.initToolbar();
        ((AbstractContentBinding) this.binding).titleBarInclude.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                ComplaintsHistoryActivity.this.finish();
            }
        });
    }

    // fills the list from the view model's results
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Complaint results clear items each time. An empty list shows the default callback.
        // Otherwise one row per log is added and the adapter is refreshed: two logs give rows
        // built with "p0" and "p1", each holding this activity, its log and formType.
        viewModel.complainLogLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<MyComplainLogListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyComplainLogListBean> t) {
                List<MyComplainLogListItemBean> listBeans = t.getData().getMyComplainLogList();
                ComplaintsHistoryActivity.this.items.clear();
                if (ObjectUtils.isEmpty(listBeans)) {
                    loadService.showCallback(DefaultCallback.class);
                } else {
                    loadService.showSuccess();
                    for (int i = 0; i < listBeans.size(); i++) {
                        MyComplainLogListItemBean complainLog = listBeans.get(i);
                        ComplaintsHistoryItem item = new ComplaintsHistoryItem("p" + i);
                        item.setActivity(ComplaintsHistoryActivity.this);
                        item.setComplainLog(complainLog);
                        item.setType(formType);
                        ComplaintsHistoryActivity.this.items.add(item);
                    }
                    adapter.updateDataSet(ComplaintsHistoryActivity.this.items);
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                ((AbstractContentBinding) ComplaintsHistoryActivity.this.binding).refreshListInclude.refreshLayout.finishRefresh();
            }
        });
        // Feedback results go through the same clear, empty-check and rebuild steps as the
        // complaint observer, but store each entry through setFeedbackLog.
        viewModel.feedbackLogLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<FeedbackLogListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<FeedbackLogListBean> t) {
                List<FeedbackLogListDataBean> listBeans = t.getData().getFeedbackLogList();
                ComplaintsHistoryActivity.this.items.clear();
                if (ObjectUtils.isEmpty(listBeans)) {
                    loadService.showCallback(DefaultCallback.class);
                } else {
                    loadService.showSuccess();

                    for (int i = 0; i < listBeans.size(); i++) {
                        FeedbackLogListDataBean feedbackLog = listBeans.get(i);
                        ComplaintsHistoryItem item = new ComplaintsHistoryItem("p" + i);
                        item.setActivity(ComplaintsHistoryActivity.this);
                        item.setFeedbackLog(feedbackLog);
                        item.setType(formType);
                        ComplaintsHistoryActivity.this.items.add(item);
                    }
                    adapter.updateDataSet(ComplaintsHistoryActivity.this.items);
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                ((AbstractContentBinding) ComplaintsHistoryActivity.this.binding).refreshListInclude.refreshLayout.finishRefresh();
            }
        });
    }
}
