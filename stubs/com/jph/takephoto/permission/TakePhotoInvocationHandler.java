package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TakePhoto's permission guard (not served). bind wraps a TakePhoto so that a pick
 * first checks Android's permissions: storage for both, and the camera for a capture. When one
 * is missing the pick does not start: the host (fragment or activity) asks for the missing
 * permissions, and takeFail says why; the user picks again once they are granted.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {

    private static final int REQUEST_PERMISSIONS = 0x5403;

    private final TakePhoto.TakeResultListener host;
    private Object target;

    private TakePhotoInvocationHandler(TakePhoto.TakeResultListener host) {
        this.host = host;
    }

    public static TakePhotoInvocationHandler of(TakePhoto.TakeResultListener host) {
        return new TakePhotoInvocationHandler(host);
    }

    public Object bind(TakePhoto takePhoto) {
        target = takePhoto;
        return Proxy.newProxyInstance(TakePhoto.class.getClassLoader(), new Class<?>[]{TakePhoto.class}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (name.startsWith("onPickFrom")) {
            List<String> needed = new ArrayList<>();
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (name.contains("Capture")) {
                needed.add(Manifest.permission.CAMERA);
            }
            if (!askFor(needed)) {
                host.takeFail(TResult.of(null), "没有相机或存储权限");
                return null;
            }
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** True when all are granted; else asks the user for the missing ones. */
    private boolean askFor(List<String> permissions) {
        Context context = host instanceof Fragment ? ((Fragment) host).getActivity() : (Context) host;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        String[] asked = missing.toArray(new String[0]);
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(asked, REQUEST_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions((Activity) host, asked, REQUEST_PERMISSIONS);
        }
        return false;
    }
}
