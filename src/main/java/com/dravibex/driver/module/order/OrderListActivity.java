/*
 * Shows the driver's orders grouped by day, with pull-to-refresh and load-more, in a
 * FlexibleAdapter list backed by sectionItems. initData sets up LoadSir and the list, then calls
 * v0, which requests a page with requestOrderList true; t0 requests with false. Refresh results
 * arrive on orderListLiveData, whose handler clears sectionItems and rebuilds every section.
 * Load-more results arrive on moreOrderListLiveData, whose handler appends sections and merges a
 * day that continues the last header. Section objects are built on an IO thread by buildSections
 * and applied in its onSuccess only if no refresh has happened since the build started.
 */
package com.dravibex.driver.module.order;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.flexibleadapter.FadeSlideAnimator;
import com.dravibex.driver.common.flexibleadapter.MainOrderSubItem;
import com.dravibex.driver.common.flexibleadapter.OrderTitleHeaderItem;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.callback.NoOrderCallback;
import com.dravibex.driver.data.entity.OrderItemItemBean;
import com.dravibex.driver.data.entity.OrderListBean;
import com.dravibex.driver.data.entity.OrderListItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.RefreshRecyclerFragmentBinding;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ThreadUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OrderListActivity extends BaseActivity<RefreshRecyclerFragmentBinding, OrderListActivityVM> implements FlexibleAdapter.OnItemClickListener {
    /**
     * Created in initRecyclerView around the same sectionItems list instance, so calling
     * updateDataSet(sectionItems) after changing that list redraws it.
     */
    private FlexibleAdapter adapter;
    /**
     * Written only on the main thread, by the observers and by buildSections' onSuccess.
     */
    List<OrderTitleHeaderItem> sectionItems = new ArrayList<>();
    /**
     * Bumped on every refresh so that sections built for an older list are dropped.
     */
    private int sectionGeneration;
    /**
     * Wraps refreshLayout and switches it between LoadingCallback, NoOrderCallback and the normal
     * content.
     */
    private LoadService loadService;


    private void buildSections(List<OrderListItemBean> orderList) {
        // A snapshot of the generation at call time, compared in onSuccess. For example, a refresh
        // sets it to 3 and starts a build; a second refresh bumps it to 4 and clears the list.
        // When the first build finishes, 3 != 4, so its headers are discarded instead of being
        // added to the new list.
        final int generation = sectionGeneration;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<OrderTitleHeaderItem>>() {
            @Override
            public List<OrderTitleHeaderItem> doInBackground() throws Throwable {
                // The background part only creates new items and never touches sectionItems, which
                // is read and written only in the callbacks.
                List<OrderTitleHeaderItem> built = new ArrayList<>();
                for (int i = 0; i < orderList.size(); i++) {
                    OrderListItemBean orderBean = orderList.get(i);
                    // The day string is both the header's id and its title; the load-more merge
                    // compares a new page's first day against this id.
                    OrderTitleHeaderItem headerItem = new OrderTitleHeaderItem(orderBean.getDayTime());
                    headerItem.setTitle(orderBean.getDayTime());
                    List<OrderItemItemBean> subItemsItem = orderBean.getOrder();
                    for (int j = 0; j < subItemsItem.size(); j++) {
                        OrderItemItemBean itemBean = subItemsItem.get(j);
                        MainOrderSubItem mainOrderSubItem = new MainOrderSubItem(String.valueOf(itemBean.getOrderId()));
                        mainOrderSubItem.setBean(itemBean);
                        // Each order row is linked both ways: the sub item points at its header,
                        // and the header lists the sub item.
                        mainOrderSubItem.setHeader(headerItem);
                        headerItem.addSubItem(mainOrderSubItem);
                    }
                    built.add(headerItem);
                }
                return built;
            }

            @Override
            public void onSuccess(List<OrderTitleHeaderItem> result) {
                if (generation != sectionGeneration) {
                    return;
                }
                // Appends instead of replacing: a refresh has already cleared the list, while a
                // load-more keeps the earlier sections and adds the new ones after them.
                sectionItems.addAll(result);
                if (ObjectUtils.isNotEmpty(adapter)) {
                    adapter.updateDataSet(sectionItems);
                    loadService.showSuccess();
                }
            }
        });
    }

    private void initLoadService() {
        // The reload action shows LoadingCallback before v0, so progress is visible until a result
        // calls showSuccess or shows NoOrderCallback.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //重新加载逻辑
                loadService.showCallback(LoadingCallback.class);
                v0();
            }
        });
    }

    private void initRecyclerView() {
        // Callback d runs v0, a request answered on orderListLiveData; callback b runs t0, a
        // request answered on moreOrderListLiveData.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void d(RefreshLayout refreshLayout) {
                v0();
            }

            @Override
            public void b(RefreshLayout refreshLayout) {
                t0();
            }
        });
        //配置适配器
        adapter = new FlexibleAdapter<>(sectionItems, this, true);
        adapter.expandItemsAtStartUp();
        adapter.J1(Integer.MAX_VALUE);
        adapter.M1(true);
        adapter.J(true);
        adapter.K(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new FadeSlideAnimator(new OvershootInterpolator(1f)));
        FlexibleItemDecoration itemDecoration = new FlexibleItemDecoration(AppApplication.getInstance().getApplicationContext());
        itemDecoration.k(15);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.L1(false);
        adapter.K1(false);
        adapter.N1(true);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only order rows open the details screen; a click on a day header does nothing.
        IFlexible abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem instanceof MainOrderSubItem) {
            MainOrderSubItem subItem = (MainOrderSubItem) abstractFlexibleItem;
            try {
                Bundle bundle = new Bundle();
                // The order ID is put under the key PARM_ORDER_ID of the bundle passed to
                // OrderDetailsActivity.
                bundle.putLong("PARM_ORDER_ID", subItem.getBean().getOrderId());
                startActivity(OrderDetailsActivity.class, bundle);
            } catch (IndexOutOfBoundsException e) {
                ToastUtils.show(R.string.service_data_abnormal);
            }
        }
        // Returns false for every click, whether on an order row or a header.
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        initLoadService();
        initRecyclerView();
        // v0 runs only after initLoadService and initRecyclerView, because the result handlers use
        // loadService and adapter.
        v0();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titlebar.titleBar.setTitle(R.string.ddlb);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<OrderListBean>>(){
            @Override
            protected void onError(CYBaseLiveData<OrderListBean> baseLiveData) {
                super.onError(baseLiveData);
                loadService.showCallback(NoOrderCallback.class);
            }

            @Override
            protected void onSuccess(CYBaseLiveData<OrderListBean> baseLiveData) {

                // Bumped before the list is cleared, so a build still running for an earlier
                // response is dropped when it finishes instead of being appended to the new list.
                sectionGeneration++;
                sectionItems.clear();
                List<OrderListItemBean> orderList = baseLiveData.getData().getOrderList();
                // A null or empty order list goes straight to NoOrderCallback, with no background
                // build.
                if (ObjectUtils.isNotEmpty(orderList)) {
                    buildSections(orderList);
                } else {
                    loadService.showCallback(NoOrderCallback.class);
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the refresh indicator once the observer reports completion.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.moreOrderListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<OrderListBean>>(){

            @Override
            protected void onError(CYBaseLiveData<OrderListBean> baseLiveData) {
                super.onError(baseLiveData);
                // A failed load-more decrements C, as an empty page does below; a page with orders
                // leaves C unchanged.
                C--;
            }

            @Override
            protected void onSuccess(CYBaseLiveData<OrderListBean> baseLiveData) {
                List<OrderListItemBean> orderList = baseLiveData.getData().getOrderList();
                if (ObjectUtils.isNotEmpty(orderList)) {
                    // Load-more merge. If the first returned day matches the last header's id, its
                    // orders join that header instead of creating a duplicate day. For example, if
                    // the last header is day A and the page holds days A and B, A's orders go
                    // under the existing header and B becomes a new section. If sectionItems is
                    // empty, every day becomes a new section.
                    OrderListItemBean ovoFirst = orderList.get(0);
                    OrderTitleHeaderItem headerItem = sectionItems.isEmpty() ? null : sectionItems.get(sectionItems.size() - 1);//最后一条的分组标题
                    // The match works because buildSections creates each header with its day
                    // string as id.
                    if (headerItem != null && ovoFirst.getDayTime().equals(headerItem.getId())) {//相同日期则继续往原来的添加
                        List<OrderItemItemBean> subItemsItem = ovoFirst.getOrder();
                        for (OrderItemItemBean itemBean : subItemsItem) {
                            MainOrderSubItem mainOrderSubItem = new MainOrderSubItem(String.valueOf(itemBean.getOrderId()));
                            mainOrderSubItem.setBean(itemBean);
                            mainOrderSubItem.setHeader(headerItem);
                            headerItem.addSubItem(mainOrderSubItem);
                        }
                        //替换原来的
                        sectionItems.remove(headerItem);
                        sectionItems.add(headerItem);
                        // The matched day is removed from the received list, so buildSections sees
                        // only the days after it.
                        orderList.remove(ovoFirst);
                        if (orderList.size() > 0) {
                            buildSections(orderList);
                        } else {
                            // When the page held only that one day there is nothing to build in
                            // the background, so the adapter is updated here directly with the
                            // extended header.
                            adapter.updateDataSet(sectionItems);
                        }
                    } else {
                        buildSections(orderList);
                    }
                } else {
                    C--;
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void t0() {
        super.t0();
        // Same C and page size 10 as v0, but the false flag routes the answer to
        // moreOrderListLiveData, which appends.
        viewModel.loadOrderList(C, 10, false);
    }

    @Override
    protected void v0() {
        super.v0();
        // Page size 10 with the true flag, so the answer arrives on orderListLiveData, which
        // rebuilds the list from scratch.
        viewModel.loadOrderList(C, 10, true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_order_act_orderlist;

    }

    @Override
    public int initVariableId() {
        return 4;
    }

}
