/*
 * Builds an order for a passenger from a typed phone number and chosen start and end points, then
 * opens the journey screen for it. The start point is first filled from the cached location, or
 * from one new location fix, through reverse geocoding. RouteSummary events posted to the EventBus
 * can replace either point, and each replacement reruns a driving route search. The first path of
 * that search gives the distance and duration sent for a price estimate. Confirming sends the
 * order, fetches the unfinished order by the new id and, if one returns, sets up messaging, the
 * token and the local order row before the journey screen opens.
 */
package com.dravibex.driver.module.order.frag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.model.location.RouteSummary;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.map.util.EmptyRouteListener;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.RouteHelper;
import com.dravibex.driver.map.util.RouteSearchUtils;
import com.dravibex.driver.databinding.BaseSearchBinding;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.entity.CreateDjOrderBean;
import com.dravibex.driver.data.entity.EstimateAmountBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.dravibex.driver.module.order.OrderJourneyActivity;
import com.dravibex.driver.module.pickaddress.PickAddressActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.hjq.toast.ToastUtils;
import com.xw.repo.XEditText;
import com.dortanor.utils.util.KeyboardUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class CreateDjOrderInputFragment extends me.goldze.mvvmhabit.base.b_2<BaseSearchBinding, CreateDjOrderByInputInfoFragmentVM> {

    /**
     * The geocode callback writes only the start fields, and address events write both start and
     * end. The route search and the order request read them, and until a point is filled its
     * coordinates are the default 0.0.
     */
    private double startLatitude;
    private double startLongitude;
    private String startName, startDetail, endName, endDetail;
    private String startPoiId, endPoiId;
    private String startAdCode;
    /**
     * Holds the server total from the last estimate and is reset to 0 whenever the estimate panel
     * is hidden.
     */
    private double estimatedAmount;
    /**
     * Route length from the route search in metres, converted to km only when sent, and duration
     * in milliseconds. Both stay 0 until a route succeeds.
     */
    private double routeDistance = 0;
    private long routeDuration = 0;
    /**
     * Created on the first route search and reused afterwards, so the route callback is registered
     * only once.
     */
    private RouteHelper routeSearcher;
    private double endLatitude;
    private double endLongitude;
    /**
     * Set only when initData found no usable cached fix; onDestroy stops and releases it.
     */
    private AMapLocationClient locationClient;

    /**
     * The same trimmed text is used for validation and for the order request.
     */
    private String getPhoneNumber() {
        return binding.etSearch.getTextTrimmed();
    }

    public static CreateDjOrderInputFragment newInstance() {
        Bundle args = new Bundle();
        CreateDjOrderInputFragment fragment = new CreateDjOrderInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_order_frag_dj_inputinfo;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Hiding also sets estimatedAmount to 0, so a hidden panel never keeps an old price; showing
     * leaves the amount for the caller to set.
     */
    private void setEstimateVisible(boolean isShow) {
        if (isShow) {
            binding.clRoot.setVisibility(View.VISIBLE);
            return;
        }
        estimatedAmount = 0;
        binding.clRoot.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shows the panel, stores the server total, then builds the label from a fixed prefix and
        // the total truncated to two decimals. The numbers 17 and 40 are passed after the prefix
        // and after the amount respectively.
        viewModel.estimateAmountResult.observe(this, new CYBaseObserver<CYBaseLiveData<EstimateAmountBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<EstimateAmountBean> t) {
                setEstimateVisible(true);
                estimatedAmount = t.getData().getTotalAmount();
                TextView textView = CreateDjOrderInputFragment.this.binding.tvHistory2;
                com.zrq.spanbuilder.b_2.a_2 spanBuilder = com.zrq.spanbuilder.b_2.e();
                spanBuilder.f("预计 ￥");
                spanBuilder.d(17);
                spanBuilder.c(AppResourceUtils.getColor2(R.color.text_color_new));
                spanBuilder.f(FormatUtils.formatTwoDecimalsTruncated(estimatedAmount));
                spanBuilder.d(40);
                spanBuilder.c(AppResourceUtils.getColor2(R.color.text_color_new));
                textView.setText(spanBuilder.b());
            }
        });

        // After creation, posts TaskInfo(3) and requests the unfinished order by the new order id;
        // the answer is handled by the next observer.
        viewModel.createOrderResult.observe(this, new CYBaseObserver<CYBaseLiveData<CreateDjOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CreateDjOrderBean> postRegisterResponseCYBaseLiveData) {
                EventBus.getDefault().post(new TaskInfo(3));
                CreateDjOrderInputFragment.this.viewModel.getUnfinishedOrder(0, "", postRegisterResponseCYBaseLiveData.getData().getOrderId());
            }
        });
        viewModel.unfinishedOrderResult.observe(this, new Observer<ApiResult<UnfinishedOrderBean>>() {
            @Override
            public void onChanged(ApiResult<UnfinishedOrderBean> unfinishedOrderBeanApiResult) {
                // Expects the result to carry data and a non-null order list, since neither is
                // checked before use.
                List<UnfinishedOrderItemBean> orderList = unfinishedOrderBeanApiResult.getData().getOrderList();
                //有未完成订单
                if (orderList.size() > 0) {
                    //订单信息
                    UnfinishedOrderItemBean bean = orderList.get(0);
                    // 初始化消息状态
                    OrderImSender.getInstance().setOrderStatus(bean.getStatus());
                    // 初始化乘客通道
                    OrderImSender.getInstance().initSession(
                            bean.getOrderNo(),
                            String.valueOf(bean.getOrderId()),
                            bean.getStatus(),
                            bean.getMemberPhone(),
                            bean.getImKey()
                    );
                    // The order number becomes the app token and the order is upserted locally,
                    // both before the journey screen is opened.
                    AppApplication.getInstance().setToken(bean.getOrderNo());
                    OrderInfoEntity.insertOrReplaceOrderInfo(bean.getOrderNo(),
                            bean.getBigTypeId(),
                            bean.getSmallTypeId(),
                            bean.getStatus(), bean.getRealDistance());
                    // Only the first order in the list is passed on, under the
                    // PARM_UNFINISHED_ORDER_ITEM_BEAN key.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", bean);
                    ((BaseActivity) getActivity()).startActivity(OrderJourneyActivity.class, bundle);
                } else {
                    // 没有未完成订单，清空订单id
                    AppApplication.getInstance().clearToken();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister at the end of onDestroy, so address events reach this
        // fragment only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if initData asked for a fresh fix. The listener is detached and
        // both references dropped together.
        if (locationClient != null) {
            locationClient.stopLocation();  // 停止定位
            locationClient.unRegisterLocationListener(locationListener);  // 移除监听
            locationListener = null;
            locationClient = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickAddressResponseEvent(RouteSummary routeSummary) {
        // Level 3 replaces the start point and level 4 the end point; other levels are ignored.
        // The getters map as written, e.g. the POI id comes from getTitle and the start ad code
        // from getSubtitle. The end branch leaves startAdCode untouched, and both branches rerun
        // the route search.
        if (routeSummary.getLevel() == 3) {
            binding.tvHistory3.setText(routeSummary.getCity());
            startName = routeSummary.getCity();
            startDetail = routeSummary.getCode();
            startLatitude = routeSummary.getLatitude();
            startLongitude = routeSummary.getLongitude();
            startPoiId = routeSummary.getTitle();
            startAdCode = routeSummary.getSubtitle();
            searchDriveRoute();
        } else if (routeSummary.getLevel() == 4) {
            binding.tvHistory1.setText(routeSummary.getCity());
            endName = routeSummary.getCity();
            endDetail = routeSummary.getCode();
            endLatitude = routeSummary.getLatitude();
            endLongitude = routeSummary.getLongitude();
            endPoiId = routeSummary.getTitle();
            searchDriveRoute();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The digit groups add up to 11, the length the text listener below waits for.
        binding.etSearch.setPattern(new int[]{3, 4, 4});
        // A missing fix, or a latitude or longitude of exactly 0, counts as no fix and starts a
        // single new location request. Otherwise the cached point is reverse geocoded at once, and
        // both paths end in geocodeCallback.
        AMapLocation aMapLocation = LocationHelper.getInstance().getLocation();
        if (aMapLocation == null || 0.0 == aMapLocation.getLatitude() || 0.0 == aMapLocation.getLongitude()) {
            //定位
            locationClient = LocationHelper.getInstance().startSingleLocation(AppApplication.getInstance().getApplicationContext(), locationClient, locationListener);
        } else {
            RouteSearchUtils.reverseGeocode(
                    AppApplication.getInstance().getApplicationContext(),
                    aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                    0,
                    geocodeCallback
            );
        }
        w();
    }

    @Override
    protected void w() {
        super.w();
        // The start and end labels pass PickAddressActivity to J with form type 3 or 4, the same
        // numbers onPickAddressResponseEvent checks as levels.
        binding.tvHistory3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("PARM_PICK_ADDRESS_INPUT_TIP", AppResourceUtils.getString2(R.string.ncnecf));
                bundle.putInt("PARM_FORM_TYPE", 3);
                J(PickAddressActivity.class, bundle);
            }
        });
        binding.tvHistory1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("PARM_PICK_ADDRESS_INPUT_TIP", AppResourceUtils.getString2(R.string.nydne));
                bundle.putInt("PARM_FORM_TYPE", 4);
                J(PickAddressActivity.class, bundle);
            }
        });
        binding.etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Under 11 characters, the confirm button is disabled. From 11 on, an invalid
                // number only shows a toast and leaves the button as it was, while a valid one
                // hides the keyboard and enables the button.
                int length = s.toString().length();
                if (length >= 0 && length < 11) {
                    binding.tvCancel.setEnabled(false);
                } else if (!RegexUtils.isChinaPhoneLegal(getPhoneNumber())) {
                    ToastUtils.show(R.string.qsrzqdsjh);
                } else {
                    KeyboardUtils.hideSoftInput(getActivity());
                    binding.tvCancel.setEnabled(true);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank start label blocks creation, while the end point is not checked here.
                if (TextUtils.isEmpty(binding.tvHistory3.getText().toString())) {
                    ToastUtils.show(R.string.please_choose_start);
                    return;
                }
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    ToastUtils.show(R.string.phone_is_null);
                } else if (!RegexUtils.isChinaPhoneLegal(getPhoneNumber())) {
                    ToastUtils.show(R.string.qsrzqdsjh);
                } else {
                    // Distance becomes kilometres with a fraction, e.g. 12345 → 12.345. Duration
                    // is a long, so dividing by 60000 truncates to whole minutes, e.g. 150000 → 2.
                    // The fixed 21 and 2 sent with the order are the same two values the estimate
                    // request uses, and the start time is the current time in ms.
                    double distance = routeDistance >= 0 ? routeDistance / 1000 : 0;
                    double duration = routeDuration >= 0 ? routeDuration / 60000 : 0;
                    //乘客电话，起终点坐标，起终点名称与地址，出发时间，距离(公里)，时长(分钟)，起终点POI id，起点adCode
                    viewModel.createDjOrder2(
                            getPhoneNumber(),
                            startLongitude, startLatitude, endLongitude, endLatitude,
                            startName, endName,
                            startDetail, endDetail,
                            21,
                            2,
                            new DateTime().toDate().getTime(), 0,
                            distance,
                            duration,
                            startPoiId,
                            endPoiId,
                            startAdCode
                    );
                }
            }
        });
    }

    /**
     * Only the first path is read. Its distance is cast to int, and its duration, in seconds from
     * the route service, is scaled to milliseconds. A zero distance or duration, or a start
     * without an ad code, shows a toast instead of requesting an estimate. Otherwise the estimate
     * gets the duration in ms and the distance in km, and a missing path or an error code is only
     * logged.
     */
    private EmptyRouteListener driveRouteCallback = new EmptyRouteListener() {
        @Override
        public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
            super.onDriveRouteSearched(result, rCode);
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getPaths() != null && ObjectUtils.isNotEmpty(result.getPaths())) {
                    DrivePath drivePath = result.getPaths().get(0);
                    routeDistance = (int) drivePath.getDistance();
                    routeDuration = drivePath.getDuration() * 1000;
                    if (routeDuration == 0 || routeDistance == 0 || TextUtils.isEmpty(startAdCode)) {
                        //路径规划失败
                        ToastUtils.show(R.string.xqbq_qcxxzqzd);
                    } else {
                        CreateDjOrderInputFragment.this.viewModel.getEstimateAmount2(2,
                                21,
                                routeDuration,
                                routeDistance / 1000
                        );
                    }
                } else {
                    LogUtils.e("未获取到搜索路径");
                }
            } else {
                LogUtils.e("未获取到搜索路径,errorCode: " + rCode);
            }
        }
    };

    /**
     * 计算行车路线
     */
    private void searchDriveRoute() {
        // Hides the panel and clears the amount before searching, so no price from the previous
        // points stays on screen while the new route is computed.
        setEstimateVisible(false);
        if (!ObjectUtils.isEmpty(startLatitude)
                && !ObjectUtils.isEmpty(startLongitude)
                && !ObjectUtils.isEmpty(endLatitude)
                && !ObjectUtils.isEmpty(endLongitude)) {
            if (routeSearcher == null) {
                routeSearcher = new RouteHelper();
                // 注册监听
                routeSearcher.init(AppApplication.getInstance().getApplicationContext(), driveRouteCallback);
            }
            // Both points are built latitude first, then longitude.
            routeSearcher.setFrom(new LatLonPoint(startLatitude, startLongitude));
            routeSearcher.setTo(new LatLonPoint(endLatitude, endLongitude));
            // 开始路线搜索
            routeSearcher.searchRoute();
        }
    }

    /**
     * Fills every start field from the geocoded POI and labels the start with its title. It does
     * not search a route, so no estimate appears until an end point event arrives. An empty POI
     * leaves the start unchanged.
     */
    private RouteSearchUtils.PoiSearchCallback geocodeCallback = new RouteSearchUtils.PoiSearchCallback() {
        @Override
        public void onRegeocodeResult(RegeocodeResult regeocodeResult, PoiItem poiItem,
                                      int count, long timestamp) {
            if (ObjectUtils.isNotEmpty(poiItem)) {
                startLatitude = poiItem.getLatLonPoint().getLatitude();
                startLongitude = poiItem.getLatLonPoint().getLongitude();
                startPoiId = poiItem.getPoiId();
                startAdCode = poiItem.getAdCode();
                startName = poiItem.getTitle();
                startDetail = poiItem.getSnippet();
                binding.tvHistory3.setText(startName);
            }
        }

        @Override
        public void onPoiResult(PoiResult poiResult, int count, long timestamp) {
            // 不处理POI搜索结果
        }
    };


    // 定位监听
    private AMapLocationListener locationListener = new AMapLocationListener() {
        // Failed fixes are dropped. A good fix updates the shared LocationHelper location, then is
        // reverse geocoded the same way initData handles a cached fix.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (LocationHelper.isLocationSuccessful(location)) {
                LocationHelper.getInstance().updateLocation(location);
                RouteSearchUtils.reverseGeocode(
                        AppApplication.getInstance().getApplicationContext(),
                        location.getLatitude(), location.getLongitude(),
                        0,
                        geocodeCallback
                );
            }
        }
    };
}
