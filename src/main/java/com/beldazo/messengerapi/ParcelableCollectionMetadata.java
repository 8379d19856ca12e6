package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collection;

public class ParcelableCollectionMetadata<T extends Parcelable> extends CollectionMetadata
{
  public ParcelableCollectionMetadata(String paramString, Collection paramCollection1, Collection paramCollection2, int paramInt)
  {
    super(paramString, paramCollection1, paramCollection2, paramInt);
  }

  /**
   * Returns null when nothing is stored under getName(). Otherwise returns the list stored there.
   */
  protected Collection<T> readParcelableList(Bundle dataHolder)
  {
    return dataHolder.getParcelableArrayList(getName());
  }

  @Override
  protected Object zzk(Bundle dataHolder)
  {
    return readParcelableList(dataHolder);
  }
}
