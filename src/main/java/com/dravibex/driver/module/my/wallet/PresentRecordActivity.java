/*
 * Lists withdrawal records with pull-to-refresh and load-more, and opens RecordDetailActivity for
 * a tapped record. v0 requests records delivered to recordsLiveData, whose observer clears and
 * refills records. t0 requests records delivered to moreRecordsLiveData, whose observer appends to
 * records. The records list is shared with the FlexibleAdapter, which is refreshed through
 * updateDataSet after each change, and LoadSir wraps the refresh layout to show the loading, empty
 * or content view. Both loads pass C as the page number, C also appears in item ids, and it is
 * decremented when a load-more fails or comes back empty.
 */
package com.dravibex.driver.module.my.wallet;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.dravibex.driver.R;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.callback.DefaultCallback;
import com.dravibex.driver.common.flexibleadapter.FadeSlideAnimator;
import com.dravibex.driver.common.flexibleadapter.PresentRecordItem;
import com.dravibex.driver.data.entity.WithdrawListBean;
import com.dravibex.driver.data.entity.WithdrawListItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.RefreshListBaseBinding3;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PresentRecordActivity extends BaseActivity<RefreshListBaseBinding3, PresentRecordActivityVM> implements FlexibleAdapter.OnItemClickListener {
    /**
     * FlexibleAdapter over records, created in setupRecyclerView with this activity as its click
     * listener.
     */
    private FlexibleAdapter recordAdapter;
    private LoadService loadService;
    /**
     * Backing list shared with recordAdapter: the refresh observer clears it and the load-more
     * observer appends to it.
     */
    List<PresentRecordItem> records = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_wallet_act_presentrecord;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titlebar.titleBar.setTitle(R.string.txjl);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setupLoadSir();
        setupRecyclerView();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout r) {
                t0();
            }

            @Override
            public void onRefresh(RefreshLayout r) {
                v0();
            }
        });
        // The first load goes through v0, the same path as a pull-to-refresh, so its result lands
        // in recordsLiveData.
        v0();
    }

    private void setupRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout r) {
                t0();
            }

            @Override
            public void onRefresh(RefreshLayout r) {
                v0();
            }
        });
        // The adapter is built on records and on this activity, so taps reach onItemClick below.
        recordAdapter = new FlexibleAdapter(records, this);
        recordAdapter.expandItemsAtStartUp();
        recordAdapter.J1(Integer.MAX_VALUE);
        recordAdapter.M1(true);
        recordAdapter.J(true);
        recordAdapter.K(true);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.setHasFixedSize(true); //Size of RV will not change
        binding.recyclerView.setItemAnimator(new FadeSlideAnimator(new OvershootInterpolator(1f)));
        recordAdapter.L1(false);
        recordAdapter.K1(false);
        recordAdapter.N1(true);
    }

    private void setupLoadSir() {
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying switches to the loading view and then reruns the refresh path.
                loadService.showCallback(LoadingCallback.class);
                v0();
            }
        });
    }

    /**
     * Wraps each bean in a PresentRecordItem and appends it to records. The caller then calls
     * updateDataSet to push the list to the adapter.
     */
    private void addRecordItems(List<WithdrawListItemBean> recordBeans) {
        for (int i = 0; i < recordBeans.size(); i++) {
            WithdrawListItemBean bean = recordBeans.get(i);
            // The item id joins C and the index within this batch, so with C holding 2 the fourth
            // bean gets the id 2p3.
            PresentRecordItem item = new PresentRecordItem(String.valueOf(C + "p" + i));
            item.setBean(bean);
            records.add(item);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recordsLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<WithdrawListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<WithdrawListBean> data) {
                // Clearing first makes a refresh replace the list rather than add to it. A null or
                // empty batch shows DefaultCallback and leaves records empty.
                records.clear();
                List<WithdrawListItemBean> recordBeans = data.getData().getWithdrawList();
                if (ObjectUtils.isNotEmpty(recordBeans)) {
                    loadService.showSuccess();
                    addRecordItems(recordBeans);
                    recordAdapter.updateDataSet(records);
                } else loadService.showCallback(DefaultCallback.class);

            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the pull-to-refresh indicator once the request ends.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.moreRecordsLiveData.observe(PresentRecordActivity.this, new CYBaseObserver<CYBaseLiveData<WithdrawListBean>>() {
            @Override
            protected void onError(CYBaseLiveData<WithdrawListBean> data) {
                super.onError(data);
                // A failed load-more decrements C, and the same happens below when a batch arrives
                // empty.
                C--;
            }

            @Override
            protected void onSuccess(CYBaseLiveData<WithdrawListBean> data) {
                List<WithdrawListItemBean> moreOrderListBeans = data.getData().getWithdrawList();
                if (ObjectUtils.isNotEmpty(moreOrderListBeans)) {
                    addRecordItems(moreOrderListBeans);
                    recordAdapter.updateDataSet(records);
                } else C--;
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the load-more indicator once the request ends.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only PresentRecordItem entries open a detail screen. The record's
        // getDriverWithdrawDetailId is passed under PARM_RECORD_ID, the key that
        // RecordDetailActivity reads in n0.
        IFlexible iFlexible = recordAdapter.getItem(position);
        if (iFlexible instanceof PresentRecordItem) {
            try {
                PresentRecordItem item = (PresentRecordItem) iFlexible;
                Bundle bundle = new Bundle();
                bundle.putLong("PARM_RECORD_ID", item.getBean().getDriverWithdrawDetailId());
                startActivity(RecordDetailActivity.class, bundle);

            } catch (IndexOutOfBoundsException e) {
                ToastUtils.show(R.string.service_data_abnormal);
            }
        }
        return false;
    }


    @Override
    protected void t0() {
        super.t0();
        // Load-more path: asks for page C with ten records, and false routes the response to
        // moreRecordsLiveData.
        viewModel.loadWithdrawList(C, 10, false);
    }

    @Override
    protected void v0() {
        super.v0();
        // Refresh path: the same request with true, so the response reaches recordsLiveData and
        // replaces the list.
        viewModel.loadWithdrawList(C, 10, true);
    }
}
