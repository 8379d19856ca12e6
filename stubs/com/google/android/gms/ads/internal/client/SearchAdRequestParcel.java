package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.SearchAdRequestParcelCreator;

/**
 * Stand-in for the Play Services type SearchAdRequestParcel, which no registry serves at the version these
 * creators use: only the members that SearchAdRequestParcelCreator reads and writes, and the constructor it calls.
 */
public class SearchAdRequestParcel implements Parcelable {
    public static final Parcelable.Creator<SearchAdRequestParcel> CREATOR = new SearchAdRequestParcelCreator();

    public final int versionCode;
    public final int zztA;
    public final int backgroundColor;
    public final int zztB;
    public final int zztC;
    public final int zztD;
    public final int zztE;
    public final int zztF;
    public final int zztG;
    public final String zztH;
    public final int zztI;
    public final String zztJ;
    public final int zztK;
    public final int zztL;
    public final String zztM;

    public SearchAdRequestParcel(int version, int queryId, int background, int bottom, int left, int right, int top, int tile, int tray, String tag, int color, String anchor, int border, int border2, String type) {
        this.versionCode = version;
        this.zztA = queryId;
        this.backgroundColor = background;
        this.zztB = bottom;
        this.zztC = left;
        this.zztD = right;
        this.zztE = top;
        this.zztF = tile;
        this.zztG = tray;
        this.zztH = tag;
        this.zztI = color;
        this.zztJ = anchor;
        this.zztK = border;
        this.zztL = border2;
        this.zztM = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SearchAdRequestParcelCreator.writeSearchAdRequestParcel(this, dest, flags);
    }
}
