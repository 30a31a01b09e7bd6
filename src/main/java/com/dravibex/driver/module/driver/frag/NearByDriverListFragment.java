/*
 * Shows nearby drivers as a refreshable list and lets the user call a driver by tapping the phone
 * icon on a row. The first load in initData and every reload through F use the same check: a
 * cached location with nonzero latitude and longitude goes straight to the view model, otherwise a
 * single location request is started and its listener loads once a fix arrives. The view model
 * posts the response to listResult, whose observer either shows the no-driver view or rebuilds the
 * rows through showDrivers. loadingState then ends the pull-to-refresh.
 */
package com.dravibex.driver.module.driver.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.callback.NoNearbyDriverCallback;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.flexibleadapter.nearby.NearbyDriverItem;
import com.dravibex.driver.data.entity.NearDriverListBean;
import com.dravibex.driver.data.entity.NearDriverListItemBean;
import com.dravibex.driver.databinding.RefreshListBaseBinding;
import com.dravibex.driver.map.util.LocationHelper;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.a.j_2;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表格式展示附近司机
 * 点击电话图标，拨打司机电话
 */
public class NearByDriverListFragment extends me.goldze.mvvmhabit.base.b_2<RefreshListBaseBinding, NearByDriverListFragmentVM> implements FlexibleAdapter.OnItemClickListener {
    /**
     * Wraps refreshLayout and swaps it between the loading, success and no-driver views. It is
     * created in initLoadSir, so it must exist before any result reaches the observer or the
     * location listener.
     */
    private LoadService loadService;

    /**
     * Backing list shared with the adapter: initListener builds the adapter over it, and
     * showDrivers clears and refills it before calling updateDataSet.
     */
    private List<eu.davidea.flexibleadapter.f.a_2> items = new ArrayList<>();
    private FlexibleAdapter adapter;
    /**
     * Holds the client returned by startSingleLocation. It is passed back in on each later
     * request, and it is stopped, unregistered and nulled in onDestroy.
     */
    private AMapLocationClient locationClient;
    /**
     * Created from the host activity in initData. onItemClick uses it for the call dialog and
     * onDestroy releases it.
     */
    private DriverDialogManager dialogManager;

    /**
     * Registers refreshLayout with LoadSir so its content can be replaced by callback views. The
     * reload listener shows the loading view and reruns F.
     */
    private void initLoadSir() {
        loadService = LoadSir.getDefault()
                .register(binding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        F();
                    }
                });

        // The no-driver view has its own tv_retry button, which LoadSir hands over through this
        // Transport. It is wired the same way as reload: show loading, then run F.
        loadService.setCallBack(NoNearbyDriverCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                BLTextView btRetry = view.findViewById(R.id.tv_retry);
                btRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        F();
                    }
                });
            }
        });
    }

    private void initListener() {
        // Load-more is off, so on this layout only pull-to-refresh runs F.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.c.d_2() {
            @Override
            public void d(j_2 refreshLayout) {
                NearByDriverListFragment.this.F();
            }
        });
        // Passing this as the listener routes row taps to onItemClick.
        adapter = new FlexibleAdapter<>(items, this);
        RecyclerView recyclerView = binding.recyclerView;
        eu.davidea.flexibleadapter.common.b_2 itemDecoration = new eu.davidea.flexibleadapter.common.b_2(AppApplication.getInstance()
                .getApplicationContext());
        itemDecoration.k(10);
        recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
    }

    /**
     * Only called with a non-empty list, because the observer in initViewObservable sends null or
     * empty lists to the no-driver view. The success view is shown before the rows are rebuilt.
     */
    private void showDrivers(List<NearDriverListItemBean> list) {
        loadService.showSuccess();
        // Clearing first drops the rows of the previous result, so a refresh replaces the list
        // instead of appending to it.
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            NearDriverListItemBean bean = list.get(i);
            NearbyDriverItem item = new NearbyDriverItem(bean);
            items.add(item);
        }
        adapter.updateDataSet(items);
    }

    /**
     * 创建一个没有参数的构造函数方便调用
     */
    public static NearByDriverListFragment newInstance() {
        Bundle args = new Bundle();
        NearByDriverListFragment fragment = new NearByDriverListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_driver_frag_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * 观察附近司机数据和刷新状态
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.listResult.observe(this, new Observer<ApiResult<NearDriverListBean>>() {
            @Override
            public void onChanged(ApiResult<NearDriverListBean> driverListBeanApiResult) {
                // Null-safe unwrap. A null result (posted by the view model's onError), a null
                // data field and a null list all end up as null here.
                NearDriverListBean data = driverListBeanApiResult == null ? null : driverListBeanApiResult.getData();
                List<NearDriverListItemBean> nearDriverList = data == null ? null : data.getNearDriverList();

                // isEmpty covers both null and an empty list, so each of those cases shows the
                // no-driver view and leaves the old rows hidden behind it.
                if (ObjectUtils.isEmpty(nearDriverList)) {
                    loadService.showCallback(NoNearbyDriverCallback.class);
                    return;
                }
                showDrivers(nearDriverList);
            }
        });
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // true comes from the view model's onComplete and ends the pull-to-refresh; any
                // other value finishes load-more instead.
                if (success) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void F() {
        super.F();
        AMapLocation location = LocationHelper.getInstance().getLocation();
        if (location != null && location.getLongitude() != 0 && location.getLatitude() != 0) {
            viewModel.loadNearbyDrivers(location.getLatitude(), location.getLongitude());
        } else {
            // The previous client is passed in and the returned one is kept, so onDestroy stops
            // whichever client is current.
            locationClient = LocationHelper.getInstance().startSingleLocation(AppApplication.getInstance(), locationClient, locationListener);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.f.d_2 abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem instanceof NearbyDriverItem) {
            NearbyDriverItem layoutType = (NearbyDriverItem) abstractFlexibleItem;
            try {
                if (view != null && view.getId() == R.id.iv_phone) {
                    NearDriverListItemBean bean = layoutType.getBean();
                    if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.getPhone())) {
                        dialogManager.showCallDialog(bean.getPhone());
                    } else {
                        ToastUtils.show(R.string.whqdsjsjh);
                    }
                }
            }catch (Exception e){}
        }
        return false;
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A failed fix shows the no-driver view with its retry button. A good fix updates the
            // shared cached location, which later loads here and in the map fragment read.
            if (LocationHelper.isLocationSuccessful(amapLocation)) {
                LocationHelper.getInstance().updateLocation(amapLocation);
                viewModel.loadNearbyDrivers(amapLocation.getLatitude(), amapLocation.getLongitude());
            } else {
                loadService.showCallback(NoNearbyDriverCallback.class);
                // No request is made on a failed fix, so the view model's onComplete will not run;
                // the refresh is ended here instead.
                binding.refreshLayout.finishRefresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogManager != null) {
            dialogManager.release();
        }

        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient = null;
        }
    }

    @Override
    public void initData() {
        super.initData();
        dialogManager = new DriverDialogManager(getActivity());
        initLoadSir();
        initListener();

        AMapLocation location = LocationHelper.getInstance().getLocation();
        if (location != null && location.getLongitude() != 0 && location.getLatitude() != 0) {
            viewModel.loadNearbyDrivers(location.getLatitude(), location.getLongitude());
        } else {
            locationClient = LocationHelper.getInstance().startSingleLocation(AppApplication.getInstance(), locationClient, locationListener);
        }
    }

}
