package com.beldazo.messengerapi;

/**
 * Marker subtype of raw MetadataField. It adds no members.
 */
public abstract interface PersistableField extends MetadataField
{
}
