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
  public static void writeToParcel(AppVisibleCustomProperties properties, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, properties.mVersionCode);
    ParcelWriter.writeTypedList(parcel, 2, properties.zzaki, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * Without id 2 the list passed on is null, not empty. Id 1 defaults to 0.
   */
  public AppVisibleCustomProperties parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    ArrayList properties = null;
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
        properties = ParcelReader.createTypedList(parcel, header, CustomProperty.CREATOR);
      }
    }
    // Overrunning the declared end throws ParcelReadException.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new AppVisibleCustomProperties(versionCode, properties);
  }

  public AppVisibleCustomProperties[] createArray(int size)
  {
    return new AppVisibleCustomProperties[size];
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
