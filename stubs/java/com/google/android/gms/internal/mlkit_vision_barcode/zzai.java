// Stand-in for ML Kit's internal barcode-detector creator interface (not served): the one member
// that the tree's app/barcode/NativeBarcodeDetectorCreatorProxy implements.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.barcode.BarcodeOptionsParcel;
import app.barcode.NativeBarcodeDetectorProxy;

public interface zzai extends IInterface {
    NativeBarcodeDetectorProxy zzd(IObjectWrapper context, BarcodeOptionsParcel options) throws RemoteException;
}
