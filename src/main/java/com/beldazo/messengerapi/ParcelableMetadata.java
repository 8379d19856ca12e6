package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.zza;

import java.util.Collection;

public abstract class ParcelableMetadata<T extends Parcelable> extends zza
{
  public ParcelableMetadata(String name, Collection impliedFields, Collection dependentFields, int versionAdded)
  {
    super(name, impliedFields, dependentFields, versionAdded);
  }

  /**
   * Returns null when no parcelable is stored under getName().
   */
  protected T readParcelable(Bundle dataHolder)
  {
    return dataHolder.getParcelable(getName());
  }

  @Override
  protected Object zzk(Bundle dataHolder)
  {
    return readParcelable(dataHolder);
  }
}
