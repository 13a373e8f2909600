/*
 * Runs a looping strip of scrolling comments. A single background thread posts one list index
 * every 1500 ms to a main-thread Handler. The Handler builds an item view, places it in one of
 * five horizontal lanes, and slides it from the container's right edge to past the left edge of
 * the screen, removing it when the slide ends. setData must supply the list before startDanmu or
 * insertDanmu is called. The context must be an Activity, because the screen width is read through
 * a cast.
 */
package com.melratra.zph.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.bean.DanMuEntity;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DanMuView extends RelativeLayout {

    private View view;
    private RelativeLayout mContainerVG; // 弹幕容器
    /**
     * Usable height of the container, with padding removed; it is cached once it is non-zero and
     * split into five lanes.
     */
    private int validHeightSpace;
    /**
     * Lane used third in the previous round, so that a new round does not start on the same lane.
     */
    private int lastMarginValue;
    private Context mContext;
    /**
     * Top margins already used in the current round, which holds up to three items.
     */
    private Set existMarginValues = new HashSet();


    public DanMuView(Context context) {
        // This constructor inflates nothing and leaves mContext null; the layout and container are
        // set up only by the two-argument constructor.
        super(context);
    }


    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.danmu_view, null, false);
        mContainerVG = view.findViewById(R.id.danmu);
        mContainerVG.setBackgroundDrawable(null);
        addView(view);
    }


    private List<DanMuEntity> mList;

    public void setData(List<DanMuEntity> list) {
        this.mList = list;
    }


    /**
     * Shows the new entry at once, appends it so that later passes of the loop include it, then
     * queues another loop task.
     */
    public void insertDanmu(DanMuEntity data) {
        showDanmu(data);
        mList.add(data);
        startDanmu();
    }

    /**
     * With a single thread, queued loop tasks run one after another, so a task from a later
     * startDanmu begins only after the current loop has ended.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(1);
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int index = msg.arg1;
                    // Runs on the thread that created the Handler and looks up the entry by index
                    // at handling time.
                    DanMuView.this.showDanmu(mList.get(index));
                    break;
            }
        }
    };

    public void startDanmu() {
        existMarginValues.clear();
        // Once the view has left its window the executor is shut down and nothing starts.
        if (executorService.isShutdown())
            return;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Cycles through the list every 1500 ms, wrapping with i % size; stops when
                // the list is empty or the thread is interrupted.
                for (int i = 0; i < Integer.MAX_VALUE; i++) {
                    int size = mList.size();
                    if (size == 0 || Thread.currentThread().isInterrupted())
                        break;
                    int index = i % size;
                    // Example: with 3 entries the posted indices go 0, 1, 2, 0, 1, and so on, one
                    // every 1500 ms.
                    mHandler.obtainMessage(1, index, 0).sendToTarget();
                    SystemClock.sleep(1500);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // shutdownNow interrupts the loop thread; SystemClock.sleep preserves the interrupt flag,
        // so the loop exits at its next isInterrupted check.
        executorService.shutdownNow();
        // Drops index messages that were posted but not yet handled, so no item is built after
        // detach.
        mHandler.removeCallbacksAndMessages(null);
    }


    public void showDanmu(DanMuEntity data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_danmu, null, false);
        RelativeLayout danmu_container = view.findViewById(R.id.danmu_container);
        TextView danmu_text = view.findViewById(R.id.danmuText);
        ImageView danmu_img = view.findViewById(R.id.danmuImg);
        String str = getResources().getString(R.string.danmu_content, data.getDiff(), data.getContent());
        // Caps the text at 30 two-byte GBK characters, which is 60 bytes, before an ellipsis is
        // added.
        str = clipLongTextByChineseCount(str, 30);
        danmu_text.setText(str);
        // A log_type of INTERVIEW selects the camera icon, RESUME the resume icon, and any other
        // value the person icon.
        danmu_img.setImageResource(data.getLog_type().equals(ViewType.CAMERA.getType()) ?
                ViewType.CAMERA.getResID() : data.getLog_type().equals(ViewType.RESUME.getType()) ?
                ViewType.RESUME.getResID() : ViewType.PERSON.getResID());
        // The container's width minus its left padding becomes the start X, so the item begins at
        // the right edge; the end X is minus the screen width, which carries the item fully off to
        // the left.
        int leftMargin = mContainerVG.getRight() - mContainerVG.getLeft() - mContainerVG.getPaddingLeft();
        int verticalMargin = getRandomTopMargin();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = verticalMargin;
        danmu_container.setLayoutParams(params);
        Animation anim = new AnimationHelper().createTranslateAnim(mContext, leftMargin, -getScreenWidth((Activity) mContext));
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the item once its slide ends keeps finished items from piling up;
                // fillAfter holds it at the end position until then.
                mContainerVG.removeView(danmu_container);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        danmu_container.startAnimation(anim);
        mContainerVG.addView(danmu_container);

    }

    // 随机获取弹幕的上边距

    private int getRandomTopMargin() {
        if (validHeightSpace == 0) {
            // Computed lazily because the container has no size before layout; while the value is
            // 0, the next call tries again.
            validHeightSpace = mContainerVG.getBottom() - mContainerVG.getTop() - mContainerVG.getPaddingBottom() - mContainerVG.getPaddingTop();
        }
        // After three items a new round begins: the set is emptied and any lane except
        // lastMarginValue may be chosen.
        if (existMarginValues.size() == 3) {
            existMarginValues.clear();
            int marginValue;
            do {
                int randomIndex = (int) (Math.random() * 5);
                // Example: a height of 500 gives a step of 100, so the lane margins are 0, 100,
                // 200, 300 or 400.
                marginValue = randomIndex * (validHeightSpace / 5);
            } while (lastMarginValue == marginValue);
            existMarginValues.add(marginValue);
            return marginValue;
        }

        int marginValue;
        do {
            int randomIndex = (int) (Math.random() * 5);
            marginValue = randomIndex * (validHeightSpace / 5);
        } while (validHeightSpace / 5 != 0 && existMarginValues.contains(marginValue));
        existMarginValues.add(marginValue);
        // Only the third lane of a round is remembered for the next round's first pick.
        if (existMarginValues.size() == 3)// 纪录最后一个数值
            lastMarginValue = marginValue;
        return marginValue;
    }

    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 弹幕样式
     */
    public enum ViewType {
        CAMERA(R.mipmap.ic_type_camera, "INTERVIEW"),
        RESUME(R.mipmap.ic_type_resume, "RESUME"),
        PERSON(R.mipmap.ic_type_person, "IN");

        private int resID;
        private String type;

        ViewType(int resID, String type) {
            this.resID = resID;
            this.type = type;
        }

        public int getResID() {
            return this.resID;
        }

        public String getType() {
            return this.type;
        }
    }

    public class AnimationHelper {
        public Animation createTranslateAnim(Context context, int fromX, int toX) {
            // Moves only along X; Y stays at 0 from start to end.
            TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
            int width = getScreenWidth((Activity) context);

            float scale = 1.5f;
            // Duration scales with distance relative to screen width. Example: on a 1080 px
            // screen, moving from 1040 to -1080 covers 2120 px, and 1.5 × 2120 / 1080 × 6000 gives
            // about 17666 ms.
            long duration = (long) (scale * Math.abs(toX - fromX) / (width) * 6000);

            translateAnimation.setDuration(duration);
            translateAnimation.setInterpolator(new DecelerateAccelerateInterpolator());
            translateAnimation.setFillAfter(true);
            return translateAnimation;
        }
    }

    public class DecelerateAccelerateInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float input) {
            //y=0.5tan(x)+0.5
            return (float) (0.5f * Math.tan((Math.PI / 4) * (2 * input - 1)) + 0.5f);
        }
    }


    /**
     * Trims by GBK byte length, in which Chinese characters take two bytes and ASCII one; null
     * comes back as null and shorter text comes back unchanged.
     */
    public static String clipLongTextByChineseCount(String str, int maxChineseCount) {
        if (str != null) {
            try {
                byte[] b = str.getBytes("GBK");
                // With maxChineseCount 30, only text of 62 bytes or more is cut; the cut keeps the
                // first 60 bytes and appends an ellipsis.
                if (b.length >= (maxChineseCount + 1) * 2) {
                    String temp = new String(b, 0, maxChineseCount * 2, "GBK");
                    // If byte 60 splits a two-byte character, the decoded prefix is not found in
                    // the original, so one byte fewer is decoded instead.
                    if (str.indexOf(temp) == -1) {
                        temp = new String(b, 0, maxChineseCount * 2 - 1, "GBK") + "...";
                    } else {
                        temp += "...";
                    }
                    str = temp;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

}
