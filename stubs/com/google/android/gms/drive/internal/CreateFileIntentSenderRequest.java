package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CreateFileIntentSenderRequestCreator;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Stand-in for the Play Services type CreateFileIntentSenderRequest, which no registry serves at the version these
 * creators use: only the members that CreateFileIntentSenderRequestCreator reads and writes, and the constructor it calls.
 */
public class CreateFileIntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<CreateFileIntentSenderRequest> CREATOR = new CreateFileIntentSenderRequestCreator();

    public final int mVersionCode;
    public final MetadataBundle zzaib;
    public final int zzagq;
    public final String zzagU;
    public final DriveId zzagX;
    public final Integer zzaic;

    public CreateFileIntentSenderRequest(int versionCode, MetadataBundle zzaib, int zzagq, String zzagU, DriveId zzagX, Integer zzaic) {
        this.mVersionCode = versionCode;
        this.zzaib = zzaib;
        this.zzagq = zzagq;
        this.zzagU = zzagU;
        this.zzagX = zzagX;
        this.zzaic = zzaic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateFileIntentSenderRequestCreator.writeToParcel(this, dest, flags);
    }
}
