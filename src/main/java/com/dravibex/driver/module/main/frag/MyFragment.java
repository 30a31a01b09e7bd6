/*
 * Shows the driver's own profile (name, plate or masked phone, vehicle text, avatar and service
 * type) from the MyInfoBean that the view model posts to myInfoResult, and copies the profile
 * fields into PreferenceHelper each time one arrives. The first load, the LoadSir reload and
 * refresh callback d all go through viewModel.loadMyInfo(), and the observers registered in
 * initViewObservable route the answers back into the views. The myInfo field is shared: the result
 * observer sets it, and the profile-row click listener and saveUserInfo read it. networkState and
 * booleanEvent only switch the LoadSir state and end the refresh animation; they do not touch the
 * profile data.
 */
package com.dravibex.driver.module.main.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dravibex.driver.R;
import com.dravibex.driver.callback.NoNetworkCallback;
import com.dravibex.driver.data.entity.MyInfoBean;
import com.dravibex.driver.databinding.MyFragmentBinding;
import com.dravibex.driver.image.ImageLoader;
import com.dravibex.driver.module.my.assessment.AssessmentActivity;
import com.dravibex.driver.module.my.evaluate.MyEvaluateActivity;
import com.dravibex.driver.module.my.help.HelpActivity;
import com.dravibex.driver.module.my.msg.SystemMsgActivity;
import com.dravibex.driver.module.my.myinfo.MyInfoActivity;
import com.dravibex.driver.module.my.set.SetActivity;
import com.dravibex.driver.module.my.wallet.WalletActivity;
import com.dravibex.driver.util.FormatUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.e_2;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.NetworkUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

/**
 * 我的
 */
public class MyFragment extends me.goldze.mvvmhabit.base.b_2<MyFragmentBinding, MyFragmentVM> {

    /**
     * Set once in initLoadSir; the result and networkState observers call showSuccess and
     * showCallback on it, so it has to be registered before any answer is delivered.
     */
    private LoadService loadService;

    /**
     * Wraps refreshLayout in LoadSir. On reload it checks connectivity first: offline it shows
     * NoNetworkCallback again and sends no request; online it asks the view model for the profile.
     */
    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (!NetworkUtils.isConnected()) {
                    loadService.showCallback(NoNetworkCallback.class);
                    return;
                }
                viewModel.loadMyInfo();
            }
        });
    }

    /**
     * Last profile received from myInfoResult. Each new result replaces it, and it is what the
     * profile row sends on and what saveUserInfo writes out.
     */
    private MyInfoBean myInfo;


    /**
     * 获得该Fragment的实例
     *
     * @return MyFragment
     */
    public static MyFragment newInstance() {

        // The fragment needs no arguments, so the Bundle stays empty.
        Bundle args = new Bundle();

        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_main_frag_my;
    }

    @Override
    public void initData() {
        super.initData();
        // LoadSir is registered before the listeners and the first request, because the reload
        // listener and the observers both work through loadService.
        initLoadSir();
        w();
        viewModel.loadMyInfo();
    }

    /**
     * Hooks up the pull layout and the menu rows. Of the two refresh-layout callbacks only d
     * reloads the profile; b is left empty.
     */
    @Override
    protected void w() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new e_2() {
            @Override
            public void b(@NonNull j_2 refreshLayout) {

            }

            @Override
            public void d(@NonNull j_2 refreshLayout) {
                viewModel.loadMyInfo();
            }
        });

        binding.layoutMyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Hands the cached profile to the details screen as a Serializable extra under the
                // key PARM_MYINFO, so that screen does not need to fetch it again.
                bundle.putSerializable("PARM_MYINFO", myInfo);
                J(MyInfoActivity.class, bundle);
            }
        });

        binding.layoutWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I(WalletActivity.class);
            }
        });
        binding.layoutAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I(AssessmentActivity.class);
            }
        });
        binding.layoutEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I(MyEvaluateActivity.class);
            }
        });
        binding.layoutHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I(HelpActivity.class);
            }
        });

        binding.layoutSystemMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I(SystemMsgActivity.class);
            }
        });
        binding.layoutSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I(SetActivity.class);
            }
        });

        binding.layoutPendingFeature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.layoutPendingOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each profile result replaces the LoadSir state with the content view, stores the bean in
        // myInfo, fills the header views, caches the fields and then sets the service-type label.
        viewModel.myInfoResult.observe(this, new Observer<ApiResult<MyInfoBean>>() {
            @Override
            public void onChanged(@Nullable ApiResult<MyInfoBean> listApiResult) {
                loadService.showSuccess();
                myInfo = listApiResult.getData();
                binding.tvRealName.setText(myInfo.getRealName());
                // Service type 2 shows the masked phone in tvPlateOrPhone instead of the plate and
                // leaves tvCarInfo's visibility unchanged; every other type shows plate and
                // vehicle text.
                if(myInfo.getOnLineType() !=2){
                    binding.tvPlateOrPhone.setVisibility(View.VISIBLE);
                    binding.tvCarInfo.setVisibility(View.VISIBLE);
                    binding.tvPlateOrPhone.setText(myInfo.getPlateNo());
                    // Model type is optional in the vehicle text: brand A, model B, color C gives
                    // "A-B C", while an empty model gives "A C".
                    if(ObjectUtils.isEmpty(myInfo.getCarModelType())){
                        binding.tvCarInfo.setText(myInfo.getCarBrand() +" "+ myInfo.getCarColor());
                    }else{
                        binding.tvCarInfo.setText(myInfo.getCarBrand() + "-" + myInfo.getCarModelType()+" " + myInfo.getCarColor());
                    }

                }else{
                    binding.tvPlateOrPhone.setVisibility(View.VISIBLE);
                    binding.tvPlateOrPhone.setText(FormatUtils.maskPhoneNumber(myInfo.getPhone()));
                }

                // Falls back to app_icon as the placeholder image for the rounded avatar.
                ImageLoader.loadUrlRounded(getActivity(),myInfo.getHeadPortrait(), R.drawable.app_icon,binding.ivHeadPortrait);
                // Runs on every update, so the stored keys always follow the newest profile.
                saveUserInfo();

                int onLineType = myInfo.getOnLineType();
                String s;
                // Maps the service-type code to its label; codes not listed, such as 4, fall to
                // 未知类型. For example, 3 gives 出租车.
                switch (onLineType) {

                    case 1:
                        s = "专车";
                        break;
                    case 2:
                        s = "代驾";
                        break;
                    case 3:
                        s = "出租车";
                        break;
                    case 5:
                        s = "顺风车";
                        break;
                    case 6:
                        s = "专线";
                        break;
                    case 7:
                        s = "包车";
                        break;
                    default:
                        s = "未知类型";
                        break;
                }

                binding.tvOnLineType.setText(s);
            }
        });

        // The Boolean value is ignored. Any update calls refreshLayout.finishRefresh().
        viewModel.booleanEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean listApiResult) {
                binding.refreshLayout.finishRefresh();
            }
        });

        // 0 shows the content view and 1 shows the no-network screen; any other value leaves the
        // current LoadSir state as it is.
        viewModel.networkState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == 0) {//成功
                    loadService.showSuccess();

                } else if (integer == 1) {//没有网络联接显示
                    loadService.showCallback(NoNetworkCallback.class);
                }

            }
        });
    }

    /**
     * Writes 14 profile fields to PreferenceHelper under fixed key names. It reads myInfo, so it
     * runs only after the observer has assigned it.
     */
    private void saveUserInfo() {
        PreferenceHelper.getInstance().put("driverId", myInfo.getDriverId());
        PreferenceHelper.getInstance().put("headPortrait", myInfo.getHeadPortrait());
        PreferenceHelper.getInstance().put("nickName", myInfo.getNickName());
        PreferenceHelper.getInstance().put("carTypeName", myInfo.getCarTypeName());
        PreferenceHelper.getInstance().put("carModelType", myInfo.getCarModelType());
        PreferenceHelper.getInstance().put("carColor", myInfo.getCarColor());
        PreferenceHelper.getInstance().put("plateNo", myInfo.getPlateNo());
        PreferenceHelper.getInstance().put("onLineType", myInfo.getOnLineType());
        PreferenceHelper.getInstance().put("carBrand", myInfo.getCarBrand());

        PreferenceHelper.getInstance().put("idCardNo", myInfo.getIdCardNo());
        PreferenceHelper.getInstance().put("registeredType", myInfo.getRegisteredType());
        PreferenceHelper.getInstance().put("maxBigType", myInfo.getMaxBigType());
        PreferenceHelper.getInstance().put("driverDate", myInfo.getDriverDate());
        PreferenceHelper.getInstance().put("realName", myInfo.getRealName());
    }
}
