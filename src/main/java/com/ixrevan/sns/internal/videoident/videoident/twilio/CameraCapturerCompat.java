/*
 * Presents whichever Twilio camera capturer the device supports as one VideoCapturer.
 * setupCapturer prefers the Camera2 API and falls back to Camera1. It records that API's front and
 * back device ids in two-way maps and creates the capturer for the requested facing. The
 * VideoCapturer methods then forward to activeCapturer, so setupCapturer must succeed before
 * initialize or any other capture call. getSource and switchCamera use the active API's maps to
 * report or flip the current facing.
 */
package com.ixrevan.sns.internal.videoident.videoident.twilio;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twilio.video.Camera2Capturer;
import com.twilio.video.CameraCapturer;
import com.twilio.video.VideoCapturer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import tvi.webrtc.Camera1Enumerator;
import tvi.webrtc.Camera2Enumerator;
import tvi.webrtc.CapturerObserver;
import tvi.webrtc.SurfaceTextureHelper;

/**
 * Camera capturer handles switching cameras and fetching the current camera source.
 */
public class CameraCapturerCompat implements VideoCapturer {

    /**
     * These are the two facings the maps are keyed by; a device that reports neither facing is
     * never recorded.
     */
    public enum Source {
        FRONT_CAMERA,
        BACK_CAMERA
    }

    /**
     * After a successful setupCapturer, exactly one of these two is non-null and activeCapturer
     * points to it; isCamera1Active and isCamera2Active depend on this.
     */
    public CameraCapturer cameraCapturer;
    public Camera2Capturer camera2Capturer;
    public VideoCapturer activeCapturer;
    /**
     * There is a forward and a reverse map for each API. Each match overwrites the forward entry,
     * so when two devices share a facing the one listed last is kept. The maps are never cleared,
     * so entries from earlier setups remain.
     */
    public final Map<Source, String> camera1IdsBySource = new HashMap<>();
    public final Map<String, Source> camera1SourcesById = new HashMap<>();
    public final Map<Source, String> camera2IdsBySource = new HashMap<>();
    public final Map<String, Source> camera2SourcesById = new HashMap<>();
    /**
     * Passed only to the Camera1 capturer, and all three of its callbacks ignore their events.
     */
    public CameraCapturer.Listener capturerListener = new CameraCapturer.Listener() {

        @Override
        public void onFirstFrameAvailable() {

        }

        @Override
        public void onCameraSwitched(@NonNull String newCameraId) {

        }

        @Override
        public void onError(int errorCode) {

        }
    };
    /**
     * Assigned only on the Camera2 path, before enumeration, because isCameraUsable queries it for
     * each device.
     */
    public CameraManager cameraManager;

    /**
     * Setup the capturer
     *
     * @param context the context to check for camera capabilities
     * @param source  the one of the two cameras
     * @return the success or failure of the capturer setup
     */
    public boolean setupCapturer(Context context, Source source) {
        String deviceId;

        if (isCamera2Supported(context)) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            enumerateCamera2Devices(context);
            // If the requested facing is missing, findCameraId falls back to any recorded device,
            // so false means this API recorded no camera at all.
            deviceId = findCameraId(camera2IdsBySource, source);
            if (deviceId == null) {
                return false;
            }
            camera2Capturer = new Camera2Capturer(context, deviceId);
            activeCapturer = camera2Capturer;
            // Clearing the other capturer keeps at most one of isCamera1Active and isCamera2Active
            // true.
            cameraCapturer = null;
        } else {
            // use Camera1 API wrapper
            enumerateCamera1Devices();
            deviceId = findCameraId(camera1IdsBySource, source);
            if (deviceId == null) {
                return false;
            }
            cameraCapturer = new CameraCapturer(context, deviceId, capturerListener);
            activeCapturer = cameraCapturer;
            camera2Capturer = null;
        }
        return true;
    }

    /**
     * Collects the usable front and back Camera2 devices.
     *
     * @param context the context to enumerate
     */
    public final void enumerateCamera2Devices(Context context) {
        Camera2Enumerator camera2Enumerator = new Camera2Enumerator(context);
        for (String deviceName : camera2Enumerator.getDeviceNames()) {
            if (isCameraUsable(deviceName)) {
                // Front and back are tested separately, so a device reporting both is stored under
                // both sources, and its reverse entry ends up as BACK_CAMERA.
                if (camera2Enumerator.isFrontFacing(deviceName)) {
                    camera2IdsBySource.put(Source.FRONT_CAMERA, deviceName);
                    camera2SourcesById.put(deviceName, Source.FRONT_CAMERA);
                }

                if (camera2Enumerator.isBackFacing(deviceName)) {
                    camera2IdsBySource.put(Source.BACK_CAMERA, deviceName);
                    camera2SourcesById.put(deviceName, Source.BACK_CAMERA);
                }
            }
        }
    }

    /**
     * Collects the front and back Camera1 devices.
     */
    public final void enumerateCamera1Devices() {
        Camera1Enumerator camera1Enumerator = new Camera1Enumerator();
        // Unlike the Camera2 path, no usability filter is applied here.
        for (String deviceName : camera1Enumerator.getDeviceNames()) {
            if (camera1Enumerator.isFrontFacing(deviceName)) {
                camera1IdsBySource.put(Source.FRONT_CAMERA, deviceName);
                camera1SourcesById.put(deviceName, Source.FRONT_CAMERA);
            }

            if (camera1Enumerator.isBackFacing(deviceName)) {
                camera1IdsBySource.put(Source.BACK_CAMERA, deviceName);
                camera1SourcesById.put(deviceName, Source.BACK_CAMERA);
            }
        }
    }

    /**
     * Check for Camera2 capturer support
     *
     * @param context the context to check
     */
    public final boolean isCamera2Supported(Context context) {
        return Camera2Capturer.isSupported(context);
    }

    /**
     * Returns the id for the requested source, otherwise any recorded id, otherwise null. The
     * fallback takes the first value in HashMap order, which is unspecified. For example, with
     * only a back camera recorded, a FRONT_CAMERA request returns the back camera's id.
     */
    @Nullable
    public final String findCameraId(Map<Source, String> existingCameraIds, Source source) {
        String cameraId = existingCameraIds.get(source);

        if (cameraId != null) {
            return cameraId;
        } else {
            if (existingCameraIds.isEmpty()) {
                return null;
            } else {
                return new LinkedList<>(existingCameraIds.values()).getFirst();
            }
        }
    }

    @Nullable
    public Source getSource() {
        // Returns null when no capturer exists or when the current id is not in the active API's
        // reverse map.
        if (isCamera1Active()) {
            return camera1SourcesById.get(cameraCapturer.getCameraId());
        } else if (isCamera2Active()) {
            return camera2SourcesById.get(camera2Capturer.getCameraId());
        }
        return null;
    }

    public final boolean isCameraUsable(String cameraId) {
        // camera should not be monochrome or near-infrared
        // and should support the private image format
        CameraCharacteristics characteristics;
        // Any failure while reading the characteristics marks that camera unusable instead of
        // stopping the enumeration.
        try {
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
        } catch(Exception ex) {
            ex.printStackTrace();
            return false;
        }

        StreamConfigurationMap streamMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        boolean isStreamMapAvailable;
        if (streamMap != null) {
            // The camera must support output in ImageFormat.PRIVATE, and a missing stream
            // configuration map counts as unsupported.
            isStreamMapAvailable = streamMap.isOutputSupportedFor(ImageFormat.PRIVATE);
        } else {
            isStreamMapAvailable = false;
        }

        // check if camera is monochrome or near-infrared
        Integer sensorColorFilter = characteristics.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT);
        Boolean isColorCamera;
        // The MONO and NIR filter constants exist only from API 29 (Q), so older devices are
        // treated as color, and a missing filter value also counts as color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isColorCamera = sensorColorFilter == null ||
                    (sensorColorFilter != CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_MONO &&
                            sensorColorFilter != CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_NIR);
        } else {
            isColorCamera = true;
        }

        return isStreamMapAvailable && isColorCamera;
    }

    public Source switchCamera() {
        String cameraId = null;
        Source cameraSource = null;
        // Both maps are chosen from the active API; when neither capturer exists, the Camera2 maps
        // are used.
        Map<String, Source> sourceByCameraId = isCamera1Active() ? camera1SourcesById : camera2SourcesById;
        Map<Source, String> cameraIdBySource = isCamera1Active() ? camera1IdsBySource : camera2IdsBySource;

        cameraSource = getSource();

        // Any source other than front, including null from getSource, targets the front camera.
        if (Source.FRONT_CAMERA == cameraSource) {
            cameraId = cameraIdBySource.get(Source.BACK_CAMERA);
        } else {
            cameraId = cameraIdBySource.get(Source.FRONT_CAMERA);
        }

        // With no id for the target facing, nothing is switched and the lookup below returns null.
        if (cameraId != null) {
            if (isCamera1Active()) {
                cameraCapturer.switchCamera(cameraId);
            } else {
                camera2Capturer.switchCamera(cameraId);
            }
        }

        // The result comes from the map for the requested id, not from any confirmation by the
        // capturer.
        return sourceByCameraId.get(cameraId);
    }

    public final boolean isCamera1Active() {
        return cameraCapturer != null;
    }

    public final boolean isCamera2Active() {
        return camera2Capturer != null;
    }

    // The capture itself is the camera that setupCapturer chose.
    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver observer) {
        activeCapturer.initialize(surfaceTextureHelper, context, observer);
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        activeCapturer.startCapture(width, height, framerate);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        activeCapturer.stopCapture();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        activeCapturer.changeCaptureFormat(width, height, framerate);
    }

    @Override
    public void dispose() {
        activeCapturer.dispose();
    }

    @Override
    public boolean isScreencast() {
        return activeCapturer.isScreencast();
    }

}
