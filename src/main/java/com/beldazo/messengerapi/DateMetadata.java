package com.beldazo.messengerapi;

import android.os.Bundle;

import java.util.Date;

public class DateMetadata extends ScalarMetadata
{
  public DateMetadata(String name, int versionAdded)
  {
    super(name, versionAdded);
  }

  /**
   * A missing key reads as 0, which gives the epoch date rather than null.
   */
  protected Date readDate(Bundle dataHolder)
  {
    return new Date(dataHolder.getLong(getName()));
  }

  @Override
  protected Object zzk(Bundle dataHolder)
  {
    return readDate(dataHolder);
  }
}
