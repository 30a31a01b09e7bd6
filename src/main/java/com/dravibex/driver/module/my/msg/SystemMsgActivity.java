/*
 * Shows the driver's system messages as a list grouped by day, and opens a message when it is
 * tapped. Each day group in a response becomes a SystemInfoSection built from its getDayTime
 * value, with one SystemInfoSubItem per message. All sections live in sectionItems, the same list
 * the FlexibleAdapter was built over. Refresh and reload go through v0, which requests page C with
 * isRefresh true, and the refreshMessages observer rebuilds the list. Load-more goes through t0
 * with isRefresh false, and the loadMoreMessages observer appends, merging into the last section
 * when the day matches.
 */
package com.dravibex.driver.module.my.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.dravibex.driver.R;
import com.dravibex.driver.callback.LoadingCallback;
import com.dravibex.driver.common.flexibleadapter.FadeSlideAnimator;
import com.dravibex.driver.common.flexibleadapter.SystemInfoSection;
import com.dravibex.driver.common.flexibleadapter.SystemInfoSubItem;
import com.dravibex.driver.callback.DefaultCallback;
import com.dravibex.driver.data.entity.DriverMessagesBean;
import com.dravibex.driver.data.entity.DriverMessagesItemBean;
import com.dravibex.driver.data.entity.IndexPageDriverMessagesBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.RefreshRecyclerBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * 系统消息
 */
public class SystemMsgActivity extends BaseActivity<RefreshRecyclerBinding, SystemMsgActivityVM> implements FlexibleAdapter.OnItemClickListener {

    /**
     * Wraps refreshLayout from initLoadSir onward and switches the screen between the loading,
     * empty (DefaultCallback) and content states.
     */
    private LoadService loadService;
    private FlexibleAdapter adapter;
    /**
     * Shared by the adapter and both observers: refresh clears and refills it, load-more appends
     * to it, and each change is pushed with adapter.updateDataSet.
     */
    List<SystemInfoSection> sectionItems = new ArrayList<>();

    /**
     * Builds one section per day group, in response order, and appends them to sectionItems
     * without clearing it first. Each sub item is linked back to its header with setHeader and
     * takes the message's driverMessageId, as a string, as its id.
     */
    private void addMessageSections(List<DriverMessagesItemBean> messageLists) {
        for (int i = 0; i < messageLists.size(); i++) {
            DriverMessagesItemBean messagesBean = messageLists.get(i);
            SystemInfoSection section = new SystemInfoSection(messagesBean.getDayTime());
            section.setTitle(messagesBean.getDayTime());
            List<IndexPageDriverMessagesBean> messageList = messagesBean.getDriverMessage();
            for (int j = 0; j < messageList.size(); j++) {
                IndexPageDriverMessagesBean message = messageList.get(j);
                SystemInfoSubItem item = new SystemInfoSubItem(String.valueOf(message.getDriverMessageId()));
                item.setMessage(message);
                item.setHeader(section);
                section.addSubItem(item);
            }
            sectionItems.add(section);
        }
    }

    /**
     * The LoadSir wrapper is registered before the first request, so the reload listener and state
     * views already exist when the first response arrives.
     */
    @Override
    public void initData() {
        super.initData();
        initLoadSir();
        initListView();
        v0();
    }

    /**
     * 初始化 LoadSir
     */
    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the loading state before asking again, so a retry from the empty view
                // gives feedback until the refresh observer changes the state.
                loadService.showCallback(LoadingCallback.class);
                v0();
            }
        });
    }

    /**
     * 初始化列表View
     */
    private void initListView() {
        // b leads to a load-more request through t0, and d leads to a full refresh through v0.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.c.e_2() {
            @Override
            public void b(com.scwang.smartrefresh.layout.a.j_2 refreshlayout) {
                t0();
            }

            @Override
            public void d(com.scwang.smartrefresh.layout.a.j_2 refreshlayout) {
                v0();
            }
        });
        // The adapter is built over sectionItems itself, so the observers edit this same list and
        // then call updateDataSet.
        adapter = new FlexibleAdapter<>(sectionItems, this);
        // Sections start expanded, so their messages show without tapping the headers.
        adapter.expandItemsAtStartUp();
        adapter.J1(Integer.MAX_VALUE);
        adapter.M1(true);
        adapter.J(true);
        adapter.K(true);


        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new FadeSlideAnimator(new OvershootInterpolator(1f)));
        adapter.L1(false);
        adapter.K1(false);
        adapter.N1(true);
    }

    @Override
    protected void t0() {
        super.t0();
        // Requests page C with a page size of 10; isRefresh false sends the result to
        // loadMoreMessages, which appends.
        viewModel.requestMessages(C, 10, false);
    }

    @Override
    protected void v0() {
        super.v0();
        // isRefresh true sends the result to refreshMessages, whose observer replaces the whole
        // list.
        viewModel.requestMessages(C, 10, true);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Headers and messages share adapter positions, so only SystemInfoSubItem entries react to
        // a tap.
        IFlexible abstractItem = adapter.getItem(position);
        if (abstractItem instanceof SystemInfoSubItem) {
            IndexPageDriverMessagesBean msgBean = ((SystemInfoSubItem) abstractItem).getMessage();
            if (!TextUtils.isEmpty(String.valueOf(msgBean.getDriverMessageDetailId()))) {
                // Reports status 1 for this message's detail id; the reply reaches updateResult,
                // whose observer does nothing with it.
                viewModel.updateMessageStatus(msgBean.getDriverMessageDetailId(), 1);
            }
            // A message with a redirect URL opens in the web view, and the details screen is used
            // only when that URL is empty.
            if (!TextUtils.isEmpty(msgBean.getRedirectUrl())) {  //跳转网页
                WebViewActivity.start(this, msgBean.getRedirectUrl(), AppResourceUtils.getString(R.string.sys_notice_details_title));
            } else { //打开详情页面
                // sendTime is read as epoch milliseconds and formatted in the device's default
                // time zone; for example, 0 on a UTC device shows as "1970-01-01 00:00:00".
                String dateTime = new DateTime().withMillis(msgBean.getSendTime()).toString("yyyy-MM-dd HH:mm:ss");
                Bundle bundle = new Bundle();
                bundle.putString(SystemMsgDetailsActivity.PARM_SYSTEM_MSG_TITLE, msgBean.getTitle());
                bundle.putString(SystemMsgDetailsActivity.PARM_SYSTEM_MSG_CONTENT, msgBean.getContent());
                bundle.putString(SystemMsgDetailsActivity.PARM_SYSTEM_MSG_DATE, dateTime);
                startActivity(SystemMsgDetailsActivity.class, bundle);
            }

        }
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshMessages.observe(this, new CYBaseObserver<CYBaseLiveData<DriverMessagesBean>>() {

            @Override
            protected void onSuccess(CYBaseLiveData<DriverMessagesBean> data) {
                // The list is cleared before the empty check, so an empty refresh also drops the
                // sections shown earlier.
                sectionItems.clear();
                List<DriverMessagesItemBean> messageLists = data.getData().getDriverMessages();
                if (ObjectUtils.isEmpty(messageLists)) {
                    // With no day groups, the empty view is shown and updateDataSet is skipped.
                    loadService.showCallback(DefaultCallback.class);
                    return;
                }
                loadService.showSuccess();
                // 累加子item
                addMessageSections(messageLists);
                adapter.updateDataSet(sectionItems);
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the pull-to-refresh indicator once the refresh request completes.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.loadMoreMessages.observe(this, new CYBaseObserver<CYBaseLiveData<DriverMessagesBean>>() {

            @Override
            protected void onError(CYBaseLiveData<DriverMessagesBean> data) {
                super.onError(data);
                // After a failed load-more, lowers C, the value that t0 and v0 pass as
                // currentPage.
                C--;
            }

            @Override
            protected void onSuccess(CYBaseLiveData<DriverMessagesBean> data) {
                List<DriverMessagesItemBean> messageLists = data.getData().getDriverMessages();
                if (ObjectUtils.isEmpty(messageLists)) {
                    // An empty page also lowers C and leaves the list unchanged.
                    C--;
                } else {
                    // 先判断最后一个section是否与返回的第一组消息同一日期，是就追加到该section下
                    DriverMessagesItemBean currentPageMessage = messageLists.get(0);  //当前返回的页数据，第一个
                    // A day's messages can be split across pages, so the first group of a new page
                    // may continue the last section already shown.
                    SystemInfoSection currentSectionItems = sectionItems.get(sectionItems.size() - 1);  //最后一个section
                    // Each section was created with its day string as the constructor argument,
                    // and getId is compared here with the new group's getDayTime. For example, if
                    // the last section is day D with 3 messages and the page holds groups [D with
                    // 2, E with 4], then D ends with 5 messages and a new section E with 4 is
                    // added.
                    if (currentPageMessage.getDayTime().equals(currentSectionItems.getId())) {
                        // 累加子item
                        for (IndexPageDriverMessagesBean message : currentPageMessage.getDriverMessage()) {
                            SystemInfoSubItem item = new SystemInfoSubItem(String.valueOf(message.getDriverMessageId()));
                            item.setMessage(message);
                            item.setHeader(currentSectionItems);
                            currentSectionItems.addSubItem(item);
                        }
                        sectionItems.remove(currentSectionItems);
                        sectionItems.add(currentSectionItems);
                        // 剩余添加
                        messageLists.remove(0);
                        if (messageLists.size() > 0) {
                            addMessageSections(messageLists);
                        }
                    } else {
                        addMessageSections(messageLists);
                    }
                    adapter.updateDataSet(sectionItems);
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the load-more indicator once the load-more request completes.
                binding.refreshLayout.finishLoadMore();
            }
        });

        // 修改消息状态返回
        viewModel.updateResult.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
            }
        });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titlebar.titleBar.setTitle(R.string.xtxx);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_my_msg_act_systemmsg;
    }
}
