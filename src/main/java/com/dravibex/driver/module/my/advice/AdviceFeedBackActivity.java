/*
 * Lets the user type feedback, attach photos, upload those photos and then submit the text
 * together with the uploaded paths. Tapping a grid cell first requests runtime permissions. Once
 * they are granted, the cell's view type decides whether the picker or a preview opens, and the
 * chosen paths come back through onActivityResult into selectedPhotos. On submit, each selected
 * file gets an upload source from the view model, successful paths collect in uploadedUrls, and
 * onComplete sends the text with those paths joined by commas. A success on feedbackResultLiveData
 * shows a toast and closes the screen.
 */
package com.dravibex.driver.module.my.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dravibex.driver.R;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.databinding.AdviceFeedBackBaseBinding;
import com.dravibex.driver.data.entity.UploadPhotoBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.my.advice.photo.PhotoGridAdapter;
import com.dravibex.driver.module.my.advice.photo.RecyclerItemClickListener;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.i.f_2;
import com.yanzhenjie.permission.i.g_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.StringUtils;
import com.fenvatia.permission.PermissionRationale;
import com.zhouyou.http.model.ApiResult;

import f.a.l_2;
import f.a.s;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AdviceFeedBackActivity extends BaseActivity<AdviceFeedBackBaseBinding, AdviceFeedBackActivityVM> {

    /**
     * Created in initData and released in onDestroy. The deny callbacks in pickPhoto use it, so it
     * has to exist before the first cell tap.
     */
    private DriverDialogManager permissionDialog;
    private PhotoGridAdapter photoAdapter;
    /**
     * This one instance is passed to the adapter and to both pickers. onActivityResult clears and
     * refills it in place rather than assigning a new list, then notifies the adapter.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    private void initPhotoGrid() {
        photoAdapter = new PhotoGridAdapter(this, selectedPhotos);
        // Three columns in a vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setAdapter(photoAdapter);

        // A touch anywhere on a cell passes that adapter position to pickPhoto.
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                pickPhoto(position);
            }
        }));
    }

    /**
     * Builds a permission request for two runtime permissions. It attaches a rationale, a grant
     * callback that opens the picker or a preview, and a deny callback that shows the
     * denied-permissions dialog.
     */
    private void pickPhoto(final int position) {
        // 先申请权限，通过后打开选图或预览
        g_2 executor = com.yanzhenjie.permission.b_2.f(this)
                .runtime()
                .b(f_2.a_2.a, f_2.a_2.d);

        executor.rationale(new PermissionRationale());
        executor.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
            @Override
            public void a(List<String> permissions) {
                // A cell whose view type is 1 opens the picker, seeded with the current
                // selectedPhotos. Any other cell opens a preview of selectedPhotos starting at the
                // tapped position.
                if (photoAdapter.getItemViewType(position) == 1) {

                    me.iwf.photopicker.a_2.a_3 photoPickerIntent = me.iwf.photopicker.a_2.a();
                    photoPickerIntent.b(3);
                    photoPickerIntent.e(true);
                    photoPickerIntent.c(false);
                    photoPickerIntent.d(selectedPhotos); // 已选中的照片路径列表
                    photoPickerIntent.f(AdviceFeedBackActivity.this);
                } else {
                    me.iwf.photopicker.b_2.a_2 photoPreviewIntent = me.iwf.photopicker.b_2.a();
                    photoPreviewIntent.c(selectedPhotos);
                    photoPreviewIntent.b(position);
                    photoPreviewIntent.e(AdviceFeedBackActivity.this);
                }
            }
        });
        executor.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
            @Override
            public void a(List<String> permissions) {
                permissionDialog.showPermissionDeniedDialog(permissions);
            }
        });
        // start() is called last, after the rationale and both callbacks are attached.
        executor.start();
    }

    @Override
    public void initData() {
        super.initData();
        // Created before initPhotoGrid wires the taps, so a deny callback never finds it unset.
        permissionDialog = new DriverDialogManager(this);
        initPhotoGrid();
        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The submit button is enabled only while the text is non-empty; clearing the
                // field disables it again. Photos are optional and do not affect it.
                binding.tvSubmit.setEnabled(editable.length() > 0);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.u();
                // Cleared on every submit so that paths from an earlier attempt are not sent
                // again.
                uploadedUrls.clear();
                List<l_2<ApiResult<UploadPhotoBean>>> observables = new ArrayList<>();
                // Sources are built in selectedPhotos order, one per file path. An empty selection
                // gives an empty list.
                for (String s : selectedPhotos) {
                    observables.add(viewModel.uploadPhoto2(new File(s)));
                }
                l_2.concat(observables)
                        .subscribe(new s<ApiResult<UploadPhotoBean>>() {
                            @Override
                            public void onSubscribe(f.a.y.b_2 disposable) {

                            }

                            @Override
                            public void onNext(ApiResult<UploadPhotoBean> result) {
                                // Only a 200 code adds the returned path. Any other code shows the
                                // failure toast and leaves that photo's path out of what
                                // onComplete joins.
                                if (result.getCode() == 200)
                                    uploadedUrls.add(result.getData().getPath());
                                else
                                    ToastUtils.show("上传失败!");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // This branch logs the error, calls viewModel.o() and shows the
                                // failure toast, but does not call submitFeedback2.
                                LogUtils.e(e.getMessage());
                                viewModel.o();
                                ToastUtils.show("上传失败!");
                            }

                            @Override
                            public void onComplete() {
                                viewModel.o();
                                LogUtils.e(uploadedUrls);
                                // Joins the collected paths with commas, the format
                                // submitFeedback2 takes. For example, uploaded paths p1 and p2
                                // become "p1,p2", and no uploads give an empty join.
                                viewModel.submitFeedback2(binding.etFeedback.getText().toString(), StringUtils.join(",", uploadedUrls));
                            }
                        });
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.yjfk);
        // The right icon opens the history list.
        binding.titleBar.titleBar.setRightIcon(getResources().getDrawable(R.drawable.msg));
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Bundle bundle = new Bundle();
                // Form type 2 is the value that ComplaintsDetailsActivity maps to loading the
                // feedback log.
                bundle.putInt("PARM_FORM_TYPE", 2);
                startActivity(ComplaintsHistoryActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 233 or 666 is handled. Other codes and cancelled
        // results leave the selection untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233 || requestCode == 666) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // Clearing before adding makes the result replace the selection rather than append
                // to it. For example, if three photos were selected and the picker returns two,
                // two remain. A null intent or a missing extra leaves the selection empty.
                selectedPhotos.clear();

                if (photos != null) {
                    selectedPhotos.addAll(photos);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before initData created it.
        if (permissionDialog != null)
            permissionDialog.release();
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle b) {
        return R.layout.module_my_advice_act_advicefeedback;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A successful submit shows the thanks toast and closes the screen.
        viewModel.feedbackResultLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show(R.string.tjcg_gxndfk);
                finish();
            }
        });
    }

    /**
     * Written only by the upload onNext callback and read in onComplete; it is reset at the start
     * of each submit.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();
}
