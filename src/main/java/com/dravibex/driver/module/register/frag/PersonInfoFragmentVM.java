/*
 * Uploads one local photo for the personal info step and posts the server reply to uploadResult.
 * uploadPhoto4 turns the path into a File and has the DataRepository in model upload it. It then
 * subscribes through CYBaseSubscriber3, which is registered with addSubscribe. A successful reply
 * gets the request's index and path attached before it is set, which lets an observer know which
 * photo slot the reply belongs to.
 */
package com.dravibex.driver.module.register.frag;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.entity.UploadPhotoBean;
import com.dravibex.driver.data.source.http.callback.SimpleHttpCallBack;
import com.dravibex.driver.data.source.http.service.CYBaseSubscriber3;
import com.zhouyou.http.model.ApiResult;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PersonInfoFragmentVM extends CYBaseViewModel {

    /**
     * Holds successful upload replies only, with extraInt set to the slot index and extraStr to
     * the file path.
     */
    public me.goldze.mvvmhabit.b.c.a_2<ApiResult<UploadPhotoBean>> uploadResult = new me.goldze.mvvmhabit.b.c.a_2<>();


    public PersonInfoFragmentVM(Application application) {
        super(application);
    }
    public void uploadPhoto4(final int index, final String path){
        File file = new File(path);
        addSubscribe(
                ((DataRepository)model).uploadPhoto(file, new com.zhouyou.http.c.a_2() {
                    @Override
                    public void a(long l, long l1, boolean b) {
                        // upload progress is ignored
                    }
                })
                        .compose(me.goldze.mvvmhabit.c.a_2.b())
                        .subscribeWith(new CYBaseSubscriber3<UploadPhotoBean, ApiResult<UploadPhotoBean>, BaseViewModel>(this, new SimpleHttpCallBack<UploadPhotoBean,ApiResult<UploadPhotoBean>>(){
                            @Override
                            public void onSuccess(ApiResult<UploadPhotoBean> data) {
                                // The parent's success handling runs first, and then the reply is
                                // tagged.
                                super.onSuccess(data);
                                // Each call tags its reply with its own captured index and path,
                                // even when several uploads run at once.
                                data.setExtraInt(index);
                                data.setExtraStr(path);
                                uploadResult.setValue(data);
                            }
                        }, true,true){
                        })
        );
    }
}
