/*
 * Holds a single address with coordinates and submits it as listen mode 2. A ListenModelHolder
 * event of type 2 loads the stored address; tapping the address field opens PickAddressActivity,
 * and a RouteSummary event of level 2 replaces the address and coordinates. The delete icon clears
 * them. A StatusHolder event with code 2 sends the current longitude, latitude and address to the
 * view model, and a successful result opens a confirm dialog. The fragment is registered on the
 * EventBus from onCreate until onDestroy.
 */
package com.dravibex.driver.module.order.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.BaseEndAddressBinding;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.model.listen.ListenModelHolder;
import com.dravibex.driver.model.listen.StatusHolder;
import com.dravibex.driver.model.location.RouteSummary;
import com.dravibex.driver.module.pickaddress.PickAddressActivity;
import com.dravibex.driver.util.AppResourceUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptOrderModeOptionalFragment extends BaseFragment<BaseEndAddressBinding, AcceptOrderModeOptionalFragmentVM> {

    /**
     * Before any event these hold null and 0.0; after a delete they hold an empty string and 0;
     * whatever they hold at that moment is what gets submitted.
     */
    private String listenAddress;
    private double listenAddressLat;
    private double listenAddressLon;


    public static AcceptOrderModeOptionalFragment newInstance() {
        Bundle args = new Bundle();
        AcceptOrderModeOptionalFragment fragment = new AcceptOrderModeOptionalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_order_frag_accept_order_mode_optional;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateListenModelResult.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                onSetSuccess();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetListenModelEvent(ListenModelHolder holder) {
        ListenModelBean model = holder.getModel();
        // Other mode types are ignored, so the field keeps its previous text.
        if (model.getListenModelType() == 2) {
            listenAddress = model.getListenAddress();
            listenAddressLat = model.getListenAddressLat();
            listenAddressLon = model.getListenAddressLon();
            binding.tvEndAddress.setText(listenAddress);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickAddressResponseEvent(RouteSummary routeSummary) {
        // Only level-2 results are taken, and the city name is used both as the displayed text and
        // as the stored address.
        if (routeSummary.getLevel() == 2) {
            binding.tvEndAddress.setText(routeSummary.getCity());
            listenAddress = routeSummary.getCity();
            listenAddressLat = routeSummary.getLatitude();
            listenAddressLon = routeSummary.getLongitude();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListenModelEvent(StatusHolder statusHolder) {
        if (statusHolder.getCode() == 2) {
            // Argument order is longitude, latitude, address, then mode 2 and two zeros.
            viewModel.updateListenModel4(listenAddressLon, listenAddressLat, listenAddress, 2, 0, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Click listeners are attached here, after the base class has run its own initData.
        w();
    }

    @Override
    protected void w() {
        super.w();
        binding.tvEndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes a page title string and form type 2 to PickAddressActivity; the chosen
                // place comes back as a RouteSummary event rather than as an activity result.
                bundle.putString("PARM_PAGE_TITLE", AppResourceUtils.getString2(R.string.mdd));
                bundle.putInt("PARM_FORM_TYPE", 2);
                startActivity(PickAddressActivity.class, bundle);
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the on-screen text and the three values together, so a later submission
                // cannot carry an address that is no longer shown.
                binding.tvEndAddress.setText("");
                listenAddress = "";
                listenAddressLat = 0;
                listenAddressLon = 0;
            }
        });
    }


    /**
     * 设置成功
     */
    private void onSetSuccess(){
        viewModel.showConfirmDialog("完成设置");
    }


}
