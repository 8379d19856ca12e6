package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.zza;

import java.util.Collection;

public abstract class ParcelableMetadata<T extends Parcelable> extends zza
{
  public ParcelableMetadata(String paramString, Collection paramCollection1, Collection paramCollection2, int paramInt)
  {
    super(paramString, paramCollection1, paramCollection2, paramInt);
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
