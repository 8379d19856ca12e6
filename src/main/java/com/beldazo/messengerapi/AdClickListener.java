package com.beldazo.messengerapi;

/**
 * Callback with a single method, onAdClicked, which takes no arguments.
 */
public abstract interface AdClickListener
{
  public abstract void onAdClicked();
}
