package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.CustomPropertyKey;
import com.google.android.gms.drive.metadata.internal.CustomProperty;

/**
 * Creator for CustomProperty, with ids 1 to 3.
 */
public class CustomPropertyCreator
  implements Parcelable.Creator
{
  /**
   * The nested key at id 2 gets the caller's flags. The value at id 3 is written as a string.
   */
  public static void writeToParcel(CustomProperty paramCustomProperty, Parcel paramParcel, int paramInt)
  {
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, paramCustomProperty.mVersionCode);
    ParcelWriter.writeParcelable(paramParcel, 2, paramCustomProperty.zzakk, paramInt, false);
    ParcelWriter.writeString(paramParcel, 3, paramCustomProperty.mValue, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }

  /**
   * An absent key or value stays null. Id 1 defaults to 0.
   */
  public CustomProperty parseFromParcel(Parcel paramParcel)
  {
    int i = ParcelReader.readObjectEnd(paramParcel);
    int j = 0;
    CustomPropertyKey localCustomPropertyKey = null;
    String str = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = ParcelReader.readHeader(paramParcel);
      switch (ParcelReader.getFieldId(k))
      {
      default:
        // Unknown ids are skipped rather than rejected.
        ParcelReader.skipField(paramParcel, k);
        break;
      case 1:
        j = ParcelReader.readInt(paramParcel, k);
        break;
      case 2:
        localCustomPropertyKey = ParcelReader.readParcelable(paramParcel, k, CustomPropertyKey.CREATOR);
        break;
      case 3:
        str = ParcelReader.readString(paramParcel, k);
      }
    }
    // A position past the end means the object was overrun.
    if (paramParcel.dataPosition() != i)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new CustomProperty(j, localCustomPropertyKey, str);
  }

  public CustomProperty[] createArray(int paramInt)
  {
    return new CustomProperty[paramInt];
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
