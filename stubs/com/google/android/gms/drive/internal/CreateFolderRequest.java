package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CreateFolderRequestCreator;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Stand-in for the Play Services type CreateFolderRequest, which no registry serves at the version these
 * creators use: only the members that CreateFolderRequestCreator reads and writes, and the constructor it calls.
 */
public class CreateFolderRequest implements Parcelable {
    public static final Parcelable.Creator<CreateFolderRequest> CREATOR = new CreateFolderRequestCreator();

    public final int mVersionCode;
    public final DriveId zzaid;
    public final MetadataBundle zzaib;

    public CreateFolderRequest(int versionCode, DriveId zzaid, MetadataBundle zzaib) {
        this.mVersionCode = versionCode;
        this.zzaid = zzaid;
        this.zzaib = zzaib;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateFolderRequestCreator.writeToParcel(this, dest, flags);
    }
}
