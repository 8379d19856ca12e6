package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.CreateFileRequestCreator;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Stand-in for the Play Services type CreateFileRequest, which no registry serves at the version these
 * creators use: only the members that CreateFileRequestCreator reads and writes, and the constructor it calls.
 */
public class CreateFileRequest implements Parcelable {
    public static final Parcelable.Creator<CreateFileRequest> CREATOR = new CreateFileRequestCreator();

    public final int mVersionCode;
    public final DriveId zzaid;
    public final MetadataBundle zzaib;
    public final Contents zzahR;
    public final Integer zzaic;
    public final boolean zzahM;
    public final String zzagM;
    public final int zzaie;
    public final int zzaif;

    public CreateFileRequest(int versionCode, DriveId zzaid, MetadataBundle zzaib, Contents zzahR, Integer zzaic, boolean zzahM, String zzagM, int zzaie, int zzaif) {
        this.mVersionCode = versionCode;
        this.zzaid = zzaid;
        this.zzaib = zzaib;
        this.zzahR = zzahR;
        this.zzaic = zzaic;
        this.zzahM = zzahM;
        this.zzagM = zzagM;
        this.zzaie = zzaie;
        this.zzaif = zzaif;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateFileRequestCreator.writeToParcel(this, dest, flags);
    }
}
