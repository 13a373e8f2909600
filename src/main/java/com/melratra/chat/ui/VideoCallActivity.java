/*
 * Runs one video call screen, either placing a call or answering one, as chosen by the
 * isComingCall extra. onCreate connects the call manager to the two surfaces and registers this
 * activity as the call-state listener. It then plays an outgoing tone or a ringtone. Button taps
 * and call-state changes send messages to the handler inherited from CallActivity, and ACCEPTED
 * switches to the in-call view and starts the timer. A camera-frame processor shifts and clamps
 * brightness, and company data fetched by username fills the caller panels.
 */
package com.melratra.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMVideoCallHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;
import com.hyphenate.util.EMLog;
import com.superrtc.sdk.VideoView;
import com.melratra.chat.ChatHelper;
import com.melratra.zph.R;
import com.melratra.zph.bean.CompanyDataEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityVideoBinding;
import com.melratra.zph.ui.business.PublicDataManager;
import com.melratra.zph.utils.AppTools;
import com.melratra.zph.utils.LogUtils;
import com.melratra.zph.utils.ToastUtils;

/**
 * 视频通话页面
 */
public class VideoCallActivity extends CallActivity implements View.OnClickListener, EMCallStateChangeListener {
	private ActivityVideoBinding binding;
	private EMCallSurfaceView oppositeSurface,localSurface;
	/**
	 * Becomes true only when the call is ACCEPTED; it gates pausing and resuming video transfer.
	 */
	private boolean isInCalling;
	boolean isRecording = false;
	private EMVideoCallHelper callHelper;
	private boolean endCallTriggerByMe = false;
	private BrightnessDataProcess dataProcessor = new BrightnessDataProcess();

	/**
	 * Set on hang-up so the DISCONNECTED toast reports the interview as ended rather than the peer
	 * as busy.
	 */
	private boolean isStop;

	/**
	 *
	 * @param activity   上文
	 * @param toChatUsername
	 */
	public static void start(Activity activity, String toChatUsername) {
		// This entry point always opens the screen in outgoing mode, with isComingCall false.
		Intent tent = new Intent(activity, VideoCallActivity.class);
		tent.putExtra("username", toChatUsername);
		tent.putExtra("isComingCall", false);
		// 呼叫视频通话页面
		activity.startActivity(tent);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(VideoCallActivity.this, R.layout.activity_video);

		// Cleared again in onDestroy, so the flag follows this screen's lifetime.
		ChatHelper.getInstance().isVideoCalling = true;
        callType = 1;
        localSurface = binding.localSurface;
		oppositeSurface = binding.oppositeSurface;

		isInComingCall = getIntent().getBooleanExtra("isComingCall", false);
		username = getIntent().getStringExtra("username");
		LogUtils.e("isComingCall is : "+isInComingCall +"   username : "+username);
		PublicDataManager.getInstance().selectEasemobCompanyData(username,this);
		//必须设置此属性
		localSurface.setZOrderMediaOverlay(true);
		localSurface.setZOrderOnTop(true);

		binding.localSurface.setOnClickListener(this);
		binding.functionView.setOnClickListener(this);
		binding.refuse.setOnClickListener(this);
		binding.cancel.setOnClickListener(this);
		binding.answer.setOnClickListener(this);
		binding.hangUp.setOnClickListener(this);
		binding.switchView.setOnClickListener(this);
		binding.oppositeSurface.setOnClickListener(this);

		// Registered before the incoming-state check, so this activity listens on both paths.
		callStateListener = this;
		EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
		if (!isInComingCall) {
			binding.sendCallView.setVisibility(View.VISIBLE);
			binding.callView.setVisibility(View.GONE);
			localSurface.setVisibility(View.GONE);
			// One stream on the ring channel; load returns the sound id used later to play the
			// outgoing tone.
			soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
			outgoing = soundPool.load(this, R.raw.em_outgoing, 1);

			EMClient.getInstance().callManager().setSurfaceView(localSurface,oppositeSurface);
			handler.sendEmptyMessage(0);
			// SoundPool.load works asynchronously, so playback waits briefly for loading to
			// finish. The stream id is kept so ACCEPTED can stop the tone.
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					streamID = playMakeCallSounds();
				}
			}, 300);
		} else {
			// An incoming call already IDLE or DISCONNECTED ended before the screen opened, so the
			// screen shows a notice and closes instead of ringing.
			if (EMClient.getInstance().callManager().getCallState() == CallState.IDLE || EMClient.getInstance().callManager().getCallState() == CallState.DISCONNECTED) {
				ToastUtils.showShort(VideoCallActivity.this, "对方不在线！");
				finish();
				return;
			}
			binding.callView.setVisibility(View.VISIBLE);
			binding.sendCallView.setVisibility(View.GONE);
			localSurface.setVisibility(View.GONE);
			// Rings through the speaker with the default ringtone until the answer button stops
			// it.
			Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			audioManager.setMode(AudioManager.MODE_RINGTONE);
			audioManager.setSpeakerphoneOn(true);
			ringtone = RingtoneManager.getRingtone(this, ringUri);
			ringtone.play();
			EMClient.getInstance().callManager().setSurfaceView(localSurface,oppositeSurface);
		}
		
		callHelper = EMClient.getInstance().callManager().getVideoCallHelper();

		EMClient.getInstance().callManager().setCameraDataProcessor(dataProcessor);
		// Fills the remote view while keeping the aspect ratio, cropping whatever overflows.
		oppositeSurface.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 结束按钮,结束通话
			case R.id.hangUp:
				// Marks the ending as user-side for the later DISCONNECTED toast; the timer stops
				// at once.
				isStop = true;
				binding.time.stop();
				endCallTriggerByMe = true;
				if (isRecording) {
					callHelper.stopVideoRecord();
				}
				// DISCONNECTED sends this same handler message, so both endings share one path.
				handler.sendEmptyMessage(4);
				break;
			// 切换摄像头显示
			case R.id.switchView:
				handler.sendEmptyMessage(6);
                break;
			// 拒接按钮
			case R.id.refuse:
				// Refuse and cancel both mark the call refused and send the same handler message.
				isRefused = true;
				handler.sendEmptyMessage(3);
				break;
			// 接听电话按钮
			case R.id.answer:
				// Speaker and ringtone are handled before message 2 is sent, so ringing stops at
				// once; the incoming panel then gives way to the local preview.
				openSpeakerOn();
				if (ringtone != null) {
					ringtone.stop();
				}
				handler.sendEmptyMessage(2);
				isAnswered = true;
				binding.callView.setVisibility(View.GONE);
				localSurface.setVisibility(View.VISIBLE);
				break;
			// 挂断电话按钮
			case R.id.cancel:
				isRefused = true;
				handler.sendEmptyMessage(3);
				break;
			// Tapping the remote view shows the function overlay; tapping the overlay hides it
			// again.
			case R.id.oppositeSurface:
				binding.functionView.setVisibility(View.VISIBLE);
				break;
			case R.id.functionView:
				binding.functionView.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	@Override
	public void onCallStateChanged(CallState callState, CallError error) {
		switch (callState) {
        
		case CONNECTING: // 正在连接对方
			break;
		case CONNECTED: // 双方已经建立连接
			break;

		case ACCEPTED: // 电话接通成功
			
			// View changes are posted to the UI thread, since the call manager's callback thread
			// may not be the UI thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// soundPool is null on incoming calls; any failure while stopping is only
					// printed, so the view switch still runs.
					try {
						if (soundPool != null)
							soundPool.stop(streamID);
						EMLog.d("EMCallManager", "soundPool stop ACCEPTED");
					} catch (Exception e) {
						e.printStackTrace();
					}
					//连接成功
					binding.callView.setVisibility(View.GONE);
					binding.sendCallView.setVisibility(View.GONE);
					localSurface.setVisibility(View.VISIBLE);
					openSpeakerOn();
					isInCalling = true;
					binding.time.setVisibility(View.VISIBLE);
					// The base is set to now so the chronometer counts from 00:00 at acceptance.
					binding.time.setBase(SystemClock.elapsedRealtime());
					// 开始计时
					binding.time.start();
					callingState = CallingState.NORMAL;
				}

			});
			break;

		case NETWORK_UNSTABLE:
			if(error == CallError.ERROR_NO_DATA){
				//无通话数据
			}
			break;
		case NETWORK_NORMAL:
			break;
		case DISCONNECTED: //连接断开
			// isStop picks the text: ended when this side hung up, busy otherwise.
			ToastUtils.showShort(VideoCallActivity.this, isStop?"面试已结束！":"对方忙碌！请稍后再试！");
			handler.sendEmptyMessage(4);
			if (isRecording) {
				callHelper.stopVideoRecord();
			}
			// Removing the listener stops further state callbacks to this finished screen.
			EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
        // Video transfer pauses when the user leaves mid-call and resumes in onResume; both are
        // skipped until the call is accepted.
        if (isInCalling) {
            try {
                EMClient.getInstance().callManager().pauseVideoTransfer();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
	}

	@Override
	public void onResume() {
		super.onResume();
        if (isInCalling) {
            try {
                EMClient.getInstance().callManager().resumeVideoTransfer();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
	}

	@Override
	protected void onDestroy() {
		// Undoes the flag set in onCreate; the renderers are disposed before the surface
		// references are dropped.
		ChatHelper.getInstance().isVideoCalling = false;
		if(isRecording){
			callHelper.stopVideoRecord();
			isRecording = false;
		}
		localSurface.getRenderer().dispose();
		localSurface = null;
		oppositeSurface.getRenderer().dispose();
		oppositeSurface = null;
		super.onDestroy();
	}

	@Override
	public void onCompleted(RequestTag tag) {

	}

	@Override
	public void onError(Throwable e, RequestTag tag) {

	}

	@Override
	public void onNext(Object obj, RequestTag tag) {
		// A null result leaves the layout's default texts; otherwise all three panels get the same
		// name, industry icon and job.
		if (obj != null) {
			CompanyDataEntity entity = (CompanyDataEntity) obj;
			binding.userLogo.setImageResource(AppTools.getIndustryDefaultIco(entity.getIndustry()));
			binding.unitName.setText(entity.getName());
			binding.station.setText("申请岗位：" + entity.getJob_name());
			binding.userHead.setImageResource(AppTools.getIndustryDefaultIco(entity.getIndustry()));
			binding.userName.setText(entity.getName());
			binding.position.setText("申请岗位：" + entity.getJob_name());
			binding.unitNameII.setText(entity.getName());
			binding.stationII.setText("申请岗位：" + entity.getJob_name());
		}
	}

	/**
	 * Brightness filter for camera frames. Both methods are synchronized, so a delta change never
	 * lands in the middle of a frame.
	 */
	private class BrightnessDataProcess implements EMCallManager.EMCameraDataProcessor {

        // 亮度偏移量，0 表示不改变
        byte yDelta = 0;

        /**
         * Stores a signed shift from -128 to 127, applied starting with the next processed frame.
         */
        synchronized void setYDelta(byte yd){
            Log.d("VideoCallActivity", "brigntness uDelta:" + yd);
            yDelta = yd;
        }

        @Override
        public synchronized void onProcessData(byte[] data, Camera camera, int width, int height, int rotateAngel){
        	// Only the first width*height bytes, one per pixel, are changed; any bytes after them
        	// are left untouched.
        	int wh = width * height; 
        	for (int i = 0; i < wh; i ++) {
        		// & 0xFF reads the byte as 0 to 255, and the result clamps to 16..235. For
        		// example, 240 with delta 10 gives 250, stored as 235, and 20 with delta -10 gives
        		// 10, stored as 16. Even with delta 0, out-of-range bytes are clamped.
        		int result = (data[i] & 0xFF) + yDelta;
        		if(result < 16 ){
        			result = 16;
        		}
        		if(result > 235){
        			result = 235;
        		}
        		data[i] = (byte)result;
        	}
        }
    } 
}
