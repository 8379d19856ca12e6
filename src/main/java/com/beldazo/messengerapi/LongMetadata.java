package com.beldazo.messengerapi;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.zza;

public class LongMetadata extends zza
{
  public LongMetadata(String name, int versionAdded)
  {
    super(name, versionAdded);
  }

  /**
   * A missing key reads as 0L, never null.
   */
  protected Long readLong(Bundle dataHolder)
  {
    return Long.valueOf(dataHolder.getLong(getName()));
  }

  @Override
  protected Object zzk(Bundle dataHolder)
  {
    return readLong(dataHolder);
  }
}
