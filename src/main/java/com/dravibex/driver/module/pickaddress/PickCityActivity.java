/*
 * Lets the user pick a city from a letter-indexed list or a keyword search and returns it to the
 * address screen as a CityHolder event. initData hides the search fragment, wires both click
 * paths, then asks the view model for the city list using the maxBigTypeId read in n0. The
 * response passes through two observers: the grouped list goes back to the view model to be
 * flattened, and the flat list is appended to cities, shown in the index and then handed to the
 * search fragment. Typing switches between the index and the fragment depending on whether the
 * text is blank.
 */
package com.dravibex.driver.module.pickaddress;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.CityListByRegisteTypeBean;
import com.dravibex.driver.data.entity.CityListByRegisteTypeItemBean;
import com.dravibex.driver.data.entity.CitysBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.CityListBaseBinding;
import com.dravibex.driver.model.location.CityHolder;
import com.dravibex.driver.module.pickaddress.adapter.CityIndexAdapter;
import com.dravibex.driver.util.AppResourceUtils;
import com.xw.repo.XEditText;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

import org.greenrobot.eventbus.EventBus;

public class PickCityActivity extends BaseActivity<CityListBaseBinding, PickCityActivityVM> {
    private int maxBigTypeId;
    /**
     * Declared in the layout and looked up in initData; filterCities and showCities dereference
     * it, so neither may run before that lookup.
     */
    private PickCitySearchResultFragment searchFragment;
    private CityIndexAdapter cityAdapter;
    /**
     * Filled only by the citiesResult observer and shared with both the index adapter and the
     * search fragment.
     */
    private List<CitysBean> cities = new ArrayList<>();

    /**
     * 初始化城市列表
     */
    private void initCityList() {
        binding.indexableLayout.setCompareMode(2);
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // 设置右侧字母悬浮样式
        binding.indexableLayout.setOverlayStyle_MaterialDesign(AppResourceUtils.getColor2(R.color.app_color_text));
        cityAdapter = new CityIndexAdapter(this);
        binding.indexableLayout.setAdapter(cityAdapter);
        cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CitysBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CitysBean entity) {
                // PickAddressActivity receives this in onPickCityResponseEvent; this screen then
                // closes, the same as a pick from the search fragment.
                EventBus.getDefault().post(new CityHolder(entity));
                finish();
            }
        });
    }

    /**
     * 设置城市列表显示
     */
    private void showCities() {
        // An empty list leaves both the index and the fragment untouched.
        if (ObjectUtils.isNotEmpty(cities)) {
            cityAdapter.setDatas(cities, new IndexableAdapter.IndexCallback<CitysBean>() {
                @Override
                public void onFinished(List<EntityWrapper<CitysBean>> result) {
                    // The search fragment receives the same list only after the adapter's index
                    // callback fires.
                    searchFragment.setCities(cities);
                }
            });
        }
    }

    /**
     * 过滤城市列表
     *
     * @param keyword
     */
    private void filterCities(String keyword) {
        // Whitespace-only text counts as blank. Non-blank text hides the index and shows the
        // fragment, blank text does the reverse, and the isHidden checks commit a transaction only
        // when the state actually changes. Example: typing "g" then "gu" shows the fragment once;
        // deleting back to "" hides it again.
        if (keyword.trim().length() > 0) {
            if (searchFragment.isHidden()) {
                binding.indexableLayout.setVisibility(View.GONE);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.show(searchFragment);
                ft.commit();
            }
        } else {
            if (!searchFragment.isHidden()) {
                binding.indexableLayout.setVisibility(View.VISIBLE);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.hide(searchFragment);
                ft.commit();
            }
        }
        // The untrimmed keyword is forwarded on every change, the blank case included.
        searchFragment.filterCities(keyword);
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment is hidden at once so the index list shows first; filterCities toggles it
        // later.
        searchFragment = (PickCitySearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(searchFragment);
        ft.commit();
        // Same outcome as tapping a city in the index: post it and close.
        searchFragment.setListener(new PickCitySearchResultFragment.OnCityClickListener() {
            @Override
            public void onCityClick(int position, CitysBean city) {
                EventBus.getDefault().post(new CityHolder(city));
                finish();
            }
        });
        initCityList();
        initViewListeners();
        // Requested only after the adapter and the fragment are set up, because showCities uses
        // both.
        viewModel.fetchCityList(maxBigTypeId);//请求网络
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.searchEditText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                filterCities(str);
            }
        });
    }

    /**
     * Reads the id PickAddressActivity puts under PARM_MAX_BIGTYPE_ID; Bundle.getInt gives 0 when
     * the key is missing.
     */
    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        maxBigTypeId = bundle.getInt("PARM_MAX_BIGTYPE_ID");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includedSearchBar.titleBar.setTitle(R.string.xzcs);
        binding.includedSearchBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
        return R.layout.module_pickaddress_act_pickcity;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cityListResult.observe(this, new CYBaseObserver<CYBaseLiveData<CityListByRegisteTypeBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CityListByRegisteTypeBean> data) {
                // The grouped companyList is handed back to the view model, which flattens it off
                // the main thread.
                List<CityListByRegisteTypeItemBean> companyList = data.getData().getCompanyList();
                viewModel.flattenCities(companyList);//执行转换
            }
        });

        viewModel.citiesResult.observe(this, new Observer<List<CitysBean>>() {
            @Override
            public void onChanged(List<CitysBean> citysBeans) {
                // Appends rather than replaces, so cities grows with each post; the combined list
                // is then shown.
                cities.addAll(citysBeans);
                showCities();
            }
        });
    }

}
