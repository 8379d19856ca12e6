package com.beldazo.messengerapi;

import com.google.android.gms.drive.metadata.zza;

import java.util.Collection;

/**
 * A metadata field that holds a collection of values.
 */
public abstract class CollectionMetadata extends zza
{
  public CollectionMetadata(String paramString, Collection paramCollection1, Collection paramCollection2, int paramInt)
  {
    super(paramString, paramCollection1, paramCollection2, paramInt);
  }
}
