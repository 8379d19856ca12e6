package com.beldazo.messengerapi;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.zza;

public class IntegerMetadata extends zza
{
  public IntegerMetadata(String name, int versionAdded)
  {
    super(name, versionAdded);
  }

  /**
   * getInt returns 0 for a missing key, so an absent value reads as 0.
   */
  protected Integer readInteger(Bundle dataHolder)
  {
    return Integer.valueOf(dataHolder.getInt(getName()));
  }

  @Override
  protected Object zzk(Bundle dataHolder)
  {
    return readInteger(dataHolder);
  }
}
