package com.beldazo.messengerapi;

import com.google.android.gms.drive.metadata.zza;

import java.util.Collection;

/**
 * A metadata field that holds a collection of values.
 */
public abstract class CollectionMetadata extends zza
{
  public CollectionMetadata(String name, Collection impliedFields, Collection dependentFields, int versionAdded)
  {
    super(name, impliedFields, dependentFields, versionAdded);
  }
}
