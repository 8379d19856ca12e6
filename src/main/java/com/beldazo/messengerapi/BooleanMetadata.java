package com.beldazo.messengerapi;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.zza;

import java.util.Collection;

public class BooleanMetadata extends zza
{
  public BooleanMetadata(String name, int versionAdded)
  {
    super(name, versionAdded);
  }

  public BooleanMetadata(String name, Collection impliedFields, Collection dependentFields, int versionAdded)
  {
    super(name, impliedFields, dependentFields, versionAdded);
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
