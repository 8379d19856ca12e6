package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collection;

public class ParcelableCollectionMetadata<T extends Parcelable> extends CollectionMetadata
{
  public ParcelableCollectionMetadata(String name, Collection impliedFields, Collection dependentFields, int versionAdded)
  {
    super(name, impliedFields, dependentFields, versionAdded);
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
