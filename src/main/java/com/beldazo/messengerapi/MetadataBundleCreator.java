package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * Creator for MetadataBundle: id 1 is an int and id 2 a Bundle.
 */
public class MetadataBundleCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(MetadataBundle metadata, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, metadata.mVersionCode);
    ParcelWriter.writeBundle(parcel, 2, metadata.zzakm, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * Without id 2 the bundle passed on is null. Id 1 defaults to 0.
   */
  public MetadataBundle parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    Bundle bundle = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unknown ids are skipped.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        bundle = ParcelReader.readBundle(parcel, header);
      }
    }
    // Reading past the end of the object throws.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new MetadataBundle(versionCode, bundle);
  }

  public MetadataBundle[] createArray(int size)
  {
    return new MetadataBundle[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return parseFromParcel(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return createArray(size);
  }
}
