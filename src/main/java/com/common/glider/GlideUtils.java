/*
 * Builds and starts one Glide image request for one ImageView from options collected through
 * chained setters. A static build method creates the instance and holds the Context weakly. Each
 * setter stores one option and returns the same instance, and load() reads all fields at that
 * moment to build a RequestBuilder and RequestOptions and start the request. So all configuration
 * must come before load(). Two static helpers clear Glide's memory and disk caches, and an enum
 * maps this class's cache choices onto Glide's DiskCacheStrategy values.
 */
package com.common.glider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 *  图片加载工具类
 * <p>
 *     1.placeholder（），加载开始时显示的占位符，需要先设置setLoadPlaceholderDrawable(Drawable)或setLoadPlaceholderResId(int);
 *     2.error（）Glide的图片加载失败时使用,需要先设置setLoadErrorDrawable(Drawable)或setLoadErrorResId(int)
 *     3.默认缓存策略DiskCacheStrategy.ALL
 *     4.bitmapTransform（）用于设置自定义的图片转换，例如圆形图片或圆角图片
 *     5.thumbnail方法,先加载一个缩略图
 */

public class GlideUtils {

    /**
     * A weak reference does not keep the Context from being collected; once it is cleared,
     * getContext returns null and load gives up with false.
     */
    private WeakReference<Context> contextWeakReference = null;

    /**
     * 硬盘缓存策略
     */
    private DiskCacheType diskCacheType=DiskCacheType.ALL;

    /**
     * 是否跳过缓存--内存缓存
     */
    private boolean skipMemoryCache=true;

    /**
     * 是否开启缩略图
     */
    private boolean openThumbnail=true;

    /**
     * 缩略图size
     */
    private float thumbnail=0.15f;

    /**
     * 是否进行设置用centerCrop设置
     */
    private boolean setCenterCrop=false;

    /**
     * 当url或模型为null时，设置回退图像的资源ID
     */
    private int fallbackResId=0;
    /**
     * Used only when fallbackResId is 0, because load checks the resource id first.
     */
    private Drawable fallbackDrawable=null;

    /**
     * 当负载开始时占位符
     */
    private int loadPlaceholderResId=0;
    /**
     * Used only when loadPlaceholderResId is 0; the id takes priority in load.
     */
    private Drawable loadPlaceholderDrawable=null;

    /**
     * 设置一个Drawable，当模型加载失败时使用。
     */
    private int loadErrorResId=0;
    /**
     * Used only when loadErrorResId is 0; the id takes priority in load.
     */
    private Drawable loadErrorDrawable=null;

    /**
     * 数据源
     */
    private String loadImgUrl=null;
    /**
     * load uses only one source, checked in this order: resource id, non-empty URL string, Uri,
     * File. A resource id of 0 counts as unset.
     */
    private int loadResId = 0;
    private File imageFile=null;
    private Uri uri=null;

    /**
     * 设置ImageView的宽高
     */
    private int imageW;
    /**
     * Both values must be nonzero for load to call override; for example 200 by 0 leaves Glide to
     * size the image from the view.
     */
    private int imageH;

    /**
     *  设置转换 KTTransformation
     */
    private KTTransformation transformation=null;
    /**
     * 设置ImageView
     */
    protected ImageView imageView=null;

    /**
     * Private, so instances come only from the static build methods.
     */
    private GlideUtils(Context context) {
        contextWeakReference=new WeakReference<Context>(context);
    }

    public  GlideUtils setDiskCacheType(DiskCacheType type){
        //1.设置硬盘缓存策略
        diskCacheType=type;
        return this;
    }

    public GlideUtils setSkipMemoryCache(boolean skipMemoryCache)
    {
        //2.是否跳过缓存--内存缓存
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    /**
     * Passed to RequestBuilder.thumbnail as a size multiplier, so 0.15 first shows a copy at 15%
     * of the target size. It takes effect only while openThumbnail is true. Glide rejects values
     * outside 0 to 1 by throwing, which load catches and reports as false.
     */
    public GlideUtils setThumbnail(float thumbnail)
    {
        //3.缩略图size
        this.thumbnail = thumbnail;
        return this;
    }

    public GlideUtils setOpenThumbnail(boolean openThumbnail)
    {
        //4.是否开启缩略图
        this.openThumbnail = openThumbnail;
        return this;
    }

    public GlideUtils setCenterCrop(boolean setCenterCrop)
    {
        //5.是否进行设置用centerCrop设置
        this.setCenterCrop = setCenterCrop;
        return this;
    }

    public GlideUtils setFallbackResId(int fallbackResId)
    {
        //6.当url或模型为null时，设置回退图像的资源ID
        this.fallbackResId = fallbackResId;
        return this;
    }

    public GlideUtils setFallbackDrawable(Drawable fallbackDrawable)
    {
        this.fallbackDrawable = fallbackDrawable;
        return this;
    }


    public GlideUtils setLoadPlaceholderDrawable(Drawable loadPlaceholderDrawable)
    {
        //7.设置占位符
        this.loadPlaceholderDrawable = loadPlaceholderDrawable;
        return this;
    }

    public GlideUtils setLoadPlaceholderResId(int loadPlaceholderResId)
    {
        this.loadPlaceholderResId = loadPlaceholderResId;
        return this;
    }

    public GlideUtils setLoadErrorResId(int loadErrorResId)
    {
        //8.设置一个Drawable，以用于在模型加载失败时使用
        this.loadErrorResId = loadErrorResId;
        return this;
    }

    public GlideUtils setLoadErrorDrawable(Drawable loadErrorDrawable)
    {

        this.loadErrorDrawable = loadErrorDrawable;
        return this;
    }

    public GlideUtils setLoadImgUrl(String loadImgUrl) {
        //9.数据源图片地址
        this.loadImgUrl = loadImgUrl;
        return this;
    }

    /**
     * Stored for RequestOptions.override in load, which skips it if either value is 0.
     */
    public GlideUtils setImageWH(int w,int h) {

        //10.设置ImageView的宽高
        this.imageW = w;
        this.imageH=h;
        return this;
    }

    /**
     * Same method name as the String setter, but this stores into a separate field. A non-empty
     * URL string still wins over the Uri in load.
     */
    public GlideUtils setLoadImgUrl(Uri uri) {
        this.uri=uri;
        return this;
    }

    /**
     * Stored separately and used only when no resource id, URL string or Uri is set.
     */
    public GlideUtils setLoadImgUrl(File f) {
        this.imageFile=f;
        return this;
    }

    /**
     * Any nonzero id outranks every other source in load.
     */
    public  GlideUtils setLoadResId(int loadResId){
        this.loadResId=loadResId;
        return this;
    }

    /**
     * load hands the Context to this object before asking it for a Glide Transformation.
     */
    public GlideUtils setTransformation(KTTransformation transformation)
    {
        //11.设置bitmapTransform setTransformation方法
        this.transformation = transformation;
        return this;
    }

    public GlideUtils setImageView(ImageView imageView)
    {
        //12.设置ImageView
        this.imageView = imageView;
        return this;
    }

    public static GlideUtils build(Context context){
      return   new GlideUtils(context);
    }

    public static GlideUtils build(Context context,ImageView imageView){
        return new GlideUtils(context).setImageView(imageView);
    }
    /**
     * Without a target view, load does nothing and returns false.
     */
    private boolean receiver(){
        return  imageView!=null;
    }
    /**
     * Returns null both when no reference exists and when the referenced Context has been
     * collected.
     */
    private Context getContext(){
        Context context=null;
        if(contextWeakReference==null){
            return context;
        }
         context=contextWeakReference.get();
        if(context==null) return context;
        return  context;
    }
    /**
     * Returns true once the request has been handed to Glide. It returns false when there is no
     * view, no live Context, or an exception while building. Whether the image itself loads is not
     * reflected, because Glide finishes asynchronously.
     */
    public  boolean load(){
        boolean bool=false;
        try {
            if(receiver()) {
                Context context = getContext();
                if(context==null) return  bool;
                RequestManager requestManager = Glide.with(context);
                RequestBuilder<Drawable> request;
                // Each option call's result is assigned back to options, so later steps build on
                // earlier ones.
                RequestOptions options = new RequestOptions();
                if (loadResId!=0) {
                    request = requestManager.load(loadResId);
                } else if (!TextUtils.isEmpty(loadImgUrl)) {
                    request = requestManager.load(loadImgUrl);
                } else if (uri != null) {
                    request = requestManager.load(uri);
                } else if (imageFile!=null) {
                    request = requestManager.load(imageFile);
                } else {
                    // With no source set, a null model is loaded so the fallback, error or
                    // placeholder rules below still run on the view.
                    request = requestManager.load((String) null);
                }

                // The size is applied only when both values are nonzero.
                if (imageW != 0 && imageH != 0) {
                    options = options.override(imageW, imageH);
                }
                if(openThumbnail) {
                    request = request.thumbnail(thumbnail);
                }
                //装换成自己对应的缓存策略
                if(diskCacheType!=null&&diskCacheType.get()!=null) {
                    options = options.diskCacheStrategy(diskCacheType.get());
                }
                //跳过缓存--内存缓存
                options = options.skipMemoryCache(skipMemoryCache);


                // The fallback is set only when the URL string is empty, and a resource id beats a
                // Drawable. Glide shows it when the model is null. For example, with no source at
                // all, load(null) runs and the fallback appears.
                if (TextUtils.isEmpty(loadImgUrl) && fallbackResId != 0) {
                    options = options.fallback(fallbackResId);
                } else if (TextUtils.isEmpty(loadImgUrl) && fallbackDrawable != null) {
                    options = options.fallback(fallbackDrawable);
                }

                //占位符
                if (loadPlaceholderResId != 0) {
                    // The placeholder appears while loading. The id is preferred over the Drawable
                    // when both are set.
                    options = options.placeholder(loadPlaceholderResId);
                } else if (loadPlaceholderDrawable != null) {
                    options = options.placeholder(loadPlaceholderDrawable);
                }

                if (loadErrorResId != 0) {
                    // The error image appears if the load fails. The id is preferred over the
                    // Drawable.
                    options = options.error(loadErrorResId);
                } else if (loadErrorDrawable != null) {
                    options = options.error(loadErrorDrawable);
                }

                if (transformation != null) {
                    transformation.setContext(context);
                    // The Context is set just before transform() is called. A null result adds no
                    // transformation.
                    Transformation tf = transformation.transform();
                    if (tf != null) {
                        options = options.transform(transformation.transform());
                    }
                }

                //居中
                if (setCenterCrop) {
                    // centerCrop runs after transform, so it can replace the custom
                    // transformation set above.
                    options = options.centerCrop();
                }

                // Options and a cross-fade are applied, and into() starts the request on this
                // view. Glide clears any earlier request on the same view.
                if (imageView != null) {
                    request.apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);
                }
                // Reached only if no exception was thrown while building or starting the request.
                bool =true;
            }
        }catch (Exception e){
                e.printStackTrace();
        }
        return  bool;
    }
    public static void clearMemory(Context context){
        Glide.get(context)   .clearMemory(); //清理内存缓存  可以在UI主线程中进行
    }
    public static void clearDiskCache(Context context){
        Glide.get(context)   .clearDiskCache(); //清理磁盘缓存  需要在子线程中执行
    }

    /**
     * Maps each choice to a Glide DiskCacheStrategy, which load passes to diskCacheStrategy.
     */
    public  enum  DiskCacheType{
        ALL(DiskCacheStrategy.ALL),
        NONE(DiskCacheStrategy.NONE),
        // Glide 4 names: DATA caches the source data, RESOURCE the transformed result.
        SOURCE(DiskCacheStrategy.DATA),
        RESULT(DiskCacheStrategy.RESOURCE);

        DiskCacheStrategy strategy=null;
        DiskCacheType(DiskCacheStrategy strategy){
            this.strategy=strategy;
        }
        /**
         * load uses this strategy only when the type and its value are non-null.
         */
        public DiskCacheStrategy get(){
            return  strategy;
        }
    }
}
