/*
 * Shows a picker that offers to take a photo or choose one from the album, hosted by either an
 * Activity or a support Fragment. Each button asks Dexter for a single permission, camera or
 * external-storage read, with this view as the listener. Once the permission is granted,
 * onPermissionGranted starts the capture or album flow through SystemTools with the matching
 * request code. After a camera capture, the host can call getCapturePath to get the path
 * SystemTools returned.
 */
package com.melratra.zph.widget.pickerview;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.melratra.pickerview.view.BasePickerView;
import com.melratra.zph.R;
import com.melratra.zph.utils.SystemTools;

public class PhotoPickerView extends BasePickerView implements PermissionListener {

    /**
     * Holds the path returned by the last camera capture. It stays null until a camera permission
     * is granted, and album selection does not change it.
     */
    private String path;
    private Activity activity;
    /**
     * Only one of activity and fragment is set, depending on which constructor ran.
     * onPermissionGranted checks fragment first, so the fragment overloads of SystemTools are
     * called whenever it is non-null.
     */
    private Fragment fragment;
    private int cameraRequestCode;
    private int albumRequestCode;

    public PhotoPickerView(Activity context, int cameraRequestCode, int albumRequestCode) {
        super(context);
        activity = context;
        this.cameraRequestCode = cameraRequestCode;
        this.albumRequestCode = albumRequestCode;
        LayoutInflater.from(activity).inflate(R.layout.photo_picker_view, contentContainer);
        // onSameThread makes Dexter deliver the listener callbacks on the calling thread, which
        // here is the thread running the click.
        findViewById(R.id.photograph).setOnClickListener(v -> Dexter.withActivity(context)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(PhotoPickerView.this)
                .onSameThread()
                .check());

        findViewById(R.id.selectAlbum).setOnClickListener(v ->
                Dexter.withActivity(context)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(PhotoPickerView.this)
                        .onSameThread()
                        .check());
        setCancelable(true);
    }

    public PhotoPickerView(Fragment fragment, int cameraRequestCode, int albumRequestCode) {
        super(fragment.getActivity());
        this.fragment = fragment;
        this.cameraRequestCode = cameraRequestCode;
        this.albumRequestCode = albumRequestCode;
        LayoutInflater.from(fragment.getActivity()).inflate(R.layout.photo_picker_view, contentContainer);

        findViewById(R.id.photograph).setOnClickListener(v -> Dexter.withActivity(fragment.getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(PhotoPickerView.this)
                .onSameThread()
                .check());

        findViewById(R.id.selectAlbum).setOnClickListener(v ->
                Dexter.withActivity(fragment.getActivity())
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(PhotoPickerView.this)
                        .onSameThread()
                        .check());
        setCancelable(true);

    }

    public String getCapturePath() {
        return path;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Only CAMERA takes this branch; any other granted name, here only READ_EXTERNAL_STORAGE,
        // opens the album. The camera branch dismisses before capturing, while the album branch
        // dismisses after starting selection.
        if (response.getPermissionName().equals(Manifest.permission.CAMERA)) {
            this.dismiss();
            if (fragment != null) {
                path = SystemTools.capture(fragment, cameraRequestCode);
            } else {
                path = SystemTools.capture(activity, cameraRequestCode);
            }


        } else {
            if (fragment != null) {
                SystemTools.selectAlbum(fragment, albumRequestCode);
            } else {
                SystemTools.selectAlbum(activity, albumRequestCode);
            }
            this.dismiss();
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing at once skips any rationale UI and goes straight to the system prompt.
        token.continuePermissionRequest();
    }
}
