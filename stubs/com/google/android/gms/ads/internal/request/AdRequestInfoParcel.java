package com.google.android.gms.ads.internal.request;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.AdRequestInfoParcelCreator;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Services type AdRequestInfoParcel, which no registry serves at the version these
 * creators use: only the members that AdRequestInfoParcelCreator reads and writes, and the constructor it calls.
 */
public class AdRequestInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AdRequestInfoParcel> CREATOR = new AdRequestInfoParcelCreator();

    public final int versionCode;
    public final Bundle zzDx;
    public final AdRequestParcel zzDy;
    public final AdSizeParcel zzqf;
    public final String zzpZ;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo zzDz;
    public final String zzDA;
    public final String zzDB;
    public final String zzDC;
    public final VersionInfoParcel zzqb;
    public final Bundle zzDD;
    public final int zzDE;
    public final List<String> zzqv;
    public final Bundle zzDF;
    public final boolean zzDG;
    public final Messenger zzDH;
    public final int zzDI;
    public final int zzDJ;
    public final float zzDK;
    public final String zzDL;
    public final boolean zzDM;
    public final int zzDN;
    public final String zzDO;
    public final long zzDP;
    public final String zzDQ;
    public final List<String> zzDR;
    public final String zzpY;
    public final NativeAdOptionsParcel zzqt;
    public final List<String> zzDS;
    public final long zzDT;
    public final CapabilityParcel zzDU;

    public AdRequestInfoParcel(int versionCode, Bundle bundleField2, AdRequestParcel adRequest, AdSizeParcel adSize, String stringField5, ApplicationInfo applicationInfo, PackageInfo packageInfo, String stringField8, String stringField9, String stringField10, VersionInfoParcel versionInfo, Bundle bundleField12, int integer, ArrayList<String> stringListField14, Bundle bundleField15, boolean beta, Messenger messenger, int intField18, int intField19, float floatField20, String stringField21, boolean booleanField22, int intField23, String stringField24, long longField25, String stringField26, ArrayList<String> stringListField27, String stringField28, NativeAdOptionsParcel nativeAdOptions, ArrayList<String> stringListField30, long longField31, CapabilityParcel capability) {
        this.versionCode = versionCode;
        this.zzDx = bundleField2;
        this.zzDy = adRequest;
        this.zzqf = adSize;
        this.zzpZ = stringField5;
        this.applicationInfo = applicationInfo;
        this.zzDz = packageInfo;
        this.zzDA = stringField8;
        this.zzDB = stringField9;
        this.zzDC = stringField10;
        this.zzqb = versionInfo;
        this.zzDD = bundleField12;
        this.zzDE = integer;
        this.zzqv = stringListField14;
        this.zzDF = bundleField15;
        this.zzDG = beta;
        this.zzDH = messenger;
        this.zzDI = intField18;
        this.zzDJ = intField19;
        this.zzDK = floatField20;
        this.zzDL = stringField21;
        this.zzDM = booleanField22;
        this.zzDN = intField23;
        this.zzDO = stringField24;
        this.zzDP = longField25;
        this.zzDQ = stringField26;
        this.zzDR = stringListField27;
        this.zzpY = stringField28;
        this.zzqt = nativeAdOptions;
        this.zzDS = stringListField30;
        this.zzDT = longField31;
        this.zzDU = capability;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AdRequestInfoParcelCreator.writeToParcel(this, dest, flags);
    }
}
