package com.beldazo.messengerapi;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.zza;

import java.util.Collection;

public class BooleanMetadata extends zza
{
  public BooleanMetadata(String paramString, int paramInt)
  {
    super(paramString, paramInt);
  }

  public BooleanMetadata(String paramString, Collection paramCollection1, Collection paramCollection2, int paramInt)
  {
    super(paramString, paramCollection1, paramCollection2, paramInt);
  }

  /**
   * Bundle.getBoolean returns false when the key is absent, so a missing value reads as false,
   * never null.
   */
  protected Boolean readBoolean(Bundle dataHolder)
  {
    return Boolean.valueOf(dataHolder.getBoolean(getName()));
  }

  @Override
  protected Object zzk(Bundle dataHolder)
  {
    return readBoolean(dataHolder);
  }
}
