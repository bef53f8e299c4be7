// Stand-in for ML Kit's internal text-recognizer creator interface (not served): the one member
// that the tree's app/inference/TextRecognizerCreatorProxy implements.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.inference.TextRecognizerProxy;

public interface zznq extends IInterface {
    TextRecognizerProxy zzd(IObjectWrapper processQueue) throws RemoteException;
}
