/*
 * Shows the driver registration screen: a banner of ads chosen by the device's location, and a
 * pull-to-refresh list of registration types. Tapping an item opens either certification entry or
 * review details. initData builds the list and starts a single location request. A successful fix
 * calls loadAd, and the ad result feeds setupBanner. onResume and pull-to-refresh both call
 * loadRegistedTypes; the observers rebuild the shared items list and stop the refresh indicator.
 * The title bar's right icon calls the service hotline, and a confirmed logout clears the task and
 * opens InputPhoneActivity.
 */
package com.dravibex.driver.module.register;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dravibex.driver.R;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.flexibleadapter.register.RegisterTypeItem;
import com.dravibex.driver.data.entity.AdBean;
import com.dravibex.driver.data.entity.AdItemBean;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.databinding.BannerLayoutBinding;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.CommonDialog;
import com.zhouyou.http.model.ApiResult;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DriversRegisterActivity extends BaseActivity<BannerLayoutBinding, DriversRegisterActivityVM>
        implements FlexibleAdapter.OnItemClickListener {

    /**
     * Created in initToolbar and used by b() and e0() without a null check, so it must be set
     * before either of them runs.
     */
    private DriverDialogManager dialog;

    /**
     * Holds the client returned by startSingleLocation. e0() detaches the listener, stops the
     * client and clears this field.
     */
    private AMapLocationClient locationClient;
    private FlexibleAdapter adapter;
    /**
     * Backing list shared with the adapter. The registered-types observer clears and refills it in
     * place, then hands the same list to updateDataSet.
     */
    List<eu.davidea.flexibleadapter.f.a_2> items = new ArrayList<>();
    /**
     * Only a fix that LocationHelper.isLocationSuccessful accepts is stored and used. Its adCode
     * selects the ads for the DRIVER_REGISTER position, so a failed fix never requests ads and the
     * banner gets no data.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (LocationHelper.isLocationSuccessful(amapLocation)) {
                //更新用户APP端的定位信息
                LocationHelper.getInstance().updateLocation(amapLocation);
                viewModel.loadAd("DRIVER_REGISTER",amapLocation.getAdCode(),0);
            }
        }
    };


    /**
     * The item adapter is installed on every call, but the pages and the click delegate are only
     * set when adlist is non-empty. Each page loads getPicUrl through Glide with the same
     * placeholder drawable options and FIT_XY scaling.
     */
    private void setupBanner(List<AdItemBean> adlist) {
        ((BannerLayoutBinding)binding).bannerTop.setAdapter(new BGABanner.Adapter<ImageView, AdItemBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdItemBean model, int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                RequestOptions options = new RequestOptions()
                        .Y(R.drawable.ic_main_cy_bg)
                        .n(R.drawable.ic_main_cy_bg)
                        .o()
                        .centerCrop();
                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getApplicationContext()).load(model.getPicUrl());
                drawableRequestBuilder.apply(options);
                drawableRequestBuilder.into(itemView);
            }
        });
        if (ObjectUtils.isNotEmpty(adlist)) {
            ((BannerLayoutBinding)binding).bannerTop.t(adlist, new ArrayList<>());
            ((BannerLayoutBinding)binding).bannerTop.setDelegate(new BGABanner.Delegate<ImageView, AdItemBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, AdItemBean model, int position) {
                    // Pages without a redirect URL ignore taps. The others open WebViewActivity
                    // with the ad's URL and title.
                    if(!TextUtils.isEmpty(model.getRedirectUrl())) {
                        WebViewActivity.start(getApplicationContext(), model.getRedirectUrl(), model.getTitle());
                    }
                }
            });
        }
    }

    /**
     * Load-more is turned off, so the list only changes through refresh or resume. The adapter
     * wraps the shared items list and reports row taps to this activity's onItemClick.
     */
    private void initRefreshAndList() {
        ((BannerLayoutBinding)binding).includeRefresh.refreshLayout.setEnableLoadMore(false);
        ((BannerLayoutBinding)binding).includeRefresh.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadRegistedTypes();
            }
        });


        adapter = new FlexibleAdapter<>(items, this);
        ((BannerLayoutBinding)binding).includeRefresh.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getApplicationContext()));
        ((BannerLayoutBinding)binding).includeRefresh.recyclerView.setAdapter(adapter);
        ((BannerLayoutBinding)binding).includeRefresh.recyclerView.setHasFixedSize(true);


    }

    /**
     * Only RegisterTypeItem rows react. A bean with status 3 opens CertificationInfoActivity and
     * passes an explicit null for the register-info entry. Any other status opens
     * RegisterReviewDetailsActivity with just the type bean.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.f.d_2 item = adapter.getItem(position);
        if (item instanceof RegisterTypeItem) {
            RegistedTypeItemBean bean = ((RegisterTypeItem) item).getTypeItem();
            if(bean.getStatus() == 3) {
                //跳转认证信息界面
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", bean);
                bundle.putParcelable("PARM_REGISTERINFO_BEAN", null);
                startActivity(CertificationInfoActivity.class, bundle);
            } else {
                //跳转审核详情界面
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", bean);
                startActivity(RegisterReviewDetailsActivity.class, bundle);
            }
        }
        return false;
    }


    /**
     * Asks for confirmation before logging out. Only the confirm button calls logout4, and its
     * result reaches the logoutLiveData observer; cancel does nothing.
     */
    @Override
    public void b() {
        dialog.showLogoutDialog(new CommonDialog.ButtonClickListener() {
            @Override
            public void onConfirmClick(CommonDialog dialogView) {
                viewModel.logout4();
            }

            @Override
            public void onCancelClick(CommonDialog dialogView) {

            }
        });
    }

    /**
     * Releases the dialog manager. If a location client was started, the listener is unregistered
     * before the client is stopped, so no later fix can reach loadAd; then both references are
     * cleared.
     */
    @Override
    protected void e0() {
        super.e0();
        dialog.release();

        //结束定位
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient = null;
            locationListener = null;
        }
    }

    /**
     * The list and adapter are built before location starts. startSingleLocation receives the
     * current client, which is null on a first run, and its return value is kept for e0().
     */
    @Override
    public void initData() {
        super.initData();
        initRefreshAndList();
        //定位初始化
        locationClient = LocationHelper.getInstance().startSingleLocation(this, locationClient, locationListener);
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
    }

    /**
     * Besides the title bar, this creates the dialog manager that the hotline button, b() and e0()
     * all depend on.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        dialog = new DriverDialogManager(this);
        ((BannerLayoutBinding)binding).includeTitle.titleBar.setTitle("注册司机");
        ((BannerLayoutBinding)binding).includeTitle.titleBar.setLeftIcon(R.drawable.back);
        ((BannerLayoutBinding)binding).includeTitle.titleBar.setRightIcon(R.drawable.call_white);
        ((BannerLayoutBinding)binding).includeTitle.titleBar .setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onRightClick(View v) {
                dialog.callServiceHotline();
            }

            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    /**
     * Registration types are requested on every resume, so the list is fetched again when the user
     * comes back from the screens opened by onItemClick.
     */
    @Override
    protected void onResume() {
        super.onResume();

        viewModel.loadRegistedTypes();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.adLiveData.observe(this, new Observer<ApiResult<AdBean>>() {
            @Override
            public void onChanged(ApiResult<AdBean> adBeanApiResult) {
                // The banner is rebuilt from whatever getAd returns, and an empty list leaves it
                // without pages.
                AdBean bean = adBeanApiResult.getData();
                List<AdItemBean> ad = bean.getAd();
                setupBanner(ad);
            }
        });
        viewModel.registedTypeLiveData.observe(this, new Observer<ApiResult<RegistedTypeBean>>() {
            @Override
            public void onChanged(ApiResult<RegistedTypeBean> registedTypeBeanApiResult) {
                RegistedTypeBean bean = registedTypeBeanApiResult.getData();
                // Items are rebuilt from scratch in server order. Only the last type gets true as
                // the second constructor argument; for example, with three types index 2 is
                // flagged and indexes 0 and 1 are not.
                items.clear();
                List<RegistedTypeItemBean> typeList = bean.getTypeList();
                for (int i = 0; i < typeList.size(); i++) {
                    RegistedTypeItemBean itemBean = typeList.get(i);
                    items.add(new RegisterTypeItem(itemBean, i == typeList.size() - 1));
                }
                adapter.updateDataSet(items);
            }
        });
        // Stops the pull-to-refresh indicator. The incoming Boolean is ignored; the view model
        // posts it from onComplete of each registered-types request, including those started from
        // onResume.
        viewModel.finishRefreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ((BannerLayoutBinding)binding).includeRefresh.refreshLayout.finishRefresh();
            }
        });
        viewModel.logoutLiveData.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> adBeanApiResult) {
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back
                // cannot return here. finish() ends this instance as well.
                Intent intent = new Intent(DriversRegisterActivity.this, InputPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_register_act_drivers_register;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
