/*
 * Builds the driver home screen by loading index-page data through the view model and turning it
 * into a FlexibleAdapter list of a header, booking orders, an optional dispatch card and system
 * messages. It also routes item taps and view-model events to order, dispatch, message and web
 * screens. Index data arrives on indexPageResult and passes through calculateDistanceThenShow,
 * which computes a route distance on an IO thread first when there is a dispatch; showMainItems
 * then rebuilds the shared items list. Reloads come from initData, onResume, pull-to-refresh
 * through F(), the LoadSir retry and the dispatch-status observer. The push, unfinished-order and
 * update dialogs are kept in fields so a new dialog replaces the old one, and so the
 * unfinished-order and update dialogs do not stack. Four observers are registered with
 * observeForever and are removed again in onDestroyView.
 */
package com.dravibex.driver.module.main.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.dravibex.driver.R;
import com.dravibex.driver.data.source.http.service.Api;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.callback.DefaultCallback;
import com.dravibex.driver.callback.NoNetworkCallback;
import com.dravibex.driver.model.marker.BooleanHolder;
import com.dravibex.driver.model.marker.EmptyMarkerOne;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.MapUtils;
import com.dravibex.driver.base.stats.StatisticsUtils;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.flexibleadapter.DriverDispatchItem;
import com.dravibex.driver.common.flexibleadapter.DriverOverviewHeaderItem;
import com.dravibex.driver.common.flexibleadapter.MainOrderItem;
import com.dravibex.driver.common.flexibleadapter.SystemMessageItem;
import com.dravibex.driver.data.entity.IndexPageBaseDataBean;
import com.dravibex.driver.data.entity.IndexPageBean;
import com.dravibex.driver.data.entity.IndexPageBookingOrdersBean;
import com.dravibex.driver.data.entity.IndexPageDriverDispatchBean;
import com.dravibex.driver.data.entity.IndexPageDriverMessagesBean;
import com.dravibex.driver.data.entity.IndexPageOnlineDataBean;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.RefreshListBaseBinding2;
import com.dravibex.driver.module.driver.dispatch.DriverDispatchActivity;
import com.dravibex.driver.module.my.msg.SystemMsgDetailsActivity;
import com.dravibex.driver.module.order.OrderDetailsActivity;
import com.dravibex.driver.module.order.OrderJourneyActivity;
import com.dravibex.driver.module.order.OrderSettlementActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.dravibex.driver.util.UpdateHttpImpl;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.a.RefreshLayout;
import com.scwang.smartrefresh.layout.c.OnRefreshListener;
import com.vector.update_app.service.DownloadService;
import com.dortanor.utils.util.AppUtils;
import com.dortanor.utils.util.NetworkUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ThreadUtils;
import com.fenvatia.dialog.CommonDialog;
import com.zhouyou.http.model.ApiResult;

import dev.tools.base.android.util.log.LogHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.f.IFlexible;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.json.JSONObject;

public class MainFragment extends BaseFragment<RefreshListBaseBinding2, MainFragmentVM> implements FlexibleAdapter.OnItemClickListener {
    /**
     * The adapter is built over the same items list; showMainItems clears and refills that list,
     * and the message-delete branch edits it, before each handing it back through updateDataSet.
     */
    private FlexibleAdapter adapter;
    private List<eu.davidea.flexibleadapter.f.a_2> items = new ArrayList<>();
    /**
     * Registered on the refresh layout in initLoadSir; it switches the page between the success,
     * no-network and default callbacks.
     */
    private LoadService loadService;
    /**
     * Created in initData and released in onDestroy; here it is only used to show the
     * dispatch-complete dialog.
     */
    private DriverDialogManager loadingDialog;
    /**
     * Both distance fields are replaced on every index result that carries a dispatch; the origin
     * is set on the calling thread and the destination inside the background task.
     */
    private DistanceSearch distanceSearch;
    private DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Created in initObservers and attached with observeForever, so they are not bound to the
     * fragment lifecycle and must be detached in onDestroyView.
     */
    private Observer refreshObserver, journeyObserver, settlementObserver, orderDetailsObserver;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_main_frag_main;
    }

    //ViewModel 绑定变量 id
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LogHelper.debug("Test", "MainFragment", "initViewObservable");

        initObservers();

        //无网络连接
        viewModel.networkState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // Only states 0 and 1 change the page; any other value leaves the current callback
                // as it is.
                if (state == 0) {
                    // 成功
                    loadService.showSuccess();
                } else if (state == 1) {
                    // 网络断开
                    loadService.showCallback(NoNetworkCallback.class);
                }
            }
        });
        //刷新加载
        viewModel.loadingFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // The refresh spinner is finished whatever value arrives, so pull-to-refresh stops
                // on both success and failure.
                binding.refreshLayout.finishRefresh();
            }
        });
        //主页信息变化
        viewModel.indexPageResult.observe(this, new Observer<ApiResult<IndexPageBean>>() {
            @Override
            public void onChanged(ApiResult<IndexPageBean> indexPageBeanApiResult) {
                IndexPageBean data = indexPageBeanApiResult.getData();

                IndexPageOnlineDataBean onlineData = data.getOnlineData();
                // Without online data the list is not rebuilt; the default callback covers the
                // page and the previous items stay in the adapter.
                if (ObjectUtils.isEmpty(onlineData)) {
                    loadService.showCallback(DefaultCallback.class);
                    return;
                }
                // An online status of 3 or more posts BooleanHolder(true) to EventBus subscribers,
                // and anything lower posts false; for example, 2 gives false and 3 gives true.
                if (onlineData.getOnlineStatus() >= 3) {
                    EventBus.getDefault().post(new BooleanHolder(true));
                } else {
                    EventBus.getDefault().post(new BooleanHolder(false));
                }
                // All parts of the index bean go on together, because the dispatch card may need
                // its distance filled in before the list is shown.
                calculateDistanceThenShow(data, onlineData, data.getBaseData(), data.getBookingOrders(), data.getDriverDispatch(), data.getDriverMessages());
            }
        });
        //未完成订单
        viewModel.unfinishedOrderLive.observe(this, new Observer<UnfinishedOrderBean>() {
            @Override
            public void onChanged(UnfinishedOrderBean unfinishedOrder) {
                showUnfinishedOrderDialog(unfinishedOrder);
            }
        });
        //接单成功
        viewModel.dispatchMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                loadingDialog.showDispatchCompleteDialog(s);
            }
        });
        //推送
        viewModel.pushMessage.observe(this, new Observer<PushBean>() {
            @Override
            public void onChanged(PushBean pushBean) {
                showPushDialog(pushBean);
            }
        });

        // The id is not compared with the order behind the push dialog, so any timeout closes
        // whichever push dialog is open.
        viewModel.orderTimeoutSignal.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                if (pushDialog != null && pushDialog.isShowing()) {
                    pushDialog.dismiss();
                }
            }
        });
        //未完成订单
        viewModel.tokenExpired.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (unfinishedOrderDialog != null && unfinishedOrderDialog.isShowing()) {
                    unfinishedOrderDialog.dismiss();
                }
            }
        });
        // These observers keep firing while the view is gone until onDestroyView detaches them;
        // initObservers must already have created them, or null would be passed here.
        viewModel.dispatchStatusResult.observeForever(refreshObserver);
        //进入行程界面
        viewModel.pendingOrderItem.observeForever(journeyObserver);
        //进入结算界面
        viewModel.ongoingOrderItem.observeForever(settlementObserver);
        //进入预约订单详情
        viewModel.bookOrderId.observeForever(orderDetailsObserver);
    }

    @Override
    protected void F() {
        super.F();
        viewModel.loadIndexPage();
        viewModel.loadTripOrderForPush(0, null);
    }

    @Override
    protected void w() {
        super.w();
        // The refresh listener just calls F(), so pull-to-refresh and the other entry points stay
        // in step.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                F();
            }
        });
    }

    /**
     * 配置刷新控件并初始化数据,recyclerView
     */
    @Override
    public void initData() {
        // The dialog manager and LoadSir are set up before the first loads, because the result
        // observers use both; onResume repeats the same two loads each time the fragment returns
        // to the foreground.
        super.initData();
        loadingDialog = new DriverDialogManager(getActivity());
        initLoadSir();
        initRecyclerView();
        w();
        checkAppVersion();
        viewModel.loadIndexPage();
        viewModel.loadTripOrderForPush(0, null);

    }

    private void initRecyclerView() {
        // The adapter keeps a reference to the items list, and this fragment receives item clicks
        // through onItemClick.
        adapter = new FlexibleAdapter<>(items, this);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
    }

    private void initLoadSir() {
        // A retry tap does nothing while offline, so the no-network callback stays; when
        // connected, only the index page is reloaded, not the trip order.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                viewModel.loadIndexPage();
            }
        });
    }

    public static MainFragment newInstance() {
        // No arguments are put in the bundle; the fragment reads all of its data from the view
        // model.
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Bundle bundle;
        //接单
        IFlexible flexible = adapter.getItem(position);
        if (flexible instanceof DriverDispatchItem) {
            // The dispatch bean is passed as a Parcelable so the dispatch screen gets the same
            // object shown on the card.
            IndexPageDriverDispatchBean bean = ((DriverDispatchItem) flexible).getDispatch();
            bundle = new Bundle();
            bundle.putParcelable("PARM_INDEXPAGEDRIVERDISPATCH_BEAN", bean);
            startActivity(DriverDispatchActivity.class, bundle);
        } else if (flexible instanceof SystemMessageItem) {
            //系统消息
            IndexPageDriverMessagesBean msgBean = ((SystemMessageItem) flexible).getMessage();
            // A message item without a bean only shows a toast and does nothing else.
            if (ObjectUtils.isEmpty(msgBean)) {
                ToastUtils.show(R.string.cannot_get_data);
                return false;
            }
            try {
                // A tap on the delete icon reports state 2 and removes the row locally at the
                // adapter position; any other tap reports state 1 and opens the message. The catch
                // covers a position that no longer fits items, for example after a rebuild that
                // left fewer rows.
                if (view != null && view.getId() == R.id.iv_main_sys_delete) {
                    viewModel.updateDriverMessage2(msgBean.getDriverMessageDetailId(), 2);
                    items.remove(position);
                    adapter.updateDataSet(items);
                } else {
                    //读取
                    viewModel.updateDriverMessage2(msgBean.getDriverMessageDetailId(), 1);
                    // A non-empty redirect URL opens the web view with the application context;
                    // otherwise the title, content and formatted send time go to the detail
                    // screen.
                    if (!TextUtils.isEmpty(msgBean.getRedirectUrl())) {
                        WebViewActivity.start(AppApplication.getInstance().getApplicationContext(), msgBean.getRedirectUrl(), AppResourceUtils.getString(R.string.sys_notice_details_title));
                    } else {
                        // The send time is read as epoch milliseconds and formatted with a 24-hour
                        // pattern.
                        String time = new DateTime().withMillis(msgBean.getSendTime()).toString("yyyy-MM-dd HH:mm:ss");
                        bundle = new Bundle();
                        bundle.putString("PARM_SYSTEM_MSG_TITLE", msgBean.getTitle());
                        bundle.putString("PARM_SYSTEM_MSG_CONTENT", msgBean.getContent());
                        bundle.putString("PARM_SYSTEM_MSG_DATE", time);
                        startActivity(SystemMsgDetailsActivity.class, bundle);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                ToastUtils.show(R.string.cannot_get_data);
            }
        } else if (flexible instanceof MainOrderItem) {
            //校验是否登录
            notifyLoginRequired();
            //埋点统计
            StatisticsUtils.trackEvent(AppApplication.getInstance().getApplicationContext(), "click_book_order_item");

            IndexPageBookingOrdersBean bookOrderBean = ((MainOrderItem) flexible).getOrder();
            bundle = new Bundle();
            bundle.putLong("PARM_ORDER_ID", Long.valueOf(bookOrderBean.getOrderId()));
            startActivity(OrderDetailsActivity.class, bundle);
        }
        return false;
    }

    /**
     * 显示主页信息
     */
    private void showMainItems(IndexPageBean indexPage,
                               IndexPageOnlineDataBean onlineDataBean,
                               IndexPageBaseDataBean baseDataBean,
                               List<IndexPageBookingOrdersBean> bookingOrders,
                               IndexPageDriverDispatchBean dispatchBean,
                               List<IndexPageDriverMessagesBean> messages) {

        // The list is rebuilt from scratch in a fixed order: header, booking orders, the dispatch
        // card if present, then messages. For example, two orders, a dispatch and three messages
        // give seven rows with the dispatch at index 3. bookingOrders and messages are iterated
        // directly, so a null list would throw.
        loadService.showSuccess();
        items.clear();
        //顶部
        items.add(new DriverOverviewHeaderItem((BaseActivity) getActivity(), onlineDataBean, baseDataBean));
        //预约单
        for (IndexPageBookingOrdersBean order : bookingOrders) {
            items.add(new MainOrderItem(getActivity(), order));
        }
        //接单
        if (ObjectUtils.isNotEmpty(dispatchBean)) {
            items.add(new DriverDispatchItem(getActivity(), dispatchBean));
        }
        //系统消息
        for (IndexPageDriverMessagesBean message : messages) {
            items.add(new SystemMessageItem(message));
        }
        adapter.updateDataSet(items);
    }

    @Override
    public void onDestroy() {
        // The dialog manager is released, and an open push dialog is dismissed, so neither
        // outlives the fragment.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.release();
        }
        if (pushDialog != null && pushDialog.isShowing()) {
            pushDialog.dismiss();
        }
        q(unfinishedOrderDialog);
    }

    @Override
    public void onDestroyView() {
        // Undoes the observeForever registrations from initViewObservable; without this, the
        // observers would keep starting activities from a destroyed view.
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.dispatchStatusResult.removeObserver(refreshObserver);
            viewModel.pendingOrderItem.removeObserver(journeyObserver);
            viewModel.ongoingOrderItem.removeObserver(settlementObserver);
            viewModel.bookOrderId.removeObserver(orderDetailsObserver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads the index page and the push trip order, so
        // dispatch and order state are refreshed after other screens.
        if (viewModel != null) {
            viewModel.loadIndexPage();
            viewModel.loadTripOrderForPush(0, null);
        }
    }

    private CommonDialog pushDialog;
    private CommonDialog unfinishedOrderDialog;

    /**
     * Only one push dialog exists at a time: an open one is dismissed before the new one replaces
     * the field. Cancel only closes it, and confirm records a statistics event and loads the trip
     * order for the push's order id.
     */
    private void showPushDialog(PushBean model) {
        if (pushDialog != null && pushDialog.isShowing()) {
            pushDialog.dismiss();
        }
        pushDialog = new CommonDialog(getActivity(), 1, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(CommonDialog dialog) {
                dialog.dismiss();
                //埋点统计
                StatisticsUtils.trackEvent(AppApplication.getInstance().getApplicationContext(), "click_journey_dialog");
                viewModel.loadTripOrder(model.getOrderId());
            }
        });
        // Outside touches are ignored, so the driver has to press one of the two buttons.
        pushDialog.setCanceledOnTouchOutside(false);
        pushDialog.setContent(model.getContent());
        pushDialog.setCancelText("我知道了");
        pushDialog.setConfirmText("现在出发");
        pushDialog.show();
    }

    //更新应用
    private CommonDialog updateDialog;

    /**
     * Sets up the update builder with the activity, an UpdateHttpImpl, the URL from Api.BaseUrl
     * plus Api.checkAppVersion, the params map with index 1 and a text colour. The callback below
     * parses the response and hands it to showUpdateDialog.
     */
    private void checkAppVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("index", "1");
        com.vector.update_app.d_2.d_3 builder = new com.vector.update_app.d_2.d_3();
        builder.q(getActivity());
        builder.s(new UpdateHttpImpl());
        builder.y(Api.BaseUrl + Api.checkAppVersion);
        builder.u(true);
        builder.t(params);
        builder.w(AppResourceUtils.getColor(R.color.color_app_text_color_blue));
        builder.x(new com.vector.update_app.g.c_2() {
            @Override
            public void a(com.vector.update_app.b_2 updateApp) {
            }
        });

        builder.a().c(new com.vector.update_app.e_2() {

            @Override
            protected com.vector.update_app.b_2 e(String json) {
                com.vector.update_app.b_2 info = new com.vector.update_app.b_2();
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    JSONObject dataJson = new JSONObject(jsonObject.optString("data"));

                    info.t(dataJson.optString("versionNo"));
                    info.q(dataJson.optString("filePath"));
                    info.w(dataJson.optString("description"));
                    info.r(dataJson.optString("forceFlag").equals("Y"));
                    //服务端版本号更高时提示更新
                    if (AppUtils.getAppVersionCode() < dataJson.optInt("version")) {
                        info.v("Yes");
                    } else {
                        info.v("No");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return info;
            }

            @Override
            protected void a(com.vector.update_app.b_2 updateApp, com.vector.update_app.d_2 updateManager) {
                // Parsed info and the manager go straight to showUpdateDialog; the other callbacks
                // here do nothing.
                showUpdateDialog(updateApp, updateManager);
            }

            @Override
            public void d() {

            }

            @Override
            public void c() {
            }

            @Override
            public void b(String result) {
            }


        });
    }

    /**
     * Posts an EmptyMarkerOne on EventBus only when the application reports no logged-in user;
     * callers continue whatever the result.
     */
    private void notifyLoginRequired() {
        if (!AppApplication.getInstance().isLoggedIn()) {
            EmptyMarkerOne marker = new EmptyMarkerOne();
            EventBus.getDefault().post(marker);
        }
    }

    private void showUpdateDialog(com.vector.update_app.b_2 updateApp, com.vector.update_app.d_2 updateManager) {
        // An empty or missing description leaves the dialog content as an empty string.
        String description = updateApp.i();
        String message = "";
        if (!TextUtils.isEmpty(description)) {
            message = "" + description;
        }
        int type;
        // When updateApp.l() is true, dialog type 4 is used, back is disabled and the dialog stays
        // open after confirm; otherwise type 0 is used.
        if (updateApp.l()) {
            type = 4;
        } else {
            type = 0;
        }
        updateDialog = new CommonDialog(getActivity(), type, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(CommonDialog dialog) {
                // If a_2.b(updateApp) is true, a_2.q is called with the context and
                // a_2.f(updateApp) and no download starts; otherwise updateManager.d is started
                // with the progress listener below.
                if (com.vector.update_app.h.a_2.b(updateApp)) {
                    com.vector.update_app.h.a_2.q(getContext(), com.vector.update_app.h.a_2.f(updateApp));

                } else {
                    updateManager.d(new DownloadService.b_2() {
                        @Override
                        public void onStart() {
                            com.vector.update_app.h.d_2.c(getActivity(), "更新进度", false, updateApp.l());
                        }

                        @Override
                        public void a(float progress, long total) {
                            // The float progress is rounded to an int before it is passed on; for
                            // example, 42.6 becomes 43.
                            com.vector.update_app.h.d_2.b(Math.round(progress));
                        }

                        @Override
                        public boolean b(File file) {
                            // b(file) shows this dialog again and returns false; c(file) calls
                            // d_2.a() and returns true.
                            dialog.show();
                            return false;
                        }

                        @Override
                        public boolean c(File file) {
                            com.vector.update_app.h.d_2.a();
                            return true;
                        }

                        @Override
                        public void d(long total) {
                        }
                    });
                    // Outside the l() case, the dialog closes as soon as the download starts.
                    if (!updateApp.l()) {
                        //除非强制更新，否则点击按钮自动关闭窗口
                        dialog.dismiss();
                    }
                }
            }
        });
        if (updateApp.l()) {
            //禁止返回
            updateDialog.setCancelable(false);
        }
        //点击外部无效
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setTitle("发现新版本");
        updateDialog.setContent(message);
        updateDialog.setConfirmText("马上升级");
        updateDialog.setCancelText("稍后再说");
        // The update dialog is not shown over an open unfinished-order dialog, and
        // showUnfinishedOrderDialog dismisses the update dialog, so the unfinished-order dialog
        // wins in either order.
        if (unfinishedOrderDialog == null || !unfinishedOrderDialog.isShowing()) {
            updateDialog.show();
        }
    }

    private void calculateDistanceThenShow(IndexPageBean indexPage,
                                           IndexPageOnlineDataBean onlineDataBean,
                                           IndexPageBaseDataBean baseDataBean,
                                           List<IndexPageBookingOrdersBean> bookingOrders,
                                           IndexPageDriverDispatchBean dispatchBean,
                                           List<IndexPageDriverMessagesBean> messages) {
        // With a dispatch, the view model starts dispatching with the page's range and the route
        // distance from the current location to the dispatch end point is computed before the list
        // is shown; without a dispatch, the list is shown at once.
        if (ObjectUtils.isNotEmpty(dispatchBean)) {
            //开启接单
            viewModel.startDispatch(indexPage.getDriverDispatchRange(), dispatchBean);

            // The location is read on the calling thread, and the origin list holds this single
            // point.
            AMapLocation location = LocationHelper.getInstance().getLocation();
            //高德LatLng
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            //开启计算距离工具
            distanceSearch = new DistanceSearch(getActivity());
            distanceQuery = new DistanceSearch.DistanceQuery();
            //计算起点
            List<LatLonPoint> latLonPoints = new ArrayList<>();
            latLonPoints.add(MapUtils.toLatLonPoint(latLng));
            distanceQuery.setOrigins(latLonPoints);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Float>() {
                @Override
                public Float doInBackground() throws Throwable {
                    LatLonPoint end = new LatLonPoint(dispatchBean.getEndLat(), dispatchBean.getEndLon());
                    distanceQuery.setDestination(end);
                    try {
                        DistanceResult distanceResult = distanceSearch.calculateRouteDistance(distanceQuery);
                        List<DistanceItem> distanceResults = distanceResult.getDistanceResults();
                        // Only the first distance item is used; any exception, including an empty
                        // result list, returns 0, so the card then shows a zero distance.
                        DistanceItem distanceItem = distanceResults.get(0);
                        return distanceItem.getDistance();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 0f;
                    }
                }

                @Override
                public void onSuccess(Float result) {
                    //设置剩余距离
                    dispatchBean.setSyDistance(FormatUtils.formatTwoDecimals(result / 1000) + "km");
                    showMainItems(indexPage, onlineDataBean, baseDataBean, bookingOrders, dispatchBean, messages);
                }

                @Override
                public void onFail(Throwable t) {
                    // On failure the list is still shown, with syDistance left as it was.
                    super.onFail(t);
                    //计算失败也直接显示，无法计算距离只留空
                    showMainItems(indexPage, onlineDataBean, baseDataBean, bookingOrders, dispatchBean, messages);
                }
            });
        } else {
            //未接单
            showMainItems(indexPage, onlineDataBean, baseDataBean, bookingOrders, dispatchBean, messages);
        }
    }

    /**
     * An open unfinished-order dialog is always dismissed first; a null order then leaves no
     * dialog. Only the first entry of the order list is used, so the list must not be empty.
     */
    private void showUnfinishedOrderDialog(final UnfinishedOrderBean order) {
        if (unfinishedOrderDialog != null && unfinishedOrderDialog.isShowing()) {
            unfinishedOrderDialog.dismiss();
        }

        if (order == null) {
            return;
        }
        int bigType = order.getBigType();
        int smallType = order.getSmallType();
        unfinishedOrderDialog = new CommonDialog(getActivity(), 3, new CommonDialog.ButtonClickListener() {
            @Override
            public void onConfirmClick(CommonDialog dialog) {
                dialog.dismiss();
                UnfinishedOrderItemBean itemBean = order.getOrderList().get(0);
                int status = itemBean.getStatus();
                Bundle mBundle;
                // bigType 1 and 2 route the same way: status 51 opens settlement, and any other
                // status posts the login check and opens the journey screen. Any other bigType
                // only closes the dialog.
                switch (bigType) {
                    case 1:
                        if (status == 51) {
                            mBundle = new Bundle();
                            mBundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", itemBean);
                            startActivity(OrderSettlementActivity.class, mBundle);
                        } else {
                            //登录验证
                            notifyLoginRequired();
                            mBundle = new Bundle();
                            mBundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", itemBean);
                            startActivity(OrderJourneyActivity.class, mBundle);
                        }
                        break;
                    case 2:
                        if (status == 51) {
                            //结算
                            mBundle = new Bundle();
                            mBundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", itemBean);
                            startActivity(OrderSettlementActivity.class, mBundle);
                        } else {//登录验证
                            notifyLoginRequired();
                            mBundle = new Bundle();
                            mBundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", itemBean);
                            startActivity(OrderJourneyActivity.class, mBundle);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancelClick(CommonDialog dialog) {
            }
        });

        unfinishedOrderDialog.setCanceledOnTouchOutside(false);
        //是否强制弹窗
        unfinishedOrderDialog.setCancelable(false);
        // The text follows the same status-51 test as the confirm routing, so the label matches
        // the screen that will open.
        if (order.getOrderList().get(0).getStatus() == 51) {
            unfinishedOrderDialog.setContent("您有一个未结算订单");
            unfinishedOrderDialog.setConfirmText("前往结算");
        } else {
            unfinishedOrderDialog.setContent("您有行程正在进行中");
            unfinishedOrderDialog.setConfirmText("进入行程");
        }
        // The update dialog is closed first so it does not stack over this one.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        unfinishedOrderDialog.show();
    }

    /**
     * Must run before the observeForever calls in initViewObservable, which register these fields.
     */
    private void initObservers() {
        refreshObserver = new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> dispatchStatus) {
                // Every dispatch status result reloads the index page, and the extra boolean
                // additionally stops dispatching.
                viewModel.loadIndexPage();
                if (dispatchStatus.getExtraBoolean()) {
                    viewModel.stopDispatch();
                }
            }
        };
        // The journey, settlement and order-details observers only turn the emitted value into
        // bundle extras for their screen.
        journeyObserver = new Observer<UnfinishedOrderItemBean>() {
            @Override
            public void onChanged(UnfinishedOrderItemBean obj) {
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", obj);
                startActivity(OrderJourneyActivity.class, mBundle);
            }
        };

        settlementObserver = new Observer<UnfinishedOrderItemBean>() {
            @Override
            public void onChanged(UnfinishedOrderItemBean obj) {
                //结算
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", obj);
                startActivity(OrderSettlementActivity.class, mBundle);
            }
        };
        orderDetailsObserver = new Observer<Long>() {
            @Override
            public void onChanged(Long orderId) {
                Bundle mBundle = new Bundle();
                mBundle.putLong("PARM_ORDER_ID", orderId);
                startActivity(OrderDetailsActivity.class, mBundle);
            }
        };
    }
}
