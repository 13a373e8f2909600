/*
 * Wraps the corporate-info requests in one shared instance. Fetch and save pass the current token
 * and an entity straight to NetUtils.invoke. Image upload first shrinks and gzips the file on an
 * io thread, then starts the upload on the main thread. Results and errors reach the caller
 * through the given OnSubscriber and RequestTag.
 */
package com.melratra.zph.ui.business;

import android.graphics.Bitmap;

import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.CorporateCenterEntity;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.BitmapUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CorporateDataManager {
    private static CorporateDataManager instance;

    /**
     * Synchronized so that threads calling this at the same time for the first time still get a
     * single instance.
     */
    public synchronized static CorporateDataManager getInstance() {
        if (instance == null) {
            instance = new CorporateDataManager();
        }
        return instance;
    }

    public void getCorporateData(OnSubscriber onSubscriber,  CorporateCenterEntity jsonData, RequestTag requestTag) {
        NetUtils.invoke(NetUtils.getCorporateService().getCorporatInfo(AppConfig.getToken(), jsonData), onSubscriber,requestTag);
    }

    public void saveCorporateData(OnSubscriber onSubscriber,CorporateCenterEntity corporateCenterEntity,RequestTag requestTag){
        NetUtils.invoke(NetUtils.getCorporateService().saveCorporatInfo(AppConfig.getToken(),corporateCenterEntity),onSubscriber,requestTag);
    }


    public void upimagefile(OnSubscriber onSubscriber,RequestTag requestTag,boolean iscpy,String picstype,String imagepath){
        // compress the image off the main thread, then upload the gzipped data
        Flowable.just(imagepath).
                map(path -> {
                    Bitmap bmp =  BitmapUtils.compressImage( imagepath, 300);
                    // The size argument is 50 * 1024 = 51200 bytes.
                    bmp= BitmapUtils.compressBitmap(bmp, true, 50 * 1024L);
                    byte[] gzip = BitmapUtils.bitmapToByte(bmp);
                    return  NetUtils.compress(gzip);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gzip -> {
                    // Only the file name is sent, so "/a/b/logo.jpg" goes up as "logo.jpg";
                    // compression errors go through invoke too, so the caller handles them like
                    // request errors.
                    NetUtils.invoke(NetUtils.getCorporateService().uplogo(AppConfig.getToken(),iscpy,picstype,new File(imagepath).getName(),gzip),onSubscriber,requestTag);

                }, throwable -> NetUtils.invoke(Flowable.error(throwable), onSubscriber, requestTag));

    }


}
