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
  public static void writeToParcel(CustomProperty property, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, property.mVersionCode);
    ParcelWriter.writeParcelable(parcel, 2, property.zzakk, flags, false);
    ParcelWriter.writeString(parcel, 3, property.mValue, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  /**
   * An absent key or value stays null. Id 1 defaults to 0.
   */
  public CustomProperty parseFromParcel(Parcel parcel)
  {
    int end = ParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    CustomPropertyKey key = null;
    String value = null;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default:
        // Unknown ids are skipped rather than rejected.
        ParcelReader.skipField(parcel, header);
        break;
      case 1:
        versionCode = ParcelReader.readInt(parcel, header);
        break;
      case 2:
        key = ParcelReader.readParcelable(parcel, header, CustomPropertyKey.CREATOR);
        break;
      case 3:
        value = ParcelReader.readString(parcel, header);
      }
    }
    // A position past the end means the object was overrun.
    if (parcel.dataPosition() != end)
      throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
    return new CustomProperty(versionCode, key, value);
  }

  public CustomProperty[] createArray(int size)
  {
    return new CustomProperty[size];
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
