/*
 * Loads the cities available for a type id and flattens them for the city picker. fetchCityList
 * subscribes to the repository request with a subscriber bound to cityListResult, which the
 * activity observes. The activity then passes the grouped companyList back into flattenCities,
 * which concatenates every group's cities on an IO thread and sets the flat list on citiesResult
 * from the main thread.
 */
package com.dravibex.driver.module.pickaddress;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.CityListByRegisteTypeBean;
import com.dravibex.driver.data.entity.CityListByRegisteTypeItemBean;
import com.dravibex.driver.data.entity.CitysBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.b.c.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 城市列表视图模型
 */
public class PickCityActivityVM extends CYBaseViewModel {

    public a_2<CYBaseLiveData<CityListByRegisteTypeBean>> cityListResult = new a_2<>();
    public a_2<List<CitysBean>> citiesResult = new a_2<>();

    public PickCityActivityVM(Application application) {
        super(application);
    }

    public void fetchCityList(int maxBigTypeId) {
        // model is cast to DataRepository because getListByRegisteType is declared there.
        DataRepository repository = (DataRepository) model;
        repository.getListByRegisteType(maxBigTypeId).subscribe(new CYBaseSubscriber<CityListByRegisteTypeBean, ApiResult<CityListByRegisteTypeBean>, BaseViewModel>(cityListResult, this) {

        });
    }

    /**
     * 展开所有城市
     *
     * @param companyList
     */
    public void flattenCities(List<CityListByRegisteTypeItemBean> companyList) {
        // Groups are concatenated in list order, each keeping its own city order. Example: groups
        // with 3 and 2 cities give a list of 5 with the first group's 3 first. An empty
        // companyList yields an empty list, which is still posted and which showCities then
        // ignores.
        addSubscribe(Observable.just(companyList).map(new Function<List<CityListByRegisteTypeItemBean>, List<CitysBean>>() {
            @Override
            public List<CitysBean> apply(List<CityListByRegisteTypeItemBean> cityListByRegisteTypeItemBeans) throws Exception {
                List<CitysBean> citys = new ArrayList<>();
                for (int i = 0; i < cityListByRegisteTypeItemBeans.size(); i++) {
                    CityListByRegisteTypeItemBean t = cityListByRegisteTypeItemBeans.get(i);
                    citys.addAll(t.getCitys());
                }
                return citys;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CitysBean>>() {
                    @Override
                    public void accept(List<CitysBean> citys) throws Exception {
                        // Arrives on the main thread through observeOn, where the activity's
                        // observer appends it to the shown list.
                        citiesResult.setValue(citys);//推送数据
                    }
                }));
    }


}
