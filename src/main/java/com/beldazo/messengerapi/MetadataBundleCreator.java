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
  public static void writeToParcel(MetadataBundle paramMetadataBundle, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramMetadataBundle.mVersionCode);
    ParcelWriter.writeBundle(paramParcel, 2, paramMetadataBundle.zzakm, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * Without id 2 the bundle passed on is null. Id 1 defaults to 0.
   */
  public MetadataBundle parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    Bundle localBundle = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(k))
      {
      default:
        // Unknown ids are skipped.
        ParcelReader.skipField(paramParcel, k);
        break;
      case 1:
        j = ParcelReader.readInt(paramParcel, k);
        break;
      case 2:
        localBundle = ParcelReader.readBundle(paramParcel, k);
      }
    }
    // Reading past the end of the object throws.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new MetadataBundle(j, localBundle);
  }

  public MetadataBundle[] createArray(int paramInt)
  {
    return new MetadataBundle[paramInt];
  }

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return parseFromParcel(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
