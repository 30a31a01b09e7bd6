/*
 * Lets the user pick an address from nearby or keyword-matched AMap points of interest and hands
 * the choice back over EventBus. On start it runs a category search within 500 m of the stored
 * location, or first requests a location fix when no usable one is stored. Typing in the search
 * box instead asks the view model for input tips in cityCode. Both result observers rebuild the
 * shared poiItems and items lists and refresh the adapter, so the list shows whichever search
 * posted last. Tapping the root view opens PickCityActivity, whose CityHolder event updates
 * cityCode and the label; tapping a result posts a RouteSummary tagged with formType and closes
 * the screen.
 */
package com.dravibex.driver.module.pickaddress;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dravibex.driver.R;
import com.dravibex.driver.common.flexibleadapter.FadeSlideAnimator;
import com.dravibex.driver.common.flexibleadapter.PickAddressItem;
import com.dravibex.driver.data.entity.CitysBean;
import com.dravibex.driver.databinding.SearchBaseBinding;
import com.dravibex.driver.model.location.CityHolder;
import com.dravibex.driver.model.location.RouteSummary;
import com.dravibex.driver.map.util.LocationHelper;
import com.xw.repo.XEditText;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickAddressActivity extends BaseActivity<SearchBaseBinding, PickAddressActivityVM> implements FlexibleAdapter.OnItemClickListener {
    /**
     * Read from PARM_FORM_TYPE in n0 and copied unchanged into the RouteSummary posted when a
     * result is tapped.
     */
    private int formType;
    private String pageTitle;//页面标题
    private String pickTip;//选择提示

    private FlexibleAdapter adapter;//配置适配器
    /**
     * This is the same list instance the adapter is constructed with; both observers clear and
     * refill it in place, then hand it to updateDataSet.
     */
    List<eu.davidea.flexibleadapter.f.a_2> items = new ArrayList<>();
    /**
     * Holds the PoiItems of the latest search only; each observer clears it before items is
     * regenerated from it.
     */
    List<PoiItem> poiItems = new ArrayList<>();//位置列表
    PoiSearch.SearchBound searchBound;//位置边界
    /**
     * Stays null until a location is known, and every PickAddressItem is built with it, so tip
     * rows that arrive before a fix get a null point.
     */
    LatLonPoint locationPoint;//定位城市地点

    private AMapLocationClient locationClient;//地图定位
    /**
     * Passed as the city to every input-tip search. A city picked in PickCityActivity replaces it
     * with that city's area id, and a non-empty nearby search replaces it with the first POI's
     * city name.
     */
    private String cityCode = "445100";//默认城市编码
    /**
     * Receives the fix requested in initData when no usable location was stored. A successful fix
     * is saved to LocationHelper and then runs the same nearby search as initData; a failed fix is
     * ignored and the list stays empty.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (LocationHelper.isLocationSuccessful(aMapLocation)) {
                LocationHelper.getInstance().updateLocation(aMapLocation);
                locationPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());//当前位置
                // A 500 m circle around the new fix, the same bound initData builds when a stored
                // location exists.
                searchBound = new PoiSearch.SearchBound(locationPoint, 500, true);//位置范围
                // The keyword is a '|'-separated list of POI category names, duplicated verbatim
                // in initData, so a change to the categories must be made in both places.
                viewModel.searchPois("餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所",
                        locationPoint, searchBound);
            }
        }
    };

    /**
     * 初始化配置区域
     */
    private void initRecyclerView() {
        //绑定事件监听
        adapter = new FlexibleAdapter<>(items, this);
        adapter.expandItemsAtStartUp();
        adapter.J1(Integer.MAX_VALUE);
        adapter.M1(true);
        adapter.J(true);
        adapter.K(true);

        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true); //Size of RV will not change

        binding.recyclerView.setItemAnimator(new FadeSlideAnimator(new OvershootInterpolator(1f)));

        adapter.L1(false);
        adapter.K1(false);
        adapter.N1(true);
    }

    /**
     * 单击事件响应
     *
     * @param view     view
     * @param position position
     * @return 是否触发二次点击
     */
    @Override
    public boolean onItemClick(View view, int position) {
        // Only PickAddressItem rows carry a PoiItem; a tap on any other row type is ignored.
        IFlexible flexible = adapter.getItem(position);
        if (flexible instanceof PickAddressItem) {
            PickAddressItem item = (PickAddressItem) flexible;
            PoiItem poiItem = item.getPoiItem();
            // A POI without coordinates can't fill a RouteSummary, so the tap does nothing and the
            // screen stays open. Rows from tips always have a point because tips without one are
            // dropped in the tip observer.
            if (poiItem != null && poiItem.getLatLonPoint() != null) {
                // The constructor arguments are id, adcode, latitude, longitude, title, snippet
                // and formType, in that order. Finishing right after the post allows one pick per
                // visit.
                EventBus.getDefault().post(new RouteSummary(
                        poiItem.getPoiId(),
                        poiItem.getAdCode(),
                        poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude(),
                        poiItem.getTitle(),
                        poiItem.getSnippet(), formType));
                finish();
            }
        }
        return false;
    }

    /**
     * initRecyclerView must run before the search below, because both result observers call
     * adapter.updateDataSet.
     */
    @Override
    public void initData() {
        super.initData();
        if (ObjectUtils.isNotEmpty(pickTip)) {
            binding.etSearch.setHint(pickTip);
        }
        initRecyclerView();
        initViewListeners();
        //开始定位
        AMapLocation location = LocationHelper.getInstance().getLocation();
        // A stored location whose latitude or longitude is exactly 0 counts as no fix. Example: a
        // stored (0.0, 113.2) takes the else branch and requests a fresh location.
        if (location != null && 0d != location.getLatitude() && 0d != location.getLongitude()) {
            locationPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());//当前位置
            searchBound = new PoiSearch.SearchBound(locationPoint, 500, true);//位置范围
            viewModel.searchPois("餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所",
                    locationPoint, searchBound);
        } else {
            // The returned client is kept so onDestroy can stop it; the result is delivered to
            // locationListener.
            locationClient = LocationHelper.getInstance().
                    startSingleLocation(this, locationClient, locationListener);
        }
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Opens the city picker with the saved maxBigType preference under PARM_MAX_BIGTYPE_ID,
        // the key PickCityActivity reads in its n0. The picked city comes back through
        // onPickCityResponseEvent.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("PARM_MAX_BIGTYPE_ID", PreferenceHelper.getInstance().getInt("maxBigType"));
                startActivity(PickCityActivity.class, bundle);
            }
        });

        binding.etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Empty text sends no request, so clearing the box leaves the last results on
                // screen; each non-empty edit sends a new tip search for the whole text in the
                // current cityCode.
                if (!TextUtils.isEmpty(keyword)) {
                    LogUtils.e("城市编号： " + cityCode);
                    viewModel.searchTips(keyword, cityCode);
                }
            }
        });//edittext 监听
    }

    /**
     * Copies the launch extras into fields. Missing title or tip strings stay null, so initToolbar
     * and initData keep their defaults; a missing PARM_FORM_TYPE reads as 0, since Bundle.getInt
     * returns 0 for an absent key.
     */
    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        pageTitle = bundle.getString("PARM_PAGE_TITLE");
        pickTip = bundle.getString("PARM_PICK_ADDRESS_INPUT_TIP");
        formType = bundle.getInt("PARM_FORM_TYPE");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Uses the built-in title resource when no usable page title was passed.
        if (ObjectUtils.isNotEmpty(pageTitle)) {
            binding.titleBar.titleBar.setTitle(pageTitle);
        } else {
            binding.titleBar.titleBar.setTitle(R.string.xzdz);
        }
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_pickaddress_act_pickaddress;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole activity lifetime, so a CityHolder posted while
        // PickCityActivity is on top is still delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A client only exists when initData had to request a fix; stopping it ends any request
        // still pending.
        if (locationClient != null) {//销毁定位
            locationClient.stopLocation();
            locationClient = null;
        }
        locationListener = null;
    }

    /**
     * Runs on the main thread because it writes to a view. The label shows the area name and
     * cityCode becomes the area id, so later tip searches target the picked city; an empty city
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickCityResponseEvent(CityHolder event) {
        CitysBean city = event.getCity();
        if (ObjectUtils.isNotEmpty(city)) {
            binding.tvTip.setText(city.getAreaName());
            cityCode = city.getAreaId();
        }
    }

    /**
     * 请求响应事件绑定
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //Live Data
        viewModel.poiResults.observe(this, new Observer<PoiResult>() {
            @Override
            public void onChanged(PoiResult result) {
                // Both lists are cleared before refilling, so rows never pile up across searches.
                poiItems.clear();
                items.clear();
                poiItems.addAll(result.getPois());
                // The first POI sets both the label text and cityCode, here to its city name.
                if (poiItems.size() > 0) {
                    cityCode = poiItems.get(0).getCityName();//设置城市
                    binding.tvTip.setText(poiItems.get(0).getCityName());
                }

                for (PoiItem item : poiItems) {
                    PickAddressItem pickAddressItem = new PickAddressItem(item, locationPoint);
                    items.add(pickAddressItem);
                }
                adapter.updateDataSet(items);//刷新
            }
        });
        viewModel.tipResults.observe(this, new Observer<List<Tip>>() {
            @Override
            public void onChanged(List<Tip> tips) {
                poiItems.clear();
                items.clear();
                // Tips without a point are skipped, so every row built here can be picked in
                // onItemClick. Example: three tips, one of them with no point, produce two rows.
                for (int i = 0; i < tips.size(); i++) {
                    Tip tip = tips.get(i);
                    if (ObjectUtils.isNotEmpty(tip.getPoint())) {
                        PoiItem poiItem = new PoiItem(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress());
                        // The PoiItem constructor takes id, point, title and snippet, so the tip's
                        // address becomes the snippet; the adcode is set separately so the
                        // RouteSummary still carries it.
                        poiItem.setAdCode(tip.getAdcode());
                        poiItems.add(poiItem);
                    }
                }
                for (PoiItem item : poiItems) {
                    PickAddressItem pickAddressItem = new PickAddressItem(item, locationPoint);
                    items.add(pickAddressItem);
                }
                adapter.updateDataSet(items);//刷新
            }
        });
    }
}
