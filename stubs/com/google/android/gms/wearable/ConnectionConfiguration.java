package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ConnectionConfigurationCreator;

/**
 * Stand-in for the Play Services type ConnectionConfiguration, which no registry serves at the version these
 * creators use: only the members that ConnectionConfigurationCreator reads and writes, and the constructor it calls.
 */
public class ConnectionConfiguration implements Parcelable {
    public static final Parcelable.Creator<ConnectionConfiguration> CREATOR = new ConnectionConfigurationCreator();

    public final int mVersionCode;
    private final String name;
    private final String address;
    private final int type;
    private final int role;
    private final boolean enabled;
    private final boolean connected;
    private final String extraInfo;
    private final boolean extraFlag;
    private final String nodeId;

    public ConnectionConfiguration(int versionCode, String name, String address, int type, int role, boolean enabled, boolean connected, String extraInfo, boolean extraFlag, String nodeId) {
        this.mVersionCode = versionCode;
        this.name = name;
        this.address = address;
        this.type = type;
        this.role = role;
        this.enabled = enabled;
        this.connected = connected;
        this.extraInfo = extraInfo;
        this.extraFlag = extraFlag;
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public int getRole() {
        return role;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isConnected() {
        return connected;
    }

    public String zzCp() {
        return extraInfo;
    }

    public boolean zzCq() {
        return extraFlag;
    }

    public String getNodeId() {
        return nodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ConnectionConfigurationCreator.writeConnectionConfiguration(this, dest, flags);
    }
}
