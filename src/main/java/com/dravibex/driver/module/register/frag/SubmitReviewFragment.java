/*
 * Shows a read-only summary of registration data for review before submission. The registration
 * item in the arguments decides the layout: type 2 hides llRoot and shows only the personal rows,
 * while other types also fill the vehicle rows. Data arrives as RegisterInfoHolder events handled
 * on the main thread, and the subscription lasts from onCreate to onDestroy.
 */
package com.dravibex.driver.module.register.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravibex.driver.R;
import com.dravibex.driver.event.register.RegisterInfoHolder;
import com.dravibex.driver.databinding.AbstractSettingBinding;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.data.entity.RegisterInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 提交审核
 */
public class SubmitReviewFragment extends BaseFragment<AbstractSettingBinding, SubmitReviewFragmentVM> {
    /**
     * Registration type copied in initParam; it stays 0 when there are no arguments.
     */
    private int type;
    private RegistedTypeItemBean registedTypeItem;
    private RegisterInfoBean registerInfo;

    public static SubmitReviewFragment newInstance(RegistedTypeItemBean item) {
        Bundle args = new Bundle();
        args.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", item);
        SubmitReviewFragment fragment = new SubmitReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                                              Bundle savedInstanceState) {
        //将布局变量赋值为创建的布局id
        return R.layout.module_register_frag_submit_review;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void initData() {
        super.initData();
        // Hides the vehicle section up front for type 2; for other types the event handler makes
        // it visible.
        if (type == 2) {
            binding.llRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            registedTypeItem = mBundle.getParcelable("PARM_REGISTEDTYPE_ITEM_BEAN");
            type = registedTypeItem.getType();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy pair up over the fragment's whole life,
        // so events posted in between reach onSubmitRegisterInfoEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitRegisterInfoEvent(RegisterInfoHolder holder) {
        this.registerInfo = holder.getInfo();
        binding.stvFirst.V(registerInfo.getAreaName());
        binding.stvSixth.V(registerInfo.getRealName());
        binding.stvEighth.V(registerInfo.getIdCardNo());
        binding.stvFifth.V(new DateTime().withMillis(registerInfo.getDriverDate()).toString("yyyy-MM-dd"));
        binding.stvTenth.V(registerInfo.getDriverType());
        if (type != 2) {
            binding.llRoot.setVisibility(View.VISIBLE);
            binding.stvTenth.P(2);
            if (registerInfo.getQualificationDate() > 0) {
                binding.stvFourth.setVisibility(View.VISIBLE);
                binding.stvFourth.V(new DateTime().withMillis(registerInfo.getQualificationDate()).toString("yyyy-MM-dd"));
            }
            binding.stvSecond.V(registerInfo.getOwnerName());
            binding.stvThird.V(registerInfo.getPlateNo());
            binding.stvSeventh.V(registerInfo.getPpxh());
            binding.stvNinth.V(new DateTime().withMillis(registerInfo.getDrivingDate()).toString("yyyy-MM-dd"));
        } else {
            binding.stvTenth.P(0);
        }
    }
}
