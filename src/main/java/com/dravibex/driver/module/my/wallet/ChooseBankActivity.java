/*
 * Shows the bank list fetched through ChooseBankActivityVM in an indexable list and hands the
 * tapped bank back to whichever screen listens for BankSelectEvent. initData sets up the
 * load-state wrapper and the list before it sends the request. The observer in initViewObservable
 * flattens the grouped response into bankItems and then either shows the list or switches to the
 * empty view. A tap posts the event on the default EventBus and closes the screen, so the chosen
 * bank leaves this screen only through that event.
 */
package com.dravibex.driver.module.my.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.driver.R;
import com.dravibex.driver.callback.DefaultCallback;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.core.event.BankSelectEvent;
import com.dravibex.driver.data.entity.BankListBean;
import com.dravibex.driver.data.entity.BankListItemBean;
import com.dravibex.driver.data.entity.BankListItemsBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.BaseBankListBinding;
import com.dravibex.driver.module.my.wallet.bankselect.BankListAdapter;
import com.dravibex.driver.util.AppResourceUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

import org.greenrobot.eventbus.EventBus;

public class ChooseBankActivity extends BaseActivity<BaseBankListBinding, ChooseBankActivityVM> {
    /**
     * Wraps bankIndexLayout so it can switch between the loading, empty and content views. It is
     * created in setupLoadSir and used by the reload handler and by showBankList.
     */
    private LoadService loadService;
    private BankListAdapter bankAdapter;
    /**
     * Flat list of the banks from every group of the response, handed to the adapter as a whole in
     * showBankList.
     */
    private List<BankListItemBean> bankItems = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_wallet_act_choosebank;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includedTitlebar.titleBar.setTitle(R.string.zxyh);
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both setup calls run before the request, so loadService and bankAdapter already exist
        // when the observer's onSuccess reaches showBankList.
        setupLoadSir();
        setupRecyclerView();
        // Only the first page is ever requested, so banks beyond the first 500 are never fetched.
        viewModel.loadBankList(1,500);//第一页，每页500
    }

    private void setupRecyclerView() {
        binding.bankIndexLayout.setCompareMode(2);
        binding.bankIndexLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.bankIndexLayout.setOverlayStyle_MaterialDesign(AppResourceUtils.getColor2(R.color.color_5A88E7));
        bankAdapter = new BankListAdapter(this);
        binding.bankIndexLayout.setAdapter(bankAdapter);
        bankAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BankListItemBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, BankListItemBean entity) {
                // The selected entity is passed on only through this event, and finish follows so
                // the screen closes right after posting.
                EventBus.getDefault().post(new BankSelectEvent(entity));
                finish();
            }
        });
    }

    private void setupLoadSir() {
        // Registering on bankIndexLayout lets LoadSir cover the list view itself. The listener
        // fires when the user taps a state view to retry.
        loadService = LoadSir.getDefault().register(binding.bankIndexLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload first switches to the loading view and then requests the bank list again.
                loadService.showCallback(LoadingCallback.class);
                viewModel.loadBankList(1,500);//第一页，每页500
            }
        });

    }

    private void showBankList() {
        // A null or empty list shows DefaultCallback in place of the list. Only a non-empty list
        // switches to the success view and fills the adapter.
        if (ObjectUtils.isNotEmpty(bankItems)) {
            loadService.showSuccess();
            bankAdapter.setDatas(bankItems, new IndexableAdapter.IndexCallback<BankListItemBean>() {
                @Override
                public void onFinished(List<EntityWrapper<BankListItemBean>> datas) {

                }
            });

        } else loadService.showCallback(DefaultCallback.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bankListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<BankListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<BankListBean> data) {
                // getData and getBankList are used without null checks, so both must be present on
                // success. Each group's banks are added to bankItems, which is not cleared here,
                // so every successful response adds to what is already held.
                List<BankListItemsBean> bankListItemsBeans = data.getData().getBankList();
                for (BankListItemsBean itemsBean : bankListItemsBeans) {
                    bankItems.addAll(itemsBean.getBank());
                }
                showBankList();
            }

        });
    }
}
