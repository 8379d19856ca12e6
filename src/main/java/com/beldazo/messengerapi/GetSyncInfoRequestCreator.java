package com.beldazo.messengerapi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.request.GetSyncInfoRequest;

/**
 * Creator for GetSyncInfoRequest, which uses the same three-field layout of binder, package name
 * and version as the other simple requests.
 */
public class GetSyncInfoRequestCreator implements Parcelable.Creator
{
  public static void writeToParcel(GetSyncInfoRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    // The binder goes under id 1 and the package name under id 2. The reader must keep these ids.
    ParcelWriter.writeIBinder(parcel, 1, request.zzsc(), false);
    ParcelWriter.writeInt(parcel, 1000, request.getVersionCode());
    ParcelWriter.writeString(parcel, 2, request.getPackageName(), false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public GetSyncInfoRequest readFromParcel(Parcel parcel)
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
        // The default branch comes first, so its break is required. Without it, an unknown field
        // would fall into case 1 and read a binder.
        default:
          ParcelReader.skipField(parcel, header);
          break;
        case 1:
          callback = ParcelReader.readIBinder(parcel, header);
          break;
        case 2:
          packageName = ParcelReader.readString(parcel, header);
          break;
        // This is the last case, so no break is needed.
        case 1000:
          versionCode = ParcelReader.readInt(parcel, header);
      }
    }
    // Any position past end means a field read beyond the declared size.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new GetSyncInfoRequest(versionCode, callback, packageName);
  }

  public GetSyncInfoRequest[] createArray(int size)
  {
    return new GetSyncInfoRequest[size];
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
