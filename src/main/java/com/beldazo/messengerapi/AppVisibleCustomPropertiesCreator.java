package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.google.android.gms.drive.metadata.internal.CustomProperty;

import java.util.ArrayList;

/**
 * Creator for AppVisibleCustomProperties, with ids 1 and 2.
 */
public class AppVisibleCustomPropertiesCreator
  implements Parcelable.Creator
{
  /**
   * Field 2 is written as a typed list and read back with CustomProperty.CREATOR, so the elements
   * must be CustomProperty.
   */
  public static void writeToParcel(AppVisibleCustomProperties paramAppVisibleCustomProperties, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramAppVisibleCustomProperties.mVersionCode);
    ParcelWriter.writeTypedList(paramParcel, 2, paramAppVisibleCustomProperties.zzaki, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * Without id 2 the list passed on is null, not empty. Id 1 defaults to 0.
   */
  public AppVisibleCustomProperties parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    ArrayList localArrayList = null;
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
        localArrayList = ParcelReader.createTypedList(paramParcel, k, CustomProperty.CREATOR);
      }
    }
    // Overrunning the declared end throws ParcelReadException.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new AppVisibleCustomProperties(j, localArrayList);
  }

  public AppVisibleCustomProperties[] createArray(int paramInt)
  {
    return new AppVisibleCustomProperties[paramInt];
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
