package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.ListClaimedBleDevicesRequest;

/**
 * Creator for ListClaimedBleDevicesRequest, which carries a callback binder, a package name and
 * the version code.
 */
public class ListClaimedBleDevicesRequestCreator implements Parcelable.Creator
{
  public static void writeToParcel(ListClaimedBleDevicesRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    // The binder goes under id 1 and the package name under id 2. These ids must match the cases
    // in readFromParcel.
    ParcelWriter.writeIBinder(parcel, 1, request.zzsc(), false);
    ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
    ParcelWriter.writeString(parcel, 2, request.getPackageName(), false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public ListClaimedBleDevicesRequest readFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    String packageName = null;
    IBinder callback = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
        // Because default is listed first, its break matters. Dropping it would make an unknown
        // field fall through into the binder read for id 1.
        default:
          ParcelReader.skipField(parcel, header);
          break;
        case 1:
          callback = ParcelReader.readIBinder(parcel, header);
          break;
        case 2:
          packageName = ParcelReader.readString(parcel, header);
          break;
        // This is the last case, so falling off the switch is fine here.
        case 1000:
          versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // A position past end means a field overran the object's declared size, so no request is
    // returned.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new ListClaimedBleDevicesRequest(versionCode, callback, packageName);
  }

  public ListClaimedBleDevicesRequest[] createArray(int size)
  {
    return new ListClaimedBleDevicesRequest[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readFromParcel(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return createArray(size);
  }
}
