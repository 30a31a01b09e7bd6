/*
 * Lets the user pick a car brand, then a model, then a color, and returns the three choices to the
 * caller through setResult. initData builds the indexed brand list and requests all brands. The
 * list observer flattens brand groups into the adapter and fills a three-column hot-brand grid.
 * Tapping a brand in either place stores selectedCar and loads its models, whose observer opens a
 * model popup. Choosing a model stores selectedModel and opens the color popup; choosing a color
 * packs all three into the result and finishes.
 */
package com.dravibex.driver.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.driver.R;
import com.dravibex.driver.common.popup.register.PickCarColorPopup;
import com.dravibex.driver.common.popup.register.PickCarNamePopup;
import com.dravibex.driver.data.entity.AllCarBean;
import com.dravibex.driver.data.entity.AllCarItemBean;
import com.dravibex.driver.data.entity.CarColorBean;
import com.dravibex.driver.data.entity.CarListBean;
import com.dravibex.driver.data.entity.CarModelListBean;
import com.dravibex.driver.data.entity.CarModelListItemBean;
import com.dravibex.driver.databinding.IndexableBaseBinding;
import com.dravibex.driver.module.register.brand.BrandIndexAdapter;
import com.dravibex.driver.util.AppResourceUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.zhouyou.http.model.ApiResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.yokeyword.indexablerv.IndexableAdapter;

public class RegisterCarActivity extends BaseActivity<IndexableBaseBinding, RegisterCarActivityVM> {


    /**
     * selectedCar and selectedModel are filled one step at a time and read together only in
     * onColorSelected.
     */
    private AllCarItemBean selectedCar;
    private CarModelListItemBean selectedModel;
    private BrandIndexAdapter carAdapter;
    private PickCarNamePopup modelPopup;
    private PickCarColorPopup colorPopup;

    /**
     * Creates the indexed brand adapter. The car-list observer calls this again if carAdapter is
     * still null before it fills the list.
     */
    private void initCarList() {
        ((IndexableBaseBinding)binding).indexableLayout.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ((IndexableBaseBinding)binding).indexableLayout.setOverlayStyle_MaterialDesign(AppResourceUtils.getColor2(R.color.colorAccent));
        carAdapter = new BrandIndexAdapter(getApplicationContext());
        ((IndexableBaseBinding)binding).indexableLayout.setAdapter(carAdapter);
        carAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AllCarItemBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AllCarItemBean entity) {
                // Both brand-tap paths return early when modelPopup exists and its v() returns
                // true. In that case the tap neither changes selectedCar nor requests models.
                if (null != modelPopup && modelPopup.v()) {
                    return;
                }
                selectedCar = entity;
                viewModel.loadCarModels(entity.getBrand());
            }
        });
    }

    /**
     * Does nothing for an empty list. Each tag gets a fixed width of one third of the screen
     * width, after subtracting 2 × 18dp and 2 × 20dp. For example, on a 1080px screen at 3px per
     * dp this is (1080 − 108 − 120) / 3 = 284px, using integer division.
     */
    private void initHotBrands(final List<AllCarItemBean> beans) {
        if (ObjectUtils.isEmpty(beans)) {
            return;
        }
        final LayoutInflater mInflater = LayoutInflater.from(getApplicationContext());
        int itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(18) * 2 - ConvertUtils.dp2px(20) * 2)/3;
        ((IndexableBaseBinding)binding).tagFlowLayout.setAdapter(new TagAdapter<AllCarItemBean>(beans) {
            @Override
            public View getView(FlowLayout parent, int position, AllCarItemBean bean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.pickcar_hot_brand_tagflow_item,
                        ((IndexableBaseBinding)RegisterCarActivity.this.binding).tagFlowLayout, false);
                tv.setText(bean.getBrand());
                // Positions are 0-based. The first test (position + 1 == 2, or (position + 1 − 2)
                // % 3 == 0) picks positions 1, 4, 7, …. The second test (position + 1 > 3) starts
                // at position 3. With the 1080px example, a full row is 3 × 284 + 2 × 54 = 960px
                // wide.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(itemWidth, ConvertUtils.dp2px(30));
                // 每行三个，中间一列加左右间距，第二行起加上间距
                if (position + 1 == 2 || ((position + 1 > 2) && ((position + 1 - 2) % 3 == 0))) {
                    marginLayoutParams.leftMargin = ConvertUtils.dp2px(18);
                    marginLayoutParams.rightMargin = ConvertUtils.dp2px(18);
                }
                if (position + 1 > 3) {
                    marginLayoutParams.topMargin = ConvertUtils.dp2px(10);
                }
                tv.setLayoutParams(marginLayoutParams);
                return tv;
            }
        });
        ((IndexableBaseBinding)binding).tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads from the same beans list the tag adapter was built from, so positions line
                // up. Returns true in every branch, whether or not the tap was acted on.
                AllCarItemBean itemBean = beans.get(position);
                if (ObjectUtils.isNotEmpty(itemBean)) {
                    if (null != modelPopup && modelPopup.v()) {
                        return true;
                    }
                    selectedCar = itemBean;
                    viewModel.loadCarModels(itemBean.getBrand());
                }

                return true;
            }
        });
    }

    /**
     * Returns early when colorPopup exists and its v() is true. Otherwise it builds a new popup
     * with twelve colors whose ids 0–11 follow list order. It applies the same f0, T, U and V
     * settings as the model popup, but not W, and anchors the popup to the title bar.
     */
    private void showColorPicker() {
        if (null != colorPopup && colorPopup.v()) {
            return;
        }

        PickCarColorPopup.CarColorPickerBuilder builder = new PickCarColorPopup.CarColorPickerBuilder(this);
        builder.addColor(new CarColorBean(0, R.drawable.ic_color_circle_twelve_black, "黑色"));
        builder.addColor(new CarColorBean(1, R.drawable.ic_color_circle_twelve_silver, "银色"));
        builder.addColor(new CarColorBean(2, R.drawable.ic_color_circle_twelve_gray, "灰色"));
        builder.addColor(new CarColorBean(3, R.drawable.ic_color_circle_twelve_white, "白色"));
        builder.addColor(new CarColorBean(4, R.drawable.ic_color_circle_twelve_red, "红色"));
        builder.addColor(new CarColorBean(5, R.drawable.ic_color_circle_twelve_golden, "金色（米/香槟）"));
        builder.addColor(new CarColorBean(6, R.drawable.ic_color_circle_twelve_blue, "蓝色"));
        builder.addColor(new CarColorBean(7, R.drawable.ic_color_circle_twelve_brown, "棕色（褐/咖啡）"));
        builder.addColor(new CarColorBean(8, R.drawable.ic_color_circle_twelve_purple, "紫色"));
        builder.addColor(new CarColorBean(9, R.drawable.ic_color_circle_twelve_green, "绿色"));
        builder.addColor(new CarColorBean(10, R.drawable.ic_color_circle_twelve_pink, "粉色"));
        builder.addColor(new CarColorBean(11, R.drawable.ic_color_circle_twelve_yellow, "黄色"));

        colorPopup = builder.build();
        colorPopup.f0(false);
        colorPopup.T(true);
        colorPopup.U(53);
        colorPopup.V(true);
        // The popup reports the picked CarColorBean to onColorSelected, which ends the whole
        // selection flow.
        colorPopup.setOnListPopupItemClickListener(new PickCarColorPopup.OnColorSelectListener() {
            @Override
            public void onColorSelected(CarColorBean bean) {
                RegisterCarActivity.this.onColorSelected(bean);
            }
        });
        colorPopup.showPopupWindow(((IndexableBaseBinding)binding).appTitlebar.titleBar);
    }

    /**
     * For each popup whose v() is true, this calls l() and drops the reference. It then stores
     * brand, model and color in a Bundle keyed by each class's full name, and nests that Bundle
     * under Bundle.class.getName() in the result Intent. The caller must read that extra first,
     * then the three entries from it.
     */
    void onColorSelected(CarColorBean bean) {
        if (null != colorPopup && colorPopup.v()) {
            colorPopup.l();
            colorPopup = null;
        }

        if (null != modelPopup && modelPopup.v()) {
            modelPopup.l();
            modelPopup = null;
        }


        Intent i = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AllCarItemBean.class.getName(), selectedCar);
        bundle.putSerializable(CarModelListItemBean.class.getName(), selectedModel);
        bundle.putSerializable(CarColorBean.class.getName(), bean);
        i.putExtra(Bundle.class.getName(), bundle);
        // The result is set before finish() so it travels back with this activity's close.
        setResult(RESULT_OK, i);

        finish();
    }

    /**
     * The adapter is created before the brand list is requested, so the observer normally finds
     * carAdapter already set. loadCarList receives null as its brandName.
     */
    @Override
    public void initData() {
        super.initData();
        initCarList();
        viewModel.loadCarList(null);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        ((IndexableBaseBinding)binding).appTitlebar.titleBar.setTitle(R.string.Select_car_models);
        ((IndexableBaseBinding)binding).appTitlebar.titleBar .setOnTitleBarListener(new TitleBarListener() {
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
    public void initViewObservable() {
        super.initViewObservable();
        // Each AllCarBean's getBrand list is appended in order into one flat list for the indexed
        // adapter. llContent is made visible and hot brands are built only when at least one group
        // came back. With zero groups, neither step happens.
        viewModel.carListLiveData.observe(this, new Observer<ApiResult<CarListBean>>() {
            @Override
            public void onChanged(ApiResult<CarListBean> carListBeanApiResult) {
                if (null == carAdapter) {
                    initCarList();
                }
                CarListBean bean = carListBeanApiResult.getData();
                List<AllCarBean> carDatas = bean.getCarList();//所有品牌车型数据
                List<AllCarItemBean> adaperCar = new ArrayList<>();
                for (AllCarBean rigisted : carDatas) {
                    adaperCar.addAll(rigisted.getBrand());
                }
                carAdapter.n(adaperCar);
                List<AllCarItemBean> hotBrand = bean.getHotCarList();
                if (carDatas.size() > 0) {
                    ((IndexableBaseBinding)binding).llContent.setVisibility(View.VISIBLE);
                    initHotBrands(hotBrand);
                }
            }
        });

        // A non-empty response builds a new model popup each time and replaces modelPopup. A null
        // bean from the popup is ignored; otherwise it becomes selectedModel and the color step
        // starts.
        viewModel.carModelListLiveData.observe(this, new Observer<ApiResult<CarModelListBean>>() {
            @Override
            public void onChanged(ApiResult<CarModelListBean> carModelListBeanApiResult) {
                CarModelListBean bean = carModelListBeanApiResult.getData();
                if (ObjectUtils.isNotEmpty(bean)) {
                    PickCarNamePopup.CarModelPickerBuilder builder = new PickCarNamePopup.CarModelPickerBuilder(RegisterCarActivity.this);
                    builder.setModels(bean.getCarModelList());

                    modelPopup = builder.build();
                    modelPopup.f0(false);
                    modelPopup.T(true);
                    modelPopup.W(true);
                    modelPopup.U(53);
                    modelPopup.V(true);

                    modelPopup.setOnListPopupItemClickListener(new PickCarNamePopup.OnModelSelectListener() {
                        @Override
                        public void onModelSelected(CarModelListItemBean bean) {
                            if (null == bean) {
                                return;
                            }
                            selectedModel = bean;
                            showColorPicker();
                        }
                    });
                    modelPopup.showPopupWindow(((IndexableBaseBinding)binding).appTitlebar.titleBar);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_register_act_register_car;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
