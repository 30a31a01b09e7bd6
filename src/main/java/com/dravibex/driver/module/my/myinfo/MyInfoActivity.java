/*
 * Shows a read-only profile page for the driver from a MyInfoBean passed in the launch bundle. n0
 * reads the bean under "PARM_MYINFO" into myInfo. initData then copies its fields into rows of the
 * bound layout: name, masked ID number, licence date, car description, plate, and a label picked
 * by online type. Rows whose source value is empty keep whatever the layout gives them. The
 * toolbar's left button closes the page, and the paired view model adds nothing beyond its base
 * class.
 */
package com.dravibex.driver.module.my.myinfo;

import android.os.Bundle;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.BaseMyInfoBinding;
import com.dravibex.driver.util.FormatUtils;
import com.dravibex.driver.data.entity.MyInfoBean;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

public class MyInfoActivity extends BaseActivity<BaseMyInfoBinding, MyInfoActivityVM> {

    /**
     * Filled once in n0 and read only by initData; it stays null when the bundle lacks the key,
     * and then no row is written.
     */
    private MyInfoBean myInfo;

    @Override
    public void initData() {
        super.initData();
        if (ObjectUtils.isNotEmpty(myInfo)){
            if (ObjectUtils.isNotEmpty(myInfo.getRealName())){
                binding.stvName.setRightString(myInfo.getRealName());
            }
            if (ObjectUtils.isNotEmpty(myInfo.getIdCardNo())){
                // The raw ID number is never displayed; only the string returned by
                // FormatUtils.maskIdNumber reaches the row.
                binding.stvIdcardNo.setRightString(FormatUtils.maskIdNumber(myInfo.getIdCardNo()));
            }
            // Values that are empty or not above zero are skipped, so a zero timestamp never shows
            // up as the epoch date. Otherwise the millis are formatted as yyyy-MM-dd in the
            // device's default time zone, since new DateTime() carries that zone.
            if (ObjectUtils.isNotEmpty(myInfo.getDriverDate()) && Long.valueOf(myInfo.getDriverDate()) > 0){
                binding.stvDrivingLicenceDate.setRightString((new DateTime()).withMillis(myInfo.getDriverDate()).toString("yyyy-MM-dd"));
            }
            // Online type 2 skips the car row entirely, so its visibility stays as the layout sets
            // it. Other types join brand and color, inserting the model after a dash when one is
            // present: brand A, model B, color C gives "A-B C", and without a model it gives "A
            // C".
            if (myInfo.getOnLineType()!=2){
                binding.stvCllx.setVisibility(View.VISIBLE);
                if (ObjectUtils.isEmpty(myInfo.getCarModelType())){
                    binding.stvCllx.setRightString(myInfo.getCarBrand() + " "+ myInfo.getCarColor());
                }else{
                    binding.stvCllx.setRightString(myInfo.getCarBrand() + "-"+ myInfo.getCarModelType() + " "+ myInfo.getCarColor());
                }
            }
            // The plate row is made visible only when a plate number exists.
            if (ObjectUtils.isNotEmpty(myInfo.getPlateNo())){
                binding.stvCp.setVisibility(View.VISIBLE);
                binding.stvCp.setRightString(myInfo.getPlateNo());
            }
            String sjlx = "";
            // Types 1, 2, 3, 5, 6 and 7 map to fixed labels. Any other value, such as 4, leaves
            // sjlx empty, so the row is set to a blank string.
            switch (myInfo.getOnLineType()){
                case 1:
                    sjlx = "专车";
                    break;
                case 2:
                    sjlx = "代驾";
                    break;
                case 3:
                    sjlx = "出租车";
                    break;
                case 5:
                    sjlx = "顺风车";
                    break;
                case 6:
                    sjlx = "专线";
                    break;
                case 7:
                    sjlx = "包车";
                    break;
                default:
                    break;
            }
            binding.stvSjlx.setRightString(sjlx);
        }

    }

    @Override
    public void n0(Bundle savedInstanceState) {
        super.n0(savedInstanceState);
        // The bundle must hold a Serializable MyInfoBean under "PARM_MYINFO". A missing key leaves
        // myInfo null and initData shows nothing.
        myInfo = (MyInfoBean) savedInstanceState.getSerializable("PARM_MYINFO");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includedTitlebar.titleBar.setTitle(R.string.wdzl);
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                MyInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_act_myinfo;
    }

    @Override
    public int initVariableId() {
        // Binding variable id handed to the base class; every activity shown here returns the same
        // value.
        return 4;
    }
}
