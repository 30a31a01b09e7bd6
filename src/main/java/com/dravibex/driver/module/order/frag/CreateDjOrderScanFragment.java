/*
 * Renders a QR code whose content is a fixed page address with the stored driverId and bigType=2
 * appended as query parameters.
 */
package com.dravibex.driver.module.order.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.ImageBaseBinding;
import com.dravibex.driver.util.QrCodeUtils;
import com.dortanor.utils.PreferenceHelper;

public class CreateDjOrderScanFragment extends me.goldze.mvvmhabit.base.b_2<ImageBaseBinding, CreateDjOrderByScanQrcodeFragmentVM> {

    public static CreateDjOrderScanFragment newInstance() {
        Bundle args = new Bundle();
        CreateDjOrderScanFragment fragment = new CreateDjOrderScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_order_frag_dj_scanqrcode;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        String driverId = PreferenceHelper.getInstance().getString("driverId");
        String content = "https://page.ridehail.example/index?driverId=" + driverId + "&bigType=2";
        // Width and height both come from dp_250, so the code is square.
        binding.ivPhoto.setImageBitmap(QrCodeUtils.createQrCode(content,
                getResources().getDimensionPixelSize(R.dimen.dp_250),
                getResources().getDimensionPixelSize(R.dimen.dp_250)));
    }
}
