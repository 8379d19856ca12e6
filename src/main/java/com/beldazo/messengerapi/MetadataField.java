package com.beldazo.messengerapi;

import android.os.Bundle;

/**
 * A named metadata field whose value parseValue reads from a Bundle.
 */
public abstract interface MetadataField<T>
{
  public abstract String getName();

  public abstract T parseValue(Bundle paramBundle);
}
