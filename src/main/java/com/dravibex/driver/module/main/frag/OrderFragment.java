/*
 * Shows an order list grouped by day in a FlexibleAdapter. Each OrderListItemBean becomes an
 * OrderTitleHeaderItem built from its day string, with one MainOrderSubItem per order beneath it.
 * A successful pendingOrderList result clears orderItems and rebuilds it. A finishedOrderList
 * result appends to it, merging its first group into the last header when their day strings match.
 * New headers are built on an IO thread through ThreadUtils and appended on success, and
 * loadGeneration lets a clearing result discard builds that are still running.
 */
package com.dravibex.driver.module.main.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.callback.NoOrderCallback;
import com.dravibex.driver.common.flexibleadapter.FadeSlideAnimator;
import com.dravibex.driver.common.flexibleadapter.MainOrderSubItem;
import com.dravibex.driver.common.flexibleadapter.OrderTitleHeaderItem;
import com.dravibex.driver.data.entity.OrderItemItemBean;
import com.dravibex.driver.data.entity.OrderListBean;
import com.dravibex.driver.data.entity.OrderListItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.AbstractOrderListBinding;
import com.dravibex.driver.module.order.OrderDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.e_2;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ThreadUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.f.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderFragment extends me.goldze.mvvmhabit.base.b_2<AbstractOrderListBinding, OrderFragmentVM> implements FlexibleAdapter.OnItemClickListener {

    /**
     * Built once in initRecyclerView over orderItems; the background builds check it for null
     * before calling updateDataSet.
     */
    private FlexibleAdapter adapter;

    /**
     * The same list object is handed to the adapter's constructor and to every updateDataSet call,
     * so both the clear and the append steps mutate it in place.
     */
    private List<OrderTitleHeaderItem> orderItems = new ArrayList<>();
    /**
     * Raised on every successful pendingOrderList result; each background build captures it at
     * start and drops its output if it has changed.
     */
    private int loadGeneration;
    private LoadService loadService;


    /**
     * Turns each day group into a header with its order sub items off the main thread, then
     * appends them on the callback thread. For example, groups A (3 orders) and B (1 order) add
     * two headers holding 4 sub items after whatever orderItems already holds.
     */
    private void loadOrderItems(final List<OrderListItemBean> orderList) {
        final int generation = loadGeneration;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<OrderTitleHeaderItem>>() {
            @Override
            public List<OrderTitleHeaderItem> doInBackground() throws Throwable {
                List<OrderTitleHeaderItem> built = new ArrayList<>();
                for (int i = 0; i < orderList.size(); i++) {
                    OrderListItemBean bean = orderList.get(i);
                    OrderTitleHeaderItem item = new OrderTitleHeaderItem(bean.getDayTime());
                    item.setTitle(bean.getDayTime());
                    List<OrderItemItemBean> items = bean.getOrder();
                    for (int j = 0; j < items.size(); j++) {
                        OrderItemItemBean beans = items.get(j);
                        MainOrderSubItem mainOrderItem = new MainOrderSubItem(String.valueOf(beans.getOrderId()));
                        mainOrderItem.setBean(beans);
                        mainOrderItem.m(item);
                        item.addSubItem(mainOrderItem);
                    }
                    built.add(item);
                }
                return built;
            }

            @Override
            public void onSuccess(List<OrderTitleHeaderItem> result) {
                // Example: a build starts with generation 3, then a refresh result raises
                // loadGeneration to 4 and clears the list; the old build returns nothing, so stale
                // days are not appended to the fresh list.
                if (generation != loadGeneration) {
                    return;
                }
                orderItems.addAll(result);
                if (adapter != null) {
                    adapter.updateDataSet(orderItems);
                    loadService.showSuccess();
                }
            }
        });
    }

    private void initLoadSir() {
        // Reload shows LoadingCallback before the request so the error or empty screen is replaced
        // while waiting.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                F();
            }
        });
    }


    private void initRecyclerView() {
        // Callback b triggers D and callback d triggers F; they differ only in the flag given to
        // loadOrderList.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new e_2() {
            @Override
            public void b(@NonNull j_2 refreshLayout) {
                D();
            }

            @Override
            public void d(@NonNull j_2 refreshLayout) {
                F();
            }
        });
        // The adapter is built over orderItems, with this fragment as the click listener.
        adapter = new FlexibleAdapter(orderItems, this, true);
        adapter.expandItemsAtStartUp();
        adapter.J1(Integer.MAX_VALUE);
        adapter.M1(true);
        adapter.J(true);
        adapter.K(true);

        // The recycler view uses the application context rather than the fragment's for its
        // decoration and layout manager.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new FadeSlideAnimator(new OvershootInterpolator(1f)));
        eu.davidea.flexibleadapter.common.b_2 itemDecoration = new eu.davidea.flexibleadapter.common.b_2(AppApplication.getInstance().getApplicationContext());
        itemDecoration.k(15);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);

        adapter.L1(false);
        adapter.K1(false);
        adapter.N1(true);
    }

    /**
     * 获得该Fragment的实例
     *
     * @return OrderFragment
     */
    public static OrderFragment newInstance() {

        Bundle args = new Bundle();

        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_main_frag_order;
    }

    @Override
    public void initData() {
        super.initData();
        // LoadSir and the adapter are set up before F so that any result, including background
        // builds, finds loadService and adapter ready.
        initLoadSir();
        initRecyclerView();
        F();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pendingOrderList.observe(this, new CYBaseObserver<CYBaseLiveData<OrderListBean>>() {

            @Override
            protected void onError(CYBaseLiveData<OrderListBean> t) {
                super.onError(t);
                // A failed result replaces the list with the no-orders screen.
                loadService.showCallback(NoOrderCallback.class);
            }

            @Override
            protected void onSuccess(CYBaseLiveData<OrderListBean> t) {
                // Raised before clearing so that builds still running from an earlier response are
                // discarded instead of appended.
                loadGeneration++;
                orderItems.clear();
                List<OrderListItemBean> orderList = t.getData().getOrderList();
                // A non-empty result is shown only once its background build finishes, which is
                // where showSuccess is called; an empty one shows the no-orders screen at once.
                if(ObjectUtils.isNotEmpty(orderList)){
                    loadOrderItems(orderList);
                }else{
                    loadService.showCallback(NoOrderCallback.class);
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Only this observer ends the refresh animation; finishedOrderList ends load-more
                // instead.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.finishedOrderList.observe(this, new CYBaseObserver<CYBaseLiveData<OrderListBean>>() {

            @Override
            protected void onError(CYBaseLiveData<OrderListBean> t) {
                super.onError(t);
                // g is the first argument D and F pass to loadOrderList, so failures and empty
                // results lower the value sent with the next call.
                g--;
            }

            @Override
            protected void onSuccess(CYBaseLiveData<OrderListBean> t) {
                List<OrderListItemBean> orderList = t.getData().getOrderList();
                if(ObjectUtils.isNotEmpty(orderList)){
                    OrderListItemBean bean = orderList.get(0);
                    // The last header is null when the list is empty; that case and a different
                    // day string skip the merge and build every group as a new header.
                    OrderTitleHeaderItem item = orderItems.isEmpty() ? null : orderItems.get(orderItems.size() - 1);
                    // Headers are created with their day string at construction, so an equal day
                    // means the response continues the last header.
                    if (item != null && bean.getDayTime().equals(item.getId())) {
                        List<OrderItemItemBean> items = bean.getOrder();
                        for (OrderItemItemBean beans : items) {
                            MainOrderSubItem mainOrderItem = new MainOrderSubItem(String.valueOf(beans.getOrderId()));
                            mainOrderItem.setBean(beans);
                            mainOrderItem.m(item);
                            item.addSubItem(mainOrderItem);
                        }

                        // The merged header is moved to the end of orderItems; since it was
                        // already the last element, the order stays the same.
                        orderItems.remove(item);
                        orderItems.add(item);

                        // Drops the merged group from the response list, so only the groups that
                        // follow are built as new headers; if none remain, the adapter is
                        // refreshed directly.
                        orderList.remove(0);
                        if (orderList.size() > 0) {
                            loadOrderItems(orderList);
                        } else {
                            adapter.updateDataSet(orderItems);
                        }

                    } else {
                        loadOrderItems(orderList);
                    }
                }else{
                    g--;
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
    protected void D() {
        super.D();
        viewModel.loadOrderList(g, 10, false);
    }

    @Override
    protected void F() {
        super.F();
        viewModel.loadOrderList(g, 10, true);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only sub items open order details; header clicks do nothing, and the method returns
        // false in every case.
        d_2 abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem instanceof MainOrderSubItem) {
            MainOrderSubItem item = (MainOrderSubItem) abstractFlexibleItem;
            // An IndexOutOfBoundsException while building the bundle or starting the screen is
            // turned into a data-error toast instead of a crash.
            try {
                Bundle bundle = new Bundle();
                bundle.putLong("PARM_ORDER_ID", item.getBean().getOrderId());
                J(OrderDetailsActivity.class, bundle);
            } catch (IndexOutOfBoundsException e) {
                ToastUtils.show(R.string.service_data_abnormal);
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example when returning from OrderDetailsActivity. It is
        // skipped while viewModel is still null.
        if (viewModel != null) {
            F();
        }
    }
}
