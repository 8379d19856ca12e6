package com.beldazo.messengerapi;

import com.google.android.gms.drive.metadata.zza;

/**
 * A metadata field that holds one value.
 */
public abstract class ScalarMetadata extends zza
{
  public ScalarMetadata(String name, int versionAdded)
  {
    super(name, versionAdded);
  }
}
